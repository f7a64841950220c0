/*
 * Runs a timed idiom round: IdiomRemoveGame supplies the idioms, their characters fill a
 * four-column pool, and each tap moves one character into the next of four answer slots. Filling
 * the last slot checks the answer; a wrong one clears slots and pool, a right one raises and
 * possibly saves the level, then a pass dialog can load the next round. A CountDownTimer built in
 * initData from duration restarts with each round, shows the fail dialog when it ends, and is
 * stopped by every dialog and by onStop. The hint button acts only after the event-stat callback
 * returns.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.game.IdiomRemoveGame;
import com.stark.idiom.lib.model.util.IdiomGameUtil;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;

import adapter.XczcyAdapter;
import adapter.XczcyShowAdapter;

import prefs.PrefsHelper;

import binding.XczcyBaseBinding;

import settings.GameSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class XczcyActivity extends BaseAc<XczcyBaseBinding> implements CountDownTimer.IListener {
    private XczcyAdapter mXczcyAdapter;
    private XczcyShowAdapter mXczcyShowAdapter;
    private CountDownTimer mCountDownTimer;
    // False when a dialog had stopped the countdown before onStop, so onStart leaves it stopped.
    private boolean mResumeCountDown = true;
    /**
     * Level shown in the title; it starts at the stored highest unlocked level, but next() does
     * not pass it to the game.
     */
    private int mCurrentLevel;
    private IdiomRemoveGame mGame;
    /**
     * Copy of the current round's idioms, later handed to the pass dialog.
     */
    private List<Idiom> mResultIdiomList;
    private SoundManager mSoundManager;
    /**
     * Round length in seconds; initView sets it to 60 before initData builds the timer from it.
     */
    private int duration;

    /**
     * Four empty strings, one per answer slot, built anew on each call so every reset gets its own
     * list.
     */
    private List<String> initSelAdapterDatas() {
        List<String> datas = new ArrayList<>();
        datas.add("");
        datas.add("");
        datas.add("");
        datas.add("");
        return datas;
    }

    /**
     * A null or empty round only shows a toast, leaving the board, the level title and the timer
     * untouched.
     */
    private void next() {
        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> idioms) {
                if (idioms == null || idioms.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                } else {
                    mResultIdiomList = new ArrayList<>();
                    mResultIdiomList.addAll(idioms);
                    mDataBinding.tvLevel.setText(getString(R.string.current_level_title, mCurrentLevel));
                    List<String> datas = IdiomGameUtil.getRandomChar(idioms);
                    mXczcyShowAdapter.setNewInstance(datas);
                    mXczcyShowAdapter.reset();
                    mXczcyAdapter.setNewInstance(initSelAdapterDatas());
                    mXczcyAdapter.setSelPosition(0);
                    // Does nothing while mCountDownTimer is still null, as on the first call from
                    // initData.
                    restartCountDownTime();
                }
            }
        });
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resets the time to the full duration so each round or retry starts from 60 seconds.
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    /**
     * tryAgain replays the same round with empty slots, a full pool and a full timer; goHome
     * closes the screen.
     */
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
                mXczcyAdapter.setNewInstance(initSelAdapterDatas());
                mXczcyAdapter.setSelPosition(0);
                mXczcyShowAdapter.reset();
                restartCountDownTime();
            }
        });
        failDialog.show();
    }

    /**
     * onNext loads a new round, and next() restarts the timer only when that round has idioms.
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
        // At this point mResultIdiomList still holds the round just solved.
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
                // start rather than restartCountDownTime, so play continues from the time that was
                // left.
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
    public void initData() {
        // next() runs before the timer exists, so its restart step is skipped here and onStart
        // starts the timer instead.
        next();
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
    }

    @Override
    public void initView() {
        duration = 60;
        mGame = new IdiomRemoveGame();
        mSoundManager = SoundManager.getInstance(); //单例
        mCurrentLevel = GameSettings.getXczcyLevel();
        mDataBinding.ivXczcyBack.setOnClickListener(this);
        mDataBinding.ivXczcyNext.setOnClickListener(this);
        mDataBinding.ivXczcyPrompt.setOnClickListener(this);
        mDataBinding.ivXczcyLast.setOnClickListener(this);
        mDataBinding.ivXczcyStop.setOnClickListener(this);

        mDataBinding.rvSelect.setLayoutManager(new GridLayoutManager(mContext, 2));
        mXczcyAdapter = new XczcyAdapter();
        mDataBinding.rvSelect.setAdapter(mXczcyAdapter);
        mXczcyAdapter.setNewInstance(initSelAdapterDatas());

        mDataBinding.rvShow.setLayoutManager(new GridLayoutManager(mContext, 4));
        mXczcyShowAdapter = new XczcyShowAdapter();
        mDataBinding.rvShow.setAdapter(mXczcyShowAdapter);
        mXczcyShowAdapter.setOnItemClickListener(this);
    }

    /**
     * Back, hint and pause are handled here; any other click, including the Last and Next buttons,
     * goes to super.onClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivXczcyBack:
                finish();
                break;
            case R.id.ivXczcyPrompt:
                if (GameSettings.isSoundOn()) {
                    mSoundManager.playClick();
                }
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        String concatStr = mXczcyAdapter.concatItemsToIdiom();
                        // getTip gets the current slot string; a null tip leaves the board as it
                        // is.
                        IdiomRemoveGame.TipInfo tipInfo = mGame.getTip(concatStr);
                        if (tipInfo == null) {
                            return;
                        }
                        String tipText = tipInfo.getStrTip();
                        int tipPos = tipInfo.getTipPos();
                        // Moves the slot cursor to the hinted position; for example, tipPos 2
                        // keeps slots 0 and 1 and empties slots 2 and 3.
                        if (mXczcyAdapter.selPosition != tipPos) {
                            mXczcyAdapter.selPosition = tipPos;
                            mXczcyAdapter.notifyDataSetChanged();
                        }
                        // clear every slot from the tip position onward
                        for (int i = tipPos; i < mXczcyAdapter.getDefItemCount(); i++) {
                            mXczcyAdapter.setData(i, "");
                        }
                        // Read again after clearing, so the pool adapter gets only the characters
                        // that were kept, together with the hint text.
                        String currAnswer = mXczcyAdapter.concatItemsToIdiom();
                        mXczcyShowAdapter.currentAnswer = currAnswer;
                        mXczcyShowAdapter.tipStr = tipText;
                        mXczcyShowAdapter.notifyDataSetChanged();
                    }
                });
                break;
            case R.id.ivXczcyStop:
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
            case R.id.ivXczcyLast:
                if (mCurrentLevel == 1) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    return;
                }
                mCurrentLevel--;
                next();
                break;
            case R.id.ivXczcyNext:
                int maxXczcyLevel = GameSettings.getXczcyLevel();
                if (mCurrentLevel < maxXczcyLevel) {
                    mCurrentLevel++;
                    next();
                } else {
                    ToastUtils.showShort(R.string.next_level_tips);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_xczcy;
    }

    @Override
    public void onEnd() {
        showFailDialog();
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
        // Read before stopCountDownTime, because afterwards isRunning would report the stopped
        // timer.
        mResumeCountDown = mCountDownTimer != null && mCountDownTimer.isRunning();
        stopCountDownTime();
    }

    @Override
    public void onUpdateTime(int leftTime) {
        // leftTime is in seconds; 45 shows as 00:45, and the bar shows 60 - 45 = 15 seconds used.
        mDataBinding.tvTime.setText(TimeUtil.getMmss(leftTime * 1000L));
        mDataBinding.pbCountDown.setProgress(duration - leftTime);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        // Once every slot is filled the cursor equals the slot count, and further taps are
        // ignored.
        int selPos = mXczcyAdapter.selPosition;
        int defItemSize = mXczcyAdapter.getRealDataCount();
        if (selPos >= defItemSize) {
            return;
        }
        String setStr = mXczcyShowAdapter.getItem(position);
        mXczcyAdapter.setData(selPos, setStr);
        mXczcyAdapter.setSelPosition(selPos + 1);
        // The tapped character stays in the pool list but is hidden, and its position is recorded
        // for the pool adapter.
        view.setVisibility(View.INVISIBLE);
        mXczcyShowAdapter.clickedPositions.add(position);
        // With four slots, the fourth tap moves the cursor to 4 and triggers the answer check.
        if (mXczcyAdapter.selPosition == mXczcyAdapter.getRealDataCount()) {
            String concatStr = mXczcyAdapter.concatItemsToIdiom();
            mGame.checkAnswerRight(concatStr, new IRetCallback<Idiom>() {
                @Override
                public void onResult(Idiom idiom) {
                    if (idiom == null) {
                        if (GameSettings.isSoundOn()) {
                            mSoundManager.playError();
                        }
                        mXczcyAdapter.setNewInstance(initSelAdapterDatas());
                        mXczcyAdapter.setSelPosition(0);
                        mXczcyShowAdapter.reset();
                    } else {
                        if (GameSettings.isSoundOn()) {
                            mSoundManager.playPass();
                        }
                        mCurrentLevel++;
                        // Saved only when above the stored maximum, so replaying an earlier level
                        // never lowers the unlocked level.
                        if (GameSettings.getXczcyLevel() < mCurrentLevel) {
                            PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_xczcy_level", mCurrentLevel);
                        }
                        showPassDialog();
                    }
                }
            });
        }
    }
}
