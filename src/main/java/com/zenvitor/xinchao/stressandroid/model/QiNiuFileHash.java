package com.zenvitor.xinchao.stressandroid.model;

/**
 * The file info the storage answers for "<url>?stat".
 */
public class QiNiuFileHash {
    private String hash;

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }
}
