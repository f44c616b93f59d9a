/*
 * Draws an animated bar chart of two overlaid series over a fixed grid, with a row of dots along
 * the bottom. The height is split into 30 units: the baseline sits at unit 26, horizontal lines at
 * units 6, 11 and 16, and a bar equal to maxValue rises 20 units to the top line. The width is
 * split into 49 equal spacings, giving 50 dot positions and one bar slot per spacing. startAnim
 * drives upRate from 0 to 1, and each step redraws the bars scaled by it, so they grow up from the
 * baseline.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.BounceInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 心率分布报告自定义图标View
 */
public class HeartRateDistributionView extends View {

    private static final int GRID_COLOR = Color.parseColor("#4D6983");
    private static final int NATIVE_BAR_COLOR = Color.parseColor("#F67974");
    /**
     * This color carries an alpha byte, so an equal bar drawn over a native bar lets the native
     * one show through.
     */
    private static final int EQUAL_BAR_COLOR = Color.parseColor("#AA73AEF2");

    private float viewWidth = 0.0f, viewHeight = 0.0f;
    private Paint paint, dashPaint;
    private float unitHeight = 0, scale = 0, barSpacing = 0;
    /**
     * This value maps to the full 20-unit bar height. onDraw divides by it, so it must not be 0.
     */
    private int maxValue = 40;
    /**
     * These are internal lists: the setters replace their contents rather than the list objects.
     */
    private List<Integer> nativeList = new ArrayList<>(), equalList = new ArrayList<>();
    private boolean drawBg = true;
    private boolean drawPillar = true;
    /**
     * Factor from 0 to 1 multiplied into every bar height. It starts at 0, so bars have no height
     * until the animation runs or setUpRate is called.
     */
    private float upRate = 0.0f;

    public HeartRateDistributionView(Context context) {
        this(context, null);
    }

    public HeartRateDistributionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateDistributionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Dashes of 8 px with 6 px gaps, in raw pixels rather than dp.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{8, 6}, 2));

        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // The property name "upRate" makes the animator call setUpRate and getUpRate by
        // reflection, so those methods must keep their names and float type.
        animator = ObjectAnimator.ofFloat(this,"upRate",0f,1f);
        animator.setDuration(2000);
        animator.setInterpolator(new BounceInterpolator());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        // Example: a 500 px width at density 2 gives (500 - 5) / 49 ≈ 10.1 px per slot. Trimming
        // 2.5 dp puts the last dot's centre at 1 dp + 49 spacings = width - 1.5 dp, and with its
        // 1.5 dp radius it ends exactly at the right edge.
        barSpacing = (viewWidth - dpToPx(2.5f)) / 49;
        unitHeight = viewHeight / 30;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pixels per data unit, recomputed on each draw so that setHeightValue takes effect.
        // Example: a 300 px height gives unitHeight 10, and maxValue 40 gives 200 / 40 = 5 px. A
        // value of 20 then rises 100 px, from the baseline at 260 to the line at 160.
        scale = (unitHeight * 20) / this.maxValue;

        // Bars are painted first so the grid and dots, when enabled, lie on top of them.
        if (drawPillar) {
            drawBars(canvas);
        }
        if (drawBg) {
            drawGrid(canvas);
            // drawDots reuses the color that drawGrid left in paint, so it must run after
            // drawGrid.
            drawDots(canvas);
        }

    }

    private ObjectAnimator animator;
    private boolean animStarted = false;
    public void startAnim() {
        // The animation runs at most once per view; later calls do nothing, even after it has
        // ended.
        if (animStarted) return;
        animStarted = true;
        animator.start();
    }

    /**
     * 绘制表格
     *
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        paint.setColor(GRID_COLOR);
        dashPaint.setColor(GRID_COLOR);
        paint.setStrokeWidth(dpToPx(1));
        dashPaint.setStrokeWidth(dpToPx(1));
        canvas.drawLine(0, unitHeight * 6, viewWidth, unitHeight * 6, paint);
        canvas.drawLine(0, unitHeight * 11, viewWidth, unitHeight * 11, paint);
        canvas.drawLine(0, unitHeight * 16, viewWidth, unitHeight * 16, paint);
        paint.setStrokeWidth(dpToPx(1.5f));
        canvas.drawLine(0, unitHeight * 26, viewWidth, unitHeight * 26, paint);
        // Dashed vertical dividers at the left edges of bar slots 15 and 33, from the top line
        // down to the baseline.
        canvas.drawLine(barSpacing * 15, unitHeight * 6, barSpacing * 15, unitHeight * 26, dashPaint);
        canvas.drawLine(barSpacing * 33, unitHeight * 6, barSpacing * 33, unitHeight * 26, dashPaint);
    }

    /**
     * 绘制底部点
     *
     * @param canvas
     */
    private void drawDots(Canvas canvas) {
        float dotRadius;
        for (int i = 0; i < 50; i++) {
            // Odd-indexed dots are drawn larger than even ones.
            dotRadius = dpToPx(i % 2 == 1 ? 1.5f : 1f);
            canvas.drawCircle(dpToPx(1) + i * barSpacing, unitHeight * 27, dotRadius, paint);
        }
    }

    /**
     * 绘制柱状图
     *
     * @param canvas
     */
    private void drawBars(Canvas canvas) {
        for(int i = 0; i < nativeList.size(); i++){
            paint.setColor(NATIVE_BAR_COLOR);
            // Bar i is one spacing wide. With spacing 10, bar
            // 0 spans 0..10 and bar 1 spans 10..20.
            canvas.drawRect(i * barSpacing,
                    unitHeight * 26 - scale * nativeList.get(i)*upRate,
                    (i + 1) * barSpacing,
                    unitHeight * 26, paint);
        }
        // The equal series is drawn after the native one, so where both have a bar in the same
        // slot it covers the native bar.
        for(int i = 0; i < equalList.size(); i++){
            paint.setColor(EQUAL_BAR_COLOR);
            canvas.drawRect(i * barSpacing,
                    unitHeight * 26 - scale * equalList.get(i)*upRate,
                    (i + 1) * barSpacing,
                    unitHeight * 26, paint);
        }
    }

    /**
     * dp转px
     *
     * @return px单位的值
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setHeightValue(int heightValue) {
        maxValue = heightValue;
    }

    /**
     * Returns the internal list itself, so changes made through it appear on the next redraw.
     */
    public List<Integer> getNativeList() {
        return nativeList;
    }

    public void setNativeList(List<Integer> nativeList) {
        // Copies the items, so later changes to the caller's list do not reach the view. A null
        // argument throws from addAll.
        this.nativeList.clear();
        this.nativeList.addAll(nativeList);
    }

    public List<Integer> getEqualList() {
        return equalList;
    }

    public void setEqualList(List<Integer> equalList) {
        this.equalList.clear();
        this.equalList.addAll(equalList);
    }

    public boolean isDrawBg() {
        return drawBg;
    }

    public void setDrawBg(boolean drawBg) {
        this.drawBg = drawBg;
    }

    public boolean isDrawPillar() {
        return drawPillar;
    }

    public void setDrawPillar(boolean drawPillar) {
        this.drawPillar = drawPillar;
    }

    public float getUpRate() {
        return upRate;
    }

    public void setUpRate(float upRate) {
        this.upRate = upRate;
        invalidate();
    }
}
