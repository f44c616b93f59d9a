/*
 * Image view drawn rotated by a whole-degree angle, which is either set directly or animated with
 * overshoot. Measurement swaps the two axes, so the view is sized like a quarter-turned image.
 * onDraw rotates the canvas by the stored angle before the image is drawn.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

public class RotateImageView extends ImageView {
    private int degree = 0;
    ValueAnimator mAnimator;

    public RotateImageView(final Context context) {
        super(context);
        if (isInEditMode()) {
            return;
        }
    }

    public RotateImageView(final Context context, final AttributeSet attrs) {

        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
    }

    public RotateImageView(final Context context, final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int ow,
                                 final int oh) {
        // Passes height as width, and old height as old width, to the parent class.
        super.onSizeChanged(h, w, oh, ow);
    }

    @Override
    protected synchronized void onMeasure(final int widthMeasureSpec,
                                          final int heightMeasureSpec) {
        // Measuring with the specs swapped and then swapping the results leaves exact sizes
        // unchanged, so 100 × 50 stays 100 × 50. With wrap_content, the drawable's height becomes
        // the width and its width becomes the height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // 根据传入的角度旋转

        canvas.rotate(degree, getHeight() / 2, getHeight() / 2);
        // The canvas is rotated about (height/2, height/2), which is the centre only when the view
        // is square.
        super.onDraw(canvas);
    }

    // 根据传入的角度旋转
    public void setDegree(final int degree) {
        this.degree = degree;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    public void setDegreeAnim(final int degree) {
        // A call made while an animation is running is dropped, not queued.
        if (null != mAnimator && mAnimator.isRunning()) {
            return;
        }
        PropertyValuesHolder pvh = PropertyValuesHolder.ofInt("degree", this.degree, degree);
        mAnimator = ValueAnimator.ofPropertyValuesHolder(pvh);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue("degree");
                setDegree(currentValue);
                RotateImageView.this.degree = currentValue;
            }
        });
        // Tension 3 makes the angle pass the target and settle back, so an animation from 0 to 90
        // briefly exceeds 90.
        mAnimator.setInterpolator(new OvershootInterpolator(3f));
        mAnimator.setDuration(500);
        mAnimator.setTarget(RotateImageView.this);
        mAnimator.start();
    }

}
