/*
 * Plots a growing list of values as a polyline. In static mode the whole line is redrawn with a
 * dot at each point. In dynamic mode only the newest segment is drawn, growing over time. addData
 * appends a value and, in dynamic mode, builds a two-point trendPath and runs an ObjectAnimator on
 * "progress". Each setProgress call invalidates the view, so onDraw draws that segment up to the
 * current fraction with a dot at its tip. Point i sits at x = offsetX + i*stepX and y = offsetY +
 * value*stepY, so larger values are drawn lower.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态折线图
 */
public class DynamicLineChartView extends View {
    private Paint paint;
    /**
     * 绘制起点的横向、纵向偏移
     */
    float offsetX, offsetY;
    // 平均所占高度
    private int avgHeight = 4, viewHeight;
    private float viewWidth, stepX, stepY;

    List<Float> dataPoints;

    private Path linePath, staticPath, trendPath;
    /**
     * avgNum is how many steps fit across the width.
     */
    private int avgNum = 30, drawColor = Color.WHITE;  // 可绘制的点数
    private float pointRadius;  // 点的半径

    /**
     * 绘制路径相关
     */
    float[] position;
    /**
     * Output arrays reused by getPosTan on every dynamic frame.
     */
    float[] tangent;
    private PathMeasure pathMeasure;

    // 动画进度
    private float progress = 0.01f;
    private ObjectAnimator animator;
    private boolean dynamicMode = false;

    public DynamicLineChartView(Context context) {
        this(context, null);
    }

    public DynamicLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointRadius = dpToPx(1.5f);
        offsetX = dpToPx(2);
        offsetY = dpToPx(2);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        dataPoints = new ArrayList<>();

        // 初始化绘制图形
        linePath = new Path();
        staticPath = new Path();
        trendPath = new Path();
        position = new float[2];
        tangent = new float[2];

        paint.setStrokeWidth(dpToPx(1));

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;

        // Example at density 1: a 200px height with avgHeight 4 gives stepY = (200-4)/4 = 49, so
        // the value 2 is drawn at y = 2 + 98 = 100. The 4dp taken off covers the 2dp offset on
        // each side.
        stepY = (viewHeight - dpToPx(4)) * 1f / avgHeight;
        // Example: a 304px width with avgNum 30 gives stepX = 10px between points.
        stepX = (viewWidth - dpToPx(4)) * 1f / avgNum;
    }

    public void addData(float data) {
        dataPoints.add(data);
        if (dynamicMode) {
            startTrendAnimation();
        }
        invalidate();
    }

    /**
     * 绘制动态走势图
     */
    private void startTrendAnimation() {
        trendPath.reset();

        if (dataPoints.size() >= 2) {
            // The segment runs from the second-to-last value to the last one, so the first value
            // added in dynamic mode starts no animation.
            trendPath.moveTo(offsetX + stepX * (dataPoints.size() - 2), offsetY + dataPoints.get(dataPoints.size() - 2) * stepY);
            trendPath.lineTo(offsetX + stepX * (dataPoints.size() - 1), offsetY + dataPoints.get(dataPoints.size() - 1) * stepY);

            if (pathMeasure == null) {
                pathMeasure = new PathMeasure();
            }
            pathMeasure.setPath(trendPath, false);

            // A running animation is cancelled so that the new segment always grows from 0.01.
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            // ObjectAnimator drives setProgress through the property name "progress", so
            // setProgress and getProgress must keep these names.
            animator = ObjectAnimator.ofFloat(this, "progress", 0.01f, 1f);
            animator.setDuration(990);
            animator.start();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 如果 设置了平均高度或者 尺寸改变 则重新设置
        stepY = (viewHeight - dpToPx(4)) * 1f / avgHeight;
        stepX = (viewWidth - dpToPx(4)) * 1f / avgNum;

        if (!dynamicMode) {
            drawStaticLine(canvas);
        } else {
            drawDynamicLine(canvas);
        }

    }

    /**
     * 绘制静态折线图
     */
    private void drawStaticLine(Canvas canvas) {
        // With no values the path is not reset, so the previous path is drawn again; resetData is
        // what clears it.
        if (dataPoints.size() > 0) {
            staticPath.reset();

            staticPath.addCircle(offsetX, offsetX + dataPoints.get(0) * stepY, pointRadius, Path.Direction.CCW);
            staticPath.moveTo(offsetX, offsetX + dataPoints.get(0) * stepY);

            // For each point the path draws a line to it, adds a dot, then moves back to the
            // point's centre, so the next line starts at the point and not at the end of the
            // circle's contour.
            for (int i = 1; i < dataPoints.size(); i++) {
                staticPath.lineTo(offsetX + stepX * i, offsetY + dataPoints.get(i) * stepY);
                staticPath.addCircle(offsetX + stepX * i, offsetY + dataPoints.get(i) * stepY, pointRadius, Path.Direction.CCW);
                staticPath.moveTo(offsetX + stepX * i, offsetY + dataPoints.get(i) * stepY);
            }
        }

        paint.setColor(drawColor);
        canvas.drawPath(staticPath, paint);

    }

    /**
     * 按动画进度绘制动态折线
     */
    private void drawDynamicLine(Canvas canvas) {
        // Nothing is drawn until startTrendAnimation has made a measure, that is, until two values
        // exist in dynamic mode; resetData sets it back to null.
        if (pathMeasure == null) {
            return;
        }

        PathMeasure pathMeasure1 = pathMeasure;
        linePath.reset();
        // Example: for a 10px segment at progress 0.5, the first 5px are drawn and the dot sits
        // 5px along the segment.
        pathMeasure1.getPosTan(pathMeasure1.getLength() * progress, position, tangent);
        pathMeasure1.getSegment(0f, pathMeasure1.getLength() * progress, linePath, true);

        paint.setColor(drawColor);

        linePath.addCircle(position[0], position[1], dpToPx(1.5f), Path.Direction.CCW);
        canvas.drawPath(linePath, paint);
    }


    public int getAvgNum() {
        return avgNum;
    }

    public void setAvgNum(int avgNum) {
        this.avgNum = avgNum;
    }

    private float dpToPx(float f) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, getResources().getDisplayMetrics());
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public float getProgress() {
        return progress;
    }

    /**
     * The animator calls this on every frame; the invalidate is what redraws the growing segment.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getAvgHeight() {
        return avgHeight;
    }

    public void setAvgHeight(int avgHeight) {
        this.avgHeight = avgHeight;
    }

    public boolean isDynamicMode() {
        return dynamicMode;
    }

    /**
     * Switching mode neither redraws nor animates by itself; the change shows at the next addData
     * or draw.
     */
    public void setDynamicMode(boolean dynamicMode) {
        this.dynamicMode = dynamicMode;
    }

    public void resetData() {
        dataPoints.clear();
        invalidate();
        staticPath.reset();
        pathMeasure = null;
    }
}
