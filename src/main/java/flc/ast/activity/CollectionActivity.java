/*
 * Lists the user's collected idioms, loaded from the idiom database by the ids CollectManager
 * keeps, and switches between the list and an empty view. Tapping an item hands it to
 * DetailsActivity through a static field and starts that screen with request code 100. When the
 * result says the idiom is no longer collected, the item remembered in tmpPos is removed locally
 * instead of reloading the list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.adapter.CollectionAdapter;
import app.ui.binding.CollectionBinding;

import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

public class CollectionActivity extends BaseAc<CollectionBinding> {

    private CollectManager mCollectManager;
    private CollectionAdapter mCollectionAdapter;
    /**
     * Position of the last tapped item; onActivityResult removes this position, so it must still
     * match the list when the result comes back.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_collection;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCollectManager = CollectManager.getInstance();
        mDataBinding.ivCollectionBack.setOnClickListener(this);
        mDataBinding.rvCollection.setLayoutManager(new LinearLayoutManager(mContext));
        mCollectionAdapter = new CollectionAdapter();
        mDataBinding.rvCollection.setAdapter(mCollectionAdapter);

        mCollectionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getCollectionData();
    }

    private void getCollectionData() {
        // The list is filled only inside the callback, so the screen keeps its previous state
        // until the result arrives.
        IdiomDbHelper.getByIds(mCollectManager.getCollectIdiomIds(), 0, 5000, new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> list) {
                // A null or empty result shows the empty view and hides the list.
                if (list == null || list.size() == 0) {
                    mDataBinding.noCollectionData.setVisibility(View.VISIBLE);
                    mDataBinding.rvCollection.setVisibility(View.GONE);
                } else {
                    mDataBinding.noCollectionData.setVisibility(View.GONE);
                    mDataBinding.rvCollection.setVisibility(View.VISIBLE);
                    mCollectionAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled; DetailsActivity sets RESULT_OK only after
        // its collect button is tapped, so backing out without a tap changes nothing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            boolean hasCollect = data.getBooleanExtra("hasIdiomCollect", false);
            if (!hasCollect) {
                // Removing by position avoids a database reload; if this empties the list, the
                // empty view is shown just as after an empty load.
                mCollectionAdapter.removeAt(tmpPos);
                if (mCollectionAdapter.getData().size() == 0) {
                    mDataBinding.noCollectionData.setVisibility(View.VISIBLE);
                    mDataBinding.rvCollection.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivCollectionBack) {
            finish();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        tmpPos = position;
        // DetailsActivity reads the idiom from its static field, so the field must be set before
        // the activity starts.
        DetailsActivity.detailsIdiom = mCollectionAdapter.getItem(position);
        startActivityForResult(new Intent(mContext, DetailsActivity.class), 100);
    }
}
