/*
 * Fades a view in or out over one second on a decelerating curve. A fade-in enables the view and a
 * fade-out disables it, so a view that has faded out stops taking input.
 */
package ir.bridatix.symaart.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class FadeUtils {

    public static long SHORT_DURATION = 500;
    public static long LONG_DURATION = 2000;

    public static void fadeIn(View view) {
        // A fully opaque view returns without animating or changing its enabled state. Otherwise
        // the animation always starts from alpha 0, so a half-faded view first jumps to
        // transparent.
        if (view.getAlpha() == 1.0f) return;
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(fadeAnim);
        animatorSet.setDuration(1000);
        animatorSet.start();
        // The view is enabled at once, while the animation is still running.
        view.setEnabled(true);
    }

    public static void fadeOut(View view) {
        if (view.getAlpha() == 0.0f) return;
        ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(fadeAnim);
        animatorSet.setDuration(1000);
        animatorSet.start();
        view.setEnabled(false);
    }
}
