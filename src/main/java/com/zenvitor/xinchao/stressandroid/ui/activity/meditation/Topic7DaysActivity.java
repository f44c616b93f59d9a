/*
 * Shows one meditation album, chosen by the "meditationId" intent extra, with its list of class
 * items, and plays those items through the shared CoreMusicServiceManager on the player tagged
 * 202. initView loads the album from Realm, fetching it first when absent. initBusinessLogic fills
 * the header and calls initClass, which loads the item list from the server, or offline from a
 * JSON copy cached in preferences; both paths rebuild three lists that share one index with the
 * adapter rows. INIT_PLAY_MUSIC then restores the saved row, play mode and timer, installs the
 * player listener and decrypts downloaded files in the background before rows become playable.
 * Listener callbacks record play status and resume positions in Realm, pauseMusicOpr picks what
 * plays after a track ends, and finishTask hands selection, mode and timer to the play model when
 * the screen is left.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xcuilibrary.view.LabelView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.MeditationClassItem;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClass;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationClassPos;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.task.PlayTaskModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.SevenDaysRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation.SevenClassBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation.SevenKnowledgeClassDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Messages posted with handle(...) come back through the handler(int) override, and the realm
 * field used for queries is inherited from BaseHandlerFragmentActivity. Rows are identified by
 * index: meditationClassList, meditationClassItems, meditationClassPosList and the adapter's
 * selected position must all refer to the same item at the same index, so any change to one list's
 * order must be made to all of them.
 */
public class Topic7DaysActivity extends BaseHandlerFragmentActivity {
    @BindView(R.id.sv)
    ScrollView scrollView;
    @BindView(R.id.sdv_topic)
    UIImageView simpleDraweeView;
    @BindView(R.id.lv)
    LabelView labelView;
    @BindView(R.id.tv_title)
    TextView titleFangZhengTextView;
    @BindView(R.id.tv_topic_content)
    TextView wordAlignTextView;
    @BindView(R.id.rv_days)
    RecyclerView topicRecyclerView;
    @BindView(R.id.iv_topic_collection)
    UIImageView collectImageView;
    @BindView(R.id.iv_topic_time)
    UIImageView timeImageView;
    @BindView(R.id.iv_topic_play_type)
    UIImageView modeImageView;
    @BindView(R.id.iv_vip)
    UIImageView vipImageView;
    @BindView(R.id.tv_timing)
    TextView timingTextView;

    /**
     * Row tapped while decryption was still running; -1 means none. onPostExecute of the decrypt
     * task starts this row as soon as loading finishes, so an early tap is not lost.
     */
    private int clickItem = -1;
    /**
     * Timer choice: 0 means no timer, 4 to 7 are the codes the bottom-dialog listener maps to 30,
     * 60, 90 and 120 minutes. Persisted under "meditation_<id>_play_time" and read back in
     * initPlayMusic.
     */
    private int playTimeType = 0;
    /**
     * Play mode 0 to 3 chosen in the bottom dialog; it decides which branch pauseMusicOpr takes
     * when a track ends. Persisted under "meditation_<id>_play_mode".
     */
    private int playModeType = 0;
    /**
     * Working copy of the adapter's selected row, refreshed from the adapter at the start of most
     * callbacks; a negative value means no row is selected, and those callbacks return early on
     * it.
     */
    private int selectPosition = 0;
    /**
     * Which dialog onResume shows when needShowDialog is set: 0 for the VIP pay dialog and 1 for
     * the knowledge dialog, matching SHOW_VIP_DIALOG and SHOW_KNOWLEDGE_DIALOG.
     */
    private int showDialogType = 0;
    //知识类下标
    private int chooseKnowledgePos = -1;
    /**
     * Whether player 202 was already playing when the screen opened; initPlayMusic sets it and
     * initPlayTimeType reads it to avoid resetting a running countdown.
     */
    private boolean isPlay = false;
    /**
     * isChooseMode tells the shared bottom dialog's listener whether it was opened for play modes
     * (true) or for the timer (false); it decides what code 0 resets.
     */
    private boolean isCollected = false, isChooseMode = true;
    /**
     * isPauseView is true between onPause and onResume; dialog requests made while it is set are
     * deferred through needShowDialog instead of being shown.
     */
    private boolean isPauseView = false, isPlayerExist = false;
    private boolean needShowDialog = false;
    /**
     * SHOW_VIP_DIALOG and SHOW_KNOWLEDGE_DIALOG are values of showDialogType; the 700 to 702
     * constants are message ids dispatched by handler(int).
     */
    private static final int SHOW_VIP_DIALOG = 0;
    private static final int SHOW_TIME_DIALOG = 700;
    private static final int INIT_PLAY_MUSIC = 701;
    private static final int OFFLINE_LOAD_DATA = 702;
    private static final int SHOW_KNOWLEDGE_DIALOG = 1;
    /**
     * Heart icons tinted once in initBusinessLogic; the collect button and the undo paths in
     * saveMeditation swap between them.
     */
    private Drawable like_drawable, unlike_drawable;
    /**
     * One Bundle serves as the arguments of the bottom, knowledge and VIP dialogs. Keys accumulate
     * between uses, and only the VIP branch of the row listener clears it first, so a later dialog
     * can see keys put there for an earlier one.
     */
    private Bundle bundle = new Bundle();
    /**
     * Maps a row index of the bottom dialog to an action code 0 to 7 for the selection listener.
     * It is rebuilt each time the dialog opens: in the mode dialog row 2 gives code 2, in the
     * timer dialog row 2 gives code 5, which sets 60 minutes.
     */
    private SparseIntArray hashMap = new SparseIntArray();
    /**
     * Fades the collect icon from full to 10% opacity; its duration is set to 200 ms in initView
     * and fadingView attaches the end listener.
     */
    private AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.1f);
    /**
     * Per-row decryption data (path, nonce, whether the file exists), without names, read by the
     * background decrypt task and by the delayed start in onPostExecute.
     */
    private List<MeditationClassItem> meditationClassItems = new CopyOnWriteArrayList<>();
    private VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
    /**
     * Items of the album as parsed from the server or the offline cache; the adapter's rows, and
     * the status field written here drives each row's icon.
     */
    private CopyOnWriteArrayList<MeditationClass> meditationClassList = new CopyOnWriteArrayList<>();
    private SevenClassBottomDialogFragment bottomDialogFragment = new SevenClassBottomDialogFragment();
    private SevenDaysRecyclerAdapter sevenDaysRecyclerAdapter;
    /**
     * Realm records holding each item's resume position and past time, found by item_id or created
     * new, at the same index as meditationClassList.
     */
    private CopyOnWriteArrayList<MeditationClassPos> meditationClassPosList = new CopyOnWriteArrayList<>();
    private MeditationModel meditationModel;
    /**
     * Album id from the intent extra (0 when absent); also used as the task id reported to
     * IntegralTaskManager and for getMeditationItem.
     */
    private int id;
    /**
     * Background decrypt task started by INIT_PLAY_MUSIC; onDestroy cancels it.
     */
    private AsyncTask<Void, Void, Void> asyncTask;
    /**
     * True when the play model already reports this album as playing; then saved resume positions
     * are kept and player 202 is not paused on entry.
     */
    private boolean isPlayThisMusic = false;//当前播放专辑是否为本
    private SevenKnowledgeClassDialogFragment sevenKnowledgeClassDialogFragment = new SevenKnowledgeClassDialogFragment();
    /**
     * Last time value from onXCTimerTick, reported as the play length when a timer finishes.
     */
    private long playTime = 0L;

    @SuppressWarnings("unchecked")
    @OnClick(R.id.iv_topic_collection)
    void setCollection() {
        if (BaseApplicationLike.getInstance().getMember() != null) {
            isCollected = !isCollected;
            collectImageView.setEnabled(false);
            if (isCollected) {
                onScaleAnimationBySpringWayOne(collectImageView);
                new Handler().postDelayed(() -> collectImageView.setEnabled(true), 1500);
            } else {
                fadingView(collectImageView);
            }
            // Realm is written before the server call, so the icon and the stored state agree at
            // once. saveMeditation undoes both if the server refuses or cannot be reached.
            storeCollectionStatus();
            saveMeditation(isCollected);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        }
    }

    @OnClick(R.id.iv_topic_play_type)
    void setPlayType() {
        isChooseMode = true;
        bundle.putBoolean("PLAY_MODE", true);
        bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15f));
        bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
        bottomDialogFragment.setArguments(bundle);
        hashMap.clear();
        // In the mode dialog each row index maps to the same code, so row i selects play mode i.
        hashMap.put(0, 0);//单曲播放
        hashMap.put(1, 1);//单曲循环
        hashMap.put(2, 2);//列表播放
        hashMap.put(3, 3);//列表循环
        // Flushing pending fragment transactions makes isAdded and findFragmentByTag see a show()
        // that is still queued, so a quick double tap cannot add the dialog twice.
        getSupportFragmentManager().executePendingTransactions();
        if (bottomDialogFragment.isAdded()) {
            return;
        }
        if (getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null) {
            return;
        }
        if (isPauseView) {
            return;
        }
        bottomDialogFragment.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    @OnClick(R.id.iv_topic_time)
    void setTiming() {
        getSupportFragmentManager().executePendingTransactions();
        if (bottomDialogFragment.isAdded()) {
            return;
        }
        isChooseMode = false;
        bundle.putBoolean("PLAY_MODE", false);
        bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15f));
        bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
        bottomDialogFragment.setArguments(bundle);
        hashMap.clear();
        // Row 0 maps to code 0, which clears the timer because isChooseMode is false; rows 1 to 4
        // map to codes 4 to 7, handled as 30, 60, 90 and 120 minute timers.
        hashMap.put(0, 0);//不定时
        hashMap.put(1, 4);//30分钟
        hashMap.put(2, 5);//60分钟
        hashMap.put(3, 6);//90分钟
        hashMap.put(4, 7);//120分钟
        bottomDialogFragment.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }

    @OnClick(R.id.iv_general_title_bg_back)
    void goBack() {
        finish();
        finishTask();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven_day_topic);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void handler(int msgId) {
        switch (msgId) {
            case SHOW_TIME_DIALOG:
                getSupportFragmentManager().executePendingTransactions();
                if (bottomDialogFragment.isAdded()) {
                    return;
                }
                if (getSupportFragmentManager().findFragmentByTag("fragment_bottom_dialog") != null) {
                    return;
                }
                if (isPauseView) {
                    return;
                }
                bottomDialogFragment.show(getSupportFragmentManager(), "fragment_bottom_dialog");
                break;
            // Offline path: reads the JSON that initClass stored under "meditation_topic<id>" on
            // its last successful load. When parsing yields null the case stops with
            // meditationClassList already cleared.
            case OFFLINE_LOAD_DATA:
                meditationClassList.clear();
                List<MeditationClass> classList = JSON.parseArray(BaseApplicationLike.getInstance().appPreferences.getString("meditation_topic" + meditationModel.getId(), ""), MeditationClass.class);
                if (classList == null) {
                    break;
                }
                meditationClassList.addAll(classList);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topicRecyclerView.getLayoutParams();
                // The RecyclerView sits inside a ScrollView with nested scrolling off, so its
                // height is set to fit every row: 7 items give 7 × 80 dp, converted to pixels by
                // dip2px.
                layoutParams.height = meditationClassList.size() * CommonUtils.dip2px(this, 80f);
                topicRecyclerView.setLayoutParams(layoutParams);
                // Two objects are built per item: classItem carries the name and goes to the play
                // model, classItem1 stays in meditationClassItems for decryption and playback
                // here.
                CopyOnWriteArrayList<MeditationClassItem> classItems = new CopyOnWriteArrayList<>();
                meditationClassItems.clear();
                meditationClassPosList.clear();
                for (int i = 0; i < classList.size(); i++) {
                    MeditationClassItem classItem = new MeditationClassItem();
                    MeditationClassItem classItem1 = new MeditationClassItem();
                    classItem.setItem_vip(classList.get(i).getItem_vip());
                    classItem.setRealPath(classList.get(i).getRealPath());
                    classItem.setMusicExit(classList.get(i).isExist());
                    classItem.setMusicName(classList.get(i).getItem_name());
                    classItem.setNonce(classList.get(i).getItem_music_nonce());
                    classItem1.setItem_vip(classList.get(i).getItem_vip());
                    classItem1.setRealPath(classList.get(i).getRealPath());
                    classItem1.setMusicExit(classList.get(i).isExist());
                    classItem1.setNonce(classList.get(i).getItem_music_nonce());
                    classItems.add(classItem);
                    meditationClassItems.add(classItem1);
                    // Reuses the stored resume record for this item_id when there is one,
                    // otherwise creates a new one linked to this album.
                    MeditationClassPos meditationClassPos = realm.where(MeditationClassPos.class).equalTo("item_id", classList.get(i).getItem_id()).findFirst();
                    if (meditationClassPos == null) {
                        meditationClassPos = new MeditationClassPos();
                        meditationClassPos.setMeditationId(meditationModel.getId());
                        meditationClassPos.setItem_id(classList.get(i).getItem_id());
                    }
                    meditationClassPosList.add(meditationClassPos);
                }
                // Realm throws when a transaction is begun on an instance that already has one
                // open, so any leftover transaction is cancelled first.
                if (Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> {
                    for (int i = 0; i < meditationClassPosList.size(); i++) {
                        // When another album owns the play model, every resume position and past
                        // time is zeroed so each item starts from the beginning; the records are
                        // changed inside the transaction because Realm objects may only be
                        // modified within one.
                        if (!isPlayThisMusic) {
                            meditationClassPosList.get(i).setPastTime(0);
                            meditationClassPosList.get(i).setCurrentPos(0);

                        }
                    }
                    realm.insertOrUpdate(meditationClassPosList);
                });
                // Files whose hash no longer matches the server are deleted before the adapter
                // receives the list.
                checkFile();
                sevenDaysRecyclerAdapter.setData(meditationClassList, meditationClassPosList);
                // Any exception from the play model is ignored so the list still reaches
                // INIT_PLAY_MUSIC.
                try {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().setMeditationClassItems(classItems);
                } catch (Exception e) {

                }
                handle(INIT_PLAY_MUSIC);
                break;
            // Decryption runs off the main thread with each downloaded item's nonce. Until
            // onPostExecute marks loading finished, row taps are only recorded in clickItem and
            // progress callbacks are ignored.
            case INIT_PLAY_MUSIC:
                initPlayMusic();
                asyncTask = new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... voids) {
                        for (MeditationClassItem item : meditationClassItems) {
                            if (item.isMusicExit()) {
                                FileUtils.decryptFile(item.getRealPath(), item.getNonce());
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        sevenDaysRecyclerAdapter.setLoadMusicFinish(true);
                        // A tap recorded during loading is played now: the row is marked status 2,
                        // selected, its encrypted file loaded on player 202, seeked to the saved
                        // resume position and started, and the notification updated.
                        if (clickItem >= 0) {
                            if (Realm.getDefaultInstance().isInTransaction()) {
                                Realm.getDefaultInstance().cancelTransaction();
                            }
                            Realm.getDefaultInstance().executeTransaction(realm -> {
                                meditationClassList.get(clickItem).setStatus(2);
                                realm.insertOrUpdate(meditationClassList.get(clickItem));
                            });
                            sevenDaysRecyclerAdapter.setSelectPosition(clickItem);
                            sevenDaysRecyclerAdapter.notifyDataSetChanged();
                            CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClassItems.get(clickItem).getRealPath()
                                    , true, false, meditationClassItems.get(clickItem).getNonce(), 202);
                            CoreMusicServiceManager.getInstance().playMusicByPosition(202, meditationClassPosList.get(clickItem).getCurrentPos(), false);
                            CoreMusicServiceManager.getInstance().setItemPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                            CoreMusicServiceManager.getInstance().startUpMusic(202);
                            // The notification title is the album text with line breaks turned
                            // into dashes, a colon and the item name, e.g. "Calm\nWeek" and "Day
                            // 1" give "Calm-Week:Day 1".
                            CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc().replace("\n", "-") + ":" + meditationClassList.get(clickItem).getItem_name());
                            CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                            CommonUtils.getNotificationMusicModel().setPlay(true);
                            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                        }
                    }
                };
                asyncTask.execute();
                break;
        }
    }

    @Override
    protected void initView() {
        MainThreadBus.getInstance().register(this);
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The status bar height comes from preferences, with 50 px when none is stored.
            rllp.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            relativeLayout.setLayoutParams(rllp);
        }
        //针对全面屏
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rllp.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8f);
            relativeLayout.setLayoutParams(rllp);
        }
        CommonUtils.changeStatusLightTextColor(this, true);
        id = getIntent().getIntExtra("meditationId", 0);
        //显示专辑
        meditationModel = realm.where(MeditationModel.class).equalTo("id", id)
                .findFirst();
        // The album is not in Realm yet: getMeditationItem fetches it and the callback repeats the
        // setup below, then calls setListener and initBusinessLogic itself, since both return at
        // once while meditationModel is null.
        if (meditationModel == null) {
            CommonUtils.getMeditationItem(id, v -> {
                meditationModel = realm.where(MeditationModel.class).equalTo("id", id)
                        .findFirst();
                sevenDaysRecyclerAdapter = new SevenDaysRecyclerAdapter(meditationModel.getResurlext(), meditationModel.getId());
                sevenDaysRecyclerAdapter.setHas_func(meditationModel.getHave_func());
                topicRecyclerView.setAdapter(sevenDaysRecyclerAdapter);
                topicRecyclerView.setNestedScrollingEnabled(false);
                bundle.putString("ID", String.valueOf(id));
                alphaAnimation.setDuration(200);
                CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTag(202);
                setListener();
                initBusinessLogic();
            });
            return;
        }
        sevenDaysRecyclerAdapter = new SevenDaysRecyclerAdapter(meditationModel.getResurlext(), meditationModel.getId());
        sevenDaysRecyclerAdapter.setHas_func(meditationModel.getHave_func());
        topicRecyclerView.setAdapter(sevenDaysRecyclerAdapter);
        topicRecyclerView.setNestedScrollingEnabled(false);//不可滑动RecyclerView
        bundle.putString("ID", String.valueOf(id));
        alphaAnimation.setDuration(200);
        CoreMusicServiceManager.getInstance().removeAllExoPlayerOnlyTag(202);
    }

    @Override
    protected void setListener() {

        if (meditationModel == null) {
            return;
        }
        sevenDaysRecyclerAdapter.setOnItemClickListener((view, pos) -> {
            // Clicks arriving after finish() are dropped.
            if (Topic7DaysActivity.this.isFinishing()) {
                return;
            }
            // While decryption is running, the tap is remembered in clickItem and started later by
            // onPostExecute, and the user is asked to wait.
            if (!sevenDaysRecyclerAdapter.isLoadMusicFinish()) {
                clickItem = pos;
                CommonUtils.showToast(Topic7DaysActivity.this, "音频读取中，请稍等");
                return;
            }
            // A null view takes this branch: an item with a knowledge link opens the knowledge
            // dialog with its play button shown, any other item has its position saved and the
            // notification set to playing.
            if (view == null) {
                if (!TextUtils.isEmpty(meditationClassList.get(pos).getItem_knowledge_link())) {
                    bundle.putString("URL", meditationClassList.get(pos).getItem_knowledge_link());
                    bundle.putBoolean("SHOWPLAY", true);
                    getSupportFragmentManager().executePendingTransactions();
                    if (sevenKnowledgeClassDialogFragment.isAdded()) {
                        return;
                    }
                    if (getSupportFragmentManager().findFragmentByTag("knowledge") != null) {
                        return;
                    }
                    chooseKnowledgePos = pos;
                    if (isPauseView) {
                        // Deferred: onResume shows the knowledge dialog later with the arguments
                        // already placed in bundle.
                        needShowDialog = true;
                        showDialogType = 1;
                        return;
                    }
                    sevenKnowledgeClassDialogFragment.setArguments(bundle);
                    sevenKnowledgeClassDialogFragment.show(getSupportFragmentManager(), "knowledge");
                } else {
                    // This preference is what initPlayMusic reads to reselect the row the next
                    // time the album is opened.
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_item_pos", pos);
                    CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc().replace("\n", "-") + ":" + meditationClassList.get(pos).getItem_name());
                    CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                    CommonUtils.getNotificationMusicModel().setPlay(true);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                }
                return;
            }
            // The clicked view carries an int tag: 1 sets the notification to paused, 2 saves the
            // row and sets the notification to playing, 3 opens the VIP pay dialog for this album.
            int tag = (int) view.getTag();
            if (tag == 1) {
                CommonUtils.getNotificationMusicModel().setPlay(false);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
            } else if (tag == 2) {
                BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_item_pos", pos);
                CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc().replace("\n", "-") + ":" + meditationClassList.get(pos).getItem_name());
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                CommonUtils.getNotificationMusicModel().setPlay(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
            } else if (tag == 3) {
                getSupportFragmentManager().executePendingTransactions();
                if (vipPayDialogFragment.isAdded()) {
                    return;
                }
                if (getSupportFragmentManager().findFragmentByTag("meditation_vip") != null) {
                    return;
                }
                if (isPauseView) {
                    needShowDialog = true;
                    showDialogType = 0;
                    return;
                }
                // The shared bundle is cleared here so the pay dialog receives only the album's
                // price and class details.
                bundle.clear();
                bundle.putString("url", meditationModel.getResurlext());
                bundle.putString("title", meditationModel.getMusicdesc());
                bundle.putString("content", meditationModel.getResdesc());
                bundle.putBoolean("is_class", true);
                bundle.putInt("is_class_num", meditationModel.getClass_hour());
                bundle.putInt("func_type", meditationModel.getFunc_type());
                bundle.putInt("func_id", meditationModel.getFunc_id());
                bundle.putString("favor", meditationModel.getPrice());
                bundle.putString("origin", meditationModel.getPrice_origin());
                vipPayDialogFragment.setArguments(bundle);
                vipPayDialogFragment.show(getSupportFragmentManager(), "meditation_vip");
            }
        });
        // Knowledge link on a row: opens the same dialog with the play button hidden ("SHOWPLAY"
        // false), deferring to onResume while paused.
        sevenDaysRecyclerAdapter.setOnKnowledgeClickListener((view, pos) -> {
            chooseKnowledgePos = pos;
            bundle.putString("URL", meditationClassList.get(pos).getItem_knowledge_link());
            bundle.putBoolean("SHOWPLAY", false);
            getSupportFragmentManager().executePendingTransactions();
            if (sevenKnowledgeClassDialogFragment.isAdded()) {
                return;
            }
            if (getSupportFragmentManager().findFragmentByTag("knowledge") != null) {
                return;
            }
            if (isPauseView) {
                needShowDialog = true;
                showDialogType = 1;
                return;
            }
            sevenKnowledgeClassDialogFragment.setArguments(bundle);
            sevenKnowledgeClassDialogFragment.show(getSupportFragmentManager(), "knowledge");
        });
        // The dialog's clicked view carries a Boolean tag; true means play the knowledge row. The
        // previously selected row is stopped (resume position 0, status 1), the knowledge row is
        // marked status 2, selected, and its file is loaded and seeked to its saved position.
        sevenKnowledgeClassDialogFragment.setOnClickListener(view -> {
            boolean isPlay = (Boolean) view.getTag();
            if (isPlay) {
                CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc().replace("\n", "-") + ":" + meditationClassList.get(chooseKnowledgePos).getItem_name());
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                CommonUtils.getNotificationMusicModel().setPlay(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                selectPosition = sevenDaysRecyclerAdapter.getSelectPosition();
                if (selectPosition >= 0) {
                    if (Realm.getDefaultInstance().isInTransaction()) {
                        Realm.getDefaultInstance().cancelTransaction();
                    }
                    Realm.getDefaultInstance().executeTransaction(realm -> {
                        // If the knowledge row is also the selected row, its position is zeroed
                        // here first, so it restarts from the beginning.
                        meditationClassPosList.get(selectPosition).setCurrentPos(0);
                        meditationClassList.get(selectPosition).setStatus(1);
                        realm.insertOrUpdate(meditationClassList.get(selectPosition));
                        realm.insertOrUpdate(meditationClassPosList.get(selectPosition));
                    });
                }
                CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc().replace("\n", "-") + ":" + meditationClassList.get(chooseKnowledgePos).getItem_name());
                CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
                CommonUtils.getNotificationMusicModel().setPlay(true);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                if (Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> {
                    meditationClassList.get(chooseKnowledgePos).setStatus(2);
                    realm.insertOrUpdate(meditationClassList.get(chooseKnowledgePos));
                });
                sevenDaysRecyclerAdapter.setSelectPosition(chooseKnowledgePos);
                sevenDaysRecyclerAdapter.notifyDataSetChanged();
                CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClassList.get(chooseKnowledgePos).getRealPath()
                        , true, false, meditationClassList.get(chooseKnowledgePos).getItem_music_nonce(), 202);
                CoreMusicServiceManager.getInstance().playMusicByPosition(202, meditationClassPosList.get(chooseKnowledgePos).getCurrentPos(), true);
            }
        });
        // Receives a row index from the bottom dialog and acts on the code hashMap gives for it.
        // Codes 0 to 3 set play modes, 4 to 7 set timers; every choice is persisted under the
        // album's id so initPlayMusic can restore it.
        bottomDialogFragment.setSelectPositionListener(pos -> {
            switch (hashMap.get(pos)) {
                case 0:
                    // Code 0 clears the timer text in both forms of the dialog; isChooseMode then
                    // decides whether it resets the play mode or the timer.
                    timingTextView.setText("");
                    if (isChooseMode) {
                        modeImageView.setImageResource(R.mipmap.meditation_play_once);
                        BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_mode", 0L);
                        playModeType = 0;
                        if (sevenDaysRecyclerAdapter.getSelectPosition() >= 0) {
                            // In single-play mode the item's remaining time is the player's total
                            // minus the saved position of the selected row, e.g. 600000 − 120000
                            // gives 480000.
                            CoreMusicServiceManager.getInstance().setItemPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202) - meditationClassPosList.get(sevenDaysRecyclerAdapter.getSelectPosition()).getCurrentPos());
                        }
                    } else {
                        BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 0L);
                        playTimeType = 0;
                        // Turning the timer off resumes timer 205 through resumeXCTimerByTag.
                        CoreMusicServiceManager.getInstance().resumeXCTimerByTag(205);
                    }
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, false);
                    break;
                case 1:
                    modeImageView.setImageResource(R.mipmap.meditation_recycle);
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_mode", 1L);
                    playModeType = 1;
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, true);
                    break;
                case 2:
                    modeImageView.setImageResource(R.mipmap.meditation_list_play);
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_mode", 2L);
                    playModeType = 2;
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, false);
                    break;
                case 3:
                    modeImageView.setImageResource(R.mipmap.meditation_list_recycle);
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_mode", 3L);
                    playModeType = 3;
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, true);
                    break;
                case 4:
                    timingTextView.setText("30:00");
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 4L);//60*30*1000
                    playTimeType = 4;
                    // 30 × 60 × 1000 = 1,800,000 ms. When player 202 is not playing the countdown
                    // is paused, otherwise timer 205 is started; past time is reset so the
                    // countdown starts from the full length.
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(30 * 60 * 1000, 202);
                    if (!CoreMusicServiceManager.getInstance().getPlayStateByTag(202)) {
                        CoreMusicServiceManager.getInstance().pauseCountDown(202);
                    } else {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(205);
                    }
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, false);
                    break;
                case 5:
                    timingTextView.setText("60:00");
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 5L);//60*60*1000
                    playTimeType = 5;
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(60 * 60 * 1000, 202);
                    if (!CoreMusicServiceManager.getInstance().getPlayStateByTag(202)) {
                        CoreMusicServiceManager.getInstance().pauseCountDown(202);
                    } else {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(205);
                    }
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, false);
                    break;
                case 6:
                    timingTextView.setText("90:00");
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 6L);//60*90*1000
                    playTimeType = 6;
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(90 * 60 * 1000, 202);
                    if (!CoreMusicServiceManager.getInstance().getPlayStateByTag(202)) {
                        CoreMusicServiceManager.getInstance().pauseCountDown(202);
                    } else {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(205);
                    }
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, false);
                    break;
                case 7:
                    timingTextView.setText("120:00");
                    BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 7L);//60*120*1000
                    playTimeType = 7;
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(120 * 60 * 1000, 202);
                    if (!CoreMusicServiceManager.getInstance().getPlayStateByTag(202)) {
                        CoreMusicServiceManager.getInstance().pauseCountDown(202);
                    } else {
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(205);
                    }
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    CoreMusicServiceManager.getInstance().setPlayerLoopState(202, false);
                    break;
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initBusinessLogic() {
        if (meditationModel == null) {
            return;
        }
        wordAlignTextView.setTextColor(Color.BLACK);
        // ToDBC converts the description text before display.
        wordAlignTextView.setText(CommonUtils.ToDBC(meditationModel.getResdesc()));
        titleFangZhengTextView.setText(meditationModel.getMusicdesc().replace("\n", "-"));
        isCollected = meditationModel.getCollection_status() == 1;
        // Both heart icons are decoded from resources and tinted, liked in #F67974 and unliked in
        // white.
        like_drawable = CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.meditation_like)), ColorStateList.valueOf(Color.parseColor("#F67974")));
        unlike_drawable = CommonUtils.tintDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), R.mipmap.meditation_unlike)), ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        collectImageView.setBackground(isCollected ? like_drawable : unlike_drawable);
        // The cover is center-cropped and rounded by 5 dp through Glide transformations.
        ImageLoader.loadImageWithTransform(this, meditationModel.getResurlext() + "?imageView2/1/w/600/h/600", new MultiTransformation(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(this, 5f))), simpleDraweeView);
        topicRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        labelView.setStrokeWith(1);
        labelView.setClassNum(meditationModel.getClass_hour());
        vipImageView.setImageResource(meditationModel.getHave_func() == 1 ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
        // Computed before initClass because the Realm transaction there reads isPlayThisMusic to
        // decide whether resume positions survive.
        isPlayThisMusic = CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType() == PlayMusicModel.PLAY_MEDITATION && CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId() == meditationModel.getId();
        initClass();
    }

    @Subscribe
    public void refreshMSg(String msg) {
        if (isFinishing()) {
            return;
        }
        if (msg.equals("REFRESHALL")) {
            if (vipPayDialogFragment.isAdded()) {
                vipPayDialogFragment.dismiss();
            }
            getMeditationItem(id);
        }
        if (msg.equals("NET_CONNECT")) {
            initClass();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
        // Only a configuration change: a screen that finishes is destroyed after the next one
        // has set its own listener in onResume.
        if (isChangingConfigurations())
            CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        FileDownloader.getImpl().pauseAll();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishTask();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is passed to the adapter as well.
        isPauseView = true;
        if (sevenDaysRecyclerAdapter != null)
            sevenDaysRecyclerAdapter.setPauseView(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
        if (sevenDaysRecyclerAdapter != null)
            sevenDaysRecyclerAdapter.setPauseView(false);
        // Shows a dialog that was requested while the screen was paused, then clears the request.
        // The VIP form adds "showTip" and the album details to the shared bundle; the knowledge
        // form reuses whatever bundle already holds.
        if (needShowDialog) {
            needShowDialog = false;
            switch (showDialogType) {
                case SHOW_VIP_DIALOG:
                    if (!vipPayDialogFragment.isAdded()) {
                        bundle.putBoolean("showTip", true);
                        bundle.putString("url", meditationModel.getResurlext());
                        bundle.putString("title", meditationModel.getMusicdesc());
                        bundle.putString("content", meditationModel.getResdesc());
                        bundle.putBoolean("is_class", true);
                        bundle.putInt("is_class_num", meditationModel.getClass_hour());
                        bundle.putInt("func_type", meditationModel.getFunc_type());
                        bundle.putInt("func_id", meditationModel.getFunc_id());
                        bundle.putString("favor", meditationModel.getPrice());
                        bundle.putString("origin", meditationModel.getPrice_origin());
                        vipPayDialogFragment.setArguments(bundle);
                        vipPayDialogFragment.show(getSupportFragmentManager(), "meditation_vip");
                    }
                    break;
                case SHOW_KNOWLEDGE_DIALOG:
                    if (!sevenKnowledgeClassDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("knowledge") == null) {
                        if (isPauseView) {
                            needShowDialog = true;
                            showDialogType = 1;
                            return;
                        }
                        sevenKnowledgeClassDialogFragment.setArguments(bundle);
                        sevenKnowledgeClassDialogFragment.show(getSupportFragmentManager(), "knowledge");
                    }
                    break;
                default:
                    break;
            }
        }
        // A member who is VIP by now, for instance after returning from payment, has any open pay
        // dialog closed.
        if (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) {
            if (vipPayDialogFragment != null) {
                if (vipPayDialogFragment.isAdded()) {
                    vipPayDialogFragment.dismiss();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void initClass() {
        if (!NetworkUtils.isConnected(this)) {
            handle(OFFLINE_LOAD_DATA, 100);
            return;
        }
        if (meditationModel == null) {
            return;
        }
        String url = ServerConfig.getReleaseServer() + "stress/meditation/getFindMeditation";
        Map<String, String> maps = new HashMap<>();
        maps.put("special_id", String.valueOf(meditationModel.getId()));
        HttpUtils.getByMap(this, url, maps, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult == null) {
                    return;
                }
                if (jsonResult.getStatus() != 1) {
                    CommonUtils.showToast(Topic7DaysActivity.this, jsonResult.getMsg());
                    return;
                }
                // Raw data string kept so the offline path can rebuild the same list without a
                // network.
                BaseApplicationLike.getInstance().saveSharePreference("meditation_topic" + meditationModel.getId(), jsonResult.getData().toString());
                meditationClassList.clear();
                List<MeditationClass> classList = JSON.parseArray(jsonResult.getData().toString(), MeditationClass.class);
                meditationClassList.addAll(classList);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topicRecyclerView.getLayoutParams();
                layoutParams.height = meditationClassList.size() * CommonUtils.dip2px(Topic7DaysActivity.this, 80f);
                topicRecyclerView.setLayoutParams(layoutParams);
                CopyOnWriteArrayList<MeditationClassItem> classItems = new CopyOnWriteArrayList<>();
                meditationClassItems.clear();
                meditationClassPosList.clear();
                for (int i = 0; i < classList.size(); i++) {
                    MeditationClassItem classItem = new MeditationClassItem();
                    MeditationClassItem classItem1 = new MeditationClassItem();
                    classItem.setItem_vip(classList.get(i).getItem_vip());
                    classItem.setRealPath(classList.get(i).getRealPath());
                    classItem.setMusicExit(classList.get(i).isExist());
                    classItem.setMusicName(classList.get(i).getItem_name());
                    classItem.setNonce(classList.get(i).getItem_music_nonce());
                    classItem1.setItem_vip(classList.get(i).getItem_vip());
                    classItem1.setRealPath(classList.get(i).getRealPath());
                    classItem1.setMusicExit(classList.get(i).isExist());
                    classItem1.setNonce(classList.get(i).getItem_music_nonce());
                    classItems.add(classItem);
                    meditationClassItems.add(classItem1);
                    MeditationClassPos meditationClassPos = Topic7DaysActivity.this.realm.where(MeditationClassPos.class).equalTo("item_id", classList.get(i).getItem_id()).findFirst();
                    if (meditationClassPos == null) {
                        meditationClassPos = new MeditationClassPos();
                        meditationClassPos.setMeditationId(meditationModel.getId());
                        meditationClassPos.setItem_id(classList.get(i).getItem_id());
                    }
                    meditationClassPosList.add(meditationClassPos);
                }
                if (Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> {
                    for (int i = 0; i < meditationClassPosList.size(); i++) {
                        if (!isPlayThisMusic) {
                            meditationClassPosList.get(i).setPastTime(0);
                            meditationClassPosList.get(i).setCurrentPos(0);
                        }
                    }
                    realm.insertOrUpdate(meditationClassPosList);
                });
                checkFile();
                sevenDaysRecyclerAdapter.setData(meditationClassList, meditationClassPosList);
                try {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().setMeditationClassItems(classItems);
                } catch (Exception e) {

                }
                handle(INIT_PLAY_MUSIC);
            }
        });
    }

    /**
     * Re-fetches the item list after the album itself is reloaded and hands it to the adapter. It
     * neither updates the offline cache nor rebuilds the resume records or decryption data, so it
     * keeps the existing positions.
     */
    private void refreshClass() {
        String url = ServerConfig.getReleaseServer() + "stress/meditation/getFindMeditation";
        Map<String, String> maps = new HashMap<>();
        maps.put("special_id", String.valueOf(meditationModel.getId()));
        HttpUtils.getByMap(this, url, maps, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult == null) {
                    return;
                }
                if (jsonResult.getStatus() != 1) {
                    CommonUtils.showToast(Topic7DaysActivity.this, jsonResult.getMsg());
                    return;
                }
                List<MeditationClass> classList = JSON.parseArray(jsonResult.getData().toString(), MeditationClass.class);
                meditationClassList.clear();
                meditationClassList.addAll(classList);
                sevenDaysRecyclerAdapter.setData(meditationClassList, meditationClassPosList);
            }
        });
    }

    /**
     * 专辑播放完成后所做操作
     */
    @SuppressWarnings("unchecked")
    private void pauseMusicOpr() {
        // Runs when timer 206 finishes. A negative selection means nothing was playing, so there
        // is nothing to advance.
        selectPosition = sevenDaysRecyclerAdapter.getSelectPosition();
        if (selectPosition < 0) {
            return;
        }
        // Finishing the first item as a guest, or as a non-VIP member of an album not bought,
        // brings up the pay dialog, or defers it to onResume while paused; playback then continues
        // by mode below.
        if (selectPosition == 0 && (BaseApplicationLike.getInstance().getMember() == null || (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() != 1 && meditationModel.getHave_func() == 0))) {
            if (!isPauseView) {
                getSupportFragmentManager().executePendingTransactions();
                if (!vipPayDialogFragment.isAdded()) {
                    bundle.putBoolean("showTip", true);
                    bundle.putString("url", meditationModel.getResurlext());
                    bundle.putString("title", meditationModel.getMusicdesc());
                    bundle.putString("content", meditationModel.getResdesc());
                    bundle.putBoolean("is_class", true);
                    bundle.putInt("is_class_num", meditationModel.getClass_hour());
                    bundle.putInt("func_type", meditationModel.getFunc_type());
                    bundle.putInt("func_id", meditationModel.getFunc_id());
                    bundle.putString("favor", meditationModel.getPrice());
                    bundle.putString("origin", meditationModel.getPrice_origin());
                    vipPayDialogFragment.setArguments(bundle);
                    vipPayDialogFragment.show(getSupportFragmentManager(), "meditation_class_vip");
                }
            } else {
                if (!vipPayDialogFragment.isAdded()) {
                    needShowDialog = true;
                    showDialogType = SHOW_VIP_DIALOG;
                }
            }
        }
        // Mode 0 stops on the same item, 1 repeats it, 2 moves to the next playable item and stops
        // at the end, 3 moves to the next playable item and wraps to the start.
        switch (playModeType) {
            case 0:
                if (Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> {
                    meditationClassPosList.get(selectPosition).setCurrentPos(0);
                    meditationClassList.get(selectPosition).setStatus(1);
                    realm.insertOrUpdate(meditationClassList.get(selectPosition));
                    realm.insertOrUpdate(meditationClassPosList.get(selectPosition));
                });
                sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition);//更改图标
                // Position reset, notification paused and the item countdown restarted at the
                // player's total time, then task 24 is reported with the play length in seconds,
                // e.g. 1,800,000 ms gives 1800.
                CoreMusicServiceManager.getInstance().seekMusicPosition(202, 0);
                CommonUtils.getNotificationMusicModel().setPlay(false);
                CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                CoreMusicServiceManager.getInstance().resetItemCountDowner(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                IntegralTaskManager.getInstance().completeTaskItem(this, 24, id, "", (int) CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime() / 1000, isPauseView);
                break;
            case 1:
                if (Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> {
                    meditationClassPosList.get(selectPosition).setCurrentPos(0);
                    realm.insertOrUpdate(meditationClassPosList.get(selectPosition));
                });
                sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition);
                CoreMusicServiceManager.getInstance().seekMusicPosition(202, 0);
                CoreMusicServiceManager.getInstance().resetItemCountDowner(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                CoreMusicServiceManager.getInstance().startUpMusic(202);
                CoreMusicServiceManager.getInstance().startUpItemMusic();
                break;
            case 2:
                // Mode 2: with 7 items and row 6 finishing, selectPosition becomes 7, equal to the
                // size, so the last row is reset and play stops.
                selectPosition++;
                if (selectPosition == meditationClassList.size()) {//说明播完了
                    // A local copy is captured by the transaction lambda so it sees the index as
                    // it was at this point.
                    int selectPositionTemp;
                    selectPositionTemp = selectPosition;
                    if (Realm.getDefaultInstance().isInTransaction()) {
                        Realm.getDefaultInstance().cancelTransaction();
                    }
                    Realm.getDefaultInstance().executeTransaction(realm -> {
                        meditationClassPosList.get(selectPositionTemp - 1).setCurrentPos(0);
                        meditationClassList.get(selectPositionTemp - 1).setStatus(1);
                        realm.insertOrUpdate(meditationClassList.get(selectPositionTemp - 1));
                        realm.insertOrUpdate(meditationClassPosList.get(selectPositionTemp - 1));
                    });
                    sevenDaysRecyclerAdapter.notifyItemChanged(selectPositionTemp - 1);//更改图标
                    CommonUtils.getNotificationMusicModel().setPlay(false);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                } else {
                    // The next item plays only when its file exists and it is free, or it is
                    // VIP-only and the member is VIP, or the album has been bought; otherwise the
                    // finished row is reset and play stops.
                    if (meditationClassList.get(selectPosition).isExist() && (meditationClassList.get(selectPosition).getItem_vip() == 0 || (meditationClassList.get(selectPosition).getItem_vip() == 1 && BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || meditationModel.getHave_func() == 1)) {
                        int selectPositionTemp;
                        selectPositionTemp = selectPosition;
                        if (Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            meditationClassPosList.get(selectPositionTemp - 1).setCurrentPos(0);
                            meditationClassList.get(selectPositionTemp - 1).setStatus(1);
                            meditationClassPosList.get(selectPositionTemp).setCurrentPos(0);
                            meditationClassList.get(selectPositionTemp).setStatus(2);
                            realm.insertOrUpdate(meditationClassList.get(selectPositionTemp - 1));
                            realm.insertOrUpdate(meditationClassPosList.get(selectPositionTemp - 1));
                            realm.insertOrUpdate(meditationClassList.get(selectPositionTemp));
                            realm.insertOrUpdate(meditationClassPosList.get(selectPositionTemp));
                        });
                        sevenDaysRecyclerAdapter.setSelectPosition(selectPosition);
                        sevenDaysRecyclerAdapter.setProgress(0);
                        sevenDaysRecyclerAdapter.notifyDataSetChanged();
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClassList.get(selectPosition).getRealPath(), true, true, meditationClassList.get(selectPosition).getItem_music_nonce(), 202);
                        CoreMusicServiceManager.getInstance().setItemCountDownerTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                        CoreMusicServiceManager.getInstance().startUpMusic(202);
                        CoreMusicServiceManager.getInstance().startUpItemMusic();
                        CommonUtils.getNotificationMusicModel().setMusicName(meditationClassList.get(selectPositionTemp).getItem_name());
                        CommonUtils.getNotificationMusicModel().setPlay(true);
                        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                    } else {//下一首是付费音乐，或文件不存在取消改变，
                        int selectPositionTemp;
                        selectPositionTemp = selectPosition;
                        if (Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            meditationClassPosList.get(selectPositionTemp - 1).setCurrentPos(0);
                            meditationClassList.get(selectPositionTemp - 1).setStatus(1);
                            realm.insertOrUpdate(meditationClassList.get(selectPositionTemp - 1));
                            realm.insertOrUpdate(meditationClassPosList.get(selectPositionTemp - 1));
                        });
                        sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition - 1);//更改图标
                        CommonUtils.getNotificationMusicModel().setPlay(false);
                        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                    }
                }
                break;
            case 3:
                // Mode 3: the finished row is reset, then rows are tried in order with
                // wrap-around, e.g. 7 items and row 6 gives (6 + 1) % 7 = 0, until one passes the
                // same playable test as mode 2.
                boolean isPlay = true;
                if (Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().beginTransaction();
                meditationClassPosList.get(selectPosition).setCurrentPos(0);
                meditationClassList.get(selectPosition).setStatus(1);
                Realm.getDefaultInstance().insertOrUpdate(meditationClassList.get(selectPosition));
                Realm.getDefaultInstance().insertOrUpdate(meditationClassPosList.get(selectPosition));
                Realm.getDefaultInstance().commitTransaction();
                while (isPlay) {
                    selectPosition++;
                    selectPosition %= meditationClassList.size();
                    if (meditationClassList.get(selectPosition).isExist() && (meditationClassList.get(selectPosition).getItem_vip() == 0 || (meditationClassList.get(selectPosition).getItem_vip() == 1 && ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || meditationModel.getHave_func() == 1)))) {
                        Realm.getDefaultInstance().beginTransaction();
                        meditationClassPosList.get(selectPosition).setCurrentPos(0);
                        meditationClassList.get(selectPosition).setStatus(2);
                        Realm.getDefaultInstance().insertOrUpdate(meditationClassList.get(selectPosition));
                        Realm.getDefaultInstance().insertOrUpdate(meditationClassPosList.get(selectPosition));
                        Realm.getDefaultInstance().commitTransaction();
                        Realm.getDefaultInstance().close();
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClassList.get(selectPosition).getRealPath(), true, true, meditationClassList.get(selectPosition).getItem_music_nonce(), 202);
                        CoreMusicServiceManager.getInstance().resetItemCountDowner(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                        CoreMusicServiceManager.getInstance().startUpMusic(202);
                        CoreMusicServiceManager.getInstance().startXCTimerByTag(206);
                        CommonUtils.getNotificationMusicModel().setMusicName(meditationClassList.get(selectPosition).getItem_name());
                        CommonUtils.getNotificationMusicModel().setPlay(true);
                        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                        sevenDaysRecyclerAdapter.setSelectPosition(selectPosition);
                        sevenDaysRecyclerAdapter.setProgress(0);
                        sevenDaysRecyclerAdapter.notifyDataSetChanged();
                        isPlay = false;
                    }
                }
                break;
        }
    }

    /**
     * Restores the saved row, play mode and timer for this album, claims the play model for it,
     * installs the player listener, creates player 202 if needed and sets the notification. Must
     * run after the item lists are filled, because it indexes meditationClassList with the saved
     * row.
     */
    public void initPlayMusic() {
        selectPosition = BaseApplicationLike.getInstance().appPreferences.getInt("meditation_" + meditationModel.getId() + "_item_pos", -1);
        playModeType = BaseApplicationLike.getInstance().appPreferences.getInt("meditation_" + meditationModel.getId() + "_play_mode", 0);
        playTimeType = BaseApplicationLike.getInstance().appPreferences.getInt("meditation_" + meditationModel.getId() + "_play_time", 0);
        // A saved row beyond the current list restarts from the top, e.g. saved row 7 with only 5
        // items gives 0.
        if (selectPosition >= meditationClassList.size()) {
            selectPosition = 0;//重新播放
        }
        // Another album may still be playing on player 202; it is paused before this one takes
        // over the play model.
        if (!isPlayThisMusic) {
            CoreMusicServiceManager.getInstance().pauseMusicByTag(202);
        }
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayType(PlayMusicModel.PLAY_MEDITATION);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayId(meditationModel.getId());
        // The listener receives progress, headphone, Bluetooth, notification-button and timer
        // events from the service and keeps Realm, the adapter and the notification in step;
        // finishTask and onDestroy remove it.
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(new MusicPlayerListener() {

            @Override
            public void onMusicPlayerError(String errorMsg, int exoPlayerTag) {

            }

            @Override
            public void onMusicCurrentProgress(long totalTime, long currentTime, int exoPlayerTag) {
                // With no item time set, the remaining time is total × (1 − current/total), e.g.
                // 600000 total and 150000 played give 450000, sent to tag 203 and the play model.
                if (CoreMusicServiceManager.getInstance().getItemTime() == 0) {
                    if (totalTime > 0) {
                        //持续的时间
                        long durationMax = (long) (totalTime * (1 - currentTime * 1.0f / totalTime));
                        CoreMusicServiceManager.getInstance().setPlayMusicTime(durationMax, 203, false);
                        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAllTime(durationMax);
                    }
                }
                // No progress is stored until decryption has finished, nor without a selected row.
                if (!sevenDaysRecyclerAdapter.isLoadMusicFinish()) {
                    return;
                }
                final int selectPositionTemp = sevenDaysRecyclerAdapter.getSelectPosition();
                if (selectPositionTemp < 0) {
                    return;
                }
                // Only while visible: the current position goes into the row's resume record and
                // the row's progress bar gets the fraction, e.g. 150000 of 600000 gives 0.25. The
                // extra Realm reference taken here is closed in finally.
                if (totalTime > 0 && !isPauseView) {
                    Realm defaultRealm = Realm.getDefaultInstance();
                    try {
                        if (defaultRealm.isInTransaction()) {
                            defaultRealm.cancelTransaction();
                        }
                        defaultRealm.executeTransaction(realm -> {
                            meditationClassPosList.get(selectPositionTemp).setCurrentPos(currentTime);
                            realm.insertOrUpdate(meditationClassPosList.get(selectPositionTemp));
                        });
                    } finally {
                        defaultRealm.close();
                    }
                    sevenDaysRecyclerAdapter.setProgress(currentTime * 1.0f / totalTime);
                    sevenDaysRecyclerAdapter.notifyItemChanged(selectPositionTemp);
                }
            }

            @Override
            public void onSingPlayMusicCurrentProgress(long totalTime, long currentTime, int exoPlayerTag) {

            }

            @Override
            public void onMusicPlayerStateChanged(boolean state, int passTime, int exoPlayerTag) {

            }

            @Override
            public void onPullHeadphones() {
                // Unplugged headphones: with no selection only the notification is set to paused;
                // if the notification already shows paused nothing happens; otherwise the row is
                // marked status 1 and player 202 is paused.
                selectPosition = sevenDaysRecyclerAdapter.getSelectPosition();
                if (selectPosition < 0) {
                    CommonUtils.getNotificationMusicModel().setPlay(false);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                    return;
                }
                if (!CommonUtils.getNotificationMusicModel().isPlay()) {
                    return;
                }
                Realm.getDefaultInstance().beginTransaction();
                meditationClassList.get(selectPosition).setStatus(1);
                Realm.getDefaultInstance().insertOrUpdate(meditationClassList.get(selectPosition));
                Realm.getDefaultInstance().commitTransaction();
                sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition);//更改图标
                CoreMusicServiceManager.getInstance().pauseMusicByTag(202);
            }

            @Override
            public void onBlueToothStateChange() {
                // Bluetooth change: the selected row is marked status 1 and the service is told to
                // drop the volume to 0 through startDowmMusic.
                selectPosition = sevenDaysRecyclerAdapter.getSelectPosition();
                if (selectPosition < 0) {
                    CommonUtils.getNotificationMusicModel().setPlay(false);
                    CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                    return;
                }
                Realm.getDefaultInstance().beginTransaction();
                meditationClassList.get(selectPosition).setStatus(1);
                Realm.getDefaultInstance().insertOrUpdate(meditationClassList.get(selectPosition));
                Realm.getDefaultInstance().commitTransaction();
                sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition);//更改图标
                CoreMusicServiceManager.getInstance().setDownVolume(0);
                CoreMusicServiceManager.getInstance().startDowmMusic(202);
            }

            @Override
            public void onInsertHeadphones() {

            }

            @Override
            public void controlPlay(int musicBroadcastState, int musicBroadcastTag) {
                // Buttons in the notification: pause marks the row status 1 before calling
                // startDowmMusic; start marks it status 2, reloads its file, seeks to its saved
                // position and starts player 202.
                switch (musicBroadcastState) {
                    case ExoMusicService.CLIENT_PAUSE:
                        selectPosition = sevenDaysRecyclerAdapter.getSelectPosition();
                        if (selectPosition < 0) {
                            CommonUtils.getNotificationMusicModel().setPlay(false);
                            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                            return;
                        }
                        Realm.getDefaultInstance().beginTransaction();
                        meditationClassList.get(selectPosition).setStatus(1);
                        Realm.getDefaultInstance().insertOrUpdate(meditationClassList.get(selectPosition));
                        Realm.getDefaultInstance().commitTransaction();
                        sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition);//更改图标
                        CoreMusicServiceManager.getInstance().startDowmMusic(202);
                        break;
                    case ExoMusicService.CLIENT_START:
                        selectPosition = sevenDaysRecyclerAdapter.getSelectPosition();
                        if (selectPosition < 0) {
                            CommonUtils.getNotificationMusicModel().setPlay(false);
                            CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
                            return;
                        }
                        if (Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                        Realm.getDefaultInstance().executeTransaction(realm -> {
                            meditationClassList.get(selectPosition).setStatus(2);
                            realm.insertOrUpdate(meditationClassList.get(selectPosition));
                        });
                        sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition);//更改图标
                        CoreMusicServiceManager.getInstance().playEncryptionFileBySecret(meditationClassList.get(selectPosition).getRealPath(), true, false, meditationClassList.get(selectPosition).getItem_music_nonce(), 202);
                        CoreMusicServiceManager.getInstance().playMusicByPosition(202, meditationClassPosList.get(selectPosition).getCurrentPos(), true);
                        CoreMusicServiceManager.getInstance().startUpMusic(202);
                        break;
                }
            }

            @Override
            public void onXCTimerTick(long time, long allTime, int id) {
                // The latest time is kept for the play-task report; the timer text follows timer
                // 205 only while a timer is set.
                playTime = time;
                if (playTimeType != 0) {
                    if (id == 205) {
                        timingTextView.setText(CommonUtils.getTimeString(allTime));
                    }
                }
            }

            @Override
            public void onXCTimerFinish(int id) {
                // Every finishing timer reports a type 24 play task with the last ticked time.
                // Timer 206 advances playback through pauseMusicOpr; timer 205 resets the past
                // time and marks the selected row status 1.
                PlayTaskModel taskModel = new PlayTaskModel();
                taskModel.setPlayTask(true);
                taskModel.setPlayTaskId(Topic7DaysActivity.this.id);
                taskModel.setPlayTaskType(24);
                taskModel.setPlayLongTime(playTime);
                IntegralTaskManager.getInstance().addCompletePlayTaskModel(taskModel);
                if (id == 206) {
                    pauseMusicOpr();
                } else if (id == 205) {
                    CoreMusicServiceManager.getInstance().getPlayMusicModel().resetPastTime();
                    selectPosition = sevenDaysRecyclerAdapter.getSelectPosition();
                    if (selectPosition < 0) {
                        return;
                    }
                    if (Realm.getDefaultInstance().isInTransaction()) {
                        Realm.getDefaultInstance().cancelTransaction();
                    }
                    Realm.getDefaultInstance().executeTransaction(realm -> {
                        meditationClassList.get(selectPosition).setStatus(1);
                        realm.insertOrUpdate(meditationClassList.get(selectPosition));
                    });
                    sevenDaysRecyclerAdapter.notifyItemChanged(selectPosition);
                }
            }
        });
        // A player already under tag 202 is reused and its playing state read; otherwise a new one
        // is added.
        isPlayerExist = CoreMusicServiceManager.getInstance().isHasPlayerByTag(202);
        if (!isPlayerExist) {
            CoreMusicServiceManager.getInstance().addExoPlayer(202);
        } else {
            isPlay = CoreMusicServiceManager.getInstance().getPlayStateByTag(202);
        }
        CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc().replace("\n", "-"));
        CommonUtils.getNotificationMusicModel().setNextButtonGone(true);
        CommonUtils.getNotificationMusicModel().setPlayId(meditationModel.getId());
        CommonUtils.getNotificationMusicModel().setPlay(isPlay);
        CommonUtils.getNotificationMusicModel().setMusicTag(202);
        // With a saved row the adapter reselects it and the notification shows the item name and
        // its start button; without one the start button is hidden.
        if (selectPosition != -1) {
            sevenDaysRecyclerAdapter.setSelectPosition(selectPosition);
            CommonUtils.getNotificationMusicModel().setMusicName(meditationModel.getMusicdesc().replace("\n", "-") + ":" + meditationClassList.get(selectPosition).getItem_name());
            CommonUtils.getNotificationMusicModel().setStartButtonVisible(true);
        } else {
            CommonUtils.getNotificationMusicModel().setStartButtonVisible(false);
        }
        CoreMusicServiceManager.getInstance().updateNotificationView(CommonUtils.getNotificationMusicModel().isStartButtonVisible(), CommonUtils.getNotificationMusicModel().isPlay(), CommonUtils.getNotificationMusicModel().isNextButtonGone(), CommonUtils.getNotificationMusicModel().getMusicName(), CommonUtils.getNotificationMusicModel().getMusicTag());
        // For another album the playing flag is forced false; for this album a playing row is
        // marked status 2 in memory only, not in Realm.
        if (!isPlayThisMusic) {
            isPlay = false;
        } else {
            if (isPlay && selectPosition >= 0) {
                meditationClassList.get(selectPosition).setStatus(2);
            }
        }
        // The timer is applied before the mode, since initPlayTimeType sets the single-play icon
        // and initPlayModeType then replaces it for modes 1 to 3.
        initPlayTimeType(playTimeType);
        initPlayModeType(playModeType);
    }

    /**
     * 初始化定时模式
     *
     * @param playTimeType
     */
    private void initPlayTimeType(int playTimeType) {
        switch (playTimeType) {
            case 0:
                timingTextView.setText("");
                modeImageView.setImageResource(R.mipmap.meditation_play_once);
                // When this album is the one playing and the selected item's file exists, the
                // item's total time is set from player 202.
                if (selectPosition >= 0) {
                    if (isPlayThisMusic) {//显示为正在播放专辑时调用
                        if (meditationClassList.get(selectPosition).isExist()) {
                            CoreMusicServiceManager.getInstance().setItemPlayMusicAllTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                        }
                    }
                }
                CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1, 202);
                break;
            case 4:
                timingTextView.setText("30:00");
                BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 4L);
                // A player that is already playing keeps its running countdown; only the text and
                // the saved preference are refreshed.
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(30 * 60 * 1000, 202);
                }
                break;
            case 5:
                timingTextView.setText("60:00");
                BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 5L);
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(60 * 60 * 1000, 202);
                }
                break;
            case 6:
                timingTextView.setText("90:00");
                BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 6L);
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(90 * 60 * 1000, 202);
                }
                break;
            case 7:
                timingTextView.setText("120:00");
                BaseApplicationLike.getInstance().saveSharePreference("meditation_" + meditationModel.getId() + "_play_time", 7L);
                if (!isPlay) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(120 * 60 * 1000, 202);
                }
                break;
        }
        if (playTimeType != 0) {
            timingTextView.setText(CommonUtils.getTimeString(CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime() - CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime()));
            // The last argument is true when player 202 is not playing.
            CoreMusicServiceManager.getInstance().setPlayMusicTime(CoreMusicServiceManager.getInstance().getPlayMusicModel().getAllTime() - CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime(), 202, !CoreMusicServiceManager.getInstance().getPlayStateByTag(202));
        }
    }

    /**
     * 初始化播放类专辑的播放模式
     *
     * @param modeType
     */
    private void initPlayModeType(int modeType) {
        switch (modeType) {
            case 1:
                modeImageView.setImageResource(R.mipmap.meditation_recycle);
                if (playTimeType == 0) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1, 203);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(202, true);
                break;
            case 2:
                modeImageView.setImageResource(R.mipmap.meditation_list_play);
                if (playTimeType == 0) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1, 203);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(202, false);
                break;
            case 3:
                modeImageView.setImageResource(R.mipmap.meditation_list_recycle);
                if (playTimeType == 0) {
                    CoreMusicServiceManager.getInstance().setPlayMusicAllTime(-1, 203);
                }
                CoreMusicServiceManager.getInstance().setPlayerLoopState(202, true);
                break;
        }
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLOSE, playModeType);
    }

    @SuppressWarnings("unchecked")
    private void saveMeditation(boolean collected) {
        String url = ServerConfig.getReleaseServer() + "stress/meditation/setCollection";
        Map<String, String> maps = new HashMap<>();
        maps.put("special_id", String.valueOf(meditationModel.getId()));
        maps.put("status", collected ? "1" : "0");
        HttpUtils.postFormDataAndSig(this, url, maps, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                isCollected = !collected;
                collectImageView.setBackground(isCollected ? like_drawable : unlike_drawable);
                storeCollectionStatus();
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() != 1) {
                    isCollected = !isCollected;
                    collectImageView.setBackground(isCollected ? like_drawable : unlike_drawable);
                    storeCollectionStatus();
                }
            }
        });
    }

    /**
     * Stores isCollected in the album's record. Realm throws if a transaction is begun while one
     * is already open on the same instance, so a leftover transaction is cancelled first; most
     * writes in this class use the same guard.
     */
    private void storeCollectionStatus() {
        Realm defaultRealm = Realm.getDefaultInstance();
        try {
            if (defaultRealm.isInTransaction()) {
                defaultRealm.cancelTransaction();
            }
            defaultRealm.executeTransaction(realm -> {
                // The album record is changed inside the transaction because a Realm object may
                // only be modified within one.
                meditationModel.setCollection_status(isCollected ? 1 : 0);
                realm.insertOrUpdate(meditationModel);
            });
        } finally {
            defaultRealm.close();
        }
    }

    @SuppressWarnings("unchecked")
    private void getMeditationItem(int funcId) {
        String cmdUrl = ServerConfig.getReleaseServer() + "stress/meditation/getFindByFuncId";
        Map<String, String> map = new HashMap<>();
        map.put("func_id", String.valueOf(funcId));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), cmdUrl, map, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                if (jsonResult == null) {
                    return;
                }
                if (1 != jsonResult.getStatus()) {
                    return;
                }
                // The parsed object is a plain copy, not the Realm-managed record the screen
                // started with.
                meditationModel = JSON.parseObject(jsonResult.getData().toString(), MeditationModel.class);
                vipImageView.setImageResource(meditationModel.getHave_func() == 1 ? R.mipmap.tab_vip_unlock : R.mipmap.tab_vip);
                if (Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                Realm.getDefaultInstance().executeTransaction(realm -> {
                    realm.insertOrUpdate(meditationModel);
                });
                sevenDaysRecyclerAdapter.setHas_func(meditationModel.getHave_func());
                refreshClass();
            }
        });
    }

    /**
     * Hands the screen's state to the play model so playback can go on without it: auto-finish
     * mode, VIP flag, selected row for this album, purchase flag and timer type. It then stores
     * the selected row's current position and past time, cancels the adapter's tasks and removes
     * the player listener.
     */
    private void finishTask() {

        CoreMusicServiceManager.getInstance().getPlayMusicModel().setAutoFinishPlay(PlayMusicModel.AUTO_FINISH_CLASS, playModeType);
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setVipUser(BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1);
        if (meditationModel != null) {
            CoreMusicServiceManager.getInstance().getPlayMusicModel().setClassSelectPosition(meditationModel.getId(), sevenDaysRecyclerAdapter.getSelectPosition());
            CoreMusicServiceManager.getInstance().getPlayMusicModel().setHasBuy(meditationModel.getHave_func() == 1);
        }
        CoreMusicServiceManager.getInstance().getPlayMusicModel().setPlayTimeType(playTimeType);
        // The size check keeps a selection from a previous list from indexing past the end of the
        // resume records.
        if (sevenDaysRecyclerAdapter != null && sevenDaysRecyclerAdapter.getSelectPosition() >= 0 && meditationClassPosList.size() > sevenDaysRecyclerAdapter.getSelectPosition()) {
            if (Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            Realm.getDefaultInstance().executeTransaction(realm -> {
                meditationClassPosList.get(sevenDaysRecyclerAdapter.getSelectPosition()).setCurrentPos(CoreMusicServiceManager.getInstance().getPlayCurrentTimeByTag(202));
                meditationClassPosList.get(sevenDaysRecyclerAdapter.getSelectPosition()).setPastTime(CoreMusicServiceManager.getInstance().getPlayAllTimeByTag(202));
                realm.insertOrUpdate(meditationClassPosList);
            });
        }
        if (sevenDaysRecyclerAdapter != null) {
            sevenDaysRecyclerAdapter.cancelTask();
        }
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
    }

    /**
     * 心形抖动效果
     *
     * @param view
     */
    private void onScaleAnimationBySpringWayOne(ImageView view) {
        view.setBackground(like_drawable);
        // Both axes scale 1 → 1.8 → 1 over 2000 ms, bent by the elastic curve below with a period
        // of 0.4.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.8f, 1f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.8f, 1f);
        AnimatorSet as = new AnimatorSet();
        as.setDuration(2000);
        as.setInterpolator(new ElasticInterpolator(0.4f));
        as.playTogether(oa1, oa2);
        as.start();
    }

    /**
     * Fades the icon and, when the fade ends, swaps in the unliked heart and re-enables the
     * button. Without fillAfter the view returns to full opacity after the fade ends.
     */
    private void fadingView(ImageView view) {
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setBackground(unlike_drawable);
                view.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(alphaAnimation);
    }

    /**
     * 检查当前文件是否和服务端一致
     */
    private void checkFile() {
        // For each item marked as present, the Etag hash of its local file is compared with the
        // server's item_music_etag and the file is force-deleted on a mismatch; an IOException is
        // printed and leaves the file as it is. The items' exist flags are not changed here.
        String fileEtag;
        for (int i = 0; i < meditationClassList.size(); i++) {
            if (meditationClassList.get(i).isExist()) {
                try {
                    fileEtag = com.qiniu.android.utils.Etag.file(meditationClassList.get(i).getRealPath());
                    Log.e("TAG", "checkFile fileEtag: " + fileEtag + "/etag:" + meditationClassList.get(i).getItem_music_etag());
                    if (!fileEtag.equals(meditationClassList.get(i).getItem_music_etag())) {
                        org.apache.commons.io.FileUtils.forceDelete(new File(meditationClassList.get(i).getRealPath()));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Property animation implementation of elastic effect
     */
    public class ElasticInterpolator implements Interpolator {
        /**
         * Length of one oscillation as a fraction of the animation; 0.4 gives two and a half
         * swings.
         */
        private float period;

        ElasticInterpolator(float period) {
            this.period = period;
        }

        @Override
        public float getInterpolation(float input) {
            // Value is 2^(−10t) × sin((t − p/4) × 2π / p) + 1. At t = 0 the sine is sin(−π/2) =
            // −1, giving 0; at t = 1 with p = 0.4 it is about 0.00098 × sin(4.5π) + 1 ≈ 1.001, so
            // the curve overshoots, swings and settles near 1.
            return (float) (Math.pow(2, -10 * input) * Math.sin((input - period / 4) * (2 * Math.PI) / period) + 1);
        }
    }
}
