/*
 * Draws two small filled dots on the vertical centre, at one third and two thirds of the width, in
 * one shared colour that setComed switches between gray and blue. Positions come from the size
 * recorded in onSizeChanged, and the dot radius is always 1.2dp.
 */
package com.zenvitor.xcuilibrary.view.imm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 两点式进度指示小圆点，通过切换颜色控制显示效果
 */
public class PointProgressView extends View {

    private Paint paint ;

    private int viewWidth;
    private int viewHeight;
    /**
     * Static, so every instance shares the same two colour values.
     */
    private static final int grayColor = Color.parseColor("#9B9B9B");
    private static final int blueColor = Color.parseColor("#73AEF2");
    private int currentColor;

    public PointProgressView(Context context) {
        this(context, null);
    }

    public PointProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(currentColor);

        // For a 90x30 view the centres are (30,15) and (60,15).
        canvas.drawCircle(viewWidth / 3f, viewHeight / 2f, dpToPx(1.2f), paint);
        canvas.drawCircle(viewWidth * 2 / 3f, viewHeight / 2f, dpToPx(1.2f), paint);
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND); // 连接处风格

        currentColor = grayColor;
    }

    /**
     * true selects blue and false selects gray; both dots change together on the redraw.
     */
    public void setComed(boolean b){
        currentColor = b ? blueColor : grayColor;
        invalidate();
    }

    private float dpToPx(float v) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

}
