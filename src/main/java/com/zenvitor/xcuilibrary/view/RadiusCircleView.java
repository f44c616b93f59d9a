/*
 * Draws a filled circle centred in the view, with a radius that scales with a rate value. At rate
 * 1 the circle's diameter equals the view width. The radius stays zero until onSizeChanged has
 * run.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RadiusCircleView extends View {
    private Paint paint;
    private float rate = 0f;
    private float radius;

    private int fillColor = Color.parseColor("#73AEF2");

    public RadiusCircleView(Context context) {
        this(context, null);
    }

    public RadiusCircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The full radius is half the width, independent of the height.
        radius = w / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(fillColor);
        // Example: a width of 200 with rate 0.5 gives a 50 px radius, and rate 0 draws nothing
        // visible.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * rate, paint);
    }

    public void setRate(float rate) {
        this.rate = rate;
        invalidate();
    }
}
