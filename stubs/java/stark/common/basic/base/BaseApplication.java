// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

/**
 * Application base: initialises utilcode and reports when the app goes to the background (no
 * started activity left) and back to the foreground (the first activity started again).
 */
public class BaseApplication extends Application {
    private int mStartedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++mStartedCount == 1) {
                    onForeground(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (mStartedCount > 0 && --mStartedCount == 0) {
                    onBackground();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** Called when the last started activity stops. */
    public void onBackground() {
    }

    /** Called when an activity starts while none was started; it is that activity. */
    public void onForeground(Activity activity) {
    }
}
