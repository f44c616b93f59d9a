/*
 * Draws a square tile: a rounded rectangle filled with a settable background colour, framed by a
 * white rounded border. onMeasure forces the height to equal the width. onSizeChanged builds the
 * fill and border rectangles from the padding, and onDraw paints the fill and then the border.
 * Padding and the two corner radii start at 1, 3 and 4 dp, and their setters take dp values.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class StressAspectView extends View {

    private int bgColor = Color.parseColor("#F0F0F0");
    private int padding;
    private int innerR;
    private int outR;

    private Paint paint;
    private RectF outRect;
    private RectF inRect;

    private float alphaRate = 1f;

    public StressAspectView(Context context) {
        this(context, null);
    }

    public StressAspectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StressAspectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        //保持宽高一致
        int heightSize = widthSize;
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //矩形
        outRect = new RectF(padding, padding, w - padding, h - padding);
        // The border stroke is as wide as padding and centred on this rectangle, so it covers the
        // band from the view edge to the fill's edge. Example: padding 3 px gives a stroke from 0
        // to 3 px on each side, and the fill starts at 3 px.
        inRect = new RectF(padding / 2f, padding / 2f, w - padding / 2f, h - padding / 2f);
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        padding = dpToPx(1);
        innerR = dpToPx(3);
        outR = dpToPx(4);
    }

    /**
     * Neither colour setter redraws; the new colour shows on the next invalidate.
     */
    public void setBgColor(@ColorInt int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = Color.parseColor(bgColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFill(canvas);
        // The border is drawn after the fill, so its band, which has the larger corner radius,
        // sits on top of the fill's edge.
        drawStroke(canvas);
    }

    private void drawFill(Canvas canvas) {
        paint.setColor(bgColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(outRect, innerR, innerR, paint);
    }

    private void drawStroke(Canvas canvas) {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(padding);
        canvas.drawRoundRect(inRect, outR, outR, paint);
    }

    private int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    public void setAlphaRate(float alphaRate) {
        this.alphaRate = alphaRate;
        invalidate();
    }

    /**
     * This returns pixels while setMyPadding takes dp, so passing the value back would scale it by
     * the density a second time. The radius getters and setters behave the same way.
     */
    public int getMyPadding() {
        return padding;
    }

    public void setMyPadding(int padding) {
        this.padding = dpToPx(padding);
        if (outRect != null) {
            // The rectangles are rebuilt only once the view has been sized; before that, the first
            // onSizeChanged uses the new padding.
            onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        }
        invalidate();
    }

    public int getInnerR() {
        return innerR;
    }

    public void setInnerR(int innerR) {
        this.innerR = dpToPx(innerR);
        invalidate();
    }

    public int getOutR() {
        return outR;
    }

    public void setOutR(int outR) {
        this.outR = dpToPx(outR);
        invalidate();
    }

}
