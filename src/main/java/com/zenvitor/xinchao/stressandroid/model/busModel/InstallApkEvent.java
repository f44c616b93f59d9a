package com.zenvitor.xinchao.stressandroid.model.busModel;

/**
 * CheckUpdateService's news that a new version's apk is at hand, at filePath.
 */
public class InstallApkEvent {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
