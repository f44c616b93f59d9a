/*
 * Runs the stress center screen. On each resume it loads the signed-in member and the saved plan,
 * works out which plan day it is, and adjusts the plan score by completed tasks and detector
 * records. It then shows a score-tiered cover, the latest heart and breath readings and a
 * seven-day histogram. initView starts two server syncs that upsert breathing-music and
 * breathing-study records into the inherited realm. The start button picks one of today's task
 * strings and offers it in a dialog; confirming goes through runTask to a detector,
 * deep-breathing, music or immediate screen, downloading any missing audio first and passing
 * funcidd and dayWhat as extras.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.stress_center;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.database.NewBreatheMusic;
import com.zenvitor.xinchao.stressandroid.model.database.PlanModel;
import com.zenvitor.xinchao.stressandroid.model.database.PlanPicShowModel;
import com.zenvitor.xinchao.stressandroid.model.database.PlanTaskModel;
import com.zenvitor.xinchao.stressandroid.model.database.TaskPushModel;
import com.zenvitor.xinchao.stressandroid.model.pay.BreatheDeepPayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.BreatheDeepService;
import com.zenvitor.xinchao.stressandroid.service.ImmPlayService;
import com.zenvitor.xinchao.stressandroid.service.NewBreatheService;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.test.PhotoTestActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.view.char_view.HistogramView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;

import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.io.FileUtils;

public class StressCenterActivity extends BaseHandlerActivity {

    /**
     * The bound views below are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @Bind(R.id.tv_center_hbr)
    FangZhengTextView tvCenterHbr;

    @Bind(R.id.tv_center_coefficient)
    FangZhengTextView tvCenterCoefficient;

    @Bind(R.id.tv_center_br)
    FangZhengTextView tvCenterBr;

    @Bind(R.id.tv_center_date)
    TextView tvCenterDate;

    @Bind(R.id.tv_center_start)
    TextView tvCenterStart;

    @Bind(R.id.histogram)
    HistogramView mHistogramView;

    @Bind(R.id.dw_center_header)
    SimpleDraweeView dwCover;

    /**
     * Local-midnight millis of the plan's creation day and the six days after it, one per slot;
     * initMainData refills it on every resume.
     */
    long[] dateTimes = new long[7];

    /**
     * Plan score as adjusted in initMainData; it drives the coefficient number, the cover tier,
     * the score tips image and the share dialog.
     */
    int score;
    /**
     * One-based day of the plan from getDayWhat; it is sent as the dayWhat extra to every screen a
     * task opens.
     */
    private int dayWhat;

    /**
     * Today's task strings, each comma-separated: type, three content ids, funcid, and an optional
     * 24-character hour mask. It stays null until a plan day is found, and onClickStart then goes
     * straight to its toast.
     */
    List<String> dayTasks;

    int returnTime = 0;

    private SharePresenter sharePresenter;

    /**
     * Cover URL chosen by score tier in initMainData and handed to the share dialog; it stays null
     * while the plan has no picture set.
     */
    String imgUrl;

    /**
     * Signed-in member, refreshed on every resume; the chart and header queries filter detector
     * records by its htid.
     */
    Member member;

    /**
     * Readings from the newest detector record, kept for the share dialog; when no record exists
     * they are not reset and keep their earlier values.
     */
    int hbr;
    int br;
    /**
     * The task's funcid, parsed in runTask; every open and download path sends it as the funcid
     * extra, so runTask has to set it before those paths run.
     */
    private int funcidd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the binder's required lookups need
        // the inflated layout.
        setContentView(R.layout.activity_stress_center);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int what) {

    }

    @OnClick(R.id.layout_share)
    void onClickShare() {
        // Uses the values set by the last initMainData; sharePresenter exists only after initView
        // has run.
        sharePresenter.showShareDialog(this, score, hbr, br, imgUrl);

    }

    @OnClick(R.id.img_again)
    void onClickTestAgain() {
        // Confirmation dialog: only the test-again button opens the photo test, while close,
        // cancel and a tap outside just dismiss it.
        View view = View.inflate(this, R.layout.dialog_task_test_again, null);
        final Dialog builder = new Dialog(this, R.style.loading_dialog);
        Window window = builder.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        builder.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);

        TextView tvCancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);

        TextView tvTestAgain = (TextView) view.findViewById(R.id.tv_task_test_again);


        imgClose.setOnClickListener(view1 -> builder.dismiss());
        tvCancel.setOnClickListener(view1 -> builder.dismiss());
        tvTestAgain.setOnClickListener(view1 -> {
            builder.dismiss();
            startActivity(new Intent(this, PhotoTestActivity.class));
        });

        builder.setCanceledOnTouchOutside(true);
        builder.show();
    }

    @Override
    protected void initView() {
        // Both syncs write into realm, and the task dialog and task launches later look up those
        // NewBreatheMusic and DeepBreatheStudy records by id.
        initBreatheStudy();
        initBreatheData();
        sharePresenter = new SharePresenter();
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        finish();
    }

    /**
     * Scans today's tasks in list order and offers the first eligible one; type 3 entries are
     * never offered. An entry needs at least six fields. With a 24-character mask it is eligible
     * when the character at the current hour is '1'; otherwise it is eligible on a coin flip.
     */
    @OnClick(R.id.tv_center_start)
    public void onClickStart() {
        // Each call scans dayTasks once. If nothing is offered it calls itself again, so with
        // returnTime starting at 0 there are at most four passes (0 to 3) before the toast.
        // returnTime is reset to 0 when a task dialog or the toast is shown.
        if (returnTime <= 3 && dayTasks != null) {
            // Random is used only for entries without a full mask, so a rescan of the same list
            // can choose differently on each pass.
            Random rand = new Random();
            Calendar now = Calendar.getInstance();
            now.setTime(new Date());
            System.out.println("dayTasks:" + JSON.toJSONString(dayTasks));
            for (String string : dayTasks) {
                String strings[] = string.split(",");
                if (strings.length >= 6) {
                    String timeLine = strings[5];
                    // HOUR_OF_DAY runs from 0 to 23, so the length check keeps charAt inside the
                    // mask.
                    if (timeLine.length() == 24) {
                        System.out.println("now hour:" + now.get(Calendar.HOUR_OF_DAY));
                        System.out.println("timeLine:" + timeLine.charAt(now.get(Calendar.HOUR_OF_DAY)));
                        // Example: the entry "1,12,0,7,4,000000000111111111000000" at 10:xx has
                        // '1' at index 10, so a music task with ids 12, 0, 7 and funcid 4 is
                        // offered.
                        if (timeLine.charAt(now.get(Calendar.HOUR_OF_DAY)) == '1' && !"3".equals(strings[0])) {
                            returnTime = 0;
                            showTaskStartDialog(strings[0], strings[1], strings[2], strings[3], strings[4]);
                            return;
                        }
                    } else {
                        // nextInt(2) yields 0 or 1, which gives each maskless entry a one-in-two
                        // chance per pass.
                        int i = rand.nextInt(2);
                        if (i == 1 && !"3".equals(strings[0])) {
                            returnTime = 0;
                            showTaskStartDialog(strings[0], strings[1], strings[2], strings[3], strings[4]);
                            return;
                        }
                    }
                }
            }
            returnTime++;
            onClickStart();

        } else {
            returnTime = 0;
            // Reached when dayTasks is null or the passes are used up.
            CommonUtils.showToast(this, "暂无任务哦,稍后再来");
        }
    }

    /**
     * Dispatches a confirmed task by its type code; type 3 and unknown codes open nothing. funcid
     * is parsed first, so a non-numeric value throws before any screen opens, and funcidd is
     * overwritten even for type 3.
     */
    private void runTask(String type, String firstId, String secondId, String thirdId, String funcid) {
        funcidd = Integer.parseInt(funcid);

        switch (type) {
            case "3":
                break;
            case "5":
                // Type 5 opens the detector with the task extras; onClickDetector opens the same
                // screen with none.
                startActivity(new Intent(this, HeartDetectorActivity.class).putExtra("x", "123").putExtra("funcid",
                        funcidd).putExtra("dayWhat", dayWhat));
                break;
            case "2":
                //深度呼吸
                openDeepBreathe(firstId);
                break;
            case "1":
                // The music chain runs loadBreathe1, 2 and 3 and then openBreathe. This loading
                // dialog is dismissed by openBreathe, or by any step that finds no record or fails
                // its download check.
                showLoadingDialog();

                //音乐减压
                loadBreathe1(firstId, secondId, thirdId);
                break;
            case "4":
                //立即减压
                openImm(firstId);
                break;
        }

    }

    /**
     * Starts the immediate-play service and its loading screen with type 1, isFinger true and the
     * task extras.
     */
    private void openImm(String immType) {
        startService(new Intent(this, ImmPlayService.class));
        startActivity(new Intent(this, ImmLoadingActivity.class).putExtra("type", 1).putExtra("isFinger", true)
                .putExtra("x", "123").putExtra("funcid", funcidd).putExtra("dayWhat", dayWhat));

        switch (immType) {
            case "1":
            case "2":
            case "3":
            case "4":
            default:
                break;
        }
    }

    /**
     * Looks the study up by its string id; when none exists it only logs and nothing opens. A
     * study is playable when its music and bgm files exist, its guide files exist if it has both a
     * guide and a bgm URL, and isLock is false. Playable studies open the premier run screen when
     * needcoin is 1 and the regular one otherwise.
     */
    private void openDeepBreathe(String studyId) {
        DeepBreatheStudy deepBreatheStudy = realm.where(DeepBreatheStudy.class).equalTo("id", studyId).findFirst();
        if (deepBreatheStudy == null) {
            System.out.println("任务不存在");
        } else {
            // Studies that lack either a guide or a bgm URL skip the guide check, so
            // musicGuideExist stays true for them.
            boolean musicGuideExist = true;
            if (!TextUtils.isEmpty(deepBreatheStudy.getMusic_guide()) && !TextUtils.isEmpty(deepBreatheStudy
                    .getBgmurl())) {
                musicGuideExist = deepBreatheStudy.isMusicGuideExist();
            }
            boolean bgmExist = deepBreatheStudy.isBgmExist() && musicGuideExist;
            if (deepBreatheStudy.isExist() && bgmExist && !isLock(deepBreatheStudy)) {
                startService(new Intent(this, BreatheDeepService.class));
                if (1 == deepBreatheStudy.getNeedcoin()) {
                    startActivity(new Intent(this, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe",
                            deepBreatheStudy.getId()).putExtra("x", deepBreatheStudy.getId()).putExtra("funcid",
                            funcidd).putExtra("dayWhat", dayWhat));
                } else {
                    startActivity(new Intent(this, BreatheDeepRunActivity.class).putExtra("deepBreathe",
                            deepBreatheStudy.getId()).putExtra("x", deepBreatheStudy.getId()).putExtra("funcid",
                            funcidd).putExtra("dayWhat", dayWhat));
                }
            } else {
                // Not playable: a locked study posts a BreatheDeepPayModel with code "3" on the
                // RxBus, and an unlocked one downloads its files first.
                if (isLock(deepBreatheStudy)) {
                    RxBus.getDefault().post(new BreatheDeepPayModel(deepBreatheStudy.getId(),
                            deepBreatheStudy.getMusicdesc(), "3"));
                } else {
                    // Studies with both a bgm and a guide URL go through downLoadPayMusic, which
                    // also fetches the guides and ends in the premier screen; the rest fetch music
                    // and bgm and end in the regular screen.
                    if (!TextUtils.isEmpty(deepBreatheStudy.getBgmurl()) && !TextUtils.isEmpty(deepBreatheStudy
                            .getMusic_guide())) {
                        downLoadPayMusic(deepBreatheStudy, deepBreatheStudy.getId(), funcidd, dayWhat);
                    } else {
                        downLoadMusic(deepBreatheStudy, deepBreatheStudy.getId(), funcidd, dayWhat);
                    }
                }
            }
        }
    }


    /**
     * Queues the bgm, then every guide file not yet on disk for the study's curver, and last the
     * main music, which is queued even when its file is present. The list then goes to
     * downLoadMulti, whose completion or etag-error callback dismisses the loading dialog shown
     * here.
     */
    private void downLoadPayMusic(DeepBreatheStudy deepBreatheStudy, String xID, final int funcId, final int dayWhat) {
        showLoadingDialog();
        String realPath = deepBreatheStudy.getRealPath();
        String bgmRealPath = deepBreatheStudy.getBgmRealPath();
        // The bgm is queued only when its path is non-empty.
        boolean hasBgmPath = !TextUtils.isEmpty(bgmRealPath);
        final List<DownLoadModel> mList = new ArrayList<>();
        if (hasBgmPath) {
            DownLoadModel bgm = new DownLoadModel(deepBreatheStudy.getBgmurl(), bgmRealPath, deepBreatheStudy
                    .getBgmurl_etag());
            mList.add(bgm);
        }
        if (deepBreatheStudy.getMusicGuideModel() != null && deepBreatheStudy.getMusicGuideModel().size() > 0) {
            List<DeepBreathePremierMusicGuide> musicGuideModel = deepBreatheStudy.getMusicGuideModel();
            for (DeepBreathePremierMusicGuide guide : musicGuideModel) {
                if (!guide.isGuideExist(deepBreatheStudy.getCurver())) {
                    DownLoadModel musicGuide = new DownLoadModel(guide.getGuide_url(), guide.getGuideRealPath
                            (deepBreatheStudy.getCurver()), guide.getGuide_url_etag());
                    mList.add(musicGuide);
                }
            }
        }
        DownLoadModel music = new DownLoadModel(deepBreatheStudy.getMusicurl(), realPath, deepBreatheStudy
                .getMusicurl_etag());
        mList.add(music);

        downLoadMulti(mList, deepBreatheStudy, xID, funcId, dayWhat);
    }


    /**
     * 批量下载
     */
    private void downLoadMulti(List<DownLoadModel> mList, DeepBreatheStudy deepBreatheStudy, String xID, final int
            funcId, final int dayWhat) {
        // Downloads every entry of mList in parallel through one FileDownloader queue and one
        // listener that is also built with mList. On completion it re-checks the music, bgm and
        // guide files on disk before opening the premier run screen with the xID, funcId and
        // dayWhat passed in.
        XinChaoFileDownloadListener downloadListener = new XinChaoFileDownloadListener(this, mList) {


            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("Download", "connected:" + "isContinue:" + isContinue + "|||" + soFarBytes + "/" + totalBytes);

            }

            @Override
            public void totalProgress(float v) {
                // 总体速度
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // The launch depends on the files found on disk, not on the task passed in; if any
                // file is still missing, only the dialog is dismissed.
                if (deepBreatheStudy.isExist() && deepBreatheStudy.isBgmExist() && deepBreatheStudy
                        .isMusicGuideExist()) {
                    startService(new Intent(StressCenterActivity.this, BreatheDeepService.class));
                    startActivity(new Intent(StressCenterActivity.this, BreatheDeepPremierRunActivity.class)
                            .putExtra("deepBreathe", deepBreatheStudy.getId()).putExtra("x", xID).putExtra("funcid",
                                    funcId).putExtra("dayWhat", dayWhat));

                }

                dismissLoadingDialog();
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                try {
                    // Removes the file at the failing task's path, then asks the user to download
                    // again. forceDelete throws IOException when the file is absent or cannot be
                    // removed, and that is only logged.
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(StressCenterActivity.this, "下载错误，请重新下载");
                dismissLoadingDialog();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> mDownloadList = new ArrayList<>();
        for (DownLoadModel downLoadModel : mList) {
            // Each model becomes a task with its URL and target path; the etag stays in the model
            // list the listener was built with.
            BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(downLoadModel.getUrl())
                    .setPath(downLoadModel.getFileName());
            mDownloadList.add(baseDownloadTask);
        }
        // No per-task progress callbacks are delivered, while completion and error callbacks still
        // are.
        queueSet.disableCallbackProgressTimes();
        // 所有任务在下载失败的时候都自动重试一次
        queueSet.setAutoRetryTimes(1);
        // downloadTogether runs the tasks in parallel rather than in sequence, and nothing starts
        // until start is called.
        queueSet.downloadTogether(mDownloadList);
        queueSet.start();
    }


    /**
     * 下载播放数据
     */
    private void downLoadMusic(DeepBreatheStudy deepBreatheStudy, String xID, final int funcId, final int dayWhat) {
        // Always queues the main music and then the bgm. On completion it opens the regular run
        // screen once both files exist; no guide files are fetched or checked.
        showLoadingDialog();
        String realPath = deepBreatheStudy.getRealPath();
        String bgmRealPath = deepBreatheStudy.getBgmRealPath();
        final List<DownLoadModel> mList = new ArrayList<>();

        DownLoadModel music = new DownLoadModel(deepBreatheStudy.getMusicurl(), realPath, deepBreatheStudy
                .getMusicurl_etag());
        DownLoadModel bgm = new DownLoadModel(deepBreatheStudy.getBgmurl(), bgmRealPath, deepBreatheStudy
                .getBgmurl_etag());
        mList.add(music);
        mList.add(bgm);


        XinChaoFileDownloadListener downloadListener = new XinChaoFileDownloadListener(this, mList) {


            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("Download", "connected:" + "isContinue:" + isContinue + "|||" + soFarBytes + "/" + totalBytes);

            }

            @Override
            public void totalProgress(float v) {
                // 总体速度
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // Only music and bgm are re-checked here, matching the two files queued above.
                if (deepBreatheStudy.isExist() && deepBreatheStudy.isBgmExist()) {
                    startService(new Intent(StressCenterActivity.this, BreatheDeepService.class));
                    startActivity(new Intent(StressCenterActivity.this, BreatheDeepRunActivity.class).putExtra
                            ("deepBreathe", deepBreatheStudy.getId()).putExtra("x", xID).putExtra("funcid", funcId)
                            .putExtra("dayWhat", dayWhat));
                }

                dismissLoadingDialog();
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                try {
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(StressCenterActivity.this, "下载错误，请重新下载");
                dismissLoadingDialog();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
        // Same queue set-up as in downLoadMulti: parallel tasks and no progress callbacks.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(downloadListener);
        List<BaseDownloadTask> mDownloadList = new ArrayList<>();
        for (DownLoadModel downLoadModel : mList) {
            BaseDownloadTask baseDownloadTask = FileDownloader.getImpl().create(downLoadModel.getUrl())
                    .setPath(downLoadModel.getFileName());
            mDownloadList.add(baseDownloadTask);
        }
        queueSet.disableCallbackProgressTimes();
        // 所有任务在下载失败的时候都自动重试一次
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(mDownloadList);
        queueSet.start();

    }

    /**
     * Returns true in exactly two cases: needcoin is 1 and nobody is logged in, or needcoin is not
     * 0 and the study has no music URL. A null study counts as unlocked. Examples: needcoin 1,
     * logged in, music URL present gives false; needcoin 2 with an empty music URL gives true even
     * when logged in; needcoin 0 is never locked.
     */
    private boolean isLock(DeepBreatheStudy deepBreatheStudy) {
        if (deepBreatheStudy == null) {
            return false;
        }
        if ((CommonUtils.isLogin() || !"1".equals(String.valueOf(deepBreatheStudy.getNeedcoin())))
                && (deepBreatheStudy.getNeedcoin() == 0 || !TextUtils.isEmpty(deepBreatheStudy.getMusicurl()))) {
            return false;
        }
        return true;
    }

    /**
     * Last step of the music chain: it dismisses the loading dialog from runTask and opens the
     * player with the three slot ids as x, y and z, where "0" marks an empty slot.
     */
    private void openBreathe(String firstId, String secondId, String thirdId) {
        dismissLoadingDialog();
        startService(new Intent(this, NewBreatheService.class));
        startActivity(new Intent(this, NewBreatheActivity.class).putExtra("x", firstId).putExtra("y", secondId).putExtra
                ("z", thirdId).putExtra("funcid", funcidd).putExtra("dayWhat", dayWhat));

    }

    /**
     * First of three steps of the same shape, one per music slot. A slot of "0" is skipped;
     * otherwise its NewBreatheMusic record must exist, and a missing file is downloaded before
     * control moves to the next step. Example: ids 12, 0, 7 check record 12, skip slot two, check
     * record 7 and then call openBreathe("12", "0", "7").
     */
    private void loadBreathe1(String firstId, String secondId, String thirdId) {
        if (!"0".equals(firstId)) {
            // Throws NumberFormatException for a non-numeric id.
            int i = Integer.parseInt(firstId);
            NewBreatheMusic musicOne = realm.where(NewBreatheMusic.class).equalTo("id", i).findFirst();
            // A missing record ends the chain: the dialog is dismissed and no later slot is
            // checked.
            if (musicOne == null) {
                System.out.println("任务不存在");
                dismissLoadingDialog();
                CommonUtils.showToast(this, "任务不存在");
            } else {
                if (!musicOne.isExist()) {
                    List<DownLoadModel> mList = new ArrayList<>();
                    DownLoadModel downLoadModel = new DownLoadModel(musicOne.getMusicurl(), musicOne.getRealPath(),
                            musicOne.getMusicurl_etag());
                    mList.add(downLoadModel);
                    // Single-file download with a one-entry list for the listener. Success moves
                    // on to loadBreathe2; an etag error deletes the file, shows a toast and ends
                    // the chain.
                    FileDownloader.getImpl().create(musicOne.getMusicurl()).setPath(musicOne.getRealPath()).setListener(new
                            XinChaoFileDownloadListener(this, mList) {

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int
                                soFarBytes, int totalBytes) {

                        }

                        @Override
                        public void totalProgress(float v) {
                            // 总体速度
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                        }

                        @Override
                        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes,
                                             int soFarBytes) {
                        }

                        @Override
                        public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                            loadBreathe2(firstId, secondId, thirdId);
                        }

                        @Override
                        public void checkEtagError(BaseDownloadTask task) {
                            try {
                                FileUtils.forceDelete(new File(task.getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            CommonUtils.showToast(StressCenterActivity.this, "下载错误，请重新下载");
                            dismissLoadingDialog();
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
                } else {
                    // The file is already present, so the chain continues without a download.
                    loadBreathe2(firstId, secondId, thirdId);
                }
            }
        } else {
            loadBreathe2(firstId, secondId, thirdId);
        }
    }

    /**
     * Second slot, with the same checks as loadBreathe1; it continues to loadBreathe3.
     */
    private void loadBreathe2(String firstId, String secondId, String thirdId) {
        if (!"0".equals(secondId)) {
            int i = Integer.parseInt(secondId);
            NewBreatheMusic musicOne = realm.where(NewBreatheMusic.class).equalTo("id", i).findFirst();
            if (musicOne == null) {
                System.out.println("任务不存在");
                dismissLoadingDialog();
                CommonUtils.showToast(this, "任务不存在");
            } else {
                if (!musicOne.isExist()) {
                    List<DownLoadModel> mList = new ArrayList<>();
                    DownLoadModel downLoadModel = new DownLoadModel(musicOne.getMusicurl(), musicOne.getRealPath(),
                            musicOne.getMusicurl_etag());
                    mList.add(downLoadModel);
                    FileDownloader.getImpl().create(musicOne.getMusicurl()).setPath(musicOne.getRealPath()).setListener(new
                            XinChaoFileDownloadListener(this, mList) {

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int
                                soFarBytes, int totalBytes) {

                        }

                        @Override
                        public void totalProgress(float v) {
                            // 总体速度
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                        }

                        @Override
                        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes,
                                             int soFarBytes) {
                        }

                        @Override
                        public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                            loadBreathe3(firstId, secondId, thirdId);
                        }

                        @Override
                        public void checkEtagError(BaseDownloadTask task) {
                            try {
                                FileUtils.forceDelete(new File(task.getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            CommonUtils.showToast(StressCenterActivity.this, "下载错误，请重新下载");
                            dismissLoadingDialog();
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
                } else {
                    loadBreathe3(firstId, secondId, thirdId);
                }
            }
        } else {
            loadBreathe3(firstId, secondId, thirdId);
        }
    }

    /**
     * Third slot, with the same checks; every successful path ends in openBreathe.
     */
    private void loadBreathe3(String firstId, String secondId, String thirdId) {
        if (!"0".equals(thirdId)) {
            int i = Integer.parseInt(thirdId);
            NewBreatheMusic musicOne = realm.where(NewBreatheMusic.class).equalTo("id", i).findFirst();
            if (musicOne == null) {
                System.out.println("任务不存在");
                dismissLoadingDialog();
                CommonUtils.showToast(this, "任务不存在");
            } else {
                if (!musicOne.isExist()) {
                    List<DownLoadModel> mList = new ArrayList<>();
                    DownLoadModel downLoadModel = new DownLoadModel(musicOne.getMusicurl(), musicOne.getRealPath(),
                            musicOne.getMusicurl_etag());
                    mList.add(downLoadModel);
                    FileDownloader.getImpl().create(musicOne.getMusicurl()).setPath(musicOne.getRealPath()).setListener(new
                            XinChaoFileDownloadListener(this, mList) {

                        @Override
                        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                        }

                        @Override
                        protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int
                                soFarBytes, int totalBytes) {

                        }

                        @Override
                        public void totalProgress(float v) {
                            // 总体速度
                        }

                        @Override
                        protected void blockComplete(BaseDownloadTask task) {
                        }

                        @Override
                        protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes,
                                             int soFarBytes) {
                        }

                        @Override
                        public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                            openBreathe(firstId, secondId, thirdId);
                        }

                        @Override
                        public void checkEtagError(BaseDownloadTask task) {
                            try {
                                FileUtils.forceDelete(new File(task.getPath()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            CommonUtils.showToast(StressCenterActivity.this, "下载错误，请重新下载");
                            dismissLoadingDialog();
                        }

                        @Override
                        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        }

                        @Override
                        protected void warn(BaseDownloadTask task) {

                        }
                    }).start();
                } else {
                    openBreathe(firstId, secondId, thirdId);
                }
            }
        } else {
            openBreathe(firstId, secondId, thirdId);
        }
    }

    /**
     * Opens the detector only once camera permission is granted. Without it, the answer to the
     * request arrives in onRequestPermissionsResult, which calls this method again so the granted
     * path starts the detector.
     */
    @OnClick({R.id.layout_stress_center_hbr, R.id.layout_stress_center_br})
    void onClickDetector() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    MY_PERMISSIONS_REQUEST_CAMERA_DETECTOR);
        } else {
            startActivity(new Intent(this, HeartDetectorActivity.class));
        }
    }

    /**
     * Request code that ties the permission answer back to onClickDetector.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA_DETECTOR = 711;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA_DETECTOR:
                // An empty result array, as after a cancelled request, counts as a denial and
                // shows the failure toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onClickDetector();
                } else {
                    CommonUtils.showToast(this, R.string.str_camera_permission_fail);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills the histogram with one day per slot: i counts down from 6 to 0, so slot 6 is six days
     * ago and slot 0 is today. Each day's member records with mon_time between 00:00:00 and
     * 23:59:59 of that day, in milliseconds, are passed newest first. member must be non-null, and
     * onResume checks this before calling.
     */
    private void initCharData() {
        for (int i = 6; i >= 0; i--) {
            // A fresh Calendar for each day keeps the offsets from adding up across iterations.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, -i);
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            long startTime = calendar.getTimeInMillis();
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            long endTime = calendar.getTimeInMillis();
            RealmResults<DetectorRecord> all = realm.where(DetectorRecord.class).between("mon_time", startTime, endTime).equalTo("userHtid", member.getHtid()).findAll();
            all = all.sort("mon_time", Sort.DESCENDING);
            System.out.println("day=" + i + ",size=" + all.size());
            mHistogramView.addDetectorRecord(i, all);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Everything is recomputed on each resume, so the scores and chart pick up records added
        // by the screens a task opened. initMainData may finish the activity and return early. The
        // date is still set in that case, and the chart is skipped when no member was found.
        initMainData();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        tvCenterDate.setText(sdf.format(new Date()));
        if (member != null) {
            initCharData();
        }

    }

    /**
     * Picks one of eleven tip images by score band. Up to 29, 30-39, 40-49 and 50-59 take images 1
     * to 4; five-point bands from 60-64 to 80-84 take images 5 to 9; 85-88 takes image 10, and 89
     * or more takes image 11. Example: a score of 72 falls in 70-74 and shows image 7. A negative
     * score shows image 1.
     */
    @OnClick(R.id.layout_stress_center_score)
    void onClickScore() {
        MobclickAgent.onEvent(this, "DetectorClickIntroduce");
        View view = View.inflate(this, R.layout.dialog_center_score_tips, null);
        final Dialog builder = new Dialog(this, R.style.loading_dialog);
        Window window = builder.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.loading_dialog_animation);
        builder.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        RelativeLayout rlCoefficient = (RelativeLayout) view.findViewById(R.id.layout_dialog_center_score_tips);
        imgClose.setOnClickListener(v -> builder.dismiss());
        builder.setCanceledOnTouchOutside(true);
        if (score <= 29) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_1);
        } else if (score <= 39) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_2);
        } else if (score <= 49) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_3);
        } else if (score <= 59) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_4);
        } else if (score <= 64) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_5);
        } else if (score <= 69) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_6);
        } else if (score <= 74) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_7);
        } else if (score <= 79) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_8);
        } else if (score <= 84) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_9);
        } else if (score < 89) {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_10);
        } else {
            rlCoefficient.setBackgroundResource(R.mipmap.pressure_fruit_stroke_coefficient_11);
        }
        builder.show();
    }

    /**
     * Returns today's day of the plan, counting from 1. createdTime is in seconds, and the second
     * argument is the plan length. The cursor starts at 23:59:59 of the creation day, and pass i
     * tests whether now is before the end of the day i days after creation. Example: created at
     * 10:00 on some day and now 15:00 two days later, with plan length 7, the first two ends have
     * passed and the third has not, so the result is 3. If every end has passed, or the length is
     * 0, it returns 1.
     */
    private int getDayWhat(long createdTime, int dayWhat) {
        long nowTime = new Date().getTime();
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(createdTime * 1000));
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        for (int i = 0; i < dayWhat; i++) {
            // The offset is added before the test and removed after it, so each pass measures i
            // days from the creation day instead of summing offsets.
            now.add(Calendar.DATE, i);
            if (nowTime < now.getTimeInMillis()) {
                System.out.println("return:" + (i + 1));
                return i + 1;
            }
            now.add(Calendar.DATE, -i);
        }
        System.out.println("return:" + 1);

        return 1;
    }

    private void getDayTask() {
        String s = "1,2,3,4,5,6";
        String strings[] = s.split(",");

        int b[] = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            b[i] = Integer.parseInt(strings[i]);
        }
    }

    /**
     * Builds the offer dialog for one task type. Its start button dismisses it and passes the same
     * arguments to runTask. When a record the dialog needs is missing, it shows a toast and
     * returns before show, so no dialog appears. Type 3 and unknown types show the layout's
     * default content.
     */
    private void showTaskStartDialog(String type, String firstId, String secondId, String thirdId, String funcid) {
        View view = View.inflate(this, R.layout.dialog_task_start, null);
        final Dialog builder = new Dialog(this, R.style.loading_dialog);
        Window window = builder.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        builder.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        SimpleDraweeView dwIcon = (SimpleDraweeView) view.findViewById(R.id.dw_task_icon);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_task_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_task_content);
        TextView tvStart = (TextView) view.findViewById(R.id.tv_task_start);
        SimpleDraweeView dwBreathe1 = (SimpleDraweeView) view.findViewById(R.id.dw_task_breathe_1);
        SimpleDraweeView dwBreathe2 = (SimpleDraweeView) view.findViewById(R.id.dw_task_breathe_2);
        SimpleDraweeView dwBreathe3 = (SimpleDraweeView) view.findViewById(R.id.dw_task_breathe_3);
        ImageView imgDivider1 = (ImageView) view.findViewById(R.id.img_task_divider1);
        ImageView imgDivider2 = (ImageView) view.findViewById(R.id.img_task_divider2);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                runTask(type, firstId, secondId, thirdId, funcid);
            }
        });

        builder.setCanceledOnTouchOutside(true);
        switch (type) {
            case "1":
                dwIcon.setImageURI(Uri.parse("res:///" + R.mipmap.task_music));
                tvTitle.setText("音乐减压");
                String content = "";
                // Each non-"0" slot shows its thumbnail and adds one description line. Example:
                // ids 12, 0, 7 show images one and three and divider one, because a later slot is
                // set, but not divider two; the text has two lines.
                if (!"0".equals(firstId)) {
                    dwBreathe1.setVisibility(View.VISIBLE);
                    // Integer.valueOf throws NumberFormatException for a non-numeric id.
                    int i = Integer.valueOf(firstId);
                    NewBreatheMusic musicTask = realm.where(NewBreatheMusic.class).equalTo("id", i).findFirst();
                    if (musicTask == null) {
                        CommonUtils.showToast(this, "任务不存在");
                        return;
                    }
                    dwBreathe1.setImageURI(Uri.parse(musicTask.getResurl()));
                    content = musicTask.getMusicdesc() + "\n";
                    if (!"0".equals(secondId) || !"0".equals(thirdId)) {
                        imgDivider1.setVisibility(View.VISIBLE);
                    }
                }
                if (!"0".equals(secondId)) {
                    dwBreathe2.setVisibility(View.VISIBLE);
                    int i = Integer.valueOf(secondId);
                    NewBreatheMusic musicTask = realm.where(NewBreatheMusic.class).equalTo("id", i).findFirst();
                    if (musicTask == null) {
                        CommonUtils.showToast(this, "任务不存在");
                        return;
                    }
                    Uri p = Uri.parse(musicTask.getResurl());
                    content = content + musicTask.getMusicdesc() + "\n";
                    dwBreathe2.setImageURI(p);
                    if (!"0".equals(thirdId)) {
                        imgDivider2.setVisibility(View.VISIBLE);
                    }
                }
                if (!"0".equals(thirdId)) {
                    int i = Integer.valueOf(thirdId);
                    dwBreathe3.setVisibility(View.VISIBLE);
                    NewBreatheMusic musicTask = realm.where(NewBreatheMusic.class).equalTo("id", i).findFirst();
                    if (musicTask == null) {
                        CommonUtils.showToast(this, "任务不存在");
                        return;
                    }
                    Uri p = Uri.parse(musicTask.getResurl());
                    content = content + musicTask.getMusicdesc() + "\n";
                    dwBreathe3.setImageURI(p);
                }
                tvContent.setText(content);
                break;
            case "2":
                dwIcon.setImageURI(Uri.parse("res:///" + R.mipmap.task_deep_breathe));
                // Deep-breathing studies are looked up by the raw string id, while music records
                // use integer ids.
                DeepBreatheStudy breatheStudy = realm.where(DeepBreatheStudy.class).equalTo("id", firstId).findFirst();
                if (breatheStudy == null) {
                    CommonUtils.showToast(this, "任务不存在");
                    return;
                }
                tvContent.setText(breatheStudy.getMusicdesc());
                tvTitle.setText("潮呼吸");
                break;
            case "3":
                break;
            case "4":
                dwIcon.setImageURI(Uri.parse("res:///" + R.mipmap.task_imm));
                tvContent.setText("");
                tvTitle.setText("临阵减压");
                break;
            case "5":
                dwIcon.setImageURI(Uri.parse("res:///" + R.mipmap.task_detector));
                tvContent.setText("");
                tvTitle.setText("读心");
                break;
        }

        builder.show();
    }

    /**
     * Reloads the member and plan and recomputes dayWhat, dayTasks, score, imgUrl, hbr, br,
     * dateTimes and the header views. With no member it opens login and finishes, and a plan that
     * parses to null also finishes the screen. An exception while loading only returns, leaving
     * every field as the previous resume left it.
     */
    private void initMainData() {
        PlanTaskModel planTaskModel;
        try {
            member = BaseApplicationLike.getInstance().getMember();
            if (member == null) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            }

            // The plan is a JSON string saved under the "planDataa" key of the application's
            // shared preferences; an absent key reads as the empty string.
            String planData = BaseApplicationLike.getInstance().sp.getString("planDataa", "");
            planTaskModel = JSON.parseObject(planData, PlanTaskModel.class);

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (planTaskModel == null) {
            finish();
            return;
        }
        PlanPicShowModel currentPlanPicShowModel = JSON.parseObject(planTaskModel.getPicshow(), PlanPicShowModel
                .class);
        List<PlanModel> currentPlanModel = JSON.parseArray(planTaskModel.getPlan(), PlanModel.class);
        System.out.println("今天是第" + getDayWhat(planTaskModel.getCreated_at(), currentPlanModel.size()) + "天");
        dayWhat = getDayWhat(planTaskModel.getCreated_at(), currentPlanModel.size());

        // getDayWhat returns at most the plan length, except that an empty plan still yields 1.
        // This check then fails, and dayTasks keeps its old value.
        if (dayWhat <= currentPlanModel.size()) {
            PlanModel planModel = currentPlanModel.get(dayWhat - 1);

            dayTasks = planModel.getExec();
        }
        // Example: a plan score of 80, eachscore 5 and 3 pushed tasks give 65; backscore 2 and 4
        // records with peace above 12 then give 73. Each adjustment has its own try, so one
        // failing query leaves the other applied.
        score = planTaskModel.getScore();

        //去除已完成任务分数
        try {
            RealmResults<TaskPushModel> taskPushModels = realm.where(TaskPushModel.class).equalTo("htid", "" +
                    BaseApplicationLike.getInstance().getMember().getHtid()).findAll();
            score -= planTaskModel.getEachscore() * taskPushModels.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //加回心率记录分数
            RealmResults<DetectorRecord> detectorRecords = realm.where(DetectorRecord.class).equalTo("userHtid", "" +
                    BaseApplicationLike.getInstance().getMember().getHtid()).greaterThan("peace", 12).findAll();
            score += planTaskModel.getBackscore() * detectorRecords.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri parse;
        // Cover tiers: up to 25 easy, 26-50 low, 51-75 med and above 75 high, so the 73 above
        // picks med. Without a picture set, the cover and imgUrl are left as they were.
        if (currentPlanPicShowModel != null) {
            if (score <= 25) {
                parse = Uri.parse(currentPlanPicShowModel.getEasy());
                imgUrl = currentPlanPicShowModel.getEasy();
            } else if (score <= 50) {
                parse = Uri.parse(currentPlanPicShowModel.getLow());
                imgUrl = currentPlanPicShowModel.getLow();
            } else if (score <= 75) {
                parse = Uri.parse(currentPlanPicShowModel.getMed());
                imgUrl = currentPlanPicShowModel.getMed();
            } else {
                parse = Uri.parse(currentPlanPicShowModel.getHigh());
                imgUrl = currentPlanPicShowModel.getHigh();
            }

            dwCover.setImageURI(parse);
        }


        RealmResults<DetectorRecord> all = realm.where(DetectorRecord.class).equalTo("userHtid", member.getHtid())
                .findAll();
        // Sorting by id descending makes element 0 the record with the highest id, which is taken
        // as the latest reading.
        all = all.sort("id", Sort.DESCENDING);
        if (all.size() > 0) {
            tvCenterBr.setNumber(all.get(0).getBr(), 1500);
            tvCenterHbr.setNumber(all.get(0).getHbr(), 1500);
            hbr = all.get(0).getHbr();
            br = all.get(0).getBr();
        } else {
            tvCenterBr.setNumber(0);
            tvCenterHbr.setNumber(0);
        }
        if (planTaskModel != null) {
            tvCenterCoefficient.setNumber(score, 1500);
        }

        Calendar calendar = Calendar.getInstance();
        // created_at is in seconds, hence the 1000L. Slot 0 gets the creation day's midnight and
        // each later slot one day more, so slot 6 is six days after creation.
        calendar.setTime(new Date(planTaskModel.getCreated_at() * 1000L));
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        for (int i = 0; i < dateTimes.length; i++) {
            dateTimes[i] = calendar.getTimeInMillis();
            calendar.add(Calendar.DATE, 1);
        }
        System.out.println(JSON.toJSONString(dateTimes));

    }

    /**
     * Fetches up to 200 music records (page 0, mtype 0) and, when the status is 1, upserts them
     * into NewBreatheMusic in one realm transaction; any other status changes nothing. The data is
     * turned back into a JSON string because createOrUpdateAllFromJson reads JSON and updates
     * existing rows by primary key.
     */
    private void initBreatheData() {
        String url = ServerConfig.getReleaseServer() + "migrate/sync/GetMusic";
        Map<String, String> params = new HashMap<>();
        params.put("mtype", "0");
        params.put("p", "0");
        params.put("c", "200");
        Map<String, String> map = new HashMap<>();
        map.put("ver", "1");
        HttpUtils.getByMap(this, url, params, map, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // If a failure arrives while a transaction begun in onNext is still open, it is
                // cancelled so the realm is not left mid-write.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                if (jsonResult != null && jsonResult.getStatus() == 1) {
                    realm.beginTransaction();
                    realm.createOrUpdateAllFromJson(NewBreatheMusic.class, JSON.toJSONString(jsonResult
                            .getData()));
                    realm.commitTransaction();
                }
            }
        });
    }

    /**
     * The same sync for breathing studies with mtype 23, with the member's token added to the
     * second map. When there is no member the exception is caught, and the request goes out
     * without a token.
     */
    private void initBreatheStudy() {
        String url = ServerConfig.getReleaseServer() + "migrate/sync/GetBreathMethod";
        Map<String, String> params = new HashMap<>();
        params.put("p", "0");
        params.put("c", "200");
        params.put("mtype", "23");
        Map<String, String> map = new HashMap<>();
        map.put("ver", "1");
        try {
            map.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, params, map, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // Status 1 is the only value treated as success; all studies in the response are
                // written in a single transaction.
                if (jsonResult != null && 1 == (jsonResult.getStatus())) {
                    realm.beginTransaction();
                    realm.createOrUpdateAllFromJson(DeepBreatheStudy.class,
                            JSON.toJSONString(jsonResult.getData()));
                    realm.commitTransaction();
                }
            }
        });
    }
}
