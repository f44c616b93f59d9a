// Stand-in for MPAndroidChart's IBarDataSet (not served): what BarData holds.
package com.github.mikephil.charting.interfaces.datasets;

public interface IBarDataSet {
}
