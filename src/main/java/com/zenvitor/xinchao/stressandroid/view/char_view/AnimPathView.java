/*
 * Draws a line chart that grows one point at a time. Each addPath call maps a value to a y
 * coordinate and builds a short piece from the previous point to the new one, with a dot at its
 * end. It then starts a frame loop in drawAnimFrame that traces that piece and, once the trace is
 * done, appends the same piece to basePath. onDraw draws the traced frames while animating and
 * basePath when idle. Both setStaticData overloads rebuild basePath at once, and clearChart
 * empties it. onMeasure fixes the height to the width divided by 5.43.
 */
package com.zenvitor.xinchao.stressandroid.view.char_view;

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

public class AnimPathView extends View {

    // View width in pixels
    private int layoutWidth;
    // View height in pixels
    private int layoutHeight;


    private static final long initialDelay = 0;
    /**
     * Sets the animation speed: each frame advances the trace by elapsed ms / stepMillis pixels,
     * so 20 gives 1 px per 20 ms, or 50 px per second.
     */
    private static final long stepMillis = 20;

    // Stroke width in pixels
    private int strokeWidth = 5;
    private Path basePath; // <-- contour of a static shape
    private Path animPath; // <-- animation frame
    private Paint paint; // <-- used to draw 'animPath'
    /**
     * Measures only the piece being traced. addPath replaces it, and drawAnimFrame walks its
     * contours in order: the line first, then the end dot.
     */
    private PathMeasure pathMeasure;
    private boolean animRunning; // <-- is animating or static? (i.e., the latest status)
    /**
     * Time of the last frame that advanced the trace. The gap from this to now sets how far the
     * next frame moves.
     */
    private long lastFrameTime;
    /**
     * Distance already traced along the current contour. A value of 0 marks the start of a
     * contour.
     */
    private float contourOffset;
    private int contourIndex;

    /**
     * End point of the last added piece, where the next addPath starts drawing. lastY is reset to
     * mid-height whenever dataY is empty.
     */
    int lastX = 0;
    int lastY = 20;

    public AnimPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimPathView(Context context) {
        super(context);
        init();
    }

    private final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.parseColor("#30ABFC"));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        basePath = new Path();
        animRunning = false;
        if (pathMeasure == null) {
            pathMeasure = new PathMeasure();
            pathMeasure.nextContour();
            animPath = new Path();
            lastFrameTime = System.currentTimeMillis();
            contourOffset = 0;
            contourIndex = 0;
        }
    }

    List<Point> points = new ArrayList<Point>();


    public void addPath(int x, int value, int max) {

        // For the first point, or the first one after clearChart empties dataY, the chart starts
        // at the left edge at mid-height.
        if (dataY.size() <= 0) {
            lastY = getHeight() / 2;
            basePath.moveTo(0, lastY);
        }

        int y;
        float offsetY = (float) value / max;//偏移量,应该根据控件的范围来换算最终的坐标
        // With offsetRatio 0.5, value/max ratios from 0.5 to 1.5 map linearly from bottom to top,
        // and ratios outside that range pin to an edge. For a 100 px view with max 50, value 50
        // gives ratio 1.0, offset 0.5 and y = 0.5 / 0.5 * 50 = 50, the middle. Value 75 gives
        // ratio 1.5 and y = 0.
        if (offsetY > offsetRatio + 1) {
            y = 0;
        } else if (offsetY < 1 - offsetRatio) {
            y = getLayoutHeight(); //超出绘制区域，取底部
        } else {
            //+系将最小的化为0，再乘以控件的一半
            float offset = 1 + offsetRatio - offsetY;
            y = Math.round((offset) / offsetRatio
                    * (getLayoutHeight() / 2));//在控件长度上的比值
        }
        // A y of 20 or less moves down by 20 px, and a y within 20 px of the bottom moves up by 20
        // px, keeping the dot off the edges. For example, 0 becomes 20, and 100 in a 100 px view
        // becomes 80.
        if (y <= 20) {
            y += 20;//避免到 0 处直接截断，看不见
        }


        if (y >= getLayoutHeight() - 20) {
            y -= 20;
        }

        dataY.add(y);
        dataX.add(x);
        System.out.println("offsetY:" + String.valueOf(offsetY));

        // A fresh PathMeasure makes only the new piece get traced, from offset 0. The timer
        // restarts so the first frame counts its elapsed time from this call.
        pathMeasure = new PathMeasure();
        pathMeasure.nextContour();
        lastFrameTime = System.currentTimeMillis();
        contourOffset = 0;
        contourIndex = 0;
        // For PathMeasure this piece has two contours: the line from the previous point, then the
        // dot circle.
        Path path = new Path();
        path.moveTo(lastX, lastY);
        path.lineTo(x, y);
        path.addCircle(x, y, strokeWidth, Path.Direction.CCW);
        pathMeasure.setPath(path, false);
        // These are saved before the trace ends because drawAnimFrame reads them when it appends
        // the finished piece to basePath.
        lastX = x;
        lastY = y;

        startAnimation();
    }

    private void startAnimation() {
        animRunning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (animRunning) {
            drawAnimFrame(canvas);
        } else {
            drawStaticPath(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 让view的高度 = 宽度 * 系数
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        layoutWidth=MeasureSpec.getSize(widthMeasureSpec);
        // The height depends on the width only and the height spec is ignored. For example, a 1086
        // px width gives 200 px.
        layoutHeight=Math.round(MeasureSpec.getSize(widthMeasureSpec)/5.43f); // 5.43:1
        setMeasuredDimension(layoutWidth, layoutHeight);
    }

    private void drawAnimFrame(Canvas canvas) {

        long sysTime = System.currentTimeMillis();
        long timeSpan = sysTime - lastFrameTime;

        if (contourOffset == 0) { //初始化
            timeSpan -= initialDelay;
        }

        if (timeSpan > 0) {
            // Example: 100 ms after the last frame, an offset of 30 moves to 35. getSegment
            // appends that stretch to animPath and starts it with a moveTo only at the start of a
            // contour.
            float nextOffset = contourOffset + (timeSpan / (float) stepMillis);
            pathMeasure.getSegment(contourOffset, nextOffset, animPath,
                    contourOffset == 0); // <-- did it start a new contour?
            float pathLength = pathMeasure.getLength();
            contourOffset = nextOffset;
            lastFrameTime = sysTime;
            // Once the trace passes the end of the contour, it moves on to the next contour, the
            // end dot. When no contour is left, the view switches back to static drawing.
            if (contourOffset > pathLength) {
                contourOffset = 0;
                contourIndex++;
                if (!pathMeasure.nextContour()) { //没有多余的轮廓再加入base path
                    basePath.lineTo(lastX, lastY);
                    basePath.addCircle(lastX, lastY, strokeWidth, Path.Direction.CCW);
                    basePath.moveTo(lastX, lastY);//将轮廓加入base
                    contourIndex = 0;
                    contourOffset = 0;
                    animRunning = false;
                }
            }
        }
        // animPath is only replaced in clearChart, so it keeps every piece traced since then, and
        // each frame shows the whole curve so far. The invalidate call below asks for the next
        // frame.
        canvas.drawPath(animPath, paint);
        invalidate();
    }

    private void drawStaticPath(Canvas canvas) {
        canvas.drawPath(basePath, paint);
        // Asks for another frame even in the static state, so the view keeps redrawing.
        invalidate();
    }

    public boolean isAnimRunning() {
        return animRunning;
    }


    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    /**
     * lastY is left unchanged, but because dataY is emptied, the next addPath resets lastY to
     * mid-height.
     */
    public void clearChart() {
        lastX = 0;
        dataY.clear();
        dataX.clear();

        animPath = new Path();
        basePath = new Path();
        basePath.moveTo(0, getLayoutHeight() / 2);

        animPath.moveTo(0, getLayoutHeight() / 2);
        pathMeasure = new PathMeasure();

        pathMeasure.nextContour();
        lastFrameTime = System.currentTimeMillis();
        contourOffset = 0;
        contourIndex = 0;
        invalidate();
    }

    private List<Integer> dataY = new ArrayList<>();
    private List<Integer> dataX = new ArrayList<>();

    /**
     * Returns the stored lists themselves. setStaticData(List, List) replaces them with the
     * caller's lists.
     */
    public List<Integer> getStaticDataX() {
        return dataX;
    }

    public List<Integer> getStaticDataY() {
        return dataY;
    }

    public void setStaticData(List<Integer> integerList, List<Integer> tempList) {
        // Null lists, or lists of unequal length, leave the chart unchanged.
        if (integerList == null || tempList == null || integerList.size() != tempList.size()) {
            return;
        }
        basePath = new Path();
        basePath.moveTo(0, getLayoutHeight() / 2); //可修改高度
        this.dataX = integerList;
        this.dataY = tempList;
        // Each point is joined to the one before it (the first to the left edge at mid-height) and
        // marked with a dot. The moveTo puts the pen back on the point so the next line starts
        // there.
        for (int i = 0; i < integerList.size(); i++) {
            basePath.lineTo(dataX.get(i), dataY.get(i));
            basePath.addCircle(dataX.get(i), dataY.get(i), strokeWidth, Path.Direction.CCW);
            basePath.moveTo(dataX.get(i), dataY.get(i));
        }

        invalidate();
    }

    float staticScale = 0;
    float offsetRatio = 0.5f;//偏移量占比屏幕高/2（绝对范围）的比例

    public void setStaticData(int arr[], float top, float bottom) {

        // Maps 30 value units onto the height minus 32 px. For a 200 px view the scale is 168 / 30
        // = 5.6 px per unit.
        staticScale = (float) (getLayoutHeight() - 32) / 30;

        int mid = getLayoutHeight() / 2;
        basePath = new Path();
        basePath.moveTo(0, mid); //可修改高度
        System.out.println("layoutHeight:" + getLayoutHeight());
        for (int i = 0; i < arr.length; i++) {
            System.out.println("y原始值:" + String.valueOf(arr[i]));
            // Values equal to bottom sit at mid-height and larger values go up. With mid 100,
            // bottom 10 and value 20: pY = 100 + (10 - 20) * 5.6 = 44.
            int pY = (int) (mid + (bottom - arr[i]) * staticScale);
            System.out.println("y计算后是坐标:" + String.valueOf(pY));
            // Points start at x = 15 and are spaced width / 60 apart. A 1086 px width gives steps
            // of 18.1 px.
            int pX = (int) (15 + layoutWidth / 60f * i);
            //超出控件范围，只是暂时截取

            if (pY <= 16) {
                // Together with the check below, this clamps pY into [16, height - 16].
                pY = 16;//避免到 0 处直接截断，看不见
            }
            if (pY > (getLayoutHeight() - 16)) {
                pY = (getLayoutHeight() - 16);
            }

            basePath.lineTo(pX, pY);
            basePath.addCircle(pX, pY, strokeWidth, Path.Direction.CCW);
            basePath.moveTo(pX, pY);

        }

        invalidate();
    }
}
