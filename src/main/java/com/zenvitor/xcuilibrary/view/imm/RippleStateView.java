/*
 * Draws a single stroked ring in the centre of the view that, while active, expands and fades on a
 * 1.5s loop. The animator starts in init and calls setRate on every frame for the life of the
 * view. The active flag decides whether those frames redraw and whether the ring is visible at
 * all. release cancels the animator.
 */
package com.zenvitor.xcuilibrary.view.imm;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 绘制一级波纹扩散动画小组件，开始、结束动画的切换
 */
public class RippleStateView extends View {

    private Paint paint ;

    private int viewWidth;
    private int viewHeight;

    private static final int grayColor = Color.parseColor("#9B9B9B");
    private static final int blueColor = Color.parseColor("#73AEF2");

    private ObjectAnimator animator;
    private float rate;

    private boolean active = false;

    public RippleStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RippleStateView(Context context) {
        this(context, null);
    }


    public RippleStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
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
        drawRipple(canvas);
    }

    private void drawRipple(Canvas canvas) {
        paint.setStrokeWidth(dpToPx(0.8f));
        // Alpha is set after any setDrawColor call, because setColor also replaces the alpha;
        // inactive uses alpha 0, which hides the ring.
        paint.setAlpha(active ? (int) ((1f - rate) * 255) : 0);
        // The radius runs from 37.5% to 50% of the width: for an 80px view, 30 at rate 0 and 35 at
        // rate 0.5, with alpha 127 at that point.
        canvas.drawCircle(viewWidth / 2f,viewHeight / 2f,viewWidth * 0.375f + viewWidth * 0.125f * (active ? rate : 0f),paint);
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(grayColor);

        setLayerType(LAYER_TYPE_SOFTWARE,null);

        animator = ObjectAnimator.ofFloat(this,"rate",0f,1f);
        animator.setDuration(1500);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);

        // Starts when the view is built, so startAnim only has to flip active.
        animator.start();
    }

    public void startAnim(){
        active = true;
    }

    public void stopAnim(){
        active = false;
        // One redraw with active false paints the ring at alpha 0, clearing it.
        invalidate();
    }

    public void release(){
        if(animator.isRunning()) animator.cancel();
    }

    private float dpToPx(float v) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setDrawColor(int color){
        paint.setColor(color);
        invalidate();
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
        // Inactive frames request no redraw, so an idle view is not repainted on every animator
        // tick.
        if(active) invalidate();
    }

}
