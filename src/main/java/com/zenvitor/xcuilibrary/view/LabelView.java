/*
 * Draws a badge split at 45% of the width. The left part is blue with the topic text in white; the
 * right part is translucent dark with classNum followed by the lesson text. A blue stroke frames
 * the whole badge. onSizeChanged caches the size used by onDraw. A single paint is restyled
 * between shapes and text, so the order of color and style changes in onDraw decides how each item
 * looks.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

// 标签
public class LabelView extends View {
    private static final String topicText = "专题";
    private static final String lessonText = "课时";
    private static final int fillColor = Color.parseColor("#73AEF2");
    private static final int strokeColor = Color.parseColor("#99000000");

    private Paint paint;
    /** 绘制文字边框 */
    private Rect textBounds;
    private float viewHeight = 0, viewWidth = 0;

    /**
     * 课时
     */
    private int classNum = 7;

    /**
     * 边框宽度
     */
    private int strokeWith = 0;


    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(dpToPx(2));

        textBounds = new Rect();
    }

    /**
     * The result is truncated to int, so at density 1 a 1.5dp size becomes 1px.
     */
    private int dpToPx(float f) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, getResources().getDisplayMetrics());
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

        // 画笔填充
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(strokeColor);
        // The dark right part is drawn first so that the frame and the left fill go on top of it.
        canvas.drawRect(viewWidth * 45f / 100f, 0, viewWidth, viewHeight, paint);

        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the view's edges, so half of its width falls outside the
        // bounds.
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, viewWidth * 45f / 100f, viewHeight, paint);

        // 绘制文字
        // 课时
        paint.setTextSize(dpToPx(10));
        // Example: a classNum of 7 gives "7课时".
        String classes = classNum + lessonText;
        paint.getTextBounds(classes, 0, classes.length(), textBounds);
        // The text is centred in the right 55%. Example: a 200px width with 40px-wide text gives
        // 90 + (110 - 40) / 2 = 125.
        float xOffset = viewWidth * 0.45f + (viewWidth * 0.55f - textBounds.width()) / 2;
        // The baseline is at the middle plus half the text height, raised 1dp, which centres the
        // text vertically.
        canvas.drawText(classes, xOffset, viewHeight / 2 + textBounds.height() / 2f - dpToPx(1), paint);

        // 专题
        paint.setColor(Color.WHITE);
        paint.getTextBounds(topicText, 0, topicText.length(), textBounds);
        canvas.drawText(topicText, viewWidth * 0.45f / 2 - textBounds.width() / 2f,
                viewHeight / 2 + textBounds.height() / 2f - dpToPx(1), paint);

    }

    public int getClassNum() {
        return classNum;
    }

    public void setClassNum(int classNum) {
        this.classNum = classNum;
        invalidate();
    }

    public int getStrokeWith() {
        return strokeWith;
    }

    public void setStrokeWith(int strokeWith) {
        this.strokeWith = strokeWith;
        // The new width applies to the frame stroke from the next draw, which invalidate requests.
        paint.setStrokeWidth(dpToPx(strokeWith));
        invalidate();
    }
}
