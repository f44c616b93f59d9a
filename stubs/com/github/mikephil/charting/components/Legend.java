// Stand-in for MPAndroidChart's Legend (not served): BarChart's stand-in draws no legend.
package com.github.mikephil.charting.components;

public class Legend {
    public void setFormSize(float size) {
    }

    public void setTextSize(float size) {
    }

    public void setXEntrySpace(float space) {
    }
}
