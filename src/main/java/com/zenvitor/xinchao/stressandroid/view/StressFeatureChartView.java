package com.zenvitor.xinchao.stressandroid.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The nervous system's state on a chart of three zones (calm, balanced, tense, bottom to top), marked at the
 * position the server gives, each of x and y a fraction of the chart (0 to 1) from its bottom-left corner.
 */
public class StressFeatureChartView extends View {
    private static final int[] ZONES = {Color.parseColor("#FFD6F5E3"), Color.parseColor("#FFECF9FF"), Color.parseColor("#FFFDE3E1")};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float x = -1;
    private float y = -1;

    public StressFeatureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(double x, double y) {
        this.x = (float) Math.max(0, Math.min(1, x));
        this.y = (float) Math.max(0, Math.min(1, y));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float band = getHeight() / (float) ZONES.length;
        for (int i = 0; i < ZONES.length; i++) {
            paint.setColor(ZONES[i]);
            canvas.drawRect(0, getHeight() - (i + 1) * band, getWidth(), getHeight() - i * band, paint);
        }
        if (x < 0) {
            return;
        }
        paint.setColor(Color.parseColor("#FF31A9F0"));
        canvas.drawCircle(x * getWidth(), (1 - y) * getHeight(), 6 * getResources().getDisplayMetrics().density, paint);
    }
}
