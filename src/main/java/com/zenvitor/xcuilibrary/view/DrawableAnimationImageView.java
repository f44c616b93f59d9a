/*
 * Image view with fade helpers. changeDrawableAnim cross-fades between two resources with a
 * TransitionDrawable. hide fades the view out and then sets it GONE, and showVisible fades it in.
 * chanDrawableAnim fades out, swaps the resource, then fades back in. hide and chanDrawableAnim
 * chain their second step in onAnimationEnd, so the visibility or image change happens only when
 * the first fade has finished.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class DrawableAnimationImageView extends ImageView {
    /**
     * Set by every constructor and used only to load the two drawables in changeDrawableAnim.
     */
    private Context context;

    public DrawableAnimationImageView(Context context) {
        super(context);
        this.context = context;
    }

    public DrawableAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public DrawableAnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * 交叉渐变动画 TransitionDrawable
     */
    public @NonNull
    void changeDrawableAnim(@DrawableRes int drawable1, @DrawableRes int drawable2) {
        // Both drawables are loaded again on each call and wrapped so that layer 0 shows first and
        // layer 1 fades in over it.
        Drawable drawable01 = context.getResources().getDrawable(drawable1);
        Drawable drawable02 = context.getResources().getDrawable(drawable2);
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{drawable01,
                drawable02});
        setImageDrawable(drawable);
        // The transition starts after the drawable is installed, so the view cross-fades from the
        // first image to the second over 500 ms and stays on the second.
        drawable.startTransition(500);
    }

    /**
     * 渐变消失
     */
    public void hide()
    {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0);
        alphaAnimation.setDuration(500);
        alphaAnimation.setFillEnabled(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The view leaves the layout only once the 500 ms fade is over, so during the fade
                // it still takes its space.
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(alphaAnimation);

    }

    /**
     * 渐渐显示
     */
    public void showVisible()
    {
        // Visibility is restored before the fade starts, because a hidden view would not draw its
        // 250 ms fade-in.
        setVisibility(VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1);
        alphaAnimation.setDuration(250);
        startAnimation(alphaAnimation);

    }

    /**
     * 图片资源修改动画
     */
    public void chanDrawableAnim(@DrawableRes int resid) {
        Animation animation = new AlphaAnimation(1, 0);
        animation.setDuration(250);
        animation.setFillEnabled(false);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The swap happens while the view is fully faded. The whole change takes 500 ms:
                // 250 ms out, the new image, then 250 ms in.
                setImageResource(resid);

                AlphaAnimation animationShow = new AlphaAnimation(0, 1);
                animationShow.setDuration(250);
                startAnimation(animationShow);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        startAnimation(animation);
    }

}
