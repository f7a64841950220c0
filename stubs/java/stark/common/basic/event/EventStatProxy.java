// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

/** Ad slots and rewarded ads. This stand-in shows no ads. */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    private EventStatProxy() {
    }

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Ad slot stand-in: shows no ad and leaves the container as it is. */
    public void statEvent1(Activity activity, View container) {
    }

    /** Rewarded-ad stand-in: the reward is granted at once. */
    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }
}
