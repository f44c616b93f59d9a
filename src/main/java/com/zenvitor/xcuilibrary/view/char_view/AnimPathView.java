/*
 * Draws a line chart that grows one point at a time and animates each new segment. addPath turns
 * an offset ratio into a y value, records the point, and loads a PathMeasure with a line from the
 * previous point plus a small circle. onDraw then reveals that line and circle by length over the
 * following frames, at a rate set by elapsed time. When a segment finishes or is interrupted, its
 * end is appended to chartPath, which is drawn once nothing is animating. The two setStaticData
 * overloads rebuild chartPath directly without animation, and the view's height is derived from
 * its width alone.
 */
package com.zenvitor.xcuilibrary.view.char_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public
class AnimPathView extends View
{
    private Paint paint;
    private PathMeasure pathMeasure;
    private Path segmentPath;
    /**
     * pointRadius serves as both the stroke width and the radius of each point's circle, in
     * pixels.
     */
    private int pointRadius = 5;

    /**
     * 记录上一次的x，y轴坐标
     */
    int lastX           = 0;
    /**
     * The starting y is replaced by mid-height when the first point is added.
     */
    int lastY           = 20;
    private Path chartPath;

    /**
     * 偏移比例的上下范围，越小曲线越陡
     */
    float rangeRatio    = 0.5f;
    /**
     * Pixels per data unit, set by setStaticData(int[], ...).
     */
    float yScale        = 0f;
    /** Y轴数据 */
    List<Integer> dataY = new ArrayList<>();
    /**
     * dataX holds the x positions that pair one-to-one with dataY.
     */
    List<Integer> dataX = new ArrayList<>();
    List<Point> points  = new ArrayList<>();
    /**
     * 上次更新路径的时间
     */
    private long    startTime;
    /**
     * 路径每前进1个单位所需的毫秒数
     */
    private static final long initialDelay = 0;
    /**
     * At 20 ms per unit, a 100 px segment takes about 2 s to reveal.
     */
    private static final long stepDuration = 20;
    /**
     * 进度
     */
    private float   progress;
    /**
     * 目前处于第几条contour
     */
    private int     contourIndex;
    /**
     * 是否在动画中...
     */
    private boolean animating;

    /**
     * Both values are set in onMeasure and stay 0 until the first measure.
     */
    private int layoutWidth, layoutHeight;

    public
    AnimPathView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initPaint();
    }

    public
    AnimPathView(Context context)
    {
        super(context);
        initPaint();
    }

    private
    void initPaint()
    {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.parseColor("#30ABFC"));
        // FILL_AND_STROKE makes the point circles solid dots while the lines stay stroked.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND); // 设置外边缘
        paint.setStrokeCap(Paint.Cap.ROUND);   // 形状
        paint.setStrokeWidth(pointRadius);

        chartPath = new Path();
        animating = false;

        // The measure starts out null, so this block runs on the first call and sets up an empty
        // measure and segment path.
        if (pathMeasure == null) {
            pathMeasure = new PathMeasure();
            // Force the PathMeasure to operate on the first contour in the path.
            pathMeasure.nextContour();
            segmentPath = new Path();
            // Take note of the start time.
            startTime = System.currentTimeMillis();
            contourIndex = 0;
            progress = 0f;
        }
    }

    public
    void addPath(int x, int offsetY, int count) {
        // With no recorded points, the chart begins at the left edge at mid-height. The first
        // segment runs from (lastX, lastY) there.
        if (dataY.size() <= 0) {
            lastY = this.getHeight() / 2;
            chartPath.moveTo(0, lastY);
        }

        int currentY;

        // With rangeRatio 0.5, an offset of 1.5 or more maps to the top and one below 0.5 maps to
        // the bottom. Values between are linear: 1.0 gives half the height and 1.25 gives a
        // quarter. A count of zero gives an infinite offset for a positive offsetY, which maps to
        // the top.
        float offset = offsetY / (float) count;
        float rangeRatio = this.rangeRatio;
        if (offset > 1f + rangeRatio)
        {
            currentY = 0;
        }
        else if (offset < 1f - rangeRatio)
        {
            currentY = getLayoutHeight();
        }
        else
        {
            currentY = Math.round((1f + rangeRatio - offset) / rangeRatio * (getLayoutHeight()/2));
        }

        // Points are pulled 20 px away from the edges; with a height of 200, 0 becomes 20 and 190
        // becomes 170.
        if (currentY <= 20) currentY = currentY + 20;
        if (currentY >= getLayoutHeight() - 20) currentY = currentY - 20;

        dataY.add(currentY);
        dataX.add(x);

        System.out.println("offsetY:" + offset);
        // A segment still animating is committed to chartPath now, because its PathMeasure is
        // about to be replaced.
        if (animating) {
            chartPath.lineTo(lastX, lastY);
            chartPath.addCircle(lastX, lastY, pointRadius, Path.Direction.CCW);
            chartPath.moveTo(lastX, lastY);
        }
        // The fresh measure and zero progress make drawAnimatedPath start the new segment from
        // distance 0 with a moveTo.
        pathMeasure = new PathMeasure();
        pathMeasure.nextContour();
        
        startTime    = System.currentTimeMillis();
        contourIndex = 0;
        progress     = 0f;
        
        // The line and the circle form two contours, so the animation draws the line first and
        // then moves on to the circle.
        Path tempPath = new Path();
        tempPath.moveTo(lastX, lastY);
        tempPath.lineTo(x, currentY);
        tempPath.addCircle(x, currentY, pointRadius, Path.Direction.CCW);
        pathMeasure.setPath(tempPath, false);

        // The new point becomes the start of the next segment.
        lastX = x;
        lastY = currentY;
        
        startAnimation();
    }

    private
    void startAnimation()
    {
        animating = true;
        invalidate();
    }

    @Override
    protected
    void onDraw(Canvas canvas)
    {
        if (animating) {
            // Update and draw the animated Path.
            drawAnimatedPath(canvas);
        } else {
            // Draw the non-animated Path.
            drawStaticPath(canvas);
        }
    }

    @Override
    protected
    void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutWidth  = MeasureSpec.getSize(widthMeasureSpec);
        // Height is the width divided by 5.43, whatever height was offered; for example, 1086 px
        // wide gives 200 px tall.
        layoutHeight = Math.round(MeasureSpec.getSize(widthMeasureSpec) / 5.43f);
        setMeasuredDimension(layoutWidth, layoutHeight);
    }

    private
    void drawAnimatedPath(Canvas canvas)
    {
        // Get the current time.
        long currentTime = System.currentTimeMillis();
        // Update only after the initial delay has passed.
        long elapsedTime = currentTime - startTime - (progress == 0f ? initialDelay : 0);

        if (elapsedTime > 0) {
            // Update the distance moved based on elapsed time and speed.
            float stop = progress + (elapsedTime / (float) stepDuration);
            // Set up the Path segment for drawing.
            boolean moveTo = progress == 0f;
            // getSegment appends to segmentPath, which is only replaced in clearChart. It
            // therefore holds every segment revealed so far, and drawing it shows the whole chart
            // during animation.
            pathMeasure.getSegment(progress, stop, segmentPath, moveTo);
            float length = pathMeasure.getLength();
            // Update for next frame.
            progress = stop;
            startTime = currentTime;
            // If we've reached the end of the contour...
            if (progress > length) {
                // ... reset the distance moved.
                progress = 0f;
                // ... and jump to the next contour.
                contourIndex++;
                // A true result moves on from the line to the circle contour. A false result means
                // the segment has been fully drawn.
                if (!pathMeasure.nextContour()) {
                    // All contours have been traversed.
                    // Draw the non-animated stroked Path.
                    chartPath.lineTo(lastX, lastY);
                    chartPath.addCircle(lastX, lastY, pointRadius, Path.Direction.CCW);
                    chartPath.moveTo(lastX, lastY);

                    contourIndex = 0;
                    progress     = 0f;
                    animating    = false;
                }
            }
        }
        // Draw the animated Path segment.
        canvas.drawPath(segmentPath, paint);
        // Cause a redraw for the next frame.
        invalidate();
    }

    /**
     * Draw the non-animated stroked Path.
     * @param canvas on which to draw.
     */
    private
    void drawStaticPath(Canvas canvas)
    {
        // Draw the non-animated stroked Path.
        canvas.drawPath(chartPath, paint);
        invalidate();
    }

    /**
     * Return the current state of the animation.
     *
     * @return true if running, false otherwise.
     */
    public
    boolean isAnimRunning()
    {
        // True from addPath until the last contour of the current segment has been drawn.
        return animating;
    }

    public
    int getLayoutWidth()
    {
        return layoutWidth;
    }

    public
    int getLayoutHeight()
    {
        return layoutHeight;
    }

    public
    void clearChart() {
        // lastY is left as is because emptying dataY makes the next addPath reset it to
        // mid-height.
        lastX = 0;
        dataY.clear();
        dataX.clear();

        // Replacing segmentPath discards the accumulated animated segments.
        segmentPath  = new Path();
        chartPath    = new Path();
        chartPath.moveTo(0, getLayoutHeight()/2);
        segmentPath.moveTo(0, getLayoutHeight()/2);

        pathMeasure  = new PathMeasure();
        // Force the PathMeasure to operate on the first contour in the path.
        pathMeasure.nextContour();
        // Take note of the start time.
        startTime    = System.currentTimeMillis();
        contourIndex = 0;
        progress     = 0f;

        invalidate();
    }

    public
    List<Integer> getStaticDataX()
    {
        // The list itself is returned, so caller edits change the view's record.
        return dataX;
    }

    public
    List<Integer> getStaticDataY()
    {
        return dataY;
    }

    public
    void setStaticData(List<Integer> dataX, List<Integer> dataY)
    {
        // Null or unequal-length lists are ignored and the chart stays as it was.
        if (dataX == null || dataY == null || dataX.size() != dataY.size()) return;

        chartPath    = new Path();
        chartPath.moveTo(0, getLayoutHeight()/2);

        // The caller's lists are kept by reference rather than copied.
        this.dataX = dataX;
        this.dataY = dataY;
        for (int i = 0; i < this.dataX.size(); i++) {
            chartPath.lineTo(this.dataX.get(i), this.dataY.get(i));
            chartPath.addCircle(this.dataX.get(i), this.dataY.get(i), pointRadius, Path.Direction.CCW);
            chartPath.moveTo(this.dataX.get(i), this.dataY.get(i));
        }

        invalidate();
    }

    public
    void setStaticData(int[] dataY, float vhbNormalYvalue, float vhbStandardYvalue)
    {
        // This gives (height - 32) / 30 px per unit; for example, a height of 200 gives 5.6.
        yScale = (getLayoutHeight() - 32) / 60f / 0.5f;

        int normalY = getLayoutHeight() / 2;
        chartPath = new Path();
        chartPath.moveTo(0, normalY);
        System.out.println("layoutHeight:" + getLayoutHeight());
        int sparseStep = layoutHeight/2;
        for (int i = 0; i < dataY.length; i++) {
            System.out.println("y原始值:" + dataY[i]);
            // Values above the standard value plot above the middle. With a height of 200, a
            // standard of 80 and a value of 85, y = 100 + (80 - 85) * 5.6 = 72.
            int targetY = (int) (normalY + (vhbStandardYvalue - dataY[i]) * yScale);
            System.out.println("y计算后是坐标:" + targetY);
            // Points are spaced width / 60 apart from x = 15. At a width of 1086 that is 18.1 px,
            // so i = 10 lands at 196.
            int keyX = (int) (15 + i*(layoutWidth / 60f));
            // y is clamped to [16, height - 16] so the circles stay inside the view.
            int keyY = targetY > 16 ? targetY : 16;
            keyY = keyY > getLayoutHeight() - 16 ? getLayoutHeight() - 16 : keyY;
            chartPath.lineTo(keyX, keyY);
            chartPath.addCircle(keyX, keyY, pointRadius, Path.Direction.CCW);
            chartPath.moveTo(keyX, keyY);
        }

        invalidate();
    }
}
