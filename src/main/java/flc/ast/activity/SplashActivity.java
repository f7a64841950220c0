package flc.ast.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import com.sugou.qwleyuan.R;

import stark.common.core.base.BaseSplashAcWithTerms;

/**
 * The launcher: shows the app name for a second, then opens the home. Reopened by the app after a
 * while in the background (extra backToForeground), it only closes again.
 */
public class SplashActivity extends BaseSplashAcWithTerms {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        title.setTextSize(32);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
        new Handler().postDelayed(() -> {
            if (!getIntent().getBooleanExtra("backToForeground", false)) {
                startActivity(new Intent(this, HomeActivity.class));
            }
            finish();
        }, 1000);
    }
}
