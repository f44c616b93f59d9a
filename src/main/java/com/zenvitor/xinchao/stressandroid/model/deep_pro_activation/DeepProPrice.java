/*
 * Holds the plan's price data and, in a static nested class, the three share fields. The nested
 * class has no link to an outer instance, so it can be filled and used on its own. All members are
 * plain fields with getters and setters.
 */
package com.zenvitor.xinchao.stressandroid.model.deep_pro_activation;

/**
 * Price of the deep-breathing pro plan; ShareDataBean is the web page a share sends.
 */
public class DeepProPrice {
    /**
     * price is a float while oriprice is a String, so a reader comparing the two must parse
     * oriprice first. A float can also hold values such as 0.1 only approximately.
     */
    private float price;
    private String oriprice;
    private String remark;
    private String inform;
    private String desc;

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getOriprice() {
        return oriprice;
    }

    public void setOriprice(String oriprice) {
        this.oriprice = oriprice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getInform() {
        return inform;
    }

    public void setInform(String inform) {
        this.inform = inform;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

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
