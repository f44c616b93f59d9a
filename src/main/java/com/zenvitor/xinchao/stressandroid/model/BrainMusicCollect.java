/*
 * Realm-persisted record keyed by combine_id that owns a RealmList of MusicBrainCombineContentBean
 * entries, so the whole list is stored with the record.
 */
package com.zenvitor.xinchao.stressandroid.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BrainMusicCollect extends RealmObject {

    private RealmList<MusicBrainCombineContentBean> combine_content;
    /**
     * Realm primary key, so each stored record needs a distinct combine_id.
     */
    @io.realm.annotations.PrimaryKey
    private int combine_id;


    public RealmList<MusicBrainCombineContentBean> getCombine_content() {
        return combine_content;
    }

    public void setCombine_content(RealmList<MusicBrainCombineContentBean> combine_content) {
        this.combine_content = combine_content;
    }

    public int getCombine_id() {
        return combine_id;
    }

    public void setCombine_id(int combine_id) {
        this.combine_id = combine_id;
    }

}
