/*
 * Mine tab with three icons: one opens the collection list, one the library's about screen, and
 * one a web view with the privacy title and content strings. Every tap reaches onClickCallback,
 * which picks the action by view id.
 */
package flc.ast.fragment;

import android.view.View;

import com.stark.more.about.DefAboutActivity;
import com.sugou.qwleyuan.R;

import app.ui.binding.MineBinding;
import flc.ast.activity.CollectionActivity;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;

/**
 * The mine screen: the collection, about us and the privacy policy.
 */
public class MineFragment extends BaseNoModelFragment<MineBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        // The fragment itself is the listener, so each tap goes through onClickCallback.
        mDataBinding.collectionIcon.setOnClickListener(this);
        mDataBinding.aboutUsIcon.setOnClickListener(this);
        mDataBinding.privacyIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMineCollectionIdiom:
                startActivity(CollectionActivity.class);
                break;
            case R.id.ivMineAboutUs:
                startActivity(DefAboutActivity.class);
                break;
            case R.id.ivMinePrivacy:
                // Both the title and the policy text are passed as strings taken from the app's
                // resources.
                BaseWebviewActivity.open(mContext, getString(R.string.privacy_title), getString(R.string.privacy_content));
                break;
        }
    }
}
