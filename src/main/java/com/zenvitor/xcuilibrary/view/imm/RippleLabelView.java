/*
 * Draws an outlined rounded pill with right-aligned text. Over the pill's left end it draws a
 * filled accent circle with a white ring and a ripple ring that grows and fades. The geometry is
 * recomputed on every size change: startX (one seventh of the width) is the circle centre, and
 * baseRadius (one fifth of the height) is both the white ring radius and the pill's top inset. The
 * ObjectAnimator runs "rate" from 0 to 1 every 1.5s through setRate, which invalidates. onDraw
 * paints the label first so the circle covers the pill's left edge.
 */
package com.zenvitor.xcuilibrary.view.imm;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆角文字标签，左侧带雷达波纹扩散动画的彩色圆
 */
public class RippleLabelView extends View {

    private Paint paint ;

    private RectF rect ;
    private Rect textBounds;

    private int viewWidth;
    private int viewHeight;
    private float startX;
    private float baseRadius;

    private String rightText = "考前专用呼吸";
    private int accentColor = Color.parseColor("#73AEF2");

    private ObjectAnimator animator;

    private float rate = 0f;

    public RippleLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public RippleLabelView(Context context) {
        this(context, null);
    }

    public RippleLabelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        setLayerType(LAYER_TYPE_SOFTWARE,null); // 取消硬件加速

        rect = new RectF();
        textBounds = new Rect();
        animator = ObjectAnimator.ofFloat(this, "rate", 0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
        invalidate();
    }

    public void startAnim(){
        animator.start();
    }

    public void stopAnim(){
        clearAnimation();
        animator.cancel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        startX = w / 7f;
        baseRadius = h / 5f;
        // For a 350x100 view: startX 50 and baseRadius 20, so the pill runs from x 50 to 2dp short
        // of the right edge, and from y 20 to 80.
        rect.set(startX,baseRadius,w - dpToPx(2),baseRadius * 4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabel(canvas);
        drawRipple(canvas);
    }

    private void drawRipple(Canvas canvas) {
        paint.setColor(accentColor);
        paint.setStyle(Paint.Style.FILL);
        // The filled circle nearly fills the height, with a radius 1dp less than half of it.
        canvas.drawCircle(startX,viewHeight / 2f,viewHeight / 2f - dpToPx(1),paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(dpToPx(1.5f));
        canvas.drawCircle(startX,viewHeight / 2f,baseRadius,paint);

        paint.setStrokeWidth(dpToPx(1));
        // The ripple fades as it grows: rate 0.25 gives alpha 191.
        paint.setAlpha((int) ((1f-rate) * 255));
        // The radius grows from baseRadius at rate 0 to startX minus 2dp at rate 1, so the ripple
        // stops 2dp short of the left edge: 20 → 48 for 350x100 at density 1.
        canvas.drawCircle(startX,viewHeight / 2f,
                baseRadius + rate * (startX - dpToPx(2) - baseRadius),paint);
    }


    private void drawLabel(Canvas canvas) {
        paint.setColor(accentColor);
        paint.setStrokeWidth(dpToPx(1));
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(dpToPx(16));
        // The corner radius is 1.5 × baseRadius, half the pill's 3 × baseRadius height, so both
        // ends are fully round: 30 for a 60px-tall pill.
        canvas.drawRoundRect(rect,baseRadius * 3 / 2, baseRadius * 3 / 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.getTextBounds(rightText,0,rightText.length(),textBounds);
        // x puts the end of the text 6dp left of where the right corner's curve begins. y adds a
        // third of the text height to the centre line so the glyphs sit roughly in the middle.
        canvas.drawText(rightText,
                viewWidth - baseRadius * 3 / 2 - textBounds.width() - dpToPx(6),
                viewHeight / 2f + textBounds.height() / 3f ,paint);
    }

    private float dpToPx(float v) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public String getRight_text() {
        return rightText;
    }

    /**
     * The new text appears on the next redraw.
     */
    public void setRight_text(String rightText) {
        this.rightText = rightText;
    }

}
