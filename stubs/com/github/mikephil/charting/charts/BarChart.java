// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart 3.0, not served): draws the bars of the
// data it is given, each data set in its colour, x over the x axis's range (or the entries' own), y from 0 to the
// largest value. Axes, legend, description, grid, shadows and touch are not drawn or handled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    /**
     * No value labels are drawn at all, while the library draws each bar's value when the number
     * of visible entries is below this count.
     */
    public void setMaxVisibleValueCount(int count) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDescription(String description) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMax = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (BarEntry e : ((BarDataSet) data.getDataSetByIndex(i)).getValues()) {
                // Half a bar width is always added on each side, which the library does only after
                // setFitBars(true); otherwise its range runs from the first entry's x to the last,
                // halving the outer bars.
                xMin = Math.min(xMin, e.getX() - data.getBarWidth() / 2);
                xMax = Math.max(xMax, e.getX() + data.getBarWidth() / 2);
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xAxis.hasAxisMinValue()) {
            xMin = xAxis.getAxisMinValue();
        }
        if (xAxis.hasAxisMaxValue()) {
            xMax = xAxis.getAxisMaxValue();
        }
        if (xMax <= xMin || yMax <= 0) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float bottom = getPaddingTop() + h;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            BarDataSet set = (BarDataSet) data.getDataSetByIndex(i);
            paint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float left = getPaddingLeft() + (e.getX() - data.getBarWidth() / 2 - xMin) / (xMax - xMin) * w;
                float right = left + data.getBarWidth() / (xMax - xMin) * w;
                // The tallest bar reaches the top padding edge; the library's y axis by default
                // leaves 10% of the range above the largest value.
                canvas.drawRect(left, bottom - e.getY() / yMax * h, right, bottom, paint);
            }
        }
    }
}
