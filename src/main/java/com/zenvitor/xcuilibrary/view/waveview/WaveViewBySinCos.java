package com.zenvitor.xcuilibrary.view.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * One sine wave of water filling the view up to the height rate, moving from the start, on the
 * multi-wave WavesViewBySinCos. It can paint a background colour behind the wave.
 */
public class WaveViewBySinCos extends WavesViewBySinCos {

    private final WaveModel wave = new WaveModel();
    private boolean drawBgColor = false;
    private int wavebgColor = Color.TRANSPARENT;

    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        wave.setWaveColor(Color.parseColor("#9973AEF2"));
        wave.setWaveAmplitude(dpToPx(8));
        wave.setWaveSpeed(0.5f);
        wave.setPeriodCount(1);
        wave.setHeightRate(0.5f);
        addWaveModel(wave);
        startAnimation();
    }

    /** Share of the height under the water, 0 to 1. */
    public void setHeightRate(float heightRate) {
        wave.setHeightRate(heightRate);
        invalidate();
    }

    /** Wave height in dp. */
    public void setmWaveAmplitude(float amplitude) {
        wave.setWaveAmplitude(dpToPx(amplitude));
        invalidate();
    }

    public void setDrawBgColor(boolean drawBgColor) {
        this.drawBgColor = drawBgColor;
        invalidate();
    }

    public void setWavebgColor(int wavebgColor) {
        this.wavebgColor = wavebgColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawBgColor) {
            canvas.drawColor(wavebgColor);
        }
        super.onDraw(canvas);
    }
}
