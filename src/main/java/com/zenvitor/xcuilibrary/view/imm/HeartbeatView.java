/*
 * Draws a fixed ECG-style line whose white gradient seems to slide sideways while running. An
 * ObjectAnimator keeps setting the "rate" property; each setRate call shifts offset, installs a
 * new LinearGradient and invalidates, but only while running. startAnim starts the animator if it
 * is idle and turns drawing on. stopAnim only hides the line, and the animator keeps ticking until
 * release cancels it.
 */
package com.zenvitor.xcuilibrary.view.imm;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 心电折线，绘制移动渐变色
 */
public class HeartbeatView extends View {

    private Paint paint ;
    private Path path = new Path();

    private int viewWidth;
    private int viewHeight;

    /**
     * Two almost transparent whites followed by opaque white, so each repeat of the gradient fades
     * from near-clear to solid.
     */
    private int[] gradientColors;

    /**
     * An int, so each step added in setRate is cut to whole pixels when stored.
     */
    private int offset = 0;
    private float step = 0.0f;
    private ObjectAnimator animator;

    private float rate;
    private boolean running = false;

    public HeartbeatView(Context context) {
        this(context, null);
    }

    public HeartbeatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartbeatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dpToPx(2));
        paint.setDither(true);

        gradientColors = new int[]{ Color.argb(5,255,255,255),
                                    Color.argb(5,255,255,255),
                                    Color.WHITE};

        // The name "rate" must match getRate/setRate for the reflective property lookup; the 0..1
        // value itself is never used in drawing, only the per-frame calls.
        animator = ObjectAnimator.ofFloat(this, "rate", 0.0f, 1.0f);
        animator.setDuration(1000);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);

        path = new Path();
    }

    public void startAnim(){
        if(!animator.isRunning()) animator.start();
        running = true;
    }

    public void stopAnim(){
        running = false;
        invalidate();
    }

    public void release(){
        animator.cancel();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // The width is split into six steps, and the spike points sit at 1.5, 2.5, 3.5 and 4.5
        // steps: at 600px, flat to 150, peak at 250, trough at 350, back to the middle at 450.
        step = w / 6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(running){
            // Overrides the 2dp width set in init, so the line is drawn at 1dp.
            paint.setStrokeWidth(dpToPx(1));
            path.reset(); // 必需reset使用，复用path
            drawWave(canvas);
        }
    }


    private void drawWave(Canvas canvas) {
        path.moveTo(0, viewHeight / 2f);
        path.lineTo(step * 1.5f, viewHeight / 2f);
        path.lineTo(step * 2.5f, 0);
        path.lineTo(step * 3.5f, viewHeight);
        path.lineTo(step * 4.5f, viewHeight / 2f);
        path.lineTo(viewWidth, viewHeight / 2f);

        canvas.drawPath(path,paint);
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
        // While stopped, no shader is rebuilt and no redraw is requested.
        if(!running) return;
        offset += dpToPx(0.5f); // 渐变每帧平移0.5dp
        // The gradient spans one view width starting at offset and repeats, so raising offset
        // scrolls the pattern; the end y of 15 tilts it slightly.
        paint.setShader(new LinearGradient(offset,0,offset + viewWidth,15,
                gradientColors,null,Shader.TileMode.REPEAT)
        );
        invalidate();
    }

    private float dpToPx(float v) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

}
