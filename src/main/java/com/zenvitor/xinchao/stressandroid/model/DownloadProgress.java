/*
 * Pairs a file's url, fixed at construction, with its fraction done, which setPercent can update
 * as that file's download advances.
 */
package com.zenvitor.xinchao.stressandroid.model;

/**
 * Progress of one file of a multi-file download, 0 to 1.
 */
public class DownloadProgress {
    private float percent;
    private String url;

    public float getPercent() {
        return percent;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public String getUrl() {
        return url;
    }

    public DownloadProgress(float percent, String url) {
        this.percent = percent;
        this.url = url;
    }
}
