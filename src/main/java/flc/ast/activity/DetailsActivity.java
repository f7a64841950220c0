/*
 * Shows one idiom's word, derivation, example and explanation, read from the static detailsIdiom
 * that the caller sets before launch. A button toggles whether that idiom is collected in
 * CollectManager. Each toggle stores the new state as the hasIdiomCollect extra with RESULT_OK, so
 * after any number of taps the caller learns the final state.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import app.ui.binding.DetailsBinding;

import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;

public class DetailsActivity extends BaseAc<DetailsBinding> {

    private CollectManager mCollectManager;
    /**
     * Must be non-null before initView runs, since every text view and the collected check read
     * from it.
     */
    public static Idiom detailsIdiom;
    /**
     * Starts from CollectManager's answer and flips on each tap, so the label, the manager call
     * and the reported result stay in step.
     */
    private boolean hasIdiomCollect;

    @Override
    public int onCreate() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mCollectManager = CollectManager.getInstance();
        hasIdiomCollect = mCollectManager.isIdiomCollect(detailsIdiom);
        // The collect button shows collection_fail while collected and collection_name otherwise;
        // the click handler keeps the same pairing.
        mDataBinding.tvDetailsCollection.setText(hasIdiomCollect ? R.string.collection_fail : R.string.collection_name);
        mDataBinding.tvDetailsWord.setText(detailsIdiom.getWord());
        mDataBinding.tvDetailsDerivation.setText(detailsIdiom.getDerivation());
        mDataBinding.tvDetailsExample.setText(detailsIdiom.getExample());
        mDataBinding.tvDetailsExplanation.setText(detailsIdiom.getExplanation());
        mDataBinding.ivDetailsBack.setOnClickListener(this);
        mDataBinding.tvDetailsCollection.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDetailsBack:
                finish();
                break;
            case R.id.tvDetailsCollection:
                if (hasIdiomCollect) {
                    hasIdiomCollect = false;
                    mDataBinding.tvDetailsCollection.setText(R.string.collection_name);
                    mCollectManager.unCollect(detailsIdiom);
                } else {
                    hasIdiomCollect = true;
                    mDataBinding.tvDetailsCollection.setText(R.string.collection_fail);
                    mCollectManager.collect(detailsIdiom);
                }
                // The result is set again on every tap, so only the last state is reported; with
                // no tap, no result is set and the caller gets the default canceled result.
                Intent intent = new Intent();
                intent.putExtra("hasIdiomCollect", hasIdiomCollect);
                setResult(RESULT_OK, intent);
                break;
        }
    }
}
