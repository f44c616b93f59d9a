/*
 * Draws a static chart on a light grey background. It has four small arrowheads, one at the middle
 * of each edge, two dashed diagonals running corner to corner, and a solid horizontal and vertical
 * line through the centre. The arrowhead path is built at the bottom edge on each size change and
 * rotated about the centre to place the other three. onDraw calls the triangle, dashed-line and
 * solid-line helpers in that order. They share one Paint, so each one either relies on the state
 * the previous helper left or resets it.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 压力分布图
 */
public class PressureDistributionView extends LinearLayout {

    /**
     * 画笔
     */
    private Paint mPaint;

    /**
     * 绘制颜色
     */
    private static final int DRAW_COLOR = Color.parseColor("#4D6983");

    public PressureDistributionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PressureDistributionView(Context context) {
        this(context, null);
    }

    public PressureDistributionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        setBackgroundColor(Color.parseColor("#F7F7F7"));
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(DRAW_COLOR);

        // Dashes are 2 dp on and 1 dp off.
        dashPathEffect = new DashPathEffect(new float[]{dip2px(2), dip2px(1)}, 0);
    }

    private float height = 0, width = 0;
    DashPathEffect dashPathEffect;
    Path path = new Path();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;

        path.reset();
        // Triangle with its tip at the bottom centre and a 6 dp base 4 dp above the tip.
        path.moveTo(width/2f-dip2px(3), height-dip2px(4));
        path.lineTo(width/2f, height);
        path.lineTo(width/2f+dip2px(3), height-dip2px(4));
        path.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTriangle(canvas);
        drawDashLine(canvas);
        drawSolidLine(canvas);
    }

    private void drawSolidLine(Canvas canvas) {
        // Resets the paint, which clears the dash effect drawDashLine left on it before these
        // solid lines are drawn.
        mPaint.reset();
        mPaint.setColor(DRAW_COLOR);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(dip2px(1.5f));
        // Both lines stop 4 dp short of the edges, where the arrowheads sit.
        canvas.drawLine(width/2f, dip2px(4), width/2f, height-dip2px(4), mPaint);
        canvas.drawLine(dip2px(4), height/2f, width-dip2px(4), height/2f, mPaint);
    }

    private void drawDashLine(Canvas canvas) {
        // The dash effect stays on the shared paint until drawSolidLine resets it.
        mPaint.setPathEffect(dashPathEffect);
        mPaint.setStrokeWidth(dip2px(1));
        canvas.drawLine(0, 0, width, height, mPaint);
        canvas.drawLine(width, 0, 0, height, mPaint);
    }

    private void drawTriangle(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        canvas.save();
        // Four 90 degree turns about the centre place the arrowhead at the bottom, left, top and
        // right edges. restore then undoes the rotation.
        for (int i = 0 ; i < 4 ; i++) {
            canvas.drawPath(path, mPaint);
            canvas.rotate(90, width/2f, height/2f);
        }
        canvas.restore();
    }

    private float dip2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getResources().getDisplayMetrics());
    }
}
