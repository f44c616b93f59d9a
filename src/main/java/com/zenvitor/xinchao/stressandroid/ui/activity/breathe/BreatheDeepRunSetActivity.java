/*
 * Shows the settings screen for one deep-breathing lesson, chosen by the intent's "ID": practice
 * mode, session length, background scene with a short music preview and volume, and whether to
 * skip the guide. initView builds the preview player, then initBreatheSet loads the saved
 * BreatheSetItem and the lesson's NewDeepBreatheModel from Realm, and initData fills the views and
 * builds the scene grid through queryOnRealm. Mode and time choices both go through one shared
 * bottom dialog, and isChooseMode tells its callback which field the returned position belongs to.
 * Work is posted with handle() and run in handler(); onPause writes every choice back to Realm in
 * one transaction.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.zenvitor.xcuilibrary.view.breathe_view.StressCheckView;
import com.zenvitor.xcuilibrary.view.breathe_view.StressSeekBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheScene;
import com.zenvitor.xinchao.stressandroid.model.database.BreatheSetItem;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.SelectViewAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.newbreathe.NewBreatheSetBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.PlayerUtils;
import com.shuhao.uiimageview.UIImageView;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

//设置模式、时间和场景的界面的activity
public class BreatheDeepRunSetActivity extends BaseHandlerFragmentActivity {
    /**
     * The gray label receives the "/N分钟" minutes part and the white label the "N组" group count;
     * setShowTimeTextView2 writes both.
     */
    @BindView(R.id.tv_choose_time_gray)
    TextView chooseTimeGrayTextView;
    @BindView(R.id.tv_choose_time_white)
    TextView chooseTimeWhiteTextView;
    @BindView(R.id.rl_jump_practice)
    RelativeLayout jumpRelativeLayout;
    @BindView(R.id.view_group_breathe_deep_run_set)
    RelativeLayout mBackgroundRelativeLayout;
    @BindView(R.id.center_icon)
    UIImageView centerIcon;//中间的图标
    @BindView(R.id.tv_reset)
    TextView resetTextView;//重置
    @BindView(R.id.scene_list)
    RecyclerView sceneRecyclerView;//场景列表
    @BindView(R.id.ll_seek_bar)
    LinearLayout seekBarLinearLayout;//seekbar线性布局
    @BindView(R.id.stress_seek_bar)
    StressSeekBar stressSeekBar;
    @BindView(R.id.rl_set_time)
    RelativeLayout chooseTimeRelativeLayout;//选择时间布局
    @BindView(R.id.ll_top)
    LinearLayout topLinearLayout;//顶部布局
    @BindView(R.id.rl_choose_mode)
    RelativeLayout modeRelativeLayout;
    @BindView(R.id.tv_mode_text)
    TextView modeTextView;

    /**
     * Message codes posted with handle() and dispatched in handler(): start a preview with a 5 s
     * timer, pause it, or retry reading the lesson text before opening the time dialog.
     */
    private static final int MSG_PLAY_MUSIC = 0x64;//播放音乐
    private static final int MSG_STOP_MUSIC = 0x65;//停止音乐
    private static final int RESET_LOAD_FILE_TEXT = 0x66;

    /**
     * The scene toggle and the skip-guide toggle; the loops below tell them apart by view id, not
     * by list position.
     */
    @BindViews({R.id.stress_check_choose_scene, R.id.stress_check_jump_practice})
    List<StressCheckView> stressCheckViews;
    /**
     * Length in seconds of the START step of the last parsed program; it is subtracted from totals
     * so the shown minutes leave out the lead-in.
     */
    private int preTime = 0;
    /**
     * -1 means no time was picked; callers pass timePickNum + 1 to setShowTimeTextView2, so -1
     * becomes tag 0, the default program, and getIsReset treats -1 as the default.
     */
    private int timePickNum = 0;//选中时间列表的第几项
    private int mPracticeMode = 0;//练习模式  0人声引导 1自由练习
    /**
     * Read only by setReset, where it decides whether the time row is shown again.
     */
    private boolean isPro = false;//判断是否是收费
    private BreatheSetItem breatheSetItem;
    /**
     * When true, onPause also saves the adapter's selected scene id; when false, the stored scene
     * id is left as it was.
     */
    private boolean isOpenScene = false;
    private NewDeepBreatheModel deepBreatheStudy; //深呼吸的对象
    private Bundle arg;//传递的参数
    /**
     * True while the shared dialog is showing the mode list and false while it shows the time
     * list; chooseMode and selectTime set it before each show.
     */
    private boolean isChooseMode = false;
    private SimpleExoPlayer player;//播放时的播放器
    /**
     * Set by the scene adapter's selection callback and played by MSG_PLAY_MUSIC.
     */
    private String playPath;//播放的地址
    private SelectViewAdapter mSelectViewAdapter;//选择场景列表的适配器
    /**
     * -1 means no stored scene, in which case the first scene in the list is selected when the
     * scene toggle is on.
     */
    private int sceneId;//场景的Id
    private int id;
    private boolean isJumpDescription = false;//是否跳过引导界面
    private boolean isFinishAfterPractice = false;//结束练习后继续
    /**
     * Mode labels whose index equals mPracticeMode; index 0 and 1 exist only after initData has
     * added them.
     */
    private ArrayList<String> voices = new ArrayList<>();
    private List<BreatheScene> realmResults = new ArrayList<>();//场景列表
    /**
     * One dialog instance is reused for both lists, so every caller checks isAdded and the
     * "NEW_BREATHE" tag before showing it again.
     */
    private NewBreatheSetBottomDialogFragment newBreatheSetBottomDialogFragment = new NewBreatheSetBottomDialogFragment();//底部的弹出选择框
    /**
     * Used only as a 5 s timer: its end pauses the preview music.
     */
    private ValueAnimator valueAnimator;//动画
    private int themeColor;
    /**
     * Raw lesson text read from the model's real path and fed to CommonUtils.getBreatheTaskStr; an
     * empty value means it could not be read yet.
     */
    private String fileText;//内容文本
    /**
     * True between onPause and onResume; the dialog openers return early while it is set.
     */
    private boolean isPauseView = false;

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_breathe_set);
    }
    /**
     * Runs the setup in order: the player first, then the intent extras, title-bar margins,
     * initBreatheSet and last initData, because initData reads breatheSetItem, deepBreatheStudy
     * and fileText that initBreatheSet fills.
     */
    @Override
    protected void initView() {
        // This player only previews scene music. It is released in goBack, onBackPressed and onDestroy.
        player = PlayerUtils.getPlayer(this, 1f, new ExoPlayer.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPositionDiscontinuity() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Errors are only logged; the screen keeps working without preview sound.
                Log.e("TAG", "onPlayerError: " + error.getMessage());
            }
        });
        // The same id selects both the saved settings row and the lesson model in Realm; 0x57 is
        // later compared with it to pass the isSystem flag.
        id = getIntent().getIntExtra("ID", 0);
        isPro = getIntent().getBooleanExtra("PRO", false);
        // In immersive mode the title bar is pushed down by the stored status bar height (50 px if
        // none was stored); otherwise the status bar is tinted with the lesson's colour.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            layout.setLayoutParams(params);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor(realm.where(NewDeepBreatheModel.class).equalTo("id", id).findFirst().getBreath_color()));
        }

        // On tall-aspect screens the title bar gets 8 dp more, and the top block gets 70 dp above
        // and 60 dp below.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            layout.setLayoutParams(params);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) topLinearLayout.getLayoutParams();
            layoutParams.topMargin = CommonUtils.dip2px(this, 70);
            layoutParams.bottomMargin = CommonUtils.dip2px(this, 60);
            topLinearLayout.setLayoutParams(layoutParams);


        }

        initBreatheSet();
        initData();
    }

    @Override
    protected void setListener() {
        // For a mode pick, mode 1 shows the time row and refreshes the labels with the current
        // time index, while mode 0 hides it and clears timePickNum to -1. For a time pick,
        // position p becomes tag p + 1, so the first entry (0) means 1 minute.
        newBreatheSetBottomDialogFragment.setSelectPositionListener(position -> {
            if (isChooseMode) {
                mPracticeMode = position;
                if (mPracticeMode == 1) {
                    chooseTimeRelativeLayout.setVisibility(View.VISIBLE);
                    setShowTimeTextView2(timePickNum + 1, breatheSetItem.getId() == 0x57);
                } else {
                    chooseTimeRelativeLayout.setVisibility(View.GONE);
                    timePickNum = -1;
                }
                modeTextView.setText(voices.get(position));
            } else {
                timePickNum = position;
                setShowTimeTextView2(position + 1, breatheSetItem.getId() == 0x57);
            }
            updateResetStatus();
        });

        // Sets the reset label's colour once from the loaded values.
        updateResetStatus();
    }

    /**
     * Despite its name this reads the scene list as JSON from preferences, not from Realm; a
     * missing or empty entry makes parseArray return null, which is replaced by an empty list.
     */
    private void queryOnRealm() {
        realmResults = JSON.parseArray(BaseApplicationLike.getInstance().appPreferences.getString("breatheSceneList", ""), BreatheScene.class);
        if (realmResults == null) {
            realmResults = new ArrayList<>();
        }
        ViewGroup.LayoutParams layoutParams = sceneRecyclerView.getLayoutParams();
        // Sizes the grid to whole rows of four at 68 dp each: 9 scenes give (8 / 4 + 1) = 3 rows,
        // 204 dp; with 0 scenes, -1 / 4 truncates to 0, so one row is still reserved.
        layoutParams.height = ((realmResults.size() - 1) / 4 + 1) * CommonUtils.dip2px(this, 68);
        sceneRecyclerView.setLayoutParams(layoutParams);
        mSelectViewAdapter = new SelectViewAdapter(this, realmResults, sceneId, deepBreatheStudy.getCurver());
        // Picking a scene stores its id and music path, switches the scene toggle and volume bar
        // on if they were off, and starts a preview.
        mSelectViewAdapter.setSetSelectIdChangeListener((sceneId,path)->{
            this.sceneId = sceneId;
            this.playPath = path;

            for (StressCheckView stressCheckView : stressCheckViews) {
                if (stressCheckView.getId() == R.id.stress_check_choose_scene) {
                    if (!stressCheckView.isChecked()) {
                        seekBarLinearLayout.setVisibility(View.VISIBLE);
                        stressCheckView.setChecked(true);
                        isOpenScene = true;
                    }
                }
            }
            handle(MSG_PLAY_MUSIC);
        });
        // Four columns, matching the row count used for the height above.
        sceneRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        sceneRecyclerView.setAdapter(mSelectViewAdapter);
    }

    /**
     * MSG_PLAY_MUSIC plays the chosen path and restarts the 5 s timer; the old animator's listener
     * is removed before cancel(), because cancel() also delivers onAnimationEnd, which would
     * otherwise pause the preview that has just started.
     */
    @Override
    protected void handler(int msg) {
        switch (msg) {
            case MSG_PLAY_MUSIC:
                updateResetStatus();
                PlayerUtils.playFile(this, player, playPath, true);
                if (valueAnimator != null) {
                    valueAnimator.removeListener(animatorListener);
                    valueAnimator.cancel();
                }
                valueAnimator = ValueAnimator.ofFloat(0, 1);
                valueAnimator.setDuration(5000);
                valueAnimator.addListener(animatorListener);
                valueAnimator.start();
                break;
            case MSG_STOP_MUSIC:
                PlayerUtils.pause(player);
                break;
            // The text is read again; while it stays empty the message posts itself again, with no
            // retry limit. Once read, it opens the time dialog the same way selectTime does.
            case RESET_LOAD_FILE_TEXT:
                //选择时间
                fileText = FileUtils.readFromSD(this, deepBreatheStudy.getRealPath());
                if (TextUtils.isEmpty(fileText)) {
                    handle(RESET_LOAD_FILE_TEXT);
                    return;
                }

                isChooseMode = false;
                arg.putInt("POSITION", timePickNum);
                arg.putInt("VOICE_MODE", 1);
                arg.putString("CALCUL_TIME_TEXT", fileText);
                arg.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
                arg.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
                newBreatheSetBottomDialogFragment.setArguments(arg);
                newBreatheSetBottomDialogFragment.show(getSupportFragmentManager(), "NEW_BREATHE");
                break;
        }
    }

    /**
     * Only the end callback acts: when the 5 s timer finishes, the preview is paused through the
     * handler.
     */
    private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            handle(MSG_STOP_MUSIC);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    };

    /**
     * Saves all choices in one transaction, which Realm requires for changing a managed object;
     * insertOrUpdate also stores the unmanaged item that initBreatheSet creates when no row
     * existed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;
        realm.executeTransaction(realm1 -> {
            breatheSetItem.setmTimePosition(timePickNum);
            if (isOpenScene) {
                breatheSetItem.setmSceneId(mSelectViewAdapter.getSelectId());
            }
            breatheSetItem.setmVoiceRate(stressSeekBar.getRate());
            breatheSetItem.setFinishAfterPractice(isFinishAfterPractice);
            breatheSetItem.setJumpDescription(isJumpDescription);
            breatheSetItem.setmPracticeMode(mPracticeMode);
            breatheSetItem.setOpenScene(isOpenScene);
            realm1.insertOrUpdate(breatheSetItem);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
    }

    /**
     * Stops and releases the preview player after the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Cancels the preview timer and frees the player when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Loads the saved settings for this id, or a new unsaved item carrying only the id, and copies
     * them into fields. It then loads the lesson model: when getNeedcoin() is 1 the mode row is
     * shown, and the time row is shown only if the saved mode is not 0. It ends by reading the
     * lesson text, which may come back empty.
     */
    public void initBreatheSet() {
        RealmQuery<BreatheSetItem> query = realm.where(BreatheSetItem.class);
        query.equalTo("id", id);
        breatheSetItem = query.findFirst();
        if (breatheSetItem == null) {
            breatheSetItem = new BreatheSetItem();
            breatheSetItem.setId(id);
        }
        timePickNum = breatheSetItem.getmTimePosition();
        isFinishAfterPractice = breatheSetItem.isFinishAfterPractice();
        isJumpDescription = breatheSetItem.isJumpDescription();
        mPracticeMode = breatheSetItem.getmPracticeMode();
        isOpenScene = breatheSetItem.isOpenScene();
        sceneId = breatheSetItem.getmSceneId();

        RealmQuery<NewDeepBreatheModel> query1 = realm.where(NewDeepBreatheModel.class);
        query1.equalTo("id", id);
        deepBreatheStudy = query1.findFirst();
        jumpRelativeLayout.setVisibility(View.VISIBLE);

        if (deepBreatheStudy.getNeedcoin() == 1) {
            modeRelativeLayout.setVisibility(View.VISIBLE);
            chooseTimeRelativeLayout.setVisibility(breatheSetItem.getmPracticeMode() == 0 ? View.GONE : View.VISIBLE);
        } else {
            modeRelativeLayout.setVisibility(View.GONE);
        }

        fileText = FileUtils.readFromSD(this, deepBreatheStudy.getRealPath());
    }

    /**
     * The on-screen back button releases the player before closing.
     */
    @OnClick(R.id.btn_deep_breathe_back)
    void goBack() {
        if (player != null) {
            player.stop();
            player.release();
        }
        finish();
    }

    //设置重置
    @OnClick(R.id.tv_reset)
    void setReset() {
        timePickNum = -1;
        breatheSetItem.resetData();
        isJumpDescription = false;//是否跳过引导界面
        isFinishAfterPractice = false;//结束练习后继续
        mPracticeMode = 0;
        isOpenScene = false;
        stressSeekBar.setRate(0.8f);
        for (StressCheckView stressCheckView : stressCheckViews) {
            stressCheckView.setDrawCircleColor(themeColor);
            switch (stressCheckView.getId()) {
                case R.id.stress_check_choose_scene:
                    stressCheckView.setChecked(false);
                    seekBarLinearLayout.setVisibility(View.GONE);
                    mSelectViewAdapter.setSelectId(-1);
                    break;
                case R.id.stress_check_jump_practice:
                    stressCheckView.setChecked(false);
                    break;
            }
        }
        setShowTimeTextView2(0, breatheSetItem.getId() == 0x57);
        updateResetStatus();
        modeTextView.setText(voices.get(0));

        chooseTimeRelativeLayout.setVisibility(isPro ? View.GONE : View.VISIBLE);
    }

    //选择时间
    @OnClick(R.id.rl_set_time)
    void selectTime() {
        // Returns if a dialog is already attached or the screen is paused.
        if (newBreatheSetBottomDialogFragment.isAdded() || getSupportFragmentManager().findFragmentByTag("NEW_BREATHE") != null || isPauseView) {
            return;
        }

        // Without lesson text the time list cannot be built, so opening is handed to
        // RESET_LOAD_FILE_TEXT, which retries the read and then shows the dialog.
        if (TextUtils.isEmpty(fileText)) {
            handle(RESET_LOAD_FILE_TEXT);
            return;
        }

        isChooseMode = false;
        // POSITION preselects the current time index, and VOICE_MODE 1 asks the dialog for the
        // time list.
        arg.putInt("POSITION", timePickNum);
        arg.putInt("VOICE_MODE", 1);
        arg.putString("CALCUL_TIME_TEXT", fileText);
        arg.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
        arg.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
        newBreatheSetBottomDialogFragment.setArguments(arg);
        newBreatheSetBottomDialogFragment.show(getSupportFragmentManager(), "NEW_BREATHE");

    }

    //模式设置
    @OnClick(R.id.rl_choose_mode)
    void chooseMode() {
        // Runs pending fragment transactions first, so that a dialog shown by an earlier tap is
        // already visible to isAdded and the tag lookup, and fast double taps do not open it
        // twice.
        getSupportFragmentManager().executePendingTransactions();
        if (newBreatheSetBottomDialogFragment.isAdded() || getSupportFragmentManager().findFragmentByTag("NEW_BREATHE") != null || isPauseView) {
            return;
        }

        isChooseMode = true;
        // VOICE_MODE 0 asks for the mode list; the lesson text and id put into arg earlier stay in
        // the same Bundle.
        arg.putInt("POSITION", mPracticeMode);
        arg.putInt("VOICE_MODE", 0);
        arg.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
        arg.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
        newBreatheSetBottomDialogFragment.setArguments(arg);
        newBreatheSetBottomDialogFragment.show(getSupportFragmentManager(), "NEW_BREATHE");
    }

    /**
     * Needs initBreatheSet to have run first; it also creates arg, so neither dialog can open
     * before it.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initData() {
        // Shows the saved time choice; a saved -1 gives tag 0, the default program.
        setShowTimeTextView2(breatheSetItem.getmTimePosition() + 1, id == 0x57);
        // A single Bundle is shared by both dialogs, and each later put replaces the earlier value
        // under the same key.
        arg = new Bundle();
        arg.putString("CALCUL_TIME_TEXT", fileText);
        arg.putInt("ID", id);

        // The lesson colour becomes the background and the toggle circle colour, and setReset uses
        // it again.
        themeColor = Color.parseColor(deepBreatheStudy.getBreath_color());
        mBackgroundRelativeLayout.setBackgroundColor(themeColor);

        // Must come before the loop below, which uses mSelectViewAdapter and realmResults.
        queryOnRealm();

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        for (StressCheckView stressCheckView : stressCheckViews) {
            stressCheckView.setDrawCircleColor(themeColor);
            switch (stressCheckView.getId()) {
                case R.id.stress_check_choose_scene:
                    stressCheckView.setChecked(isOpenScene);
                    if (isOpenScene) {
                        seekBarLinearLayout.setVisibility(View.VISIBLE);
                        // With no stored scene the first scene's music id is selected; this needs
                        // at least one scene in the list.
                        if (sceneId == -1) {
                            mSelectViewAdapter.setSelectId(realmResults.get(0).getBgm_id());
                        } else {
                            mSelectViewAdapter.setSelectId(sceneId);
                        }
                    } else {
                        seekBarLinearLayout.setVisibility(View.GONE);
                        mSelectViewAdapter.setSelectId(-1);
                    }
                    break;
                case R.id.stress_check_jump_practice:
                    stressCheckView.setChecked(isJumpDescription);
                    break;
            }

            // User toggles update the matching flag; switching the scene on reselects the stored
            // scene (or the first scene), and switching it off clears the adapter's selection.
            stressCheckView.setOnCheckChangeListener(isChecked -> {
                switch (stressCheckView.getId()) {
                    case R.id.stress_check_choose_scene:
                        isOpenScene = isChecked;
                        if (isChecked) {
                            seekBarLinearLayout.setVisibility(View.VISIBLE);
                            if (sceneId != -1) {
                                mSelectViewAdapter.setSelectId(sceneId);
                            } else {
                                mSelectViewAdapter.setSelectId(realmResults.get(0).getBgm_id());
                            }
                        } else {
                            seekBarLinearLayout.setVisibility(View.GONE);
                            mSelectViewAdapter.setSelectId(-1);
                        }
                        break;
                    case R.id.stress_check_jump_practice:
                        isJumpDescription = isChecked;
                        break;
                }
                updateResetStatus();
            });
        }
        ImageLoader.loadImage(this, deepBreatheStudy.getBreath_cover(), centerIcon);
        // The order of these labels defines the mode index: 0 for voice-guided and 1 for free
        // practice.
        voices.add("人声引导模式");
        voices.add("自由练习模式");
        modeTextView.setText(voices.get(breatheSetItem.getmPracticeMode()));
        stressSeekBar.setRate(breatheSetItem.getmVoiceRate());
        // Stops parent views from taking over the drag, and sets the player volume from the bar's
        // rate; returning false lets the seek bar still handle the touch itself.
        stressSeekBar.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);//当该view获得点击事件，就请求父控件不拦截事件
            player.setVolume(stressSeekBar.getRate());
            return false;
        });
    }

    /**
     * Fills the two time labels. Tag 0 parses program 0, sums its step times and counts inhale
     * steps as groups: steps adding up to 330 s with a 30 s START step show floor(300 / 60) = 5
     * minutes. Any other tag is a target length in minutes, and the label shows the tag itself.
     */
    private void setShowTimeTextView2(int tag, boolean isSystem) {
        // Without lesson text the labels keep their current values.
        if (TextUtils.isEmpty(fileText)) {
            return;
        }
        int allTime = 0;
        int allNum = 0;
        if (tag == 0) {
            BreatheStudy breatheStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, 0, isSystem), BreatheStudy.class);
            for (DeepBreatheList deepBreatheList : breatheStudy.getBreatheList()) {
                allTime += deepBreatheList.getTime();
                if (deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_START) {
                    preTime = deepBreatheList.getTime();
                }
                if (deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                    allNum++;
                }
            }

            chooseTimeWhiteTextView.setText(allNum + "组  ");
            chooseTimeGrayTextView.setText("/" + (int) Math.floor((allTime - preTime) / 60.0) + "分钟");
        } else {
            // Programs 1 and 2 are parsed for their total lengths, and the difference between them
            // is used as the time added by each next program index.
            BreatheStudy breatheStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, 1, isSystem), BreatheStudy.class);
            for (DeepBreatheList deepBreatheList : breatheStudy.getBreatheList()) {
                allTime += deepBreatheList.getTime();
                if (deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                    allNum++;
                }
            }

            BreatheStudy breatheStudy2 = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, 2, isSystem), BreatheStudy.class);
            int allTime2 = 0;
            for (DeepBreatheList deepBreatheList : breatheStudy2.getBreatheList()) {
                allTime2 += deepBreatheList.getTime();
            }
            // When the target is longer than program 1, the start index is estimated: with 120 s,
            // 180 s and tag 5, the start is (300 - 120) / 60 + 1 = 4. Higher indexes are then
            // tried until floor((length - START) / 60) reaches the tag, and the inhale steps of
            // the last program parsed give the group count. Otherwise the count from program 1 is
            // kept.
            if (tag * 60 > allTime) {
                int tempTime = 0;
                int tempNum = 0;
                int pos = (tag * 60 - allTime) / (allTime2 - allTime) + 1;
                // 逐步增加组数，直到总时长达到所选分钟数
                while (tempNum < tag) {
                    BreatheStudy newBreatheStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(fileText, pos, isSystem), BreatheStudy.class);
                    tempTime = 0;
                    allNum = 0;
                    for (DeepBreatheList deepBreatheList : newBreatheStudy.getBreatheList()) {
                        tempTime += deepBreatheList.getTime();
                        if (deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_START) {
                            preTime = deepBreatheList.getTime();
                        }
                        if (deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE || deepBreatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                            allNum++;
                        }
                    }
                    pos++;
                    tempNum = (int) Math.floor((tempTime - preTime) / 60.0);
                }
            }

            chooseTimeWhiteTextView.setText(allNum + "组  ");
            chooseTimeGrayTextView.setText("/" + tag + "分钟");
        }
    }

    /**
     * The reset label is white when any setting differs from its default and translucent white
     * when nothing would change.
     */
    public void updateResetStatus() {
        boolean isReset = getIsReset();
        resetTextView.setTextColor(isReset ? Color.WHITE : Color.parseColor("#33FFFFFF"));
    }

    public boolean getIsReset() {
        // The rate is compared as a whole percentage, so 0.8f * 100 truncates to 80 and counts as
        // the default despite float error.
        return timePickNum != -1 || isOpenScene || isJumpDescription || isFinishAfterPractice || (int) (stressSeekBar.getRate() * 100) != 80 || mPracticeMode != 0;
    }

}
