/*
 * Fills a pie slice that starts at the top (270°) and sweeps clockwise by percent × 3.6 degrees
 * inside the stored width and height. The constructor reads attributes with defaults from
 * dimension resources; of these, percent, bigColor and radius reach measuring or drawing.
 * onMeasure stores sizes only when both specs are exact or both are at-most, and onDraw uses those
 * stored sizes for the bounds.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zenvitor.xcuilibrary.R;

public class PieProgressView extends View {

    /**
     * Starts from the attribute value and is overwritten with half the exact width when both specs
     * are exact.
     */
    private float radius;//半径
    private int width, height;
    private float centerX, centerY;
    private float centerTextSize;
    private int percent;//百分比
    private int bigColor;//进度颜色
    private int smallColor;//底层颜色
    private int reserved;
    private float stripeWidth;//线宽

    private int sweepAngle;//扇形的旋转角度
    RectF bounds;//画布边界
    Paint paint;//画笔

    public PieProgressView(Context context) {
        this(context, null);
    }

    public PieProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieProgressView, defStyleAttr, 0);
        stripeWidth = typedArray.getDimension(R.styleable.PieProgressView_stripeWidth,
                getResources().getDimensionPixelOffset(R.dimen.dimen30px));
        percent = typedArray.getInteger(R.styleable.PieProgressView_percent, 0);
        smallColor = typedArray.getColor(R.styleable.PieProgressView_smallColor, 0xffafb4db);
        bigColor = typedArray.getColor(R.styleable.PieProgressView_bigColor, 0xff6950a1);
        centerTextSize = typedArray.getDimensionPixelSize(R.styleable.PieProgressView_centerTextSize,
                getResources().getDimensionPixelOffset(R.dimen.dimen20px));
        radius = typedArray.getDimensionPixelSize(R.styleable.PieProgressView_radius,
                getResources().getDimensionPixelOffset(R.dimen.dimen100px));
        paint = new Paint();
        paint.setColor(bigColor);
        paint.setAntiAlias(true);//消除锯齿
        bounds = new RectF();

        typedArray.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
            // Follows the exact width: 200 x 150 gives radius 100, but onDraw still fills the full
            // 200 x 150 bounds, so the slice comes from an ellipse.
            radius = widthSpecSize / 2;
            centerX = radius;
            centerY = heightSpecSize / 2;
            width = widthSpecSize;
            height = heightSpecSize;
        }

        // wrap_content on both sides sizes the view from the radius: radius 100 px gives 200 x
        // 200.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {
            int circleDiameter = (int) (radius * 2);
            width = circleDiameter;
            height = circleDiameter;
            centerX = radius;
            centerY = radius;
        }
        // For mixed or UNSPECIFIED modes, width and height keep their earlier values, which are 0
        // on the first pass.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: percent 25 gives 90 degrees, and 33 gives 118 once 118.8 is truncated.
        sweepAngle = (int) (percent * 3.6);
        bounds.set(0, 0, width, height);
        // useCenter true joins the arc ends through the centre, giving a filled wedge; positive
        // sweeps run clockwise from the top.
        canvas.drawArc(bounds, 270, sweepAngle, true, paint);
    }


    /**
     * Values above 100 throw; 100 itself draws the full disc, and postInvalidate allows calls from
     * threads other than the UI thread.
     */
    public void setPercent(int percent) {
        if (percent > 100) {
            throw new IllegalArgumentException("percent must less than 100!");
        }
        this.percent = percent;
        postInvalidate();//在UI线程中刷新界面
    }

}
