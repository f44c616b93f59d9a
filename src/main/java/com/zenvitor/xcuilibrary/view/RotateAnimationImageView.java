/*
 * Image view that spins its content about its centre at a constant speed, without end, once rotate
 * is called.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

/**
 * 可绕中心无限旋转的图片
 */
public class RotateAnimationImageView extends ImageView {
    public RotateAnimationImageView(Context context) {
        super(context);
    }

    public RotateAnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void rotate(int duration) {
        // The pivot is in absolute pixels taken from the current size, so a call made before
        // layout puts it at the top-left corner.
        RotateAnimation animation = new RotateAnimation(0, 359, getWidth() / 2,
                getHeight() / 2);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(duration);
        startAnimation(animation);
    }
}
