/*
 * Animates a RelativeLayout's background between two ARGB colours, interpolating each channel
 * linearly on a single ValueAnimator that is cancelled and replaced on each new request. Nothing
 * here reads the current background back, so nowColor records the last applied frame and is the
 * start colour of the shorter overloads. setInitializeColor or setNowColor should seed it with the
 * colour already shown. Delay and duration default to 500ms through every constructor.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ColorAnimRelativeLayout extends RelativeLayout {

    private static final long DEFAULT_DELEAY = 500;

    private static final long DEFAULT_DURATION = 500;

    private long delay, duration;

    private ValueAnimator valueAnimator;

    /**
     * Only animation frames and the setters below change it; a direct setBackgroundColor call
     * leaves it as it was, so the next one-argument animation would start from the older colour.
     */
    private int nowColor;

    public ColorAnimRelativeLayout(Context context) {
        this(context, null);
    }

    public ColorAnimRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.delay = DEFAULT_DELEAY;
        this.duration = DEFAULT_DURATION;
    }

    public ColorAnimRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.delay = DEFAULT_DELEAY;
        this.duration = DEFAULT_DURATION;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ColorAnimRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.delay = DEFAULT_DELEAY;
        this.duration = DEFAULT_DURATION;
    }

    private void startAnimation(int startColor, int endColor, long duration, long delay) {
        // Cancelling stops the old animation at its last frame, whose colour nowColor already
        // holds, before the new one starts.
        if (this.valueAnimator != null) {
            valueAnimator.cancel();
        }

        valueAnimator = ValueAnimator.ofObject(new TypeEvaluator() {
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
                // Each channel is interpolated linearly and truncated: from 0x00000000 to
                // 0xFF0000FF at fraction 0.5, alpha and blue are each 127, giving 0x7F00007F.
                int a = sa + (int) ((ea - sa) * fraction);
                int r = sr + (int) ((er - sr) * fraction);
                int g = sg + (int) ((eg - sg) * fraction);
                int b = sb + (int) (fraction * (eb - sb));
                return a << 24 | r << 16 | g << 8 | b;
            }
        }, startColor, endColor);

        valueAnimator.setDuration(duration);
        valueAnimator.setStartDelay(delay);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int p = (int) animation.getAnimatedValue();
                ColorAnimRelativeLayout.this.setBackgroundColor(p);
                nowColor = p;
            }
        });

        valueAnimator.start();
    }

    public int getNowColor() {
        return nowColor;
    }

    public void setNowColor(int nowColor) {
        this.nowColor = nowColor;
    }

    public void setColorAnim(int endColor) {
        startAnimation(this.nowColor, endColor, duration, delay);
    }

    /**
     * Uses the stored duration together with a one-off delay, without changing the delay field.
     */
    public void setColorAnim(int endColor, long delay) {
        startAnimation(this.nowColor, endColor, duration, delay);
    }

    /**
     * The start colour and the timing all come from the arguments; nowColor is not used as the
     * start, but each frame still updates it.
     */
    public void setColorAnim(int startColor, int endColor, int duration, long delay) {
        startAnimation(startColor, endColor, duration, delay);
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 初始化颜色
     */
    public void setInitializeColor(int color){
        this.setNowColor(color);
    }
}
