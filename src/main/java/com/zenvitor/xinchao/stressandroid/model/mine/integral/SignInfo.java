/*
 * Carries a sign-in icon as one string, null until its setter runs.
 */
package com.zenvitor.xinchao.stressandroid.model.mine.integral;

public class SignInfo {
    private String sign_icon;

    public String getSign_icon() {
        return sign_icon;
    }

    public void setSign_icon(String sign_icon) {
        this.sign_icon = sign_icon;
    }
}
