/*
 * Draws a report row for one measured value: a title in a rounded pill on the left, the value
 * inside a ringed circle, and a range bar split into three labelled zones that fills to where the
 * value falls. onSizeChanged cuts the width into 11 segments and the height into 8 units, and
 * every draw method places its shapes on those grids. The four setNumIndex calls set the zone
 * boundaries and their labels, and setCenterCircleText sets the value. startAnim moves progress
 * from 0 to 1, so the fill and the shown number grow together.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * 参数报告View
 */
public class ParameterReportView extends View {

    private static final int PRIMARY_COLOR = Color.parseColor("#4D6983");
    private static final int LIGHT_COLOR = Color.parseColor("#224D6983");
    private static final int MEDIUM_COLOR = Color.parseColor("#884D6983");
    private static final int ACCENT_COLOR = Color.parseColor("#73AEF2");

    /**
     * Horizontal grid step of width / 11. The circle centre sits at 3 segments and the dashed
     * dividers at 6.3 and 8.6.
     */
    private float viewWidth = 0, viewHeight = 0, segmentWidth = 0;
    private Paint paint, dashPaint;
    /**
     * Zone boundaries in value units. drawFill divides by each zone's width, so they need
     * rangeStart < rangeMid1 < rangeMid2 < rangeEnd.
     */
    private int rangeStart, rangeMid1, rangeMid2, rangeEnd;
    private String firstLabel = "350";
    private String secondLabel = "600";
    private String thirdLabel = "1200";
    private String fourthLabel = "1600";
    private String title = "RMSSD";
    private int centerValue = 100;
    private String unitText = "ms";
    private String shortText = "过短";
    private String mediumText = "适中";
    private String longText = "过长";
    /**
     * Vertical grid step of height / 8. The circle's radius is just under 4 units, and the bar
     * spans units 3 to 5.
     */
    private float unit;
    private RectF backgroundRect, borderRect, fillRect;
    private Rect textBounds = new Rect();

    public ParameterReportView(Context context) {
        this(context, null);
    }

    public ParameterReportView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParameterReportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;
        segmentWidth = viewWidth / 11;
        unit = viewHeight / 8;

        // The pill spans units 2 to 6 with a corner radius of 2 units, half its height, so both
        // ends are semicircles.
        backgroundRect.set(0, unit * 2, segmentWidth * 2.5f, unit * 6);
        // The bar starts 2 dp left of the circle's right edge at 3 segments + 4 units, so the
        // circle drawn later hides its left end.
        borderRect.set(segmentWidth * 3 + unit * 4 - dpToPx(2),
                unit * 3,
                viewWidth - dpToPx(2),
                unit * 5);
        // This is only a starting value: drawFill sets fillRect again on every draw, with a right
        // edge that follows the value and progress.
        fillRect.set(segmentWidth * 3 + unit * 4 - dpToPx(2),
                unit * 3 + dpToPx(0.75f),
                viewWidth - dpToPx(4),
                unit * 5 - dpToPx(0.75f));
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 2));

        backgroundRect = new RectF();
        borderRect = new RectF();
        fillRect = new RectF();

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // The animator finds setProgress by the name "progress", so renaming that setter stops the
        // animation. It moves progress linearly from 0 to 1 over 2 seconds.
        animator = ObjectAnimator.ofFloat(this,"progress",0,1f).setDuration(2000);
        animator.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order sets the layering: the fill goes under the border, and the circle goes over
        // both so its white disc covers their left ends. Text goes last.
        drawBackground(canvas);
        drawFill(canvas);
        drawRangeBorder(canvas);
        drawCircleIndicator(canvas);
        drawTicks(canvas);
        drawTexts(canvas);
    }

    private void drawBackground(Canvas canvas) {
        paint.setColor(LIGHT_COLOR);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(backgroundRect, unit * 2, unit * 2, paint);

        paint.setColor(PRIMARY_COLOR);
        paint.setTextSize(dpToPx(16));
    }

    private ObjectAnimator animator;
    private boolean animating = false;
    public void startAnim(){
        // Runs at most once per view.
        if (animating) return;
        animating = true;
        animator.start();
    }

    /**
     * Factor from 0 to 1 that scales both the fill length and the shown number. It starts at 0, so
     * without startAnim or setProgress the bar shows no fill beyond the circle and the number
     * reads 0.
     */
    private float progress = 0;
    public float getProgress() {
        return progress;
    }
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    private void drawCircleIndicator(Canvas canvas) {
        paint.setColor(PRIMARY_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2));
        canvas.drawCircle(segmentWidth * 3, unit * 4, unit * 4 - 4, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The white disc is 1 dp smaller, half the 2 dp stroke width, so it ends at the ring's
        // inner edge and hides whatever lies under the circle.
        canvas.drawCircle(segmentWidth * 3, unit * 4, unit * 4 - dpToPx(1) - 4, paint);
    }

    private void drawRangeBorder(Canvas canvas) {
        paint.setColor(PRIMARY_COLOR);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(1.5f));
        canvas.drawRect(borderRect, paint);
    }

    /**
     * 绘制分割线
     *
     * @param canvas
     */
    private void drawTicks(Canvas canvas) {
        dashPaint.setColor(PRIMARY_COLOR);
        paint.setColor(PRIMARY_COLOR);
        paint.setTextSize(dpToPx(12));
        // Dashed dividers between the zones, across the bar from unit 3 to unit 5.
        canvas.drawLine(segmentWidth * 6.3f, unit * 3, segmentWidth * 6.3f, unit * 5, dashPaint);
        canvas.drawLine(segmentWidth * 8.6f, unit * 3, segmentWidth * 8.6f, unit * 5, dashPaint);
    }

    private float fillFraction = 0f;

    private void drawFill(Canvas canvas) {
        // Maps the value onto the bar piecewise, giving each zone about a third of the length
        // whatever its width in value units. Values below rangeStart clamp to 0. Example:
        // boundaries 350, 600, 1200, 1600 and value 900 fall in the middle zone, giving (900 -
        // 600) / 600 × 0.335 + 0.335 = 0.5025.
        if (centerValue <= rangeMid1) {
            fillFraction = Math.max(0f, ((centerValue - rangeStart) * 1f / (rangeMid1 - rangeStart)) * 0.335f);
        } else if ((centerValue <= rangeMid2)) {
            fillFraction = (((centerValue - rangeMid1) * 1f) / (rangeMid2 - rangeMid1)) * 0.335f + 0.335f;
        } else if (centerValue <= rangeEnd) {
            fillFraction = (((centerValue - rangeMid2) * 1f) / (rangeEnd - rangeMid2)) * 0.333f + 0.667f;
        }

        // Above rangeEnd the bar is full.
        if (centerValue > rangeEnd) {
            fillFraction = 1;
        }
        paint.setColor(MEDIUM_COLOR);
        paint.setStyle(Paint.Style.FILL);
        // The right edge is the circle's right edge plus fillFraction × progress of the span up to
        // width - 2 dp. At progress 0 the rect ends at the circle's edge, where the circle hides
        // it.
        fillRect.set(segmentWidth * 3 + unit * 4 - dpToPx(2),
                unit * 3 + dpToPx(0.75f),
                segmentWidth * 3 + unit * 4 + (viewWidth - dpToPx(2) - segmentWidth * 3 - unit * 4) * fillFraction * progress,
                unit * 5 - dpToPx(0.75f));
        canvas.drawRect(fillRect, paint);
    }

    /**
     * 绘制文字
     *
     * @param canvas
     */
    private void drawTexts(Canvas canvas) {
        paint.setTypeface(Typeface.DEFAULT);
        //标题
        paint.setTextSize(dpToPx(15));
        paint.setColor(PRIMARY_COLOR);
        paint.getTextBounds(title, 0, title.length(), textBounds);
        // A baseline at mid-height plus half the measured text height centres the title vertically
        // in the pill.
        canvas.drawText(title, unit, viewHeight / 2 + textBounds.height() / 2f, paint);

        paint.setColor(PRIMARY_COLOR);
        paint.setTextSize(dpToPx(10));
        paint.getTextBounds(firstLabel, 0, firstLabel.length(), textBounds);
        // Boundary labels sit just above the bar. The first starts at segment 4, the middle two
        // are centred on the dashed lines, and the last ends 2 dp from the right edge.
        canvas.drawText(firstLabel, segmentWidth * 4, unit * 3 - dpToPx(2), paint);
        paint.getTextBounds(secondLabel, 0, secondLabel.length(), textBounds);
        canvas.drawText(secondLabel, segmentWidth * 6.3f - textBounds.width() / 2, unit * 3 - dpToPx(2), paint);
        paint.getTextBounds(thirdLabel, 0, thirdLabel.length(), textBounds);
        canvas.drawText(thirdLabel, segmentWidth * 8.6f - textBounds.width() / 2, unit * 3 - dpToPx(2), paint);
        paint.getTextBounds(fourthLabel, 0, fourthLabel.length(), textBounds);
        canvas.drawText(fourthLabel, viewWidth - textBounds.width() - dpToPx(2), unit * 3 - dpToPx(2), paint);

        paint.setTextSize(dpToPx(11.5f));
        paint.getTextBounds(shortText, 0, shortText.length(), textBounds);
        // Zone captions sit below the bar at 5.15, 7.45 and 9.75 segments. Each is 1.15 segments
        // past the first label's x or a dashed line, halfway across a 2.3-segment span.
        canvas.drawText(shortText, segmentWidth * 5.15f - textBounds.width() / 2f, unit * 5 + dpToPx(2) + textBounds.height(), paint);
        paint.getTextBounds(mediumText, 0, mediumText.length(), textBounds);
        canvas.drawText(mediumText, segmentWidth * 7.45f - textBounds.width() / 2f, unit * 5 + dpToPx(2) + textBounds.height(), paint);
        paint.getTextBounds(longText, 0, longText.length(), textBounds);
        canvas.drawText(longText, segmentWidth * 9.75f - textBounds.width() / 2f, unit * 5 + dpToPx(2) + textBounds.height(), paint);

        paint.setColor(ACCENT_COLOR);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(dpToPx(23));
        // Shows the value scaled by progress and truncated, so it counts up with the fill; for
        // example, 900 at progress 0.5 shows 450.
        String centerString = String.valueOf((int)(centerValue * progress));
        paint.getTextBounds(centerString, 0, centerString.length(), textBounds);
        canvas.drawText(centerString, segmentWidth * 3 - textBounds.width() / 2f, viewHeight / 2 + textBounds.height() / 2f - dpToPx(2), paint);

        //单位
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(dpToPx(14));
        paint.getTextBounds(unitText, 0, unitText.length(), textBounds);
        // The unit text is centred under the number, with its baseline near unit 6 inside the
        // lower part of the circle.
        canvas.drawText(unitText, segmentWidth * 3 - textBounds.width() / 2f, unit * 6 + textBounds.height() / 2f, paint);
    }

    /**
     * dp转px
     *
     * @return px单位的值
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setTextIndex0(String textIndex0) {
        this.shortText = textIndex0;
    }

    public void setTextIndex1(String textIndex1) {
        this.mediumText = textIndex1;
    }

    public void setTextIndex2(String textIndex2) {
        this.longText = textIndex2;
    }

    public void setLeftRectText(String text) {
        this.title = text;
    }

    /**
     * This value is shown in the circle and placed on the bar by drawFill.
     */
    public void setCenterCircleText(int centerValue) {
        this.centerValue = centerValue;
    }

    public void setNumIndex0(int numIndex0) {
        // Sets both the first zone boundary and its label, so the two stay in step; the other
        // three setNumIndex methods do the same for their own boundaries.
        this.rangeStart = numIndex0;
        this.firstLabel = String.valueOf(numIndex0);
    }

    public void setNumIndex1(int numIndex1) {
        this.rangeMid1 = numIndex1;
        this.secondLabel = String.valueOf(numIndex1);
    }

    public void setNumIndex2(int numIndex2) {
        this.rangeMid2 = numIndex2;
        this.thirdLabel = String.valueOf(numIndex2);
    }

    public void setNumIndex3(int numIndex3) {
        this.rangeEnd = numIndex3;
        this.fourthLabel = String.valueOf(numIndex3);
    }
}
