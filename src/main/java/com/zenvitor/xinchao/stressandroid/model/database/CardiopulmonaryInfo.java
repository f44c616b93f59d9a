/*
 * Holds one cardiopulmonary report as a tree of plain beans. The top level keeps the time, age,
 * mood and stored compact string, and points to nested Breath, Distribute, Score and Pressure
 * objects; Distribute in turn reaches Index objects for two measures. Every member is a bare field
 * with a getter and setter, so whichever parser fills the tree decides what is null. Nested parts
 * stay null until set, and readers must check them before walking down.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import java.util.List;

/**
 * Cardiopulmonary report, parsed from HBCalc.GetHLResult / LoadHLResult. savedata is the compact
 * form the server stores; LoadHLResult turns it back into this report.
 */
public class CardiopulmonaryInfo {

    /**
     * The report time is a long; nothing here converts it, so its unit is whatever the filler
     * supplies.
     */
    private long reporttime;
    /**
     * Age is a whole number, set by the filler with no range check.
     */
    private int age;
    private String mood;
    /**
     * The compact form is kept beside the parsed fields, but nothing here keeps them in step, so
     * calling a setter on a nested part does not change it.
     */
    private String savedata;
    /**
     * naturebreath and avgbreath share the Breath type, so each holds its own heart-rate stats,
     * list and texts.
     */
    private Breath naturebreath;
    private Breath avgbreath;
    private Distribute distribute;
    /**
     * peace and relax share the Score type: each has a value plus advice and info text.
     */
    private Score peace;
    private Score relax;
    private Pressure pressure;

    public long getReporttime() {
        return reporttime;
    }

    public void setReporttime(long reporttime) {
        this.reporttime = reporttime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getMood() {
        return mood;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public String getSavedata() {
        return savedata;
    }

    public void setSavedata(String savedata) {
        this.savedata = savedata;
    }

    public Breath getNaturebreath() {
        return naturebreath;
    }

    public void setNaturebreath(Breath naturebreath) {
        this.naturebreath = naturebreath;
    }

    public Breath getAvgbreath() {
        return avgbreath;
    }

    public void setAvgbreath(Breath avgbreath) {
        this.avgbreath = avgbreath;
    }

    public Distribute getDistribute() {
        return distribute;
    }

    public void setDistribute(Distribute distribute) {
        this.distribute = distribute;
    }

    public Score getPeace() {
        return peace;
    }

    public void setPeace(Score peace) {
        this.peace = peace;
    }

    public Score getRelax() {
        return relax;
    }

    public void setRelax(Score relax) {
        this.relax = relax;
    }

    public Pressure getPressure() {
        return pressure;
    }

    public void setPressure(Pressure pressure) {
        this.pressure = pressure;
    }

    /** Heart rate of one breathing phase; RR is the heart rate of each second around the mean, value the coordination score. */
    public static class Breath {

        /**
         * avg, min and max are whole numbers; nothing here checks that min <= avg <= max.
         */
        private int avg;
        private int min;
        private int max;
        private int value;
        /**
         * The setter stores the caller's list itself, so later changes to that list show through
         * getRR; null stays null.
         */
        private List<Integer> rr;
        /**
         * level, adv and info are plain strings, stored without checks.
         */
        private String level;
        private String adv;
        private String info;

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

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public List<Integer> getRR() {
            return rr;
        }

        public void setRR(List<Integer> rr) {
            this.rr = rr;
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
    }

    /**
     * Groups two Index measures with two integer series and advice and info text.
     */
    public static class Distribute {

        private Index mrri;
        private Index rmssd;
        /**
         * avg and nature are separate series held as given; nothing here requires them to have
         * equal length.
         */
        private List<Integer> avg;
        private List<Integer> nature;
        private String adv;
        private String info;

        public Index getMrri() {
            return mrri;
        }

        public void setMrri(Index mrri) {
            this.mrri = mrri;
        }

        public Index getRmssd() {
            return rmssd;
        }

        public void setRmssd(Index rmssd) {
            this.rmssd = rmssd;
        }

        public List<Integer> getAvg() {
            return avg;
        }

        public void setAvg(List<Integer> avg) {
            this.avg = avg;
        }

        public List<Integer> getNature() {
            return nature;
        }

        public void setNature(List<Integer> nature) {
            this.nature = nature;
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
    }

    /**
     * One measure with its value, the low and high bounds of its range, and info text; nothing
     * enforces low <= high.
     */
    public static class Index {

        private int value;
        private int low;
        private int high;
        private String info;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public int getLow() {
            return low;
        }

        public void setLow(int low) {
            this.low = low;
        }

        public int getHigh() {
            return high;
        }

        public void setHigh(int high) {
            this.high = high;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        /** hbp/saveDetail sends String.valueOf(index) (CardiopulmonaryActivity): the value. */
        @Override
        public String toString() {
            // For a value of 72 this yields "72"; low, high and info are left out.
            return String.valueOf(value);
        }
    }

    /**
     * A single whole-number score with its advice and info text.
     */
    public static class Score {

        private int value;
        private String adv;
        private String info;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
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
    }

    /**
     * Holds two points as four separate ints plus advice and info text; nothing pairs or orders
     * them beyond their names.
     */
    public static class Pressure {

        private int x1;
        private int y1;
        private int x2;
        private int y2;
        private String adv;
        private String info;

        public int getX1() {
            return x1;
        }

        public void setX1(int x1) {
            this.x1 = x1;
        }

        public int getY1() {
            return y1;
        }

        public void setY1(int y1) {
            this.y1 = y1;
        }

        public int getX2() {
            return x2;
        }

        public void setX2(int x2) {
            this.x2 = x2;
        }

        public int getY2() {
            return y2;
        }

        public void setY2(int y2) {
            this.y2 = y2;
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
    }
}
