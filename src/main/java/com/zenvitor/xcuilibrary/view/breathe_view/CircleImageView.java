/*
 * Fills a centred circle, whose outer radius getDrawRadius derives from the width and three rates,
 * with a centred bitmap or plain white at myAlpha. With clip, drawRadius cuts a hole so only a
 * ring is painted; drawCircle adds an outline, and lighting fades lightBitmap over the centre as
 * LightAnimation ticks. The setters only store values without calling invalidate, so the caller
 * triggers the redraw; setBeginLighting, resetData and the light animation redraw by themselves.
 */
package com.zenvitor.xcuilibrary.view.breathe_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

/**
 * A centred circle showing a bitmap (or white), or with clip set a ring whose inner edge is the
 * draw radius given from outside. The outer radius follows the same rule as
 * ClipImageByShapeView's hole: width * drawRate / 2, moved toward the half width by tranRate and
 * shrunk by leastRadius of the half width.
 */
public class CircleImageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path ringPath = new Path();
    private final Matrix shaderMatrix = new Matrix();
    private Bitmap bitmap;
    private boolean drawBitmap = false;
    private boolean drawCircle = false;
    private boolean clip = false;
    private float drawRate = 1f;
    private float tranRate = 0f;
    private float leastRadius = 0f;
    /** Inner edge of the ring when clip is set. */
    private float drawRadius = 0f;
    private int myAlpha = 255;
    private boolean lighting = false;
    private float lightProgress = 0f;
    private Bitmap lightBitmap;
    private final LightAnimation lightAnimation = new LightAnimation();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A 1 px outline drawn over the outer edge when drawCircle is set.
        strokePaint.setStrokeWidth(1f);
        strokePaint.setColor(Color.WHITE);
        ringPath.setFillType(Path.FillType.EVEN_ODD);
        lightAnimation.setRepeatCount(Animation.INFINITE);
        lightAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = getDrawRadius();
        if (drawBitmap && bitmap != null) {
            // A new shader each draw, translated so the bitmap's centre meets the view's; CLAMP
            // stretches the edge pixels wherever the circle is larger than the bitmap.
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shaderMatrix.setTranslate(cx - bitmap.getWidth() / 2f, cy - bitmap.getHeight() / 2f);
            shader.setLocalMatrix(shaderMatrix);
            paint.setShader(shader);
        } else {
            paint.setShader(null);
            paint.setColor(Color.WHITE);
        }
        // Set after the colour, since setColor also replaces the alpha.
        paint.setAlpha(myAlpha);
        if (clip) {
            ringPath.reset();
            ringPath.addCircle(cx, cy, outer, Path.Direction.CW);
            // EVEN_ODD fill turns the second circle into a hole; capping it at the outer radius
            // means a drawRadius at or beyond it leaves nothing painted.
            ringPath.addCircle(cx, cy, Math.min(drawRadius, outer), Path.Direction.CW);
            canvas.drawPath(ringPath, paint);
        } else {
            canvas.drawCircle(cx, cy, outer, paint);
        }
        if (drawCircle) {
            canvas.drawCircle(cx, cy, outer, strokePaint);
        }
        // lightBitmap must be set before lighting is enabled; it fades in and out, centred.
        if (lighting && lightBitmap != null) {
            // The shader is cleared so the bitmap draws itself, its alpha following lightProgress
            // from 0 to 255.
            paint.setShader(null);
            paint.setAlpha((int) (lightProgress * 255));
            canvas.drawBitmap(lightBitmap, cx - lightBitmap.getWidth() / 2f, cy - lightBitmap.getHeight() / 2f, paint);
        }
    }

    public float getDrawRadius() {
        // Example: width 200, drawRate 0.5, tranRate 0.5 and leastRadius 0.1 give 50 + 25 - 10 =
        // 65 px. With tranRate 1 the radius reaches the half width before leastRadius is taken
        // off.
        return getWidth() * drawRate / 2f + getWidth() / 2f * (1f - drawRate) * tranRate - getWidth() / 2f * leastRadius;
    }

    public void setDrawRadius(float drawRadius) {
        this.drawRadius = drawRadius;
    }

    public void setDrawRate(float drawRate) {
        this.drawRate = drawRate;
    }

    public void setTranRate(float tranRate) {
        this.tranRate = tranRate;
    }

    public void setLeastRadius(float leastRadius) {
        this.leastRadius = leastRadius;
    }

    public void setMyAlpha(int myAlpha) {
        this.myAlpha = myAlpha;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setDrawBitmap(boolean drawBitmap) {
        this.drawBitmap = drawBitmap;
    }

    public boolean isDrawBitmap() {
        return drawBitmap;
    }

    public void setDrawCircle(boolean drawCircle) {
        this.drawCircle = drawCircle;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setLightBitmap(Bitmap lightBitmap) {
        this.lightBitmap = lightBitmap;
    }

    /** time is a whole fade-in and fade-out cycle. */
    public void setBeginLighting(boolean begin, int time) {
        lighting = begin;
        if (lighting) {
            // Each pass lasts half of time; with REVERSE the passes alternate 0 to 1 and 1 to 0
            // without end.
            lightAnimation.setDuration(time / 2);
            startAnimation(lightAnimation);
        } else {
            // Stopping leaves lightProgress where it was, but lighting is now false, so the redraw
            // drops the glow.
            clearAnimation();
            invalidate();
        }
    }

    /** Back to the resting size; drawRate and the bitmap are kept. */
    public void resetData() {
        tranRate = 0f;
        leastRadius = 0f;
        lighting = false;
        lightProgress = 0f;
        invalidate();
    }

    /** Used as a timer only: feeds interpolatedTime into lightProgress. */
    class LightAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // interpolatedTime runs 0 to 1 each pass, reversed on alternate passes.
            lightProgress = interpolatedTime;
            invalidate();
        }
    }
}
