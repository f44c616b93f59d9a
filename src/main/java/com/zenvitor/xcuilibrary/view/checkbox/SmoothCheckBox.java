/*
 * Keeps a checked flag and a fill rate from 0 to 1 that onDraw turns into the look: an outline, a
 * fill in the checked colour growing from the centre to the outline, and the tick once fully
 * filled. Plain setChecked jumps straight to the end state; a tap, through toggle, animates the
 * fill from wherever it stands over 300 ms.
 */
package com.zenvitor.xcuilibrary.view.checkbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.annotation.Nullable;

/**
 * A round (or, with drawRect, square) check box. Checked, it fills with the checked colour and
 * shows a white tick; the change can grow in smoothly. A tap toggles it until another click
 * listener is set.
 */
public class SmoothCheckBox extends View implements Checkable {

    private static final long DURATION = 300L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tickPath = new Path();
    private final RectF rect = new RectF();
    private int mCheckedColor = Color.parseColor("#73AEF2");
    private final int uncheckedColor = Color.parseColor("#DFDFDF");
    private boolean checked = false;
    private boolean drawRect = false;
    /** 0 shows the unchecked look, 1 the checked one. */
    private float fillRate = 0f;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setOnClickListener(v -> toggle());
    }

    @Override
    public void setChecked(boolean checked) {
        // Checkable's setter: no animation, so the new state shows at once.
        setChecked(checked, false);
    }

    /**
     * The flag changes at once and only the drawing is animated, so isChecked reads the new state
     * during the animation.
     */
    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        // Cancelling first keeps two animators from writing fillRate at once; the new one starts
        // from the current rate, so reversing at 0.4 animates 0.4 to 0.
        if (animator != null) {
            animator.cancel();
        }
        float target = checked ? 1f : 0f;
        if (animate) {
            animator = ValueAnimator.ofFloat(fillRate, target);
            animator.setDuration(DURATION);
            animator.addUpdateListener(animation -> {
                fillRate = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            fillRate = target;
            invalidate();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    public void setmCheckedColor(int checkedColor) {
        mCheckedColor = checkedColor;
        invalidate();
    }

    public void setDrawRect(boolean drawRect) {
        this.drawRect = drawRect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // Example: a 48 px view has a 4 px stroke and a half size of 22, which keeps the centred
        // stroke inside the bounds.
        float stroke = size / 12f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float half = size / 2f - stroke / 2f;
        // Outline in the grey of the unchecked state, then the fill growing from the centre.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(fillRate > 0 ? mCheckedColor : uncheckedColor);
        drawShape(canvas, cx, cy, half);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mCheckedColor);
        // The fill's half size scales with fillRate, from a point up to the outline.
        drawShape(canvas, cx, cy, half * fillRate);
        // The tick appears only once the fill is complete, so it is absent during an animation.
        if (fillRate >= 1f) {
            tickPath.reset();
            tickPath.moveTo(cx - size * 0.25f, cy);
            tickPath.lineTo(cx - size * 0.07f, cy + size * 0.18f);
            tickPath.lineTo(cx + size * 0.26f, cy - size * 0.16f);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawPath(tickPath, paint);
        }
    }

    private void drawShape(Canvas canvas, float cx, float cy, float half) {
        if (drawRect) {
            rect.set(cx - half, cy - half, cx + half, cy + half);
            // The corner radius is a fifth of the half size, so it shrinks with the fill.
            canvas.drawRoundRect(rect, half / 5f, half / 5f, paint);
        } else {
            canvas.drawCircle(cx, cy, half, paint);
        }
    }
}
