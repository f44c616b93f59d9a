/*
 * Runs a three-track ambient mixer screen: a grid of tracks loaded from the server or Realm, and
 * three player slots, each with a cover image and a vertical volume bar. It also has saved
 * favourite combinations, a timer panel that ends playback, and a drag-to-reorder edit mode. The
 * activity never plays audio itself; it posts MusicBrainPlayModel, MusicBrainVolumeModel,
 * MusicPlusSetTimer and command strings on MainThreadBus, and redraws when MusicBrainControlModel,
 * MusicBrainVolumeModel and MusicPlusGetTimer events come back. mode1–mode3, isPlay1–isPlay3 and
 * playerVolume1–playerVolume3 hold each slot's state, which is shared by favouriting, the
 * favourite check and saving defaults. Startup reads the saved defaults, downloads any missing
 * files and then starts playback. onDestroy stores the current mix in Realm and on the server.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.music_plus;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.BrainMusicCollect;
import com.zenvitor.xinchao.stressandroid.model.BrainMusicCollectPost;
import com.zenvitor.xinchao.stressandroid.model.DeleteBrainCollect;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainCombineContentBean;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainControlModel;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainPlayID;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainPlayModel;
import com.zenvitor.xinchao.stressandroid.model.MusicBrainVolumeModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusBrainDefaultModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusBrainListModel;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusBrainModel;
import com.zenvitor.xinchao.stressandroid.model.MusicfBrainSaveDefault;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusGetTimer;
import com.zenvitor.xinchao.stressandroid.model.busModel.MusicPlusSetTimer;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.MusicPlusBrainService;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MusicPlusBrainCollectRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MusicPlusBrainGridAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;
import com.zenvitor.xinchao.stressandroid.view.GridSpacingDecoration;
import com.zenvitor.xinchao.stressandroid.view.touch.helper.ItemTouchCallback;
import com.zenvitor.xinchao.stressandroid.view.recyclerview.helper.OnStartDragListener;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.guide.GuideBuilder;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

/**
 * 氛围脑波活动
 * 脑波模式
 */
public class MusicPlusBrainActivity extends BaseHandlerActivity implements OnStartDragListener {

    /**
     * Bound by ButterKnife.bind in onCreate through the generated binder, which assigns these
     * fields directly, so they stay package-private.
     */
    @Bind(R.id.tv_title_back)
    TextView tvTitleBack;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.layout_general_title_bg)
    RelativeLayout layoutGeneralTitleBg;
    @Bind(R.id.layout_player1)
    LinearLayout layoutPlayer1;
    @Bind(R.id.layout_player2)
    LinearLayout layoutPlayer2;
    @Bind(R.id.layout_player3)
    LinearLayout layoutPlayer3;
    @Bind(R.id.rv_music_list)
    RecyclerView rvMusicList;
    @Bind(R.id.rv_music_brain_collect)
    RecyclerView rvCollect;
    @Bind(R.id.layout_brain_collect)
    View viewCollect;
    @Bind(R.id.layout_brain_top_half)
    RelativeLayout layoutTopHalf;
    @Bind(R.id.img_brain_collect)
    ImageView imgCollect;
    @Bind(R.id.img_play_button)
    ImageView imgPlay;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.progress_music_plus_download)
    CycleProgressBar progressDownload;
    @Bind(R.id.img_player1)
    SimpleDraweeView imgIcon1;
    @Bind(R.id.img_player2)
    SimpleDraweeView imgIcon2;
    @Bind(R.id.img_player3)
    SimpleDraweeView imgIcon3;
    @Bind(R.id.seek_1)
    VerticalSeekBar seekBar1;
    @Bind(R.id.seek_2)
    VerticalSeekBar seekBar2;
    @Bind(R.id.seek_3)
    VerticalSeekBar seekBar3;
    @Bind(R.id.include_music_plus_sliding)
    LinearLayout layoutDrag;
    @Bind(R.id.include_music_plus_timer)
    LinearLayout layoutTimer;
    @Bind(R.id.seek_timer)
    AppCompatSeekBar seekTimer;
    @Bind(R.id.tv_timer_minute)
    TextView tvTimer;
    @Bind(R.id.switch_timer)
    SwitchCompat swTimer;
    @Bind(R.id.tv_timer)
    TextView nowTime;
    @Bind(R.id.layout_edit_mode)
    LinearLayout layoutEditMode;
    @Bind(R.id.layout_top)
    LinearLayout layoutTop;
    /**
     * Grid adapter over realmList. It also has its own edit mode, which setDragMode toggles, and
     * it reports drag starts back to this activity.
     */
    private MusicPlusBrainGridAdapter adapter;
    private MusicPlusBrainCollectRecyclerAdapter collectAdapter;
    /**
     * Built in initView around ItemTouchCallback(adapter). onStartDrag depends on it, so drags can
     * only start after initView has run.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * realmList and collectList are the lists the two adapters were given. queryBrainList and
     * checkCollect clear and refill them in place, then notify, rather than replacing them.
     */
    RealmList<MusicPlusBrainListModel> realmList;
    RealmList<BrainMusicCollect> collectList;
    //控制播放器1/2/3/
    MusicPlusBrainListModel mode1, mode2, mode3;

    /**
     * Per-slot play flags, changed only by subMusicControl from bus events. They drive the main
     * play/stop icon and are written into the saved defaults.
     */
    private boolean isPlay1 = false;
    private boolean isPlay2 = false;
    private boolean isPlay3 = false;

    /**
     * 三个播放器的播放音量大小
     */
    private float playerVolume1, playerVolume2, playerVolume3;


    //登录页面的请求码；隐藏提示的handler消息
    private static final int LOGIN_REQUEST = 0x170;
    /**
     * Message code for hiding the tip. showTipsShort schedules it 2000 ms ahead, dismissTips sends
     * it with no delay argument, and handler fades tvTips out.
     */
    private static final int MSG_HIDE_LOOP_TIPS = 0x1e3;


    /**
     * Only the tip-hide message is handled; any other code is ignored.
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case MSG_HIDE_LOOP_TIPS:
                invisibleView(tvTips, 300);
                break;
        }
    }


    /**
     * 这里需要读取默认模式，并且默认播放
     */

    @Override
    protected void initView() {
        // Registered before the lists load, so events posted during startup reach this activity's
        // subscribers. That includes its own MusicBrainVolumeModel posts from setPlayer1–3. It is
        // unregistered in onDestroy.
        MainThreadBus.getInstance().register(this);
        tvTitleTitle.setText("氛围脑波纯净版");
        tvTitleTitle.setTextColor(Color.WHITE);

        realmList = new RealmList<>();
        // The second this is the OnStartDragListener that routes drag starts from grid rows to
        // mItemTouchHelper.
        adapter = new MusicPlusBrainGridAdapter(this, realmList, this);
        rvMusicList.setLayoutManager(new GridLayoutManager(this, 4));
        rvMusicList.addItemDecoration(new GridSpacingDecoration(this));
        rvMusicList.setAdapter(adapter);
        collectList = new RealmList<>();
        collectAdapter = new MusicPlusBrainCollectRecyclerAdapter(this, collectList);
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        rvCollect.setAdapter(collectAdapter);
        // initList answers from Realm at once when offline, or later from the server.
        // loadDefaultMusic runs right after on whatever defaults Realm already holds, so a cached
        // mix can start before the reply arrives. initList runs it again if the reply leaves
        // exactly three defaults.
        initList();
        loadDefaultMusic();
        // The touch helper is attached last, once the grid has its layout manager, decoration and
        // adapter.
        ItemTouchCallback itemTouchCallback = new ItemTouchCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        mItemTouchHelper.attachToRecyclerView(rvMusicList);
    }

    //引导新手教程
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The guide is built only while GuideBuilder.isNeverShowed(this, 1) is true. This callback
        // fires on every focus change, so that check alone limits how often the guide appears.
        boolean needGuide = GuideBuilder.isNeverShowed(this, 1);
        if (needGuide) {
            // Screen positions and sizes are read here, after layout, when getWidth and getHeight
            // are no longer zero.
            int[] view1Location = new int[2];
            viewCollect.getLocationOnScreen(view1Location);
            int view1X = view1Location[0];
            int view1Y = view1Location[1];
            int view1CenterX = view1X + (viewCollect.getWidth() / 2);
            // This is not a centre: it is the view's top minus its own height. For example, a top
            // of 1500 and a height of 120 give 1380, where the second hint image is placed.
            int view1CenterY = view1Y - viewCollect.getHeight();
            int view2Height = layoutTopHalf.getHeight();

            // The third hint is a square a quarter of the screen width on each side. For example,
            // a width of 1080 gives Math.round(270f) = 270 for both sides.
            int destHeight = Math.round(ScreenUtils.getScreenWidth(this) / 4f);
            int destWidth = Math.round(ScreenUtils.getScreenWidth(this) / 4f);
            // Highlights imgIcon2 and the collect button, then adds three hint images. The second
            // hint is centred horizontally on the collect button by subtracting half of its
            // dimen488px width from view1CenterX.
            new GuideBuilder(this, 1).addView(imgIcon2, 0)
                    .addView(viewCollect, 0)
                    .addIndicateImg(R.mipmap.guide_musicplus_pure_1,
                            0,
                            getResources().getDimensionPixelOffset(R.dimen.dimen200px),
                            getResources().getDimensionPixelOffset(R.dimen.dimen457px),
                            getResources().getDimensionPixelOffset(R.dimen.dimen70px))
                    .addIndicateImg(R.mipmap.guide_musicplus_pure_2,
                            view1CenterX - getResources().getDimensionPixelOffset(R.dimen.dimen488px) / 2,
                            view1CenterY,
                            getResources().getDimensionPixelOffset(R.dimen.dimen488px),
                            getResources().getDimensionPixelOffset(R.dimen.dimen78px))
                    .addIndicateImg(R.mipmap.guide_musicplus_pure_3,
                            1,
                            view2Height,
                            destHeight,
                            destWidth)
                    .show();
        }
    }

    @Override
    protected void setListener() {
        // The bar stays disabled until the timer switch is on; onTimerSwitchChanged keeps its
        // enabled state equal to the switch.
        seekTimer.setEnabled(false);
        seekTimer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is offset by 5, so the label reads minutes starting at 5: progress 0
                // shows 5 and progress 55 shows 60.
                tvTimer.setText((seekBar.getProgress() + 5) + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The timer is sent only when the finger lifts, not on every step, using the same
                // +5 offset.
                MainThreadBus.getInstance().post(new MusicPlusSetTimer(seekBar.getProgress() + 5));
                toastTimer(true);
            }
        });
        // Because this listener is attached, setChecked calls made elsewhere, such as in busTimer,
        // also run onTimerSwitchChanged whenever they change the state.
        swTimer.setOnCheckedChangeListener(this::onTimerSwitchChanged);
    }

    /**
     * Switching on sends the bar's current minutes. Switching off sends -1 and restores nowTime's
     * default text. A toast follows in both cases, including after a programmatic state change.
     */
    final void onTimerSwitchChanged(CompoundButton v, boolean checked) {
        seekTimer.setEnabled(v.isChecked());
        if (v.isChecked()) {
            MainThreadBus.getInstance().post(new MusicPlusSetTimer(seekTimer.getProgress() + 5));
        } else {
            MainThreadBus.getInstance().post(new MusicPlusSetTimer(-1));
            nowTime.setText(getStringRes(R.string.str_music_brain_timer_default));
        }
        toastTimer(v.isChecked());
    }

    /**
     * 删除收藏
     *
     * @param collect
     */
    @Subscribe
    public void deleteCollect(DeleteBrainCollect collect) {
        // The row is removed from the collect list only when online. This matches
        // deleteCollect(int), which only shows a toast when offline.
        if (NetworkUtils.isConnected(this)) {
            collectAdapter.notifyItemRemoved(collect.getPosition());
        }
        deleteCollect(collect.getId());
    }

    /**
     * Deletes the Realm copy first, then refreshes the list and the collect icon through
     * checkCollect, then asks the server to delete combine_id. The local delete does not wait for
     * the server, and a successful reply only shows a short tip.
     */
    private void deleteCollect(int id) {
        if (!NetworkUtils.isConnected(this)) {
            CommonUtils.showToast(this, "请检查网络设置");
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The combination is looked up by combine_id, which comes either from a DeleteBrainCollect
        // event or from checkCollect.
        BrainMusicCollect collect = realm.where(BrainMusicCollect.class).equalTo("combine_id", id).findFirst();
        collect.deleteFromRealm();
        realm.commitTransaction();
        realm.close();
        checkCollect();
        String url = ServerConfig.getReleaseServer() + "migrate/stress/musicPlus/extendMusic/deleteUserCombine";
        Map<String, String> parameter = new HashMap<>();
        Map<String, String> headParameter = new HashMap<>();
        parameter.put("combine_id", id + "");
        headParameter.put("ver", "1");
        // If reading the token throws, the exception is swallowed and the request goes out with
        // only the ver header. The same pattern is repeated for every request in this class.
        try {
            headParameter.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
        }
        HttpUtils.postFormDataAndSig(this, url, parameter, headParameter, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                if (result.getStatus() == 1) {
                    showTipsShort("音频组合收藏删除成功");
                }
            }
        });

    }

    /**
     * Toggles the current three-track mix as a favourite. If not logged in, it opens
     * LoginActivity, and onActivityResult then syncs favourites. Offline, it shows a toast. A mix
     * that is already saved gets deleted; otherwise a new one is posted.
     */
    @OnClick(R.id.layout_brain_collect)
    void onClickCollect() {
        if (!CommonUtils.isLogin()) {
            Intent login = new Intent(this, LoginActivity.class);
            startActivityForResult(login, LOGIN_REQUEST);
            return;
        }

        if (!NetworkUtils.isConnected(this)) {
            CommonUtils.showToast(this, "请检查网络设置");
            return;
        }

        // checkCollect also refreshes collectList and the icon. Its result, a combine_id or -1,
        // decides between deleting and saving.
        int id = checkCollect();
        if (id != -1) {
            deleteCollect(id);
            return;
        }


        // Saving needs all three slots filled, because the posted combination always has exactly
        // three entries.
        if (null == mode1 || null == mode2 || null == mode3) {
            return;
        }
        // Each entry pairs a slot's track id with its 0–1 volume, in slot order 1, 2, 3. The list
        // is sent as one JSON string under combine_content.
        List<BrainMusicCollectPost> post = new ArrayList<>();
        post.add(new BrainMusicCollectPost(mode1.getId(), playerVolume1));
        post.add(new BrainMusicCollectPost(mode2.getId(), playerVolume2));
        post.add(new BrainMusicCollectPost(mode3.getId(), playerVolume3));
        String url = ServerConfig.getReleaseServer() + "migrate/stress/musicPlus/extendMusic/saveUserCombine";
        Map<String, String> parameter = new HashMap<>();
        Map<String, String> headParameter = new HashMap<>();
        System.out.println("Collect:" + JSON.toJSONString(post));
        parameter.put("combine_content", JSON.toJSONString(post));
        headParameter.put("ver", "1");
        try {
            headParameter.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
        }
        HttpUtils.postFormDataAndSig(this, url, parameter, headParameter, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                // The code reads nothing from this reply beyond the status. checkServiceCollect
                // reloads the server list into Realm, after which checkCollect shows the saved
                // icon.
                if (result.getStatus() == 1) {
                    showTipsShort("音频组合收藏成功");
                    checkServiceCollect();
                }
            }
        });
    }

    /**
     * 监测播放器当前播放模式和已收藏的组合对比
     *
     * @return 若已被收藏返回收藏ID，反之则返回-1
     */
    private int checkCollect() {
        // Matching ignores order and volume. A saved combination counts when each current slot's
        // id appears among its combine_content ids; for example, slots 4, 7, 9 match a saved [9,
        // 4, 7]. An empty slot never matches, and if several combinations match, the last one in
        // Realm's order is returned.
        int res = -1;
        Realm realm = Realm.getDefaultInstance();
        RealmResults<BrainMusicCollect> list = realm.where(BrainMusicCollect.class).findAll();
        // collectList is rebuilt from Realm on every call, so the visible list always follows the
        // local table, even when the table is empty.
        collectList.clear();
        if (list.size() <= 0) {
            realm.close();
            collectAdapter.notifyDataSetChanged();
            imgCollect.setImageResource(R.mipmap.musicplus_music_collect_buttonstress_share_lable);
            return res;
        } else {
            collectList.addAll(list.subList(0, list.size()));
            collectAdapter.notifyDataSetChanged();
        }

        boolean isCollect = false;
        for (BrainMusicCollect model : list) {
            boolean hasMode1 = false;
            boolean hasMode2 = false;
            boolean hasMode3 = false;
            for (MusicBrainCombineContentBean contentBean : model.getCombine_content()) {
                if (mode1 != null && mode1.getId() == contentBean.getId()) {
                    hasMode1 = true;
                }
                if (mode2 != null && mode2.getId() == contentBean.getId()) {
                    hasMode2 = true;
                }
                if (mode3 != null && mode3.getId() == contentBean.getId()) {
                    hasMode3 = true;
                }
            }
            if (hasMode1 && hasMode2 && hasMode3) {
                res = model.getCombine_id();
                isCollect = true;
            }
        }
        imgCollect.setImageResource(isCollect ? R.mipmap.musicplus_music_collect_button_selectedstress_share_lable : R.mipmap.musicplus_music_collect_buttonstress_share_lable);
        realm.close();
        return res;
    }

    /**
     * Offline, it only re-checks local data. Online, it fetches the user's combinations, with ver
     * and token in the header map, and merges them into Realm through createOrUpdate before
     * running checkCollect. Local rows that are absent from the response are not removed here.
     */
    private void checkServiceCollect() {
        if (!NetworkUtils.isConnected(this)) {
            checkCollect();
            return;
        }
        String url = ServerConfig.getReleaseServer() + "migrate/stress/musicPlus/extendMusic/combineList";
        Map<String, String> param = new HashMap<>();
        param.put("ver", "1");
        try {
            param.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
        }
        HttpUtils.getByMap(this, url, null, param, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {
                // Unlike the other replies, super.onNext is not called here, and a null result is
                // simply ignored.
                if (result == null) {
                    return;
                }
                if (result.getStatus() == 1) {
                    Realm realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    try {
                        // getData is serialized back to a JSON string for Realm's import. A
                        // RuntimeException cancels the transaction before it is rethrown.
                        realm.createOrUpdateAllFromJson(BrainMusicCollect.class, JSON.toJSONString(result.getData()));
                        realm.commitTransaction();
                    } catch (RuntimeException e) {
                        realm.cancelTransaction();
                        throw e;
                    }
                    realm.close();
                    checkCollect();
                }
            }
        });
    }

    //回调登陆结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LOGIN_REQUEST:
                // Only a successful login triggers the sync. The collect tap that opened the login
                // is not repeated.
                if (Activity.RESULT_OK == resultCode) {
                    checkServiceCollect();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // saveDefault runs first, while the slots and volumes still hold the mix being left. Then
        // the bus subscription ends and "stopMusicPlusService" is posted on RxBus.
        saveDefault();
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
        RxBus.getDefault().post("stopMusicPlusService");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_plus_brain);
        // Binding follows setContentView directly. The generated binder throws if any required id
        // is missing from activity_music_plus_brain.
        ButterKnife.bind(this);
    }


    /**
     * The last parsed reply of initList. Its musicList and defaultPlay are JSON strings that get
     * imported into Realm.
     */
    private MusicPlusBrainModel mainModel;

    /**
     * 场景库
     */
    private void initList() {
        // Offline, the grid is filled from Realm only, and no defaults or favourites are fetched.
        if (!NetworkUtils.isConnected(this)) {
            queryBrainList();
            return;
        }
        String url = ServerConfig.getReleaseServer() + "migrate/stress/musicPlus/extendMusic";
        Map<String, String> param = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        head.put("ver", "1");
        // "p" is sent as 0 and "c" as 200, both as query parameters, while token and ver go in the
        // header map.
        param.put("p", "0");
        param.put("c", "200");
        HttpUtils.getByMap(this, url, param, head, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                if (1 == result.getStatus()) {
                    mainModel = JSON.parseObject(JSON.toJSONString(result.getData()), MusicPlusBrainModel.class);
                    if (mainModel == null) {
                        return;
                    }
                    // An empty musicList skips both the import and queryBrainList, leaving the
                    // grid as it was.
                    if (!TextUtils.isEmpty(mainModel.getMusicList())) {
                        Realm realm = Realm.getDefaultInstance();
                        realm.beginTransaction();
                        try {
                            realm.createOrUpdateAllFromJson(MusicPlusBrainListModel.class, mainModel.getMusicList());
                            realm.commitTransaction();
                        } catch (RuntimeException e) {
                            realm.cancelTransaction();
                            throw e;
                        }
                        realm.close();
                        queryBrainList();
                    }
                    if (!TextUtils.isEmpty(mainModel.getDefaultPlay())) {
                        Realm realm = Realm.getDefaultInstance();
                        RealmResults<MusicPlusBrainDefaultModel> list = realm.where(MusicPlusBrainDefaultModel.class).findAll();
                        // Server defaults are imported only when fewer than three default rows
                        // exist, and any partial set is wiped first. Once saveDefault has stored
                        // three rows, the user's own mix is kept.
                        if (list.size() < 3) {
                            realm.beginTransaction();
                            try {
                                list.deleteAllFromRealm();
                                realm.createOrUpdateAllFromJson(MusicPlusBrainDefaultModel.class, mainModel.getDefaultPlay());
                                realm.commitTransaction();
                            } catch (RuntimeException e) {
                                realm.cancelTransaction();
                                throw e;
                            }
                        }
                        realm.close();
                    }
                    // Counts defaults through the realm in scope here, not the local instances
                    // above, which are already closed. Exactly three rows reload the players
                    // through loadDefaultMusic.
                    int c = realm.where(MusicPlusBrainDefaultModel.class).findAll().size();
                    if (c == 3) {
                        loadDefaultMusic();
                    }
                    checkServiceCollect();
                }
            }
        });
    }

    RealmResults<MusicPlusBrainListModel> queryList;
    private RealmResults<MusicPlusBrainDefaultModel> defaultModels;

    /**
     * Gives each track a personal order. If every indexPerson is still 0, each one is seeded from
     * index_music_plus in a single transaction, and the grid is then sorted by indexPerson. For
     * example, tracks with index_music_plus 3, 1, 2 first show in the order 1, 2, 3.
     */
    private void queryBrainList() {
        Realm realm = Realm.getDefaultInstance();
        queryList = realm.where(MusicPlusBrainListModel.class).findAllSorted("id", Sort.DESCENDING);
        boolean hadPerson = false;
        for (MusicPlusBrainListModel model : queryList) {
            if (model.getIndexPerson() != 0) {
                hadPerson = true;
                break;
            }
        }
        if (!hadPerson) {
            realm.beginTransaction();
            for (MusicPlusBrainListModel model : queryList) {
                model.setIndexPerson(model.getIndex_music_plus());
                realm.insertOrUpdate(model);
            }
            realm.commitTransaction();
        }
        // The query is run again so the sort sees the seeded values. realmList is cleared and
        // refilled in place because the adapter holds that list.
        queryList = realm.where(MusicPlusBrainListModel.class).findAll().sort("indexPerson");
        realmList.clear();
        realmList.addAll(queryList.subList(0, queryList.size()));
        adapter.notifyDataSetChanged();
        realm.close();
    }

    /**
     * 读取上次保存的模式
     */
    private void loadDefaultMusic() {
        // Kept in a field because checkDefaultExist and downloadFinishCheck read the same results
        // later.
        defaultModels = realm.where(MusicPlusBrainDefaultModel.class).findAllSorted("index_music_plus");
        // Any count other than three leaves the players untouched. Rows 0, 1, 2 in
        // index_music_plus order go to slots 1, 2, 3 with their saved volume and play flag.
        if (defaultModels.size() == 3) {
            setPlayer1(defaultModels.get(0).getId(), defaultModels.get(0).getMusic_volume(), defaultModels.get(0).isPlay());
            setPlayer2(defaultModels.get(1).getId(), defaultModels.get(1).getMusic_volume(), defaultModels.get(1).isPlay());
            setPlayer3(defaultModels.get(2).getId(), defaultModels.get(2).getMusic_volume(), defaultModels.get(2).isPlay());
            checkDefaultExist();
        }
    }

    /**
     * 检测默认模式是否存在
     */
    private void checkDefaultExist() {
        // Queues one download for each default whose file is missing, saved to its real path and
        // checked against its etag. For example, if only row 1 is missing, one download runs, and
        // play stays blocked until downloadFinishCheck finds all three files.
        List<DownLoadModel> list = new ArrayList<>();
        for (MusicPlusBrainDefaultModel model : defaultModels) {
            if (!model.isExist()) {
                list.add(new DownLoadModel(model.getMusicurl(), model.getRealPath(), model.getMusicurl_etag()));
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            // Play and the grid stay disabled, and the tip stays on without a timeout, until the
            // downloads finish.
            imgPlay.setEnabled(false);
            rvMusicList.setEnabled(false);
            showTipsAlways("正在加载必要数据");
            downLoadMulti(list);
        } else {
            //全存在就默认播放
            playAll(defaultModels.get(0).isPlay(), defaultModels.get(1).isPlay(), defaultModels.get(2).isPlay());
        }
    }

    private void playAll() {
        MainThreadBus.getInstance().post(new MusicBrainPlayModel(mode1.getId(), 1, mode1.getRealPath()));
        MainThreadBus.getInstance().post(new MusicBrainPlayModel(mode2.getId(), 2, mode2.getRealPath()));
        MainThreadBus.getInstance().post(new MusicBrainPlayModel(mode3.getId(), 3, mode3.getRealPath()));
        imgPlay.setImageResource(R.mipmap.musicplus_music_stop_button);
    }

    /**
     * Exactly three flags set each slot's play state in order; any other count plays all three.
     * mode1 to mode3 must be set, since each is dereferenced. The stop icon is shown regardless of
     * the flags, and subMusicControl redraws it from isAnyPlay when player state events arrive.
     */
    private void playAll(boolean... state) {
        boolean p1, p2, p3;
        if (state.length == 3) {
            p1 = state[0];
            p2 = state[1];
            p3 = state[2];
        } else {
            p1 = p2 = p3 = true;
        }
        MainThreadBus.getInstance().post(new MusicBrainPlayModel(mode1.getId(), 1, mode1.getRealPath(), p1));
        MainThreadBus.getInstance().post(new MusicBrainPlayModel(mode2.getId(), 2, mode2.getRealPath(), p2));
        MainThreadBus.getInstance().post(new MusicBrainPlayModel(mode3.getId(), 3, mode3.getRealPath(), p3));
        imgPlay.setImageResource(R.mipmap.musicplus_music_stop_button);
    }


    /**
     * 通知短信息
     *
     * @param content 内容
     */
    private void showTipsShort(String content) {
        // The tip stays for 2 * 1000 = 2000 ms, then the handler message hides it.
        tvTips.setText(content);
        tvTips.setVisibility(View.VISIBLE);
        handle(MSG_HIDE_LOOP_TIPS, 2 * 1000);
    }

    /**
     * No hide is scheduled; the caller ends the tip with dismissTips.
     */
    private void showTipsAlways(String content) {
        tvTips.setText(content);
        tvTips.setVisibility(View.VISIBLE);
    }

    private void dismissTips() {
        handle(MSG_HIDE_LOOP_TIPS);
    }

    /**
     * 下载多个文件
     *
     * @param list 队列
     */
    private void downLoadMulti(List<DownLoadModel> list) {
        // The ring is shown here and hidden only by downloadFinishCheck, once every default file
        // exists.
        progressDownload.setVisibility(View.VISIBLE);
        XinChaoFileDownloadListener listener = new XinChaoFileDownloadListener(this, list) {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void totalProgress(float progress) {
                // totalProgress arrives as a 0–1 fraction and is scaled to the 0–100 ring. For
                // example, 0.375 becomes Math.round(37.5) = 38.
                progressDownload.setMax(100);
                progressDownload.setProgress(Math.round(progress * 100), false);
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            // Each successful file hides the tip and re-runs downloadFinishCheck. That check acts
            // only when no default is still missing, so with three downloads, only the last
            // completion starts playback.
            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                dismissTips();
                downloadFinishCheck();
            }

            // The file at the task's path is deleted and a toast is shown. downloadFinishCheck is
            // not called here, so play and the grid stay disabled.
            @Override
            public void checkEtagError(BaseDownloadTask task) {
                dismissTips();
                //移除错误文件
                try {
                    File file = new File(task.getPath());
                    FileUtils.forceDelete(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(MusicPlusBrainActivity.this, "下载错误");
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };
        // All tasks run in parallel through downloadTogether, each with one automatic retry, and
        // all report to the one listener.
        FileDownloadQueueSet queueSet = new FileDownloadQueueSet(listener);
        List<BaseDownloadTask> listTask = new ArrayList<>();
        for (DownLoadModel model : list) {
            BaseDownloadTask task = FileDownloader.getImpl().create(model.getUrl());
            // The path is the DownLoadModel's file name, which checkDefaultExist filled with the
            // model's real path.
            task.setPath(model.getFileName());
            listTask.add(task);
        }
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(listTask);
        queueSet.start();
    }

    /**
     * Acts only when every default reports isExist. It then re-enables the controls, hides the
     * ring, redraws the grid and plays with the saved per-slot flags.
     */
    private void downloadFinishCheck() {
        boolean allExist = true;
        for (MusicPlusBrainDefaultModel model : defaultModels) {
            if (!model.isExist()) {
                allExist = false;
            }
        }
        if (allExist) {
            imgPlay.setEnabled(true);
            rvMusicList.setEnabled(true);
            progressDownload.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            playAll(defaultModels.get(0).isPlay(), defaultModels.get(1).isPlay(), defaultModels.get(2).isPlay());
        }
    }

    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        finish();
    }

    /**
     * 退出时保存默认，本地+远程
     */
    private void saveDefault() {
        // Skipped for guests and whenever a slot is empty. Otherwise the Realm default rows are
        // replaced by the three current slots in order 1, 2, 3, carrying volume, play flag and
        // etag. The same ids and volumes are sent to the server as fav_play.
        if (!CommonUtils.isLogin()) {
            return;
        }
        if (null == mode1 || null == mode2 || null == mode3) {
            return;
        }
        MusicPlusBrainDefaultModel save1, save2, save3;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deleting every row first keeps the table at exactly three rows, the count that
        // loadDefaultMusic and initList look for.
        realm.where(MusicPlusBrainDefaultModel.class).findAll().deleteAllFromRealm();
        save1 = new MusicPlusBrainDefaultModel(mode1.getId(), mode1.getCurver(), 1, mode1.getMtype(), playerVolume1, mode1.getMusicdesc(), mode1.getMusicurl(), mode1.getResurl(), mode1.getNeedcoin(), mode1.getLastMusicurl(), mode1.getLastCurver(), isPlay1, mode1.getMusicurl_etag());
        save2 = new MusicPlusBrainDefaultModel(mode2.getId(), mode2.getCurver(), 2, mode2.getMtype(), playerVolume2, mode2.getMusicdesc(), mode2.getMusicurl(), mode2.getResurl(), mode2.getNeedcoin(), mode2.getLastMusicurl(), mode2.getLastCurver(), isPlay2, mode2.getMusicurl_etag());
        save3 = new MusicPlusBrainDefaultModel(mode3.getId(), mode3.getCurver(), 3, mode3.getMtype(), playerVolume3, mode3.getMusicdesc(), mode3.getMusicurl(), mode3.getResurl(), mode3.getNeedcoin(), mode3.getLastMusicurl(), mode3.getLastCurver(), isPlay3, mode3.getMusicurl_etag());
        realm.insertOrUpdate(save1);
        realm.insertOrUpdate(save2);
        realm.insertOrUpdate(save3);
        realm.commitTransaction();
        List<MusicfBrainSaveDefault.DefaultPlayBean> beans = new ArrayList<>();
        beans.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode1.getId(), playerVolume1));
        beans.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode2.getId(), playerVolume2));
        beans.add(new MusicfBrainSaveDefault.DefaultPlayBean(mode3.getId(), playerVolume3));
        MusicfBrainSaveDefault model = new MusicfBrainSaveDefault(beans);
        String url = ServerConfig.getReleaseServer() + "migrate/stress/musicPlus/extendMusic/saveUserFav";
        Map<String, String> param = new HashMap<>();
        Map<String, String> head = new HashMap<>();
        try {
            head.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        head.put("ver", "1");
        String favJson = JSON.toJSONString(model);
        System.out.println("favorite：" + favJson);
        param.put("fav_play", favJson);
        HttpUtils.postFormDataAndSig(this, url, param, head, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
            }
        });
    }


    private void playFile(MusicBrainPlayModel file) {
        MainThreadBus.getInstance().post(file);
    }

    /**
     * Only posts a command string. The slot's look changes when a MusicBrainControlModel for it
     * comes back to subMusicControl.
     */
    @OnClick(R.id.img_player1)
    void onClickImg1() {
        MainThreadBus.getInstance().post("onClickBrainImg1");
    }

    @OnClick(R.id.img_player2)
    void onClickImg2() {
        MainThreadBus.getInstance().post("onClickBrainImg2");
    }

    @OnClick(R.id.img_player3)
    void onClickImg3() {
        MainThreadBus.getInstance().post("onClickBrainImg3");
    }


    /**
     * The slot number picks which icon and bar to update: playing shows at alpha 1.0, paused at
     * 0.2. The grid is then redrawn, the main button shows stop while any slot plays, and
     * checkCollect recomputes the favourite icon. Slot numbers other than 1–3 trigger only these
     * refreshes.
     */
    @Subscribe
    public void subMusicControl(MusicBrainControlModel status) {
        switch (status.getPlayer()) {
            case 1:
                imgIcon1.setAlpha(status.isPlay() ? 1.0f : 0.2f);
                seekBar1.setAlpha(status.isPlay() ? 1.0f : 0.2f);
                isPlay1 = status.isPlay();
                break;
            case 2:
                imgIcon2.setAlpha(status.isPlay() ? 1.0f : 0.2f);
                seekBar2.setAlpha(status.isPlay() ? 1.0f : 0.2f);
                isPlay2 = status.isPlay();
                break;
            case 3:
                isPlay3 = status.isPlay();
                imgIcon3.setAlpha(status.isPlay() ? 1.0f : 0.2f);
                seekBar3.setAlpha(status.isPlay() ? 1.0f : 0.2f);
                break;
        }
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        imgPlay.setImageResource(isAnyPlay() ? R.mipmap.musicplus_music_stop_button : R.mipmap.musicplus_music_play_button);
        checkCollect();
    }

    /**
     * 再检测播放状态
     */
    private boolean isAnyPlay() {
        return isPlay1 || isPlay2 || isPlay3;
    }

    /**
     * One command covers all slots; the icon follows isAnyPlay once subMusicControl receives the
     * resulting states.
     */
    @OnClick(R.id.img_play_button)
    void onClickPlay() {
        MainThreadBus.getInstance().post("BrainPlayOrPause");
    }

    /**
     * 设置播放器1
     *
     * @param id     MusicPlusModel的id
     * @param volume 初始化音量
     */
    private void setPlayer1(int id, float volume, boolean play) {
        playerVolume1 = volume;//控制播放器音量
        // The volume is stored even when the id is not in Realm. In that case mode1 becomes null
        // and the slot's image, bar and listener keep their old values.
        mode1 = realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst();
        if (null != mode1) {
            ImageLoader.loadImage(this, mode1.getResurl(), imgIcon1);
            MainThreadBus.getInstance().post(new MusicBrainVolumeModel(1, playerVolume1));
            seekBar1.setMax(100);
            // The bar's 0–100 range maps to a volume of 0–1; for example, a volume of 0.5 sets
            // progress 50.
            seekBar1.setProgress((int) (playerVolume1 * 100));
            seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Runs on every progress change, including setProgress from
                    // initPlayControlBus, and posts the new volume. That post returns to
                    // initPlayControlBus, which sets the bar to the value it already shows.
                    playerVolume1 = seekBar.getProgress() / 100f;
                    MainThreadBus.getInstance().post(new MusicBrainVolumeModel(1, playerVolume1));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            // play only sets the dim state here; it does not start or stop audio.
            if (play) {
                seekBar1.setAlpha(1f);
                imgIcon1.setAlpha(1f);
            } else {
                seekBar1.setAlpha(0.2f);
                imgIcon1.setAlpha(0.2f);
            }
        }
    }

    /**
     * Used when a grid tap loads a track into slot 1 and starts it, so the slot is shown undimmed.
     */
    private void setPlayer1(int id, float volume) {
        setPlayer1(id, volume, true);
    }

    /**
     * 设置播放器2
     *
     * @param id     MusicPlusModel的id
     * @param volume 初始化音量
     */
    private void setPlayer2(int id, float volume, boolean play) {
        playerVolume2 = volume;
        // Same steps as setPlayer1, for slot 2 with mode2, playerVolume2, imgIcon2 and seekBar2.
        mode2 = realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst();
        if (null != mode2) {
            ImageLoader.loadImage(this, mode2.getResurl(), imgIcon2);
            MainThreadBus.getInstance().post(new MusicBrainVolumeModel(2, playerVolume2));
            seekBar2.setMax(100);
            seekBar2.setProgress((int) (playerVolume2 * 100));
            seekBar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    playerVolume2 = seekBar.getProgress() / 100f;
                    MainThreadBus.getInstance().post(new MusicBrainVolumeModel(2, playerVolume2));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            if (play) {
                seekBar2.setAlpha(1f);
                imgIcon2.setAlpha(1f);
            } else {
                seekBar2.setAlpha(0.2f);
                imgIcon2.setAlpha(0.2f);
            }
        }
    }

    private void setPlayer2(int id, float volume) {
        setPlayer2(id, volume, true);
    }

    /**
     * 设置播放器3
     *
     * @param id     MusicPlusModel的id
     * @param volume 初始化音量
     */
    private void setPlayer3(int id, float volume, boolean play) {
        playerVolume3 = volume;
        // Same steps as setPlayer1, for slot 3 with mode3, playerVolume3, imgIcon3 and seekBar3.
        mode3 = realm.where(MusicPlusBrainListModel.class).equalTo("id", id).findFirst();
        if (null != mode3) {
            ImageLoader.loadImage(this, mode3.getResurl(), imgIcon3);
            MainThreadBus.getInstance().post(new MusicBrainVolumeModel(3, playerVolume3));
            seekBar3.setMax(100);
            seekBar3.setProgress((int) (playerVolume3 * 100));
            seekBar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    playerVolume3 = seekBar.getProgress() / 100f;
                    MainThreadBus.getInstance().post(new MusicBrainVolumeModel(3, playerVolume3));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            if (play) {
                seekBar3.setAlpha(1f);
                imgIcon3.setAlpha(1f);
            } else {
                seekBar3.setAlpha(0.2f);
                imgIcon3.setAlpha(0.2f);
            }
        }
    }

    private void setPlayer3(int id, float volume) {
        setPlayer3(id, volume, true);
    }

    @Subscribe
    public void onClickItem(MusicPlusBrainListModel model) {
        // If the service is not running, this tap only starts it, and the user must tap again to
        // play.
        if (MusicPlusBrainService.instance == null) {
            Intent intent = new Intent(this, MusicPlusBrainService.class);
            startService(intent);
            return;
        }
        List<MusicBrainPlayID> models = MusicPlusBrainService.instance.getNowPlayId();
        // A track already in a slot is toggled there with the same command as tapping that slot's
        // image. For example, a track on slot 2 posts onClickBrainImg2.
        for (MusicBrainPlayID id : models) {
            if (model.getId() == id.getId()) {
                switch (id.getPlayer()) {
                    case 1:
                        MainThreadBus.getInstance().post("onClickBrainImg1");
                        return;
                    case 2:
                        MainThreadBus.getInstance().post("onClickBrainImg2");
                        return;
                    case 3:
                        MainThreadBus.getInstance().post("onClickBrainImg3");
                        return;
                    default:
                        return;
                }
            }
        }
        // Tracks whose file is not present are ignored. For a present one, the service names a
        // free slot, with -1 meaning none; the track then takes that slot at the slot's current
        // volume and starts.
        if (model.isExist()) {
            int freeId = MusicPlusBrainService.instance.getFreePlayer();
            switch (freeId) {
                case -1:
                    showTipsShort("请先暂停一个音频");
                    break;
                case 1:
                    setPlayer1(model.getId(), playerVolume1);
                    MainThreadBus.getInstance().post(new MusicBrainPlayModel(model.getId(), 1, model.getRealPath()));
                    break;
                case 2:
                    setPlayer2(model.getId(), playerVolume2);
                    MainThreadBus.getInstance().post(new MusicBrainPlayModel(model.getId(), 2, model.getRealPath()));
                    break;
                case 3:
                    setPlayer3(model.getId(), playerVolume3);
                    MainThreadBus.getInstance().post(new MusicBrainPlayModel(model.getId(), 3, model.getRealPath()));
                    break;
            }
        }
    }

    /**
     * -1 means the timer ended. The UI resets to 60 minutes (progress 55 + 5). If the switch was
     * on, turning it off runs onTimerSwitchChanged, which posts MusicPlusSetTimer(-1), shows the
     * timer-off toast and sets nowTime's default text, and the next line then clears that text.
     * Any other value fills nowTime, and the bar shows minutes minus 5; for example, 30 minutes
     * gives progress 25.
     */
    @Subscribe
    public void busTimer(MusicPlusGetTimer timer) {
        if (timer.getMinute() == -1) {
            CommonUtils.showToast(this, "定时结束，停止播放");
            tvTimer.setText("60");
            seekTimer.setProgress(55);
            swTimer.setChecked(false);
            nowTime.setText("");
        } else {
            nowTime.setText(CommonUtils.getTimeString(timer.getTime()));
            tvTimer.setText(timer.getMinute() + "");
            seekTimer.setProgress(timer.getMinute() - 5);
        }
    }

    /**
     * Minutes are read from the bar with the +5 offset, so the toast matches the value just
     * posted.
     */
    private void toastTimer(boolean isTimer) {
        if (isTimer) {
            CommonUtils.showToast(this, "已设置定时" + (seekTimer.getProgress() + 5) + "分钟");
        } else {
            CommonUtils.showToast(this, "已关闭定时");
        }
    }

    //关闭定时面板
    @OnClick(R.id.img_timer_close)
    void onClickCloseTimer() {
        // Panels sit in a FrameLayout and are hidden by a negative bottom margin. The timer panel
        // uses negative_dimen600px and the collect list uses negative_dimen700px, and each panel
        // must open and close with the same value.
        closePanel(layoutTimer, getResources().getDimensionPixelOffset(R.dimen.negative_dimen600px));
    }

    //打开定时面板
    @OnClick(R.id.tv_timer)
    void onClickOpenTimer() {
        openPanel(layoutTimer, getResources().getDimensionPixelOffset(R.dimen.negative_dimen600px));
    }


    //打开收藏列表面板
    @OnClick(R.id.layout_brain_collect_list)
    void onClickOpenCollectList() {
        openPanel(layoutDrag, getResources().getDimensionPixelOffset(R.dimen.negative_dimen700px));
    }

    //关闭收藏列表面板
    @OnClick(R.id.tv_close_list)
    void onClickCloseList() {
        closePanel(layoutDrag, getResources().getDimensionPixelOffset(R.dimen.negative_dimen700px));
    }


    //打开面板
    private void openPanel(View view, int destDegree) {
        // Animates the bottom margin linearly from destDegree to 0 over 300 ms; for -600 px, it is
        // -300 px at 150 ms. The layout params must be FrameLayout.LayoutParams, and every frame
        // also resets the left, top and right margins to 0.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        PropertyValuesHolder propertyDegree = PropertyValuesHolder.ofInt("degree", destDegree, 0);
        ValueAnimator degreeAnimator = ValueAnimator.ofPropertyValuesHolder(propertyDegree);
        degreeAnimator.addUpdateListener(animation -> applyOpenPanelMargin(layoutParams, view, animation));
        degreeAnimator.setInterpolator(new LinearInterpolator());
        degreeAnimator.setDuration(300);
        degreeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        degreeAnimator.setTarget(view);
        degreeAnimator.start();
    }

    /**
     * Reads the value stored under "degree", the name given in openPanel. A different name would
     * make getAnimatedValue return null, which fails on the int unboxing.
     */
    static void applyOpenPanelMargin(FrameLayout.LayoutParams params, View view, ValueAnimator valueAnimator) {
        params.setMargins(0, 0, 0, (int) valueAnimator.getAnimatedValue("degree"));
        view.setLayoutParams(params);
    }

    //关闭面板
    private void closePanel(View view, int destDegree) {
        // Mirror of openPanel, running from 0 to destDegree under the key "margin", which
        // applyClosePanelMargin must read.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        PropertyValuesHolder propertyDegree = PropertyValuesHolder.ofInt("margin", 0, destDegree);
        ValueAnimator degreeAnimator = ValueAnimator.ofPropertyValuesHolder(propertyDegree);
        degreeAnimator.addUpdateListener(animation -> applyClosePanelMargin(layoutParams, view, animation));
        degreeAnimator.setInterpolator(new LinearInterpolator());
        degreeAnimator.setDuration(300);
        degreeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        degreeAnimator.setTarget(view);
        degreeAnimator.start();
    }

    static void applyClosePanelMargin(FrameLayout.LayoutParams params, View view, ValueAnimator valueAnimator) {
        params.setMargins(0, 0, 0, (int) valueAnimator.getAnimatedValue("margin"));
        view.setLayoutParams(params);
    }


    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // The grid adapter received this activity as its OnStartDragListener in initView, where
        // mItemTouchHelper is also created.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onBackPressed() {
        // In edit mode, Back only leaves edit mode and the activity stays open.
        if (adapter != null && adapter.isEditMode()) {
            setDragMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.layout_exit_edit)
    void onClickExitEdit() {
        setDragMode(false);
    }

    @OnClick(R.id.layout_top)
    void onClickSetTop() {
        // After saving, the top button stays disabled until a "CollectHasSelectTop" string
        // re-enables it.
        adapter.saveTopSelect();
        layoutTop.setAlpha(0.5f);
        layoutTop.setClickable(false);
    }

    private void setDragMode(boolean isStartEdit) {
        // Acts only on a real change, so repeated "startBrainGridEditMode" posts don't reset the
        // top button. Entering edit mode always starts with that button disabled at alpha 0.5.
        if (adapter.isEditMode() != isStartEdit) {
            if (isStartEdit) {
                layoutTop.setAlpha(0.5f);
                layoutTop.setClickable(false);
                layoutEditMode.setVisibility(View.VISIBLE);
            } else {
                layoutEditMode.setVisibility(View.GONE);
            }
            adapter.setEditMode(isStartEdit);
        }

    }

    /**
     * 订阅收藏控件
     *
     * @param str 参数
     */
    @Subscribe
    public void subString(String str) {
        // Otto delivers every String posted on MainThreadBus here, including this activity's own
        // commands such as "BrainPlayOrPause" and "onClickBrainImg1". Strings not listed are
        // ignored.
        switch (str) {
            case "startBrainGridEditMode":
                setDragMode(true);
                break;
            case "CollectHasSelectTop":
                layoutTop.setAlpha(1f);
                layoutTop.setClickable(true);
                break;
            case "CollectNoSelectTop":
                layoutTop.setAlpha(0.5f);
                layoutTop.setClickable(false);
                break;
        }
    }

    /**
     * 接收播放器音量变化，同步到进度条
     * @param event 音量数据
     */
    @Subscribe
    public void initPlayControlBus(MusicBrainVolumeModel event) {
        // Mirrors a volume event onto the slot's bar as progress = volume × 100; for example, 0.25
        // becomes 25. Other slot numbers are ignored. A changed progress runs the bar's listener,
        // which posts the volume once more.
        switch (event.getPlayer()) {
            case 1:
                seekBar1.setProgress((int) (event.getVolume() * 100));
                break;
            case 2:
                seekBar2.setProgress((int) (event.getVolume() * 100));
                break;
            case 3:
                seekBar3.setProgress((int) (event.getVolume() * 100));
                break;
            default:
                break;
        }
    }

    /**
     * Left empty; setup happens in initView and setListener.
     */
    @Override
    protected void initBusinessLogic() {
    }
}
