/*
 * Measures itself to fit one line of price text and draws the slash across the padded area whether
 * or not the text is shown. setPrice and setShowText request layout as well as a redraw, since the
 * measured width follows the text.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * An original price struck through by a slash from its lower left to its upper right corner.
 */
public class SlashView extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String price = "";
    private boolean showText = false;

    public SlashView(Context context) {
        this(context, null);
    }

    public SlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        linePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
    }

    public void setShowText(boolean showText) {
        this.showText = showText;
        requestLayout();
        invalidate();
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // With the text hidden the wanted width is just the padding, while the height below still
        // leaves room for one line of text.
        int width = (int) Math.ceil(textPaint.measureText(showText ? price : "")) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showText) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the text box vertically; ascent is negative, so height 40, ascent -12 and
            // descent 3 give a baseline at 24.5.
            float baseline = (getHeight() - fm.descent - fm.ascent) / 2f;
            canvas.drawText(price, (getWidth() - textPaint.measureText(price)) / 2f, baseline, textPaint);
        }
        // Drawn after the text, so the slash lies over it.
        canvas.drawLine(getPaddingLeft(), getHeight() - getPaddingBottom(),
                getWidth() - getPaddingRight(), getPaddingTop(), linePaint);
    }
}
