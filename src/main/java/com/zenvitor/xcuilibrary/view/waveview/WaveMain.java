/*
 * Animates two filled sine waves in a strip twice the amplitude tall. A Runnable advances a shared
 * phase by waveHz on each animation frame, only while the view is visible and attached. Each
 * onDraw builds both paths from that phase, with the behind wave offset by π. Callers set the
 * sizes with initializeWaveSize and the colours with the setters, then call initializePainters.
 * Other views can reuse the paints through the getters.
 */
package com.zenvitor.xcuilibrary.view.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The moving surface of WaveViewMain: two sine waves, the one behind ("blow") half a wave ahead
 * of the one in front ("above"), each filled down to the bottom of this strip.
 * Sizes come as WaveViewMain.LARGE, MIDDLE or LITTLE.
 */
public class WaveMain extends View {

    private final Paint aboveWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blowWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path abovePath = new Path();
    private final Path blowPath = new Path();
    private int aboveWaveColor;
    private int blowWaveColor;
    /** Wave length as a multiple of the width. */
    private float waveMultiple = 1f;
    private float waveHeight;
    /** Phase step per frame, in radians. */
    private float waveHz;
    private float phase = 0f;
    /**
     * Reposts itself after each step, so the loop keeps running until removeCallbacks takes it
     * off.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            phase += waveHz;
            invalidate();
            postOnAnimation(this);
        }
    };

    public WaveMain(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each argument is a size constant: LARGE picks the first value, LITTLE the last, and anything
     * else the middle one. For example, LARGE gives a wave length of 1.5 widths, a height of 16 dp
     * and 0.13 rad per frame.
     */
    public void initializeWaveSize(int waveMultiple, int waveHeight, int waveHz) {
        this.waveMultiple = pick(waveMultiple, 1.5f, 1f, 0.5f);
        this.waveHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                pick(waveHeight, 16, 8, 5), getResources().getDisplayMetrics());
        this.waveHz = pick(waveHz, 0.13f, 0.09f, 0.05f);
    }

    private static float pick(int size, float large, float middle, float little) {
        return size == WaveViewMain.LARGE ? large : size == WaveViewMain.LITTLE ? little : middle;
    }

    public void setAboveWaveColor(int aboveWaveColor) {
        this.aboveWaveColor = aboveWaveColor;
    }

    public void setBlowWaveColor(int blowWaveColor) {
        this.blowWaveColor = blowWaveColor;
    }

    /**
     * The colour setters only store values; this copies them into the paints, so it must run after
     * them.
     */
    public void initializePainters() {
        aboveWavePaint.setColor(aboveWaveColor);
        aboveWavePaint.setStyle(Paint.Style.FILL);
        blowWavePaint.setColor(blowWaveColor);
        blowWavePaint.setStyle(Paint.Style.FILL);
    }

    public Paint getAboveWavePaint() {
        return aboveWavePaint;
    }

    public Paint getBlowWavePaint() {
        return blowWavePaint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits a wave that runs from 0 at the crest to 2 × waveHeight at the trough.
        // The width is the spec's size whatever the mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (waveHeight * 2));
    }

    /** The waves move while the strip is shown, and rest while it or a view around it is hidden. */
    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Removing first keeps repeated visibility changes from posting the loop twice.
        removeCallbacks(frame);
        if (isVisible) {
            postOnAnimation(frame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The behind wave is drawn first so the front one covers it; the added π puts it half a
        // wave ahead.
        fillWave(canvas, blowPath, blowWavePaint, phase + (float) Math.PI);
        fillWave(canvas, abovePath, aboveWavePaint, phase);
    }

    private void fillWave(Canvas canvas, Path path, Paint paint, float wavePhase) {
        int width = getWidth();
        if (width == 0) {
            return;
        }
        // One period spans width × waveMultiple pixels; a 1000 px view at multiple 1.5 gives a
        // 1500 px period and omega ≈ 0.00419.
        double omega = 2 * Math.PI / (width * waveMultiple);
        path.reset();
        path.moveTo(0, getHeight());
        // The curve is sampled every 4 px and y stays in 0 to 2 × waveHeight. When the width is
        // not a multiple of 4, the last sample falls short of it, and the closing lineTo to the
        // bottom-right finishes the shape.
        for (int x = 0; x <= width; x += 4) {
            path.lineTo(x, (float) (waveHeight + waveHeight * Math.sin(omega * x + wavePhase)));
        }
        path.lineTo(width, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }
}
