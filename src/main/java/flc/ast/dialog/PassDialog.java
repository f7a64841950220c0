/*
 * Shows the idioms passed in after a level as a horizontal, non-looping banner with a row of page
 * dots, and lets the player collect or uncollect the idiom on the visible page. setWordList must
 * be called before the view is built, because initView builds the banner and dots from that list
 * at once. The current idiom and its collected flag are refreshed on every page change and drive
 * the collection button's selected state. The next button closes the dialog and then calls the
 * optional PassListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.CollectManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.sugou.qwleyuan.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import pager.WordPagerAdapter;

import app.ui.binding.PassBaseBinding;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

public class PassDialog extends BaseSmartDialog<PassBaseBinding> implements View.OnClickListener {
    private PassListener listener;
    private List<Idiom> mWordsList;
    private CollectManager mCollectManager;
    private Idiom mCurrentIdiom;
    /**
     * Mirrors whether mCurrentIdiom is in the collection; it is reread from CollectManager on each
     * page change, then flipped locally on each tap.
     */
    private boolean hasCollection;

    public PassDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pass;
    }

    @Override
    public void initView(View view) {
        mCollectManager = CollectManager.getInstance();
        mDataBinding.ivPassNext.setOnClickListener(this);
        mDataBinding.ivPassCollection.setOnClickListener(this);
        getWordDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPassNext: {
                dismiss();
                if (listener != null) {
                    listener.onNext();
                }
                break;
            }
            case R.id.ivPassCollection: {
                // Null only when the word list was empty, since otherwise page 0 sets it while the
                // dots are created.
                if (mCurrentIdiom == null) {
                    ToastUtils.showShort(R.string.collection_fails_tips);
                    return;
                }
                if (hasCollection) {
                    hasCollection = false;
                    mCollectManager.unCollect(mCurrentIdiom);
                    ToastUtils.showShort(R.string.collection_fail);
                } else {
                    hasCollection = true;
                    mCollectManager.collect(mCurrentIdiom);
                    ToastUtils.showShort(R.string.collection_success);
                }
                mDataBinding.ivPassCollection.setSelected(hasCollection);
                break;
            }
        }
    }

    public interface PassListener {
        void onNext();
    }

    public void setListener(PassListener listener) {
        this.listener = listener;
    }

    private void getWordDatas() {
        mDataBinding.banner.setAdapter(new WordPagerAdapter(mWordsList)).setIndicator(new CircleIndicator(getContext()), false);
        mDataBinding.banner.setOrientation(Banner.HORIZONTAL);
        mDataBinding.banner.isAutoLoop(false);
        mDataBinding.llPassDots.removeAllViews();
        // One dot per idiom, kept in a local array that the page listener below closes over. For a
        // list of 3 idioms, dot 0 starts focused and idiom 0 is current, so the collect button
        // reflects it before any swipe.
        ImageView[] dots = new ImageView[mWordsList.size()];
        for (int i = 0; i < mWordsList.size(); i++) {
            dots[i] = new ImageView(getContext());
            if (i == 0) {
                dots[i].setImageResource(R.drawable.page_focuese);
                mCurrentIdiom = mWordsList.get(0);
                hasCollection = mCollectManager.isIdiomCollect(mCurrentIdiom);
                mDataBinding.ivPassCollection.setSelected(hasCollection);
            } else {
                dots[i].setImageResource(R.drawable.page_unfocused);
            }
            // Padding is in pixels, leaving 16 pixels between neighbouring dots.
            dots[i].setPadding(8, 8, 8, 8);
            mDataBinding.llPassDots.addView(dots[i]);
        }
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page 2 of 3 marks dot 2 focused, resets dots 0 and 1, and loads idiom
                // 2 with its collected state.
                for (int i = 0; i < mWordsList.size(); i++) {
                    if (i == position) {
                        dots[i].setImageResource(R.drawable.page_focuese);
                        mCurrentIdiom = mWordsList.get(i);
                        hasCollection = mCollectManager.isIdiomCollect(mCurrentIdiom);
                        mDataBinding.ivPassCollection.setSelected(hasCollection);
                    } else {
                        dots[i].setImageResource(R.drawable.page_unfocused);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setWordList(List<Idiom> words) {
        mWordsList = words;
    }
}
