/*
 * Realm-stored questionnaire test record: an integer id with title, intro, cover, image, guide
 * text and theme strings, each read and written through plain getters and setters. No setter
 * checks or converts its value, so a string field stays null until it is set and holds whatever
 * text was last given.
 */
package com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class XCQuestionnaireTestModel extends RealmObject {
    /**
     * The evaluation id is the Realm primary key, so Realm keeps at most one stored test per id;
     * writing another test with an existing id must update the stored one instead of adding a
     * second row.
     */
    @PrimaryKey
    private int evaluation_id;
    private String evaluation_title;
    private String evaluation_intro;
    private String evaluation_cover;
    private String evaluation_image;
    private String evaluation_guide_text;
    /**
     * Theme is kept as free text exactly as supplied; nothing here interprets it.
     */
    private String evaluation_theme;

    public int getEvaluation_id() {
        return evaluation_id;
    }

    public void setEvaluation_id(int evaluation_id) {
        this.evaluation_id = evaluation_id;
    }

    public String getEvaluation_title() {
        return evaluation_title;
    }

    public void setEvaluation_title(String evaluation_title) {
        this.evaluation_title = evaluation_title;
    }

    public String getEvaluation_intro() {
        return evaluation_intro;
    }

    public void setEvaluation_intro(String evaluation_intro) {
        this.evaluation_intro = evaluation_intro;
    }

    public String getEvaluation_cover() {
        return evaluation_cover;
    }

    public void setEvaluation_cover(String evaluation_cover) {
        this.evaluation_cover = evaluation_cover;
    }

    public String getEvaluation_image() {
        return evaluation_image;
    }

    public void setEvaluation_image(String evaluation_image) {
        this.evaluation_image = evaluation_image;
    }

    public String getEvaluation_guide_text() {
        return evaluation_guide_text;
    }

    public void setEvaluation_guide_text(String evaluation_guide_text) {
        this.evaluation_guide_text = evaluation_guide_text;
    }

    public String getEvaluation_theme() {
        return evaluation_theme;
    }

    public void setEvaluation_theme(String evaluation_theme) {
        this.evaluation_theme = evaluation_theme;
    }
}
