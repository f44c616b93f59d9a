/*
 * Listens to a batch of FileDownloader tasks and does two things. It turns per-file byte counts
 * into one averaged progress value, and it checks each finished file's Qiniu etag before accepting
 * it. The check prefers the etag from the task's response header, falls back to the etags in the
 * DownLoadModel list, and deletes the file when neither matches. Results go to the subclass
 * through onCompleteAndEtagTrue, or, on a mismatch, through onDownloadEtagNotEquals. Both
 * completed and error run the same check.
 */
package com.zenvitor.xinchao.stressandroid.model;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.qiniu.android.utils.Etag;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * 封装下载的类
 */

public abstract class XinChaoFileDownloadListener extends FileDownloadListener {

    private Context context;
    private List<DownLoadModel> downLoadModels;
    private List<DownloadProgress> progressList;

    protected XinChaoFileDownloadListener(Context context, List<DownLoadModel> downLoadModels) {
        this.context = context;
        this.downLoadModels = downLoadModels;
        //先初始化各个文件的进度都为0
        progressList = new ArrayList<>();
        // Iterates the list directly, so downLoadModels must not be null. progressList gets one
        // zero entry per model, in list order.
        for (DownLoadModel model : downLoadModels) {
            progressList.add(new DownloadProgress(0, model.getUrl()));
        }
    }

    @Override
    protected void progress(BaseDownloadTask task, int soFar, int total) {
        //总进度为各文件进度的平均值
        float percentAlldownLoad = 0;
        // For entries whose URL equals the task's, the stored fraction is replaced; the rest are
        // summed as stored. For example, stored 0.5 and 0.2 with the third task at 30 of 100 gives
        // (0.5 + 0.2 + 0.3) / 3 = 0.333.
        for (int i = 0; i < progressList.size(); i++) {
            if (task.getUrl().equals(progressList.get(i).getUrl())) {
                DownloadProgress downloadProgress = progressList.get(i);
                // This is float division, so a total of 0 gives NaN or Infinity, which is stored
                // and averaged in.
                float percnet = (float) soFar / total;
                downloadProgress.setPercent(percnet);
                percentAlldownLoad = percentAlldownLoad + percnet;
            } else {
                percentAlldownLoad = percentAlldownLoad + progressList.get(i).getPercent();
            }

        }
        totalProgress(percentAlldownLoad / progressList.size());
    }


    @Override
    protected void completed(BaseDownloadTask task) {

        checkTask(task);

    }

    private void checkTask(BaseDownloadTask task) {

        if (!TextUtils.isEmpty(task.getEtag())) {

            checkTaskEtag(task);
        } else {//获取不到Header的情况
            if (!CollectionUtils.isEmpty(downLoadModels)) {//来自花名册网络获取的etag
                checkListEtag(task);
            } else {//heaader与花名册的数据都无法获取
                //直接结束任务，让用户再次重试
                deleteTaskFile(task);
                onDownloadEtagNotEquals(task);
            }
        }
    }

    private void checkListEtag(BaseDownloadTask task) {
        boolean check = false;
        String fileEtag = "";
        try {
            // If hashing fails, the exception is only printed and the comparison below runs with
            // the initial value of fileEtag.
            fileEtag = Etag.file(task.getPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The file is accepted if any model's etag matches, not only the model whose URL is the
        // task's. The first match ends the loop, so success is reported once.
        for (DownLoadModel downLoadModel : downLoadModels) {
            if (TextUtils.equals(downLoadModel.getEtag(), fileEtag)) {
                check = true;
                onCompleteAndEtagTrue(task);
                break;
            }
        }
        if (!check) {
            deleteTaskFile(task);
            onDownloadEtagNotEquals(task);
        }
    }

    private void checkTaskEtag(BaseDownloadTask task) {
        try {
            // Header etags arrive wrapped in double quotes, which are removed before comparing
            // with the locally computed hash.
            String etag = task.getEtag().replaceAll("\"", "");
            String fileEtag = Etag.file(task.getPath());
            if (!etag.equals(fileEtag)) {
                if (!CollectionUtils.isEmpty(downLoadModels)) {//来自花名册网络获取的etag
                    checkListEtag(task);
                } else {//heaader与花名册的数据都无法获取
                    //直接结束任务，让用户再次重试
                    deleteTaskFile(task);
                    onDownloadEtagNotEquals(task);
                }
            } else {
                onCompleteAndEtagTrue(task);
            }
        } catch (IOException e) {
            // A hashing failure skips onDownloadEtagNotEquals and calls checkEtagError directly,
            // so an override of the former does not see this case.
            e.printStackTrace();
            deleteTaskFile(task);
            checkEtagError(task);
        }
    }

    private void deleteTaskFile(BaseDownloadTask task) {
        try {
            // The .temp path is tried only when deleting the final path throws, for example
            // because that file is absent.
            FileUtils.forceDelete(new File(task.getPath()));
        } catch (IOException e) {
            e.printStackTrace();
            try {
                FileUtils.forceDelete(new File(task.getPath()+".temp"));
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    protected void error(BaseDownloadTask task, Throwable e) {
        // A failed task also goes through the etag check, so its outcome is reported through the
        // same callbacks as a completed one.
        checkTask(task);
    }


    public abstract void totalProgress(float percent);

    /** A listener of the old form has one failure hook, checkEtagError (its onDownloadError), for both cases. */
    public void onDownloadEtagNotEquals(BaseDownloadTask task) {
        // By default a mismatch ends in checkEtagError, so a subclass that implements only
        // checkEtagError still handles every failure.
        checkEtagError(task);
    }

    public abstract void onCompleteAndEtagTrue(BaseDownloadTask task);

    public abstract void checkEtagError(BaseDownloadTask task);
}
