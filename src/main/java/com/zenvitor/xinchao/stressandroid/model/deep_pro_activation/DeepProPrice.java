package com.zenvitor.xinchao.stressandroid.model.deep_pro_activation;

/**
 * Price of the deep-breathing course; ShareDataBean is its share page.
 */
public class DeepProPrice {

    public static class ShareDataBean {
        private String share_url;
        private String share_title;
        private String share_desc;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }
    }
}
