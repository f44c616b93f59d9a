/*
 * Draws a horizontal bar split into six equal segments and fills part of it from the left, growing
 * the fill from nothing to the set share over 1.5 s. setProgress sets the share. startAnim runs an
 * ObjectAnimator that drives progressRate through its public setter, and each setter call redraws
 * with the fill width scaled by both values. The divider lines are painted in the background
 * colour over the fill, so they show as gaps in it.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class StateIndexView extends View {

    //视图的宽高
    private int viewHeight = 0;
    private int viewWidth = 0;
    //表征进度比例,应该设定在0-1之间
    private float progress = 0.6f;
    /**
     * A multiplier from 0 to 1 set by the animator. It starts at 1, so the full share shows before
     * any animation.
     */
    private float progressRate = 1f;
    //分割线间距
    private float stepWidth = 0f;
    //进度条颜色
    private static final int progressColor = Color.parseColor("#73AEF2");
    //背景灰色条颜色
    private static final int backgroundColor = Color.parseColor("#E9EEF5");

    private Paint paint;
    private RectF backgroundRect;
    private RectF progressRect;
    private ObjectAnimator progressAnimator;

    private boolean animating = false;

    public StateIndexView(Context context) {
        this(context, null);
    }

    public StateIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        backgroundRect = new RectF();
        progressRect = new RectF();
        // ObjectAnimator finds setProgressRate and getProgressRate by this property name, so
        // renaming them would leave the animation with no visible effect.
        progressAnimator = ObjectAnimator.ofFloat(this, "progressRate", 0, 1);
        progressAnimator.setDuration(1500);
        progressAnimator.setInterpolator(new LinearInterpolator());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // The bar has six segments: in a 300 px wide view each is 50 px, and lines fall at 50,
        // 100, 150, 200 and 250.
        stepWidth = viewWidth / 6f;
        //进度背景灰色条
        backgroundRect.set(0, 0, viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
        drawTicks(canvas);
    }

    /**
     * 第一步 : 绘制上层进度条
     */
    private void drawProgress(Canvas canvas) {
        paint.setColor(backgroundColor);
        canvas.drawRect(backgroundRect, paint);
        //蓝色进度块
        paint.setColor(progressColor);
        // Example: width 300, progress 0.6 and progressRate 0.5 give a fill 90 px wide.
        progressRect.set(0, 0, viewWidth * progress * progressRate, viewHeight);
        canvas.drawRect(progressRect, paint);
    }

    /**
     * 第二步 : 绘制分割线
     */
    private void drawTicks(Canvas canvas) {
        paint.setColor(backgroundColor);
        // This stroke width stays on the shared paint, but it has no effect on the filled
        // rectangles drawn in the next frame.
        paint.setStrokeWidth(dpToPx(1));
        for (int index = 1; index < 6; index++) {
            canvas.drawLine(index * stepWidth, 0, index * stepWidth, viewHeight, paint);
        }
    }

    private float dpToPx(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * This does not redraw; the new share shows on the next invalidate, such as an animation
     * frame.
     */
    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getProgressRate() {
        return progressRate;
    }

    public void setProgressRate(float progressRate) {
        this.progressRate = progressRate;
        invalidate();
    }

    /**
     * The flag is never cleared, so the animation runs at most once for each view instance.
     */
    public void startAnim() {
        if (!animating) {
            animating = true;
            progressAnimator.start();
        }
    }

}
