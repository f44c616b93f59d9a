/*
 * Draws a growing line chart whose height is always its width / 5.43. Each addPath call maps a
 * moveHeight/totalHeight ratio to a y value, appends (x, y) to xs and offsetYs, and builds
 * linePath from the previous point to the new one with a dot at its end. pathCircle is rebuilt
 * only from the points stored before that call, so a new point appears in it on the following
 * addPath. onDraw strokes pathCircle and, when animation is on, the animated part of the latest
 * segment measured from linePath. clearChart empties the lists and paths.
 */
package com.zenvitor.xcuilibrary.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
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

/**
 * Line chart that adds one segment per addPath call. Every constructor leaves the lists and
 * paths that addPath and onDraw use allocated.
 */
public class PathPainter extends View {
    private Paint mBackPaint;
    private PathMeasure mPathMeasure;
    private float mAnimatorValue;
    private float mPathLength;
    private int mWidth;
    private int mHeight;
    private ValueAnimator mAnimator;
    /**
     * Radius in px of the dot drawn at each point.
     */
    private int circleRadius = 5;

    public PathPainter(Context context) {
        super(context);
    }

    public PathPainter(Context context, AttributeSet attrs) {
        super(context, attrs);
        points = new ArrayList<>();
        offsetYs = new ArrayList<>();
        xs = new ArrayList<>();
        linePath = new Path();
        mDst = new Path();
        pathCircle = new Path();
    }

    public PathPainter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * lastX and lastY hold the previous point, where the next segment starts; the first addPath
     * replaces lastY with half the height.
     */
    int lastX = 0;
    int lastY = 20;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height depends only on the width spec: width 543 gives 100, and width 1080 gives
        // round(198.9) = 199.
        mHeight = Math.round(MeasureSpec.getSize(widthMeasureSpec) / 5.43f);
        setMeasuredDimension(mWidth, mHeight);
    }

    List<Point> points = new ArrayList<>();
    List<Integer> offsetYs = new ArrayList<>();
    List<Integer> xs = new ArrayList<>();
    private Path linePath = new Path();
    private Path mDst = new Path();
    private Path pathCircle = new Path();
    /**
     * Sets the band of ratios spread across the height: with 0.5, a ratio of 1.5 or more goes to
     * the top and a ratio below 0.5 goes to the bottom.
     */
    float midRatio = 0.5f;

    private boolean enableAnimation = false;

    public boolean isEnableAnimation() {
        return enableAnimation;
    }

    public void setEnableAnimation(boolean enableAnimation) {
        this.enableAnimation = enableAnimation;
    }

    /**
     * 是否可以增加折线，主要判断动画是否在运行
     */
    public boolean canAddPath() {
        // Blocks only while an animation is running; with animation off, every call may proceed.
        if (enableAnimation && mAnimator != null && mAnimator.isRunning()) {
            return false;
        }
        return true;
    }

    public void addPath(int x, int moveHeight, int totalHeight) {
        if (!canAddPath()) {//判断是否可以增加折线
            return;
        }

        // The first point starts from the vertical middle; before layout getHeight is 0, so the
        // chart would start at the top edge.
        if (offsetYs.size() <= 0) {//第一次的moveTo在此设定
            lastY = getHeight() / 2;
            mDst.moveTo(0, lastY);//移动终点开始位置
        }
        // Redraws every stored point joined to the one before it and marked with a dot; the point
        // from this call is not in the lists yet.
        if (offsetYs.size() > 0 && xs.size() > 0 && xs.size() == offsetYs.size()) {
            //(这段和下面addCircle配合使用)
            pathCircle.reset();
            //创建有圆点的线
            pathCircle.moveTo(0, getHeight() / 2);
            for (int i = 0; i < xs.size(); i++) {
                pathCircle.lineTo(xs.get(i), offsetYs.get(i));
                pathCircle.addCircle(xs.get(i), offsetYs.get(i), circleRadius, Path.Direction.CCW);//创建一个圆圈线
                // moveTo after addCircle makes the next lineTo start from the point and not from
                // the circle contour.
                pathCircle.moveTo(xs.get(i), offsetYs.get(i));
            }
        }
        // Float division; a totalHeight of 0 gives Infinity, or NaN when moveHeight is also 0.
        float offsetY = moveHeight * 1f / totalHeight;
        int y;
        if (offsetY > 1 + midRatio) {
            y = 0;
        } else {
            if (offsetY < 1 - midRatio) {
                y = mHeight;
            } else {
                // Linear map: with midRatio 0.5 and mHeight 100, ratio 1.0 gives round(1.0 * 50) =
                // 50 (the middle), and ratio 1.25 gives round(0.5 * 50) = 25; mHeight / 2 is
                // integer division.
                y = Math.round(((1 + midRatio - offsetY) / midRatio) * (mHeight / 2));
            }
        }
        // Keeps points 20 px inside the edges: with mHeight 100, y 0 becomes 20 and y 100 becomes
        // 80.
        if (y <= 20) {
            y += 20;
        }
        if (y >= mHeight - 20) {
            y -= 20;
        }
        offsetYs.add(y);
        xs.add(x);
        System.out.println("offsetY:" + offsetY);

        // Measurer and paint are recreated on each call; onDraw reads both, and its early return
        // on empty lists ensures both exist by then.
        mPathMeasure = new PathMeasure();

        mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBackPaint.setColor(Color.parseColor("#30ABFC"));
        mBackPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBackPaint.setStrokeJoin(Paint.Join.ROUND);
        //线条属性
        mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackPaint.setStrokeWidth(5);

        linePath = new Path();
        linePath.moveTo(lastX, lastY);
        linePath.lineTo(x, y);
        linePath.addCircle(x, y, circleRadius, Path.Direction.CCW);
        lastX = x;
        lastY = y;
        // forceClosed true makes the measured length include the closing edge back to the start,
        // so mPathLength covers the segment out and back.
        mPathMeasure.setPath(linePath, true);
        mPathLength = mPathMeasure.getLength();

        // Replaced here and reset again in onDraw, so mDst never keeps earlier segments.
        mDst = new Path();

        if (enableAnimation) {
            //添加动画
            mAnimator = ValueAnimator.ofFloat(0, 1);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    mAnimatorValue = (float) valueAnimator.getAnimatedValue();
                    invalidate();
                }
            });

            mAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            mAnimator.setDuration(800);
            mAnimator.start();
        } else {
            // Without animation the value jumps straight to its end.
            mAnimatorValue = 1;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (offsetYs.size() <= 0) {
            return;
        }
        if (enableAnimation) {
            mDst.reset();
            mDst.lineTo(0, 0);
            // Example: length 200 and value 0.5 copy the first 100 px of the measured contour into
            // mDst.
            float stop = mPathLength * mAnimatorValue;
            mPathMeasure.getSegment(0, stop, mDst, true);
            canvas.drawPath(mDst, mBackPaint);
            //判断是否闭合
            if (mPathMeasure.isClosed()) {
                pathClosed = true;
            }
        }

        if (pathCircle != null) {
            canvas.drawPath(pathCircle, mBackPaint);
        }
    }

    private boolean pathClosed = true;

    /**
     * Resets lastX but not lastY; the next addPath sets lastY back to the middle because offsetYs
     * is then empty.
     */
    public void clearChart() {
        lastX = 0;
        offsetYs.clear();
        xs.clear();
        mDst.reset();
        linePath.reset();
        pathCircle.reset();
        linePath.moveTo(0, getHeight() / 2);
        mDst.moveTo(0, getHeight() / 2);
        invalidate();
    }
}
