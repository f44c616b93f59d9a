/*
 * Shrinks a view to scale 0 or grows it back to 1 on both axes through the view's
 * ViewPropertyAnimator, over 300 ms unless a duration is given. Only scaleOut can report the start
 * and end through an AnimationListener, and every overload funnels into scale.
 */
package com.zenvitor.xcuilibrary.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Scales a view down to nothing (scaleOut) or back up to its full size (scaleIn).
 */
public class ViewAnimator {

    private static final long DEFAULT_DURATION = 300L;

    public static void scaleOut(View view) {
        scaleOut(view, DEFAULT_DURATION, null);
    }

    public static void scaleOut(View view, long duration) {
        scaleOut(view, duration, null);
    }

    public static void scaleOut(View view, long duration, AnimationListener listener) {
        scale(view, 0f, duration, listener);
    }

    public static void scaleIn(View view) {
        scaleIn(view, DEFAULT_DURATION);
    }

    public static void scaleIn(View view, long duration) {
        scale(view, 1f, duration, null);
    }

    /**
     * Cancels whatever the view is already animating, so the new scale starts from the current
     * size; each call sets a fresh listener, and a null AnimationListener just means no callbacks.
     */
    private static void scale(View view, float to, long duration, final AnimationListener listener) {
        view.animate().cancel();
        view.animate().scaleX(to).scaleY(to).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) {
                            listener.onAnimationStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    }
                }).start();
    }

    /**
     * Callbacks without the Animator argument, for scaleOut callers.
     */
    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
