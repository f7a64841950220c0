/*
 * A timed idiom-clearing puzzle screen. It loads a level's character cells from IdiomXxProvider
 * into the board view and builds one empty slot per four cells in a three-column grid. When the
 * board reports a successful move, the selected cells fly into the first empty slot, the word is
 * looked up to collect Idiom records, and the word fills that slot. An empty board then raises the
 * level, saves progress if it is higher, and shows a pass dialog. A 60-second countdown drives the
 * time label and progress bar and opens a fail dialog when it runs out; the pass, fail and stop
 * dialogs stop it, and onStop and onStart pause and resume it.
 */
package flc.ast.activity;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.idiom.lib.xx.IdiomXxCharCell;
import com.stark.idiom.lib.xx.IdiomXxProvider;
import com.stark.idiom.lib.xx.view.IdiomXxView;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.SeeDialog;
import flc.ast.dialog.StopDialog;

import adapter.IdiomPopAdapter;

import prefs.PrefsHelper;

import app.ui.binding.IdiomPopBaseBinding;

import settings.GameSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class IdiomPopActivity extends BaseAc<IdiomPopBaseBinding> implements CountDownTimer.IListener {

    /**
     * Static, so it outlives this activity; initView reads it as the level to open, the last and
     * next buttons step it, and clearing the board raises it, wrapping to 1 past the last level.
     */
    public static int idiomPopLevel;
    /**
     * Countdown length in seconds, set in initView; it feeds the timer built in initData, each
     * restart and the elapsed-time progress in onUpdateTime.
     */
    private int duration;

    private CountDownTimer mCountDownTimer;
    // False when a dialog had stopped the countdown before onStop, so onStart leaves it stopped.
    private boolean mResumeCountDown = true;
    /**
     * Idioms found for the words cleared in the current level, emptied by next() and handed to
     * PassDialog.
     */
    private List<Idiom> mResultIdiomList;
    public IdiomPopAdapter mIdiomPopAdapter;
    public SoundManager mSoundManager;

    /**
     * Reloads board and slots for the current idiomPopLevel. Callers that change level or retry
     * clear the board views first; the pass path calls it with the board already empty. If the
     * level has no data it returns early, leaving the old slots and timer as they were.
     */
    private void next() {
        mResultIdiomList.clear();
        mDataBinding.tvLevel.setText(getString(R.string.current_level_title, idiomPopLevel));
        List<IdiomXxCharCell> list = IdiomXxProvider.getCellList(idiomPopLevel);
        if (list == null || list.size() == 0) {
            ToastUtils.showShort(R.string.data_fail_tips);
            return;
        }
        mDataBinding.idiomXxView.setData(list);
        // One empty slot per idiom (four cells each)
        int count = list.size() / 4;
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            slots.add("");
        }
        mIdiomPopAdapter.setNewInstance(slots);
        // Restarts the countdown from the full duration for the new level.
        restartCountDownTime();
    }

    @Override
    public void initView() {
        duration = 60;
        mResultIdiomList = new ArrayList<>();
        mSoundManager = SoundManager.getInstance();
        mDataBinding.tvLevel.setText(getString(R.string.current_level_title, idiomPopLevel));
        // Back, prompt and stop are matched in onClick; ids it does not match, such as last and
        // next, go to super.onClick, and onClickCallback handles the last and next ids.
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPrompt.setOnClickListener(this);
        mDataBinding.ivStop.setOnClickListener(this);
        mDataBinding.ivLast.setOnClickListener(this);
        mDataBinding.ivNext.setOnClickListener(this);
        List<IdiomXxCharCell> list = IdiomXxProvider.getCellList(idiomPopLevel);
        if (list == null || list.size() == 0) {
            ToastUtils.showShort(R.string.data_fail_tips);
            // The board and the slots are still set up, empty, so a later level can load into them.
            list = new ArrayList<>();
        }
        mDataBinding.idiomXxView.setData(list);
        mDataBinding.idiomXxView.setListener(new IdiomXxView.Listener() {
            @Override
            public void onMoveResult(boolean result) {
                // Only successful moves go on to the fly animation.
                if (!result) return;
                // A cleared idiom flies from its cells into the first empty slot.
                List<View> fromViews = new ArrayList<>(mDataBinding.idiomXxView.selectedViews);
                // indexOf("") gives the first empty slot. When no view is found, because no slot
                // is empty or it is not laid out, every cell flies to the recycler view itself.
                View slotView = mDataBinding.recyclerView.getLayoutManager()
                        .findViewByPosition(mIdiomPopAdapter.getData().indexOf(""));
                List<View> toViews = new ArrayList<>();
                StringBuilder word = new StringBuilder();
                for (View cellView : fromViews) {
                    // The word is the cells' characters joined in selection order, and it is used
                    // for both the lookup and the slot text.
                    word.append(((IdiomXxCharCell) cellView.getTag()).word);
                    toViews.add(slotView != null ? slotView : mDataBinding.recyclerView);
                }
                startAnimation(fromViews, toViews, word.toString());
            }
        });
        // Three slots per row.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIdiomPopAdapter = new IdiomPopAdapter();
        // Four cells make one idiom, so 16 cells give 4 slots; a remainder of fewer than four
        // cells gets no slot.
        int count = list.size() / 4;
        List<String> slots = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            slots.add("");
        }
        mIdiomPopAdapter.setNewInstance(slots);
        mDataBinding.recyclerView.setAdapter(mIdiomPopAdapter);
        mIdiomPopAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The timer counts down duration seconds and reports each tick to onUpdateTime and the
        // finish to onEnd.
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivIdiomPopBack:
                finish();
                break;
            case R.id.ivIdiomPopPrompt:
                if (GameSettings.isSoundOn()) {
                    mSoundManager.playClick();
                }
                // The hint runs only inside the callback that statEvent4 invokes, after the click
                // sound.
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        IdiomXxView xxView = mDataBinding.idiomXxView;
                        // A hint is given only when fewer than two cells are selected. With none
                        // selected it picks the start of an idiom that is still complete; with one
                        // selected it picks the next-numbered cell.
                        if (xxView.selectedViews.size() < 2) {
                            View tipView = null;
                            if (xxView.selectedViews.size() == 0) {
                                // Find the first cell of an idiom whose whole row or column is still on the board
                                for (int i = 0; i < xxView.getChildCount(); i++) {
                                    View child = xxView.getChildAt(i);
                                    IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
                                    // Only cells numbered 1, 5, 9 and so on are treated as an
                                    // idiom's first character, since their number % 4 is 1.
                                    if (cell.number % 4 != 1) {
                                        continue;
                                    }
                                    int rowCount = 0;
                                    for (int j = 0; j < xxView.getChildCount(); j++) {
                                        if (xxView.getChildAt(j) != child) {
                                            IdiomXxCharCell otherCell = (IdiomXxCharCell) xxView.getChildAt(j).getTag();
                                            // Counts other cells on this row numbered 1 to 3 after
                                            // this one; for cell 5 that is any of 6 to 8. Three
                                            // matches mean the four characters still lie together
                                            // on one row.
                                            if (otherCell.y == cell.y && otherCell.number > cell.number && otherCell.number - cell.number <= 3) {
                                                rowCount++;
                                            }
                                        }
                                    }
                                    if (rowCount == 3) {
                                        tipView = child;
                                        break;
                                    }
                                    // If the four characters do not still lie together on one row,
                                    // the same count is tried on the cell's column, matching x
                                    // instead of y.
                                    int columnCount = 0;
                                    for (int j = 0; j < xxView.getChildCount(); j++) {
                                        if (xxView.getChildAt(j) != child) {
                                            IdiomXxCharCell otherCell = (IdiomXxCharCell) xxView.getChildAt(j).getTag();
                                            if (otherCell.x == cell.x && otherCell.number > cell.number && otherCell.number - cell.number <= 3) {
                                                columnCount++;
                                            }
                                        }
                                    }
                                    if (columnCount == 3) {
                                        tipView = child;
                                        break;
                                    }
                                }
                            } else {
                                // Continue with the cell following the last selected one
                                int nextNumber = ((IdiomXxCharCell) xxView.selectedViews
                                        .get(xxView.selectedViews.size() - 1).getTag()).number + 1;
                                for (int i = 0; i < xxView.getChildCount(); i++) {
                                    View child = xxView.getChildAt(i);
                                    if (((IdiomXxCharCell) child.getTag()).number == nextNumber) {
                                        tipView = child;
                                        break;
                                    }
                                }
                            }
                            // The hinted cell joins the selection and is drawn as selected, then
                            // the board re-checks the selection with that cell included.
                            if (tipView != null && !xxView.selectedViews.contains(tipView)) {
                                xxView.selectedViews.add(tipView);
                                xxView.setCellSelected(tipView, true);
                                xxView.checkSelectedCells(true);
                            }
                        }
                    }
                });
                break;
            case R.id.ivIdiomPopStop:
                showStopDialog();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivIdiomPopLast:
                // Level 1 is the lower bound.
                if (idiomPopLevel == 1) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }
                --idiomPopLevel;
                // The board views are removed so that next() loads the new level's cells into an
                // empty board.
                mDataBinding.idiomXxView.removeAllViews();
                next();
                break;
            case R.id.ivIdiomPopNext:
                // The player can step forward only up to the highest level stored in
                // GameSettings.getPopLevel().
                if (idiomPopLevel >= GameSettings.getPopLevel()) {
                    ToastUtils.showShort(R.string.next_level_tips);
                    return;
                }
                ++idiomPopLevel;
                mDataBinding.idiomXxView.removeAllViews();
                next();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pop;
    }

    @Override
    public void onUpdateTime(int time) {
        // Seconds are turned into milliseconds for the mm:ss format, so 45 shows as 00:45.
        mDataBinding.tvTime.setText(TimeUtil.getMmss(time * 1000L));
        // The progress shows elapsed seconds: with duration 60 and 45 seconds left, it is set to
        // 15.
        mDataBinding.progressBar.setProgress(duration - time);
    }

    @Override
    public void onEnd() {
        // Time ran out; the fail dialog also stops the timer.
        showFailDialog();
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // The time is reset to the full duration before restarting, so a retry or a new level
            // always gets all 60 seconds.
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mResumeCountDown) {
            startCountDownTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The countdown pauses while the activity is not visible and resumes in onStart, unless a
        // dialog had stopped it.
        mResumeCountDown = mCountDownTimer != null && mCountDownTimer.isRunning();
        stopCountDownTime();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            // Starts from wherever the timer stopped, so resuming after a pause keeps the
            // remaining time.
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    /**
     * Returns without animating unless both lists exist and are the same length, since each from
     * view needs its own target view.
     */
    public final void startAnimation(List<View> fromViewList, List<View> toViewList, String word) {
        if (fromViewList == null
            || toViewList == null
            || fromViewList.size() != toViewList.size()) {
            return;
        }
        ViewFlyAnimator viewFlyAnimator = new ViewFlyAnimator(this);
        viewFlyAnimator.setCanTouch(false);
        // The flight uses the board's own cell animation duration, and the result handling happens
        // only once it ends.
        viewFlyAnimator.start(fromViewList, toViewList, mDataBinding.idiomXxView.getCellAnimDuration(), null, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                IdiomDbHelper.getByWord(word, new IRetCallback<Idiom>() {
                    @Override
                    public void onResult(Idiom data) {
                        // Only words found in the database are added, so a word with no match
                        // fills a slot but is missing from the pass dialog's list.
                        if (data != null) {
                            mResultIdiomList.add(data);
                        }
                    }
                });
                // Show the one-time tip above the idiom list
                SharedPreferences preferences = GameSettings.preferenceHolder.preferences;
                // The flag is set after the first showing, so the tip appears once per install.
                if (!preferences.getBoolean("key_show_tips_state", false)) {
                    int[] location = new int[2];
                    mDataBinding.recyclerView.getLocationInWindow(location);
                    int x = location[0];
                    int y = location[1];
                    // inJustDecodeBounds reads only the drawable's size. The toast then sits that
                    // height plus 80 px above the list's top edge; with the list at y 900 and a
                    // 120 px image, it lands at y 700.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeResource(getResources(), R.drawable.aadjcksy, options);
                    int outHeight = options.outHeight;
                    ToastUtils.make().setGravity(Gravity.TOP | Gravity.LEFT, x, y - outHeight - 80)
                            .setBgResource(R.drawable.aadjcksy).show(" ");
                    preferences.edit().putBoolean("key_show_tips_state", true).apply();
                }
                // Put the word into the first empty slot
                List<String> data = mIdiomPopAdapter.getData();
                if (data.size() != 0) {
                    int index = 0;
                    // Moves past filled slots to reach the first empty one.
                    while (index < data.size() && !TextUtils.isEmpty(data.get(index))) {
                        index++;
                    }
                    data.set(index, word);
                    mIdiomPopAdapter.notifyItemChanged(index);
                }

                // The check for an empty board runs 100 ms after the animation ends, through the
                // board view's message queue.
                mDataBinding.idiomXxView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDataBinding.idiomXxView.getChildCount() == 0) {
                            if (GameSettings.isSoundOn()) {
                                mSoundManager.playPass();
                            }
                            ++idiomPopLevel;
                            int count = IdiomXxProvider.getLevelCount();
                            // Past the last level the player wraps to level 1; with 50 levels,
                            // level 51 becomes 1 and a toast says all levels are done.
                            if (idiomPopLevel > count) {
                                idiomPopLevel = 1;
                                ToastUtils.showShort(R.string.result_all_level_tips);
                            }
                            // Progress is saved only when the new level is higher than the stored
                            // one, so replaying earlier levels never lowers it, and wrapping to 1
                            // never saves.
                            if (GameSettings.getPopLevel() < idiomPopLevel) {
                                PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_pop_level", idiomPopLevel);
                            }
                            // The pass dialog stops the timer, and its onNext loads the level just
                            // advanced to.
                            showPassDialog();
                        }
                    }
                }, 100);
            }
        });
    }

    private void showSeeDialog(String word) {
        SeeDialog seeDialog = new SeeDialog(mContext);
        seeDialog.setIdiom(word);
        seeDialog.show();
    }

    /**
     * Stopping first means onStop records the timer as not running, so onStart leaves it paused
     * while the dialog is up.
     */
    private void showPassDialog() {
        stopCountDownTime();
        PassDialog passDialog = new PassDialog(mContext);
        passDialog.setListener(new PassDialog.PassListener() {
            @Override
            public void onNext() {
                next();
            }
        });
        passDialog.setWordList(mResultIdiomList);
        passDialog.show();
    }

    private void showFailDialog() {
        stopCountDownTime();
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new FailDialog.FailListener() {
            @Override
            public void tryAgain() {
                // Retry keeps idiomPopLevel unchanged and reloads the same level with a full
                // countdown.
                mDataBinding.idiomXxView.removeAllViews();
                next();
            }

            @Override
            public void goHome() {
                finish();
            }
        });
        failDialog.show();
    }

    private void showStopDialog() {
        stopCountDownTime();
        StopDialog stopDialog = new StopDialog(mContext);
        stopDialog.setListener(new StopDialog.StopListener() {
            @Override
            public void resume() {
                // Resume continues from the remaining time rather than restarting it.
                startCountDownTime();
            }

            @Override
            public void goHome() {
                finish();
            }
        });
        stopDialog.show();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String idiomChar = mIdiomPopAdapter.getItem(position);
        // Empty slots hold no word yet, so taps on them do nothing; a filled slot opens SeeDialog
        // with its word.
        if (TextUtils.isEmpty(idiomChar)) return;
        showSeeDialog(idiomChar);
    }

}
