/*
 * Serializable bundle of three ShareInfo values held under type1, type2 and type3, each null until
 * set.
 */
package com.zenvitor.xinchao.stressandroid.model.result;

import java.io.Serializable;

public class ShareModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible
     * changes such as adding a field.
     */
    private static final long serialVersionUID = -929530421873530051L;

    private ShareInfo type1;
    private ShareInfo type2;
    private ShareInfo type3;

    public ShareInfo getType1() {
        return type1;
    }

    public void setType1(ShareInfo type1) {
        this.type1 = type1;
    }

    public ShareInfo getType2() {
        return type2;
    }

    public void setType2(ShareInfo type2) {
        this.type2 = type2;
    }

    public ShareInfo getType3() {
        return type3;
    }

    public void setType3(ShareInfo type3) {
        this.type3 = type3;
    }


}
