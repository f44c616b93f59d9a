/*
 * Holds a list of DeepBreatheList items and a repeat count, and flattens them into one string by
 * writing the whole list once per repetition, each item followed by a comma.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;

import java.util.List;

/**
 * <p>循环播放</p>
 */
public class BreatheLoopModel {
    private int repeatCount;
    private List<DeepBreatheList> list;

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public List<DeepBreatheList> getList() {
        return list;
    }

    public void setList(List<DeepBreatheList> list) {
        this.list = list;
    }

    /**
     * With repeatCount 2 and items A and B the result is "A,B,A,B,", so the last item also gets a
     * trailing comma. A count of zero or less gives an empty string, and the list must be set
     * before a positive count is used.
     */
    public String toIntactString() {
        StringBuilder resultBuild = new StringBuilder();
        for (int i = 0; i < repeatCount; i++) {
            for (DeepBreatheList item : list) {
                resultBuild
                        .append(item.toString())
                        .append(",");
            }
        }
        return resultBuild.toString();
    }

    /**
     * Does the same expansion using the caller's count in place of the stored repeatCount, which
     * stays unchanged.
     */
    public String toIntactString(int repeat) {
        StringBuilder resultBuild = new StringBuilder();
        for (int i = 0; i < repeat; i++) {
            for (DeepBreatheList item : list) {
                resultBuild
                        .append(item.toString())
                        .append(",");
            }
        }
        return resultBuild.toString();
    }
}
