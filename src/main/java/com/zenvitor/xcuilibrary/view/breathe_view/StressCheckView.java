/*
 * Draws a pill-shaped toggle switch with a round thumb and animates it from one side to the other
 * on touch. Each touch event that reaches onTouchEvent calls animateColor. That runs a
 * ValueAnimator that blends the thumb colour, slides the thumb and fades the white background,
 * then posts a delayed task that flips checked, snaps the thumb to its end and notifies the
 * listener. setChecked changes the state at once, with no animation and no listener call. Drawing
 * reads the shared fields width, radius, slideOffset, progress and currentColor, which both paths
 * update.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class StressCheckView extends View {

    private Paint paint;
    private RectF rect = new RectF();
    private int inset;
    /**
     * width is the view width. radius is half the height and serves both as the track's corner
     * radius and as the height of the thumb's centre.
     */
    private int width, radius;
    //是否处于选中态
    private boolean checked = false;
    private int currentColor;
    /**
     * Background opacity from 0 to 1: 1 when checked, 0 when not, and in between during the
     * animation.
     */
    private float progress = 0;
    private int checkedColor = Color.parseColor("#84C5BE");
    private int uncheckedColor = Color.parseColor("#88FFFFFF");
    private ValueAnimator animator;
    private Handler handler;
    private CheckChangeListener listener;
    /**
     * Pixels the thumb has slid from its resting end during the animation; reset to 0 once the
     * state flips.
     */
    private int slideOffset = 0;
    /** When set, the thumb keeps the circle colour on the left (unchecked) end too. */
    protected boolean leftSwitchColor = false;

    public StressCheckView(Context context) {
        this(context, null);
    }

    public StressCheckView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StressCheckView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnCheckChangeListener(CheckChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        radius = h / 2;
        // The track is inset 4 px on every side but keeps corners of half the full height.
        rect.left = 4;
        rect.top = 4;
        rect.right = w - 4;
        rect.bottom = h - 4;
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        handler = new Handler();
        currentColor = thumbColor(checked);
        // The thumb radius is radius minus this 5 dp inset, which keeps the thumb inside the
        // track.
        inset = dpToPx(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawThumb(canvas);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        currentColor = thumbColor(this.checked);
        if (checked) {
            progress = 1;
        } else {
            progress = 0;
        }
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    private int thumbColor(boolean on) {
        return on || leftSwitchColor ? checkedColor : uncheckedColor;
    }

    private void drawBackground(Canvas canvas) {
        //白色背景
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // setColor resets the alpha to the colour's own, so the alpha must be set after it. The
        // border below uses uncheckedColor with that colour's own alpha.
        paint.setAlpha((int) (progress * 255));
        canvas.drawRoundRect(rect, radius, radius, paint);
        //白色外边
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(uncheckedColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    private void drawThumb(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(currentColor);
        // A checked thumb rests at the right end and slides left. An unchecked one rests at the
        // left end, 2 px further in, and slides right. Example: width 120 and height 60 give
        // radius 30 and a slide span of 60; halfway through, an unchecked thumb sits at 30 + 30 +
        // 2 = 62.
        float radiusCorrect = checked ? (width - radius - slideOffset) : (radius + slideOffset + 2);
        canvas.drawCircle(radiusCorrect, radius, radius - inset, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The target colour is that of the opposite state. super.onTouchEvent returns false
            // for a view that is not clickable, and then the rest of the gesture is not delivered
            // here, so one touch starts one toggle.
            animateColor(currentColor, thumbColor(!checked), 300, 0);
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    public void setDrawCircleColor(@ColorInt int checkedColor) {
        this.checkedColor = checkedColor;
        // currentColor changes only while checked. The unchecked thumb keeps uncheckedColor unless
        // leftSwitchColor is set.
        currentColor = thumbColor(checked);
        invalidate();
    }

    public void setDrawCircleColor(String checkedColor) {
        this.checkedColor = Color.parseColor(checkedColor);
        currentColor = thumbColor(checked);
        invalidate();
    }

    /**
     * A running animator is cancelled before a new one starts, so only one animator drives the
     * drawing fields at a time.
     */
    private void animateColor(int from, int to, final long duration, long delay) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofObject(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                int startInt = (Integer) startValue;
                int startA = (startInt >> 24) & 0xff;
                int startR = (startInt >> 16) & 0xff;
                int startG = (startInt >> 8) & 0xff;
                int startB = startInt & 0xff;
                int endInt = (Integer) endValue;
                int endA = (endInt >> 24) & 0xff;
                int endR = (endInt >> 16) & 0xff;
                int endG = (endInt >> 8) & 0xff;
                int endB = endInt & 0xff;
                // Each ARGB channel is blended on its own and packed back. Example: a channel
                // going from 0 to 255 at fraction 0.5 becomes 127, since the product is truncated.
                return (startA + (int) (fraction * (endA - startA))) << 24
                        | (startR + (int) (fraction * (endR - startR))) << 16
                        | (startG + (int) (fraction * (endG - startG))) << 8
                        | (startB + (int) (fraction * (endB - startB)));
            }
        }, from, to);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentColor = (Integer) animation.getAnimatedValue();
                // The slide uses the raw elapsed time clamped to 1, not the interpolated fraction.
                // A span of width minus the thumb track diameter carries the thumb's centre from
                // one resting end to the other.
                float playTime = animation.getCurrentPlayTime() * 1.0f / duration;
                playTime = playTime > 1 ? 1 : playTime;
                slideOffset = (int) ((width - radius * 2) * playTime);
                if (checked) {
                    // checked has not flipped yet at this point, so a checked switch fades its
                    // background out as the thumb leaves and an unchecked one fades it in.
                    progress = 1 - animation.getCurrentPlayTime() * 1.0f / duration;
                    progress = progress < 0 ? 0 : progress;
                } else {
                    progress = animation.getCurrentPlayTime() * 1.0f / duration;
                    progress = progress > 1 ? 1 : progress;
                }
                invalidate();
            }
        });
        animator.start();
        // This runs 100 ms after the animation's length, so the last frame has already been drawn.
        // Only then does checked flip and the listener hear of it, on the thread that created the
        // handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checked = !checked;
                slideOffset = 0;
                progress = checked ? 1 : 0;
                currentColor = thumbColor(checked);
                invalidate();
                if (listener != null) {
                    listener.checkChange(checked);
                }
            }
        }, duration + 100);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending flip, so a toggle begun just before detaching neither changes checked
        // nor calls the listener.
        handler.removeCallbacksAndMessages(null);
    }

    private int dpToPx(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    public interface CheckChangeListener {
        /**
         * Receives the new state after an animated toggle completes.
         */
        void checkChange(boolean check);
    }
}
