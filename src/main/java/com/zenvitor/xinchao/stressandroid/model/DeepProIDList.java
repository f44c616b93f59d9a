package com.zenvitor.xinchao.stressandroid.model;

/**
 * One deep-breathing pro record in the history list (migrate/sync/GetHbpList): its id and when it was
 * made, in seconds.
 */
public class DeepProIDList {
    private String id;
    private long created_at;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
