/*
 * Extends a rounded progress bar with animated colour changes. Two ValueAnimators interpolate ARGB
 * values channel by channel, one for the progress colour and one for the background. Each frame
 * goes through the overridden setters, which record the colour in nowColor or nowBgColor, so the
 * shorter overloads begin where the last animation stopped or was cancelled. progressAnimTo moves
 * the progress value linearly over 500ms, and hide and showVisible fade the bar out and in.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

/**
 * 圆角进度条，可用动画改变背景色或进度颜色。
 * 动画从当前颜色开始，注意通过 setNowBgColor、setNowColor 同步当前颜色
 */
public class ColorAnimProgressBar extends RoundCornerProgressBar {
    private static final long DEFAULT_DELEAY = 500;
    private static final long DEFAULT_DURATION = 500;
    /**
     * Both start at 0 here, so the overloads that read them animate at once with no delay until
     * setDuration and setDeleay are called.
     */
    private long deleay, duration;
    private ValueAnimator valueAnimator;
    private ValueAnimator valueBgAnimator;
    /**
     * 当前进度颜色
     */
    private int nowColor;
    /**
     * 当前背景色
     */
    private int nowBgColor;

    /**
     * Kept so that progressAnimTo can tell whether a progress animation is still running.
     */
    ValueAnimator mAnimator;//进度动画

    public ColorAnimProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorAnimProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void startProgressAnimation(int startColor, int endColor, long duration, long delay) {
        // Cancelling stops the old animation at its last applied colour, which nowColor already
        // holds, and its listener stops writing before the new animator takes over.
        if (this.valueAnimator != null) {
            valueAnimator.cancel();
        }

        valueAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                // Values arrive boxed from ofObject; each 8-bit channel is taken out by shifting
                // and masking.
                int value = (int) startValue;
                int sa = (value >> 24) & 0xff;
                int sr = (value >> 16) & 0xff;
                int sg = (value >> 8) & 0xff;
                int sb = (value) & 0xff;
                value = (int) endValue;
                int ea = (value >> 24) & 0xff;
                int er = (value >> 16) & 0xff;
                int eg = (value >> 8) & 0xff;
                int eb = (value) & 0xff;
                // Each channel moves linearly and is truncated: from 0xFF000000 to 0xFFFFFFFF at
                // fraction 0.5, red is 0 + (int)(255 * 0.5) = 127, giving 0xFF7F7F7F.
                int a = sa + (int) ((ea - sa) * fraction);
                int r = sr + (int) ((er - sr) * fraction);
                int g = sg + (int) ((eg - sg) * fraction);
                int b = sb + (int) (fraction * (eb - sb));
                return a << 24 | r << 16 | g << 8 | b;
            }
        }, startColor, endColor);
        this.valueAnimator.setDuration(duration);
        this.valueAnimator.setStartDelay(delay);
        this.valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int p = (Integer) animation.getAnimatedValue();
                // Goes through the override below, so a cancel midway leaves nowColor at the
                // colour on screen.
                setProgressColor(p);
                nowColor = p;
            }
        });

        this.valueAnimator.start();
    }


    /**
     * Same scheme as startProgressAnimation on a separate animator, so the progress and background
     * colours can animate together without cancelling each other.
     */
    private void startBgsAnimation(int startColor, int endColor, long duration, long delay) {
        if (this.valueBgAnimator != null) {
            valueBgAnimator.cancel();
        }

        valueBgAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                int value = (int) startValue;
                int sa = (value >> 24) & 0xff;
                int sr = (value >> 16) & 0xff;
                int sg = (value >> 8) & 0xff;
                int sb = (value) & 0xff;
                value = (int) endValue;
                int ea = (value >> 24) & 0xff;
                int er = (value >> 16) & 0xff;
                int eg = (value >> 8) & 0xff;
                int eb = (value) & 0xff;
                int a = sa + (int) ((ea - sa) * fraction);
                int r = sr + (int) ((er - sr) * fraction);
                int g = sg + (int) ((eg - sg) * fraction);
                int b = sb + (int) (fraction * (eb - sb));
                return a << 24 | r << 16 | g << 8 | b;
            }
        }, startColor, endColor);
        valueBgAnimator.setDuration(duration);
        valueBgAnimator.setStartDelay(delay);
        valueBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int p = (Integer) animation.getAnimatedValue();
                setProgressBackgroundColor(p);
                nowBgColor = p;
            }
        });
        valueBgAnimator.start();
    }

    public int getNowColor() {
        return nowColor;
    }

    public void setNowColor(int nowColor) {
        this.nowColor = nowColor;
    }

    /**
     * Starts from nowColor, which must match the colour shown; setProgressColor keeps it updated,
     * and setNowColor can seed it otherwise.
     */
    public void setProgressAnimColor(int endColor) {
        startProgressAnimation(this.nowColor, endColor, duration, deleay);
    }

    public void setProgressAnimColor(int endColor, int dele) {
        startProgressAnimation(this.nowColor, endColor, duration, dele);
    }

    /**
     * The third argument is the duration, not a delay; the delay comes from the deleay field.
     */
    public void setProgressAnimColor(int startColor, int endColor, int duration) {
        startProgressAnimation(startColor, endColor, duration, deleay);
    }

    public int getNowBgColor() {
        return nowBgColor;
    }

    public void setNowBgColor(int nowBgColor) {
        this.nowBgColor = nowBgColor;
    }

    public void setBgAnimColor(int endColor) {
        startBgsAnimation(this.nowBgColor, endColor, duration, deleay);
    }

    /**
     * The second argument is a one-off delay; the duration comes from the field.
     */
    public void setBgAnimColor(int endColor, int dele) {
        startBgsAnimation(this.nowBgColor, endColor, duration, dele);
    }

    public void setBgAnimColor(int startColor, int endColor, int duration) {
        startBgsAnimation(startColor, endColor, duration, deleay);
    }

    public long getDeleay() {
        return deleay;
    }

    public void setDeleay(long deleay) {
        this.deleay = deleay;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Overriding keeps nowColor in step with direct colour changes as well as animation frames, so
     * the next one-argument animation starts from the colour set here.
     */
    @Override
    public void setProgressColor(int nowColor) {
        super.setProgressColor(nowColor);
        this.nowColor = nowColor;
    }

    @Override
    public void setProgressBackgroundColor(int nowBgColor) {
        super.setProgressBackgroundColor(nowBgColor);
        this.nowBgColor = nowBgColor;
    }

    public void hide() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        // The fade is not kept after it ends; onAnimationEnd then sets GONE, so the bar ends up
        // hidden rather than drawn at full alpha.
        alphaAnimation.setFillEnabled(false);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(alphaAnimation);
    }

    public void showVisible() {
        // Visibility is set first so that the 0-to-1 fade is visible on screen.
        setVisibility(VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(500);
        startAnimation(alphaAnimation);
    }

    /**
     * 平滑过渡到新进度
     *
     * @param p 新进度
     */
    public void progressAnimTo(int p) {
        // A call made while a progress animation runs is dropped, not queued, so rapid calls keep
        // only the first target until it finishes.
        if (mAnimator != null && mAnimator.isRunning())
            return;
        //创建值动画
        mAnimator = ValueAnimator.ofPropertyValuesHolder(PropertyValuesHolder.ofInt("progress", (int) getProgress(), p));

        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame reads the value named "progress" and applies it with setProgress.
                float animatorValue = (int) animation.getAnimatedValue("progress");
                setProgress((int) animatorValue);
            }
        });
        int duration = 500;
        mAnimator.setDuration(duration);
        //匀速
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setTarget(this);
        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        mAnimator.start();
    }
}
