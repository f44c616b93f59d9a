package com.zenvitor.xinchao.stressandroid.model.imm;

/**
 * One progress packet of HBCalc's resting heart rate (RH) and cardiopulmonary (HL) measurement,
 * parsed from GetRHData / GetHLData. state: 0 measuring, 1 tip only, 2 paused, 3 failed,
 * 4 done, 6 paced breathing done.
 */
public class RHData {

    private int state;
    private String title;
    private int progress;
    private int value;
    private int absvalue;
    private String debugdata;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getAbsvalue() {
        return absvalue;
    }

    public void setAbsvalue(int absvalue) {
        this.absvalue = absvalue;
    }

    public String getDebugdata() {
        return debugdata;
    }

    public void setDebugdata(String debugdata) {
        this.debugdata = debugdata;
    }
}
