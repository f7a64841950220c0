package app.about.click;

import android.view.View;

import com.stark.more.about.DefAboutActivity;

/**
 * Listens to clicks on the about page and runs the action picked by the selector.
 */
public final class AboutClickListener implements View.OnClickListener {

    public final int selector;
    public final DefAboutActivity activity;

    /**
     * @param activity The Activity that shows the about page.
     * @param selector Selects the click action.
     */
    public AboutClickListener(DefAboutActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    /**
     * Runs the action picked by the selector.
     *
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // Both fields are final, so each listener always runs the same branch for every click.
        switch (selector) {
            case 0:
                DefAboutActivity.onBackClick(activity, view);
                break;
            case 1:
                DefAboutActivity.onVersionClick(activity, view);
                break;
            // Every selector other than 0 or 1, negative values included, lands here, so no value
            // leaves a click unhandled.
            default:
                DefAboutActivity.onPrivacyClick(activity, view);
                break;
        }
    }
}
