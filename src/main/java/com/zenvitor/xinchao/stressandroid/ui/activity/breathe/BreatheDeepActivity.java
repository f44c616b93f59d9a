/*
 * Shows the list of breathing exercises of music type 23 and decides whether to play, buy or
 * download each one. initView starts a server fetch, and pull-to-refresh repeats it. The reply is
 * written into the inherited Realm, and queryOnRealm then rebuilds the adapter from the stored
 * rows. Purchase results and bus events funnel back into a delayed RELOAD_LIST refresh, and
 * jumpBuyId and payMusicId carry pending actions across that reload. Playback needs every media
 * file on disk, so missing files are queued with FileDownloader, and the matching run activity
 * starts once they are present.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.pay.BreatheDeepPayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.BreatheDeepService;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.BreatheDeepRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.otto.Subscribe;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import org.apache.commons.io.FileUtils;

public class BreatheDeepActivity extends BasePayActivity {

    private final static int LOGIN_REQUEST = 776;

    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.rv_breathe_deep)
    MyRecyclerView rvBreatheDeep;
    @Bind(R.id.ptr_recyclerView)
    StressRefreshLayout refreshLayout;

    /**
     * Only page is reset, to 0 on each refresh, so every load asks for the first 200 items.
     */
    private int page = 0;
    private int size = 200;

    private BreatheDeepRecyclerAdapter adapter;
    private RealmResults<DeepBreatheStudy> realmResults;
    int textColor;
    /**
     * Message code passed to handle by needRefreshList and payResult and matched in handler to
     * trigger an auto-refresh.
     */
    private static final int RELOAD_LIST = 845;

    /**
     * Set only by a successful payment; consumed and cleared by the next queryOnRealm to decide
     * whether to show the purchase dialog.
     */
    private String payMusicId = null;// 付费id
    /**
     * Id of an item whose purchase flow should open after the next list load; any value of 0 or
     * below means no pending jump.
     */
    private int jumpBuyId = -1;// 跳转购买id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breathe_deep);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int what) {
        // Other message codes are ignored.
        switch (what) {
            case RELOAD_LIST:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    protected void initView() {
        // Read before the first load so queryOnRealm can open the purchase flow once the list is
        // ready.
        jumpBuyId = getIntent().getIntExtra("jumpBuyId", -1);
        // Registration is undone in onDestroy; without it the Otto @Subscribe method
        // onReceiveEvent would get no bus events.
        MainThreadBus.getInstance().register(this);
        CommonUtils.setStatusBarColor(this, Color.parseColor("#ECECEB"));
        layoutGeneralTitleBg.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvTitleTitle.setText("潮呼吸");
        textColor = ContextCompat.getColor(this, R.color.breathe_deep_runner_color);
        tvTitleTitle.setTextColor(textColor);
        // The first load uses page 0 and size 200, giving request parameters p=0 and c=200.
        initBreatheStudy(page, size);
    }

    @Override
    protected void setListener() {
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 0;
                initBreatheStudy(page, size);
            }
        });
        // Keeps the refresh indicator visible for at least 2000 ms even when the data returns
        // sooner.
        refreshLayout.setLoadingMinTime(2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    /**
     * 加载潮呼吸数据
     */
    private void initBreatheStudy(int page, int pagesize) {
        // When offline, cached rows are shown right away. The request below is still issued, and
        // its error path ends the refresh.
        if (!NetworkUtils.isConnected(this)) {
            queryOnRealm();
        }
        final String url = ServerConfig.getReleaseServer() + "migrate/sync/GetBreathMethod";
        HashMap<String, String> map = new HashMap<>();
        map.put("p", page + "");
        map.put("c", pagesize + "");
        map.put("mtype", "23");

        HashMap<String, String> header = new HashMap<>();
        header.put("ver", "1");
        // If reading the member token throws, the request is sent with only the ver header.
        try {
            header.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.getByMap(this, url, map, header, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Cancels any transaction left open in the Realm so that a later beginTransaction
                // does not start inside one.
                if (BreatheDeepActivity.this.realm != null && BreatheDeepActivity.this.realm.isInTransaction()) {
                    BreatheDeepActivity.this.realm.cancelTransaction();
                }
                refreshLayout.refreshComplete();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult != null) {
                    // Status 1 means success. The data is converted to JSON and upserted, so
                    // existing rows are updated in place rather than duplicated, and the list is
                    // then rebuilt from Realm.
                    if (1 == jsonResult.getStatus()) {
                        realm.beginTransaction();
                        realm.createOrUpdateAllFromJson(DeepBreatheStudy.class, JSON.toJSONString(jsonResult.getData()));
                        realm.commitTransaction();
                        queryOnRealm();
                    } else {
                        // Any other status, or a null result, only stops the refresh indicator and
                        // leaves the list as it was.
                        refreshLayout.refreshComplete();
                    }
                } else {
                    refreshLayout.refreshComplete();
                }
            }
        });
    }

    /**
     * Rebuilds the list from every stored row with musictype "23", sorted by index, and handles
     * any pending purchase jump or purchase-success dialog.
     */
    private void queryOnRealm() {
        RealmQuery<DeepBreatheStudy> query = realm.where(DeepBreatheStudy.class);
        query.equalTo("musictype", "23");
        realmResults = query.findAll();
        realmResults = realmResults.sort("index");
        // A new adapter and layout manager are created on every call, so each reload replaces the
        // previous list wholesale.
        adapter = new BreatheDeepRecyclerAdapter(this, realmResults);
        rvBreatheDeep.setLayoutManager(new LinearLayoutManager(this));
        rvBreatheDeep.setAdapter(adapter);
        refreshLayout.refreshComplete();
        try {
            // If no row has this id, study is null and the resulting exception is swallowed before
            // the reset, so jumpBuyId keeps its value until a later reload finds the row.
            if (jumpBuyId > 0) {
                DeepBreatheStudy study = realm.where(DeepBreatheStudy.class).equalTo("id", String.valueOf(jumpBuyId)).findFirst();
                // 跳转支付
                onReceiveEvent(new BreatheDeepPayModel(String.valueOf(jumpBuyId), study.getMusicdesc(), "3"));
                // 重置
                jumpBuyId = -1;
            }
        } catch (Exception e) {
        }

        if (!TextUtils.isEmpty(payMusicId)) {
            try {
                DeepBreatheStudy study = realm.where(DeepBreatheStudy.class).equalTo("id", payMusicId).findFirst();
                // The dialog appears only if the reloaded row now counts as unlocked, for example
                // because the purchase filled in its music URL. payMusicId is cleared either way,
                // so the check runs once per payment.
                if (!isLock(study)) {
                    showBuySuccessDialog(study);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            payMusicId = null;
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the id; the purchase jump happens on the next queryOnRealm, such as after a
        // refresh.
        jumpBuyId = intent.getIntExtra("jumpBuyId", -1);
    }

    /**
     * Returns true when the item cannot be played yet. That happens when it costs coins and the
     * user is logged out, or when it costs coins but has no music URL. Example: needcoin 2, logged
     * in, empty musicurl gives true; needcoin 0 always gives false; null gives false.
     */
    private boolean isLock(DeepBreatheStudy study) {
        if (study == null) {
            return false;
        }
        if (!CommonUtils.isLogin() && 1 == study.getNeedcoin()) {
            return true;
        }
        if (study.getNeedcoin() != 0) {
            if (TextUtils.isEmpty(study.getMusicurl())) {// 若路径空则未购买
                return true;
            }
        }
        return false;
    }

    @Subscribe
    public void onReceiveEvent(final BreatheDeepPayModel model) {
        checkPay(model);
    }

    /**
     * 需要刷新列表
     */
    @Override
    public void needRefreshList(int type) {
        // Type 2 shows a toast and type 3 reloads silently, both after 1000 ms; other types do
        // nothing.
        switch (type) {
            case 2:
                CommonUtils.showToast(this, "已拥有此项目，正在刷新列表");
                handle(RELOAD_LIST, 1000);
                break;
            case 3:
                handle(RELOAD_LIST, 1000);
                break;
        }
    }


    @Override
    protected void payResult(int requestCode, int resultCode, String payMusicId) {
        // Code 200 saves the purchased id and schedules a reload after 1500 ms, so queryOnRealm
        // can show the success dialog from fresh data. Code 500 shows a failure toast, and other
        // codes are ignored.
        switch (resultCode) {
            case 200:// 支付成功
                // 交与列表更新
                this.payMusicId = payMusicId;
                handle(RELOAD_LIST, 1500);
                break;
            case 500:// 支付失败
                CommonUtils.showToast(this, "支付失败");
                break;
        }
    }


    private void showBuySuccessDialog(DeepBreatheStudy study) {
        View view = View.inflate(this, R.layout.dialog_general_success, null);
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);//创建Dialog并设置样式主题
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        final RelativeLayout.LayoutParams layout = new RelativeLayout.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, layout);
        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);//关闭
        TextView tvUseNow = (TextView) view.findViewById(R.id.tv_task_start_cancel);//马上使用
        TextView tvTaskTitle = (TextView) view.findViewById(R.id.tv_task_content);
        TextView tvDialogFooterDesc = (TextView) view.findViewById(R.id.tv_dialog_success_text_footer);
        tvUseNow.setText("马上使用");
        tvTaskTitle.setText("购买成功");
        // The two-argument fromHtml exists from API 24 (N); older devices use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvDialogFooterDesc.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录", Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvDialogFooterDesc.setText(Html.fromHtml("可随时在【<b><tt>系统消息</tt></b>】中查看购买记录"));
        }
        imgClose.setOnClickListener(view1 -> dialog.dismiss());
        // Use now starts playback or download for the purchased item and then closes the dialog.
        tvUseNow.setOnClickListener(view12 -> {
            playOrDownload(study);
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    private void playOrDownload(DeepBreatheStudy study) {
        // The guide check counts as satisfied when the item has no guide or no background URL,
        // since no guide files are expected then; otherwise the guide files must be on disk.
        boolean musicGuideExist = (TextUtils.isEmpty(study.getMusic_guide()) || TextUtils.isEmpty(study.getBgmurl())) || study.isMusicGuideExist();
        boolean existFile = study.isBgmExist();
        // 完全存在
        if (study.isExist() && (existFile && musicGuideExist) && !isLock(study)) {
            startService(new Intent(this, BreatheDeepService.class));
            if ((1 == study.getNeedcoin())) {
                startActivity(new Intent(this, BreatheDeepPremierRunActivity.class)
                        .putExtra("deepBreathe", study.getId()));
            } else {
                startActivity(new Intent(this, BreatheDeepRunActivity.class)
                        .putExtra("deepBreathe", study.getId()));
            }
        } else if (isLock(study)) {
            // A locked item is posted as a payment request with type "3" instead of being played.
            RxBus.getDefault().post(new BreatheDeepPayModel(study.getId(), study.getMusicdesc(), "3"));
        } else {
            // Items with both a background URL and a guide use the multi-file paid download; all
            // others download only music and background.
            if (!TextUtils.isEmpty(study.getBgmurl()) && !TextUtils.isEmpty(study.getMusic_guide())) {
                downLoadPayMusic(study);
            } else {
                // 下载音乐
                downLoadMusic(study);
            }
        }
    }

    /**
     * 下载(付费)
     */
    private void downLoadPayMusic(DeepBreatheStudy study) {
        showLoadingDialog();
        String musicRealPath = study.getRealPath();
        String bgmuRealPath = study.getBgmRealPath();
        // The background file is queued only when the study gives a local path for it.
        boolean isBgm = !TextUtils.isEmpty(bgmuRealPath);
        List<DownLoadModel> models = new ArrayList<>();
        if (isBgm) {
            models.add(new DownLoadModel(study.getBgmurl(), bgmuRealPath, study.getBgmurl_etag()));
        }
        if (study.getMusicGuideModel() != null && study.getMusicGuideModel().size() > 0) {
            for (DeepBreathePremierMusicGuide guide : study.getMusicGuideModel()) {
                // 过滤已下载的指导语
                if (!guide.isGuideExist(study.getCurver())) {
                    models.add(new DownLoadModel(guide.getGuide_url(), guide.getGuideRealPath(study.getCurver()), guide.getGuide_url_etag()));
                }
            }
        }
        // The main music is always queued last, whether or not it already exists.
        models.add(new DownLoadModel(study.getMusicurl(), musicRealPath, study.getMusicurl_etag()));
        downLoadMulti(models, study);
    }

    private void downLoadMulti(List<DownLoadModel> models, DeepBreatheStudy study) {
        XinChaoFileDownloadListener listener = new XinChaoFileDownloadListener(this, models) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("Download", "connected:isContinue:" + isContinue + "|||" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void totalProgress(float totalPercent) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // Launches the premium runner only when the music, background and guide files all
                // exist; otherwise this callback just dismisses the loading dialog.
                if (study.isExist() && study.isBgmExist() && study.isMusicGuideExist()) {
                    startService(new Intent(BreatheDeepActivity.this, BreatheDeepService.class));
                    startActivity(new Intent(BreatheDeepActivity.this, BreatheDeepPremierRunActivity.class)
                            .putExtra("deepBreathe", study.getId()));
                }
                dismissLoadingDialog();
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                try {
                    // The file that failed its etag check is deleted so a later attempt downloads
                    // it again instead of finding a bad file on disk.
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(BreatheDeepActivity.this, "下载错误，请重新下载");
                dismissLoadingDialog();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel model : models) {
            // Each model's URL becomes a task written to that model's local file name.
            BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl());
            task.setPath(model.getFileName());
            tasks.add(task);
        }
        queueSet.disableCallbackProgressTimes(); // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务的最终结果
        queueSet.setAutoRetryTimes(1); // 失败时自动重试、后续都不会重试
        // downloadTogether runs the tasks in parallel, each retried at most once on failure, and
        // start begins the queue.
        queueSet.downloadTogether(tasks);
        queueSet.start();

    }


    /**
     * 下载
     */
    private void downLoadMusic(final DeepBreatheStudy study) {
        showLoadingDialog();
        String musicRealPath = study.getRealPath();
        String bgmuRealPath = study.getBgmRealPath();
        List<DownLoadModel> models = new ArrayList<>();
        // Exactly two downloads are queued, main music then background, with no check for files
        // already on disk.
        models.add(new DownLoadModel(study.getMusicurl(), musicRealPath, study.getMusicurl_etag()));
        models.add(new DownLoadModel(study.getBgmurl(), bgmuRealPath, study.getBgmurl_etag()));
        XinChaoFileDownloadListener listener = new XinChaoFileDownloadListener(this, models) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("Download", "connected:isContinue:" + isContinue + "|||" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void totalProgress(float totalPercent) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // Opens the regular runner only once both the music and background files exist;
                // every completion still dismisses the loading dialog.
                if (study.isExist() && study.isBgmExist()) {
                    startService(new Intent(BreatheDeepActivity.this, BreatheDeepService.class));
                    startActivity(new Intent(BreatheDeepActivity.this, BreatheDeepRunActivity.class)
                            .putExtra("deepBreathe", study.getId()));
                }
                dismissLoadingDialog();
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                try {
                    // The rejected file is deleted and the user is told to download again.
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(BreatheDeepActivity.this, "下载错误，请重新下载");
                dismissLoadingDialog();
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }

        };
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
        List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel model : models) {
            BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl());
            task.setPath(model.getFileName());
            tasks.add(task);
        }
        queueSet.disableCallbackProgressTimes(); // 由于是队列任务, 这里是我们假设了现在不需要每个任务都回调`FileDownloadListener#progress`, 我们只关系每个任务的最终结果
        queueSet.setAutoRetryTimes(1); // 失败时自动重试、后续都不会重试
        // The same parallel queue setup as downLoadMulti: no per-task progress callbacks and one
        // automatic retry.
        queueSet.downloadTogether(tasks);
        queueSet.start();

    }

    @Override
    protected void initBusinessLogic() {
    }
}
