package com.zenvitor.xinchao.stressandroid.model.result;

/**
 * The newest version the server offers (migrate/getNewVer): its version code and the apk's address.
 */
public class CheckUpdate {
    private String ver;
    private String url;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
