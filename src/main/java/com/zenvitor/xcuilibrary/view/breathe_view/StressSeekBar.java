/*
 * Draws a horizontal slider with a rounded track, a filled progress part and a round thumb, and
 * lets the user drag the thumb. Colours, rounding and sizes are read from the StressSeekBar
 * styleable. Touches other than ACTION_UP go to a GestureDetector whose onDown and onScroll
 * callbacks move the thumb, and ACTION_UP reports the end of tracking to the listener. The thumb's
 * x position and rate, from 0 to 1, are kept in step: touch derives rate from x, while setRate,
 * setProgress and onSizeChanged derive x from rate.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenvitor.xcuilibrary.R;

public class StressSeekBar extends View implements GestureDetector.OnGestureListener {

    private Paint paint;

    private int height;
    private int width;

    private int bgColor;
    private int progressColor;
    private int thumbColor;

    //整体是否是首尾都是半圆弧
    private boolean round;
    //是否需要locate位置不要阴影格挡
    private boolean noPadding;

    //开始的格挡进度区域,避免进度条不为圆弧带来的样式问题
    private RectF startRect;

    //进度条半高与圆点半径
    private int trackRadius;
    private int thumbRadius;
    /**
     * The x of the thumb centre in pixels. When set by touch it stays between thumbRadius and
     * width minus thumbRadius.
     */
    private float thumbX = 0;

    private RectF trackRect;
    private RectF progressRect;
    private GestureDetector gestureDetector;

    //接口
    private SeekBarChangeListener listener;
    private TypedArray typedArray;

    private int max = 100;
    /**
     * Fraction of the usable track, from 0 at the left end to 1 at the right. It is kept apart
     * from thumbX so that a value set before layout survives the first size change.
     */
    private float rate = 0;

    public StressSeekBar(Context context) {
        this(context, null);
    }

    public StressSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StressSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.StressSeekBar);
        bgColor = typedArray.getColor(R.styleable.StressSeekBar_seek_bg_color, Color.parseColor("#33FFFFFF"));
        progressColor = typedArray.getColor(R.styleable.StressSeekBar_seek_progress_color, Color.parseColor("#FFFFFF"));
        thumbColor = typedArray.getColor(R.styleable.StressSeekBar_seek_circle_color, Color.parseColor("#FFFFFF"));
        round = typedArray.getBoolean(R.styleable.StressSeekBar_is_round, true);
        noPadding = typedArray.getBoolean(R.styleable.StressSeekBar_seek_progress_no_padding, false);
        // The cast applies before the division, so a 9 px height gives a radius of 4. Defaults are
        // 3 dp for the track and 10 dp for the thumb.
        trackRadius = (int) typedArray.getDimension(R.styleable.StressSeekBar_seek_progress_height, dpToPx(3)) / 2;
        thumbRadius = (int) typedArray.getDimension(R.styleable.StressSeekBar_seek_circle_height, dpToPx(10)) / 2;
        typedArray.recycle();
        // Until onSizeChanged runs, the thumb rests at the left end.
        thumbX = thumbRadius;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        gestureDetector = new GestureDetector(getContext(), this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        // The track spans the thumb centre's full range, from thumbRadius to width minus
        // thumbRadius, so the thumb never sticks out past the view edges.
        trackRect = new RectF(thumbRadius, h / 2 - trackRadius, w - thumbRadius, h / 2 + trackRadius);
        progressRect = new RectF(thumbRadius, h / 2 - trackRadius, 0, h / 2 + trackRadius);
        // Covers the strip left of the thumb's leftmost centre, which trackRect leaves empty.
        startRect = new RectF(0, h / 2 - trackRadius, thumbRadius, h / 2 + trackRadius);
        // Example: width 220, thumbRadius 10 and rate 0.5 put the thumb at 10 + 200 x 0.5 = 110.
        thumbX = (int) (thumbRadius + (w - thumbRadius * 2) * rate);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawProgress(canvas);
        drawThumb(canvas);
        // startRect is drawn last, so when it is shown it paints over the thumb where they
        // overlap.
        drawStartTrack(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (listener != null) {
                    listener.onStopTrackingTouch();
                }
            } else {
                gestureDetector.onTouchEvent(event);
            }
            // Returning true keeps the whole gesture coming here, including the UP. Only ACTION_UP
            // reports onStopTrackingTouch; a cancelled gesture goes to the detector and reports
            // nothing. An exception ends handling and reports not handled.
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void drawBackground(Canvas canvas) {
        paint.setColor(bgColor);
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint);
    }

    private void drawProgress(Canvas canvas) {
        paint.setColor(progressColor);
        progressRect.right = thumbX;
        if (round) {
            canvas.drawRoundRect(progressRect, trackRadius, trackRadius, paint);
        } else {
            canvas.drawRect(progressRect, paint);
        }
    }

    private void drawThumb(Canvas canvas) {
        paint.setColor(thumbColor);
        canvas.drawCircle(thumbX, height / 2, thumbRadius, paint);
    }

    private void drawStartTrack(Canvas canvas) {
        paint.setColor(progressColor);
        if (noPadding) {
            if (round) {
                canvas.drawRoundRect(startRect, trackRadius, trackRadius, paint);
            } else {
                canvas.drawRect(startRect, paint);
            }
        }
    }

    private int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onDown(MotionEvent e) {
        if (isEnabled()) {
            if (listener != null) {
                listener.onStartTrackingTouch();
            }
            // The thumb jumps to the touch point, clamped to the track. Example: with width 220
            // and thumbRadius 10, a touch at x 5 clamps to 10 and gives rate 0, and a touch at 110
            // gives rate 0.5.
            thumbX = (int) e.getX();
            if (thumbX < thumbRadius) {
                thumbX = thumbRadius;
            } else if (thumbX > width - thumbRadius) {
                thumbX = width - thumbRadius;
            }
            // Keeps rate in step with the new thumbX, so a later size change keeps the thumb where
            // it was.
            rate = getRate();
            invalidate();
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (isEnabled()) {
            // Uses the current pointer position rather than the scroll distance, so the thumb
            // follows the finger.
            thumbX = (int) e2.getX();
            if (thumbX < thumbRadius) {
                thumbX = thumbRadius;
            } else if (thumbX > width - thumbRadius) {
                thumbX = width - thumbRadius;
            }
            rate = getRate();
            invalidate();
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    /**
     * Derived from thumbX, not read from the rate field. Example: thumbX 110 in a 220 px view with
     * thumbRadius 10 gives (110 - 10) / 200 = 0.5.
     */
    public float getRate() {
        return (thumbX - thumbRadius) * 1f / (width - thumbRadius * 2);
    }

    /**
     * Unlike touch input, this value is not clamped, so callers keep it within 0 to 1 to keep the
     * thumb on the track. Before layout, width is 0, and onSizeChanged later recomputes thumbX
     * from the stored rate.
     */
    public void setRate(float rate) {
        this.rate = rate;
        thumbX = thumbRadius + (width - thumbRadius * 2) * this.rate;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    /**
     * Keeps max positive, so the division in setProgress always has a nonzero divisor.
     */
    public void setMax(int max) {
        if (max <= 0) {
            this.max = 1;
        } else {
            this.max = max;
        }
    }

    /**
     * The result is truncated: a rate of 0.499 with max 100 gives 49.
     */
    public int getProgress() {
        return (int) (getRate() * max);
    }

    /**
     * Scales progress by max into a rate; progress 30 with max 60 gives rate 0.5. The same
     * positioning rule as in setRate applies.
     */
    public void setProgress(int progress) {
        if (max != 0) {
            this.rate = progress * 1f / max;
        } else {
            this.rate = 0;
        }
        thumbX = thumbRadius + (width - thumbRadius * 2) * this.rate;
        invalidate();
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    public interface SeekBarChangeListener {
        /**
         * Called on a press, only when the view is enabled.
         */
        void onStartTrackingTouch();

        /**
         * Called on every ACTION_UP, whether or not the view is enabled.
         */
        void onStopTrackingTouch();
    }

}
