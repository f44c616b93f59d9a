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

    public boolean isExist() {
        return new File(fileName).exists();
    }
}
