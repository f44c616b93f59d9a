/*
 * Fills its whole area with two paints handed in from outside, first the behind one and then the
 * front one. This makes a solid body of water below the wave strip.
 */
package com.zenvitor.xcuilibrary.view.waveview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The water under WaveMain's surface: the rest of WaveViewMain filled with the two wave paints.
 */
public class Solid extends View {

    private Paint aboveWavePaint;
    private Paint blowWavePaint;

    public Solid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAboveWavePaint(Paint aboveWavePaint) {
        this.aboveWavePaint = aboveWavePaint;
    }

    public void setBlowWavePaint(Paint blowWavePaint) {
        this.blowWavePaint = blowWavePaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each paint is drawn only once set, and the two are drawn in this order. Where the front
        // paint is translucent, the behind colour shows through it; where it is opaque, it hides
        // it.
        if (blowWavePaint != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), blowWavePaint);
        }
        if (aboveWavePaint != null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), aboveWavePaint);
        }
    }
}
