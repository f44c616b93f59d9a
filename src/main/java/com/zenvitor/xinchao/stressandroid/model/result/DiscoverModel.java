/*
 * Persists a discover card through Realm: its four fields are stored as the object's data, and the
 * implicit no-argument constructor lets Realm create instances.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import io.realm.RealmObject;

/**
 * A discover card: image, link and tags.
 */
public class DiscoverModel extends RealmObject {
    private String image_url;
    private String image_link;
    /**
     * All of a card's tags share this one String.
     */
    private String image_tags;
    /**
     * False until set; the setter is named setRecommend, dropping the "is" of the field name.
     */
    private boolean isRecommend;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getImage_tags() {
        return image_tags;
    }

    public void setImage_tags(String image_tags) {
        this.image_tags = image_tags;
    }

    public boolean isRecommend() {
        return isRecommend;
    }

    public void setRecommend(boolean recommend) {
        this.isRecommend = recommend;
    }
}
