/*
 * Text view that fades its text color between ARGB values and can fade itself out and back in.
 * Each setColor overload calls startAnimation, which replaces any running color animator with one
 * that interpolates channel by channel and pushes each frame through setTextColor. The overridden
 * setTextColor records the last applied color in nowColor, so the next setColor starts from
 * whatever color is showing. The hide and showVisible pair share the animation field: hide fades
 * to transparent and then sets GONE, and showVisible installs a fresh fade-out so hide can run
 * again.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorAnimationTextView extends AppCompatTextView {
    /**
     * Fade-out used by hide; once it has run, hasEnded turns hide into a no-op until showVisible
     * replaces it.
     */
    AlphaAnimation animation = new AlphaAnimation(1, 0);
    public ColorAnimationTextView(Context context) {
        super(context, null);
    }

    public ColorAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private ValueAnimator valueAnimator;
    /**
     * Default delay and duration in milliseconds, copied into the fields that the setColor
     * overloads read.
     */
    private static final long DEFAULT_DELEAY = 500;
    private static final long DEFAULT_DURATION = 500;


    /**
     * @param startColor 开始颜色
     * @param endColor   结束颜色
     * @param duration   执行时间
     * @param deleay     延迟时间
     */
    private void startAnimation(int startColor, int endColor, long duration, long deleay) {
        // Cancelling first keeps two animators from writing the text color at once.
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        valueAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                // Each channel is extracted by shift and mask and interpolated on its own; e.g.
                // 0xFF000000 to 0xFFFFFFFF at fraction 0.5 gives 127 per color channel,
                // 0xFF7F7F7F.
                int startA = ((int) startValue >> 24) & 0xff;
                int startR = ((int) startValue >> 16) & 0xff;
                int startG = ((int) startValue >> 8) & 0xff;
                int startB = (int) startValue & 0xff;

                int endA = ((int) endValue >> 24) & 0xff;
                int endR = ((int) endValue >> 16) & 0xff;
                int endG = ((int) endValue >> 8) & 0xff;
                int endB = (int) endValue & 0xff;

                // Shifting an alpha of 255 into bits 24 to 31 sets the sign bit, which is how
                // Android stores opaque colors as an int.
                return (startA + (int) (fraction * (endA - startA))) << 24 |
                        (startR + (int) (fraction * (endR - startR))) << 16 |
                        (startG + (int) (fraction * (endG - startG))) << 8 |
                        (startB + (int) (fraction * (endB - startB)));
            }
        }, startColor, endColor);

        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(deleay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value is the boxed Integer produced by the evaluator above.
                int animatedValue = (int) animation.getAnimatedValue();
                setTextColor(animatedValue);
                nowColor = animatedValue;
            }
        });
        valueAnimator.start();
    }

    /** The ultra-light condensed font. */
    public void setUltraLitaFont() {
        // Loads the typeface from assets again on every call.
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/avenirnextltpro-ultltcn.woff.ttf"));
    }

    public int getNowColor() {
        return nowColor;
    }

    public void setNowColor(int nowColor) {
        this.nowColor = nowColor;
    }

    private int nowColor;

    /**
     * Starts from the color last applied and uses the stored duration and delay.
     */
    public void setColor(int endColor) {
        startAnimation(nowColor, endColor, duration, deleay);
    }

    /**
     * The delay argument applies to this call only; the stored delay is left unchanged.
     */
    public void setColor(int endColor, int deleay) {
        startAnimation(nowColor, endColor, duration, deleay);
    }

    /**
     * Starts from an explicit color rather than nowColor; the duration argument applies to this
     * call only, and the stored delay is used.
     */
    public void setColor(int startColor, int endColor, int duration) {
        startAnimation(startColor, endColor, duration, deleay);
    }

    private long deleay = DEFAULT_DELEAY;
    private long duration = DEFAULT_DURATION;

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

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        nowColor = color;
    }

    public void hide(){
        // Does nothing when the view is already not visible or when this fade-out has already
        // finished.
        if (animation.hasEnded()|| getVisibility() != View.VISIBLE){
        }else {
            animation.setDuration(500);
            // Without a fill, the view snaps back to full opacity when the fade ends, so the end
            // listener hides it with GONE.
            animation.setFillEnabled(false);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            startAnimation(animation); //开始动画
        }
    }

    public void showVisible(){
        // A separate fade-in runs now, while the field is reset to a new fade-out so the next hide
        // is not blocked by hasEnded.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        this.animation = new AlphaAnimation(1, 0);
        setVisibility(View.VISIBLE);
        animation.setDuration(500);
        startAnimation(animation); //开始动画
    }
}
