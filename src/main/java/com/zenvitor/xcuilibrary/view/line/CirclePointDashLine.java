/*
 * Draws a grey dashed vertical line through the horizontal centre of the view, with a filled dot
 * of the same grey at each end. Sizes are scaled from dp in the constructor, so they look the same
 * on any screen density.
 */
package com.zenvitor.xcuilibrary.view.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A vertical dashed line down the middle of the view with a round point at each end, as the
 * spine of a timeline.
 */
public class CirclePointDashLine extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pointRadius;

    public CirclePointDashLine(Context context) {
        this(context, null);
    }

    public CirclePointDashLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp in pixels; the stroke width, the 3 dp dot radius and the 4 dp on / 3 dp off dash
        // pattern all scale from it.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        pointRadius = 3 * dp;
        linePaint.setColor(Color.parseColor("#CCCCCC"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp);
        linePaint.setPathEffect(new DashPathEffect(new float[]{4 * dp, 3 * dp}, 0));
        pointPaint.setColor(Color.parseColor("#CCCCCC"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        // The ends are pulled in by the radius so the dots are not clipped. At 2 px per dp and 100
        // px height, the line runs from 6 to 94. A view no taller than two radii draws nothing.
        float top = pointRadius;
        float bottom = getHeight() - pointRadius;
        if (bottom <= top) {
            return;
        }
        canvas.drawLine(x, top, x, bottom, linePaint);
        canvas.drawCircle(x, top, pointRadius, pointPaint);
        canvas.drawCircle(x, bottom, pointRadius, pointPaint);
    }
}
