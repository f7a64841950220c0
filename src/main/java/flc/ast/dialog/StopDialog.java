/*
 * Pauses the game with four buttons. Continue and home close the dialog and then notify the
 * optional StopListener, while music and sound toggle their settings in place. Both switches start
 * from GameSettings when the view is built, and their buttons' selected state follows the local
 * flags. Music changes also send BgmService a play or pause action; sound changes are only saved.
 */
package flc.ast.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.sugou.qwleyuan.R;

import flc.ast.service.BgmService;

import binding.StopBaseBinding;

import settings.GameSettings;

import stark.common.basic.base.BaseSmartDialog;

public class StopDialog extends BaseSmartDialog<StopBaseBinding> implements View.OnClickListener {

    private StopListener listener;
    private boolean hasMusic;
    private boolean hasSound;

    public StopDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stop;
    }

    @Override
    public void initView(View view) {
        hasMusic = GameSettings.isMusicOn();
        hasSound = GameSettings.isSoundOn();
        mDataBinding.ivStopMusic.setSelected(hasMusic);
        mDataBinding.ivStopSound.setSelected(hasSound);

        mDataBinding.ivStopMusic.setOnClickListener(this);
        mDataBinding.ivStopSound.setOnClickListener(this);
        mDataBinding.ivStopHome.setOnClickListener(this);
        mDataBinding.ivStopContinue.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivStopContinue: {
                dismiss();
                if (listener != null) {
                    listener.resume();
                }
                break;
            }
            case R.id.ivStopHome: {
                dismiss();
                if (listener != null) {
                    listener.goHome();
                }
                break;
            }
            case R.id.ivStopMusic: {
                // With music on, a tap flips the flag to false, deselects the button, shows the
                // close toast, saves false and sends the service ACTION_MUSIC_PAUSE.
                hasMusic = !hasMusic;
                mDataBinding.ivStopMusic.setSelected(hasMusic);
                ToastUtils.showShort(hasMusic ? getContext().getString(R.string.music_open_name) : getContext().getString(R.string.music_close_name));
                GameSettings.setMusicOn(hasMusic);
                Intent musicIntent = new Intent(getContext(), BgmService.class);
                musicIntent.setAction(hasMusic ? BgmService.ACTION_MUSIC_PLAY : BgmService.ACTION_MUSIC_PAUSE);
                // startService hands the intent to BgmService whether or not it is already
                // running.
                getContext().startService(musicIntent);
                break;
            }
            case R.id.ivStopSound: {
                hasSound = !hasSound;
                mDataBinding.ivStopSound.setSelected(hasSound);
                ToastUtils.showShort(hasSound ? getContext().getString(R.string.sound_open_name) : getContext().getString(R.string.sound_close_name));
                // Sound has no service to notify; only the stored setting changes, for other code
                // to read.
                GameSettings.setSoundOn(hasSound);
                break;
            }
        }
    }

    public interface StopListener {
        void resume();

        void goHome();
    }

    public void setListener(StopListener listener) {
        this.listener = listener;
    }
}
