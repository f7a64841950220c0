// Stand-in for the maker's common library (the original is not available).
package stark.common.basic.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Flies copies of views to the places of other views, drawn in an overlay over the activity's
 * window. The copies are taken when start() is called, so the source views may go away right after.
 */
public class ViewFlyAnimator {
    private static final long DEF_DURATION = 300;

    private final Activity mActivity;
    private boolean mCanTouch = true;
    private int mRunningCount;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    /** Whether the activity takes touches while an animation runs. */
    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    public boolean isAnimRunning() {
        return mRunningCount > 0;
    }

    public void start(View from, View to, IListener listener) {
        start(Collections.singletonList(from), Collections.singletonList(to), DEF_DURATION, null, listener);
    }

    /** Flies a copy of each from view to the place of the to view at the same index. */
    public void start(List<View> from, List<View> to, long duration, TimeInterpolator interpolator,
            IListener listener) {
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        int[] decorPos = new int[2];
        decor.getLocationInWindow(decorPos);
        FrameLayout overlay = new FrameLayout(mActivity);
        if (!mCanTouch) {
            // Takes every touch while the copies fly.
            overlay.setOnTouchListener((v, event) -> true);
        }
        int count = Math.min(from.size(), to.size());
        List<View> copies = new ArrayList<>();
        float[] sx = new float[count];
        float[] sy = new float[count];
        float[] dx = new float[count];
        float[] dy = new float[count];
        for (int i = 0; i < count; i++) {
            View src = from.get(i);
            View dst = to.get(i);
            int[] srcPos = new int[2];
            int[] dstPos = new int[2];
            src.getLocationInWindow(srcPos);
            dst.getLocationInWindow(dstPos);
            int w = Math.max(src.getWidth(), 1);
            int h = Math.max(src.getHeight(), 1);
            ImageView copy = new ImageView(mActivity);
            if (src.getWidth() > 0 && src.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                src.draw(new Canvas(bitmap));
                copy.setImageBitmap(bitmap);
            }
            overlay.addView(copy, new FrameLayout.LayoutParams(w, h));
            // Children sit at the overlay's top left, so the translation is the place in the overlay.
            sx[i] = srcPos[0] - decorPos[0];
            sy[i] = srcPos[1] - decorPos[1];
            copy.setTranslationX(sx[i]);
            copy.setTranslationY(sy[i]);
            // Centre to centre.
            dx[i] = dstPos[0] + dst.getWidth() / 2f - (srcPos[0] + src.getWidth() / 2f);
            dy[i] = dstPos[1] + dst.getHeight() / 2f - (srcPos[1] + src.getHeight() / 2f);
            copies.add(copy);
        }
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mRunningCount++;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            for (int i = 0; i < copies.size(); i++) {
                copies.get(i).setTranslationX(sx[i] + dx[i] * f);
                copies.get(i).setTranslationY(sy[i] + dy[i] * f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                decor.removeView(overlay);
                mRunningCount--;
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }
        });
        animator.start();
    }

    public interface IListener {
        void onAnimEnd();
    }
}
