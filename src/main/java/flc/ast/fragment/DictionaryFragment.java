/*
 * Shows the idiom dictionary as a list backed by DictionaryAdapter, filtered by the first letter
 * picked on an index bar, with a search row that opens SearchActivity. Each row has two clickable
 * parts. The idiom opens DetailsActivity for a result, and the collect button toggles the idiom in
 * CollectManager and redraws the row. The clicked position is kept in tmpPos so the same row is
 * redrawn when the details screen returns RESULT_OK for request 100.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;

import flc.ast.activity.DetailsActivity;
import flc.ast.activity.SearchActivity;
import flc.ast.adapter.DictionaryAdapter;

import binding.DictionaryBaseBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Arrays;

import index.IndexLetters;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.view.IndexBar;

public class DictionaryFragment extends BaseNoModelFragment<DictionaryBaseBinding> {

    private DictionaryAdapter mDicAdapter;
    /**
     * Position of the last clicked row, read back in onActivityResult; it refers to the list as it
     * was at click time.
     */
    private int tmpPos;
    private CollectManager mCollectManager;

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mCollectManager = CollectManager.getInstance();
        mDataBinding.llDictionarySearch.setOnClickListener(this);
        mDataBinding.rvDictionary.setLayoutManager(new LinearLayoutManager(mContext));
        mDicAdapter = new DictionaryAdapter();
        mDicAdapter.addChildClickViewIds(R.id.llDictionaryIdiom, R.id.ivDictionaryCollection);
        mDicAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvDictionary.setAdapter(mDicAdapter);
        queryByKeyWord();
        mDataBinding.indexBar.setLetters(Arrays.asList(IndexLetters.LETTERS));
        mDataBinding.indexBar.setOnDrawLetterBgListener(new IndexBar.OnDrawLetterBgListener() {
            @Override
            public void onDrawLetterBg(Canvas canvas, RectF rectF, int position, String letter) {
                if (position == 0) {
                    // 第一项不画背景
                    return;
                }
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(getResources().getColor(R.color.idiom_letter_bg));

                // The circle fits the letter's cell and is lifted 10 pixels. For example, a 40 by
                // 60 cell with top 0 gives radius 20, centre x at left plus 20 and centre y at 20.
                float radius = Math.min(rectF.width() / 2, rectF.height() / 2);
                float cx = rectF.left + rectF.width() / 2;
                float cy = rectF.top + rectF.height() / 2 - 10;
                canvas.drawCircle(cx, cy, radius, paint);
            }
        });
        mDataBinding.indexBar.setOnLetterChangeListener((position, letter) -> filterByLetter(position, letter));
    }

    private void filterByLetter(int position, String letter) {
        mDicAdapter.queryByFirstLetter(position == 0 ? "" : letter); // 第一项查询全部
    }

    private void queryByKeyWord() {
        // Called once from initView, so this reads whatever the keyword field holds at startup.
        String word = mDataBinding.etDictionaryKeyword.getText().toString().trim();
        mDicAdapter.queryByKeyWord(word);
        mDataBinding.indexBar.clearIndex(); // 清除IndexBar索引
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        tmpPos = position;
        Idiom idiom = mDicAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.llDictionaryIdiom: {
                // The idiom is handed over through a static field set before the activity starts;
                // request code 100 is matched in onActivityResult.
                DetailsActivity.detailsIdiom = idiom;
                Intent intent = new Intent(mContext, DetailsActivity.class);
                startActivityForResult(intent, 100);
                break;
            }
            case R.id.ivDictionaryCollection: {
                // The toggle uses CollectManager's current answer rather than a cached flag, and
                // notifyItemChanged makes the adapter redraw that row's button.
                if (mCollectManager.isIdiomCollect(idiom)) {
                    mCollectManager.unCollect(idiom);
                } else {
                    mCollectManager.collect(idiom);
                }
                mDicAdapter.notifyItemChanged(position);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            mDicAdapter.notifyItemChanged(tmpPos);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.llDictionarySearch) {
            startActivity(SearchActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_dictionary;
    }
}
