package com.zenvitor.xinchao.stressandroid.model.busModel;

import java.io.File;

/**
 * A file to download: its address, the local path to save it to (fileName) and the etag the saved
 * file must have when checkEtag is set.
 */
public class DownLoadModel {
    private String url;
    private String fileName;
    private String etag;
    private boolean checkEtag;
    /** How much of the file has come, 0 to 100, while it downloads. */
    private int percent;

    public DownLoadModel(String url, String fileName, String etag) {
        this(url, fileName, etag, true);
    }

    public DownLoadModel(String url, String fileName, String etag, boolean checkEtag) {
        this.url = url;
        this.fileName = fileName;
        this.etag = etag;
        this.checkEtag = checkEtag;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getEtag() {
        return etag;
    }

    public boolean isCheckEtag() {
        return checkEtag;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public boolean isExist() {
        return new File(fileName).exists();
    }
}
