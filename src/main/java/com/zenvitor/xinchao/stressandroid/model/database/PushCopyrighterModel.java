/*
 * Realm-stored record of an int type code with a title and a text, read and written only through
 * plain getters and setters.
 */
package com.zenvitor.xinchao.stressandroid.model.database;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

public class PushCopyrighterModel extends RealmObject {

    /**
     * Candidate codes for type; nothing enforces them, and an unset type is 0, which matches none
     * of them.
     */
    @Ignore
    public final static int PUSH_HAVE_TASK = 1;
    @Ignore
    public final static int PUSH_NO_TASK = 2;
    @Ignore
    public final static int PUSH_TASK_WAIT_UPDATE = 3;

    private int type;
    private String title;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


}
