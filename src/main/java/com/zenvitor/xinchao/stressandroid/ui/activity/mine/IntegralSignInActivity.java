/*
 * Runs the points center screen: daily sign-in, daily and advanced point tasks, and a gift list
 * for spending points. initBusinessLogic wires the adapters and, when online, shows a loading
 * dialog and calls getUserIntegralInfo, whose point/center response fills every section;
 * refreshUserInfo and the bus subscribers lead back to that same call. A sign-in click runs
 * signIn, then getUserSignInInfo, then a SHOW_INTEGRAL_DIALOG message; a task claim runs
 * awardTaskIntegral, then the same message. Fragment dialogs are shown only while the activity is
 * not paused, and pending ones are replayed from onResume. The loading dialog closes only after
 * both a one-second delayed message and the network reply have arrived.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.mine.FlushInfo;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.GiftModel;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralCenterInfo;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralSignInModel;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralTask;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.UserIntegralInfo;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.CardiopulmonaryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.BindPhoneActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.UpdateMemberActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine.IntegralDailyTaskAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine.IntegralExchangeAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine.IntegralSignInAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class IntegralSignInActivity extends BaseHandlerFragmentActivity {
    /**
     * The four 1000x codes are the what values that handle() posts and handler() dispatches; they
     * share one namespace with each other but not with the task and permission codes below.
     */
    private static final int SHOW_EXCHANGE_INTEGRAL_DIALOG = 10000;
    private static final int SHOW_INTEGRAL_DIALOG = 10001;
    private static final int LOAD_USER_INTEGRAL_DATA = 10002;
    private static final int DISMISS_DIALOG = 10003;
    /**
     * SIMPLE_TASK and PRO_TASK tell awardTaskIntegral which list and adapter to update after a
     * claim. PRO_TASK shares the value 101 with TYPE_CARDIOPULMONARY_PRO, which is harmless
     * because the two are used in separate places.
     */
    private static final int SIMPLE_TASK = 100;
    private static final int PRO_TASK = 101;
    /**
     * Request codes passed to requestPermissions and routed back through
     * onRequestPermissionsResult, so each camera feature resumes after the grant.
     */
    private static final int TYPE_CARDIOPULMONARY_PRO = 101;
    private static final int TYPE_DETECTHEART = 102;
    private static final int TYPE_DECOMPRESSION = 103;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_integral)
    TextView integralTextView;
    @BindView(R.id.tv_integral_text)
    TextView integralTextTextView;
    @BindView(R.id.tv_overdue_status)
    TextView integralOverdueStatusTextView;
    @BindView(R.id.rv_integral)
    RecyclerView integralRecyclerView;
    @BindView(R.id.rv_gifts)
    RecyclerView giftRecyclerView;
    @BindView(R.id.tv_progress_num)
    TextView progressTextView;
    /**
     * progressLine shows the fraction of daily-task points earned; dayProgressLine shows how far
     * the sign-in streak has reached across the seven-day row.
     */
    @BindView(R.id.pl)
    ProgressLine progressLine;
    @BindView(R.id.pl_day)
    ProgressLine dayProgressLine;
    @BindView(R.id.tv_sign_in_days)
    TextView signInDaysTextView;
    /**
     * Of the VIP, plain and already-signed blocks, getUserIntegralInfo and getUserSignInInfo keep
     * exactly one visible: the signed block once today is signed, otherwise the VIP or plain
     * button according to the member.
     */
    @BindView(R.id.rl_vip_integral)
    RelativeLayout vipSignInRelativeLayout;
    @BindView(R.id.rl_simple_integral)
    RelativeLayout simpleSignInRelativeLayout;
    @BindView(R.id.rl_sign_in_day)
    RelativeLayout daySignInRelativeLayout;
    @BindView(R.id.rv_daily_task)
    RecyclerView taskRecyclerView;
    @BindView(R.id.rv_task_award)
    RecyclerView taskProRecyclerView;
    @BindView(R.id.ll_pro_task)
    LinearLayout taskProLinearLayout;
    @BindView(R.id.ll_join_vip_tip)
    LinearLayout joinVipLinearLayout;
    /**
     * Image resource id handed to the award dialog as show_pic_id; set to the same score dialog
     * image before every show.
     */
    private int showPicId = 0;
    /**
     * Points shown in the award dialog by SHOW_INTEGRAL_DIALOG. It is set before each request
     * (sign-in click or task claim), so the dialog shows this value and not a field of the server
     * reply.
     */
    private int awardIntegral = 0;
    /**
     * Current balance from the last successful reply; passed to the exchange dialog as
     * available_integral.
     */
    private int currentIntegral = 0;
    private boolean isShowVip = false;
    /**
     * True between onPause and onResume; every fragment show checks it, because showing a dialog
     * while paused is avoided and the show is deferred instead.
     */
    private boolean isPauseView = false;
    /**
     * needShowDialog and needShowNewUserDialog record dialogs skipped while paused; onResume
     * consumes them.
     */
    private boolean needShowDialog = false;
    private boolean needShowNewUserDialog = false;
    /**
     * finishInternetDelay is set by the point/center reply, finishDialogloadDelay by the delayed
     * DISMISS_DIALOG message; whichever side arrives second sees the other flag and dismisses the
     * loading dialog.
     */
    private boolean finishInternetDelay = false;
    private boolean finishDialogloadDelay = false;
    /**
     * Guards getUserIntegralInfo against a second request while one is in flight; see the comment
     * there for when it clears.
     */
    private boolean isRequestUserIntegralInfo = false;
    /**
     * One Bundle instance is reused for the award and the exchange dialogs; each show overwrites
     * only the keys it sets, so keys from the other dialog stay in it.
     */
    private Bundle bundle = new Bundle();
    private IntegralSignInAdapter integralSignInAdapter;
    /**
     * Null until the first successful point/center reply. The gift click and awardTaskIntegral
     * read it, and both can only be reached after lists built from it are on screen.
     */
    private IntegralCenterInfo integralCenterInfo;
    /**
     * Holds the latest sign or task-award reply; getUserSignInInfo reads its points and expiry
     * fields after signIn stores it.
     */
    private IntegralSignInModel integralSignInModel;
    /**
     * Both task lists are cleared and refilled in place on each reload and handed to their
     * adapters, so click positions index them directly.
     */
    private List<IntegralTask> integralProTasks = new ArrayList<>();
    private List<IntegralTask> dailyIntegralTasks = new ArrayList<>();
    /**
     * Formats point expiry times as year.month.day in the expiry notice.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * The dialog fragments are created once and reused; isAdded plus a tag lookup keeps a second
     * show from stacking on top of a visible one.
     */
    private NewUserDialogFragment newUserDialogFragment = new NewUserDialogFragment();
    private IntegralExchangeAdapter integralExchangeAdapter = new IntegralExchangeAdapter();
    private IntegralDailyTaskAdapter integralDailyTaskAdapter = new IntegralDailyTaskAdapter();
    private IntegralDailyTaskAdapter integralProTaskDailyTaskAdapter = new IntegralDailyTaskAdapter();
    private IntegralAwardDialogFragment integralAwardDialogFragment = new IntegralAwardDialogFragment();
    private IntegralExchangeDialogFragment integralExchangeDialogFragment = new IntegralExchangeDialogFragment();
    /**
     * Carries the task's func_id from the camera explanation dialog to onRequestPermissionsResult;
     * -1 until a request is made.
     */
    private int decompressionID = -1;

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    @OnClick(R.id.tv_integral_rule)
    void jump2Rule() {
        startActivity(new Intent(this, IntegralRuleActivity.class));
    }

    @OnClick(R.id.ll_details)
    void jump2Detail() {
        // A null member means nobody is logged in, so the login screen slides up instead; the same
        // check opens most click handlers here.
        if (BaseApplicationLike.getInstance().getMember() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        } else {
            startActivity(new Intent(this, IntegralDetailActivity.class));
        }
    }

    /**
     * Picks the local award shown after sign-in from the number of sign records on screen before
     * this sign-in: plain users get 5 for fewer than 7 records and 50 otherwise, VIP users 6 or
     * 60. Example: 6 records on a plain account gives 5; 7 records gives 50.
     */
    @OnClick({R.id.rl_vip_integral, R.id.rl_simple_integral})
    void getSignInIntegral(View view) {
        if (BaseApplicationLike.getInstance().getMember() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        } else {
            switch (view.getId()) {
                case R.id.rl_simple_integral:
                    //普通用户
                    if (integralSignInAdapter.getSignRecordModels().size() < 7) {
                        //1-6
                        awardIntegral = 5;
                    } else {
                        //7
                        awardIntegral = 50;
                    }
                    break;
                case R.id.rl_vip_integral:
                    //VIP
                    if (integralSignInAdapter.getSignRecordModels().size() < 7) {
                        //1-6
                        awardIntegral = 6;
                    } else {
                        //7
                        awardIntegral = 60;
                    }
                    break;
            }

            // Called for both buttons once awardIntegral is set; the reply chain ends by showing
            // the award dialog with that number.
            signIn();
        }
    }

    @OnClick(R.id.ll_join_vip)
    void jump2Vip() {
        startActivity(new Intent(this, VipCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; view setup, listeners and the first data load live in the
        // initView, setListener and initBusinessLogic overrides.
        setContentView(R.layout.activity_integral_sign_in);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here until onResume, dialog shows are deferred rather than performed.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
        // A deferred award dialog is replayed 100 ms after resuming; because of the else, a
        // pending new-user dialog waits for a later resume if both are pending.
        if (needShowDialog) {
            needShowDialog = false;
            handle(SHOW_INTEGRAL_DIALOG, 100);
        } else if (needShowNewUserDialog) {
            needShowNewUserDialog = false;
            // Flushing pending transactions first makes isAdded reflect a show that was committed
            // but not yet executed, which stops a double show.
            getSupportFragmentManager().executePendingTransactions();
            if (!newUserDialogFragment.isAdded()) {
                newUserDialogFragment.show(getSupportFragmentManager(), "new");
            }
        }
        //要自动重新载入积分中心界面
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("needReloadSignInData", false)) {
            handle(LOAD_USER_INTEGRAL_DATA);
        }
    }

    @Override
    protected void handler(int what) {
        switch (what) {
            case SHOW_EXCHANGE_INTEGRAL_DIALOG:
                // Runs before the pause check, so the task-availability check happens even when
                // the dialog itself is deferred.
                IntegralTaskManager.getInstance().checkHasIntegralToGet();

                // A deferred show is always replayed from onResume as SHOW_INTEGRAL_DIALOG,
                // whichever of the two dialog codes arrived.
                if (isPauseView) {
                    needShowDialog = true;
                    return;
                }
                //获取积分成功弹窗
                getSupportFragmentManager().executePendingTransactions();
                // Shows only if this instance is not added, no fragment holds the integral tag,
                // and the activity is not paused; otherwise the message is dropped.
                if (!integralAwardDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("integral") == null && !isPauseView) {
                    bundle.putInt("show_pic_id", showPicId);
                    bundle.putInt("award_integral", currentIntegral);
                    bundle.putBoolean("isVip", isShowVip);
                    integralAwardDialogFragment.setArguments(bundle);
                    integralAwardDialogFragment.show(getSupportFragmentManager(), "integral");
                }
                break;
            case SHOW_INTEGRAL_DIALOG:
                IntegralTaskManager.getInstance().checkHasIntegralToGet();

                if (isPauseView) {
                    needShowDialog = true;
                    return;
                }
                //获取积分成功弹窗
                getSupportFragmentManager().executePendingTransactions();
                if (!integralAwardDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("integral") == null && !isPauseView) {
                    bundle.putInt("show_pic_id", showPicId);
                    //一万积分以上的要调整为万
                    bundle.putInt("award_integral", awardIntegral >= 10000 ? awardIntegral / 10000 : awardIntegral);
                    bundle.putBoolean("isVip", isShowVip);
                    integralAwardDialogFragment.setArguments(bundle);
                    integralAwardDialogFragment.show(getSupportFragmentManager(), "integral");
                }

                break;
            case DISMISS_DIALOG:
                // Posted with a 1000 ms delay at load start, so the loading dialog stays up at
                // least about a second even when the reply comes first.
                finishDialogloadDelay = true;
                //两个异步事件完成时消除进度弹窗
                if (finishInternetDelay) {
                    dismissLoadingDialog();
                }
                break;

            case LOAD_USER_INTEGRAL_DATA:
                // Offline, the reload request is skipped and nothing is shown to the user.
                if (NetworkUtils.isConnected(this)) {
                    //网络数据加载
                    getUserIntegralInfo();
                }
                break;
        }
    }

    @Override
    protected void initView() {
        // Registration on the main-thread bus pairs with the unregister in onDestroy; the two
        // subscriber methods below depend on it.
        MainThreadBus.getInstance().register(this);
        // In immersive mode the 44 dp title bar is given new params whose top margin is the stored
        // status bar height, 50 px when none is stored; otherwise the status bar is colored.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout titleBgRl = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            titleBgRl.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#73AEF2"));
        }

        // Runs after the block above and replaces its top margin with the status bar height plus 8
        // dp. Example: a stored height of 60 px at density 3 gives 60 + 24 = 84 px.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout titleBgRl = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBgRl.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            titleBgRl.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void setListener() {
        // position indexes gift_list of integralCenterInfo, the same list handed to
        // integralExchangeAdapter in getUserIntegralInfo, so the two stay aligned.
        integralExchangeAdapter.setOnItemClickListener((view, position) -> {
            if (BaseApplicationLike.getInstance().getMember() == null) {
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
            } else {
                getSupportFragmentManager().executePendingTransactions();
                if (!integralExchangeDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("exchange") == null && !isPauseView) {
                    // The exchange dialog receives the balance and all fields of the clicked gift
                    // through the shared bundle.
                    bundle.putInt("available_integral", currentIntegral);
                    bundle.putInt("exchange_integral", integralCenterInfo.getGift_list().get(position).getGift_point());
                    bundle.putString("exchange_title", integralCenterInfo.getGift_list().get(position).getGift_name());
                    bundle.putInt("gift_type", integralCenterInfo.getGift_list().get(position).getGift_type());
                    bundle.putString("url", integralCenterInfo.getGift_list().get(position).getGift_icon());
                    bundle.putInt("gift_id", integralCenterInfo.getGift_list().get(position).getGift_id());
                    bundle.putString("icon_bg_url", integralCenterInfo.getGift_list().get(position).getGift_icon_bg_color());
                    bundle.putString("exchange_content", integralCenterInfo.getGift_list().get(position).getGift_intro());
                    integralExchangeDialogFragment.setArguments(bundle);
                    integralExchangeDialogFragment.show(getSupportFragmentManager(), "exchange");
                }
            }

        });
        // Daily task clicks go to awardSimpleIntegral, which either navigates to the task or
        // claims its points depending on task_complete.
        integralDailyTaskAdapter.setOnItemClickListener((view, position) -> {
            if (BaseApplicationLike.getInstance().getMember() == null) {
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
            } else {
                //领取每日任务积分
                awardSimpleIntegral(position);
            }
        });

        // A done advanced task is claimed; otherwise its type string picks the destination.
        // Unknown types do nothing.
        integralProTaskDailyTaskAdapter.setOnItemClickListener((view, position) -> {
            if (BaseApplicationLike.getInstance().getMember() == null) {
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
            } else if (integralProTasks.get(position).getTask_complete() == 1) {
                awardIntegral = integralProTasks.get(position).getTask_point();
                awardTaskIntegral(integralProTasks.get(position).getTask_id(), position, PRO_TASK);
            } else {
                //进阶任务跳转页面
                switch (integralProTasks.get(position).getTask_rules().getType()) {
                    case "ANSWER_QUESTIONNAIRE":
                        //去答题
                        startActivity(new Intent(this, QuestionnaireActivity.class));
                        break;
                    case "INVITE_FRIENDS":
                        //邀请好友
                        startActivity(new Intent(this, ShareTaskActivity.class).putExtra("TASK_ID", integralProTasks.get(position).getTask_id()));
                        break;
                    case "PERFECT_INFORMATION":
                        //完善资料
                        startActivity(new Intent(this, UpdateMemberActivity.class));
                        break;
                    case "BIND_CELL_PHONE":
                        //绑定手机号
                        startActivity(new Intent(this, BindPhoneActivity.class));
                        break;
                }
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        if (BaseApplicationLike.getInstance().getMember() != null) {
            // The adapter is built with the VIP flag known now; getUserIntegralInfo and
            // getUserSignInInfo reset it with setVip after each reply.
            integralSignInAdapter = new IntegralSignInAdapter(BaseApplicationLike.getInstance().getMember().getIs_vip() == 1);
        } else {
            integralSignInAdapter = new IntegralSignInAdapter(false);
        }
        showPicId = R.mipmap.score_dialog;
        //进度条
        progressLine.setBackGroundColor(Color.parseColor("#1A000000"));
        progressLine.setProgressColor(Color.parseColor("#FF73AEF2"));
        progressLine.setProgress(1);

        dayProgressLine.setBackGroundColor(Color.parseColor("#FFFFFF"));
        dayProgressLine.setProgressColor(Color.parseColor("#FF73AEF2"));
        dayProgressLine.setProgress(1);

        titleTextView.setText(R.string.str_xc_integral_sing_in);

        // 列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 7);
        integralRecyclerView.setLayoutManager(gridLayoutManager);
        // Spacing is the screen width minus 316 dp, divided by 42 in integer math. Example: 1080
        // px wide at density 3 gives (1080 - 948) / 42 = 3 px.
        int spacing = (ScreenUtils.getScreenWidth(this) - CommonUtils.dip2px(this, 316)) / 42;
        integralRecyclerView.addItemDecoration(new SpacingItemDecoration(spacing, 7));
        integralRecyclerView.setAdapter(integralSignInAdapter);

        //每日任务
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskRecyclerView.setAdapter(integralDailyTaskAdapter);

        //进阶任务
        taskProRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskProRecyclerView.setAdapter(integralProTaskDailyTaskAdapter);

        //礼品兑换
        giftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        giftRecyclerView.setAdapter(integralExchangeAdapter);

        // The join-VIP tip is hidden only for a logged-in VIP member.
        if (BaseApplicationLike.getInstance().getMember() != null) {
            joinVipLinearLayout.setVisibility(BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 ? View.GONE : View.VISIBLE);
        } else {
            joinVipLinearLayout.setVisibility(View.VISIBLE);
        }

        // The online path starts the two-part loading dialog logic; offline, a toast appears and
        // the header falls back to the login prompt.
        if (NetworkUtils.isConnected(this)) {
            showLoadingDialog();
            handle(DISMISS_DIALOG, 1000);
            //网络数据加载
            getUserIntegralInfo();
        } else {
            CommonUtils.showToast(this, "未联网，请联网！！");
            //重置界面
            integralTextView.setTypeface(null, Typeface.NORMAL);
            integralTextView.setText("登录");
            integralTextTextView.setVisibility(View.INVISIBLE);
            integralOverdueStatusTextView.setText("登录后可领取积分兑换好礼");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; without it the bus would keep calling this finished
        // activity.
        MainThreadBus.getInstance().unregister(this);
    }

    /**
     * 更换用户信息
     *
     * @param integralSignInModel
     */
    @Subscribe
    public void resetIntegral(IntegralSignInModel integralSignInModel) {
        // Otto events can arrive while the activity is finishing; touching views then is skipped.
        if (IntegralSignInActivity.this.isFinishing()) {
            return;
        }
        // The pushed points value is shown at once, before refreshUserInfo and the following
        // reload replace the whole screen.
        integralTextView.setText(String.valueOf(integralSignInModel.getPoint()));
        //重新刷新积分数据
        refreshUserInfo();
    }

    /**
     * 网络状态的监听
     */
    @Subscribe
    public void resetData(String s) {
        if (IntegralSignInActivity.this.isFinishing()) {
            return;
        }
        // Only the NET_CONNECT string is handled; it repeats the online start of
        // initBusinessLogic, including the delayed dismiss message.
        switch (s) {
            case "NET_CONNECT":
                showLoadingDialog();
                handle(DISMISS_DIALOG, 1000);
                //网络数据加载
                getUserIntegralInfo();
                break;
        }
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Fetches user/flushUserInfo and, on status 1, copies the VIP expiry, VIP flag, heart
        // count and new-message field into the cached member, saves it, and then reloads the
        // points center.
        String tgUrl = ServerConfig.getReleaseServer() + "user/flushUserInfo";
        HttpUtils.getByMap(this, tgUrl, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    FlushInfo flushInfo = JSON.parseObject(jsonResult.getData().toString(), FlushInfo.class);
                    //修改本地用户数据
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    // is_vip arrives as a string and is parsed with Integer.parseInt; a
                    // non-numeric value throws NumberFormatException inside onNext.
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    member.setNewmsg(flushInfo.getNewmsg());
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    // Saving isUpdateUser as true leaves a marker in preferences and cache for
                    // other screens to read.
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("isUpdateUser", true);

                    //重新加载积分界面信息
                    getUserIntegralInfo();
                }
            }
        });
    }

    /**
     * 获取积分中心信息
     */
    private void getUserIntegralInfo() {
        // Blocks overlapping point/center requests. The flag is cleared in onError and once a
        // response arrives.
        if (isRequestUserIntegralInfo) {
            return;
        }
        isRequestUserIntegralInfo = true;
        // point/center returns user info, both task groups and the gift list in one reply; every
        // section below is rebuilt from it.
        String tgUrl = ServerConfig.getReleaseServer() + "point/center";

        HttpUtils.getByMap(this, tgUrl, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still counts as the network half of the loading dialog
                // condition, so the dialog does not stay up forever.
                super.onError(e);
                isRequestUserIntegralInfo = false;
                finishInternetDelay = true;
                if (finishDialogloadDelay) {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Set before the status check, so a non-1 status also lets the loading dialog
                // close.
                finishInternetDelay = true;
                if (finishDialogloadDelay) {
                    dismissLoadingDialog();
                }
                // On a non-1 status the guard clears here; on success it clears after the task
                // lists are parsed, further down.
                if (jsonResult.getStatus() != 1) {
                    isRequestUserIntegralInfo = false;
                }
                if (jsonResult.getStatus() == 1) {

                    integralCenterInfo = JSON.parseObject(jsonResult.getData().toString(), IntegralCenterInfo.class);
                    // The counter text uses the server's task_point_get over task_point_total.
                    progressTextView.setText(integralCenterInfo.getEveryday_task().getTask_point_get() + "/" + integralCenterInfo.getEveryday_task().getTask_point_total());
                    // The bar is recomputed locally from tasks with task_complete 2. Example:
                    // tasks worth 10 (2), 20 (1) and 5 (2) with a total of 50 give 15 / 50 = 0.3.
                    int inHasDones = 0;
                    List<IntegralTask> integralTaskList = JSON.parseArray(integralCenterInfo.getEveryday_task().getTask_list(), IntegralTask.class);
                    for (IntegralTask integralTask : integralTaskList
                    ) {
                        if (integralTask.getTask_complete() == 2) {
                            inHasDones = inHasDones + integralTask.getTask_point();
                        }
                    }
                    progressLine.setProgress(inHasDones * 1.0f / integralCenterInfo.getEveryday_task().getTask_point_total(), true);
                    currentIntegral = integralCenterInfo.getUser_info().getPoint();
                    if (BaseApplicationLike.getInstance().getMember() != null) {
                        integralTextTextView.setVisibility(View.VISIBLE);
                        integralTextView.setTypeface(null, Typeface.BOLD);
                        integralTextView.setText(String.valueOf(currentIntegral));
                        // The notice appears only when both the expiring amount and its time are
                        // positive; the time is in seconds and is multiplied by 1000 for Date.
                        if (integralCenterInfo.getUser_info().getPoint_expired() > 0 && integralCenterInfo.getUser_info().getPoint_expires_time() > 0) {
                            integralOverdueStatusTextView.setText("你有" + integralCenterInfo.getUser_info().getPoint_expired() + "积分将在" + simpleDateFormat.format(new Date(integralCenterInfo.getUser_info().getPoint_expires_time() * 1000)) + "清零");
                        } else {
                            integralOverdueStatusTextView.setText("");
                        }

                    } else {
                        integralTextView.setTypeface(null, Typeface.NORMAL);
                        integralTextView.setText("登录");
                        integralTextTextView.setVisibility(View.INVISIBLE);
                        integralOverdueStatusTextView.setText("登录后可领取积分兑换好礼");
                    }
                    if (BaseApplicationLike.getInstance().getMember() != null) {
                        integralSignInAdapter.setVip(BaseApplicationLike.getInstance().getMember().getIs_vip() == 1);
                    } else {
                        integralSignInAdapter.setVip(false);
                    }
                    // The sign record list feeds the seven-cell grid; its size also drives the
                    // streak bar and the streak text.
                    integralSignInAdapter.setData(integralCenterInfo.getUser_info().getSign_record());
                    if (BaseApplicationLike.getInstance().getMember() != null) {
                        joinVipLinearLayout.setVisibility(BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 ? View.GONE : View.VISIBLE);
                    } else {
                        joinVipLinearLayout.setVisibility(View.VISIBLE);
                    }
                    // Progress is (records - 1) / 6, and 0 with no records: 1 record gives 0, 4
                    // give 0.5, 7 give 1.0.
                    float dayProgress = integralCenterInfo.getUser_info().getSign_record().size() > 0 ? (integralCenterInfo.getUser_info().getSign_record().size() - 1) / 6.0f : 0;
                    dayProgressLine.setProgress(dayProgress, true);
                    // today_sign 1 shows the signed block with the streak count; otherwise a VIP
                    // member sees the VIP button and everyone else, logged in or not, sees the
                    // plain button.
                    if (integralCenterInfo.getUser_info().getToday_sign() == 1) {
                        //已签到
                        daySignInRelativeLayout.setVisibility(View.VISIBLE);
                        simpleSignInRelativeLayout.setVisibility(View.GONE);
                        vipSignInRelativeLayout.setVisibility(View.GONE);
                        signInDaysTextView.setText("已连续签到" + integralCenterInfo.getUser_info().getSign_record().size() + "天");
                    } else {
                        //未签到
                        if (BaseApplicationLike.getInstance().getMember() != null) {
                            if (BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) {
                                vipSignInRelativeLayout.setVisibility(View.VISIBLE);
                                simpleSignInRelativeLayout.setVisibility(View.GONE);
                                daySignInRelativeLayout.setVisibility(View.GONE);
                            } else {
                                vipSignInRelativeLayout.setVisibility(View.GONE);
                                simpleSignInRelativeLayout.setVisibility(View.VISIBLE);
                                daySignInRelativeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            vipSignInRelativeLayout.setVisibility(View.GONE);
                            simpleSignInRelativeLayout.setVisibility(View.VISIBLE);
                            daySignInRelativeLayout.setVisibility(View.GONE);
                        }
                    }
                    // integralTaskList1 gets its own parsed copies of both task groups, separate
                    // from the objects the adapters hold.
                    List<IntegralTask> integralTaskList1 = new ArrayList<>();
                    dailyIntegralTasks.clear();
                    // The list is refilled in place, so the adapter receives the same list
                    // instance on every reload.
                    dailyIntegralTasks.addAll(JSON.parseArray(integralCenterInfo.getEveryday_task().getTask_list(), IntegralTask.class));
                    integralDailyTaskAdapter.setData(dailyIntegralTasks);

                    integralProTasks.clear();
                    integralProTasks.addAll(JSON.parseArray(integralCenterInfo.getAdvanced_task().getTask_list(), IntegralTask.class));
                    // An empty advanced group hides its whole section and leaves the adapter's
                    // data as it was.
                    if (integralProTasks.size() > 0) {
                        taskProLinearLayout.setVisibility(View.VISIBLE);
                        integralProTaskDailyTaskAdapter.setData(integralProTasks);
                    } else {
                        taskProLinearLayout.setVisibility(View.GONE);
                    }
                    //积分是否可以领取的设置
                    integralTaskList1.addAll(JSON.parseArray(integralCenterInfo.getEveryday_task().getTask_list(), IntegralTask.class));
                    integralTaskList1.addAll(JSON.parseArray(integralCenterInfo.getAdvanced_task().getTask_list(), IntegralTask.class));
                    // True if any task in either group has task_complete 1; saved to preferences
                    // before the combined list goes to IntegralTaskManager.resetTasks.
                    boolean isHasIntegralToGet = false;
                    for (IntegralTask integralTask :
                            integralTaskList1) {
                        if (integralTask.getTask_complete() == 1) {
                            //存在完成的
                            isHasIntegralToGet = true;
                        }
                    }
                    BaseApplicationLike.getInstance().saveSharePreference("isHasIntegralToGet", isHasIntegralToGet);
                    isRequestUserIntegralInfo = false;
                    IntegralTaskManager.getInstance().resetTasks(integralTaskList1);

                    //兑换礼品数据的刷新
                    integralExchangeAdapter.setData(integralCenterInfo.getGift_list());

                    // A positive new_reward shows the new-user dialog now. If the activity is
                    // paused, needShowNewUserDialog defers it to onResume.
                    if (integralCenterInfo.getUser_info().getNew_reward() > 0) {
                        getSupportFragmentManager().executePendingTransactions();
                        if (!newUserDialogFragment.isAdded()) {
                            if (!isPauseView) {
                                newUserDialogFragment.show(getSupportFragmentManager(), "new");
                            } else {
                                needShowNewUserDialog = true;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 积分签到
     */
    private void signIn() {
        // Posts to sign without parameters; on status 1 the reply is kept in integralSignInModel,
        // the VIP flag for the dialog is recorded, and sign/userinfo is fetched.
        String tgUrl = ServerConfig.getReleaseServer() + "sign";

        HttpUtils.postFormDataAndSig(this, tgUrl, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    integralSignInModel = JSON.parseObject(jsonResult.getData().toString(), IntegralSignInModel.class);
                    // Decides whether the award dialog shows its VIP variant after this sign-in.
                    isShowVip = BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1;
                    //重新获取积分界面
                    getUserSignInInfo();
                }
            }
        });
    }

    /**
     * 获取积分信息
     */
    private void getUserSignInInfo() {
        // Uses userIntegralInfo for the sign records and integralSignInModel from signIn for
        // points and expiry, so it is only called after signIn has stored that model.
        String tgUrl = ServerConfig.getReleaseServer() + "sign/userinfo";
        HttpUtils.getByMap(this, tgUrl, null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {
                    UserIntegralInfo userIntegralInfo = JSON.parseObject(jsonResult.getData().toString(), UserIntegralInfo.class);
                    // Points, expiry and the balance in currentIntegral all come from the sign
                    // reply, not from this one.
                    integralTextView.setText(String.valueOf(integralSignInModel.getPoint()));
                    float dayProgress = userIntegralInfo.getSign_record().size() > 0 ? (userIntegralInfo.getSign_record().size() - 1) / 6.0f : 0;
                    dayProgressLine.setProgress(dayProgress, true);
                    if (integralSignInModel.getPoint_expired() > 0 && integralSignInModel.getPoint_expires_time() > 0) {
                        integralOverdueStatusTextView.setText("你有" + integralSignInModel.getPoint_expired() + "积分将在" + simpleDateFormat.format(new Date(integralSignInModel.getPoint_expires_time() * 1000L)) + "清零");
                    } else {
                        integralOverdueStatusTextView.setText("");
                    }
                    signInDaysTextView.setText("已连续签到" + userIntegralInfo.getSign_record().size() + "天");
                    if (BaseApplicationLike.getInstance().getMember() != null) {
                        integralSignInAdapter.setVip(BaseApplicationLike.getInstance().getMember().getIs_vip() == 1);
                    } else {
                        integralSignInAdapter.setVip(false);
                    }
                    if (BaseApplicationLike.getInstance().getMember() != null) {
                        joinVipLinearLayout.setVisibility(BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 ? View.GONE : View.VISIBLE);
                    } else {
                        joinVipLinearLayout.setVisibility(View.VISIBLE);
                    }
                    integralSignInAdapter.setData(userIntegralInfo.getSign_record());
                    // The signed block is shown directly, without reading today_sign, since a
                    // successful sign just happened.
                    vipSignInRelativeLayout.setVisibility(View.GONE);
                    simpleSignInRelativeLayout.setVisibility(View.GONE);
                    daySignInRelativeLayout.setVisibility(View.VISIBLE);

                    currentIntegral = integralSignInModel.getPoint();
                    showPicId = R.mipmap.score_dialog;
                    //弹出领取积分弹窗
                    handle(SHOW_INTEGRAL_DIALOG);

                }
            }
        });
    }

    /**
     * 任务积分的领取
     */
    private void awardTaskIntegral(int task_id, int dataPosition, int type) {
        // Claims a completed task by id; dataPosition is the list index captured at click time and
        // type picks the list to mark.
        String tgUrl = ServerConfig.getReleaseServer() + "point/task/complete/award";
        Map<String, String> params = new HashMap<>();
        params.put("complete_task_id", String.valueOf(task_id));
        HttpUtils.postFormDataAndSig(this, tgUrl, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() == 1) {

                    integralSignInModel = JSON.parseObject(jsonResult.getData().toString(), IntegralSignInModel.class);
                    // The bar uses task_point_get from the claim reply over the total from the
                    // last center reply; the counter text is updated the same way.
                    progressLine.setProgress(integralSignInModel.getTask_point_get() * 1.0f / integralCenterInfo.getEveryday_task().getTask_point_total(), true);
                    progressTextView.setText(integralSignInModel.getTask_point_get() + "/" + integralCenterInfo.getEveryday_task().getTask_point_total());
                    integralTextView.setText(String.valueOf(integralSignInModel.getPoint()));
                    if (integralSignInModel.getPoint_expired() > 0 && integralSignInModel.getPoint_expires_time() > 0) {
                        integralOverdueStatusTextView.setText("你有" + integralSignInModel.getPoint_expired() + "积分将在" + simpleDateFormat.format(new Date(integralSignInModel.getPoint_expires_time() * 1000L)) + "清零");
                    } else {
                        integralOverdueStatusTextView.setText("");
                    }
                    currentIntegral = integralSignInModel.getPoint();
                    showPicId = R.mipmap.score_dialog;
                    // Task awards always show the plain dialog variant, whatever the member's VIP
                    // state.
                    isShowVip = false;
                    //弹出领取积分弹窗
                    handle(SHOW_INTEGRAL_DIALOG);
                    // After the dialog is posted, the claimed task is set to 2 locally and its
                    // adapter is refreshed, without a reload of the center.
                    switch (type) {
                        case SIMPLE_TASK:
                            dailyIntegralTasks.get(dataPosition).setTask_complete(2);
                            integralDailyTaskAdapter.notifyDataSetChanged();
                            break;
                        case PRO_TASK:
                            integralProTasks.get(dataPosition).setTask_complete(2);
                            integralProTaskDailyTaskAdapter.notifyDataSetChanged();
                            break;
                    }

                }
            }
        });
    }

    /**
     * 领取每日任务积分
     */
    private void awardSimpleIntegral(int postion) {
        // task_complete 0 navigates to where the task can be done, 1 claims the points, and any
        // other value does nothing.
        if (dailyIntegralTasks.get(postion).getTask_complete() == 0) {
            //去完成
            switch (dailyIntegralTasks.get(postion).getTask_rules().getFunc_type()) {
                // Cases 24, 25, 28, 30 and 32 post a SmoothToTabModel with a target index and tag
                // on the main-thread bus and then finish, leaving the tab switch to whatever
                // subscribes to that model.
                case 24:
                    SmoothToTabModel smoothToTab = new SmoothToTabModel();
                    smoothToTab.setTarget(1);
                    smoothToTab.setTag("HOME");
                    MainThreadBus.getInstance().post(smoothToTab);
                    finish();
                    break;
                case 25:
                    SmoothToTabModel smoothToTab2 = new SmoothToTabModel();
                    smoothToTab2.setTarget(4);
                    smoothToTab2.setTag("HOME");
                    MainThreadBus.getInstance().post(smoothToTab2);
                    finish();
                    break;
                case 28:
                    SmoothToTabModel smoothToTab3 = new SmoothToTabModel();
                    smoothToTab3.setTarget(3);
                    smoothToTab3.setTag("HOME");
                    MainThreadBus.getInstance().post(smoothToTab3);
                    finish();
                    break;
                case 29:
                    // Without camera permission, an explanation dialog appears first; confirming
                    // it stores func_id in decompressionID and requests the permission, and
                    // onRequestPermissionsResult repeats the lookup below.
                    if (!(new RxPermissions(Objects.requireNonNull(this))).isGranted(Manifest.permission.CAMERA)) {
                        CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                            @RequiresApi(api = Build.VERSION_CODES.M)
                            @Override
                            public void sureRequest() {
                                decompressionID = dailyIntegralTasks.get(postion).getTask_rules().getFunc_id();

                                requestPermissions(new String[]{Manifest.permission.CAMERA}, TYPE_DECOMPRESSION);
                            }
                        });
                    } else {
                        //去减压
                        Realm realm = Realm.getDefaultInstance();
                        List<ImmBattle> immBattleRealmResults = realm.where(ImmBattle.class).findAll();
                        // postion2 stays 0 when no stored battle has the task's func_id, so a
                        // missing id falls back to the first record.
                        int postion2 = 0;
                        for (int i = 0; i < immBattleRealmResults.size(); i++) {
                            if (immBattleRealmResults.get(i).getBattle_id() == dailyIntegralTasks.get(postion).getTask_rules().getFunc_id()) {
                                postion2 = i;
                                break;
                            }
                        }
                        // Java binds && before ||, so a need-coin battle opens for a logged-in VIP
                        // or when have_func is 1; any other user gets the pay dialog, and battles
                        // not needing coins open directly.
                        Member member = BaseApplicationLike.getInstance().getMember();
                        //判断是否需要vip
                        if (immBattleRealmResults.get(postion2).getBattle_needcoin() == 1) {
                            //需要vip
                            if (member != null && member.getIs_vip() == 1 || immBattleRealmResults.get(postion2).getHave_func() == 1) {
                                //VIP用户或已拥有
                                startActivity(new Intent(this, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(postion2).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(postion2).getBattle_id()));
                            } else {
                                //非VIP用户
                                VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                                // A fresh fragment is never added, so the imm_vip tag lookup and
                                // the pause flag are what block a duplicate dialog.
                                Bundle bundle1 = new Bundle();
                                getSupportFragmentManager().executePendingTransactions();
                                if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("imm_vip") == null && !isPauseView) {
                                    bundle1.putString("url", immBattleRealmResults.get(postion2).getBattle_cover());
                                    bundle1.putString("title", immBattleRealmResults.get(postion2).getBattle_name());
                                    bundle1.putString("content", immBattleRealmResults.get(postion2).getBattle_desc());
                                    bundle1.putBoolean("is_class", false);
                                    // battle_func_type is stored as a string and parsed to an int
                                    // for the dialog.
                                    bundle1.putInt("func_type", Integer.parseInt(immBattleRealmResults.get(postion2).getBattle_func_type()));
                                    bundle1.putInt("func_id", immBattleRealmResults.get(postion2).getBattle_id());
                                    bundle1.putString("favor", immBattleRealmResults.get(postion2).getBattle_price());
                                    bundle1.putString("origin", immBattleRealmResults.get(postion2).getBattle_price_origin());
                                    vipPayDialogFragment.setArguments(bundle1);
                                    vipPayDialogFragment.show(getSupportFragmentManager(), "imm_vip");
                                }
                            }

                        } else {
                            //不需要VIP
                            startActivity(new Intent(IntegralSignInActivity.this, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(postion2).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(postion2).getBattle_id()));
                        }
                    }
                    break;
                case 30:
                    SmoothToTabModel smoothToTab4 = new SmoothToTabModel();
                    smoothToTab4.setTarget(2);
                    smoothToTab4.setTag("HOME");
                    MainThreadBus.getInstance().post(smoothToTab4);
                    finish();
                    break;
                case 31:
                    //点击小功能
                    int func_id = dailyIntegralTasks.get(postion).getTask_rules().getFunc_id();
                    switch (func_id) {
                        case 1:
                            if (!(new RxPermissions(Objects.requireNonNull(this))).isGranted(Manifest.permission.CAMERA)) {
                                CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                    @Override
                                    public void sureRequest() {
                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, TYPE_CARDIOPULMONARY_PRO);
                                    }
                                });
                            } else {
                                Realm realm = Realm.getDefaultInstance();
                                HeartPro heartPro = realm.where(HeartPro.class).findFirst();
                                // getMember was non-null when the click listener ran; access also
                                // needs the first HeartPro record to be VIP-free or owned.
                                if (BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 || heartPro.getHave_func() == 1) {
                                    startActivity(new Intent(this, CardiopulmonaryActivity.class));
                                } else {
                                    VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                                    Bundle bundle1 = new Bundle();
                                    getSupportFragmentManager().executePendingTransactions();
                                    if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPauseView) {
                                        bundle1.putString("url", heartPro.getCover());
                                        bundle1.putString("title", heartPro.getName());
                                        bundle1.putString("content", heartPro.getDesc());
                                        bundle1.putBoolean("is_class", false);
                                        // func_type 31 and func_id 1 match this branch's own case
                                        // values, so the pay dialog refers to the same feature.
                                        bundle1.putInt("func_type", 31);
                                        bundle1.putInt("func_id", 1);
                                        bundle1.putString("favor", heartPro.getPrice());
                                        bundle1.putString("origin", heartPro.getPrice_origin());
                                        vipPayDialogFragment.setArguments(bundle1);
                                        vipPayDialogFragment.show(getSupportFragmentManager(), "recommend_vip");
                                    }
                                }
                            }
                            break;
                        case 5:
                            if (!(new RxPermissions(Objects.requireNonNull(this))).isGranted(Manifest.permission.CAMERA)) {
                                CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                    @Override
                                    public void sureRequest() {
                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, TYPE_DETECTHEART);
                                    }
                                });
                            } else {
                                startActivity(new Intent(this, HeartDetectorActivity.class));
                            }
                            break;
                        case 6:
                            startActivity(new Intent(IntegralSignInActivity.this, QuestionnaireActivity.class));
                            break;
                    }
                    break;
                case 32:
                    //查看日报告
                    SmoothToTabModel smoothToTab1 = new SmoothToTabModel();
                    smoothToTab1.setTarget(0);
                    smoothToTab1.setTag("XCQUESTIONNAIRE");
                    MainThreadBus.getInstance().post(smoothToTab1);
                    finish();
                    break;
            }

        } else if (dailyIntegralTasks.get(postion).getTask_complete() == 1) {
            //领取积分的动作
            awardIntegral = dailyIntegralTasks.get(postion).getTask_point();
            // The task's points go into awardIntegral before the request so the award dialog shows
            // them.
            awardTaskIntegral(dailyIntegralTasks.get(postion).getTask_id(), postion, SIMPLE_TASK);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, is ignored.
        if (grantResults.length == 0) return;
        // Each request here asks for the camera alone, so only the first result is checked; a
        // denial shows a failure dialog whose flag is true only when not paused.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CommonUtils.permissionFailDialog(this, !isPauseView);
        } else {
            switch (requestCode) {
                // Repeats the click-time cardiopulmonary check now that the camera is granted.
                case TYPE_CARDIOPULMONARY_PRO:
                    Realm realm = Realm.getDefaultInstance();
                    HeartPro heartPro = realm.where(HeartPro.class).findFirst();
                    if (BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 || heartPro.getHave_func() == 1) {
                        startActivity(new Intent(this, CardiopulmonaryActivity.class));
                    } else {
                        VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                        Bundle bundle1 = new Bundle();
                        getSupportFragmentManager().executePendingTransactions();
                        if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPauseView) {
                            bundle1.putString("url", heartPro.getCover());
                            bundle1.putString("title", heartPro.getName());
                            bundle1.putString("content", heartPro.getDesc());
                            bundle1.putBoolean("is_class", false);
                            bundle1.putInt("func_type", 31);
                            bundle1.putInt("func_id", 1);
                            bundle1.putString("favor", heartPro.getPrice());
                            bundle1.putString("origin", heartPro.getPrice_origin());
                            vipPayDialogFragment.setArguments(bundle1);
                            vipPayDialogFragment.show(getSupportFragmentManager(), "recommend_vip");
                        }
                    }
                    break;
                case TYPE_DETECTHEART:
                    startActivity(new Intent(this, HeartDetectorActivity.class));
                    break;
                case TYPE_DECOMPRESSION:
                    //去减压
                    Realm realm1 = Realm.getDefaultInstance();
                    List<ImmBattle> immBattleRealmResults = realm1.where(ImmBattle.class).findAll();
                    int postion2 = 0;
                    for (int i = 0; i < immBattleRealmResults.size(); i++) {
                        // Matches against the stored decompressionID; if it is still -1 or has no
                        // match, index 0 is used, as on the click path.
                        if (immBattleRealmResults.get(i).getBattle_id() == decompressionID) {
                            postion2 = i;
                            break;
                        }
                    }
                    Member member = BaseApplicationLike.getInstance().getMember();
                    //判断是否需要vip
                    if (immBattleRealmResults.get(postion2).getBattle_needcoin() == 1) {
                        //需要vip
                        if (member != null && member.getIs_vip() == 1 || immBattleRealmResults.get(postion2).getHave_func() == 1) {
                            //VIP用户或已拥有
                            startActivity(new Intent(this, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(postion2).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(postion2).getBattle_id()));
                        } else {
                            //非VIP用户
                            VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                            Bundle bundle1 = new Bundle();
                            getSupportFragmentManager().executePendingTransactions();
                            if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("imm_vip") == null && !isPauseView) {
                                bundle1.putString("url", immBattleRealmResults.get(postion2).getBattle_cover());
                                bundle1.putString("title", immBattleRealmResults.get(postion2).getBattle_name());
                                bundle1.putString("content", immBattleRealmResults.get(postion2).getBattle_desc());
                                bundle1.putBoolean("is_class", false);
                                bundle1.putInt("func_type", Integer.parseInt(immBattleRealmResults.get(postion2).getBattle_func_type()));
                                bundle1.putInt("func_id", immBattleRealmResults.get(postion2).getBattle_id());
                                bundle1.putString("favor", immBattleRealmResults.get(postion2).getBattle_price());
                                bundle1.putString("origin", immBattleRealmResults.get(postion2).getBattle_price_origin());
                                vipPayDialogFragment.setArguments(bundle1);
                                vipPayDialogFragment.show(getSupportFragmentManager(), "imm_vip");
                            }
                        }

                    } else {
                        //不需要VIP
                        startActivity(new Intent(IntegralSignInActivity.this, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(postion2).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(postion2).getBattle_id()));
                    }
                    break;
            }
        }
    }

    /**
     * 居中排列 Item
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * spacing is the per-column step in pixels and spanCount the grid width, 7 here.
         */
        private final int spacing;
        private final int spanCount;

        SpacingItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the left offset is set, growing by column. Example: spacing 3, adapter position
            // 9, 7 columns gives column 2 and a 6 px left offset; RecyclerView zeroes outRect
            // before this call, so the other sides stay 0.
            int column = parent.getChildAdapterPosition(view) % spanCount;
            outRect.left = spacing * column;// 计算每个 Item 距离左侧的间距
        }
    }
}
