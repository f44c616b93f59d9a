/*
 * Adds fade-in and fade-out helpers to PathView. init hides the view, sets fill-after and runs the
 * library's path animator with zero delay and zero duration. show makes the view visible and fades
 * alpha from 0 to 1 over one second. hide fades it from 1 to 0 over one second and sets GONE only
 * when that fade ends.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.eftimoff.androipathview.PathView;

public class MyPathView extends PathView {
    public MyPathView(Context context) {
        super(context);
    }

    public MyPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPathView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init() {
        // Leaves the view GONE, so show must be called before anything appears.
        setVisibility(GONE);
        setFillAfter(true);
        getPathAnimator().delay(0).duration(0).start();
    }

    public void show() {
        setVisibility(VISIBLE);
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(0f, 1f);
        alphaAnimation1.setDuration(1000);
        startAnimation(alphaAnimation1);
    }

    public void hide() {
        AlphaAnimation alphaAnimation1 = new AlphaAnimation(1f, 0f);
        alphaAnimation1.setDuration(1000);
        alphaAnimation1.setFillEnabled(false);
        alphaAnimation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only when the fade finishes, so the view keeps its place in
                // the layout for the whole second of fading.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(alphaAnimation1);
    }
}
