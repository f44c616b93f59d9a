/*
 * Plain bean for one measurement result: three whole-number heart-rate summaries, a chart height,
 * a list of values and several text fields. All are set and read only through getters and setters,
 * with no derived values.
 */
package com.zenvitor.xinchao.stressandroid.model.imm;

import java.util.List;

/**
 * Result of a resting heart rate measurement, parsed from HBCalc.GetRHResult. absvalue holds the
 * heart rate of each of the last 30 seconds around the mean, charted up to height.
 */
public class RHResult {

    /**
     * Nothing here checks that min <= avg <= max, or that each absvalue entry stays within height.
     */
    private int avg;
    private int min;
    private int max;
    private int height;
    /**
     * The setter stores the list reference it is given, so the caller's list and this result share
     * changes; null is kept as null.
     */
    private List<Integer> absvalue;
    private String level;
    private String adv;
    private String info;
    private String debugdata;

    public int getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public List<Integer> getAbsvalue() {
        return absvalue;
    }

    public void setAbsvalue(List<Integer> absvalue) {
        this.absvalue = absvalue;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAdv() {
        return adv;
    }

    public void setAdv(String adv) {
        this.adv = adv;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDebugdata() {
        return debugdata;
    }

    public void setDebugdata(String debugdata) {
        this.debugdata = debugdata;
    }
}
