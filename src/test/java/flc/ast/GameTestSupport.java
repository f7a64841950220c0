package flc.ast;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Taps and reads the game screens as a user does. */
final class GameTestSupport {
    private GameTestSupport() {
    }

    static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Lets background loads finish and the main looper run their results. */
    static void waitFor(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(0);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("not done in time");
        }
    }

    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(500);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast (utilcode's toasts carry it in a custom view). */
    static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message))
                .getText().toString();
    }

    /** The dialog on screen, of the given type. */
    static <T extends Dialog> T shownDialog(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!type.isInstance(dialog) || !dialog.isShowing()) {
            throw new AssertionError("no " + type.getSimpleName() + " on screen, latest: " + dialog);
        }
        return type.cast(dialog);
    }

    /** Sends the app to the background and brings it back. */
    static void leaveAndReturn(ActivityController<?> screen) {
        screen.pause().stop().restart().resume();
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle(100);
    }
}
