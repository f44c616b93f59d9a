/*
 * Draws an overlay of drawColor over the whole view with a transparent circle cut through its
 * centre, then a one-pixel white ring just outside that hole, and optionally a centred bitmap
 * whose alpha pulses. The hole radius comes from three fractions (radiusRate, tranRate,
 * leastRadius). onDraw applies the same formula as getDrawRadius, so callers can read back the
 * radius that will be drawn. The pulse is timed by an inner Animation that copies its progress
 * into lightProgress and calls invalidate, so setLightBitmap has to come before
 * setBeginLighting(true).
 */
package com.zenvitor.xcuilibrary.view.imm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

/**
 * 蒙层视图，中间部分是圆形缺口，可以定义圆形的大小位置，让背景镂空
 */
public class ClipImageByShapeView extends View {

    private Paint fillPaint ;
    private Paint strokePaint ;
    private Xfermode xfermode;

    private int drawColor;

    /**
     * Resting hole radius as a fraction of half the width: the default 0.68 on a 1000px-wide view
     * gives 340px.
     */
    private float radiusRate = 0.68f; // 总绘制半径的倍率
    /**
     * At 0 the radius stays at the radiusRate size; at 1 it grows to the full half-width, e.g.
     * 1000px wide: 340 + 500 * 0.32 * 1 = 500.
     */
    private float tranRate = 0.0f; // 半径向视图半宽过渡的倍率
    /**
     * Subtracts this fraction of half the width from the radius: 0.1 on a 1000px view removes
     * 50px.
     */
    private float leastRadius = 0.0f; // 半径收缩的倍率

    private boolean lighting = false;
    private float lightProgress = 0.0f;

    private Bitmap lightBitmap;

    private LightAnimation lightAnimation;

    public ClipImageByShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ClipImageByShapeView(Context context) {
        this(context,null);
    }

    public ClipImageByShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(){
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(dpToPx(3));

        drawColor = 0xFFFFFFFF;
        // With XOR, the pixels where the circle overlaps the filled layer cancel out, which leaves
        // the hole transparent.
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);

        lightAnimation = new LightAnimation();
        // Infinite REVERSE repeats make lightProgress run 0→1→0 and so on, so the bitmap fades in
        // and out instead of jumping back to 0.
        lightAnimation.setRepeatCount(Animation.INFINITE);
        lightAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Set on every frame because the outline step further down leaves fillPaint in STROKE
        // style.
        fillPaint.setStyle(Paint.Style.FILL);
        // The offscreen layer limits the XOR to this overlay, so the hole does not erase what the
        // view's canvas already held.
        canvas.saveLayer(0,0,getWidth(),getHeight(),null,Canvas.ALL_SAVE_FLAG);
        canvas.drawColor(drawColor);
        fillPaint.setXfermode(xfermode);
        canvas.drawCircle(
                getWidth() / 2f,
                getHeight() / 2f,
                getWidth() * radiusRate / 2f + getWidth() / 2f * (1f - radiusRate) * tranRate - getWidth() / 2f * leastRadius
                ,fillPaint);
        fillPaint.setXfermode(null);
        canvas.restore();

        // The ring radius below is one pixel larger than the hole, so the stroke sits on the rim
        // instead of inside the cut.
        fillPaint.setStrokeWidth(1f);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(
                getWidth() / 2f,
                getHeight() / 2f,
                getWidth() * radiusRate / 2f + getWidth() / 2f * (1f - radiusRate) * tranRate - getWidth() / 2f * leastRadius + 1
                ,fillPaint);

        if(lighting){
            strokePaint.setColor(Color.WHITE);
            // The alpha follows the animation progress: lightProgress 0.5 gives alpha 127.
            strokePaint.setAlpha((int) (lightProgress * 255));
            canvas.drawBitmap(lightBitmap,
                    getWidth() / 2f - lightBitmap.getWidth() / 2f,
                    getHeight() / 2f - lightBitmap.getHeight() / 2f,
                    strokePaint);
        }
    }

    public void setDrawColor(int color){
        drawColor = color;
        fillPaint.setColor(color);
        invalidate();
    }

    public float getRadiusRate() {
        return radiusRate;
    }

    public void setRadiusRate(float radiusRate) {
        this.radiusRate = radiusRate;
    }

    public float getTranRate() {
        return tranRate;
    }

    public void setTranRate(float tranRate) {
        this.tranRate = tranRate;
    }

    public float getLeastRadius() {
        return leastRadius;
    }

    public void setLeastRadius(float leastRadius) {
        this.leastRadius = leastRadius;
    }

    /**
     * Uses the width at the time of the call, so it returns 0 before layout and a new value after
     * any of the three fractions changes.
     */
    public float getDrawRadius(){
        return getWidth() * radiusRate / 2f + getWidth() / 2f * (1f - radiusRate) * tranRate - getWidth() / 2f * leastRadius;
    }

    public void setBeginLighting(boolean b,int time){
        lighting = b;
        if(lighting){
            // Halved because one REVERSE cycle is an up pass plus a down pass: time 2000 gives
            // 1000ms fading in and 1000ms fading out.
            lightAnimation.setDuration(time / 2);
            startAnimation(lightAnimation);
        }else {
            // Stops the pulse; since lighting is already false, the redraw leaves the bitmap out.
            clearAnimation();
            invalidate();
        }
    }

    public void setLightBitmap(Bitmap bitmap){
        lightBitmap = bitmap;
    }

    private float dpToPx(float v) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    /**
     * Resets only the transition fractions and the lighting state; radiusRate, drawColor and the
     * bitmap stay as they were.
     */
    public void resetData(){
        tranRate = 0f;
        leastRadius = 0f;
        lighting = false;
        lightProgress = 0f;
        invalidate();
    }

    /**
     * Serves only as a frame clock: it applies no transformation to the view, and each frame
     * passes the interpolated time to lightProgress and asks for a redraw.
     */
    class LightAnimation extends Animation{

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            lightProgress = interpolatedTime;
            invalidate();
        }

    }

}
