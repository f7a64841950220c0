/*
 * Runs the timed idiom guessing game: each round IdiomGuessGame supplies idioms shown in a
 * two-column grid, and the player picks the one matching the explanation on screen. A countdown of
 * duration seconds drives the time text and progress bar, and when it expires a fail dialog opens.
 * The pass, fail and pause dialogs each stop the timer, and their callbacks restart or resume it.
 * currentLevel starts at the saved maximum and moves with the arrow buttons, never below 1 and
 * never forward past the maximum. A correct answer raises it and writes it to preferences when it
 * exceeds getMaxLevel.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import settings.GameSettings;
import prefs.PrefsHelper;
import app.ui.adapter.IdiomGuessAdapter;
import app.ui.binding.IdiomGuessBaseBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.game.IdiomGuessGame;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class IdiomGuessActivity extends BaseAc<IdiomGuessBaseBinding> implements CountDownTimer.IListener {

    //成语游戏逻辑
    private IdiomGuessGame mGame;

    //音效
    private SoundManager mSoundManager;

    //倒计时
    private CountDownTimer mCountDownTimer;
    // False when a dialog had stopped the countdown before onStop, so onStart leaves it stopped.
    private boolean mResumeCountDown = true;

    //每轮限时,单位s
    private int duration;

    private IdiomGuessAdapter mGuessAdapter;
    /**
     * The level is only displayed and compared; next() does not pass it to IdiomGuessGame.
     */
    private int currentLevel;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_guess;
    }

    @Override
    public void initView() {
        // Each round lasts 60 seconds; the same value resets the timer in restartCountDownTime and
        // sets the progress bar.
        duration = 60;
        mGame = new IdiomGuessGame();
        currentLevel = GameSettings.getMaxLevel();

        mSoundManager = SoundManager.getInstance();
        mDataBinding.ivIdiomGuessBack.setOnClickListener(this);
        mDataBinding.ivIdiomGuessStop.setOnClickListener(this);
        mDataBinding.ivIdiomGuessLast.setOnClickListener(this);
        mDataBinding.ivIdiomGuessPrompt.setOnClickListener(this);
        mDataBinding.ivIdiomGuessNext.setOnClickListener(this);

        mDataBinding.rvIdiomGuess.setLayoutManager(new GridLayoutManager(mContext, 2));
        mGuessAdapter = new IdiomGuessAdapter();
        mDataBinding.rvIdiomGuess.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        next();
        // The timer is created after the first round is requested; the start, stop and restart
        // helpers ignore calls while it is still null.
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tile already tapped has its check queued, so a second quick tap is ignored.
        if (mGuessAdapter.selectedPositions.contains(position)) return;
        mGuessAdapter.selectedPositions.add(position);
        mGuessAdapter.notifyItemChanged(position);
        Idiom idiom = mGuessAdapter.getItem(position);
        // The answer is judged 200 ms later; quick taps on different tiles each queue their own check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A correct pick raises the level by one. For example, level 3 becomes 4, and if
                // the saved maximum is 3, then 4 is stored, so the Next arrow can later reach it.
                if (idiom.equals(mGame.getAnswerIdiom())) {
                    if (GameSettings.isSoundOn()) {
                        mSoundManager.playPass();
                    }
                    currentLevel = currentLevel + 1;
                    if (GameSettings.getMaxLevel() < currentLevel) {
                        PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_guess_level", currentLevel);
                    }
                    showPassDialog();
                } else {
                    // A wrong pick only plays a sound; the tile stays in selectedPositions, so it
                    // cannot be tapped again this round.
                    if (GameSettings.isSoundOn()) {
                        mSoundManager.playError();
                    }
                }
            }
        }, 200);
    }

    /**
     * The timer stays stopped while the dialog is open; only onNext loads the next round and
     * restarts the full countdown.
     */
    private void showPassDialog() {
        stopCountDownTime();
        PassDialog passDialog = new PassDialog(mContext);
        passDialog.setListener(new PassDialog.PassListener() {
            @Override
            public void onNext() {
                next();
                restartCountDownTime();
            }
        });
        // The dialog receives a one-item list holding the answer just found.
        ArrayList<Idiom> wordList = new ArrayList<>();
        wordList.add(mGame.getAnswerIdiom());
        passDialog.setWordList(wordList);
        passDialog.show();
    }

    private void next() {
        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> idiomList) {
                // A null or empty round leaves the current round on screen and only shows a toast.
                if (idiomList == null || idiomList.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }

                mDataBinding.tvIdiomGuessLevel.setText(getString(R.string.current_level_title, currentLevel));
                Idiom idiom = mGame.getAnswerIdiom();
                mDataBinding.tvIdiomGuessSubject.setText(idiom.getExplanation());
                mGuessAdapter.setList(idiomList);
                mGuessAdapter.answerIdiom = idiom;
                // Selections are cleared so that every tile of the new round can be tapped.
                mGuessAdapter.selectedPositions.clear();
                mGuessAdapter.notifyDataSetChanged();
            }
        });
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

    /**
     * Resets the countdown to the full duration before restarting, unlike startCountDownTime,
     * which calls start without setting the time.
     */
    private void restartCountDownTime() {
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
                // Try again replays the same round: the idioms stay, selections are cleared and
                // the timer restarts from the full duration.
                mGuessAdapter.answerIdiom = mGame.getAnswerIdiom();
                mGuessAdapter.selectedPositions.clear();
                mGuessAdapter.notifyDataSetChanged();
                restartCountDownTime();

            }
        });
        failDialog.show();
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
                startCountDownTime();
            }
        });
        stopDialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivIdiomGuessBack:
                finish();
                break;
            case R.id.ivIdiomGuessPrompt:
                if (GameSettings.isSoundOn()) {
                    mSoundManager.playClick();
                }

                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        // The hint appears only after statEvent4 reports success through
                        // onStatOKCb; the adapter then marks the answer through hintIdiom.
                        mGuessAdapter.hintIdiom = mGame.getAnswerIdiom();
                        mGuessAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.ivIdiomGuessStop:
                showStopDialog();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (GameSettings.isSoundOn()) {
            mSoundManager.playClick();
        }

        switch (v.getId()) {
            case R.id.ivIdiomGuessLast:
                // Level 1 is the floor; the back arrow shows a toast instead of going lower.
                if (currentLevel == 1) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }
                currentLevel--;
                next();
                restartCountDownTime();
                break;
            case R.id.ivIdiomGuessNext:
                // Moving forward is allowed only below the saved maximum. For example, at level 5
                // with a maximum of 5 the toast appears, so later levels must first be reached by
                // answering.
                if (currentLevel >= GameSettings.getMaxLevel()) {
                    ToastUtils.showShort(R.string.next_level_tips);
                    return;
                }
                currentLevel++;
                next();
                restartCountDownTime();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer runs only while the screen is started; onStop pauses it, and a dialog that had
        // stopped it keeps it stopped.
        if (mResumeCountDown) {
            startCountDownTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mResumeCountDown = mCountDownTimer != null && mCountDownTimer.isRunning();
        stopCountDownTime();
    }

    @Override
    public void onEnd() {
        // When time runs out, the fail dialog opens; it offers a retry of the same round or a
        // return home.
        showFailDialog();
    }

    @Override
    public void onUpdateTime(int leftTime) {
        // leftTime is in seconds and is turned into milliseconds for the mm:ss text. For example,
        // 45 seconds left sets the progress to 60 - 45 = 15.
        mDataBinding.tvIdiomGuessTime.setText(TimeUtil.getMmss(leftTime * 1000L));
        mDataBinding.sbIdiomGuess.setProgress(duration - leftTime);
    }
}
