/*
 * Runs a timed round of guessing a four-character idiom from a picture: setControlData loads the
 * picture for ktccyLevel and twelve candidate characters into a four-column grid. Tapping an
 * option, or using the hint, flies its character into the first empty one of four slots with
 * ViewFlyAnimator. Once the fourth slot is filled, checkAnswer compares the joined slots with the
 * answer: a pass advances ktccyLevel and saves the highest level reached, and a miss clears the
 * slots. The end of the CountDownTimer shows a fail dialog; every dialog stops the timer, and
 * next() reloads the current level and restarts it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.IdiomGuessImgProvider;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.bean.IdiomImg;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.sugou.qwleyuan.R;

import flc.ast.BaseAc;
import flc.ast.bean.IdiomImgBean;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;

import adapter.IdiomImgBeanAdapter;

import prefs.PrefsHelper;

import app.ui.binding.GameKtccyBaseBinding;

import settings.GameSettings;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class KtccyActivity extends BaseAc<GameKtccyBaseBinding> implements CountDownTimer.IListener {
    /**
     * Current level, counting from 1. It is static, so it keeps its value across instances of this
     * activity within the process; GameSettings.getKtccyLevel() holds the highest level reached.
     */
    public static int ktccyLevel;
    /**
     * Set when the fourth slot becomes the flight target and cleared 300 ms after checkAnswer.
     * While it is true, grid taps are ignored, and the end of the animation triggers checkAnswer.
     */
    private boolean isStart;
    private String rightAnswer;

    /**
     * Slot the next character flies into, and the grid view it flies from; startAnim reads both
     * when the flight ends.
     */
    private TextView endView;
    private View startView;
    private SoundManager mSoundManager;

    /**
     * The twelve options of the round. Each bean's id is its index here, which is also its grid
     * position, so an id doubles as an adapter position.
     */
    private List<IdiomImgBean> mShowList;
    /**
     * Filled asynchronously by the IdiomDbHelper lookup in setControlData and handed to the pass
     * dialog.
     */
    private List<Idiom> mResultIdiomList;
    /**
     * Answer options ordered so that entry k belongs in slot k+1; setPrompt relies on this order.
     */
    private List<IdiomImgBean> listAnswer = new ArrayList<>();
    private List<Integer> listId = new ArrayList<>();

    /**
     * Round length in seconds. It is also the reference for the progress bar in onUpdateTime.
     */
    private int duration;
    private CountDownTimer mCountDownTimer;
    // False when a dialog had stopped the countdown before onStop, so onStart leaves it stopped.
    private boolean mResumeCountDown = true;
    private List<IdiomImg> mIdiomImgList;
    private IdiomImgBeanAdapter mKtccyAdapter;
    private ViewFlyAnimator mViewFlyAnimator;

    /**
     * Gives all four slots the aahui background; callers then re-mark the slot that should be
     * filled next.
     */
    private void greySlots() {
        mDataBinding.tvKtccy1.setBackgroundResource(R.drawable.aahui);
        mDataBinding.tvKtccy2.setBackgroundResource(R.drawable.aahui);
        mDataBinding.tvKtccy3.setBackgroundResource(R.drawable.aahui);
        mDataBinding.tvKtccy4.setBackgroundResource(R.drawable.aahui);
    }

    /**
     * The picture of a level (levels count from 1), or null past the last one.
     */
    private IdiomImg imageOf(int level) {
        return level <= mIdiomImgList.size() ? mIdiomImgList.get(level - 1) : null;
    }

    //判断是否有空格
    private void markFirstEmptySlot() {
        if (TextUtils.isEmpty(mDataBinding.tvKtccy1.getText().toString())) {
            mDataBinding.tvKtccy1.setBackgroundResource(R.drawable.aawtian);
        } else if (TextUtils.isEmpty(mDataBinding.tvKtccy2.getText().toString())) {
            mDataBinding.tvKtccy2.setBackgroundResource(R.drawable.aawtian);
        } else if (TextUtils.isEmpty(mDataBinding.tvKtccy3.getText().toString())) {
            mDataBinding.tvKtccy3.setBackgroundResource(R.drawable.aawtian);
        } else if (TextUtils.isEmpty(mDataBinding.tvKtccy4.getText().toString())) {
            mDataBinding.tvKtccy4.setBackgroundResource(R.drawable.aawtian);
        }
    }

    //判断是否正确
    private void checkAnswer() {
        // Only called once all four slots are filled, so s holds the player's complete
        // four-character guess.
        String s = mDataBinding.tvKtccy1.getText().toString() + mDataBinding.tvKtccy2.getText().toString() + mDataBinding.tvKtccy3.getText().toString() + mDataBinding.tvKtccy4.getText().toString();
        if (rightAnswer.equals(s)) {
            if (GameSettings.isSoundOn()) {
                mSoundManager.playPass();
            }
            // The 300 ms delays in both branches let the sound and the last filled slot show
            // before the state changes; isStart stays true during the delay, which keeps taps
            // blocked.
            greySlots();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ktccyLevel++;
                    int maxLevel = GameSettings.getKtccyLevel();
                    IdiomImg idiomImg;
                    // A level at or above the saved maximum is newly reached and is saved only if
                    // it has a picture. Example: with max 5, passing level 5 gives 6; if only five
                    // pictures exist, imageOf(6) is null, nothing is saved, and the toast below
                    // shows.
                    if (ktccyLevel >= maxLevel) {
                        idiomImg = imageOf(ktccyLevel);
                        if (idiomImg != null) {
                            PrefsHelper.putInt(GameSettings.preferenceHolder.preferences, "key_ktccy_level", ktccyLevel);
                        }
                    } else {
                        idiomImg = imageOf(ktccyLevel);

                    }
                    if (idiomImg == null) {
                        ToastUtils.showShort(R.string.finish_img_hint);
                        // There is no picture past the last one: the next round replays it.
                        ktccyLevel--;
                    }
                    // The pass dialog's onNext calls next(), which loads whatever ktccyLevel now
                    // holds.
                    showPassDialog();
                    listId.clear();
                    isStart = false;
                }
            }, 300);
        } else {
            if (GameSettings.isSoundOn()) {
                mSoundManager.playError();
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Only slot 1 is re-marked because the filled slots already carry aahui from
                    // onAnimEnd.
                    mDataBinding.tvKtccy1.setBackgroundResource(R.drawable.aawtian);
                    mDataBinding.tvKtccy1.setText("");
                    mDataBinding.tvKtccy2.setText("");
                    mDataBinding.tvKtccy3.setText("");
                    mDataBinding.tvKtccy4.setText("");
                    // Deselecting every option makes all twelve tappable again for the next
                    // attempt.
                    for (IdiomImgBean bean : mKtccyAdapter.getData()) {
                        bean.setSelected(false);
                    }
                    mKtccyAdapter.notifyDataSetChanged();
                    listId.clear();
                    isStart = false;
                }
            }, 300);
        }
    }

    /**
     * Reloads the level in ktccyLevel, whether it is the same, previous or next level, and starts
     * a fresh countdown of duration seconds.
     */
    private void next() {
        setControlData();
        restartCountDownTime();
    }

    //再次开始倒计时
    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    private void setControlData() {
        //重置一下现在显示的题目、四个选项答案，展示的答案文字也重置
        listAnswer.clear();
        mShowList.clear();
        mResultIdiomList.clear();
        mDataBinding.tvKtccy1.setText("");
        mDataBinding.tvKtccy2.setText("");
        mDataBinding.tvKtccy3.setText("");
        mDataBinding.tvKtccy4.setText("");
        mDataBinding.tvKtccy1.setBackgroundResource(R.drawable.aawtian);
        mDataBinding.tvKtccy2.setBackgroundResource(R.drawable.aahui);
        mDataBinding.tvKtccy3.setBackgroundResource(R.drawable.aahui);
        mDataBinding.tvKtccy4.setBackgroundResource(R.drawable.aahui);
        //设置题目的图片
        Bitmap bitmap = AssetUtil.getBitmap(imageOf(ktccyLevel).imgPath);
        mDataBinding.ivKtccyImg.setImageBitmap(bitmap);
        //设置十二个选项（含正确答案）
        rightAnswer = imageOf(ktccyLevel).answer;
        // The answer's characters are mixed among twelve options in total, each wrapped with its
        // index as id.
        List<String> charList = IdiomGuessImgProvider.generateSelOption(rightAnswer, 12);
        for (int i = 0; i < charList.size(); i++) {
            mShowList.add(new IdiomImgBean(i, charList.get(i)));
        }
        //展示第几关
        mDataBinding.tvKtccyLevel.setText(getString(R.string.current_level_title, ktccyLevel));
        mKtccyAdapter.setList(mShowList);
        //查询正确答案对应的成语
        final String[] split = rightAnswer.split("");
        ArrayList<String> rightData = new ArrayList<>();
        for (String s : split) {
            if (!TextUtils.isEmpty(s)) {
                rightData.add(s);
            }
        }
        StringBuilder rightString = new StringBuilder();
        for (String s : rightData) {
            rightString.append(s);
        }
        // The result arrives through the callback and is added only when a matching idiom exists,
        // so the pass dialog may get an empty list.
        IdiomDbHelper.getByWord(rightString.toString(), new IRetCallback<Idiom>() {
            @Override
            public void onResult(Idiom data) {
                if (data != null) {
                    mResultIdiomList.add(data);
                }
            }
        });
        //正确的答案集合中存放答案
        for (IdiomImgBean bean : mShowList) {
            for (String s : rightData) {
                if (bean.getText().equals(s)) {
                    listAnswer.add(bean);
                }
            }
        }
        //将正确答案集合进行排序
        for (int i = 0; i < rightData.size(); i++) {
            for (int j = 0; j < listAnswer.size(); j++) {
                if (rightData.get(i).equals(listAnswer.get(j).getText())) {
                    Collections.swap(listAnswer, j, i);
                }
            }
        }
    }

    //设置四个选项的文字
    private void setItemText(int position, String item) {
        // Targets the first empty slot. Choosing slot 4 sets isStart, so the check runs when that
        // flight ends.
        if (TextUtils.isEmpty(mDataBinding.tvKtccy1.getText().toString())) {
            endView = mDataBinding.tvKtccy1;
        } else if (TextUtils.isEmpty(mDataBinding.tvKtccy2.getText().toString())) {
            endView = mDataBinding.tvKtccy2;
        } else if (TextUtils.isEmpty(mDataBinding.tvKtccy3.getText().toString())) {
            endView = mDataBinding.tvKtccy3;
        } else if (TextUtils.isEmpty(mDataBinding.tvKtccy4.getText().toString())) {
            endView = mDataBinding.tvKtccy4;
            isStart = true;
        }
        // listId.get(k) is the option in slot k+1, also when the hint refills a cleared slot.
        // setPrompt uses it to deselect a wrongly placed option.
        int slot = Arrays.asList(mDataBinding.tvKtccy1, mDataBinding.tvKtccy2, mDataBinding.tvKtccy3, mDataBinding.tvKtccy4).indexOf(endView);
        if (slot < listId.size()) {
            listId.set(slot, position);
        } else {
            listId.add(position);
        }
        startAnim(item);
    }

    /**
     * Fills exactly one slot per call with the right option. It walks the slots in order while
     * each one is filled and matches listAnswer; the first slot that is empty or wrong is handled.
     * A wrong slot has its option deselected through listId and its text cleared before showTip
     * flies in the correct one. tipAnimation disables the hint button briefly at each level of the
     * walk.
     */
    private void setPrompt() {

        if (!TextUtils.isEmpty(mDataBinding.tvKtccy1.getText().toString())) {
            tipAnimation();
            if (listAnswer.get(0).getText().equals(mDataBinding.tvKtccy1.getText().toString())) {
                if (!TextUtils.isEmpty(mDataBinding.tvKtccy2.getText().toString())) {
                    tipAnimation();
                    if (listAnswer.get(1).getText().equals(mDataBinding.tvKtccy2.getText().toString())) {
                        if (!TextUtils.isEmpty(mDataBinding.tvKtccy3.getText().toString())) {
                            tipAnimation();
                            if (listAnswer.get(2).getText().equals(mDataBinding.tvKtccy3.getText().toString())) {
                                if (TextUtils.isEmpty(mDataBinding.tvKtccy4.getText().toString())) {
                                    showTip(listAnswer.get(3).getId(), listAnswer.get(3).getText());
                                }
                            } else {
                                mKtccyAdapter.getItem(listId.get(2)).setSelected(false);
                                mDataBinding.tvKtccy3.setText("");
                                showTip(listAnswer.get(2).getId(), listAnswer.get(2).getText());
                            }
                        } else {
                            showTip(listAnswer.get(2).getId(), listAnswer.get(2).getText());
                        }
                    } else {
                        // If the character expected in slot 2 already sits in slot 3, slot 3 is
                        // cleared too, so the character does not appear twice after showTip places
                        // it in slot 2.
                        if (listAnswer.get(1).getText().equals(mDataBinding.tvKtccy3.getText().toString())) {
                            greySlots();
                            mDataBinding.tvKtccy3.setText("");
                            mDataBinding.tvKtccy3.setBackgroundResource(R.drawable.aawtian);
                        }
                        mKtccyAdapter.getItem(listId.get(1)).setSelected(false);
                        mDataBinding.tvKtccy2.setText("");
                        showTip(listAnswer.get(1).getId(), listAnswer.get(1).getText());
                    }
                } else {
                    showTip(listAnswer.get(1).getId(), listAnswer.get(1).getText());
                }
            } else {
                // Same as above for slot 1: an expected first character sitting in slot 2 or 3 is
                // cleared from there before the hint fills slot 1.
                if (listAnswer.get(0).getText().equals(mDataBinding.tvKtccy2.getText().toString())) {
                    greySlots();
                    mDataBinding.tvKtccy2.setText("");
                    mDataBinding.tvKtccy2.setBackgroundResource(R.drawable.aawtian);
                } else if (listAnswer.get(0).getText().equals(mDataBinding.tvKtccy3.getText().toString())) {
                    greySlots();
                    mDataBinding.tvKtccy3.setText("");
                    mDataBinding.tvKtccy3.setBackgroundResource(R.drawable.aawtian);
                }
                mKtccyAdapter.getItem(listId.get(0)).setSelected(false);
                mDataBinding.tvKtccy1.setText("");
                showTip(listAnswer.get(0).getId(), listAnswer.get(0).getText());
            }
        } else {
            showTip(listAnswer.get(0).getId(), listAnswer.get(0).getText());
        }
    }

    /**
     * Shown when the countdown ends; tryAgain replays the same level because ktccyLevel is
     * unchanged.
     */
    private void showFailDialog() {
        stopCountDownTime();
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new FailDialog.FailListener() {
            @Override
            public void tryAgain() {
                next();
            }

            @Override
            public void goHome() {
                finish();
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
                next();
            }
        });
        passDialog.setWordList(mResultIdiomList);
        passDialog.show();
    }

    /**
     * Pauses the round; resume continues the stopped timer from where it was, unlike next(), which
     * restarts it.
     */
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

    /**
     * position is a bean id and is used as an adapter position, which holds because ids equal grid
     * indexes. setItemText is given the flight source first, then the option is marked selected so
     * it cannot be tapped again.
     */
    private void showTip(int position, String item) {
        startView = mKtccyAdapter.getViewByPosition(position, R.id.rlGame4Item);
        tipAnimation();
        setItemText(position, item);
        mKtccyAdapter.getItem(position).setSelected(true);
        mKtccyAdapter.notifyDataSetChanged();
    }

    private void startAnim(String item) {
        // endView and startView are read as fields when the flight ends, which is why the tap and
        // hint handlers refuse to start another flight while one is running.
        mViewFlyAnimator.start(startView, endView, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                // After the character lands, its slot turns grey, the next empty slot is marked,
                // and a full row is checked.
                endView.setText(item);
                endView.setBackgroundResource(R.drawable.aahui);
                markFirstEmptySlot();
                if (isStart) {
                    checkAnswer();
                }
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
     * Disables the hint button for 200 ms so repeated taps cannot start overlapping hints; each
     * call posts its own re-enable.
     */
    private void tipAnimation() {
        mDataBinding.ivKtccyPrompt.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.ivKtccyPrompt.setEnabled(true);
            }
        }, 200);
    }

    @Override
    public void initData() {
        // Depends on duration, the lists and the adapter that initView sets up.
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);

        setControlData();
    }

    @Override
    public void initView() {
        duration = 60;
        isStart = false;
        mShowList = new ArrayList<>();
        mResultIdiomList = new ArrayList<>();
        mSoundManager = SoundManager.getInstance();
        mIdiomImgList = IdiomGuessImgProvider.getIdiomImgList();

        mDataBinding.rvKtccy.post(new Runnable() {
            @Override
            public void run() {
                // Created in a Runnable posted to the grid view, not directly here; the click
                // handlers call isAnimRunning on it.
                mViewFlyAnimator = new ViewFlyAnimator(KtccyActivity.this);
            }
        });
        mDataBinding.ivKtccyBack.setOnClickListener(this);
        mDataBinding.ivKtccyStop.setOnClickListener(this);
        mDataBinding.ivKtccyLast.setOnClickListener(this);
        mDataBinding.ivKtccyPrompt.setOnClickListener(this);
        mDataBinding.ivKtccyNext.setOnClickListener(this);
        mDataBinding.rvKtccy.setLayoutManager(new GridLayoutManager(mContext, 4));
        mKtccyAdapter = new IdiomImgBeanAdapter();
        mDataBinding.rvKtccy.setAdapter(mKtccyAdapter);
        mKtccyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivKtccyBack:
                finish();
                break;
            case R.id.ivKtccyPrompt:
                // A hint during a flight would replace endView before the running flight lands.
                if (mViewFlyAnimator.isAnimRunning()) return;
                if (GameSettings.isSoundOn()) {
                    mSoundManager.playClick();
                }
                // setPrompt runs only from this onStatOKCb callback, not directly on the click.
                EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
                    @Override
                    public void onStatOKCb() {
                        setPrompt();
                    }
                });
                break;
            case R.id.ivKtccyStop:
                showStopDialog();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Handles ivKtccyLast and ivKtccyNext, which onClick passes on to super.onClick.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivKtccyLast:
                if (ktccyLevel == 1) {
                    ToastUtils.showShort(R.string.first_level_tips);
                    break;
                }
                ktccyLevel--;
                next();
                break;
            case R.id.ivKtccyNext:
                int maxLevel = GameSettings.getKtccyLevel();
                // Next only moves within levels already reached. Example: at level 3 with saved
                // max 5 it moves to 4; at level 5 it shows the next_level_tips toast.
                if (ktccyLevel < maxLevel) {
                    ktccyLevel++;
                    next();
                } else {
                    ToastUtils.showShort(R.string.next_level_tips);
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ktccy;
    }

    @Override
    public void onEnd() {
        showFailDialog();
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps are ignored during a flight, and also once the fourth slot is targeted, until
        // checkAnswer resets. A tap on an already selected option only refreshes the grid.
        if (mViewFlyAnimator.isAnimRunning()) return;
        if (isStart) return;
        IdiomImgBean bean = mKtccyAdapter.getItem(position);
        if (!bean.isSelected()) {
            if (GameSettings.isSoundOn()) {
                mSoundManager.playClick();
            }
            bean.setSelected(true);
            startView = view;
            setItemText(bean.getId(), bean.getText());
        }
        mKtccyAdapter.notifyDataSetChanged();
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
        // Remembers whether the timer was running, so a timer that a dialog had stopped stays
        // stopped when the activity returns.
        mResumeCountDown = mCountDownTimer != null && mCountDownTimer.isRunning();
        stopCountDownTime();
    }

    @Override
    public void onUpdateTime(int time) {
        // time is seconds remaining, and TimeUtil.getMmss takes milliseconds. The progress counts
        // elapsed seconds: with duration 60 and 45 seconds left, it is set to 15.
        mDataBinding.tvKtccyTime.setText(TimeUtil.getMmss(time * 1000L));
        mDataBinding.pbKtccy.setProgress(duration - time);
    }
}
