/*
 * Serializable holder for one breathing course: its total time, a preparation count, an abdominal
 * breathing type and the ordered steps as DeepBreatheList entries. Fields are filled only through
 * setters and nothing is checked, so getBreatheList returns null until setBreatheList is called.
 */
package com.zenvitor.xinchao.stressandroid.model.txtConverter;

import java.io.Serializable;
import java.util.List;

public class BreatheStudy implements Serializable {

    /**
     * Fixed ID, so serialized instances stay readable across class changes that keep the fields
     * compatible.
     */
    private static final long serialVersionUID = 6972507156012473146L;

    /**
     * Candidate values for AbdominalType, but the setter accepts any int and nothing here enforces
     * them.
     */
    public static final int TYPE_NORMAL = 0x01;      //正式呼吸引导课程
    public static final int TYPE_REVERSE = 0x02;     //逆式呼吸

    //课程总时长
    private int allTime;

    //准备次数
    private int countOfPre;

    //引导的腹式呼吸类型
    private int AbdominalType;

    private List<DeepBreatheList> breatheList;

    public BreatheStudy() {
    }

    public int getAllTime() {
        return allTime;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public int getAbdominalType() {
        return AbdominalType;
    }

    public void setAbdominalType(int abdominalType) {
        AbdominalType = abdominalType;
    }

    public int getCountOfPre() {
        return countOfPre;
    }

    public void setCountOfPre(int countOfPre) {
        this.countOfPre = countOfPre;
    }

    public List<DeepBreatheList> getBreatheList() {
        return breatheList;
    }

    public void setBreatheList(List<DeepBreatheList> breatheList) {
        this.breatheList = breatheList;
    }
}
