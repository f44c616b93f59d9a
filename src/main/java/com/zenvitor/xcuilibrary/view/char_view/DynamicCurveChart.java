/*
 * Draws a smoothly curved line chart of integer samples, where the view's width is split into 29
 * equal steps and its height into 16 value steps. addData turns each raw value into a step index
 * relative to the first sample, stores it and asks for a redraw. In static mode onDraw draws every
 * segment with a translucent fill under it and a white stroke. In dynamic mode startAnimation
 * measures only the newest segment, and an ObjectAnimator on the "progress" property reveals it
 * gradually, with a dot marking its tip.
 */
package com.zenvitor.xcuilibrary.view.char_view;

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
 * function：动态曲线图表
 */
public class DynamicCurveChart extends View {
    /**
     * White stroke colour for the curve and the tip dots.
     */
    private static final int whiteColor = 0xffffffff;
    /**
     * Translucent colour for the area under the curve.
     */
    private static final int areaColor = Color.parseColor("#1AF67974");
    //横坐标按29个点划分间距
    private int pointCount = 29;
    private int valueSteps = 16;//纵坐标分为16格
    /**
     * Horizontal pixel distance between neighbouring points; it stays 0 until onSizeChanged runs.
     */
    private float xStep = 0f;
    /**
     * Pixel height of one value step; a stored value v is drawn at y = v * yScale + 5dp.
     */
    private float yScale = 0f;
    private List<Integer> dataPoints;

    private Path areaPath;
    private Path linePath;
    private Path progressPath;

    //动画进度
    private float progress = 0.01f;
    private ObjectAnimator animator;
    private PathMeasure pathMeasure;

    private Paint paint;
    private float[] position;
    private float[] tangent;

    //动态模式下以动画绘制最新一段曲线，否则绘制完整曲线
    private boolean dynamicMode = false;
    private boolean drawRedRect = true;
    private int width;
    private int height;
    /**
     * Raw value that maps to step 0, fixed by the first sample after creation or resetData.
     */
    int baseOffset = 0;

    public DynamicCurveChart(Context context) {
        this(context, null);
    }

    public DynamicCurveChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicCurveChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        areaPath = new Path();
        linePath = new Path();
        progressPath = new Path();
        dataPoints = new ArrayList<>();
        position = new float[2];
        tangent = new float[2];
    }

    /**
     * Example: w = 290 gives xStep = 10, so point i sits at x = 10 * i. Subtracting 5dp from h
     * before dividing makes step 0 sit 5dp below the top edge and step 16 land exactly on the
     * bottom edge.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.height = h;
        this.width = w;
        //每个点的横坐标间距
        xStep = w * 1f / pointCount;
        //每格高度,预留5dp
        yScale = ((h - dpToPx(5)) * 1f / valueSteps);
    }

    /**
     * @param value 数据值，相对第一个数据换算后限制在 [0, valueSteps]
     */
    public void addData(int value) {
        // The first sample lands in the middle row (16 / 2 = 8) because baseOffset - value = 8 for
        // it.
        if (dataPoints.size() == 0) {
            baseOffset = valueSteps/2 + value;
        }

        // Larger raw values give smaller steps, which are drawn higher up. Example: first value
        // 100 gives baseOffset 108; a later 103 gives 5, and 90 gives 18, which is clamped to 16.
        int v = baseOffset - value;
        v = v > valueSteps ? valueSteps : v;
        v = v < 0 ? 0 : v;
        dataPoints.add(v);
        // In dynamic mode each new point rebuilds the animated segment; with fewer than two points
        // startAnimation returns before starting an animator.
        if (dynamicMode) {
            startAnimation();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dynamicMode) {
            drawProgress(canvas);
        } else {
            drawFill(canvas);
            drawCurve(canvas);
        }
    }

    /**
     * 绘制曲线下方的填充色
     *
     * @param canvas
     */
    private void drawFill(Canvas canvas) {

        if (drawRedRect && dataPoints.size()>=2){
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(areaColor);

            for (int i = 0; i < dataPoints.size(); i++) {
                areaPath.reset();
                // Each segment gets its own closed area path, so the path is reset for every index
                // and the last index adds nothing.
                areaPath.moveTo(i * xStep, dataPoints.get(i) * yScale+ dpToPx(5));
                if (i < dataPoints.size() - 1) {
                    // Both control points share the segment's mid x and keep the y of their own
                    // end, so the curve leaves and reaches each point horizontally and joins the
                    // next segment smoothly.
                    float nextX = (i + 0.5f) * xStep;
                    float y1 = dataPoints.get(i) * yScale+ dpToPx(5);
                    float y2 = dataPoints.get(i + 1) * yScale+ dpToPx(5);

                    areaPath.cubicTo(nextX, y1, nextX, y2, (i + 1) * xStep, dataPoints.get(i + 1) * yScale+ dpToPx(5));
                    // Drops to the bottom edge and returns to the segment start, closing the shape
                    // under the curve.
                    areaPath.lineTo((i + 1) * xStep, height);
                    areaPath.lineTo(i * xStep, height);
                    areaPath.lineTo(i * xStep, dataPoints.get(i) * yScale+ dpToPx(5));
                    canvas.drawPath(areaPath, paint);
                }
            }
        }
    }

    /**
     * 绘制曲线
     *
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {
        linePath.reset();
        if (dataPoints.size() < 2) {
            return;
        }

        // The whole curve is one path that starts at x = 0 and is extended by one cubic per
        // neighbouring pair.
        linePath.moveTo(0, dataPoints.get(0) * yScale+ dpToPx(5));

        for (int i = 0; i < dataPoints.size(); i++) {
            if (i < dataPoints.size() - 1) {
                float nextX = (i + 0.5f) * xStep;
                float y1 = dataPoints.get(i) * yScale+ dpToPx(5);
                float y2 = dataPoints.get(i + 1) * yScale+ dpToPx(5);
                linePath.cubicTo(nextX, y1, nextX, y2, (i + 1) * xStep, dataPoints.get(i + 1) * yScale+ dpToPx(5));
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(whiteColor);
        paint.setStrokeWidth(dpToPx(1.5f));
        canvas.drawPath(linePath, paint);
    }

    /**
     * 启动动画
     */
    private void startAnimation() {
        // Only the last two points are used, so the measured path covers just the newest segment.
        linePath.reset();
        if (dataPoints.size() < 2) {
            return;
        }
        linePath.moveTo((dataPoints.size() - 2) * xStep, dataPoints.get(dataPoints.size() - 2) * yScale+ dpToPx(5));
        float nextX = (dataPoints.size() - 2 + 0.5f) * xStep;
        float y1 = dataPoints.get(dataPoints.size() - 2) * yScale+ dpToPx(5);
        float y2 = dataPoints.get(dataPoints.size() - 1) * yScale+ dpToPx(5);

        linePath.cubicTo(nextX, y1, nextX, y2, (dataPoints.size() - 1) * xStep, dataPoints.get(dataPoints.size() - 1) * yScale+ dpToPx(5));
        if (pathMeasure == null) {
            pathMeasure = new PathMeasure();
        }
        pathMeasure.setPath(linePath, false);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The animator finds setProgress by the property name "progress" and drives it from 0.01
        // to 1 over 990 ms; each call redraws the view.
        animator = ObjectAnimator.ofFloat(this, "progress", 0.01f, 1f);
        animator.setDuration(990);
        animator.start();
    }

    /**
     * 绘制动态曲线和填充色
     *
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        if (pathMeasure == null) {
            return;
        }
        progressPath.reset();
        // Finds the point at the current fraction of the segment's length; it gives the end of the
        // visible part, the fill's right edge and the dot centre.
        pathMeasure.getPosTan(pathMeasure.getLength() * progress, position, tangent);
        // getSegment appends to progressPath, which is why the path is reset first.
        pathMeasure.getSegment(0, pathMeasure.getLength() * progress, progressPath, true);

        //动态曲线
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(whiteColor);
        paint.setStrokeWidth(dpToPx(1.5f));
        canvas.drawPath(progressPath, paint);

        //填充色
        if (drawRedRect){
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(areaColor);
            // Extends the partial stroke down to the bottom, back to the segment's start x and up
            // to its first point, closing the area under the part drawn so far.
            progressPath.lineTo(position[0], height);
            progressPath.lineTo((dataPoints.size() - 2) * xStep, height);
            progressPath.lineTo((dataPoints.size() - 2) * xStep, dataPoints.get(dataPoints.size() - 2) * yScale+ dpToPx(5));
            canvas.drawPath(progressPath, paint);
        }

        //两个圆点
        paint.setColor(whiteColor);
        // A wide faint halo at alpha 40 first, then a solid smaller dot on top.
        paint.setAlpha(40);
        canvas.drawCircle(position[0], position[1], dpToPx(5), paint);

        paint.setAlpha(255);
        canvas.drawCircle(position[0], position[1], dpToPx(3), paint);

    }

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Called by the animator on every frame; the invalidate makes each new fraction show up.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        this.invalidate();
    }

    public boolean isDynamicMode() {
        return dynamicMode;
    }

    /**
     * The mode is only read in onDraw and addData, so a change shows on the next redraw or the
     * next added point.
     */
    public void setDynamicMode(boolean dynamicMode) {
        this.dynamicMode = dynamicMode;
    }

    /**
     * 清空所有数据
     */
    public void resetData(){
        // Emptying the list makes the next addData set a new baseOffset, and clearing pathMeasure
        // makes drawProgress draw nothing until a new segment is measured.
        dataPoints.clear();
        pathMeasure = null;
        this.invalidate();

    }

    public boolean isDrawRedRect() {
        return drawRedRect;
    }

    public void setDrawRedRect(boolean drawRedRect) {
        this.drawRedRect = drawRedRect;
    }
}
