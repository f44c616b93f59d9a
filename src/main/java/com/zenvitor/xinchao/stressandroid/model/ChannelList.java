/*
 * Holds a single pair of source_desc text and source_id number.
 */
package com.zenvitor.xinchao.stressandroid.model;

public class ChannelList {
    private String source_desc;
    private int source_id;

    public ChannelList(String source_desc, int source_id) {
        this.source_desc = source_desc;
        this.source_id = source_id;
    }

    /**
     * The no-argument constructor leaves source_desc null and source_id 0, so an instance can be
     * created empty and filled in through setters.
     */
    public ChannelList() {
    }

    public String getSource_desc() {
        return source_desc;
    }

    public void setSource_desc(String source_desc) {
        this.source_desc = source_desc;
    }

    public int getSource_id() {
        return source_id;
    }

    public void setSource_id(int source_id) {
        this.source_id = source_id;
    }
}
