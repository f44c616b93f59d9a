/*
 * Prepares the files for one session (a "battle" record) and then opens the screen that runs it.
 * It hashes the local session zip and the shared background zip against their stored Etags and
 * asks the server for download URLs for anything missing. It downloads those files together,
 * unpacks each zip in turn, then strips extensions and decrypts the voice and music files on a
 * background thread. Progress runs through message codes passed to handle and dispatched in
 * handler. The counters unArchiverNum/unArchiverSum and globalCurrent/globalTotal are shared
 * between the unpack listener and that dispatcher. With the RESTART extra, all checks are skipped
 * and the next screen opens after DELAY_TIME.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvitor.xcuilibrary.view.FileTypeDetector;
import com.zenvitor.xcuilibrary.view.imm.RippleLabelView;
import com.zenvitor.xcuilibrary.view.waveview.WaveModel;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xcuilibrary.view.waveview.TiltSensorListener;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.ImmResource;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.imm.BattleCommonBean;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.archiver.ArchiverListener;
import com.zenvitor.xinchao.stressandroid.utils.archiver.ArchiverManager;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.qiniu.android.utils.Etag;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImmLoadingActivity extends BaseHandlerFragmentActivity {
    @BindView(R.id.tv_top)
    RippleLabelView rippleLabelView;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.layout_jc)
    LinearLayout layoutJc;
    @BindView(R.id.layout_jm)
    LinearLayout layoutjm;
    @BindView(R.id.layout_tj)
    LinearLayout layouttj;
    @BindView(R.id.layout_tz)
    LinearLayout layouttz;
    @BindView(R.id.tv_imm_loading_tips)
    TextView tvLoadingTips;

    @BindView(R.id.rl_jc)
    RelativeLayout rlJc;
    @BindView(R.id.rl_jm)
    RelativeLayout rlJm;
    @BindView(R.id.rl_tj)
    RelativeLayout rlTj;
    @BindView(R.id.rl_tz)
    RelativeLayout rlTz;
    @BindView(R.id.rl_bottom)
    RelativeLayout bottomRelativeLayout;
    @BindView(R.id.ll_progress)
    LinearLayout progressLinearLayout;

    @BindView(R.id.waves_up)
    WavesViewBySinCos wavesViewBySinCos;

    /**
     * Message codes dispatched in handler; IMM is also used as the notification music tag in
     * initBusinessLogic.
     */
    private static final int LOAD_LAYOUT = 0X13F;
    private static final int IMM = 0X1FA;
    private static final int COUNT_TIME = 0X30E;
    private static final int JUMP_TO_IMM = 0X30D;
    private static final int REMOVE_FILE_EXTENSION = 0X30F;
    private static final int RESTART_IMM = 0x140;

    private ImmBattle immBattle;
    private BattleCommonBean immCommon;
    /**
     * Starts unequal to globalCurrent so that COUNT_TIME and JUMP_TO_IMM treat unpacking as
     * unfinished until the archiver listener reports real progress/offset values.
     */
    private int globalTotal = 91;
    private int globalCurrent = 0;
    /**
     * Elapsed milliseconds of the progress-bar animation, advanced by 25 per COUNT_TIME tick.
     * Ticks stop once it reaches 0.9 * DELAY_TIME = 1800.
     */
    private int currentTime = 0;
    /**
     * Milliseconds used both as the restart delay and as the full scale of the progress animation.
     */
    private static final int DELAY_TIME = 2000;
    /**
     * Smoothed tilt angle handed to the wave view; it moves only in steps of 0.01 (see
     * setListener).
     */
    private float lastAngle = 0.0f;
    private int battle_id;
    private int type;
    /**
     * Archives that have reported progress equal to offset, compared against the expected zip
     * count computed in checkFile.
     */
    private int unArchiverNum = 0;
    private int unArchiverSum = 0;
    private int questionSelect = 0;
    /**
     * Index into the list walked by unpack; it starts at 0 and only increases.
     */
    private int unpackPosition = 0;
    private boolean isRestart = false;
    /**
     * Set once a download queue starts, so onDestroy pauses downloads only in that case.
     */
    private boolean isDowning = false;

    /**
     * Kept so onDestroy can cancel the decryption task if the screen closes mid-way.
     */
    private AsyncTask<Void, Void, Void> asyncTask = null;
    private TiltSensorListener weatherViewSensorEventListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imm_loading);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is null in restart mode, because setListener creates it only when not
        // restarting.
        if (weatherViewSensorEventListener != null) {
            weatherViewSensorEventListener.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (weatherViewSensorEventListener != null) {
            weatherViewSensorEventListener.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the wave animation and the sensor, cancels background decryption, and pauses all
        // FileDownloader tasks if this screen started any.
        wavesViewBySinCos.stopAnimation();
        if (weatherViewSensorEventListener != null) {
            weatherViewSensorEventListener.stop();
        }
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        if (isDowning) {
            FileDownloader.getImpl().pauseAll();
        }
        super.onDestroy();
    }

    /**
     * Leaves the screen and clears the notification's music name and start button, pushing the
     * reset state to the music service's notification.
     */
    @OnClick(R.id.iv_imm_back)
    void goBack() {
        finish();
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
    }

    @Override
    protected void initView() {
        // Read first because setListener, initBusinessLogic and the LOAD_LAYOUT case all branch on
        // it.
        isRestart = getIntent().getBooleanExtra("RESTART", false);
        // In immersive mode the 44dp title bar is pushed down by the stored status-bar height,
        // which defaults to 50 px when nothing is stored.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout layoutGeneralTitleBackground = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            params.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            layoutGeneralTitleBackground.setLayoutParams(params);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#e8eff5"));
        }
        // On tall-aspect screens this overwrites the params above with 8dp more margin, e.g. 50 px
        // + dip2px(8).
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout layoutGeneralTitleBackground = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            params.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            layoutGeneralTitleBackground.setLayoutParams(params);
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        // Type 2 shows the ripple label and later opens LearnBreathingSkillsActivity; any other
        // value leads to ImmediatelyActivity.
        type = getIntent().getIntExtra("type", 1);
        battle_id = getIntent().getIntExtra("battle_id", 0);
        questionSelect = getIntent().getIntExtra("select", 0);

        // The shared background record comes from JSON stored in preferences, while the session
        // record is looked up in Realm by battle_id. Either may end up null, which checkFile
        // guards against.
        String resourceReferenceString = BaseApplicationLike.getInstance().appPreferences.getString("immResourceReference", "");
        immCommon = JSON.parseObject(resourceReferenceString, ImmResource.class).getBattle_common();
        immBattle = realm.where(ImmBattle.class).equalTo("battle_id", battle_id).findFirst();
        // Row animations start 200 ms after setup.
        handle(LOAD_LAYOUT, 200);
    }

    @Override
    protected void setListener() {
        if (!isRestart) {
            // If the reading crosses zero relative to lastAngle, the raw reading is applied at
            // once. Otherwise lastAngle creeps 0.01 toward the reading only when they differ by
            // more than 5. Example: lastAngle 0, reading 8 gives no sign flip (0 is neither sign)
            // and a difference of 8 > 5, so lastAngle becomes 0.01 and is applied. A later reading
            // of 3 (difference under 5) re-applies 0.01 unchanged.
            weatherViewSensorEventListener = new TiltSensorListener(ImmLoadingActivity.this, i -> {
                float datAngle = i - lastAngle;
                if ((lastAngle < 0 && i > 0) || (lastAngle > 0 && i < 0)) {
                    wavesViewBySinCos.setAngle(i);
                }
                if (datAngle > 0) {
                    if (datAngle > 5.0f) {
                        lastAngle += 0.01f;
                    }
                    wavesViewBySinCos.setAngle(lastAngle);
                } else if (datAngle < 0) {
                    if (datAngle < -5.0f) {
                        lastAngle -= 0.01f;
                    }
                    wavesViewBySinCos.setAngle(lastAngle);
                }

            });
            weatherViewSensorEventListener.start();
        }
    }

    @Override
    protected void initBusinessLogic() {
        // The normal path verifies and downloads files. The restart path recolors the bottom panel
        // and opens the next screen after 2000 ms.
        if (!isRestart) {
            checkFile();
        } else {
            bottomRelativeLayout.setBackgroundColor(Color.parseColor("#ff73aef2"));
            handle(RESTART_IMM, DELAY_TIME);
        }

        wavesViewBySinCos.setStartHardAcc(false);

        //有几条线，进度条，振幅，移动速度
        WaveModel waveModel = new WaveModel();
        waveModel.setWaveColor(Color.parseColor("#dd6DAEEE"));
        waveModel.setWaveAmplitude(CommonUtils.dip2px(this, 12));
        waveModel.setWaveSpeed(0.4f);
        wavesViewBySinCos.addWaveModel(waveModel);

        // Both waves share color and amplitude; the phase offset of 450 and speeds of 0.4 against
        // 0.5 keep them drifting apart.
        WaveModel waveModel2 = new WaveModel();
        waveModel2.setWaveColor(Color.parseColor("#dd6DAEEE"));
        waveModel2.setWaveAmplitude(CommonUtils.dip2px(this, 12));
        waveModel2.setWavePhase(450);
        waveModel2.setWaveSpeed(0.5f);
        wavesViewBySinCos.addWaveModel(waveModel2);
        wavesViewBySinCos.setAllHeightRate(0.8f);

        // Sets the notification to a preparing state: no next or start button, IMM tag, play id
        // -1, and the session name plus a suffix as title. Auto-finish playback is switched off.
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CommonUtils.getNotificationMusicModel().setMusicTag(IMM);
        CommonUtils.getNotificationMusicModel().setPlayId(-1);
        CommonUtils.getNotificationMusicModel().setMusicName(immBattle.getBattle_name() + "准备中");
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLOSE, 0);


    }

    private void checkFile() {
        // Does nothing unless both records were loaded.
        if (immCommon != null && immBattle != null) {

            try {
                // A local zip whose Etag differs from the stored one is deleted, so the existence
                // check below queues it again. An IOException, such as a missing file, is only
                // logged. This method runs again after downloads finish, so fresh files are hashed
                // once more.
                String hash_immZip = Etag.file(immBattle.getImmZipPath());
                if (!hash_immZip.equals(immBattle.getBattle_zip_etag())) {
                    File file = new File(immBattle.getImmZipPath());
                    file.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                String hash_bgmZip = Etag.file(immCommon.getBgmZipRealPath());
                if (!hash_bgmZip.equals(immCommon.getBattle_zip_etag())) {
                    File file = new File(immCommon.getBgmZipRealPath());
                    file.delete();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Queues the shared zip if absent and the session zip if absent. The breath music is
            // queued only alongside a missing session zip, with an empty etag and checkEtag false,
            // and only if its URL is non-empty and the file is absent or not marked finished.
            List<DownLoadModel> downLoadModels = new ArrayList<>();
            if (!immCommon.isBgmZipExist()) {
                downLoadModels.add(new DownLoadModel(immCommon.getBattle_zip(), immCommon.getBgmZipRealPath(), immCommon.getBattle_zip_etag()));
            }
            if (!immBattle.isImmZipExist()) {
                downLoadModels.add(new DownLoadModel(immBattle.getBattle_zip(), immBattle.getImmZipPath(), immBattle.getBattle_zip_etag()));
                if (!TextUtils.isEmpty(immBattle.getBattle_breath_music_file())) {
                    if (!immBattle.isPreMusicExist() || !immBattle.isPreMusicDownLoadFinish()) {
                        downLoadModels.add(new DownLoadModel(immBattle.getBattle_breath_music_file(), immBattle.getImmPreMusicPath(), "", false));
                    }
                }
            }

            // A non-empty list means something is missing: fetch signed URLs and download. The
            // download listener calls checkFile again once every file exists.
            if (!CollectionUtils.isEmpty(downLoadModels)) {
                getResourceReal(downLoadModels);
            } else {
                // Everything is present, so the bar jumps to at least the 1200 ms mark with a 46dp
                // margin instead of animating from the start.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressLinearLayout.getLayoutParams();
                if (currentTime <= 1200) {
                    currentTime = 1200;
                    params.topMargin = CommonUtils.dip2px(this, 46);
                    progressLinearLayout.setLayoutParams(params);
                }

                // The list is rebuilt with only the two zips (no breath music). unArchiverSum
                // counts the entries detected as zip, e.g. 2, so JUMP_TO_IMM is scheduled only
                // after both archives report completion.
                downLoadModels.add(new DownLoadModel(immCommon.getBattle_zip(), immCommon.getBgmZipRealPath(), immCommon.getBattle_zip_etag()));
                downLoadModels.add(new DownLoadModel(immBattle.getBattle_zip(), immBattle.getImmZipPath(), immBattle.getBattle_zip_etag()));

                unArchiverSum = 0;

                for (int i = 0; i < downLoadModels.size(); i++) {
                    String fileName = FileTypeDetector.getFileType(downLoadModels.get(i).getFileName());
                    if (fileName != null && fileName.equals("zip")) {
                        unArchiverSum++;
                    }
                }

                unpack(downLoadModels);
            }
        }
    }

    private void getResourceReal(List<DownLoadModel> downLoadModels) {
        // Collects the original resource URLs that the server maps to downloadable ones.
        List<String> treeSet = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModels) {
            treeSet.add(downLoadModel.getUrl());
        }
        String generalServer = ServerConfig.getReleaseServer();
        String url = generalServer + "resource/qiniu/getPrivateResUrl";
        Map<String, String> parms_header = new HashMap<>();
        Map<String, String> parms_body = new HashMap<>();

        // Sends header ver=1 and the URL list as a JSON array in resUrl.
        parms_header.put("ver", "1");
        parms_body.put("resUrl", JSON.toJSONString(treeSet));

        HttpUtils.getByMap(this, url, parms_body, parms_header, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request leaves no Realm transaction open.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Any status other than 1 ends the flow here with nothing downloaded.
                if (1 != jsonResult.getStatus()) {
                    return;
                }
                JSONObject json = null;
                try {
                    // The data is re-serialized into an org.json object keyed by original URL; a
                    // parse failure leaves json null and skips downloading.
                    json = new JSONObject(JSON.toJSONString(jsonResult.getData()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (json != null) {
                    List<DownLoadModel> downLoadModelList = new ArrayList<>();
                    for (DownLoadModel downLoadModel : downLoadModels) {
                        try {
                            // Keeps path, etag and check flag and swaps in the server's URL. An
                            // entry whose key is absent throws JSONException and is dropped from
                            // the batch.
                            downLoadModelList.add(new DownLoadModel((String) json.get(downLoadModel.getUrl()), downLoadModel.getFileName(), downLoadModel.getEtag(), downLoadModel.isCheckEtag()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!CollectionUtils.isEmpty(downLoadModelList)) {
                        downLoadMulti(downLoadModelList);
                    }
                }
            }
        });
    }

    private void downLoadMulti(List<DownLoadModel> downLoadModels) {
        // Every file in the list is added to one queue that downloads in parallel with one
        // automatic retry per task.
        isDowning = true;
        XinChaoFileDownloadListener downloadListener = new XinChaoFileDownloadListener(this, downLoadModels) {

            @Override
            protected void pending(BaseDownloadTask task, int soFar, int total) {
                Log.e("Download", "pending:" + soFar + "/" + total);
            }


            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                boolean downLoadFinish = true;
                for (DownLoadModel downLoadModel : downLoadModels) {
                    if (!downLoadModel.isExist()) {
                        downLoadFinish = false;
                    }
                }
                // Each record whose file now exists is marked finished in Realm once, inside a
                // transaction on the activity's Realm instance.
                if (immCommon.isValid() && immCommon.isBgmZipExist() && !immCommon.isZipDownLoadFinish()) {
                    ImmLoadingActivity.this.realm.executeTransaction(realm -> {
                        immCommon.setZipDownLoadFinish(true);
                        realm.insertOrUpdate(immCommon);
                    });
                }

                if (immBattle.isValid() && immBattle.isImmZipExist() && !immBattle.isZipDownLoadFinish()) {
                    ImmLoadingActivity.this.realm.executeTransaction(realm -> {
                        immBattle.setZipDownLoadFinish(true);
                        realm.insertOrUpdate(immBattle);
                    });
                }

                if (immBattle.isValid() && immBattle.isPreMusicExist() && !immBattle.isPreMusicDownLoadFinish()) {
                    ImmLoadingActivity.this.realm.executeTransaction(realm -> {
                        immBattle.setPreMusicDownLoadFinish(true);
                        realm.insertOrUpdate(immBattle);
                    });
                }

                // Re-enters checkFile, which re-hashes the files and, with nothing missing, goes
                // on to unpack.
                if (downLoadFinish) {
                    checkFile();
                }
            }

            @Override
            public void onDownloadEtagNotEquals(BaseDownloadTask task) {
                Log.e("TAG", "onDownloadEtagNotEquals: ");
                downLoadMulti(downLoadModels);
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                Log.e("TAG", "checkEtagError: ");
                downLoadMulti(downLoadModels);
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            public void totalProgress(float percent) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
        FileDownloadQueueSet queueTarget = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> downloadList = new ArrayList<>();
        for (DownLoadModel downLoadModel : downLoadModels) {
            BaseDownloadTask downloadTask = FileDownloader.getImpl()
                    .create(downLoadModel.getUrl())
                    .setPath(downLoadModel.getFileName());
            downloadList.add(downloadTask);
        }
        queueTarget.setAutoRetryTimes(1);
        queueTarget.downloadTogether(downloadList);
        queueTarget.start();
    }


    /**
     * Unpacks sequentially by recursion through unpackPosition. Non-zip entries are skipped by
     * advancing, and each zip is extracted into its own parent directory.
     */
    private void unpack(List<DownLoadModel> downLoadModels) {
        if (CollectionUtils.isEmpty(downLoadModels)) {
            return;
        }
        String filePath = downLoadModels.get(unpackPosition).getFileName();
        if (!"zip".equals(FileTypeDetector.getFileType(filePath))) {
            if (downLoadModels.size() - 1 > unpackPosition) {
                unpackPosition++;
                unpack(downLoadModels);
            }
            return;
        }

        String parentPath = new File(filePath).getParent();
        ArchiverManager.getInstance().doUnArchiver(filePath, parentPath, "", new ArchiverListener() {

            @Override
            public void onProgressArchiver(int progress, int offset)//progress当前数   offset总数
            {
                System.out.println(progress + "/" + offset);
                // These values drive the progress checks in COUNT_TIME and JUMP_TO_IMM.
                globalCurrent = progress;
                globalTotal = offset;
                // An archive counts once its progress equals offset. When the count reaches
                // unArchiverSum, JUMP_TO_IMM is scheduled 1 s later.
                if (progress == offset) {
                    unArchiverNum++;
                    if (unArchiverNum >= unArchiverSum) {
                        handle(JUMP_TO_IMM, 1000);
                    }
                }
            }

            @Override
            public void onStartArchiver() {

            }

            @Override
            public void onEndArchiver() {
                // Only after one archive ends does the next one start, so extractions never
                // overlap.
                if (downLoadModels.size() - 1 > unpackPosition) {
                    unpackPosition++;
                    unpack(downLoadModels);
                }
            }

            @Override
            public void onError() {
                // The delayed retry is posted to the main thread, where the battle record was
                // loaded.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> cleanAndRetry(downLoadModels), 100);
            }

            // Removes the extracted folders and requests URLs again for the same list, which leads
            // back through download, checkFile and unpack.
            private void cleanAndRetry(List<DownLoadModel> downLoadModels) {
                try {
                    File file = new File(immBattle.getParentPath());
                    file.delete();
                    File fileBgm = new File(immCommon.getParentPath());
                    fileBgm.delete();
                } catch (Exception e) {
                    // best-effort cleanup before downloading again
                }
                getResourceReal(downLoadModels);
            }
        });
    }

    @Override
    protected void handler(int msgCode) {
        // Delayed messages that arrive after the screen starts finishing are dropped.
        if (isFinishing()) {
            return;
        }
        switch (msgCode) {
            case LOAD_LAYOUT:
                // Rows then slide in with durations staggered from 500 to 800 ms, from the left
                // and from the right.
                setVisible(layoutJc, layoutjm, layouttj, layouttz, rlJc, rlJm, rlTj, rlTz);
                if (type == 2) {
                    setVisible(layoutTop);
                    rippleLabelView.setRight_text("考前专用呼吸");
                    YoYo.with(Techniques.SlideInDown).duration(1000).playOn(layoutTop);
                    rippleLabelView.startAnim();
                }
                YoYo.with(Techniques.SlideInLeft).duration(500).playOn(rlJc);
                YoYo.with(Techniques.SlideInLeft).duration(600).playOn(rlJm);
                YoYo.with(Techniques.SlideInLeft).duration(700).playOn(rlTj);
                YoYo.with(Techniques.SlideInLeft).duration(800).playOn(rlTz);

                YoYo.with(Techniques.SlideInRight).duration(500).playOn(layoutJc);
                YoYo.with(Techniques.SlideInRight).duration(600).playOn(layoutjm);
                YoYo.with(Techniques.SlideInRight).duration(700).playOn(layouttj);
                YoYo.with(Techniques.SlideInRight).duration(800).playOn(layouttz);
                // Only a fresh load animates progress; ticks run every 25 ms.
                if (!isRestart) {
                    handle(COUNT_TIME, 25);
                    tvLoadingTips.setText(getString(R.string.str_imm_loading));
                }
                break;
            case COUNT_TIME:
                // Stops ticking once all archives are done and progress matches offset.
                if (unArchiverNum >= unArchiverSum && globalTotal == globalCurrent) {
                    break;
                }
                currentTime += 25;
                if (currentTime >= 0.9 * DELAY_TIME) {
                    break;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressLinearLayout.getLayoutParams();
                // The bar rises from 160dp by 210dp times the elapsed fraction. Example: at 1000
                // ms the fraction is 0.5, giving 160 - 105 = 55dp.
                params.topMargin = CommonUtils.dip2px(this, 160) - CommonUtils.dip2px(this, 210 * currentTime * 1f / DELAY_TIME);
                progressLinearLayout.setLayoutParams(params);
                // From 1600 ms on (fraction 0.8) the tip text turns white.
                if ((currentTime * 1f / DELAY_TIME) >= 0.8) {
                    tvLoadingTips.setTextColor(Color.WHITE);
                }
                handle(COUNT_TIME, 25);
                break;
            case JUMP_TO_IMM:
                // Proceeds only if unpacking is complete when the message arrives.
                if (globalTotal != globalCurrent) {
                    break;
                }
                tvLoadingTips.setTextColor(Color.WHITE);
                if (weatherViewSensorEventListener != null) {
                    weatherViewSensorEventListener.stop();
                }
                handle(REMOVE_FILE_EXTENSION);
                break;
            case REMOVE_FILE_EXTENSION:

                // Paths and nonce are read here on the main thread, because managed Realm objects
                // cannot be accessed from the background thread below.
                String file1 = immBattle.getParentPath();
                String file2 = immCommon.getParentPath();
                String file3 = immBattle.getParentPath() + immBattle.getBattle_voice_period1();
                String file4 = immBattle.getParentPath() + immBattle.getBattle_voice_period2();
                String file5 = immBattle.getParentPath() + immBattle.getBattle_voice_period4();
                String file7 = immBattle.getParentPath() + immBattle.getBattle_treat_music();
                String file8 = immBattle.getParentPath() + immBattle.getBattle_breath_text();
                String file9 = immBattle.getParentPath() + immBattle.getBattle_breath_music();
                String nonce = immBattle.getBattle_zip_nonce();
                asyncTask = new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Extension removal on the two folders is allowed to fail without stopping
                        // decryption.
                        try {
                            CommonUtils.removeFileExtensionByPath(file1);
                            CommonUtils.removeFileExtensionByPath(file2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Decrypts the voice, music and text files in place using the session's
                        // nonce.
                        FileUtils.decryptFile(file3, nonce);
                        FileUtils.decryptFile(file4, nonce);
                        FileUtils.decryptFile(file5, nonce);
                        FileUtils.decryptFile(file7, nonce);
                        FileUtils.decryptFile(file8, nonce);
                        FileUtils.decryptFile(file9, nonce);

                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressLinearLayout.getLayoutParams();
                        // A negative margin moves the bar fully to the top before the next screen
                        // opens.
                        params.topMargin = -CommonUtils.dip2px(ImmLoadingActivity.this, 30);
                        progressLinearLayout.setLayoutParams(params);
                        if (type == 2) {
                            startActivity(new Intent(ImmLoadingActivity.this, LearnBreathingSkillsActivity.class).putExtra("select", questionSelect).putExtra("battle_id", battle_id));
                            finish();
                            return;
                        }
                        goToImm();
                    }
                };

                asyncTask.execute();
                break;
            case RESTART_IMM:
                // Type 2 opens the breathing screen and clears the notification state; other types
                // open the session screen through goToImm.
                if (type == 2) {
                    startActivity(new Intent(this, LearnBreathingSkillsActivity.class).putExtra("select", questionSelect).putExtra("battle_id", battle_id));
                    finish();
                    CommonUtils.getNotificationMusicModel().setMusicName("");
                    CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                    break;
                }
                goToImm();
                break;
        }
    }

    /**
     * Makes each given view visible, so the LOAD_LAYOUT animations have something to show.
     */
    private void setVisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    private void goToImm() {
        // The isFinishing check stops a second launch if this is reached twice.
        if (isFinishing()) return;
        finish();
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
        // Passes type 1 with the selection and battle_id to ImmediatelyActivity, then stops the
        // label animation.
        startActivity(new Intent(this, ImmediatelyActivity.class).putExtra("type", 1).putExtra("select", questionSelect).putExtra("battle_id", battle_id));
        rippleLabelView.stopAnim();
    }

    @Override
    public void onBackPressed() {
        // Backing out applies the same notification reset as the back button.
        super.onBackPressed();
        CommonUtils.getNotificationMusicModel().setMusicName("");
        CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
    }

}
