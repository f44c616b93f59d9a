// Stand-in for MPAndroidChart's XAxis (not served): its range, which BarChart's stand-in places the bars in.
package com.github.mikephil.charting.components;

public class XAxis {
    private Float min;
    private Float max;

    public void setEnabled(boolean enabled) {
    }

    public void setAxisMinValue(float min) {
        this.min = min;
    }

    public void setAxisMaxValue(float max) {
        this.max = max;
    }

    public boolean hasAxisMinValue() {
        return min != null;
    }

    public boolean hasAxisMaxValue() {
        return max != null;
    }

    public float getAxisMinValue() {
        return min;
    }

    public float getAxisMaxValue() {
        return max;
    }
}
