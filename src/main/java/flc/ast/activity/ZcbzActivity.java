/*
 * Shows a timed puzzle in which the player taps the one character of a question string that equals
 * the record's error character. getZcbzData loads the record for the static zcbzLevel, fills the
 * grid and restarts the countdown. A correct tap raises the level, may persist it, and opens a
 * pass dialog whose next button loads the following puzzle; running out of time opens a fail
 * dialog instead. Each dialog stops the countdown first, and onStop and onStart pause and resume
 * it while the activity is hidden.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomErr;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.idiom.lib.ui.bean.IdiomErrChar;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;

import adapter.IdiomErrCharAdapter;

import prefs.PrefsHelper;

import app.ui.binding.ZcbzBinding;

import settings.GameSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import task.ZcbzLevelTask;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

public class ZcbzActivity extends BaseAc<ZcbzBinding> implements CountDownTimer.IListener {

    /**
     * Level this screen loads; being static it outlives the activity instance, and both the
     * navigation buttons and a correct tap change it. The previous button refuses to take it below
     * 1.
     */
    public static int zcbzLevel;

    private IdiomErrCharAdapter mZcbzAdapter;

    private CountDownTimer mCountDownTimer;
    // False when a dialog had stopped the countdown before onStop, so onStart leaves it stopped.
    private boolean mResumeCountDown = true;

    /**
     * Round length in seconds, set to 60 in initView; the timer is built from it,
     * restartCountDownTime resets to it, and onUpdateTime turns remaining time into progress with
     * it.
     */
    private int duration;

    private IdiomErr mCurrentIdiom;

    private SoundManager mSoundManager;

    /**
     * Cleared before each answer lookup and handed to the pass dialog as its word list.
     */
    List<Idiom> mResultIdiomList;

    private void getZcbzData() {
        // The correct char stays hidden until the puzzle is solved; the item click reveals it.
        mDataBinding.tvZcbzRightChar.setVisibility(View.GONE);
        int level = zcbzLevel;
        RxUtil.get(new IRetCallback<IdiomErr>() {
            @Override
            public void onResult(@Nullable IdiomErr idiomErr) {
                // With no record only the toast happens, so the old grid and timer stay as they
                // were, though zcbzLevel may already have been moved by the buttons.
                if (idiomErr == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }

                mCurrentIdiom = idiomErr;
                // The heading shows the record's id, not zcbzLevel.
                mDataBinding.tvZcbzLevel.setText(getString(R.string.current_level_title, idiomErr.getId()));

                List<IdiomErrChar> idiomErrCharList = new ArrayList<>();
                String question = idiomErr.getQuestion();
                // One grid cell per char; a four-char question fills exactly one row of the
                // four-column grid.
                for (int i = 0; i < question.length(); i++) {
                    String curChar = question.substring(i, i + 1);
                    idiomErrCharList.add(new IdiomErrChar(curChar));
                }
                mZcbzAdapter.setNewInstance(idiomErrCharList);

                // Every newly loaded puzzle starts with the full duration.
                restartCountDownTime();

                mDataBinding.tvZcbzRightChar.setText(mCurrentIdiom.getRightChar());

                // Cleared first so words from the previous puzzle do not reach the pass dialog.
                mResultIdiomList.clear();
                IdiomDbHelper.getByWord(mCurrentIdiom.getAnswer(),
                    new ZcbzWordCallback(ZcbzActivity.this));
            }
        }, new ZcbzLevelTask(level));
    }

    private void restartCountDownTime() {
        // Null-checked because initData calls getZcbzData before creating the timer, so a result
        // delivered at once finds no timer yet.
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }


    private void showFailDialog() {
        stopCountDownTime();

        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new FailDialog.FailListener() {
            @Override
            public void goHome() {
                finish();
            }

            @Override
            public void tryAgain() {
                // Retry keeps the same puzzle: all marks are cleared and the clock is reset to
                // duration.
                for (IdiomErrChar errChar : mZcbzAdapter.getData()) {
                    errChar.setStatus(IdiomErrChar.Status.NONE);
                }
                mZcbzAdapter.notifyDataSetChanged();
                restartCountDownTime();
            }
        });
        failDialog.show();
    }

    private void showPassDialog() {
        stopCountDownTime();

        PassDialog passDialog = new PassDialog(mContext);
        passDialog.setListener(new PassDialog.PassListener() {
            @Override
            public void onNext() {
                // zcbzLevel was already raised by the correct tap, so this loads the following
                // level.
                getZcbzData();
            }
        });
        passDialog.setWordList(mResultIdiomList);
        passDialog.show();
    }

    private void showStopDialog() {
        stopCountDownTime();

        StopDialog stopDialog = new StopDialog(mContext);
        stopDialog.setListener(new StopDialog.StopListener() {
            @Override
            public void goHome() {
                finish();
            }

            @Override
            public void resume() {
                // Calls start rather than restartCountDownTime, so this code does not reset the
                // time to duration.
                startCountDownTime();
            }
        });
        stopDialog.show();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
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
        // Read before stopping, because after stop isRunning could no longer tell whether the
        // clock had been running.
        mResumeCountDown = mCountDownTimer != null && mCountDownTimer.isRunning();
        stopCountDownTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_zcbz;
    }

    @Override
    public void initData() {
        getZcbzData();

        mCountDownTimer = new CountDownTimer(duration);
        // The activity itself receives the tick and end callbacks.
        mCountDownTimer.setListener(this);
    }

    @Override
    public void initView() {
        duration = 60;

        mResultIdiomList = new ArrayList<>();

        mSoundManager = SoundManager.getInstance();

        mDataBinding.ivZcbzBack.setOnClickListener(this);
        mDataBinding.ivZcbzStop.setOnClickListener(this);
        mDataBinding.ivZcbzLast.setOnClickListener(this);
        mDataBinding.ivZcbzPrompt.setOnClickListener(this);
        mDataBinding.ivZcbzNext.setOnClickListener(this);

        mDataBinding.rvZcbz.setLayoutManager(new GridLayoutManager(mContext, 4));
        mZcbzAdapter = new IdiomErrCharAdapter();
        mDataBinding.rvZcbz.setAdapter(mZcbzAdapter);
        mZcbzAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivZcbzBack:
                finish();
                break;
            case R.id.ivZcbzPrompt:
                // The hint is applied only inside the stat callback's OK path, by giving the
                // adapter the error char as promptChar and redrawing.
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        mZcbzAdapter.promptChar = mCurrentIdiom.getErrChar();
                        mZcbzAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.ivZcbzStop:
                showStopDialog();
                break;
            // Other registered ids go to the base class.
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (GameSettings.isSoundOn()) {
            mSoundManager.playClick();
        }
        switch (view.getId()) {
            case R.id.ivZcbzLast:
                // Level 1 is the floor; there only a toast appears and nothing reloads.
                if (zcbzLevel == 1) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }
                zcbzLevel--;
                getZcbzData();
                break;
            case R.id.ivZcbzNext:
                // The stored level caps forward moves: with 5 stored, Next goes from 4 to 5 and
                // afterwards only shows the toast.
                int totalLevel = GameSettings.getZcbzLevel();
                if (zcbzLevel < totalLevel) {
                    zcbzLevel++;
                    getZcbzData();
                } else {
                    ToastUtils.showShort(R.string.next_level_tips);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        IdiomErrChar curChar = mZcbzAdapter.getItem(position);
        // A marked char is still being judged, so a second quick tap on it is ignored.
        if (curChar.getStatus() != IdiomErrChar.Status.NONE) return;
        // Right only when the tapped char equals the record's error char.
        boolean isRight = curChar.getWord().equals(mCurrentIdiom.getErrChar());
        curChar.setStatus(isRight ? IdiomErrChar.Status.RIGHT : IdiomErrChar.Status.ERR);
        mZcbzAdapter.notifyItemChanged(position);
        // The 200 ms delay leaves the RIGHT or ERR mark visible before the outcome is acted on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isRight) {
                    if (GameSettings.isSoundOn()) {
                        mSoundManager.playPass();
                    }

                    zcbzLevel++;

                    int maxLevel = GameSettings.getZcbzLevel();
                    // Written only when the new level passes the stored one: with 3 stored,
                    // solving level 3 makes zcbzLevel 4 and saves 4, while replaying level 1 makes
                    // it 2 and saves nothing.
                    if (maxLevel < zcbzLevel) {
                        PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_zcbz_level", zcbzLevel);
                    }

                    showPassDialog();

                    // Reveals the correct char that getZcbzData hid.
                    mDataBinding.tvZcbzRightChar.setVisibility(View.VISIBLE);
                } else {
                    if (GameSettings.isSoundOn()) {
                        mSoundManager.playError();
                    }
                    // A wrong tap clears every mark so the player can pick again; the countdown
                    // keeps running.
                    for (IdiomErrChar errChar : mZcbzAdapter.getData()) {
                        errChar.setStatus(IdiomErrChar.Status.NONE);
                    }
                    mZcbzAdapter.notifyDataSetChanged();
                }
            }
        }, 200);
    }

    @Override
    public void onUpdateTime(int remainSecs) {
        // Widened to long before multiplying into milliseconds.
        mDataBinding.tvZcbzTime.setText(TimeUtil.getMmss((long) remainSecs * 1000));

        // Elapsed seconds; for example, 45 left of 60 gives 15.
        mDataBinding.pbZcbzTime.setProgress(duration - remainSecs);
    }

    @Override
    public void onEnd() {
        // Time ran out; the fail dialog stops the clock and offers retry or exit.
        showFailDialog();
    }
}
