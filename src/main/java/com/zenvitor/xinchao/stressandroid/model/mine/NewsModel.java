/*
 * Defines a message record stored with Realm and keyed by id. Because it extends RealmObject,
 * instances can be written to and read from a Realm database. The getters and setters only pass
 * field values through.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class NewsModel  extends RealmObject {
    /**
     * Realm treats id as the primary key, so two stored records cannot share an id. Nothing here
     * generates it, so the caller chooses each value.
     */
    @PrimaryKey
    private int id;
    private String sendid;
    private String sendname;
    private int msgtype;
    private String content;
    private long created_at;
    private int type;
    private String isnew;
    /**
     * jsondata is kept as a raw string; nothing in this class parses it.
     */
    private String jsondata;

    /**
     * Realm needs this no-argument constructor. It starts every string field as an empty string
     * rather than null, so those getters return "" until set, while the number fields keep Java's
     * default of 0.
     */
    public NewsModel(){
        this.isnew="";
        this.sendid="";
        this.content="";
        this.sendname="";
        this.jsondata="";
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    public int getMsgtype() {
        return msgtype;
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public String getSendid() {
        return sendid;
    }

    public void setSendid(String sendid) {
        this.sendid = sendid;
    }

    public String getSendname() {
        return sendname;
    }

    public void setSendname(String sendname) {
        this.sendname = sendname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
