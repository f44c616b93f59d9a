/*
 * Holds one result record in twenty private fields, each reached only through its own getter and
 * setter, and prints all of them through toString. No method touches any field but its own, so
 * fields can be filled in any order. A field never set keeps the Java default: 0 for the whole
 * numbers, 0.0 for avgmark and null for the four Strings.
 */
package com.zenvitor.xinchao.stressandroid.model.imm;

public class ImmResult {

    /**
     * The only long field: getStarttime returns it as a long, but setStarttime accepts only an
     * int.
     */
    private long starttime;
    private int costtime;
    private int totaltime;
    private int level;
    private int stagenum;
    private int musicnum;
    /**
     * One of four String fields, with stagedetail, blue and mark; nothing here parses or checks
     * their content, and any of them may be null.
     */
    private String musicorder;
    private int calcsec;
    /**
     * The only fractional field; string concatenation prints it in Java's double format, so a
     * value of 3 shows as 3.0.
     */
    private double avgmark;
    private int redsec;
    private int bluesec;
    private int greensec;
    private int starthbr;
    private int endhbr;
    private int startpeace;
    private int endpeace;
    private int libver;
    private String stagedetail;
    private String blue;
    private String mark;

    public long getStarttime() {
        return starttime;
    }

    /**
     * The int argument is widened on assignment, so 42 is stored as 42L; a caller holding a long
     * above Integer.MAX_VALUE has to narrow it before it can be passed here.
     */
    public void setStarttime(int starttime) {
        this.starttime = starttime;
    }

    public int getCosttime() {
        return costtime;
    }

    public void setCosttime(int costtime) {
        this.costtime = costtime;
    }

    public int getTotaltime() {
        return totaltime;
    }

    public void setTotaltime(int totaltime) {
        this.totaltime = totaltime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getStagenum() {
        return stagenum;
    }

    public void setStagenum(int stagenum) {
        this.stagenum = stagenum;
    }

    public int getMusicnum() {
        return musicnum;
    }

    public void setMusicnum(int musicnum) {
        this.musicnum = musicnum;
    }

    public String getMusicorder() {
        return musicorder;
    }

    public void setMusicorder(String musicorder) {
        this.musicorder = musicorder;
    }

    public int getCalcsec() {
        return calcsec;
    }

    public void setCalcsec(int calcsec) {
        this.calcsec = calcsec;
    }

    public double getAvgmark() {
        return avgmark;
    }

    public void setAvgmark(double avgmark) {
        this.avgmark = avgmark;
    }

    public int getRedsec() {
        return redsec;
    }

    public void setRedsec(int redsec) {
        this.redsec = redsec;
    }

    public int getBluesec() {
        return bluesec;
    }

    public void setBluesec(int bluesec) {
        this.bluesec = bluesec;
    }

    public int getGreensec() {
        return greensec;
    }

    public void setGreensec(int greensec) {
        this.greensec = greensec;
    }

    public int getStarthbr() {
        return starthbr;
    }

    public void setStarthbr(int starthbr) {
        this.starthbr = starthbr;
    }

    public int getEndhbr() {
        return endhbr;
    }

    public void setEndhbr(int endhbr) {
        this.endhbr = endhbr;
    }

    public int getStartpeace() {
        return startpeace;
    }

    public void setStartpeace(int startpeace) {
        this.startpeace = startpeace;
    }

    public int getEndpeace() {
        return endpeace;
    }

    public void setEndpeace(int endpeace) {
        this.endpeace = endpeace;
    }

    public int getLibver() {
        return libver;
    }

    public void setLibver(int libver) {
        this.libver = libver;
    }

    public String getStagedetail() {
        return stagedetail;
    }

    public void setStagedetail(String stagedetail) {
        this.stagedetail = stagedetail;
    }

    public String getBlue() {
        return blue;
    }

    public void setBlue(String blue) {
        this.blue = blue;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    @Override
    public String toString() {
        // Numbers print bare and the four String fields print inside single quotes, so a null
        // String shows as 'null' and an empty one as ''. A fresh object therefore prints as
        // ImmResult{starttime=0, costtime=0, ..., avgmark=0.0, ..., mark='null'}.
        return "ImmResult{" +
                "starttime=" + starttime +
                ", costtime=" + costtime +
                ", totaltime=" + totaltime +
                ", level=" + level +
                ", stagenum=" + stagenum +
                ", musicnum=" + musicnum +
                ", musicorder='" + musicorder + '\'' +
                ", calcsec=" + calcsec +
                ", avgmark=" + avgmark +
                ", redsec=" + redsec +
                ", bluesec=" + bluesec +
                ", greensec=" + greensec +
                ", starthbr=" + starthbr +
                ", endhbr=" + endhbr +
                ", startpeace=" + startpeace +
                ", endpeace=" + endpeace +
                ", libver=" + libver +
                ", stagedetail='" + stagedetail + '\'' +
                ", blue='" + blue + '\'' +
                ", mark='" + mark + '\'' +
                '}';
    }
}
