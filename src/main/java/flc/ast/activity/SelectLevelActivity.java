/*
 * Shows a paged 4-by-5 grid of level numbers for the game type held in the static selectLevelType
 * (1, 3 or 4), which the caller must set before starting this screen. initView sets the title
 * image and the grid adapter, then initData works out the page count and fills page 1. The Last
 * and Next arrows move mCurPage and call setLevelData, which builds types 1 and 4 locally and
 * loads type 3 asynchronously through getZcbzData. Tapping a level checks it against the highest
 * unlocked level in GameSettings, hands it to the game screen through a static field, starts that
 * screen and closes this one.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.IdiomGuessImgProvider;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.xx.IdiomXxProvider;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;

import adapter.SelectLevelAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.binding.SelectLevelBaseBinding;

import settings.GameSettings;

import task.IdiomErrTask;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

public class SelectLevelActivity extends BaseAc<SelectLevelBaseBinding> {
    /**
     * Any value other than 1, 3 or 4 leaves the title, the grid and mTotalPage unset, and a level
     * tap then only closes the screen.
     */
    public static int selectLevelType;
    /**
     * One-based number of the page selected by the arrows; for type 3 it can run ahead of
     * mShownPage while a load is pending.
     */
    private int mCurPage;
    // The page the grid shows; a type 3 page that fails to load goes back to it.
    private int mShownPage = 1;
    /**
     * Counts whole pages only; for example, 105 levels give 105 / 20 = 5 pages, so levels 101 to
     * 105 fall on no page.
     */
    private int mTotalPage;
    private static final int COLUMN_COUNT = 4;
    private static final int ROW_COUNT = 5;
    private static final int PAGE_SIZE = COLUMN_COUNT * ROW_COUNT;
    private SelectLevelAdapter mSelectLevelAdapter;

    /**
     * Loads one page of IdiomErr entries through IdiomErrTask, whose page index is zero-based, and
     * fills the grid with their ids rather than sequential numbers.
     */
    private void getZcbzData() {
        // Captured before the asynchronous call, so the success branch marks the page that was
        // asked for even if mCurPage changes meanwhile.
        int reqPageNo = mCurPage - 1;
        RxUtil.get(new IRetCallback<List<IdiomErr>>() {
            @Override
            public void onResult(List<IdiomErr> list) {
                // On a null or empty result, mCurPage, the label and the arrows go back to the
                // page the grid still shows.
                if (list == null || list.size() == 0) {
                    mCurPage = mShownPage;
                    mDataBinding.ivSelectLevelLast.setSelected(mCurPage > 1);
                    mDataBinding.ivSelectLevelNext.setSelected(mCurPage < mTotalPage);
                    setPageData();
                    ToastUtils.showShort(R.string.data_fail_tips);
                    return;
                }
                mShownPage = reqPageNo + 1;
                ArrayList<Integer> data = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    data.add(list.get(i).getId());
                }
                // setNewInstance swaps in the new list, and scheduleLayoutAnimation replays the
                // grid's entry animation for it.
                mSelectLevelAdapter.setNewInstance(data);
                mDataBinding.rvLevels.scheduleLayoutAnimation();
            }
        }, new IdiomErrTask(PAGE_SIZE, reqPageNo));
    }

    @Override
    public void initView() {
        // The selected state of each arrow marks whether it can move; on page 1 only Next is
        // marked.
        mCurPage = 1;
        mDataBinding.ivSelectLevelLast.setSelected(false);
        mDataBinding.ivSelectLevelNext.setSelected(true);
        switch (selectLevelType) {
            case 1:
                mDataBinding.ivTitle.setImageResource(R.drawable.aacyxxle);
                break;
            case 3:
                mDataBinding.ivTitle.setImageResource(R.drawable.aazcbzii);
                break;
            case 4:
                mDataBinding.ivTitle.setImageResource(R.drawable.aaktccyuu);
                break;
        }
        mDataBinding.ivSelectLevelBack.setOnClickListener(this);
        mDataBinding.ivSelectLevelLast.setOnClickListener(this);
        mDataBinding.ivSelectLevelNext.setOnClickListener(this);
        mDataBinding.rvLevels.setLayoutManager(new GridLayoutManager(mContext, COLUMN_COUNT));
        mSelectLevelAdapter = new SelectLevelAdapter();
        mSelectLevelAdapter.levelType = selectLevelType;
        mDataBinding.rvLevels.setAdapter(mSelectLevelAdapter);
        mSelectLevelAdapter.setOnItemClickListener(this);
    }

    /**
     * For types 1 and 4, page p lists levels (p - 1) * 20 + 1 through p * 20; page 3, for example,
     * gives 41 to 60.
     */
    private void setLevelData() {
        ArrayList<Integer> data;
        switch (selectLevelType) {
            case 1:
            case 4:
                data = new ArrayList<>();
                for (int i = (mCurPage - 1) * PAGE_SIZE + 1; i <= mCurPage * PAGE_SIZE; i++) {
                    data.add(i);
                }
                mSelectLevelAdapter.setNewInstance(data);
                mDataBinding.rvLevels.scheduleLayoutAnimation();
                break;
            case 3:
                getZcbzData();
                break;
        }
        // For type 3 the label already shows the new page here; getZcbzData puts it back if that
        // page fails to load.
        setPageData();
    }

    /**
     * The total shown is mTotalPage * 20, so with 5 pages it reads 100 even if more levels exist.
     */
    private void setPageData() {
        mDataBinding.tvPage.setText(mCurPage + "/" + mTotalPage);
        int total = mTotalPage * PAGE_SIZE;
        mDataBinding.tvTotal.setText(getString(R.string.total_level_number, total));
    }

    @Override
    public void initData() {
        ArrayList<Integer> data;
        switch (selectLevelType) {
            case 1:
                mTotalPage = IdiomXxProvider.getLevelCount() / PAGE_SIZE;
                data = new ArrayList<>();
                for (int i = 1; i <= PAGE_SIZE; i++) {
                    data.add(i);
                }
                mSelectLevelAdapter.setNewInstance(data);
                mDataBinding.rvLevels.scheduleLayoutAnimation();
                break;
            case 3:
                // Like the other types, the page count holds only full pages of the rounds.
                mTotalPage = IdiomErrTask.readRounds().size() / PAGE_SIZE;
                getZcbzData();
                break;
            case 4:
                mTotalPage = IdiomGuessImgProvider.getIdiomImgList().size() / PAGE_SIZE;
                data = new ArrayList<>();
                for (int i = 1; i <= PAGE_SIZE; i++) {
                    data.add(i);
                }
                mSelectLevelAdapter.setNewInstance(data);
                mDataBinding.rvLevels.scheduleLayoutAnimation();
                break;
        }
        setPageData();
    }

    @Override
    public void onClick(View v) {
        // Each arrow refuses with a toast at its edge, otherwise moves one page, clears its own
        // selected state on reaching the edge and marks the opposite arrow as movable.
        switch (v.getId()) {
            case R.id.ivSelectLevelBack:
                finish();
                break;
            case R.id.ivSelectLevelLast:
                if (mCurPage == 1) {
                    ToastUtils.showShort(R.string.last_page_tips);
                    return;
                }
                mCurPage--;
                if (mCurPage == 1) {
                    mDataBinding.ivSelectLevelLast.setSelected(false);
                }
                mDataBinding.ivSelectLevelNext.setSelected(true);
                setLevelData();
                break;
            case R.id.ivSelectLevelNext:
                if (mCurPage == mTotalPage) {
                    ToastUtils.showShort(R.string.next_page_tips);
                    return;
                }
                mCurPage++;
                if (mCurPage == mTotalPage) {
                    mDataBinding.ivSelectLevelNext.setSelected(false);
                }
                mDataBinding.ivSelectLevelLast.setSelected(true);
                setLevelData();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_level;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        Class<?> cls = null;
        switch (selectLevelType) {
            case 1:
                int maxIdiomPopLevel = GameSettings.getPopLevel();
                if (mSelectLevelAdapter.getItem(position) > maxIdiomPopLevel) {
                    ToastUtils.showShort(R.string.select_level_tips);
                    return;
                }
                IdiomPopActivity.idiomPopLevel = mSelectLevelAdapter.getItem(position);
                cls = IdiomPopActivity.class;
                break;
            case 3:
                int maxZcbzLevel = GameSettings.getZcbzLevel();
                if (mSelectLevelAdapter.getItem(position) > maxZcbzLevel) {
                    ToastUtils.showShort(R.string.select_level_tips);
                    return;
                }
                ZcbzActivity.zcbzLevel = mSelectLevelAdapter.getItem(position);
                cls = ZcbzActivity.class;
                break;
            case 4:
                int maxKtccyLevel = GameSettings.getKtccyLevel();
                if (mSelectLevelAdapter.getItem(position) > maxKtccyLevel) {
                    ToastUtils.showShort(R.string.select_level_tips);
                    return;
                }
                KtccyActivity.ktccyLevel = mSelectLevelAdapter.getItem(position);
                cls = KtccyActivity.class;
                break;
        }
        if (cls != null) {
            startActivity(cls);
        }
        // Runs for every tap that passes the check, so this picker closes whether or not a game
        // screen was started.
        finish();
    }
}
