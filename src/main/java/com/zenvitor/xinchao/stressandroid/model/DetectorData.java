/*
 * Holds one detection result as a Serializable bean: scalar readings, scores, time spent in colour
 * zones, and four nested detail beans. The 27-argument constructor fills the scalar readings and
 * scores. Nine fields are not in its list: the four beans, hbrstart, hbrarray, stage, created_at
 * and happy. They stay zero or null unless their setters are called. Each nested class is
 * Serializable too, so the whole object graph can be serialized.
 */
package com.zenvitor.xinchao.stressandroid.model;

import java.io.Serializable;

public class DetectorData implements Serializable {
    /**
     * Keep this value fixed. If it changes, instances serialized earlier fail to deserialize with
     * InvalidClassException. With the same value, fields added later simply read back as zero or
     * null.
     */
    private static final long serialVersionUID = -4602209510648803410L;
    /*心率*/
    private int hbr;
    /*呼吸率*/
    private int br;
    /*hrv*/
    private float hrv;
    /*peace*/
    private float peace;
    /* 肩颈舒适度评分 */
    private double coor;
    /**
     * Serialized with the outer object, so its class must stay Serializable.
     */
    private CoordetailBean coordetail;
    /*hrv详细数据*/
    private HrvdetailBean hrvdetail;
    /*hbr详细数据*/
    private HbrdetailBean hbrdetail;
    /**
     * Stores a pair of x/y values with a text; see StateBean.
     */
    private StateBean state;
    /*心跳状态，-1未开始,0正常，1不规则，2偏快，3偏慢, 4数据不可用*/
    private int hbrstart;
    /*心率2S数据*/
    private int hbr2s;
    private int hbrmax;
    /* 最小心率 */
    private int hbrMin;
    /*hbr前一次检测数据*/
    private String hbrarray;
    private int stage;
    /*当前时间戳，精确到毫秒*/
    private long created_at;
    /**
     * An int code distinct from the hbrstart heart-state codes; nothing here defines its values.
     */
    private int curState;
    /*是否高兴*/
    private int happy;
    /*检测模式*/
    private int detectMode;
    /* 最终得分 */
    private double mark;
    private double markHeart;
    private double markStare;
    /* 红色区间均值 */
    private double refMax;
    /* 蓝色区间均值 */
    private double refMin;
    /* 红色区间评分 */
    private double redMark;
    /* 蓝色区间评分 */
    private double blueMark;
    /* 心率、注意力加权总得分 */
    private double totalMark;
    /* 在红色区间停留时间累积 */
    private int redSec;
    /* 在蓝色区间停留时间累积 */
    private int blueSec;
    /*在其他区间停留时间累积*/
    private int greenSec;

    /**
     * Set by the constructor and by its own setter; this class attaches no meaning to the int.
     */
    private int immState;

    /*心率RR数据 */
    private String rrarray;
    /* rmssd */
    private int rmssd;
    /**
     * Passed in through the constructor like the other scores; it is not checked against anything
     * here.
     */
    private int libVer;

    /* pNN50 */
    private int pNN50;
    /**
     * An int flag rather than a boolean, so callers must compare it against a value themselves.
     */
    private int isDataValid;

    /**
     * Arguments are positional and many neighbours share a type. For example, coor, mark,
     * markHeart and markStare are all doubles, and redSec, blueSec and greenSec are all ints.
     * Swapping two of them still compiles and stores the values in the wrong fields, so keep call
     * sites in this exact order.
     */
    public DetectorData(int hbr, int br, float hrv, float peace, int hbr2s, int hbrmax, int hbrMin, int rmssd, String rrarray, int detectMode, double coor, double mark, int curState, double markHeart, double markStare, double refMax, double refMin, double redMark, double blueMark, double totalMark, int redSec, int blueSec, int greenSec, int immState, int libVer, int pNN50, int isDataValid) {
        this.hbr = hbr;
        this.br = br;
        this.hrv = hrv;
        this.peace = peace;
        this.hbr2s = hbr2s;
        this.hbrmax = hbrmax;
        this.hbrMin = hbrMin;
        this.rmssd = rmssd;
        this.rrarray = rrarray;
        this.detectMode = detectMode;
        this.coor = coor;
        this.mark = mark;
        this.curState = curState;
        this.markHeart = markHeart;
        this.markStare = markStare;
        this.refMax = refMax;
        this.refMin = refMin;
        this.redMark = redMark;
        this.blueMark = blueMark;
        this.totalMark = totalMark;
        this.redSec = redSec;
        this.blueSec = blueSec;
        this.greenSec = greenSec;
        this.immState = immState;
        this.libVer = libVer;
        this.pNN50 = pNN50;
        this.isDataValid = isDataValid;
    }

    /**
     * Leaves every field at zero or null, for building an instance through setters alone.
     */
    public DetectorData() {
    }

    public int getImmState() {
        return immState;
    }

    public void setImmState(int immState) {
        this.immState = immState;
    }


    public CoordetailBean getCoordetail() {
        return coordetail;
    }

    public void setCoordetail(CoordetailBean coordetail) {
        this.coordetail = coordetail;
    }

    public HrvdetailBean getHrvdetail() {
        return hrvdetail;
    }

    public void setHrvdetail(HrvdetailBean hrvdetail) {
        this.hrvdetail = hrvdetail;
    }


    public HbrdetailBean getHbrdetail() {
        return hbrdetail;
    }

    public void setHbrdetail(HbrdetailBean hbrdetail) {
        this.hbrdetail = hbrdetail;
    }

    public double getMarkHeart() {
        return markHeart;
    }

    public void setMarkHeart(double markHeart) {
        this.markHeart = markHeart;
    }

    public double getMarkStare() {
        return markStare;
    }

    public void setMarkStare(double markStare) {
        this.markStare = markStare;
    }

    public double getRefMax() {
        return refMax;
    }

    public void setRefMax(double refMax) {
        this.refMax = refMax;
    }

    public double getRefMin() {
        return refMin;
    }

    public void setRefMin(double refMin) {
        this.refMin = refMin;
    }

    public double getRedMark() {
        return redMark;
    }

    public void setRedMark(double redMark) {
        this.redMark = redMark;
    }

    public double getBlueMark() {
        return blueMark;
    }

    public void setBlueMark(double blueMark) {
        this.blueMark = blueMark;
    }

    public double getTotalMark() {
        return totalMark;
    }

    public void setTotalMark(double totalMark) {
        this.totalMark = totalMark;
    }

    public int getRedSec() {
        return redSec;
    }

    public void setRedSec(int redSec) {
        this.redSec = redSec;
    }

    public int getBlueSec() {
        return blueSec;
    }

    public void setBlueSec(int blueSec) {
        this.blueSec = blueSec;
    }

    public int getGreenSec() {
        return greenSec;
    }

    public void setGreenSec(int greenSec) {
        this.greenSec = greenSec;
    }

    public int getLibVer() {
        return libVer;
    }

    public void setLibVer(int libVer) {
        this.libVer = libVer;
    }

    public StateBean getState() {
        return state;
    }

    public void setState(StateBean state) {
        this.state = state;
    }

    public int getHbr() {
        return hbr;
    }

    public void setHbr(int hbr) {
        this.hbr = hbr;
    }

    public int getBr() {
        return br;
    }

    public void setBr(int br) {
        this.br = br;
    }

    public float getHrv() {
        return hrv;
    }


    /**
     * Takes an int although the field is a float. Passing 42 stores 42.0f, so a fractional hrv can
     * only come in through the constructor.
     */
    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public float getPeace() {
        return peace;
    }

    /**
     * Like setHrv, it widens an int into the float field, so fractional peace values cannot be set
     * here.
     */
    public void setPeace(int peace) {
        this.peace = peace;
    }

    public int getHbr2s() {
        return hbr2s;
    }

    public void setHbr2s(int hbr2s) {
        this.hbr2s = hbr2s;
    }

    public int getHbrmax() {
        return hbrmax;
    }

    public void setHbrmax(int hbrmax) {
        this.hbrmax = hbrmax;
    }

    public int getHbrMin() {
        return hbrMin;
    }

    public void setHbrMin(int hbrMin) {
        this.hbrMin = hbrMin;
    }

    public int getRmssd() {
        return rmssd;
    }

    public void setRmssd(int rmssd) {
        this.rmssd = rmssd;
    }

    public String getRrarray() {
        return rrarray;
    }

    public void setRrarray(String rrarray) {
        this.rrarray = rrarray;
    }

    public int getDetectMode() {
        return detectMode;
    }

    public void setDetectMode(int detectMode) {
        this.detectMode = detectMode;
    }

    public double getCoor() {
        return coor;
    }

    public void setCoor(double coor) {
        this.coor = coor;
    }

    public int getHbrstart() {
        return hbrstart;
    }

    public void setHbrstart(int hbrstart) {
        this.hbrstart = hbrstart;
    }

    public int getHappy() {
        return happy;
    }

    public void setHappy(int happy) {
        this.happy = happy;
    }

    public String getHbrarray() {
        return hbrarray;
    }

    public void setHbrarray(String hbrarray) {
        this.hbrarray = hbrarray;
    }

    public int getStage() {
        return stage;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    /**
     * Nested classes are static, so they hold no reference to a DetectorData and serialize on
     * their own. Each must stay Serializable, or serializing the outer object throws
     * NotSerializableException.
     */
    public static class StateBean implements Serializable {
        private static final long serialVersionUID = 2685259787962766422L;
        private double x;
        private double y;
        private String text;

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * Pairs a RangeBean with a text. A null range is allowed, and callers must handle it.
     */
    public static class HbrdetailBean implements Serializable {
        private static final long serialVersionUID = -6326486963345104481L;
        private RangeBean range;
        private String text;

        public RangeBean getRange() {
            return range;
        }

        public void setRange(RangeBean range) {
            this.range = range;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        /**
         * Three int bounds. Nothing enforces min <= mid <= max, so readers should not rely on that
         * order.
         */
        public static class RangeBean implements Serializable {
            private static final long serialVersionUID = -3082501025418521251L;
            private int max;
            private int mid;
            private int min;

            public int getMax() {
                return max;
            }

            public void setMax(int max) {
                this.max = max;
            }

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public int getMin() {
                return min;
            }

            public void setMin(int min) {
                this.min = min;
            }

        }
    }

    /**
     * The score is an int while the outer coor field is a double, so the two can differ after
     * rounding.
     */
    public static class CoordetailBean implements Serializable {
        private static final long serialVersionUID = 7872280294742270676L;
        private int score;
        private String text;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * Carries only a text. Numeric HRV values live in the outer hrv, rmssd and pNN50 fields.
     */
    public static class HrvdetailBean implements Serializable {
        private static final long serialVersionUID = 3023276710506219861L;
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    public double getMark() {
        return mark;
    }

    public void setMark(double mark) {
        this.mark = mark;
    }

    public int getCurState() {
        return curState;
    }

    public void setCurState(int curState) {
        this.curState = curState;
    }

    /**
     * The accessor names keep the field's lowercase p, so callers use getpNN50 and setpNN50.
     */
    public int getpNN50() {
        return pNN50;
    }

    public void setpNN50(int pNN50) {
        this.pNN50 = pNN50;
    }

    public int getIsDataValid() {
        return isDataValid;
    }

    public void setIsDataValid(int isDataValid) {
        this.isDataValid = isDataValid;
    }
}
