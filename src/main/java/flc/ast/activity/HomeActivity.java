/*
 * Home screen that sends every game button and all three tab labels to one click handler. The
 * three level-based games open SelectLevelActivity after a type number is stored in its static
 * field, while the other two games open directly. Tabs either swap a fragment into flHomeContainer
 * or remove it, then switch visibility between the games panel and that container. Background
 * music starts when the screen is created, but only if the saved music setting is on.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sugou.qwleyuan.R;

import app.ui.binding.HomeBinding;
import flc.ast.BaseAc;
import flc.ast.fragment.DictionaryFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.service.BgmService;
import settings.GameSettings;

/**
 * Home: the games panel, the dictionary and the mine screen, one tab each.
 */
public class HomeActivity extends BaseAc<HomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // Each view uses the activity as its listener, so every tap ends in onClickCallback
        // through BaseAc.onClick.
        mDataBinding.tvHomePop.setOnClickListener(this);
        mDataBinding.tvHomeZcbz.setOnClickListener(this);
        mDataBinding.tvHomeKtccy.setOnClickListener(this);
        mDataBinding.tvHomeGuess.setOnClickListener(this);
        mDataBinding.tvHomeXczcy.setOnClickListener(this);
        mDataBinding.tvHomeTabGames.setOnClickListener(this);
        mDataBinding.tvHomeTabDictionary.setOnClickListener(this);
        mDataBinding.tvHomeTabMine.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The play action goes to BgmService, which creates its looping player on the first play
        // and restarts it on later ones.
        if (GameSettings.isMusicOn()) {
            startService(new Intent(this, BgmService.class).setAction(BgmService.ACTION_MUSIC_PLAY));
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomePop:
                startSelectLevel(1);
                break;
            case R.id.tvHomeZcbz:
                startSelectLevel(3);
                break;
            case R.id.tvHomeKtccy:
                startSelectLevel(4);
                break;
            case R.id.tvHomeGuess:
                startActivity(IdiomGuessActivity.class);
                break;
            case R.id.tvHomeXczcy:
                startActivity(XczcyActivity.class);
                break;
            case R.id.tvHomeTabGames:
                // Null stands for the games panel, so showTab removes whatever fragment is shown
                // instead of replacing it.
                showTab(null);
                break;
            case R.id.tvHomeTabDictionary:
                // A new fragment is made on each tap, so nothing from the previous visit to the
                // tab is kept.
                showTab(new DictionaryFragment());
                break;
            case R.id.tvHomeTabMine:
                showTab(new MineFragment());
                break;
        }
    }

    private void startSelectLevel(int type) {
        // The type is written before startActivity so it is in place when the level screen opens,
        // since no intent extra carries it.
        SelectLevelActivity.selectLevelType = type;
        startActivity(SelectLevelActivity.class);
    }

    /** Shows the fragment in place of the games panel, or the games panel for null. */
    private void showTab(Fragment fragment) {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        if (fragment == null) {
            if (current != null) {
                // commitNow runs the transaction at once, so the visibility changes below always
                // match what the container holds.
                getSupportFragmentManager().beginTransaction().remove(current).commitNow();
            }
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, fragment).commitNow();
        }
        // For example, showTab(null) shows llHomeGames and hides flHomeContainer, and any fragment
        // does the reverse.
        mDataBinding.llHomeGames.setVisibility(fragment == null ? View.VISIBLE : View.GONE);
        mDataBinding.flHomeContainer.setVisibility(fragment == null ? View.GONE : View.VISIBLE);
    }
}
