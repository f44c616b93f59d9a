package com.zenvitor.xinchao.stressandroid.model.result;

import java.util.List;

/**
 * One question of the photo test: the pictures to choose from.
 */
public class PhotoTestContentModel {
    private List<ClistBean> clist;

    public List<ClistBean> getClist() {
        return clist;
    }

    public void setClist(List<ClistBean> clist) {
        this.clist = clist;
    }

    /** One picture to choose: its image URL. */
    public static class ClistBean {
        private String i;

        public String getI() {
            return i;
        }

        public void setI(String i) {
            this.i = i;
        }
    }
}
