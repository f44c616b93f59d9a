/*
 * Runs the membership purchase screen. It loads the plan list from the "vip" endpoint into a
 * horizontal card list, and a block of member content lists plus a banner from "vipSelected",
 * caching those lists in Realm. A pay tap goes through login, phone binding and order creation at
 * "order", then the base class's checkPay and initPay, and payResult schedules a refresh of plans
 * and user info. Async replies and bus events feed handler through message codes, with vipPrices,
 * selectPos, member, state and flag as the state shared between steps. Scrolling blends the title
 * and status bar colors and slides a bottom pay button in or out through an ObjectAnimator on the
 * rate property.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xcuilibrary.view.CornersImageView;
import com.zenvitor.xcuilibrary.view.observableScrollView.ObservableScrollView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BasePayFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.mine.FlushInfo;
import com.zenvitor.xinchao.stressandroid.model.mine.VipInfo;
import com.zenvitor.xinchao.stressandroid.model.mine.XcGoods;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.CardiopulmonaryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.CleanWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.NoTitleWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.AttentionListRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.HealListRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MeditationListAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.NewBreatheDeepRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.VipCardAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine.SubscriptionAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestPowerGuide2DialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireTestActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PayBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PhoneLoginDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The setup hooks initView, setListener and initBusinessLogic and the payment hooks checkPay,
 * initPay and payResult come from BasePayFragmentActivity. The bus registration made in initView
 * is released in onDestroy.
 */
public class VipCenterActivity extends BasePayFragmentActivity {

    /**
     * Sidebar function type that jump2TargetByBanner routes to heart-related screens, chosen
     * further by sidebar_func_id 1, 5 or 6. showFlag handles the same value as the literal 31.
     */
    public static final int CARDIOPULMONARY = 31;
    /**
     * Result code that the checkPay callback in getPayInfo treats as success, in addition to 1.
     */
    public static final int MI_LOGIN_SUCCESS = -3007;
    private static final int DELAYPAY = 6; //延迟操作
    /**
     * Message codes passed to handle and dispatched in handler. They only need to be distinct from
     * one another. REFRESH_UI is requested when the bus reports NET_CONNECT.
     */
    private static final int REFRESH_UI = 5;
    /**
     * Requested whenever flag has been recomputed, so the banner tag view is updated from handler.
     */
    private static final int SHOW_LABEL = 4;
    /**
     * Applies the server's default plan first, then any goods id passed in the intent.
     */
    private static final int SELECT_ITEM = 3; //选择要加入的
    private static final int REFRESH_USER_INFO = 2; //刷新用户信息
    /**
     * Values of state, set in onResume: NEED_LOGIN when no member is cached, NEED_NOT_LOGIN
     * otherwise.
     */
    private static final int NEED_LOGIN = 1; //需要登录
    private static final int NEED_NOT_LOGIN = 0; //不需要登录
    @BindView(R.id.view_title_bg)
    View titleBgView;
    @BindView(R.id.sv)
    ObservableScrollView scrollView;
    /**
     * Bound to iv_vip, but it shows the banner's member or unlocked tag, driven by flag in the
     * SHOW_LABEL case.
     */
    @BindView(R.id.iv_vip)
    UIImageView vipLabelImageView;
    /**
     * Bound to iv_vip_label, but it shows the member status icon set in onResume and in both
     * user-info refreshes.
     */
    @BindView(R.id.iv_vip_label)
    UIImageView vipImageView;
    /**
     * Shows one of three texts: the not-member string, the VIP expiry date, or the auto-renew
     * expiry followed by the subscription suffix.
     */
    @BindView(R.id.tv_vip_time)
    TextView vipTextView;
    @BindView(R.id.civ_vip)
    CornersImageView cornersImageView;
    @BindView(R.id.rv_vip)
    RecyclerView buyVipRecyclerView;
    @BindView(R.id.rv_subscription)
    RecyclerView subscriptionRecyclerView;
    @BindView(R.id.btn_join)
    Button joinButton;
    /**
     * Both pay buttons carry the same getShowPrice text. bottomPayButton is the one moved by
     * setRate as the page scrolls.
     */
    @BindView(R.id.btn_bottom_pay)
    Button bottomPayButton;
    /**
     * Shows goods_tips only while the selected plan has goods_auto_renew == 1. Otherwise it is set
     * INVISIBLE, so its layout space is kept.
     */
    @BindView(R.id.tv_buy_auto)
    TextView autoTextView;
    /**
     * Single-banner image. It is shown instead of the carousel when exactly one sidebar entry
     * arrives.
     */
    @BindView(R.id.sdv_vip_introduce)
    UIImageView simpleDraweeView;
    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;
    @BindView(R.id.rv_heal_music)
    RecyclerView healRecyclerView;
    @BindView(R.id.rv_meditation)
    RecyclerView meditationRecyclerView;
    @BindView(R.id.rv_topic)
    RecyclerView topicRecyclerView;
    @BindView(R.id.rv_attention)
    RecyclerView attentionRecyclerView;
    @BindView(R.id.rv_new_breathe)
    RecyclerView newBreatheRecyclerView;
    /**
     * Visible only when one particular payment SDK class is present. It then toggles
     * subscriptionRecyclerView as a small menu in place of the purchase history link.
     */
    @BindView(R.id.iv_more)
    ImageView moreImageView;
    @BindView(R.id.tv_purchase_history)
    TextView purchaseHistoryTextView;
    @BindView(R.id.tv_subscribe_tip)
    TextView subscribeTipTextView;
    /**
     * 按钮所处的状态，0代表登录，1代表未登录
     */
    private int state;
    /**
     * 横幅功能的会员标签状态：0不显示，1会员标签，2已解锁标签
     */
    private int flag = 0;
    //选择的价格
    private int selectPos = 0;
    /**
     * Holds a goods id from the "position" extra, not a list index; -1 means nothing is
     * preselected. The SELECT_ITEM case searches vipPrices for a matching goods_id.
     */
    private int jumpPosition = -1;
    /**
     * 标题栏渐变的开始颜色与结束颜色
     */
    private int startColor, endColor;
    /**
     * 拖动位移和属性动画的实现
     */
    private float rate = 1.0f;
    /**
     * Null until initBusinessLogic creates it. Each start, made by the scroll listener, drives
     * setRate from 0 to 1 over 1000 ms.
     */
    private ObjectAnimator objectAnimator;
    /**
     * 有导航跳转需要返回
     */
    private boolean needBack = false;
    /**
     * True between onPause and onResume. Dialogs are not shown while it is set, because showing a
     * DialogFragment after the activity state has been saved can throw.
     */
    private boolean isPauseView = false;
    /**
     * Login state captured in initView. onResume reloads the plan and content lists whenever the
     * current login state differs from it.
     */
    private boolean isLastLogin = false;
    /**
     * Whether the bottom pay button is in its shown position. It is flipped before each animator
     * start, so setRate knows which way to move.
     */
    private boolean isUp = false;
    /**
     * Snapshot of the cached member taken in onResume. The price labels read it to choose between
     * the continue and the join wording.
     */
    private Member member;
    /**
     * Content lists filled by initVipLight. The click listeners index them by adapter position, so
     * they must be the same lists the adapters were given.
     */
    private List<AttentionModel> attentionModels;
    private List<MeditationModel> topicMeditationModels;
    private List<MeditationModel> meditationModels;
    private List<NewDeepBreatheModel> newDeepBreatheModels;
    private List<HealMusic> healMusics;
    private List<SidebarModel> bannerModels;
    /**
     * A single Bundle is reused as arguments for the phone, pay and permission-guide dialogs. Keys
     * put for one dialog therefore stay present when another dialog is shown.
     */
    private Bundle bundle = new Bundle();
    private VipInfo vipInfo;
    private VipCardAdapter vipCardAdapter = new VipCardAdapter();
    private SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter();
    private HealListRecyclerAdapter treatMusicAdapter = new HealListRecyclerAdapter();
    private MeditationListAdapter topicMeditationListAdapter = new MeditationListAdapter(1);
    private MeditationListAdapter meditationListAdapter = new MeditationListAdapter(0);
    private AttentionListRecyclerAdapter attentionListRecyclerAdapter = new AttentionListRecyclerAdapter();
    private NewBreatheDeepRecyclerAdapter newBreatheDeepRecyclerAdapter = new NewBreatheDeepRecyclerAdapter();
    /**
     * Formats member expiry times after they are converted from seconds to milliseconds.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private RequestPowerGuide2DialogFragment requestPowerGuideDialogFragment = new RequestPowerGuide2DialogFragment();
    /**
     * Plan list handed to vipCardAdapter. Each plan load clears and refills it in place, and
     * selectPos indexes into it.
     */
    private List<XcGoods> vipPrices = new ArrayList<>();
    private PayBottomDialogFragment payBottomDialogFragment = new PayBottomDialogFragment();
    private PhoneLoginDialogFragment phoneLoginDialogFragment = new PhoneLoginDialogFragment();
    /**
     * Battle id saved before the camera permission request with code 102.
     * onRequestPermissionsResult reads it back so the same battle starts once permission is
     * granted.
     */
    private int decompressionID = -1;

    /**
     * Routes the bottom button. With no member it opens the login screen. A member without a
     * mobile number gets the phone-binding dialog. Otherwise an order is created for the selected
     * plan. The second member check covers a member cleared after onResume last set state.
     */
    @OnClick(R.id.btn_bottom_pay)
    void pay() {
        switch (state) {
            case NEED_LOGIN:
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                break;
            case NEED_NOT_LOGIN:
                if (BaseApplicationLike.getInstance().getMember() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                    return;
                }
                if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile())) {
                    bundle.putBoolean("isBindPhone", true);
                    // Flushing pending transactions first lets isAdded and findFragmentByTag see a
                    // dialog whose show was committed moments earlier. Without it, a quick double
                    // tap could add the dialog twice.
                    getSupportFragmentManager().executePendingTransactions();
                    phoneLoginDialogFragment.setArguments(bundle);
                    if (!phoneLoginDialogFragment.isAdded() && !isPauseView && getSupportFragmentManager().findFragmentByTag("phone") == null)
                        phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                    return;
                }
                // selectPos is the index last chosen in the card list or by SELECT_ITEM.
                // getPayInfo does nothing if it is beyond vipPrices.
                getPayInfo(selectPos);
                break;
            default:
                break;
        }
    }

    /**
     * Same routing as pay, bound to the join button inside the page.
     */
    @OnClick(R.id.btn_join)
    void payVip() {
        switch (state) {
            case NEED_LOGIN:
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                break;
            case NEED_NOT_LOGIN:
                if (BaseApplicationLike.getInstance().getMember() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                    return;
                }
                if (TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile())) {
                    bundle.putBoolean("isBindPhone", true);
                    getSupportFragmentManager().executePendingTransactions();
                    phoneLoginDialogFragment.setArguments(bundle);
                    if (!phoneLoginDialogFragment.isAdded() && !isPauseView && getSupportFragmentManager().findFragmentByTag("phone") == null)
                        phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                    return;
                }
                getPayInfo(selectPos);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    /**
     * Both agreement links open in CleanWebViewActivity through the webViewUrl extra.
     */
    @OnClick(R.id.tv_service_agreement)
    void jump2ServiceAgreement() {
        startActivity(new Intent(this, CleanWebViewActivity.class).putExtra("webViewUrl", "https://www.app.example/help/doc#/service"));
    }

    @OnClick(R.id.tv_private_agreement)
    void jump2Private() {
        startActivity(new Intent(this, CleanWebViewActivity.class).putExtra("webViewUrl", "https://www.app.example/help/doc#/fa7abd0"));
    }

    @OnClick(R.id.iv_more)
    void showMore() {
        // Toggles the subscription menu. INVISIBLE rather than GONE keeps its layout space, so
        // content below does not shift.
        if (subscriptionRecyclerView.getVisibility() == View.VISIBLE)
            subscriptionRecyclerView.setVisibility(View.INVISIBLE);
        else
            subscriptionRecyclerView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_purchase_history)
    void go2History() {
        startActivity(new Intent(this, VipBuyHistoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_center);
    }

    @Override
    protected void initView() {

        // Registers for String bus events, which refreshMsg handles. The matching unregister is in
        // onDestroy.
        MainThreadBus.getInstance().register(this);
        if (getIntent() != null) {
            // NEEDBACK makes the post-payment refreshUserInfo finish this screen once the member
            // has been updated.
            needBack = getIntent().getBooleanExtra("NEEDBACK", false);
            jumpPosition = getIntent().getIntExtra("position", -1);
        }

        //是否根据状态栏设置间距
        if (CommonUtils.setImmersiveMode(this)) {
            // In immersive mode the content draws under the status bar. Both top bars therefore
            // get a top margin equal to the stored status bar height, or 50 when none was stored.
            RelativeLayout topRelativeLayout = findViewById(R.id.rl_top);
            RelativeLayout titleRelativeLayout = findViewById(R.id.rl_title);
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) topRelativeLayout.getLayoutParams();
            params1.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            topRelativeLayout.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) titleRelativeLayout.getLayoutParams();
            params2.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            titleRelativeLayout.setLayoutParams(params2);
        }

        // Ends of the title gradient. Scrolling blends from the first color to the second through
        // getChangeColor, starting from the first on the status bar.
        startColor = Color.parseColor("#9DE2EB");
        endColor = Color.parseColor("#73AEF2");
        CommonUtils.setStatusBarColor(this, startColor);
        // Presence of this SDK class swaps the history link for the more menu and picks the
        // matching subscription note. The same check decides whether getVipList and getPayInfo
        // send a uid.
        if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            moreImageView.setVisibility(View.VISIBLE);
            purchaseHistoryTextView.setVisibility(View.GONE);
            subscribeTipTextView.setText(getString(R.string.str_xm_pay_detail));
        } else {
            moreImageView.setVisibility(View.GONE);
            purchaseHistoryTextView.setVisibility(View.VISIBLE);
            subscribeTipTextView.setText(getString(R.string.str_pay_detail));
        }
        // Subscription menu list. Its click handler in setListener opens purchase history for
        // position 0 and subscription management for any other position.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        subscriptionRecyclerView.setLayoutManager(manager);
        subscriptionRecyclerView.setAdapter(subscriptionAdapter);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        buyVipRecyclerView.setLayoutManager(manager1);
        // Nested scrolling is turned off for the lists inside the ObservableScrollView, so the
        // outer view handles the scroll and keeps reporting y to its listener.
        buyVipRecyclerView.setNestedScrollingEnabled(false);
        buyVipRecyclerView.setAdapter(vipCardAdapter);
        cornersImageView.setCorner(6);
        cornersImageView.setResId(R.mipmap.vip_center_bg);
        healRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        healRecyclerView.setNestedScrollingEnabled(false);
        healRecyclerView.setAdapter(treatMusicAdapter);
        topicRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        topicRecyclerView.setNestedScrollingEnabled(false);
        topicRecyclerView.setAdapter(topicMeditationListAdapter);
        meditationRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        meditationRecyclerView.setAdapter(meditationListAdapter);
        attentionRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        attentionRecyclerView.setNestedScrollingEnabled(false);
        attentionRecyclerView.setAdapter(attentionListRecyclerAdapter);
        newBreatheRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        newBreatheRecyclerView.setNestedScrollingEnabled(false);
        newBreatheRecyclerView.setAdapter(newBreatheDeepRecyclerAdapter);
        // Snapshot of the login state at setup. When logged in, the member fields are refreshed
        // from the server right away.
        isLastLogin = CommonUtils.isLogin();
        if (isLastLogin)
            refreshUserInfo1();
    }

    @Override
    protected void setListener() {
        // The menu is hidden after either choice, so it is closed when the user returns.
        subscriptionAdapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {
                startActivity(new Intent(VipCenterActivity.this, VipBuyHistoryActivity.class));
            } else {
                startActivity(new Intent(VipCenterActivity.this, SubscriptionManageActivity.class));
            }
            subscriptionRecyclerView.setVisibility(View.INVISIBLE);
        });
        // A breathing item opens when it is free (needcoin 0), when it is paid and the member is
        // VIP, or when it is paid and already unlocked (have_func 1). For example, needcoin 1 with
        // is_vip 0 and have_func 0 is denied. Paid items open the premier runner; free items open
        // the regular one.
        newBreatheDeepRecyclerAdapter.setOnItemClickListener((holder, position) -> {
            Member member = BaseApplicationLike.getInstance().getMember();
            if (newDeepBreatheModels.get(position).getNeedcoin() == 0 ||
                    (member != null && newDeepBreatheModels.get(position).getNeedcoin() == 1 &&
                            member.getIs_vip() == 1) || (newDeepBreatheModels.get(position).getNeedcoin() == 1 &&
                    newDeepBreatheModels.get(position).getHave_func() == 1)) {
                if (1 == newDeepBreatheModels.get(position).getNeedcoin())
                    startActivity(new Intent(this, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", newDeepBreatheModels.get(position).getId()));
                else
                    startActivity(new Intent(this, NewBreatheDeepActivity.class).putExtra("deepBreathe", newDeepBreatheModels.get(position).getId()));
            } else {
                // On denial the toast asks the user to become a member, and the page scrolls to
                // the top where the plans are. The other content listeners use the same pattern.
                CommonUtils.showToast(this, "开通会员，即可享用");
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        // The payment way picked in the bottom pay sheet is passed on to choosePos.
        payBottomDialogFragment.setOnPayWayListener(this::choosePos);
        // Tapping a plan card moves selectPos, then updates the auto-renew note and both button
        // labels. member here is the onResume snapshot, not a fresh read.
        vipCardAdapter.setOnItemClickListener((view, position) -> {
            selectPos = position;
            if (vipPrices.get(selectPos).getGoods_auto_renew() == 1) {
                autoTextView.setText(vipPrices.get(selectPos).getGoods_tips());
                autoTextView.setVisibility(View.VISIBLE);
            } else
                autoTextView.setVisibility(View.INVISIBLE);
            joinButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
            bottomPayButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
        });
        // Topic items open the multi-day screen with no access check.
        topicMeditationListAdapter.setOnItemClickListener((view, position) -> startActivity(new Intent(VipCenterActivity.this, Topic7DaysActivity.class).putExtra("meditationId", topicMeditationModels.get(position).getId())));
        meditationListAdapter.setOnItemClickListener((view, position) -> {
            CommonUtils.initDirectory();
            Member member = BaseApplicationLike.getInstance().getMember();
            // Meditations with a non-zero class_hour open Topic7DaysActivity without any access
            // check. The others go through the needcoin rule below.
            if (meditationModels.get(position).getClass_hour() != 0) {
                startActivity(new Intent(VipCenterActivity.this, Topic7DaysActivity.class).putExtra("meditationId", meditationModels.get(position).getId()));
                return;
            }
            if ((meditationModels.get(position).getNeedcoin() == 0) || (member != null && meditationModels.get(position).getNeedcoin() == 1 && member.getIs_vip() == 1) || (meditationModels.get(position).getNeedcoin() == 1 && meditationModels.get(position).getHave_func() == 1)) {
                startActivity(new Intent(VipCenterActivity.this, SimpleMeditationActivity.class).putExtra("meditationId", meditationModels.get(position).getId()));
            } else {
                CommonUtils.showToast(this, "开通会员，即可享用");
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        attentionListRecyclerAdapter.setOnItemClickListener((view, position) -> {
            Member member = BaseApplicationLike.getInstance().getMember();
            if ((attentionModels.get(position).getNeedcoin() == 0) || (member != null && attentionModels.get(position).getNeedcoin() == 1 && member.getIs_vip() == 1) || (attentionModels.get(position).getNeedcoin() == 1 && attentionModels.get(position).getHave_func() == 1)) {
                startActivity(new Intent(VipCenterActivity.this, AttentionActivity.class).putExtra("attentionId", attentionModels.get(position).getId()));
            } else {
                CommonUtils.showToast(this, "开通会员，即可享用");
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
        // Heal music is gated only when heal_needcoin is 1. Then a missing member, or a non-VIP
        // member whose item has have_func 0, is denied.
        treatMusicAdapter.setOnItemClickListener((view, position) -> {
            if (healMusics.get(position).getHeal_needcoin() == 1) {
                Member member = BaseApplicationLike.getInstance().getMember();
                if (member == null || (member.getIs_vip() == 0 && healMusics.get(position).getHave_func() == 0)) {
                    CommonUtils.showToast(this, "开通会员，即可享用");
                    scrollView.fullScroll(View.FOCUS_UP);
                    return;
                }
            }
            startActivity(new Intent(VipCenterActivity.this, TreatMusicActivity.class).putExtra("HEAL_ID", healMusics.get(position).getHeal_id()));
        });
        // y / 300 is the fade progress. At y = 150 px the title alpha is 0.5 and the status bar
        // color is halfway between the gradient ends. getChangeColor caps the progress at 1 from y
        // = 300 on.
        scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            titleBgView.setAlpha(y / 300f);
            CommonUtils.setStatusBarColor(this, getChangeColor(startColor, endColor, y / 300f));
            // The 320 dp and 280 dp thresholds leave a 40 dp band where nothing changes, so small
            // scrolls near one edge do not restart the animator repeatedly. isUp is set before
            // start, so setRate animates in the right direction.
            if (y > CommonUtils.dip2px(this, 320f) && !isUp) {
                isUp = true;
                objectAnimator.start();
            }
            if (y < CommonUtils.dip2px(this, 280f) && isUp) {
                isUp = false;
                objectAnimator.start();
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        // The property name "rate" makes ObjectAnimator call setRate through reflection, which is
        // why getRate and setRate are public. rate is 1 at this point, so every start runs from 0
        // to 1.
        objectAnimator = ObjectAnimator.ofFloat(this, "rate", 0.0f, rate); //动画搞起来
        objectAnimator.setDuration(1000);
        // Plans and VIP content load independently, and their responses may arrive in either
        // order.
        getVipList();
        getVipInfo();
    }

    @Override
    protected void handler(int what) {
        // Delayed messages can still arrive after finish has been called; they are dropped.
        if (isFinishing())
            return;
        switch (what) {
            // Runs after payment. It reloads plans and content, refreshes the cached member and
            // posts REFRESHALL on the bus for other subscribers. This activity receives that
            // String too, in refreshMsg, and ignores it.
            case REFRESH_USER_INFO:
                getVipList();
                getVipInfo();
                refreshUserInfo();
                MainThreadBus.getInstance().post("REFRESHALL");
                break;
            case SHOW_LABEL:
                // flag 0 hides the tag, 1 shows the member tag and 2 shows the unlocked tag. For
                // flag 0 the unlocked image is still set but stays invisible.
                vipLabelImageView.setVisibility(flag > 0 ? View.VISIBLE : View.INVISIBLE);
                vipLabelImageView.setImageResource(flag == 1 ? R.mipmap.tab_vip : R.mipmap.tab_vip_unlock);
                break;
            case SELECT_ITEM:
                // Every plan with goods_default == 1 moves the selection, so with several defaults
                // the last one wins. The auto-renew note is rewritten on each pass for the current
                // selectPos, ending with the final selection. Only joinButton is retitled here.
                for (int i = 0; i < vipPrices.size(); i++) {
                    if (vipPrices.get(i).getGoods_default() == 1) {
                        vipCardAdapter.setSelectPosition(i);
                        selectPos = i;
                        joinButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(i)));
                    }
                    if (vipPrices.get(selectPos).getGoods_auto_renew() == 1) {
                        autoTextView.setText(vipPrices.get(selectPos).getGoods_tips());
                        autoTextView.setVisibility(View.VISIBLE);
                    } else
                        autoTextView.setVisibility(View.INVISIBLE);
                }

                //通过 position 跳转进入时直接选中对应商品
                if (jumpPosition != -1) {
                    // Example: goods ids [11, 12, 13] with jumpPosition 12 select index 1. With no
                    // match, selectPos keeps the default chosen above.
                    for (int i = 0; i < vipPrices.size(); i++) {
                        if (vipPrices.get(i).getGoods_id() == jumpPosition) {
                            selectPos = i;
                            break;
                        }
                    }
                    joinButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
                    vipCardAdapter.setSelectPosition(selectPos);
                    if (vipPrices.get(selectPos).getGoods_auto_renew() == 1) {
                        autoTextView.setText(vipPrices.get(selectPos).getGoods_tips());
                        autoTextView.setVisibility(View.VISIBLE);
                    } else
                        autoTextView.setVisibility(View.INVISIBLE);
                }
                break;
            case REFRESH_UI:
                // onResume is called directly to recompute member, state and the header before the
                // lists reload.
                if (isLastLogin)
                    refreshUserInfo1();
                onResume();
                getVipList();
                getVipInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void payResult(int resultCode) {
        switch (resultCode) {
            case 200://支付成功
                handle(REFRESH_USER_INFO, 1000);
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "支付成功");
                break;
            case 500:
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "支付失败");
                break;
            case 100:
                checkPay((com.zenvitor.xcpaysdklibrary.callback.ResultCodeCallback) null);
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "请先登录小米账号");
                break;
            case 400:
                handle(REFRESH_USER_INFO, 10000);
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "交易确认中，请稍候...");
                break;
            case 502: //已经订阅
                CommonUtils.showToast(this, "您已经订阅该产品");
                break;
            case 503: //没有权限
                // The guide reuses the shared bundle with showOtherContent set. Flushing pending
                // transactions first keeps isAdded current.
                getSupportFragmentManager().executePendingTransactions();
                if (!requestPowerGuideDialogFragment.isAdded()) {
                    bundle.putBoolean("showOtherContent", true);
                    requestPowerGuideDialogFragment.setArguments(bundle);
                    requestPowerGuideDialogFragment.show(getSupportFragmentManager(), "tip");
                }
                break;
            case 300:
                handle(REFRESH_USER_INFO, 1000);
                CommonUtils.showToast(BaseApplicationLike.getInstance(), "订阅成功");
                break;
            default:
                break;
        }
    }

    /**
     * Loads the plans. uid is sent only when the one SDK class is present and getUID is non-null.
     * An empty parameter map is passed as null.
     */
    private void getVipList() { //获取会员价格信息
        String url = ServerConfig.getReleaseServer() + "vip";
        Map<String, String> params = new HashMap<>();
        if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform") && getUID() != null)
            params.put("uid", getUID());
        HttpUtils.getByMap(this, url,
                params.size() == 0 ? null : params, null, new AuthCheckSubscriber(this) {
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
                        // vipPrices is the list given to vipCardAdapter, so it is cleared and
                        // refilled rather than replaced. An empty response returns early without
                        // calling setData on the adapter.
                        vipPrices.clear();
                        vipPrices.addAll(JSON.parseArray(jsonResult.getData().toString(), XcGoods.class));
                        if (vipPrices.isEmpty()) return;
                        // Clamp: if the list shrank, for example selectPos 3 with only 2 plans,
                        // the selection resets to 0 before any get(selectPos).
                        if (selectPos >= vipPrices.size()) {
                            selectPos = 0;
                            vipCardAdapter.setSelectPosition(0);
                        }
                        if (vipPrices.size() > 0) {
                            vipCardAdapter.setData(vipPrices);
                        }
                        joinButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
                        bottomPayButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
                        // SELECT_ITEM then applies the server default and any intent preselection
                        // over the clamp above.
                        handle(SELECT_ITEM);
                    }
                });
    }

    /**
     * Same request as getVipList, issued after checkPay succeeds. It keeps the current (clamped)
     * selectPos instead of reapplying the server default. It re-marks the card only when selectPos
     * is above 0, and it does not request SELECT_ITEM.
     */
    private void getVipList2() { //获取会员价格信息
        String url = ServerConfig.getReleaseServer() + "vip";
        Map<String, String> params = new HashMap<>();
        if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform") && getUID() != null)
            params.put("uid", getUID());
        HttpUtils.getByMap(this, url,
                params.size() == 0 ? null : params, null, new AuthCheckSubscriber(this) {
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
                        vipPrices.clear();
                        vipPrices.addAll(JSON.parseArray(jsonResult.getData().toString(), XcGoods.class));
                        if (vipPrices.isEmpty()) return;
                        if (selectPos >= vipPrices.size()) {
                            selectPos = 0;
                            vipCardAdapter.setSelectPosition(0);
                        }
                        if (vipPrices.size() > 0) {
                            vipCardAdapter.setData(vipPrices);
                        }
                        joinButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
                        bottomPayButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
                        if (selectPos > 0) {
                            joinButton.setText(getShowPrice(member != null && member.getIs_vip() == 1, vipPrices.get(selectPos)));
                            vipCardAdapter.setSelectPosition(selectPos);
                        }
                    }
                });
    }

    /**
     * Creates an order for the plan at POS, then starts payment. A POS at or beyond the list size
     * does nothing, which also covers an empty list.
     */
    private void getPayInfo(int POS) {
        if (vipPrices.size() <= POS) return;
        String url = ServerConfig.getReleaseServer() + "order";
        Map<String, String> headers = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", String.valueOf(vipPrices.get(POS).getGoods_id()));
        // order_vendor_ids is chosen by the first of these payment SDK classes found, checked in
        // this order. With none present, the last, two-element value is sent.
        if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {
            params.put("order_vendor_ids", "[3]");
        } else if (CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
            params.put("order_vendor_ids", "[4]");
        } else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            params.put("order_vendor_ids", "[16]");
        } else if (CommonUtils.isClassExists("com.android.billingclient.api.BillingClient")) {
            params.put("order_vendor_ids", "[39]");
        } else {
            params.put("order_vendor_ids", "[1,2]");
        }
        if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform") && getUID() != null)
            params.put("uid", getUID());

        // The loading dialog is dismissed in both onNext and onError, so it does not stay up on a
        // failed order.
        showLoadingDialog();
        HttpUtils.postFormDataAndSig(this, url, params, headers,
                new AuthCheckSubscriber(this) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        super.onNext(jsonResult);
                        dismissLoadingDialog();
                        // A status other than 1 shows the server's message and stops before any
                        // payment starts.
                        if (jsonResult.getStatus() != 1) {
                            CommonUtils.showToast(VipCenterActivity.this, jsonResult.getMsg());
                            return;
                        }
                        // A checkPay result of 1 or MI_LOGIN_SUCCESS counts as ready to pay. Any
                        // other result shows the payment-failed toast.
                        checkPay(NAResult -> {
                            if (NAResult == MI_LOGIN_SUCCESS || NAResult == 1) {
                                getVipList2();
                                // The order data string from this response and the plan's
                                // auto-renew flag are handed to initPay.
                                initPay(jsonResult.getData().toString(), vipPrices.get(POS).getGoods_auto_renew() == 1);
                                // With one of these three SDK classes present, no sheet is shown
                                // here. Otherwise the bottom pay sheet receives the price and
                                // navigation bar details, with the same guards against double
                                // adding and against showing while paused.
                                if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil") || CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK") || CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {

                                } else {
                                    bundle.putString("PRICE", vipPrices.get(POS).getGoods_price());
                                    bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(VipCenterActivity.this));
                                    bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(VipCenterActivity.this));
                                    getSupportFragmentManager().executePendingTransactions();
                                    if (!payBottomDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("pay") == null && !isPauseView) {
                                        payBottomDialogFragment.setArguments(bundle);
                                        payBottomDialogFragment.show(getSupportFragmentManager(), "pay");
                                    }
                                }
                            } else {
                                CommonUtils.showToast(VipCenterActivity.this, "支付失败");
                            }
                        });
                    }
                });
    }

    /**
     * More than one entry shows the carousel, turning every 3000 ms. Exactly one shows a single
     * rounded image with its access tag and tap handling. Zero entries leave both views as they
     * were.
     */
    private void initBanner() {
        if (bannerModels.size() > 1) {
            simpleDraweeView.setVisibility(View.GONE);
            convenientBanner.setVisibility(View.VISIBLE);
            convenientBanner.startTurning(3000);
            convenientBanner.setPages(BannerHolder::new, bannerModels)
                    .setPageIndicator(new int[]{R.drawable.shape_banner_indicator_back,
                            R.drawable.shape_banner_indicator_front})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        } else if (bannerModels.size() == 1) {
            simpleDraweeView.setVisibility(View.VISIBLE);
            convenientBanner.setVisibility(View.GONE);
            // Computes flag for the single banner's function and requests SHOW_LABEL once the
            // access state is known.
            showFlag(bannerModels.get(0).getSidebar_func_type(), bannerModels.get(0).getSidebar_func_id());
            // Center-cropped with 4 dp rounded corners, with top_loading as the placeholder.
            ImageLoader.loadImageWithTransform(this, bannerModels.get(0).getSidebar_cover(), new MultiTransformation(new CenterCrop(), new RoundedCorners(CommonUtils.dip2px(this, 4))), R.mipmap.top_loading, simpleDraweeView);
            simpleDraweeView.setOnClickListener(view -> {
                // A denied access shows the member toast and scrolls up to the plans.
                jump2TargetByBanner(VipCenterActivity.this, bannerModels.get(0), view1 -> {
                    CommonUtils.showToast(VipCenterActivity.this, "开通会员，即可享用");
                    scrollView.fullScroll(View.FOCUS_UP);
                }, !isPauseView);
            });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
        member = BaseApplicationLike.getInstance().getMember();
        state = member == null ? NEED_LOGIN : NEED_NOT_LOGIN;
        vipTextView.setText(getString(R.string.str_is_not_vip));
        if (member == null) {
            vipImageView.setImageResource(R.mipmap.is_not_vip);
        } else {
            // Expiry values are epoch seconds. Multiplying by 1000L converts them to milliseconds
            // in long arithmetic, avoiding int overflow. For an auto-renew member, the text is
            // then replaced by the renewal expiry with the subscription suffix.
            vipTextView.setText(member.getIs_vip() == 1 ? (simpleDateFormat.format(new Date(member.getVip_expires() * 1000L)) + "到期") : getString(R.string.str_is_not_vip));
            if (member.getIs_renew() == 1)
                vipTextView.setText(simpleDateFormat.format(new Date(member.getAuto_renew_expires() * 1000L)) + "到期 连续订阅");
            vipImageView.setImageResource(member.getIs_vip() == 1 ? R.mipmap.is_vip_icon : R.mipmap.is_not_vip);
        }
        // When login state has changed since setup, plans and content are fetched again so prices
        // and access reflect the new account.
        if (isLastLogin != CommonUtils.isLogin()) {
            getVipList();
            getVipInfo();
        }
        // A stored isUpdateUser of true triggers another member refresh. refreshUserInfo1 itself
        // stores isUpdateUser as true after a successful refresh.
        if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isUpdateUser", false)) {
            refreshUserInfo1();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPauseView = true;
        // Stops the carousel timer while paused. initBanner starts it again when banners are
        // rebound.
        convenientBanner.stopTurning();
    }

    /**
     * Loads the member content block. Only status 1 is applied; other statuses and errors keep
     * what is already shown.
     */
    private void getVipInfo() {
        HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "vipSelected", null, null, new AuthCheckSubscriber(this) {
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
                if (jsonResult.getStatus() != 1) return;
                vipInfo = JSON.parseObject(jsonResult.getData().toString(), VipInfo.class);
                initVipLight(vipInfo);
            }
        });
    }

    /**
     * Each list arrives as a JSON string field of VipInfo and is parsed on its own before use.
     */
    private void initVipLight(VipInfo vipInfo) {
        bannerModels = JSON.parseArray(vipInfo.getFunc_sidebar_list(), SidebarModel.class);
        initBanner();
        topicMeditationModels = JSON.parseArray(vipInfo.getMeditation_list(), MeditationModel.class);
        meditationModels = JSON.parseArray(vipInfo.getMeditation_page_list(), MeditationModel.class);
        attentionModels = JSON.parseArray(vipInfo.getAttention_list(), AttentionModel.class);
        newDeepBreatheModels = JSON.parseArray(vipInfo.getBreath_list(), NewDeepBreatheModel.class);
        healMusics = JSON.parseArray(vipInfo.getHeal_page_list(), HealMusic.class);
        // The five content lists are written to Realm in one transaction. The offline branches of
        // showFlag and jump2TargetByBanner can then look items up by func_id or heal_id. Banners
        // are not stored.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.insertOrUpdate(topicMeditationModels);
            realm.insertOrUpdate(meditationModels);
            realm.insertOrUpdate(attentionModels);
            realm.insertOrUpdate(newDeepBreatheModels);
            realm.insertOrUpdate(healMusics);
        });
        // Adapters receive the same lists the click listeners index, so positions line up.
        topicMeditationListAdapter.setData(topicMeditationModels);
        meditationListAdapter.setData(meditationModels);
        attentionListRecyclerAdapter.setData(attentionModels);
        treatMusicAdapter.setData(healMusics);
        newBreatheDeepRecyclerAdapter.setData(newDeepBreatheModels);
    }

    /**
     * Refreshes the cached member after payment. It copies expiry, VIP, renewal and heart count
     * from the flush response, saves the member, sets isUpdateUser and needReloadSignInData,
     * updates the header, and finishes when NEEDBACK was passed.
     */
    private void refreshUserInfo() {
        HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "user/flushUserInfo", null, null, new AuthCheckSubscriber(this) {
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
                if (jsonResult.getStatus() != 1) return;
                FlushInfo flushInfo = JSON.parseObject(jsonResult.getData().toString(), FlushInfo.class);
                Member member = BaseApplicationLike.getInstance().getMember();
                member.setVip_expires(flushInfo.getVip_expires());
                // is_vip and is_renew arrive as strings. Integer.parseInt throws
                // NumberFormatException for non-numeric text.
                member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                member.setAuto_renew_expires(flushInfo.getAuto_renew_expires());
                member.setIs_renew(Integer.parseInt(flushInfo.getIs_renew()));
                member.setHeart_num(flushInfo.getHeart_num());
                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("isUpdateUser", true);
                BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
                vipTextView.setText(member.getIs_vip() == 1 ? simpleDateFormat.format(new Date(flushInfo.getVip_expires() * 1000L)) + "到期" : getString(R.string.str_is_not_vip));
                if (member.getIs_renew() == 1)
                    vipTextView.setText(simpleDateFormat.format(new Date(flushInfo.getAuto_renew_expires() * 1000L)) + "到期 连续订阅");
                vipImageView.setImageResource(member.getIs_vip() == 1 ? R.mipmap.is_vip_icon : R.mipmap.is_not_vip);
                if (needBack) finish();
            }
        });
    }

    /**
     * Same member refresh as refreshUserInfo, but it sets no sign-in reload flag and never
     * finishes. It runs at setup, on REFRESH_UI and when isUpdateUser is set.
     */
    private void refreshUserInfo1() {
        HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "user/flushUserInfo", null, null, new AuthCheckSubscriber(this) {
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
                if (jsonResult != null && jsonResult.getStatus() == 1) {
                    FlushInfo flushInfo = JSON.parseObject(jsonResult.getData().toString(), FlushInfo.class);
                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setVip_expires(flushInfo.getVip_expires());
                    member.setIs_vip(Integer.parseInt(flushInfo.getIs_vip()));
                    member.setAuto_renew_expires(flushInfo.getAuto_renew_expires());
                    member.setIs_renew(Integer.parseInt(flushInfo.getIs_renew()));
                    member.setHeart_num(flushInfo.getHeart_num());
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("isUpdateUser", true);
                    vipTextView.setText(member.getIs_vip() == 1 ? simpleDateFormat.format(new Date(flushInfo.getVip_expires() * 1000L)) + "到期" : getString(R.string.str_is_not_vip));
                    if (member.getIs_renew() == 1)
                        vipTextView.setText(simpleDateFormat.format(new Date(flushInfo.getAuto_renew_expires() * 1000L)) + "到期 连续订阅");
                    vipImageView.setImageResource(member.getIs_vip() == 1 ? R.mipmap.is_vip_icon : R.mipmap.is_not_vip);
                }
            }
        });
    }


    /**
     * Sets flag for a banner function: 0 for free, 1 for paid and locked, 2 for paid and unlocked.
     * Types 24, 25, 28 and 30 ask the server when online and use Realm when offline; types 29 and
     * 31 always use Realm. The listed no-tag types, and any unlisted type, leave flag and the tag
     * unchanged.
     */
    private void showFlag(int type, int funcID) {
        boolean networkState = NetworkUtils.isConnected(this);
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 26:
            case 27:
                break;
            case 24:
                // Online, the server reply sets flag later in getMeditationItem. Offline, a
                // missing cached item only shows a no-network toast.
                if (networkState) {
                    getMeditationItem(funcID);
                    return;
                }
                MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("func_id", funcID).findFirst();
                if (model == null) {
                    CommonUtils.showToast(this, "未联网，请联网");
                    return;
                }
                // Example: needcoin 1 with have_func 0 gives flag 1, the member tag; have_func 1
                // gives flag 2.
                if (model.getNeedcoin() == 1) {
                    if (model.getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(SHOW_LABEL);
                break;
            case 25:
                if (networkState) {
                    getNewbreatheItem(funcID);
                    return;
                }
                NewDeepBreatheModel newDeepBreatheModel = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("func_id", funcID).findFirst();
                if (newDeepBreatheModel == null) {
                    CommonUtils.showToast(this, "未联网，请联网");
                    return;
                }
                if (newDeepBreatheModel.getNeedcoin() == 1) {
                    if (newDeepBreatheModel.getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(SHOW_LABEL);
                break;
            case 28:
                if (networkState) {
                    getAttentionItem(funcID);
                    return;
                }
                AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class).equalTo("func_id", funcID).findFirst();
                if (attentionModel == null) {
                    CommonUtils.showToast(this, "未联网，请联网");
                    return;
                }
                if (attentionModel.getNeedcoin() == 1) {
                    if (attentionModel.getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(SHOW_LABEL);
                break;
            case 29:
                // Battles are matched by battle_id, and the first battle is used if none matches.
                // An empty table leaves the tag unchanged.
                RealmResults<ImmBattle> immBattleRealmResults = Realm.getDefaultInstance().where(ImmBattle.class).findAll();
                int i = 0;
                for (i = 0; i < immBattleRealmResults.size(); i++) {
                    if (immBattleRealmResults.get(i).getBattle_id() == funcID)
                        break;
                }
                // 未找到时取第一个
                if (i >= immBattleRealmResults.size())
                    i = 0;
                if (immBattleRealmResults.isEmpty())
                    break;
                if (immBattleRealmResults.get(i).getBattle_needcoin() == 1) {
                    if (immBattleRealmResults.get(i).getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(SHOW_LABEL);
                break;
            case 30:
                if (networkState) {
                    getHealMusicItem(funcID);
                    return;
                }
                HealMusic healMusic = Realm.getDefaultInstance().where(HealMusic.class).equalTo("heal_id", funcID).findFirst();
                if (healMusic == null) {
                    CommonUtils.showToast(this, "未联网，请联网");
                    return;
                }
                // For heal music the unlocked case is keyed on heal_func_type rather than
                // have_func.
                if (healMusic.getHeal_needcoin() == 1) {
                    if (healMusic.getHeal_func_type() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(SHOW_LABEL);
                break;
            case 31:
                // Only the first HeartPro row is consulted; funcID plays no part here.
                HeartPro heartPro = Realm.getDefaultInstance().where(HeartPro.class).findFirst();
                if (heartPro == null)
                    break;
                if (heartPro.getNeedcoin() == 1) {
                    if (heartPro.getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(SHOW_LABEL);
                break;
        }
    }

    /**
     * Fetches one meditation by func_id to set the banner tag. The subscriber is built on the
     * application context rather than this activity. On error, any open transaction on the default
     * Realm instance is cancelled.
     */
    private void getMeditationItem(int funcID) {
        String url = ServerConfig.getReleaseServer() + "stress/meditation/getFindByFuncId";
        Map<String, String> params = new HashMap<>();
        params.put("func_id", String.valueOf(funcID));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult == null) return;
                if (1 != jsonResult.getStatus()) return;

                MeditationModel topicModel = JSON.parseObject(jsonResult.getData().toString(), MeditationModel.class);
                if (topicModel.getNeedcoin() == 1) {
                    if (topicModel.getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(SHOW_LABEL);
            }
        });
    }

    /**
     * Fetches one breathing item, sending funcID as the "id" parameter, and sets flag with the
     * needcoin and have_func rule.
     */
    private void getNewbreatheItem(int funcID) {
        String url = ServerConfig.getReleaseServer() + "breath/find";
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(funcID));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult == null) return;
                if (1 != jsonResult.getStatus()) return;
                NewDeepBreatheModel newDeepBreatheModel = JSON.parseObject(jsonResult.getData().toString(), NewDeepBreatheModel.class);
                if (newDeepBreatheModel.getNeedcoin() == 1) {
                    if (newDeepBreatheModel.getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(VipCenterActivity.SHOW_LABEL);
            }
        });
    }

    /**
     * Fetches one heal track by heal_id. Like the offline path in showFlag, it treats
     * heal_func_type 1 as unlocked.
     */
    private void getHealMusicItem(int id) {
        String url = ServerConfig.getReleaseServer() + "heal/find";
        Map<String, String> params = new HashMap<>();
        params.put("heal_id", String.valueOf(id));
        HttpUtils.getByMap(this, url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult == null) return;
                if (jsonResult.getStatus() == 1) {
                    HealMusic healMusic = JSON.parseObject(jsonResult.getData().toString(), HealMusic.class);
                    if (healMusic.getHeal_needcoin() == 1) {
                        if (healMusic.getHeal_func_type() == 1) {
                            flag = 2;
                        } else {
                            flag = 1;
                        }
                    } else
                        flag = 0;
                    handle(VipCenterActivity.SHOW_LABEL);
                    return;
                }
            }
        });
    }

    /**
     * Fetches one attention item by "id" and sets flag with the needcoin and have_func rule.
     */
    private void getAttentionItem(int id) {
        String url = ServerConfig.getReleaseServer() + "attention/find";
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        HttpUtils.getByMap(this, url, params, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult.getStatus() != 1) return;
                AttentionModel attentionModel = JSON.parseObject(jsonResult.getData().toString(), AttentionModel.class);
                if (attentionModel.getNeedcoin() == 1) {
                    if (attentionModel.getHave_func() == 1) {
                        flag = 2;
                    } else {
                        flag = 1;
                    }
                } else
                    flag = 0;
                handle(VipCenterActivity.SHOW_LABEL);
            }
        });
    }

    @Subscribe
    public void refreshMsg(String msg) {
        if (isFinishing())
            return;
        if (msg.equals("NET_CONNECT")) {
            handle(REFRESH_UI);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }

    /**
     * Blends each ARGB channel linearly: channel = start + (int)(rate × (end − start)), truncated
     * toward zero. With the title colors at rate 0.5, red goes from 157 to 136, green from 226 to
     * 200 and blue from 235 to 238, while alpha stays 255, giving 0xFF88C8EE. Rates above 1 are
     * capped.
     */
    public int getChangeColor(int startColor, int endColor, float rate) {
        if (rate > 1) {
            rate = 1;
        }
        // Shifting and then masking with 0xff extracts one byte. The mask also removes the sign
        // bits that the arithmetic shift copies in for alpha.
        int startA = (startColor >> 24) & 0xff;
        int startR = (startColor >> 16) & 0xff;
        int startG = (startColor >> 8) & 0xff;
        int startB = (startColor) & 0xff;

        int endA = (endColor >> 24) & 0xff;
        int endR = (endColor >> 16) & 0xff;
        int endG = (endColor >> 8) & 0xff;
        int endB = (endColor) & 0xff;
        return ((startA + (int) (rate * (endA - startA))) << 24) | ((startR + (int) (rate * (endR - startR))) << 16) | ((startG + (int) (rate * (endG - startG))) << 8) | ((startB + (int) (rate * (endB - startB))));
    }

    /**
     * Getter paired with setRate for the "rate" property animation.
     */
    public float getRate() {
        return rate;
    }

    /**
     * Animation frame for the bottom button. Moving up, the margin is −50 dp × (1 − rate): 50 dp
     * below its anchored place at rate 0, and 0 at rate 1. Moving down, it runs from 0 to −50 dp.
     * At 3× density, rate 0.5 gives −75 px in either direction.
     */
    public void setRate(float rate) {
        this.rate = rate;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomPayButton.getLayoutParams();
        if (isUp)
            layoutParams.bottomMargin = (int) (-CommonUtils.dip2px(this, 50f) * (1 - rate));
        else
            layoutParams.bottomMargin = (int) (-CommonUtils.dip2px(this, 50f) * rate);
        bottomPayButton.setLayoutParams(layoutParams);
    }

    private String getShowPrice(boolean isVip, XcGoods xcGoods) {
        // Shows goods_price_first_month unless it is exactly "0", in which case goods_price is
        // shown. For example, "9.9" and "30" show 9.9, while "0" and "30" show 30; "0.00" would
        // not count as zero. isVip picks the continue wording over the join wording.
        return isVip ? getString(R.string.str_continue_vip_by_pay, xcGoods.getGoods_price_first_month().equals("0") ? xcGoods.getGoods_price() : xcGoods.getGoods_price_first_month()) : getString(R.string.str_join_vip_by_pay, xcGoods.getGoods_price_first_month().equals("0") ? xcGoods.getGoods_price() : xcGoods.getGoods_price_first_month());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) return;
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CommonUtils.permissionFailDialog(this, true);
            return;
        }

        switch (requestCode) {
            case 100:
                HeartPro heartPro = Realm.getDefaultInstance().where(HeartPro.class).findFirst();
                if ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1)
                        || heartPro.getHave_func() == 1) {
                    startActivity(new Intent(this, CardiopulmonaryActivity.class));
                } else {
                    CommonUtils.showToast(this, "开通会员，即可享用");
                    scrollView.fullScroll(View.FOCUS_UP);
                }
                break;
            case 101:
                startActivity(new Intent(this, HeartDetectorActivity.class));
                break;
            case 102:
                RealmResults<ImmBattle> immBattleRealmResults = Realm.getDefaultInstance().where(ImmBattle.class).findAll();
                int i = 0;
                for (i = 0; i < immBattleRealmResults.size(); i++) {
                    // Same battle lookup as in showFlag: match battle_id, otherwise fall back to
                    // index 0.
                    if (immBattleRealmResults.get(i).getBattle_id() == decompressionID)
                        break;
                }
                // 未找到时取第一个
                if (i >= immBattleRealmResults.size())
                    i = 0;
                Member member = BaseApplicationLike.getInstance().getMember();
                if (immBattleRealmResults.get(i).getBattle_needcoin() == 1) {
                    if (((member != null && member.getIs_vip() == 1)) || immBattleRealmResults.get(i).getHave_func() == 1) {
                        startActivity(new Intent(this, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(i).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(i).getBattle_id()));
                    } else {
                        CommonUtils.showToast(this, "开通会员，即可享用");
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                } else {
                    startActivity(new Intent(this, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(i).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(i).getBattle_id()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sidebar type 1 opens sidebar_url in a web view. Type 2 opens the function given by
     * sidebar_func_type and sidebar_func_id after an access check. Type 3 opens the introduction
     * for sidebar_id. clickListenerIfDeny runs with a null view whenever access is denied; other
     * types do nothing.
     */
    private void jump2TargetByBanner(Context context, SidebarModel banner, View.OnClickListener clickListenerIfDeny, boolean pauseView) {
        boolean networkState = NetworkUtils.isConnected(context);
        switch (banner.getSidebar_type()) {
            case 1:
                startActivity(new Intent(this, NoTitleWebViewActivity.class).putExtra("webViewUrl", banner.getSidebar_url()));
                break;
            case 2:
                switch (banner.getSidebar_func_type()) {
                    case 24: //冥想
                        RealmQuery<MeditationModel> realmQuery = Realm.getDefaultInstance().where(MeditationModel.class);
                        int sidebar_func_id = banner.getSidebar_func_id();
                        // Online, the CommonUtils helper runs first and its callback reads the
                        // meditation from Realm; offline, the cached row is used directly. A
                        // non-zero class_hour opens the multi-day screen. Otherwise a free item
                        // opens, and so does a paid item when the member exists and is VIP or the
                        // item has have_func 1.
                        if (networkState) {
                            CommonUtils.getMeditationItem(sidebar_func_id, view -> {
                                MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("func_id", sidebar_func_id).findFirst();
                                if (model == null) return;
                                if (model.getClass_hour() != 0) {
                                    context.startActivity(new Intent(context, Topic7DaysActivity.class).putExtra("meditationId", model.getId()));
                                    return;
                                }
                                Member member = BaseApplicationLike.getInstance().getMember();
                                if ((model.getNeedcoin() == 0) || (model.getNeedcoin() == 1 && member != null && member.getIs_vip() == 1) || (model.getNeedcoin() == 1 && member != null && model.getHave_func() == 1)) {
                                    context.startActivity(new Intent(context, SimpleMeditationActivity.class).putExtra("meditationId", model.getId()));
                                    return;
                                }
                                if (clickListenerIfDeny != null)
                                    clickListenerIfDeny.onClick(null);
                            });
                        } else {
                            MeditationModel model = realmQuery.equalTo("func_id", sidebar_func_id).findFirst();
                            if (model == null) return;
                            if (model.getClass_hour() != 0) {
                                context.startActivity(new Intent(context, Topic7DaysActivity.class).putExtra("meditationId", model.getId()));
                                return;
                            }
                            Member member = BaseApplicationLike.getInstance().getMember();
                            if ((model.getNeedcoin() == 0) || (model.getNeedcoin() == 1 && member != null && member.getIs_vip() == 1) || (model.getNeedcoin() == 1 && member != null && model.getHave_func() == 1)) {
                                context.startActivity(new Intent(context, SimpleMeditationActivity.class).putExtra("meditationId", model.getId()));
                                return;
                            }
                            if (clickListenerIfDeny != null)
                                clickListenerIfDeny.onClick(null);
                        }
                        break;
                    case 25:
                        RealmQuery<NewDeepBreatheModel> newDeepBreatheModelRealmQuery = Realm.getDefaultInstance().where(NewDeepBreatheModel.class);
                        int sidebar_func_id1 = banner.getSidebar_func_id();
                        // Paid breathing items need a VIP member or have_func 1 and open the
                        // premier runner; free items open the regular one. The banner's func id,
                        // not the row id, is passed as deepBreathe.
                        if (networkState) {
                            CommonUtils.getNewBreatheItem(sidebar_func_id1, view -> {
                                NewDeepBreatheModel newDeepBreatheModel = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).findFirst();
                                if (newDeepBreatheModel == null) return;
                                if (newDeepBreatheModel.getNeedcoin() == 1) {
                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    if ((member == null || member.getIs_vip() != 1) && newDeepBreatheModel.getHave_func() != 1) {
                                        if (clickListenerIfDeny != null)
                                            clickListenerIfDeny.onClick(null);
                                        return;
                                    }
                                    context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", sidebar_func_id1));
                                } else
                                    context.startActivity(new Intent(context, NewBreatheDeepActivity.class).putExtra("deepBreathe", sidebar_func_id1));
                            });
                        } else {
                            NewDeepBreatheModel model = newDeepBreatheModelRealmQuery.equalTo("func_id", sidebar_func_id1).findFirst();
                            if (model == null) return;
                            if (model.getNeedcoin() == 1) {
                                Member member = BaseApplicationLike.getInstance().getMember();
                                if ((member != null && member.getIs_vip() == 1) || model.getHave_func() == 1) {
                                    context.startActivity(new Intent(context, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", sidebar_func_id1));
                                } else {
                                    if (clickListenerIfDeny != null)
                                        clickListenerIfDeny.onClick(null);
                                }
                            } else
                                context.startActivity(new Intent(context, NewBreatheDeepActivity.class).putExtra("deepBreathe", sidebar_func_id1));
                        }
                        break;
                    case 26:
                    case 27:
                    case 23:
                    case 22:
                    case 21:
                    case 20:
                    case 19:
                    case 18:
                    case 17:
                    case 16:
                    case 15:
                    case 14:
                    case 13:
                    case 12:
                    case 11:
                    case 10:
                    case 9:
                    case 8:
                    case 7:
                    case 4:
                    case 3:
                    case 2:
                    case 1:
                        break;
                    case 28: //注意力专注
                        // Paid attention items are denied when there is no member, or when the
                        // member is not VIP and the item is not unlocked. Free items always open.
                        if (networkState) {
                            CommonUtils.getAttentionItem(banner.getSidebar_func_id(), view -> {
                                AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class).equalTo("func_id", banner.getSidebar_func_id()).findFirst();
                                if (attentionModel == null) return;
                                if (attentionModel.getNeedcoin() == 1) {
                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    if (member == null || (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)) {
                                        if (clickListenerIfDeny != null)
                                            clickListenerIfDeny.onClick(null);
                                        return;
                                    }
                                }
                                startActivity(new Intent(this, AttentionActivity.class).putExtra("attentionId", banner.getSidebar_func_id()));
                            });
                        } else {
                            AttentionModel attentionModel = Realm.getDefaultInstance().where(AttentionModel.class).equalTo("func_id", banner.getSidebar_func_id()).findFirst();
                            if (attentionModel == null) return;
                            if (attentionModel.getNeedcoin() == 1) {
                                Member member = BaseApplicationLike.getInstance().getMember();
                                if (member == null || (member.getIs_vip() == 0 && attentionModel.getHave_func() == 0)) {
                                    if (clickListenerIfDeny != null)
                                        clickListenerIfDeny.onClick(null);
                                    return;
                                }
                            }
                            context.startActivity(new Intent(context, AttentionActivity.class).putExtra("attentionId", banner.getSidebar_func_id()));
                        }
                        break;
                    case 29:
                        // Without camera permission, the request dialog is shown and the battle id
                        // is stored for the 102 result. The tap ends here and continues in
                        // onRequestPermissionsResult.
                        if (!new RxPermissions(this).isGranted(Manifest.permission.CAMERA)) {
                            CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                @RequiresApi(api = Build.VERSION_CODES.M)
                                @Override
                                public void sureRequest() {
                                    decompressionID = banner.getSidebar_func_id();
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
                                }
                            });
                            return;
                        }
                        RealmResults<ImmBattle> immBattleRealmResults = Realm.getDefaultInstance().where(ImmBattle.class).findAll();
                        int i = 0;
                        for (i = 0; i < immBattleRealmResults.size(); i++) {
                            if (immBattleRealmResults.get(i).getBattle_id() == banner.getSidebar_func_id())
                                break;
                        }
                        // 未找到时取第一个
                        if (i >= immBattleRealmResults.size())
                            i = 0;
                        Member member = BaseApplicationLike.getInstance().getMember();
                        if (immBattleRealmResults.get(i).getBattle_needcoin() == 1) {
                            if ((member != null && member.getIs_vip() == 1) || immBattleRealmResults.get(i).getHave_func() == 1) {
                                context.startActivity(new Intent(context, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(i).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(i).getBattle_id()));
                            } else {
                                if (clickListenerIfDeny != null)
                                    clickListenerIfDeny.onClick(null);
                                return;
                            }
                        } else {
                            context.startActivity(new Intent(context, ImmLoadingActivity.class).putExtra("type", immBattleRealmResults.get(i).getBattle_type()).putExtra("battle_id", immBattleRealmResults.get(i).getBattle_id()));
                        }
                        break;
                    case 30: //疗愈音乐
                        if (networkState) {
                            CommonUtils.getHealMusicItem(banner.getSidebar_func_id(), view -> {
                                HealMusic healMusic = Realm.getDefaultInstance().where(HealMusic.class).equalTo("heal_id", banner.getSidebar_func_id()).findFirst();
                                if (healMusic == null) return;
                                if ((healMusic.getHave_func() == 1 && healMusic.getHeal_needcoin() == 1) || (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || healMusic.getHeal_needcoin() == 0) {
                                    context.startActivity(new Intent(context, TreatMusicActivity.class).putExtra("HEAL_ID", banner.getSidebar_func_id()));
                                } else {
                                    if (clickListenerIfDeny != null)
                                        clickListenerIfDeny.onClick(null);
                                    return;
                                }
                            });
                        } else {
                            HealMusic healMusic = Realm.getDefaultInstance().where(HealMusic.class).equalTo("heal_id", banner.getSidebar_func_id()).findFirst();
                            if (healMusic == null) return;
                            if ((healMusic.getHave_func() == 1 && healMusic.getHeal_needcoin() == 1) || (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || healMusic.getHeal_needcoin() == 0) {
                                context.startActivity(new Intent(context, TreatMusicActivity.class).putExtra("HEAL_ID", banner.getSidebar_func_id()));
                            } else {
                                if (clickListenerIfDeny != null)
                                    clickListenerIfDeny.onClick(null);
                                return;
                            }
                        }
                        break;
                    // Sub-ids: 1 opens cardiopulmonary (camera, request code 100, needs VIP or an
                    // unlocked HeartPro), 5 opens the heart detector (camera, 101), 6 opens the
                    // questionnaire. Other ids do nothing.
                    case CARDIOPULMONARY:
                        switch (banner.getSidebar_func_id()) {
                            case 1:
                                if (!new RxPermissions(this).isGranted(Manifest.permission.CAMERA)) {
                                    CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void sureRequest() {
                                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 100);
                                        }
                                    });
                                    return;
                                }
                                HeartPro heartPro = Realm.getDefaultInstance().where(HeartPro.class).findFirst();
                                if ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1)
                                        || heartPro.getHave_func() == 1) {
                                    startActivity(new Intent(this, CardiopulmonaryActivity.class));
                                } else {
                                    if (clickListenerIfDeny != null)
                                        clickListenerIfDeny.onClick(null);
                                    return;
                                }
                                break;
                            case 5:
                                if (!new RxPermissions(this).isGranted(Manifest.permission.CAMERA)) {
                                    CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                        @RequiresApi(api = Build.VERSION_CODES.M)
                                        @Override
                                        public void sureRequest() {
                                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                                        }
                                    });
                                    return;
                                }
                                startActivity(new Intent(this, HeartDetectorActivity.class));
                                break;
                            case 6:
                                startActivity(new Intent(this, QuestionnaireActivity.class));
                                break;
                        }
                        break;
                    case 32:
                        // Opens the questionnaire test for the banner's func id with CHECK set.
                        context.startActivity(new Intent(context, XCQuestionnaireTestActivity.class).putExtra("xcquestionnaire_id", banner.getSidebar_func_id()).putExtra("CHECK", true));
                        break;
                    case 33:
                        // Opens the introduction as a compilation, using the func id as
                        // sidebar_id.
                        context.startActivity(new Intent(context, IntroduceActivity.class).putExtra("sidebar_id", banner.getSidebar_func_id()).putExtra("is_compilation", true));
                        break;
                }
                break;
            case 3:
                // Type 3 passes the banner's own sidebar_id, not its func id.
                context.startActivity(new Intent(context, IntroduceActivity.class).putExtra("sidebar_id", banner.getSidebar_id()));
                break;
        }
    }

    /**
     * Carousel page holder. createView returns the inflated root; the inner image view is kept for
     * updates.
     */
    public class BannerHolder implements Holder<SidebarModel> {
        private UIImageView imageView;

        /**
         * Inflated with a null parent, so no parent applies the layout params declared on the
         * item's root XML element.
         */
        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_banner, null);
            imageView = view.findViewById(R.id.sdv_recommend);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, SidebarModel model) {
            ImageLoader.loadImage(context, model.getSidebar_cover(), R.mipmap.top_loading, imageView);
            imageView.setOnClickListener(view -> jumpToTarget(context, model, view));
        }

        /**
         * Carousel taps always open sidebar_url in WebViewActivity, without the per-type routing
         * used for a single banner, and only when CommonUtils.isHomeOnClick returns true.
         */
        private void jumpToTarget(Context context, SidebarModel model, View v) {
            if (CommonUtils.isHomeOnClick())
                context.startActivity(new Intent(VipCenterActivity.this, WebViewActivity.class).putExtra("webViewUrl", model.getSidebar_url()));
        }
    }

}
