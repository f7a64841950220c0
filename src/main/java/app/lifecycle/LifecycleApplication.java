/*
 * Application class that initializes game settings at startup and, when the app comes back to the
 * foreground after more than five seconds away, reopens the remembered splash screen with a
 * backToForeground extra. onForeground relies on onBackground having stamped the time and on a
 * splash activity having come to the foreground earlier.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Intent;

import java.util.Objects;

import settings.GameSettings;

import stark.common.basic.base.BaseApplication;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.base.BaseSplashAcWithTerms;

public class LifecycleApplication extends BaseApplication {
    public Activity splashActivity;
    public long backgroundTimeMillis;//应用进入后台时的时间戳

    @Override
    public void onCreate() {
        super.onCreate();
        GameSettings.init(this);
    }

    @Override
    public void onBackground() {
        backgroundTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onForeground(Activity activity) {
        // The splash and web-view screens are skipped, so showing either never triggers another
        // splash launch.
        if (activity instanceof BaseSplashAcWithTerms){
            splashActivity = activity;
            return;
        }
        if (activity instanceof BaseWebviewActivity) {
            return;
        }
        long backgroundDuration = System.currentTimeMillis() - backgroundTimeMillis;
        Objects.requireNonNull(AppConfigManager.getInstance());
        // Example: going to the background at 10000 ms and returning at 16000 gives 6000, which is
        // over 5000, so the splash opens again.
        if (backgroundDuration > 5000L && splashActivity != null) {
            Intent intent = new Intent(this, splashActivity.getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("backToForeground", true);
            activity.startActivity(intent);
        }
    }
}
