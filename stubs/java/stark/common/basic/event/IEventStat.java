// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.event;

/** Ad events (stand-in: no ads are shown). */
public interface IEventStat {

    /** Told when a rewarded ad has been watched. */
    interface IStatEventCallback {
        void onStatOKCb();
    }
}
