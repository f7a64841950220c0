/*
 * Shows a failure prompt with two image buttons and reports the player's choice to an optional
 * FailListener. Each button first closes the dialog, then calls tryAgain or goHome; with no
 * listener set, the dialog just closes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import com.sugou.qwleyuan.R;

import app.ui.binding.FailBaseBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FailDialog extends BaseSmartDialog<FailBaseBinding> implements View.OnClickListener {
    public FailDialog(Context context) {
        super(context);
    }

    private FailListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fail;
    }

    @Override
    public void initView(View view) {
        mDataBinding.ivFailHome.setOnClickListener(this);
        mDataBinding.ivFailAgain.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback runs, so a listener that opens another
        // screen or dialog does so after this one is gone.
        switch (v.getId()) {
            case R.id.ivFailAgain: {
                dismiss();
                if (listener != null) {
                    listener.tryAgain();
                }
                break;
            }
            case R.id.ivFailHome: {
                dismiss();
                if (listener != null) {
                    listener.goHome();
                }
                break;
            }
        }
    }

    public interface FailListener {
        void tryAgain();

        void goHome();
    }

    public void setListener(FailListener listener) {
        this.listener = listener;
    }
}
