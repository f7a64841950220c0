// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

/** A seconds countdown that ticks once a second on the main thread and can be paused and restarted. */
public class CountDownTimer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private int mOriTime;
    private int mLeftTime;
    private boolean mRunning;
    private IListener mListener;

    public CountDownTimer(int seconds) {
        mOriTime = seconds;
        mLeftTime = seconds;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    /** Sets the full time used by the next restart(). */
    public void setOriTime(int seconds) {
        mOriTime = seconds;
    }

    /**
     * Counts down from the seconds left; reports them at once. Does nothing while running or once
     * the time has run out (restart() starts again).
     */
    public void start() {
        if (mRunning || mLeftTime <= 0) {
            return;
        }
        mRunning = true;
        if (mListener != null) {
            mListener.onUpdateTime(mLeftTime);
        }
        mHandler.postDelayed(mTick, 1000);
    }

    /** Pauses, keeping the seconds left. */
    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /** Whether the countdown is ticking (not paused, not run out). */
    public boolean isRunning() {
        return mRunning;
    }

    /** Starts again from the full time. */
    public void restart() {
        stop();
        mLeftTime = mOriTime;
        start();
    }

    private void tick() {
        if (!mRunning) {
            return;
        }
        mLeftTime--;
        if (mListener != null) {
            mListener.onUpdateTime(mLeftTime);
        }
        if (mLeftTime <= 0) {
            mRunning = false;
            if (mListener != null) {
                mListener.onEnd();
            }
        } else {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public interface IListener {
        void onUpdateTime(int leftSeconds);

        void onEnd();
    }
}
