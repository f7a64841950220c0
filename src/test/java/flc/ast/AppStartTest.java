/*
 * A Robolectric test that finds the launcher activity through the package manager instead of
 * naming it, then runs it. It advances the main looper by one second so the launcher's hand-off
 * can fire, and checks that the launcher started HomeActivity and finished. It then builds
 * HomeActivity from that same intent and gathers every visible text to confirm the game and tab
 * labels.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.activity.HomeActivity;

/** Starts the app as a user does: the manifest's launcher, then the home it opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // If the manifest declares no launcher this intent is null, and the next line fails the
        // test with a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Only work posted for up to one second of looper time runs here. A launcher that waits
        // longer leaves no started activity, and the next lines fail.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        List<String> shown = new ArrayList<>();
        // Starting from the decor view covers the whole window, not just the content area.
        collectTexts(home.getWindow().getDecorView(), shown);
        System.out.println("Home screen shows: " + String.join(" | ", shown));
        // containsAll ignores order and any extra texts. Each label must equal the whole text of
        // some visible TextView.
        assertTrue(shown.containsAll(Arrays.asList("成语消消乐", "找错别字", "看图猜成语", "猜成语", "选词组成语",
                "游戏", "词典", "我的")));
    }

    /**
     * Walks the tree depth-first and skips any view that is INVISIBLE or GONE, together with all
     * of its children. TextViews with empty text are skipped too.
     */
    static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
