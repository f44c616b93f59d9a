/*
 * Serializable holder of four image URLs for one picture task at different quality levels. Each
 * getter returns its value unchanged when it already starts with http, and otherwise puts a fixed
 * media host in front of it.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import java.io.Serializable;

public class PlanPicShowModel implements Serializable {
    private static final long serialVersionUID = -8914062099408824025L;
    //图像任务url，高画质
    private String high;
    //图像任务url，中画质
    private String med;
    //图像任务url，低画质
    private String low;
    //图像任务url，极低画质
    private String easy;

    public String getHigh() {
        // startsWith is case-sensitive and also matches https. A null field throws
        // NullPointerException here, so each value must be set before it is read. For example,
        // img/a.jpg gets the host prefix, while a value beginning with https is returned as it is.
        if (high.startsWith("http"))
            return high;
        return "http://media-cdn.example/" + high;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public String getMed() {
        if (med.startsWith("http"))
            return med;
        return "http://media-cdn.example/" + med;
    }

    public void setMed(String med) {
        this.med = med;
    }

    public String getLow() {
        if (low.startsWith("http"))
            return low;
        return "http://media-cdn.example/" + low;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public String getEasy() {
        if (easy.startsWith("http"))
            return easy;
        return "http://media-cdn.example/" + easy;
    }

    public void setEasy(String easy) {
        this.easy = easy;
    }
}
