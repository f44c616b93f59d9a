/*
 * Checks finished large-file FileDownloader tasks by comparing the file's Qiniu etag with a
 * reference value before reporting success. The reference is the response-header etag if present;
 * otherwise it is the etags in the DownLoadModel list, where a model with etag checking turned off
 * accepts any file. With neither, the hash is fetched from the file's URL with ?stat appended.
 * Every failure goes to onDownloadError, and no file is deleted here. Download errors skip the
 * check entirely.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.base.FileInfoCallback;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.qiniu.android.utils.Etag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 封装下载的类
 */

public abstract class XinChaoLargeFileDownloadListener extends FileDownloadLargeFileListener {

    private Context context;
    private List<DownLoadModel> downLoadModels;
    private List<DownloadProgress> progressList;

    protected XinChaoLargeFileDownloadListener(Context context, List<DownLoadModel> downLoadModels) {
        this.context = context;
        this.downLoadModels = downLoadModels;
        //先初始化各个文件的进度都为0
        progressList = new ArrayList<>();
        // Iterates the list directly, so downLoadModels must not be null.
        for (DownLoadModel model : downLoadModels) {
            progressList.add(new DownloadProgress(0, model.getUrl()));
        }
    }

    /**
     * The int-sized progress callback does nothing here.
     */
    @Override
    protected void progress(BaseDownloadTask task, int soFar, int total) {


    }



    @Override
    protected void completed(BaseDownloadTask task) {

        checkTask(task);

    }

    private void checkTask(BaseDownloadTask task) {

        if (!TextUtils.isEmpty(task.getEtag())) {

            try {
                String etag = task.getEtag().replaceAll("\"", "");
                String fileEtag = Etag.file(task.getPath());
                // A header mismatch goes straight to onDownloadError without trying the list's
                // etags.
                if (!etag.equals(fileEtag)) {
                    onDownloadError(task);
                } else {
                    onCompleteAndEtagTrue(task);
                }
            } catch (IOException e) {
                e.printStackTrace();
                onDownloadError(task);
            }
        } else {//获取不到Header的情况
            if (!CollectionUtils.isEmpty(downLoadModels)) {//来自Api网络获取的etag,
                boolean check = false;
                String fileEtag = "";
                try {
                    // An empty path skips hashing, leaving fileEtag at its initial value for the
                    // loop below.
                    if(!TextUtils.isEmpty(task.getPath())){
                        fileEtag = Etag.file(task.getPath());
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
                for (DownLoadModel downLoadModel : downLoadModels) {
                    // A model with isCheckEtag false accepts the file without comparing. So the
                    // first such model in the list makes any task succeed.
                    if (TextUtils.equals(downLoadModel.getEtag(), fileEtag)||!downLoadModel.isCheckEtag()) {
                        check = true;
                        onCompleteAndEtagTrue(task);
                        break;
                    }
                }
                if (!check) {
                    onDownloadError(task);
                }
                } else {//heaader与花名册的数据都无法获取

                // For a task URL ending in /a.mp3, the query goes to /a.mp3?stat.
                String api = task.getUrl() + "?stat";
                // The result arrives later through the callback, so checkTask returns before
                // either success or error is reported.
                HttpUtils.getFileInfo(context, api,
                        new FileInfoCallback(context) {

                            @Override
                            public void onCompleted() {
                                super.onCompleted();

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                onDownloadError(task);
                            }

                            @Override
                            public void onNext(QiNiuFileHash hash) {
                                super.onNext(hash);

                                try {
                                    String fileEtag = Etag.file(task.getPath());
                                    // A null hash from the response fails equals and is treated as
                                    // a mismatch.
                                    if (!fileEtag.equals(hash.getHash())) {
                                        onDownloadError(task);
                                    } else {
                                        onCompleteAndEtagTrue(task);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    onDownloadError(task);
                                }
                            }
                        });


            }
        }
    }

    /**
     * A failed download is reported as an error without an etag check.
     */
    @Override
    protected void error(BaseDownloadTask task, Throwable e) {

        onDownloadError(task);
    }


    public abstract void totalProgress(float percent);

    /**
     * Receives every failure here: a header mismatch, no match in the list, a hashing error, a
     * failed stat request and a failed download.
     */
    public abstract void onDownloadError(BaseDownloadTask task);

    public abstract void onCompleteAndEtagTrue(BaseDownloadTask task);
}
