/*
 * Carries a single latest version number as an int, which reads 0 until set.
 */
package com.zenvitor.xinchao.stressandroid.model.mine;

public class VersionModel {
   private int latest_version;

    public int getLatest_version() {
        return latest_version;
    }

    public void setLatest_version(int latest_version) {
        this.latest_version = latest_version;
    }
}
