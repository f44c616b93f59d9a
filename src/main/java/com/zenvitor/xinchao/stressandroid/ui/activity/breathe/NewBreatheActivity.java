/*
 * Runs a breathing session screen for one of four scene types, colouring its views from a JSON
 * list read from assets and playing a transition track before the background music starts.
 * initView picks the scene from the intent, or for a task launch from the first chosen music
 * item's type, then builds the bottom pager and tab strip. setListener creates the transition
 * player, and a deferred INIT_PLAYER message then switches to play colours and starts that track.
 * When the track ends, the screen posts either the scene's default music or, in task mode, the
 * chosen items to the event bus. Bus events update the timer, progress bar, icons and colours, and
 * "breatheTaskFinish" records the task and shows a success dialog.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.BreatheControlModel;
import com.zenvitor.xinchao.stressandroid.model.TabEntity;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.model.database.NewBreatheMusic;
import com.zenvitor.xinchao.stressandroid.model.database.TaskPushModel;
import com.zenvitor.xinchao.stressandroid.ui.adapter.breathe.BreathePagerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.zenvitor.xinchao.stressandroid.utils.ResourceUtils;
import com.zenvitor.xcuilibrary.view.ColorAnimProgressBar;
import com.zenvitor.xcuilibrary.view.ColorAnimRelativeLayout;
import com.zenvitor.xcuilibrary.view.ColorAnimationTextView;
import com.zenvitor.xcuilibrary.view.DrawableAnimationImageView;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class NewBreatheActivity extends BaseHandlerFragmentActivity {

    /**
     * Message code that onCreate schedules once; handler reacts to it by starting the transition
     * track.
     */
    private static final int INIT_PLAYER = 0x1F1;
    @Bind(R.id.tl_1)
    CommonTabLayout segmentTabLayout;
    @Bind(R.id.pager_breathe_bottom)
    ViewPager pagerBottom;
    @Bind(R.id.layout_breath)
    ColorAnimRelativeLayout layoutBg;
    @Bind(R.id.tv_timer_breathe)
    ColorAnimationTextView tvTimer;
    @Bind(R.id.progress_breathe)
    ColorAnimProgressBar progressBar;
    @Bind(R.id.img_breathe_icon)
    DrawableAnimationImageView imgIcon;
    @Bind(R.id.img_icon2)
    ImageView imgIcon2;
    @Bind(R.id.img_icon3)
    ImageView imgIcon3;
    @Bind(R.id.layout_panel)
    LinearLayout layoutPanel;
    @Bind(R.id.img_tips_breathe)
    ImageView imgBottomOpenTips;
    @Bind(R.id.img_breathe_panel_button_icon)
    ImageView imgBreathePanelButtonIcon;
    @Bind(R.id.include_imm_sliding)
    LinearLayout layoutDrag;
    /**
     * Music type string of the chosen scene, read from the JSON. It filters the Realm queries and
     * is passed to the pager adapter.
     */
    String mType;//疏压类型
    private BreatheType breatheType;
    private SimpleExoPlayer playerTransition;//播放器
    private BreathePagerAdapter adapter;
    /**
     * Scene index 0–3 from the "BreatheType" extra, with 0 as the default; checkTask may overwrite
     * it before initView uses it.
     */
    private int type;//传过来的类型
    /**
     * Last play state reported for players 1–3 through BreatheControlModel events. isPlay1 selects
     * play or stop colours, and the other two control icon visibility.
     */
    private boolean isPlay1;
    private boolean isPlay2;
    private boolean isPlay3;
    /**
     * The unselected and selected icon arrays are paired by index to build the tabs, so both must
     * keep the same length and order.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.breathstudy_more_voice_choice_unselect,
            R.mipmap.breathstudy_more_bgm_choice_unselect,
            R.mipmap.breathstudy_more_brainwave_choice_unselect,
            R.mipmap.breathstudy_more_volume_choice_unselect,
            R.mipmap.breathstudy_more_time_choice_unselect};
    private int[] mIconSelectIds = {
            R.mipmap.breathstudy_more_voice_choice,
            R.mipmap.breathstudy_more_bgm_choice,
            R.mipmap.breathstudy_more_brainwave_choice,
            R.mipmap.breathstudy_more_volume_choice,
            R.mipmap.breathstudy_more_time_choice};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    String musicTransition = "";
    /**
     * 过渡音结束后是否自动播放背景音乐
     */
    private boolean isAutoPlay = true;
    /**
     * True when any of the x, y, z extras is non-empty. It changes what happens when the track
     * ends, what the back actions do and whether completion is recorded.
     */
    private boolean isTask = false;
    /**
     * Music ids passed in the intent as strings; "0" marks an empty slot, and no lookup is done
     * for it.
     */
    String x = "";
    String y = "";
    String z = "";
    /**
     * Rows found for those ids; each stays null when its slot is "0" or no row has that id.
     */
    private NewBreatheMusic musicX;
    private NewBreatheMusic musicY;
    private NewBreatheMusic musicZ;

    @OnClick(R.id.layout_breath)
    void onClickEmpty() {
        // Posted as a plain string. This activity's own String subscriber receives it too but
        // ignores it, since it only matches "breatheTaskFinish".
        MainThreadBus.getInstance().post("onClickBreatheEmpty");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._activity_breathe);
        ButterKnife.bind(this);
        // Starting the track is left to the INIT_PLAYER message rather than done here, because it
        // needs breatheType from initView and playerTransition from setListener.
        handle(INIT_PLAYER, 500);
    }

    @Override
    protected void handler(int what) {
        switch (what) {
            case INIT_PLAYER: {
                // Switches to play colours before playing the transition asset; the end of that
                // asset is handled by the player listener built in setListener.
                setPlayMode();
                PlayerUtils.playAssets(this, playerTransition, musicTransition);
                break;
            }
        }

    }

    @Override
    protected void initView() {

        MainThreadBus.getInstance().register(this);

        type = getIntent().getIntExtra("BreatheType", 0);

        String json = FileUtils.readFromAssets(this, "breatheJson.json");
        // The asset holds a JSON array of BreatheType entries, indexed below by scene type 0–3.
        List<BreatheType> listB = JSON.parseArray(json.trim(), BreatheType.class);

        LogUtils.loge(this,json.trim());

        getPanelHeight();

        // checkTask runs before the switch so that a task launch can replace the intent's type
        // with one derived from its first music item.
        if (!CollectionUtils.isEmpty(listB)) {
            checkTask();

            // Each case pairs one JSON entry with a transition asset name. A type outside 0–3
            // leaves breatheType null, and the setup below is skipped.
            switch (type) {
                case 0: {
                    breatheType = listB.get(0);
                    mType = breatheType.getMtype();
                    musicTransition = "Scene_fangsong";
                    break;
                }
                case 1: {
                    breatheType = listB.get(1);
                    mType = breatheType.getMtype();
                    musicTransition = "Scene_shumian";
                    break;
                }
                case 2: {
                    breatheType = listB.get(2);
                    mType = breatheType.getMtype();
                    musicTransition = "Scene_jingxin";
                    break;
                }
                case 3: {
                    breatheType = listB.get(3);
                    mType = breatheType.getMtype();
                    musicTransition = "Scene_zhenfen";
                    break;
                }
            }
            // Auto-play stays on only if at least one stored item of this music type is present,
            // so a missing library does not trigger playBreathe when the transition ends.
            isAutoPlay = hasExist(mType);

            if (breatheType != null) {

                // The adapter receives !isTask, so checkTask must have run before this point.
                adapter = new BreathePagerAdapter(getSupportFragmentManager(), mType, !isTask);

                // Keeps up to five pages on each side of the current one alive, so switching tabs
                // does not recreate the page fragments.
                pagerBottom.setOffscreenPageLimit(5);
                pagerBottom.setAdapter(adapter);

                // isPlay1 has not been set by any control event yet, so the screen starts in stop
                // colours.
                changePlayState();

                tvTimer.setUltraLitaFont();

                for (int i = 0; i < mIconUnselectIds.length; i++) {
                    mTabEntities.add(new TabEntity("", mIconSelectIds[i], mIconUnselectIds[i]));
                }

                segmentTabLayout.setTabData(mTabEntities);

                // The tip stays visible until the panel is toggled once; the touch listener then
                // stores the flag and hides it for later visits.
                if (BaseApplicationLike.getInstance().sp.getBoolean("BREATHE_BOTTOM_HAS_OPEN", false)) {
                    imgBottomOpenTips.setVisibility(View.GONE);
                } else {
                    imgBottomOpenTips.setVisibility(View.VISIBLE);
                }

            }
        }

    }

    @Override
    protected void setListener() {
        // The tab listener and the pager listener mirror each other: picking a tab scrolls the
        // pager, and a page change selects the matching tab.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                pagerBottom.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        pagerBottom.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        imgBreathePanelButtonIcon.setOnTouchListener((v, event) -> {

            // A negative bottom margin means the panel is pushed below the screen, so the toggle
            // opens it; a margin of zero or more closes it.
            if (((FrameLayout.LayoutParams) layoutDrag.getLayoutParams()).bottomMargin < 0) {
                openPanel();
            } else {
                closePanel();
            }

            if (imgBottomOpenTips.getVisibility() == View.VISIBLE) {
                BaseApplicationLike.getInstance().sp.edit().putBoolean("BREATHE_BOTTOM_HAS_OPEN", true).apply();
                imgBottomOpenTips.setVisibility(View.GONE);
            }
            // Returns false so the touch is not consumed and the view still gets its normal
            // handling.
            return false;
        });

        // Only STATE_ENDED is acted on; all other callbacks are left empty.
        playerTransition = PlayerUtils.getPlayer(this, 1.0f, new ExoPlayer.EventListener() {


            @Override
            public void onLoadingChanged(boolean b) {

            }

            @Override
            public void onPlayerStateChanged(boolean b, int i) {

                // Outside task mode, the default music plays only if stored items exist. In task
                // mode, musicX is posted, or the timer-start string if it is null, and then musicY
                // and musicZ if set. For example, ids "7","0","0" post only the row with id 7.
                if (i == ExoPlayer.STATE_ENDED) {
                    if (isAutoPlay && !isTask) {
                        playBreathe(mType);
                    }
                    if (isTask) {
                        if (musicX != null) {
                            MainThreadBus.getInstance().post(musicX);
                        } else {
                            MainThreadBus.getInstance().post("startBreatheMusicTaskTimer");
                        }
                        if (musicY != null) {
                            MainThreadBus.getInstance().post(musicY);
                        }
                        if (musicZ != null) {
                            MainThreadBus.getInstance().post(musicZ);
                        }
                    }
                }

            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object o) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }
        });

    }

    /**
     * 播放默认背景音乐
     */
    private void playBreathe(String musicType) {
        RealmQuery<NewBreatheMusic> realmQuery = realm.where(NewBreatheMusic.class);
        realmQuery.equalTo("musictype", musicType);
        // Sorts by id descending, then by index ascending. The first item in that order whose
        // isExist is true is posted, and nothing is posted if none exists.
        RealmResults<NewBreatheMusic> realmResults = realmQuery.findAllSorted("id", Sort.DESCENDING);
        RealmResults<NewBreatheMusic> realmResults1 = realmResults.sort("index", Sort.ASCENDING);

        for (NewBreatheMusic musicModel : realmResults1) {
            if (musicModel.isExist()) {
                MainThreadBus.getInstance().post(musicModel);
                break;
            }
        }
    }

    /**
     * 检查数据库是否有相关素材
     */
    private boolean hasExist(String musicType) {
        // Returns true at the first stored item of this type that is present, and false for an
        // empty or wholly missing set.
        RealmQuery<NewBreatheMusic> realmQuery = realm.where(NewBreatheMusic.class);
        realmQuery.equalTo("musictype", musicType);
        RealmResults<NewBreatheMusic> realmResults = realmQuery.findAll();

        for (NewBreatheMusic musicModel : realmResults) {
            if (musicModel.isExist()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the three id extras and loads the matching rows. "0" means no item for that slot, and
     * any non-empty extra puts the screen in task mode.
     */
    private void checkTask() {

        try {
            x = getIntent().getStringExtra("x");
            y = getIntent().getStringExtra("y");
            z = getIntent().getStringExtra("z");
        } catch (Exception ignore) {
        }

        if (TextUtils.isEmpty(x) && TextUtils.isEmpty(y) && TextUtils.isEmpty(z)) {
            isTask = false;
        } else {
            isTask = true;
            // Looks the rows up through the default Realm instance fetched here, not through the
            // realm field.
            Realm realm = Realm.getDefaultInstance();

            if (!"0".equals(x)) {
                int mx = Integer.parseInt(x);
                musicX = realm.where(NewBreatheMusic.class).equalTo("id", mx).findFirst();

            }
            if (!"0".equals(y)) {
                int my = Integer.parseInt(y);
                musicY = realm.where(NewBreatheMusic.class).equalTo("id", my).findFirst();
            }
            if (!"0".equals(z)) {
                int mz = Integer.parseInt(z);
                musicZ = realm.where(NewBreatheMusic.class).equalTo("id", mz).findFirst();
            }

            // Maps the first item's musictype to a scene index: "1" gives 3, "2" gives 0, "3"
            // gives 1 and "5" gives 2. Any other type keeps the intent's type.
            if (musicX != null) {
                switch (musicX.getMusictype()) {
                    case "1": {
                        type = 3;
                        break;
                    }
                    case "2": {
                        type = 0;
                        break;
                    }
                    case "3": {
                        type = 1;
                        break;
                    }
                    case "5": {
                        type = 2;
                        break;
                    }
                }
            }
        }
    }

    @Subscribe
    public void busProgress(BreatheProgress breatheProgress) {
        System.out.println("Duration:" + breatheProgress.getPlayerDuration() + ",CurrentPosition" + breatheProgress.getPlayerCurrentPosition() + ",TimeString:" + CommonUtils.getTimeString(breatheProgress.getPlayerDuration() - breatheProgress.getPlayerCurrentPosition()));
        // Shows the time left as duration minus position; for example, a duration of 600 and a
        // position of 150 display the string for 450.
        tvTimer.setText(CommonUtils.getTimeString(breatheProgress.getPlayerDuration() - breatheProgress.getPlayerCurrentPosition()));
        // Both values are cast to int so the bar fills in the same units the player reports.
        progressBar.setMax((int) breatheProgress.getPlayerDuration());
        progressBar.setProgress((int) breatheProgress.getPlayerCurrentPosition());
    }

    @Subscribe
    public void subsString(String msg) {
        // Only "breatheTaskFinish" triggers work. Every other string falls through, including the
        // ones this class posts itself.
        switch (msg) {
            case "breatheTaskFinish":
                playComplete();
                break;
        }
    }


    private void playComplete() {
        // isTask is cleared first, so a repeated finish event neither records the task nor shows
        // the dialog a second time.
        if (isTask) {
            isTask = false;
            int funcId = getIntent().getIntExtra("funcid", 0);
            int dayWhat = getIntent().getIntExtra("dayWhat", 0);
            // A record is written only when both extras are positive and the user is logged in;
            // otherwise only the success dialog appears.
            if (dayWhat > 0 && funcId > 0) {
                if (CommonUtils.isLogin()) {
                    TaskPushModel model = new TaskPushModel();

                    // realm is the screen's own instance, opened in onCreate and closed in
                    // onDestroy.
                    realm.beginTransaction();

                    /** 设置序列号 **/
                    try {
                        // The new id is one past the largest stored id; for example, a max of 4
                        // gives 5. On an empty table max yields null, the NullPointerException
                        // from intValue is caught, and the id becomes 0.
                        int id = realm.where(TaskPushModel.class).max("id").intValue() + 1;
                        model.setId(id);
                    } catch (NullPointerException exception) {
                        model.setId(0L);
                    }
                    /** Htid **/
                    try {
                        // If the member or its htid cannot be read, the error is logged and the
                        // record is still saved without it.
                        String htid = BaseApplicationLike.getInstance().getMember().getHtid();
                        model.setHtid(htid);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    model.setIndexDay(dayWhat);
                    model.setFunid(funcId);

                    realm.copyToRealm(model);
                    realm.commitTransaction();
                }

            }

            // showSuccessDialog declares Exception, so any failure building the dialog is logged
            // instead of ending the task handling.
            try {
                showSuccessDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Requests a service stop over the bus while still registered, then unregisters so later
        // bus events no longer reach this screen, and releases the transition player.
        MainThreadBus.getInstance().post("stopBreatheService");
        MainThreadBus.getInstance().unregister(this);
        if (playerTransition != null) {
            playerTransition.release();
        }
        super.onDestroy();
    }

    /**
     * 设置播放模式
     */
    private void changePlayState() {
        // Picks the colour set from isPlay1 alone, so only player 1 events change the theme.
        if (isPlay1) {
            setPlayMode();
        } else {
            setStopMode();
        }
    }

    private void setPlayMode() {
        // Each colour comes from the scene's JSON entry and animates with the argument 250. The
        // icon animates from the stop image to the play image, and both extra icons take the
        // progress colour.
        layoutBg.setColorAnim(Color.parseColor(breatheType.getBgColor()), 250);
        tvTimer.setColor(Color.parseColor(this.breatheType.getPlayTextColor()), 250);
        progressBar.setBgAnimColor(Color.parseColor(this.breatheType.getPlayProgressBgColor()), 250);
        progressBar.setProgressAnimColor(Color.parseColor(this.breatheType.getPlayProgressColor()), 250);
        imgIcon.changeDrawableAnim(ResourceUtils.getMipMapId(this, breatheType.getStopImageResource()), ResourceUtils.getMipMapId(this, this.breatheType.getPlayImageResource()));
        CommonUtils.setStatusBarColor(this, Color.parseColor(this.breatheType.getBgColor()));

        imgIcon2.setColorFilter(Color.parseColor(this.breatheType.getPlayProgressColor()));
        imgIcon3.setColorFilter(Color.parseColor(this.breatheType.getPlayProgressColor()));
    }

    private void setStopMode() {
        // The background and status bar use the fixed breathe_stop_bg colour, and the other views
        // use the JSON stop colours. The icon animation runs from the play image back to the stop
        // image.
        layoutBg.setColorAnim(ContextCompat.getColor(this, R.color.breathe_stop_bg), 250);
        CommonUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.breathe_stop_bg));
        tvTimer.setColor(Color.parseColor(this.breatheType.getStopTextColor()), 250);
        progressBar.setBgAnimColor(Color.parseColor(this.breatheType.getStopProgressBgColor()), 250);
        progressBar.setProgressAnimColor(Color.parseColor(this.breatheType.getStopProgressColor()), 250);
        imgIcon.changeDrawableAnim(ResourceUtils.getMipMapId(this, breatheType.getPlayImageResource()), ResourceUtils.getMipMapId(this, this.breatheType.getStopImageResource()));

        imgIcon2.setColorFilter(Color.parseColor(this.breatheType.getStopProgressBgColor()));
        imgIcon3.setColorFilter(Color.parseColor(this.breatheType.getStopProgressBgColor()));
    }


    @Subscribe
    public void subMusicControl(BreatheControlModel breatheControlModel) {
        // Player numbers 1–3 select which state flag and which view the event affects; any other
        // number only refreshes the adapter.
        switch (breatheControlModel.getPlayer()) {
            case 1:
                isPlay1 = breatheControlModel.isPlay();
                changePlayState();
                break;
            case 2:
                isPlay2 = breatheControlModel.isPlay();
                // The icon is shown only while playing and with a non-empty image string.
                // Otherwise it becomes INVISIBLE, which keeps its layout space.
                if (isPlay2 && !TextUtils.isEmpty(breatheControlModel.getImgRes())) {
                    imgIcon2.setVisibility(View.VISIBLE);
                    ImageUtils2.loadImage(this, breatheControlModel.getImgRes(), imgIcon2, null);
                } else {
                    imgIcon2.setVisibility(View.INVISIBLE);
                }
                break;
            case 3:
                isPlay3 = breatheControlModel.isPlay();
                if (isPlay3 && !TextUtils.isEmpty(breatheControlModel.getImgRes())) {
                    imgIcon3.setVisibility(View.VISIBLE);
                    ImageUtils2.loadImage(this, breatheControlModel.getImgRes(), imgIcon3, null);
                } else {
                    imgIcon3.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // The pages are refreshed after every control event so they reflect the new play state. A
        // failure such as an unset adapter is logged.
        try {
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe
    public void subMusicMusic(NewBreatheMusic breatheMusic) {
        try {
            // Refreshes the pages on every music event, including the ones this screen posts
            // itself from playBreathe and the end of the transition track.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void openPanel() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutDrag.getLayoutParams();
        // Animates the panel's bottom margin from the negative_dimen550px offset to 0 over 300,
        // writing it back to the layout params on each frame.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("degree", getResources().getDimensionPixelOffset(R.dimen.negative_dimen550px), 0));
        animator.addUpdateListener(animation -> {
            int margin = (int) animation.getAnimatedValue("degree");
            lp.setMargins(0, 0, 0, margin);
            layoutDrag.setLayoutParams(lp);
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Animation rotateAnimation = AnimationUtils.loadAnimation(NewBreatheActivity.this, R.anim.anim_breathe_panel_button_open);
                rotateAnimation.setFillEnabled(false);
                // Fill-after keeps the button in its rotated pose once the animation ends, so it
                // still shows the open state.
                rotateAnimation.setFillAfter(true);
                imgBreathePanelButtonIcon.startAnimation(rotateAnimation);
                rotateAnimation.setInterpolator(new OvershootInterpolator(5));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setTarget(layoutDrag);
        animator.start();
    }

    private void closePanel() {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) layoutDrag.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(
                PropertyValuesHolder.ofInt("margin", 0, getResources().getDimensionPixelOffset(R.dimen.negative_dimen550px)));
        animator.addUpdateListener(animation -> {
            int margin = (int) animation.getAnimatedValue("margin");
            lp.setMargins(0, 0, 0, margin);
            layoutDrag.setLayoutParams(lp);
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                Animation rotateAnimation = AnimationUtils.loadAnimation(NewBreatheActivity.this, R.anim.anim_breathe_panel_button_close);
                rotateAnimation.setFillEnabled(false);
                rotateAnimation.setFillAfter(true);
                imgBreathePanelButtonIcon.startAnimation(rotateAnimation);
                rotateAnimation.setInterpolator(new OvershootInterpolator(5));
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animator.setTarget(layoutDrag);
        animator.start();
    }

    private int getPanelHeight() {
        // UNSPECIFIED specs let the panel measure at its natural height, whatever its parent
        // allows.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layoutPanel.measure(w, h);
        return layoutPanel.getMeasuredHeight();
    }

    @Override
    public void onBackPressed() {
        // Stops and releases the transition player before deciding anything. In task mode the
        // cancel dialog is shown instead of leaving the screen.
        if (playerTransition != null) {
            playerTransition.stop();
            playerTransition.release();
        }
        if (isTask) {
            showTaskCancelDialog();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        // The title back button follows the same rule as the system back key, but calls finish
        // directly.
        if (playerTransition != null) {
            playerTransition.stop();
            playerTransition.release();
        }

        if (isTask) {
            showTaskCancelDialog();
        } else {
            finish();
        }
    }

    private void showSuccessDialog() throws Exception {
        View view = View.inflate(this, R.layout.dialog_task_success, null);
        // Both the close and start buttons only dismiss the dialog, and a touch outside also
        // cancels it.
        Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvStart = (TextView) view.findViewById(R.id.tv_task_start);

        imgClose.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        tvStart.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    /**
     * In this dialog the close and start buttons dismiss it so the session continues, while the
     * cancel button finishes the activity.
     */
    private void showTaskCancelDialog() {
        View view = View.inflate(this, R.layout.dialog_task_cancel, null);
        Dialog dialog = new Dialog(this, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);
        dialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView imgClose = (ImageView) view.findViewById(R.id.img_dialog_close);
        TextView tvStart = (TextView) view.findViewById(R.id.tv_task_start);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_task_start_cancel);

        imgClose.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        tvStart.setOnClickListener(view1 -> {
            dialog.dismiss();
        });

        tvCancel.setOnClickListener(view1 -> {
            finish();
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    @Override
    protected void initBusinessLogic() {
    }
}
