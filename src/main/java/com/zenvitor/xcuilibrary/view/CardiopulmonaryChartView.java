/*
 * Draws a chart of fixed height: five horizontal grid lines (or only the bottom one), a row of
 * tick dots beneath them, an optional sine guide curve, and, in static mode, the data as dots
 * joined by a polyline with marker circles at the extremes, plus optional dashed verticals at
 * those extremes. onSizeChanged derives gridSpacing and stepX from the view size. setPoints hands
 * over a list and invalidates. onDraw turns each value into a y offset, records the extremes and
 * their x positions, then empties that list so later redraws reuse the stored offsets. heightValue
 * must be set to a positive value before the first draw.
 */
package com.zenvitor.xcuilibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 心肺图表视图
 */
public class CardiopulmonaryChartView extends View {
    /**
     * Colour of the grid lines and tick dots; drawCurve and drawValues reset linePaint and set
     * their own colours.
     */
    private int lineColor = defaultLineColor;
    private int minMaxColor;
    private Paint linePaint;
    private Paint minMaxPaint;
    private float viewWidth;
    private float viewHeight;
    private float stepX;
    private float gridSpacing;
    private Path curvePath;
    private Path pointsPath;
    private Path dotsPath;
    private static final int defaultLineColor = Color.parseColor("#4D6983");// 线颜色
    private List<Integer> scaledPoints;
    private List<Integer> points;
    /**
     * 图表最大高度值
     */
    private int heightValue;
    /**
     * Pixels per unit of offset, recomputed on every draw as 4 * gridSpacing / heightValue; for
     * gridSpacing 50px and heightValue 200 it is 1, so an offset of 50 lands 50px below the top.
     */
    private float valueScale;
    /**
     * 是否为静态图表，默认为false；为true时才绘制数据点及最大最小值标记
     */
    private boolean staticChart = false;
    /**
     * X positions of the two extremes, shared by the marker circles and the dashed lines; they
     * keep the previous data set's positions until new points arrive, and both are 0 before any
     * data.
     */
    private float minX = 0;
    private float maxX = 0;
    private DashPathEffect dashEffect;
    /**
     * minValue and maxValue hold clamped offsets, not raw input: since offset = heightValue -
     * value, maxValue comes from the smallest input and marks the lowest point on screen.
     */
    private int minValue = 100;
    private int maxValue = 0;
    /**
     * 横向分段数
     */
    private int avgNum = 30;
    /**
     * 是否绘制曲线，默认不绘制
     */
    boolean drawCurve = false;
    /**
     * 是否绘制背景线，默认绘制
     */
    boolean drawBackgroundLine = true;
    /**
     * 是否高亮最大最小线
     */
    private boolean showMinMax = false;

    public boolean isShowMinMax() {
        return showMinMax;
    }

    public void setShowMinMax(boolean showMinMax) {
        this.showMinMax = showMinMax;
    }

    public CardiopulmonaryChartView(Context context) {
        this(context, null);
    }

    public CardiopulmonaryChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardiopulmonaryChartView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        minMaxColor = Color.parseColor("#F67974");
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minMaxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        curvePath = new Path();
        pointsPath = new Path();
        dotsPath = new Path();// 环形点路径
        points = new ArrayList<>();
        scaledPoints = new ArrayList<>();
        // Dashes of 6dp separated by 4dp gaps, used only for the min/max lines.
        dashEffect = new DashPathEffect(new float[]{dpToPx(6), dpToPx(4)}, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The four grid bands fill the height minus 8dp: for h = 208px at 1x density, (208 - 8) /
        // 4 = 50px, so the bottom grid line sits near 200px and the tick dots at 204px, in the 8dp
        // strip below the grid.
        gridSpacing = (viewHeight - dpToPx(4) * 2) / 4;
        // Points sit at i * stepX + 2dp, leaving 2dp on each side; for example, w = 304px and
        // avgNum 30 gives 10px per step. This is recomputed on a size change or a new avgNum.
        stepX = (viewWidth - dpToPx(4)) / avgNum;
    }

    public List<Integer> getPoints() {
        return points;
    }

    /**
     * Used by onDraw both as the scale divisor and as the clamp bound, so 0 would make valueScale
     * non-finite; it does not invalidate, so it applies from the next draw.
     */
    public void setHeightValue(int heightValue) {
        this.heightValue = heightValue;
    }

    /**
     * The list is stored by reference and emptied by the next onDraw, so the caller's own list is
     * cleared after drawing; getPoints returns that same list.
     */
    public void setPoints(List<Integer> points) {
        this.points = points;
        invalidate();
    }

    public int getAvgNum() {
        return avgNum;
    }

    /**
     * stepX is derived from avgNum here and in onSizeChanged, so a new value changes spacing on
     * the next draw.
     */
    public void setAvgNum(int avgNum) {
        this.avgNum = avgNum;
        // avgNum must be positive: it is the divisor here and also sets how many tick dots
        // drawDots adds.
        stepX = (viewWidth - dpToPx(4)) / avgNum;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        valueScale = 4 * gridSpacing / heightValue;
        // With no new points this block is skipped, and the offsets and extremes from the last
        // data set are drawn again, so a plain invalidate repeats the old chart.
        if (points.size() > 0) {
            scaledPoints.clear();
            minValue = Integer.MAX_VALUE;
            maxValue = Integer.MIN_VALUE;
            for (int i = 0; i < points.size(); i++) {
                // Offsets grow downward from the top: with heightValue 200, a value of 150 gives
                // 50, a value of 250 gives -50 and clamps to 0 (the top line), and a negative
                // value clamps to 200 (the bottom line).
                int vv = heightValue - points.get(i);
                if (vv < 0) {
                    vv = 0;
                }
                if (vv > heightValue) {
                    vv = heightValue;
                }
                // The extremes are reset for each data set, and the strict comparisons keep
                // the first index on ties.
                if (maxValue < vv) {
                    maxValue = vv;
                    maxX = i * stepX + dpToPx(2);
                }
                if (minValue > vv) {
                    minValue = vv;
                    minX = i * stepX + dpToPx(2);
                }
                scaledPoints.add(vv);
            }
            // Emptying the input is what makes the branch above fall through on later draws, so
            // scaledPoints is reused until setPoints supplies a new list.
            points.clear();
        }
        // Draw order sets stacking: the curve lies behind the grid and dots, and the dashed
        // min/max lines lie over the data; drawCurve resets linePaint, so each later step sets the
        // paint fields it relies on.
        drawCurve(canvas);
        drawBackgroundLines(canvas);
        drawDots(canvas);
        drawValues(canvas);
        drawMinMaxLines(canvas);
    }

    private void drawBackgroundLines(Canvas canvas) {
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(dpToPx(1));
        if (drawBackgroundLine) {
            for (int i = 0; i < 5; i++) {
                // Each line is shifted down by half its 1dp stroke so that the top line at y = 0
                // is not half clipped; for gridSpacing 50 at 1x the lines sit at 0.5, 50.5, 100.5,
                // 150.5 and 200.5px.
                canvas.drawLine(0, i * gridSpacing + dpToPx(1) / 2, viewWidth, i * gridSpacing + dpToPx(1) / 2, linePaint);
            }
        } else {
            // 只绘制最下面一条
            canvas.drawLine(0, gridSpacing * 4 + dpToPx(1) / 2, viewWidth, gridSpacing * 4 + dpToPx(1) / 2, linePaint);
        }
    }

    private void drawDots(Canvas canvas) {
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL);
        dotsPath.reset();
        for (int j = 0; j < avgNum + 1; j++) {
            // The avgNum + 1 dots share the data x grid; every tenth one is 2dp and the rest 1dp,
            // so avgNum 30 gives 31 dots with larger ones at indices 0, 10, 20 and 30.
            dotsPath.addCircle(j * stepX + dpToPx(2), 4 * gridSpacing + dpToPx(4), j % 10 == 0 ? dpToPx(2) : dpToPx(1), Path.Direction.CCW);
        }
        canvas.drawPath(dotsPath, linePaint);
    }

    private float dpToPx(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void drawCurve(Canvas canvas) {
        if (!drawCurve) {
            return;
        }
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.GRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        // With y = amplitude * sin(v) + amplitude, the curve spans 0 to 4 * gridSpacing, the full
        // grid height, plus the half-stroke offset.
        float amplitude = gridSpacing * 2;
        curvePath.reset();
        curvePath.moveTo(dpToPx(2), 4 * gridSpacing);
        for (int x = 0; x <= viewWidth - dpToPx(4); x++) {
            // The phase starts at pi/2 and covers avgNum / 10 full periods across the plotted
            // width, so avgNum 30 draws three waves and 25 draws two and a half; since sin(pi/2) =
            // 1, each wave starts on the bottom line.
            double v = 2 * Math.PI * avgNum / 10D * x / (viewWidth - dpToPx(4)) + Math.PI / 2d;
            float y = (float) (amplitude * Math.sin(v) + amplitude) + dpToPx(1) / 2;
            curvePath.lineTo(x + dpToPx(2), y);
        }
        canvas.drawPath(curvePath, linePaint);
    }

    private void drawValues(Canvas canvas) {
        if (!staticChart) {
            return;
        }
        // Static mode with no data yet draws nothing here; after one data set, scaledPoints stays
        // filled across redraws.
        if (scaledPoints.size() == 0) {
            return;
        }
        linePaint.reset();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(Color.parseColor("#73AEF2"));
        pointsPath.reset();
        for (int i = 0; i < scaledPoints.size(); i++) {
            // Each offset times valueScale gives the y coordinate, on the same i * stepX + 2dp x
            // grid as the tick dots, so point i sits above dot i.
            pointsPath.addCircle(i * stepX + dpToPx(2), scaledPoints.get(i) * valueScale, dpToPx(1.5f), Path.Direction.CCW);
        }
        canvas.drawPath(pointsPath, linePaint);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(1));
        pointsPath.reset();
        pointsPath.moveTo(dpToPx(2), scaledPoints.get(0) * valueScale);
        for (int i = 1; i < scaledPoints.size(); i++) {
            pointsPath.lineTo(i * stepX + dpToPx(2), scaledPoints.get(i) * valueScale);
        }
        canvas.drawPath(pointsPath, linePaint);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(minMaxColor);
        // The max marker sits at the lowest point; if its 3dp circle would cross the bottom line
        // it is raised to touch it: with the line at 200.5px and the point at 200px, 203 > 200.5,
        // so the centre moves to 197.5px.
        canvas.drawCircle(maxX, maxValue * valueScale + dpToPx(3) > 4 * gridSpacing + dpToPx(1) / 2 ? 4 * gridSpacing + dpToPx(1) / 2 - dpToPx(3) : maxValue * valueScale, dpToPx(3), linePaint);
        // Likewise, the min marker near the top is pushed down to y = 3dp when its circle would
        // reach above 0; a point at y = 1px is drawn at 3px.
        canvas.drawCircle(minX, minValue * valueScale - dpToPx(3) < 0 ? dpToPx(3) : minValue * valueScale, dpToPx(3), linePaint);
    }

    /**
     * 绘制最大最小值虚线
     */
    private void drawMinMaxLines(Canvas canvas) {
        // This does not depend on staticChart: the dashed lines are drawn whenever showMinMax is
        // set and span the grid height.
        if (!showMinMax) {
            return;
        }
        minMaxPaint.setColor(minMaxColor);
        minMaxPaint.setStrokeWidth(dpToPx(1));
        minMaxPaint.setPathEffect(dashEffect);
        canvas.drawLine(minX, dpToPx(1) / 2, minX, 4 * gridSpacing + dpToPx(1) / 2, minMaxPaint);
        canvas.drawLine(maxX, dpToPx(1) / 2, maxX, 4 * gridSpacing + dpToPx(1) / 2, minMaxPaint);
    }

    public int getMinMaxColor() {
        return minMaxColor;
    }

    /**
     * Read by drawValues and drawMinMaxLines; like the other flag setters below it does not
     * invalidate, so the change shows on the next draw.
     */
    public void setMinMaxColor(int minMaxColor) {
        this.minMaxColor = minMaxColor;
    }

    public boolean isDrawCurve() {
        return drawCurve;
    }

    public void setDrawCurve(boolean drawCurve) {
        this.drawCurve = drawCurve;
    }

    public boolean isStaticChart() {
        return staticChart;
    }

    public void setStaticChart(boolean staticChart) {
        this.staticChart = staticChart;
    }

    public boolean isDrawBackgroundLine() {
        return drawBackgroundLine;
    }

    public void setDrawBackgroundLine(boolean drawBackgroundLine) {
        this.drawBackgroundLine = drawBackgroundLine;
    }
}
