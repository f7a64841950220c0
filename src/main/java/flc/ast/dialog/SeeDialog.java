/*
 * Looks up one idiom by its word and shows the word and its explanation, with a button to add it
 * to or remove it from the collection. setIdiom must be called before the view is built, since
 * initView passes that word to IdiomDbHelper.getByWord. The result arrives through a callback.
 * Only a non-null idiom fills the text views and sets mCurrentIdiom and the button's selected
 * state, so a failed lookup leaves the layout's own text.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.sugou.qwleyuan.R;

import binding.SeeBaseBinding;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.inf.IRetCallback;

public class SeeDialog extends BaseSmartDialog<SeeBaseBinding> implements View.OnClickListener {

    /**
     * Starts from CollectManager's answer for the looked-up idiom and is flipped locally on each
     * tap; the button's selected state is set to match it after every change.
     */
    private boolean hasIdiomCollect;
    private CollectManager mCollectManager;
    private String currentWord;
    private Idiom mCurrentIdiom;

    public SeeDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_see;
    }

    @Override
    public void initView(View view) {
        mCollectManager = CollectManager.getInstance();
        mDataBinding.ivSeeCollection.setOnClickListener(this);
        mDataBinding.ivSeeClose.setOnClickListener(this);
        IdiomDbHelper.getByWord(currentWord, new IRetCallback<Idiom>() {
            @Override
            public void onResult(Idiom idiom) {
                if (idiom != null) {
                    mCurrentIdiom = idiom;
                    mDataBinding.tvSeeWord.setText(mCurrentIdiom.getWord());
                    mDataBinding.tvSeeExplanation.setText(mCurrentIdiom.getExplanation());
                    hasIdiomCollect = mCollectManager.isIdiomCollect(idiom);
                    mDataBinding.ivSeeCollection.setSelected(hasIdiomCollect);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close only dismisses; this dialog has no listener.
            case R.id.ivSeeClose: {
                dismiss();
                break;
            }
            case R.id.ivSeeCollection: {
                // Nothing to collect until the lookup has found the idiom.
                if (mCurrentIdiom == null) break;
                if (hasIdiomCollect) {
                    hasIdiomCollect = false;
                    mCollectManager.unCollect(mCurrentIdiom);
                    ToastUtils.showShort(R.string.collection_fail);
                } else {
                    hasIdiomCollect = true;
                    mCollectManager.collect(mCurrentIdiom);
                    ToastUtils.showShort(R.string.collection_success);
                }
                mDataBinding.ivSeeCollection.setSelected(hasIdiomCollect);
                break;
            }
        }
    }

    /**
     * Only stores the word, which is read once, in initView.
     */
    public void setIdiom(String word) {
        currentWord = word;
    }
}
