// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;

/** Plays the games' short sounds (click, pass, error) from R.raw through a SoundPool. */
public class SoundManager {
    private static final SoundManager INSTANCE = new SoundManager();

    private SoundPool mPool;
    private Application mApp;
    private int mClickId;
    private int mPassId;
    private int mErrorId;

    private SoundManager() {
    }

    /** @return the manager, its sounds loading (or loaded) for the current app */
    public static SoundManager getInstance() {
        INSTANCE.pool();
        return INSTANCE;
    }

    /** @return the pool of the current app, created (and the sounds loaded) when the app changed */
    private synchronized SoundPool pool() {
        Application app = Utils.getApp();
        if (mPool == null || mApp != app) {
            if (mPool != null) {
                mPool.release();
            }
            mPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()).build();
            mApp = app;
            mClickId = mPool.load(app, R.raw.idiom_click, 1);
            mPassId = mPool.load(app, R.raw.idiom_pass, 1);
            mErrorId = mPool.load(app, R.raw.idiom_error, 1);
        }
        return mPool;
    }

    private void play(int which) {
        SoundPool pool = pool();
        int id = which == 0 ? mClickId : which == 1 ? mPassId : mErrorId;
        pool.play(id, 1f, 1f, 1, 0, 1f);
    }

    public void playClick() {
        play(0);
    }

    public void playPass() {
        play(1);
    }

    public void playError() {
        play(2);
    }
}
