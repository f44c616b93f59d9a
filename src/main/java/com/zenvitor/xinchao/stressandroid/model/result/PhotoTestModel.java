package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * The photo test as the server sends it: its questions as a JSON array in content.
 */
public class PhotoTestModel {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
