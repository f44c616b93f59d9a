/*
 * Animates thirty falling flakes over the view. The flakes are built from the view size in
 * onSizeChanged. Each onDraw moves and paints every flake, then posts a redraw 5 ms later, so
 * drawing keeps itself going while the view is shown.
 */
package com.zenvitor.xcuilibrary.view.snow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SnowView extends View {
    private static final int FLAKE_COUNT = 30;
    private static final int FRAME_DELAY = 5;

    private Snowflake[] flakes;

    private Runnable redrawTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public SnowView(Context context) {
        super(context);
    }

    public SnowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void createFlakes(int width, int height) {
        // All of the flakes share this one paint.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#ccffffff"));
        paint.setStyle(Paint.Style.FILL);
        flakes = new Snowflake[FLAKE_COUNT];
        for (int i = 0; i < flakes.length; i++) {
            Snowflake flake = Snowflake.create(width, height, paint);
            // When Snowflake.create returns null, that array slot is left null.
            if (flake != null) {
                flakes[i] = flake;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Flakes are rebuilt only when a dimension changes, and rebuilding places every flake at a
        // new random spot.
        if (w != oldw || h != oldh) {
            createFlakes(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Update and redraw snowflakes
        Snowflake[] flakes = this.flakes;
        for (Snowflake flake : flakes) {
            flake.draw(canvas);
        }
        // The posted task only invalidates the view, which leads to the next onDraw and another
        // post.
        getHandler().postDelayed(redrawTask, FRAME_DELAY);
    }
}
