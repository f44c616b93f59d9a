/*
 * Solid shape view filled with one color and alpha. By default it draws a circle of half the view
 * width, centered in the view; otherwise it draws a rounded rectangle covering the bounds, with
 * corner radii set in dp. The rectangle is refreshed in onSizeChanged and read in onDraw.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆角背景
 *
 */

public class ColorRoundView extends View {

    private Paint paint;
    private RectF rect;

    private float bgAlpha = 1.0f;
    private int bgColor = Color.WHITE;
    private boolean drawCircle = true;
    /**
     * Corner radii in pixels, converted from dp by their setters.
     */
    private float rx = 0, ry = 0;

    public ColorRoundView(Context context) {
        this(context, null);
    }

    public ColorRoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorRoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        rect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(bgColor);
        // Scales bgAlpha from 0..1 to 0..255; it must come after setColor, which resets alpha from
        // bgColor.
        paint.setAlpha((int) (bgAlpha * 255));
        if (drawCircle) {
            // The radius comes from the width alone, so on a non-square view the circle is sized
            // by its width.
            canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, getWidth() / 2.0f, paint);
        } else {
            // Reached only after setDrawCircle(false).
            canvas.drawRoundRect(rect, rx, ry, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        rect.set(0, 0, getWidth(), getHeight());

    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        // Only the color setter redraws; the other setters take effect on the next draw.
        invalidate();
    }

    public float getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(float bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public float getRx() {
        return rx;
    }

    public void setRx(float rx) {
        // The argument is in dp but is stored in pixels, so getRx returns a different unit; e.g. 8
        // at density 2 is stored as 16.
        this.rx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rx, getResources().getDisplayMetrics());
    }

    public boolean isDrawCircle() {
        return drawCircle;
    }

    public void setDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
    }

    public float getRy() {
        return ry;
    }

    public void setRy(float ry) {
        // Uses the same dp-to-pixel conversion as setRx.
        this.ry = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ry, getResources().getDisplayMetrics());
    }
}
