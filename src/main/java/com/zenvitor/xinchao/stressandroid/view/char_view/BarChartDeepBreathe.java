/*
 * Sets up an MPAndroidChart bar chart as a bare, touch-free display and fills it with an int array
 * rescaled to 0–100. The constructors call initChart, which hides the axes, grid, description and
 * legend. setChartData places one entry per value at x = 1, 2 and so on. On the first call it
 * creates the chart's data; on later calls it swaps the entries of the existing first data set.
 */
package com.zenvitor.xinchao.stressandroid.view.char_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;

/**
 * 深呼吸柱状图
 */

public class BarChartDeepBreathe  extends BarChart {


    public BarChartDeepBreathe(Context context) {
        super(context);

        initChart();
    }

    public BarChartDeepBreathe(Context context, AttributeSet attrs) {
        super(context, attrs);

        initChart();
    }

    private void initChart() {
        setDrawBarShadow(false);
        setDrawValueAboveBar(false);

        setMaxVisibleValueCount(60);

        setDrawGridBackground(false);

        setTouchEnabled(false);

        setDescription("");


        getAxisRight().setEnabled(false);// 右边Y轴


        getAxisLeft().setEnabled(false);



        getXAxis().setEnabled(false);



        Legend lg = getLegend();
        // Shrinks the legend's form, text and spacing to 0 so it takes no visible room.
        lg.setFormSize(0);
        lg.setTextSize(0);
        lg.setXEntrySpace(0);
    }
    

    /**
     * 设置数据
     */
    public void setChartData(int[] intList) {

        int count = intList.length;

        getXAxis().setAxisMinValue(0);
        // Values sit at x = 1..count on an axis from 0 to count + 2, which leaves empty room on
        // both sides. For example, 5 values give bars at 1–5 on a 0–7 axis.
        getXAxis().setAxisMaxValue((count + 2));

        ArrayList<BarEntry> values = new ArrayList<BarEntry>();


        // Ends as the largest value, or 0 when no value is positive.
        int valueMax = 0;
        for(int i : intList){
            if(i > valueMax){
                valueMax = i;
            }
        }

        // Scales so the largest value becomes 100, e.g. [3, 6] becomes [50, 100]. With no positive
        // value, valueMax stays 0 and the ratio is 0.
        float reflectRatio = valueMax > 0 ? 100f/(float) valueMax : 0f;


        // The loop runs up to count inclusive, but only indexes inside the array add an entry.
        for (int i = 0; i < count + 1; i++) {

            float val;
            if(i < intList.length){
                val = intList[i] * reflectRatio;
            }
            else{

                continue;
            }

            values.add(new BarEntry(i + 1f, val));
        }

        BarDataSet set1;

        // After the first call, the data set and its styling are reused and only its entries
        // change. Both the data and the chart are notified so they recompute.
        if (getData() != null &&
                getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) getData().getDataSetByIndex(0);
            set1.setValues(values);
            getData().notifyDataChanged();
            notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(values, "");
            set1.setColor(Color.parseColor("#379EF2"));
            set1.setDrawValues(false);//去掉顶部的标注值


            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();

            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);

            data.setDrawValues(false);
            // Bar width is in x-axis units, so each bar covers half the 1-unit spacing between
            // entries.
            data.setBarWidth(0.5f);

            setData(data);
        }
    }


}
