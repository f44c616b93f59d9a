/*
 * Serializable snapshot of detector results: integer readings, two string-held arrays, a double
 * coor, a long timestamp, two integer lists and four nested detail objects. The constructor fills
 * only its eleven scalar arguments. coordetail, hrvdetail, hbrdetail, state, hbrstart, happy,
 * hbrarray, stage, created_at, listX and listY stay null or zero until their setters run. Every
 * nested type also implements Serializable, as any non-null field must for the object to be
 * written. The lists assigned to listX and listY must be serializable too.
 */
package com.zenvitor.xinchao.stressandroid.model;

import java.io.Serializable;
import java.util.List;

public class DetectorData2 implements Serializable {
    /**
     * Changing this value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -4602209510648803410L;

    private CoordetailBean coordetail;
    private HrvdetailBean hrvdetail;
    private HbrdetailBean hbrdetail;
    private StateBean state;
    private int hbr;
    private int br;
    private int hrv;
    private int peace;
    private int hbr2s;
    private int hbrmax;
    private int hbrMin;
    private int rmssd;
    /**
     * rrarray is kept as one String rather than a list, and nothing in this class parses its
     * contents.
     */
    private String rrarray;
    private int detectMode;
    private double coor;
    private int hbrstart;
    private int happy;
    /**
     * hbrarray is likewise stored as plain text with no parsing here.
     */
    private String hbrarray;
    private int stage;
    /**
     * Defaults to 0 when never set, and no unit is fixed by this class.
     */
    private long created_at;
    /**
     * listX and listY are stored by reference, so the caller's list and this object share later
     * changes.
     */
    private List<Integer> listX;
    private List<Integer> listY;

    /**
     * Arguments are stored as given, with no range checks. hbrMin is camel case but hbrmax is not,
     * so any mapping that goes by field names must match each spelling exactly.
     */
    public DetectorData2(int hbr, int br, int hrv, int peace, int hbr2s, int hbrmax, int hbrMin, int rmssd, String rrarray, int detectMode, double coor) {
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

    public int getHrv() {
        return hrv;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public int getPeace() {
        return peace;
    }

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

    /**
     * Returns the stored list itself, not a copy, so edits by the caller show up here.
     */
    public List<Integer> getListX() {
        return listX;
    }

    public void setListX(List<Integer> listX) {
        this.listX = listX;
    }

    public List<Integer> getListY() {
        return listY;
    }

    public void setListY(List<Integer> listY) {
        this.listY = listY;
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
     * Score and text pair assigned through setCoordetail. A fresh instance has score 0 and null
     * text until its setters run.
     */
    public static class CoordetailBean implements Serializable {
        /**
         * Each nested class declares its own serialVersionUID, so its stream compatibility is
         * tracked apart from the outer class's id.
         */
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
     * Holds only a text string, assigned through setHrvdetail.
     */
    public static class HrvdetailBean implements Serializable{
        private static final long serialVersionUID = 3023276710506219861L;

        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Holds a text plus a RangeBean, which stays null until setRange is called, so callers must
     * null-check getRange().
     */
    public static class HbrdetailBean implements Serializable{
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
         * Three ints named max, mid and min. Nothing here checks that min <= mid <= max, so
         * callers must not assume that order.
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
     * Holds two doubles x and y and a text string. Neither double has a range check, and both read
     * 0.0 until set.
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
}
