/*
 * Checks a release server for a newer app version when the service starts on Wi-Fi, and hands a
 * matching APK on for installation. onStart reads the installed version code and calls
 * checkUpdate, which fetches the version record on an IO thread. Its main-thread subscriber stores
 * the record in checkUpdate and calls handler, which compares it with versionCode. A cached APK
 * for that version is reused if its package name and signatures match this app; otherwise it is
 * deleted and downloaded again, and the downloaded file passes the same check. An accepted path is
 * posted as an InstallApkEvent on RxBus rather than installed here.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import androidx.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseService;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.busModel.InstallApkEvent;
import com.zenvitor.xinchao.stressandroid.model.result.CheckUpdate;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CheckUpdateService extends BaseService {
    private static final int notifyId = 100;
    private static final int MSG_CHECK_SUCCESS = 0X291;
    private static final int MSG_NOTIFY_UPDATE = 0X349;
    private static final int MSG_UPDATE_DIALOG = 0X30e;
    /**
     * Installed version code, set in onStart just before checkUpdate; handler compares the
     * server's version string against it.
     */
    private int versionCode;
    //最大进度
    final int max = 100;
    //当前进度
    private int progress;
    /**
     * Latest version record parsed from the server; it is set just before handler is called, so
     * handler can read it.
     */
    CheckUpdate checkUpdate;
    private String fileName;
    /**
     * Path of the last APK accepted for install, set just before its InstallApkEvent is posted.
     */
    private String installPath;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // With no connection the check ends with a toast; with a connection that is not Wi-Fi it
        // ends silently, so updates are only checked on Wi-Fi.
        if (!NetworkUtils.isConnected(this)) {
            CommonUtils.showToast(this, "网络不可用,请检查网络状态");
            return;
        }
        if (NetworkUtils.isWifi(this)) {
            // The version must be read before checkUpdate, since the asynchronous result is
            // compared against it in handler.
            versionCode = CommonUtils.getAppVersionCode(this);
            checkUpdate();
        }
    }

    @Override
    protected void handler(int msg) {
        switch (msg) {
            case MSG_CHECK_SUCCESS:
                // When the app is not in the foreground, this check is dropped without downloading
                // or posting anything.
                if (!CommonUtils.isRunningForeground(this)) {
                    return;
                }
                try {
                    // The server version is a string parsed as an integer, e.g. installed 5 and
                    // ver "7" gives 5 < 7 and an update; a null or non-numeric ver throws and is
                    // caught below, so no update happens.
                    if (versionCode < Integer.parseInt(checkUpdate.getVer())) {
                        if(checkFileIsExist(checkUpdate.getVer())){
                            String cachedPath = CommonUtils.getApkFilePath(checkUpdate.getVer());
                            // A cached file is reused only if it has this app's package name and
                            // signing certificates; any other file is deleted so the download
                            // below writes a fresh copy to the same path.
                            if (isSignedLikeThisApp(cachedPath)) {
                                installPath = cachedPath;
                                InstallApkEvent installApkEvent=new InstallApkEvent();
                                installApkEvent.setFilePath(installPath);
                                // Installation is left to whatever subscribes to InstallApkEvent;
                                // returning here skips the download.
                                RxBus.getDefault().post(installApkEvent);
                                return;
                            }
                            new File(cachedPath).delete();
                        }
                        CommonUtils.showToast(this, "检测到新版,开始更新..");
                        // The download target is the same per-version path that checkFileIsExist
                        // tests, so a completed download serves as the cache for later checks.
                        downLoadNewApk(this, checkUpdate.getUrl(), CommonUtils.getApkFilePath(checkUpdate.getVer()));
                    }
                } catch (Exception e) {
                    // Any exception in the comparison or download start only prints a stack trace.
                    e.printStackTrace();
                }


                break;
        }
    }



    /**
     * 判断文件是否本地缓存
     */
    public boolean checkFileIsExist(String vsesionNo) {

        return  FileUtils.pathIsExist(CommonUtils.getApkFilePath(vsesionNo));
    }

    /**
     * 判断apk与当前应用包名及签名是否一致
     */
    private boolean isSignedLikeThisApp(String path) {
        try {
            PackageManager pm = getPackageManager();
            // Reads the archive's package name and signing certificates without installing it;
            // null means the file could not be parsed as a package.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            // A file that cannot be parsed, has no signatures, or names another package is
            // rejected.
            if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Signature arrays are compared element by element in order, so the archive must carry
            // the same certificates as the installed app; an empty array is rejected even if the
            // installed one is also empty.
            return installedInfo.signatures != null && archiveInfo.signatures.length > 0
                    && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // Failing to look up this app's own package is treated as a mismatch.
            return false;
        }
    }

    private void checkUpdate() {
        // The request runs on an IO thread and the result is delivered on the main thread, where
        // handler reads fields and shows toasts.
        Observable.create(new Observable.OnSubscribe<JsonResult>() {
            @Override
            public void call(Subscriber<? super JsonResult> subscriber) {
                Map<String, String> map = new HashMap<>();
                // Query and header values are constants and do not depend on the installed
                // version.
                map.put("ver", "1");
                Map<String, String> headMap = new HashMap<>();
                headMap.put("platform", "1");
                headMap.put("source", "1");
                String result = null;
                JsonResult jsonResult = null;
                try {
                    result = HttpUtils.getByMap(CheckUpdateService.this, ServerConfig.getReleaseServer() + "migrate/getNewVer", headMap, map);
                    jsonResult = JSON.parseObject(result, JsonResult.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                subscriber.onNext(jsonResult);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<JsonResult>() {
            @Override
            public void call(JsonResult jsonResult) {


                if (jsonResult == null) {
                    return;
                }
                // Only status 1 counts as success; any other status ends the check silently.
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                // data is untyped here, so it is serialized back to JSON and parsed again as a
                // CheckUpdate.
                checkUpdate = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), CheckUpdate.class);
                handler(MSG_CHECK_SUCCESS);

            }
        }, new Action1<Throwable>() {
            // Errors from the request or parsing are ignored, so a failed check has no visible
            // effect.
            @Override
            public void call(Throwable throwable) {
            }
        });

    }

    private void downLoadNewApk(final Context context, String url, final String path) {
        fileName = path;
        // Only completed has a body; pending, progress, pause, retry, error and warn are empty, so
        // a failed download leaves nothing to install and shows no message.
        final BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadListener() {


            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // The downloaded file is checked again so that an APK with another package or
                // other signatures is deleted instead of being offered for install.
                if (FileUtils.pathIsExist(path)) {
                    if (!isSignedLikeThisApp(path)) {
                        new File(path).delete();
                        return;
                    }
                    installPath = path;
                    InstallApkEvent installApkEvent=new InstallApkEvent();
                    installApkEvent.setFilePath(installPath);
                    RxBus.getDefault().post(installApkEvent);
                }


            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
        // The task runs asynchronously; this method returns before completed is called.
        downloadTask.start();
    }


    /**
     * 安装apk文件
     */
    private void installApk(String path) {
        // Opens the package installer with a file URI; FLAG_ACTIVITY_NEW_TASK is required because
        // the activity is started from a service context.
        File apkFile = new File(path);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Shows a confirm/cancel dialog from the service; confirm starts installApk with the given
     * path, and both buttons dismiss it.
     */
    public void showDialog(final String filePath) {
        View settingView = View.inflate(this, R.layout.dialog_general, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setContentView(settingView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));


        TextView tvCommit = (TextView) settingView.findViewById(R.id.tv_commit);
        TextView tvCancel = (TextView) settingView.findViewById(R.id.tv_cancel);

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                installApk(filePath);
                dialog.dismiss();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true); // 点击Dialog外部区域时关闭

        int windowType;
        // A service has no activity window, so the dialog gets a system window type: TYPE_TOAST
        // from KitKat on, TYPE_PHONE before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // toast comes under this category and it's behaviour is already what we have
            windowType = WindowManager.LayoutParams.TYPE_TOAST;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }

        dialog.getWindow().setType(windowType);
        dialog.show();


    }
}
