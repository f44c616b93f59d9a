// Stand-in for MPAndroidChart's YAxis (not served): BarChart's stand-in draws no axis lines or labels.
package com.github.mikephil.charting.components;

public class YAxis {
    public void setEnabled(boolean enabled) {
    }
}
