/*
 * Describes one card category as a Realm-persisted object keyed by id. Its type field holds a
 * layout kind that is meant to be one of the three TYPE_ constants.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class CardTag extends RealmObject {

    @Ignore
    public static final int TYPE_TOP = 0;
    @Ignore
    public static final int TYPE_NORMAL= 1;
    @Ignore
    public static final int TYPE_SPAN= 2;

    @PrimaryKey
    private int id;

    private String class_name;
    private String class_order;
    private String class_status;
    private String class_type;
    /**
     * Persisted like the other fields; setType accepts any int, so nothing limits it to TYPE_TOP,
     * TYPE_NORMAL or TYPE_SPAN.
     */
    private int type;

    /**
     * Starts every new tag as TYPE_NORMAL (1). Without this call the int default 0 would make each
     * new tag equal TYPE_TOP.
     */
    public CardTag(){
        setType(TYPE_NORMAL);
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

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getClass_order() {
        return class_order;
    }

    public void setClass_order(String class_order) {
        this.class_order = class_order;
    }

    public String getClass_status() {
        return class_status;
    }

    public void setClass_status(String class_status) {
        this.class_status = class_status;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }
}
