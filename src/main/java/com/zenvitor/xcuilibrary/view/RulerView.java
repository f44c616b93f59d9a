/*
 * Turns horizontal drags and flings into a pixel offset along a ruler of years from 1900 to the
 * current year, and maps that offset to the year under the centre line. All movement goes through
 * setOffset, which clamps the offset, rounds it to a year and tells the listener only when the
 * year changes. A Scroller drives flings and smoothScrollToValue, stepped in computeScroll, and
 * with autoAlign the offset snaps onto the chosen mark once movement ends. onDraw draws only the
 * marks that fall inside the view.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.Calendar;

/**
 * Horizontal ruler of whole values (years, from 1900 to this year). The value under the centre
 * mark is the chosen one; dragging or flinging moves the scale and reports each new value.
 */
public class RulerView extends View {

    private final int minValue = 1900;
    /**
     * Read once at construction, so the upper bound stays at the year the view was created.
     */
    private final int maxValue = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Distance between two neighbouring values: 10 dp, in pixels.
     */
    private final float gap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    /** Distance scrolled from minValue, in px. */
    private float offset = 0;
    private float lastX;
    private int value = minValue;
    private boolean autoAlign = false;
    private OnScaleListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = dp(10);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(12));
    }

    public void setAutoAlign(boolean autoAlign) {
        this.autoAlign = autoAlign;
    }

    public void setOnScaleListener(OnScaleListener listener) {
        this.listener = listener;
    }

    public void smoothScrollToValue(int target) {
        target = Math.max(minValue, Math.min(maxValue, target));
        scroller.forceFinished(true);
        // Scrolls from the current offset to the target's mark over 300 ms; the int cast drops the
        // fraction of the offset.
        scroller.startScroll((int) offset, 0, (int) ((target - minValue) * gap - offset), 0, 300);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the offset, so larger years come in from the
                // right.
                setOffset(offset + lastX - event.getX());
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Slower than 50 dp per second counts as a plain release, not a fling.
                if (Math.abs(velocity) > dp(50)) {
                    // Velocity is negated because a rightward fling, with positive velocity, must
                    // lower the offset; the bounds match setOffset's clamp.
                    scroller.fling((int) offset, 0, -velocity, 0, 0, (int) ((maxValue - minValue) * gap), 0, 0);
                    invalidate();
                } else {
                    align();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setOffset(scroller.getCurrX());
            // The last step of a fling or smooth scroll ends here, so this is where the resting
            // offset gets aligned.
            if (scroller.isFinished()) {
                align();
            }
            invalidate();
        }
    }

    private void align() {
        if (autoAlign) {
            float aligned = (value - minValue) * gap;
            if (aligned != offset) {
                setOffset(aligned);
            }
        }
    }

    private void setOffset(float newOffset) {
        offset = Math.max(0, Math.min((maxValue - minValue) * gap, newOffset));
        // Rounds to the nearest mark: with a gap of 20 px and offset 250, 12.5 rounds to 13,
        // giving 1913.
        int newValue = minValue + Math.round(offset / gap);
        if (newValue != value) {
            value = newValue;
            if (listener != null) {
                listener.onScaleChanged(value);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        // Marks from half a width left of the centre to half a width right, plus one at each end,
        // clamped to the range.
        int first = Math.max(minValue, minValue + (int) ((offset - centerX) / gap) - 1);
        int last = Math.min(maxValue, minValue + (int) ((offset + centerX) / gap) + 1);
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setStrokeWidth(dp(1));
        for (int v = first; v <= last; v++) {
            // Places the value at offset exactly on centerX.
            float x = centerX + (v - minValue) * gap - offset;
            boolean big = v % 10 == 0;
            canvas.drawLine(x, 0, x, big ? getHeight() / 2f : getHeight() / 4f, paint);
            if (big) {
                canvas.drawText(String.valueOf(v), x, getHeight() * 0.85f, paint);
            }
        }
        paint.setColor(Color.parseColor("#73AEF2"));
        paint.setStrokeWidth(dp(2));
        canvas.drawLine(centerX, 0, centerX, getHeight() * 0.6f, paint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnScaleListener {
        void onScaleChanged(int value);
    }
}
