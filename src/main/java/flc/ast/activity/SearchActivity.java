/*
 * Search screen whose confirm button queries IdiomDbHelper with the trimmed keyword. Results
 * appear in a one-column list, or an empty-state image shows when nothing comes back. Tapping a
 * row hands that idiom to DetailsActivity through a static field and opens it, and the back button
 * closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.sugou.qwleyuan.R;

import app.ui.binding.SearchBinding;
import app.ui.binding.SearchWordBinding;
import flc.ast.BaseAc;

/**
 * Lists the idioms whose word holds the typed keyword; a result opens its details.
 */
public class SearchActivity extends BaseAc<SearchBinding> {

    private BaseQuickAdapter<Idiom, BaseDataBindingHolder<SearchWordBinding>> mSearchAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Puts the screen's ad slot into the container view.
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivSearchBack.setOnClickListener(this);
        mDataBinding.ivSearchConfirm.setOnClickListener(this);
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows only the idiom's word.
        mSearchAdapter = new BaseQuickAdapter<Idiom, BaseDataBindingHolder<SearchWordBinding>>(R.layout.item_search_word) {
            @Override
            protected void convert(BaseDataBindingHolder<SearchWordBinding> holder, Idiom idiom) {
                holder.getDataBinding().tvSearchWord.setText(idiom.getWord());
            }
        };
        mSearchAdapter.setOnItemClickListener(this);
        mDataBinding.rvSearch.setAdapter(mSearchAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSearchBack:
                finish();
                break;
            case R.id.ivSearchConfirm:
                String keyword = mDataBinding.etSearchContent.getText().toString().trim();
                // Results arrive in a callback rather than as a return value, and an empty keyword
                // still runs the query.
                IdiomDbHelper.getByKeyWord(keyword, 0, 100, list -> {
                    // A null or empty result shows ivNoData and hides the list. Otherwise the list
                    // shows, and the adapter's rows are replaced by the new results.
                    boolean none = list == null || list.isEmpty();
                    mDataBinding.ivNoData.setVisibility(none ? View.VISIBLE : View.GONE);
                    mDataBinding.rvSearch.setVisibility(none ? View.GONE : View.VISIBLE);
                    mSearchAdapter.setList(list);
                });
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The idiom is read from mSearchAdapter rather than the adapter argument, and it is set
        // before the start so the details screen has it when it opens.
        DetailsActivity.detailsIdiom = mSearchAdapter.getItem(position);
        startActivity(DetailsActivity.class);
    }
}
