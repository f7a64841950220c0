/*
 * Started service that holds one looping MediaPlayer for the background music. A play action
 * creates the player on first use and starts it. A pause action pauses it only while it is
 * playing, and the player is released when the service is destroyed.
 */
package flc.ast.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.sugou.qwleyuan.R;

/**
 * Plays the looping background music. StopDialog and the home screen start it with a play or a
 * pause action.
 */
public class BgmService extends Service {
    public static final String ACTION_MUSIC_PLAY = "com.jack..action.ACTION_MUSIC_PLAY";
    public static final String ACTION_MUSIC_PAUSE = "com.jack..action.ACTION_MUSIC_PAUSE";

    private MediaPlayer mPlayer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives a null action, which matches neither constant and leaves the player
        // as it is.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_MUSIC_PLAY.equals(action)) {
            if (mPlayer == null) {
                mPlayer = MediaPlayer.create(this, R.raw.bgm);
                mPlayer.setLooping(true);
            }
            mPlayer.start();
        } else if (ACTION_MUSIC_PAUSE.equals(action) && mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        // Not sticky: if the system kills the service, it is not recreated until another start
        // command arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mPlayer != null) {
            mPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
