/*
 * Draws a checkbox as a white rounded square with a grey border, and fills it with a coloured
 * rounded rectangle when it is checked. setCheck stores the state and runs a 500 ms ValueAnimator
 * that writes animatedFraction. On each frame onDraw grows or shrinks the fill around the centre
 * using that fraction. The fill colour comes from setDrawColor and is read on every draw.
 */
package com.zenvitor.xcuilibrary.view.checkbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 选择排序数字的CheckBox
 *
 */
public class SortNumCheckBox extends View {
    private Paint paint;

    //用于绘制边框的矩形
    private RectF strokeRect;
    //用于绘制白色背景的矩形
    private RectF outerRect;
    //用于绘制选中状态的填充
    private RectF fillRect;

    //选中时的填充颜色
    private int drawColor;

    //圆角半径
    private float cornerRadius;
    //填充动画进度
    private float animatedFraction = 0f;
    //当前是否选中
    private boolean checked = false;
    //动画对象
    private ValueAnimator animator;

    //边框颜色
    private int borderColor;
    //边框宽度
    private float strokeWidth;

    public SortNumCheckBox(Context context) {
        this(context, null);
    }

    public SortNumCheckBox(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortNumCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);

        strokeRect = new RectF();
        outerRect = new RectF();
        fillRect = new RectF();
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        borderColor = Color.parseColor("#FF9B9B9B");

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The background and border rectangles are inset by half the stroke width, so the centred
        // stroke stays inside the view bounds.
        outerRect.set(strokeWidth/2, strokeWidth/2, w-strokeWidth/2, h-strokeWidth/2);
        strokeRect.set(strokeWidth/2, strokeWidth/2, w-strokeWidth/2, h-strokeWidth/2);
        // These bounds are replaced on every draw by the animated size.
        fillRect.set(0, 0, w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //设置白色背景
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(outerRect, cornerRadius, cornerRadius, paint);

        //绘制边框
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(borderColor);
        canvas.drawRoundRect(strokeRect, cornerRadius, cornerRadius, paint);

        //绘制填充
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(drawColor);
        // The fill is centred and scaled by the fraction on both axes. Example: width 40 and
        // fraction 0.5 give left 10 and right 30, half the full width.
        fillRect.set((1 - animatedFraction) * getWidth() / 2, (1 - animatedFraction) * getHeight() / 2, (1 + animatedFraction) * getWidth() / 2, (1 + animatedFraction) * getHeight() / 2);
        canvas.drawRoundRect(fillRect, cornerRadius, cornerRadius, paint);
    }

    public int getDrawColor() {
        return drawColor;
    }

    public void setDrawColor(int drawColor) {
        // No redraw is requested here, so the new colour shows on the next draw or animation
        // frame.
        this.drawColor = drawColor;
    }

    /**
     * 设置勾选状态，并以动画展开或收起填充
     * @param check
     */
    public void setCheck(boolean check) {
        this.checked = check;
        // Cancelling the running animation first stops two animators from writing animatedFraction
        // at the same time.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The animation always starts at an end value (0 when checking, 1 when unchecking), not at
        // the current animatedFraction.
        if (check) {
            animator = ValueAnimator.ofFloat(0, 1);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animatedFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.setDuration(500);
        } else {
            animator = ValueAnimator.ofFloat(1, 0);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animatedFraction = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.setDuration(500);
        }
        animator.start();
    }

    public boolean isCheck() {
        return checked;
    }


}
