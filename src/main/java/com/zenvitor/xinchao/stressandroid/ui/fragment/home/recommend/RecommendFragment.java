/*
 * Builds the home recommendation screen from one JSON payload fetched from the server's "index"
 * endpoint. requestRecommendData caches the raw payload in preferences and passes it to
 * renderHomeData, or falls back to the cached copy when the request fails. renderHomeData parses
 * each section (banner, two heal music slots, timeline, evaluations, compilations), binds the
 * views and adapters, and saves the parsed rows to the default Realm. Taps on paid items show a
 * shared pay dialog tagged "recommend_vip" and record pendingFuncType and pendingFuncId. A later
 * render runs resumePendingAction, which opens the waiting screen once the user qualifies. Bus
 * strings, pull-to-refresh and the reload button all lead back to requestRecommendData.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.ClipRoundCornerView;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xcuilibrary.view.waveview.WaveModel;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.FixScrollerConvenientBanner;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.RecommendInfo;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.recommend.CompilationItem;
import com.zenvitor.xinchao.stressandroid.model.recommend.TimeLine;
import com.zenvitor.xinchao.stressandroid.model.recommend.xcquestionnaire.XCQuestionnaireTestModel;
import com.zenvitor.xinchao.stressandroid.model.result.DiscoverModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.CardiopulmonaryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.card.EncyclopediaActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.CompilationAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.ProfessTestAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.RecommendListAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.view.refresh.FixScrollerLayoutRefreshLayout;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.utils.ContextUtil;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 首页推荐列表
 */
public class RecommendFragment extends RxLoadingFragment {

    /**
     * reloadData posts this string, and subcribeString treats it as a reload request. It is
     * public, so any class can post the same value.
     */
    public static final String REFRESH_ACTION = "refresh_recommend";

    /**
     * 权限相关
     */
    private final static int HEART_DETECT_REQUEST = 201;
    /**
     * HEART_DETECT_REQUEST and PRO_REQUEST are never passed to requestPermissions. They are stored
     * in pendingPermissionAction before the camera request, and onRequestPermissionsResult reads
     * them back to choose which screen to open once the permission is granted.
     */
    private final static int PRO_REQUEST = 202;

    /**
     * 数据
     */
    private final static int LOAD_DATA_MESSAGE = 10001;
    /**
     * This is the request code actually passed to requestPermissions. onRequestPermissionsResult
     * branches on pendingPermissionAction, not on this code.
     */
    private final static int CAMERA_PERMISSION_REQUEST = 101;
    /**
     * UI
     */
    // recycler view列表适配器
    private CompilationAdapter compilationAdapter = new CompilationAdapter();
    /**
     * The adapter for the timeline list. initData sets its click listener, and renderHomeData
     * feeds it timeLines with the focus items moved to the front.
     */
    private RecommendListAdapter recommendAdapter = new RecommendListAdapter();
    /**
     * One dialog instance is reused for every paid item on this screen. Before each show, the code
     * calls executePendingTransactions, then checks isAdded, the "recommend_vip" tag and isPaused,
     * so only one copy is ever shown at a time.
     */
    private VipPayDialogFragment vipDialog = new VipPayDialogFragment();
    /**
     * This adapter is attached to professionalTestRecyclerView only inside renderHomeData, and
     * only when the parsed evaluation list is non-empty.
     */
    private ProfessTestAdapter professTestAdapter = new ProfessTestAdapter();
    /**
     * The same Bundle is refilled before every dialog show, so keys from an earlier show stay in
     * it unless they are overwritten. Only the breathe branches put "color".
     */
    private Bundle dialogBundle = new Bundle();
    /**
     * 列表数据
     */
    private RecommendInfo recommendInfo;
    /**
     * Cleared and refilled on each render. It is the list handed to recommendAdapter and written
     * to Realm by saveHomeCache.
     */
    private List<TimeLine> timeLines = new ArrayList<>();
    /**
     * onQuestionnaireClick indexes this list by adapter position, so it must hold the same items,
     * in the same order, as professTestAdapter.
     */
    private List<XCQuestionnaireTestModel> evaluationList = new ArrayList<>();
    /**
     * onCompilationClick indexes this list by adapter position, so it must stay in step with the
     * data given to compilationAdapter.
     */
    private List<CompilationItem> compilationItems = new ArrayList<>();
    private DiscoverModel discoverModel;
    /**
     * Parsed from the payload's heart_pro field on each render. resumePendingAction reads it for
     * pending type 1, so it is null until the first render gets that far.
     */
    private HeartPro heartPro;
    /**
     * Stays null until a render parses the heal section. go2heal checks for null and for size
     * before using an index.
     */
    private List<HealMusic> healMusicList;

    /**
     * 当前待跳转的功能
     */
    private int pendingFuncId = -1;
    /**
     * pendingFuncType and pendingFuncId describe the item whose pay dialog is open. The types set
     * in this class are 1 (heart pro), 24 (meditation), 25 (breathe), 28 (attention) and 30 (heal
     * music), and -1 means nothing is pending. resumePendingAction clears them once it opens the
     * screen.
     */
    private int pendingFuncType = -1;
    /**
     * Set in onPause and cleared in onResume. While it is true, no pay dialog is shown, and banner
     * jumps receive false for their last argument.
     */
    private boolean isPaused = false;
    /**
     * 未执行完的跳转事件是否存在
     */
    private boolean hasPendingVipJump = false;

    /**
     * Written only by the permission dialogs' sureRequest callbacks. Its default of 0 matches
     * neither case in onRequestPermissionsResult, so a grant with no prior sureRequest opens
     * nothing.
     */
    private int pendingPermissionAction;



    /**
     * When offline, only a toast appears. Otherwise the shimmer placeholder replaces the error
     * layout, and the posted REFRESH_ACTION string reaches subcribeString, which calls
     * handle(LOAD_DATA_MESSAGE).
     */
    @OnClick(R.id.tv_timeline_more)
    void reloadData() {
        if (!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {
            CommonUtils.showToast(getContext(), R.string.str_connect_network);
            return;
        }
        shimmerRelativeLayout.setVisibility(View.VISIBLE);
        shimmerRecycler.startShimmer();
        errorNetworkLinearLayout.setVisibility(View.GONE);
        MainThreadBus.getInstance().post(REFRESH_ACTION);
    }

    /**
     * Without camera permission, an explanation dialog appears, and confirming it records
     * PRO_REQUEST before the system prompt. With permission, the first HeartPro row that
     * saveHomeCache stored in Realm decides the outcome. If no row is stored, nothing happens. A
     * user who qualifies but is not logged in also gets the pay dialog, and both dialog paths set
     * pendingFuncType to 1 so that resumePendingAction can open the screen later.
     */
    @OnClick(R.id.rl_cardiopulmonary)
    void goCardiopulmonary() {
        if (CommonUtils.isHomeOnClick()) {
            RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                CommonUtils.showRequestRightDialog(getActivity(), getFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {

                    @Override
                    public void sureRequest() {
                        pendingPermissionAction = PRO_REQUEST;
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
                    }
                });
            } else {
                HeartPro pro = Realm.getDefaultInstance().where(HeartPro.class).findFirst();
                if (pro != null) {
                    Member member = BaseApplicationLike.getInstance().getMember();
                    // Access is granted when needcoin is 0, or when needcoin is 1 and either the
                    // member is a VIP or have_func is 1. For example, needcoin 1, is_vip 0 and
                    // have_func 1 grants access. Any other needcoin value, such as 2, is treated
                    // as locked.
                    if (pro.getNeedcoin() == 0 || (pro.getNeedcoin() == 1 && member != null && member.getIs_vip() == 1) || (pro.getNeedcoin() == 1 && pro.getHave_func() == 1)) {
                        if (!CommonUtils.isLogin()) {
                            // Flushing queued fragment transactions first makes isAdded and
                            // findFragmentByTag reflect a show() issued just before. This prevents
                            // a quick second tap from adding the dialog twice.
                            Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                            if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                                dialogBundle.putString("url", pro.getCover());
                                dialogBundle.putString("title", pro.getName());
                                dialogBundle.putString("content", pro.getDesc());
                                dialogBundle.putBoolean("is_class", false);
                                // The heart pro dialog always sends func_type 31 and func_id 1,
                                // because those values are not read from the HeartPro row. Its
                                // refresh_type 80001 matches the one used for heal music.
                                dialogBundle.putInt("func_type", 31);
                                dialogBundle.putInt("func_id", 1);
                                dialogBundle.putString("favor", pro.getPrice());
                                dialogBundle.putString("origin", pro.getPrice_origin());
                                dialogBundle.putInt("refresh_type", 80001);
                                vipDialog.setArguments(dialogBundle);
                                vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                                hasPendingVipJump = true;
                                pendingFuncType = 1;
                            }
                        } else {
                            startActivity(new Intent(getContext(), CardiopulmonaryActivity.class));
                        }
                    } else {
                        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                        if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                            dialogBundle.putString("url", pro.getCover());
                            dialogBundle.putString("title", pro.getName());
                            dialogBundle.putString("content", pro.getDesc());
                            dialogBundle.putBoolean("is_class", false);
                            dialogBundle.putInt("func_type", 31);
                            dialogBundle.putInt("func_id", 1);
                            dialogBundle.putString("favor", pro.getPrice());
                            dialogBundle.putString("origin", pro.getPrice_origin());
                            dialogBundle.putInt("refresh_type", 80001);
                            vipDialog.setArguments(dialogBundle);
                            vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                            hasPendingVipJump = true;
                            pendingFuncType = 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is opened here. The fragment only posts a SmoothToTabModel with target 2 and tag
     * "HOME" to the main-thread bus for a subscriber to act on.
     */
    @OnClick(R.id.tv_treatmusic_more0)
    void goTreatMusic() {
        if (CommonUtils.isHomeOnClick()) {
            SmoothToTabModel model = new SmoothToTabModel();
            model.setTarget(2);
            model.setTag("HOME");
            MainThreadBus.getInstance().post(model);
        }
    }

    @OnClick(R.id.tv_introduce_more)
    void goEncyclopedia() {
        if (CommonUtils.isHomeOnClick()) {
            startActivity(new Intent(getActivity(), EncyclopediaActivity.class));
        }
    }

    /**
     * This is the same camera permission flow as goCardiopulmonary, but it records
     * HEART_DETECT_REQUEST and has no paywall. Banner clicks also call it.
     */
    @OnClick(R.id.rl_insert_heart_detector)
    void goHeartDetect() {
        if (CommonUtils.isHomeOnClick()) {
            RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
            if (!rxPermissions.isGranted(android.Manifest.permission.CAMERA)) {
                CommonUtils.showRequestRightDialog(getActivity(), getFragmentManager(), "请打开相机权限", "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {

                    @Override
                    public void sureRequest() {
                        pendingPermissionAction = HEART_DETECT_REQUEST;
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
                    }
                });
            } else {
                startActivity(new Intent(getActivity(), HeartDetectorActivity.class));
            }
        }
    }


    /**
     * The clicked slot's view id is mapped to index 0 or 1 in healMusicList, and an unknown id
     * keeps index 0.
     */
    @OnClick({R.id.rl_heal_1, R.id.rl_heal_2})
    void go2heal(View v) {
        int index = 0;
        switch (v.getId()) {
            case R.id.rl_heal_1:
                index = 0;
                break;
            case R.id.rl_heal_2:
                index = 1;
                break;
        }

        // If the list is null or too short for the slot, a no-internet toast is shown. For
        // example, with one heal item, tapping the second slot reaches this toast.
        if (healMusicList != null && healMusicList.size() > index) {
            // An item is locked when heal_needcoin is 1 and either there is no member, or the
            // member is not a VIP and have_func is 0. A VIP therefore opens it even with have_func
            // 0. This path sets no pending fields, so resumePendingAction never reopens a heal
            // slot chosen here.
            if (healMusicList.get(index).getHeal_needcoin() == 1 && (BaseApplicationLike.getInstance().getMember() == null || (BaseApplicationLike.getInstance().getMember().getIs_vip() == 0 && healMusicList.get(index).getHave_func() == 0))) {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                    dialogBundle.putString("url", healMusicList.get(index).getHeal_img());
                    dialogBundle.putString("title", healMusicList.get(index).getHeal_title());
                    dialogBundle.putString("content", healMusicList.get(index).getHeal_desc());
                    dialogBundle.putBoolean("is_class", false);
                    dialogBundle.putInt("func_type", healMusicList.get(index).getHeal_func_type());
                    dialogBundle.putInt("func_id", healMusicList.get(index).getHeal_id());
                    dialogBundle.putString("favor", healMusicList.get(index).getHeal_price());
                    dialogBundle.putString("origin", healMusicList.get(index).getHeal_price_origin());
                    dialogBundle.putInt("refresh_type", 80001);
                    vipDialog.setArguments(dialogBundle);
                    vipDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "recommend_vip");
                }
            } else {
                startActivity(new Intent(getActivity(), TreatMusicActivity.class).putExtra("HEAL_ID", healMusicList.get(index).getHeal_id()).putExtra("HOME", true));
            }
        } else {
            CommonUtils.showToast(getContext(), Objects.requireNonNull(getContext()).getString(R.string.str_no_internet_tip));
        }
    }

    public static Fragment newInstance() {
        return new RecommendFragment();
    }

    /**
     * ButterKnife fills these fields from fragment_recommend. Everything in initView,
     * renderHomeData and the lifecycle methods that touches them assumes binding has already
     * happened.
     */
    @BindView(R.id.ptr_recyclerView) FixScrollerLayoutRefreshLayout refreshLayout;
    @BindView(R.id.shimmer_recycler_view) ShimmerFrameLayout shimmerRecycler;
    @BindView(R.id.rl_shimmer) RelativeLayout shimmerRelativeLayout;
    @BindView(R.id.ll_not_network) LinearLayout errorNetworkLinearLayout;
    @BindView(R.id.convenientBanner) FixScrollerConvenientBanner convenientBanner;
    @BindView(R.id.rv_recommend) RecyclerView commendRecyclerView;
    @BindView(R.id.rv_type_collection) RecyclerView compilationRecyclerView;
    @BindView(R.id.rv_professional_test) RecyclerView professionalTestRecyclerView;
    @BindView(R.id.tv_heal_1) TextView heal1;
    @BindView(R.id.sdv_heal_1) UIImageView heal1SimpleDraweeView;
    @BindView(R.id.tv_heal_2) TextView heal2;
    @BindView(R.id.sdv_heal_2) UIImageView heal2SimpleDraweeView;
    @BindView(R.id.wave) RelativeLayout waveRelativeLayout;
    @BindView(R.id.wave_bottom) WavesViewBySinCos wavesViewBySinCos;
    @BindView(R.id.ccv) CornerColorView cornerColorView;
    @BindView(R.id.iv_pro) UIImageView proImageView;
    @BindView(R.id.iv_heal_vip_1) ImageView healVip1;
    @BindView(R.id.iv_heal_vip_2) ImageView healVip2;
    @BindView(R.id.tv_heal_title_1) TextView healTitle1;
    @BindView(R.id.tv_heal_title_2) TextView healTitle2;
    @BindView(R.id.rl_heal_1) RelativeLayout heal1RelativeLayout;
    @BindView(R.id.rl_heal_2) RelativeLayout heal2RelativeLayout;
    @BindView(R.id.rl_timeline) RelativeLayout timeLineRelativeLayout;


    @Override
    protected void initView() {
        // On screens where CommonUtils.isMaxAspect2 is true, the refresh layout gets a 20dp bottom
        // margin. Its existing RelativeLayout params are changed in place and then reassigned so
        // the change takes effect.
        if (CommonUtils.isMaxAspect2(Objects.requireNonNull(getContext()))) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshLayout.getLayoutParams();
            params.bottomMargin = CommonUtils.dip2px(getContext(), 20f);
            refreshLayout.setLayoutParams(params);
        }
        wavesViewBySinCos.setStartHardAcc(false);
        refreshLayout.setLoadingMinTime(2000);
        commendRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commendRecyclerView.setAdapter(recommendAdapter);
        commendRecyclerView.setNestedScrollingEnabled(false);

        // The compilation row scrolls horizontally. Nested scrolling is turned off on both lists,
        // presumably so the outer refresh layout handles the scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        compilationRecyclerView.setLayoutManager(layoutManager);
        compilationRecyclerView.setAdapter(compilationAdapter);
        compilationRecyclerView.setNestedScrollingEnabled(false);
        commendRecyclerView.setNestedScrollingEnabled(false);

        // Two wave layers share a 12dp amplitude. The first has speed 0.1, height rate 0.5 and
        // phase 250, and the second has speed 0.08 and height rate 1. They are added with the
        // second model first.
        WaveModel waveModel = new WaveModel();
        waveModel.setWaveSpeed(0.1f);
        waveModel.setWaveAmplitude(CommonUtils.dip2px(getContext(), 12f));
        waveModel.setHeightRate(0.5f);
        waveModel.setWaveColor(Color.parseColor("#FFEAEEF1"));
        waveModel.setWavePhase(250f);

        WaveModel waveModel2 = new WaveModel();
        waveModel2.setWaveSpeed(0.08f);
        waveModel2.setWaveAmplitude(CommonUtils.dip2px(getContext(), 12f));
        waveModel2.setHeightRate(1);
        waveModel2.setWaveColor(Color.parseColor("#FFF2F4F5"));

        wavesViewBySinCos.addWaveModel(waveModel2);
        wavesViewBySinCos.addWaveModel(waveModel);

        cornerColorView.setDrawColor(Color.parseColor("#FFF2F2F2"));


        // The first data load starts here. onResult turns LOAD_DATA_MESSAGE into
        // requestRecommendData.
        handle(LOAD_DATA_MESSAGE);
    }

    @Override
    protected void initData() {
        // Pull-to-refresh calls requestRecommendData directly, skipping handle. refreshComplete in
        // renderHomeData ends the refresh.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout fLayout) {
                requestRecommendData();
            }
        });

        // The listener switches on type, which is the item's function type. Only 24, 25, 28 and 30
        // do anything, and other types are ignored. When online, each type fetches through a
        // CommonUtils getter and continues in the matching open method. When offline, the same
        // access rules run against rows already in Realm.
        recommendAdapter.setOnItemClickListener((v, type, id, funcType) -> {
            // Connectivity is sampled once per tap, before the CommonUtils.isHomeOnClick check,
            // and decides between the fetch path and the Realm path.
            boolean isNetConnected = NetworkUtils.isConnected(getContext());
            if (CommonUtils.isHomeOnClick()) {
                switch (type) {
                    case 28:
                        if (isNetConnected) {
                            CommonUtils.getAttentionItem(id, view -> openAttention(id, view));
                        } else {
                            // Attention rows are looked up by "id", whereas meditation and breathe
                            // rows are looked up by "func_id" and heal music rows by "heal_id". If
                            // no row is found offline, a no-internet toast is shown instead.
                            AttentionModel model = Realm.getDefaultInstance().where(AttentionModel.class).equalTo("id", id).findFirst();
                            if (model != null) {
                                // An item is locked when needcoin is 1, the user is not a VIP
                                // member, and have_func is not 1. For example, needcoin 1, no
                                // member and have_func 1 opens AttentionActivity directly.
                                if (model.getNeedcoin() == 1 && (BaseApplicationLike.getInstance().getMember() == null || BaseApplicationLike.getInstance().getMember().getIs_vip() != 1) && model.getHave_func() != 1) {
                                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                                    if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                                        // The pending fields are recorded before the dialog is
                                        // shown. resumePendingAction can then reopen this item
                                        // after a later render finds the user unlocked.
                                        pendingFuncType = 28;
                                        pendingFuncId = id;
                                        hasPendingVipJump = true;
                                        dialogBundle.putString("url", model.getResurl());
                                        // Only attention titles are wrapped in dashes, so a
                                        // musicdesc of "Calm" becomes "- Calm -".
                                        dialogBundle.putString("title", String.format("- %s -", model.getMusicdesc()));
                                        dialogBundle.putString("content", model.getResdesc());
                                        dialogBundle.putBoolean("is_class", false);
                                        dialogBundle.putInt("func_type", model.getFunc_type());
                                        dialogBundle.putInt("func_id", model.getFunc_id());
                                        dialogBundle.putString("favor", model.getPrice());
                                        dialogBundle.putString("origin", model.getPrice_origin());
                                        dialogBundle.putInt("refresh_type", 80003);
                                        vipDialog.setArguments(dialogBundle);
                                        vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                                    }
                                } else {
                                    startActivity(new Intent(getContext(), AttentionActivity.class).putExtra("attentionId", id));
                                }
                            } else {
                                CommonUtils.showToast(getContext(), Objects.requireNonNull(getContext()).getString(R.string.str_no_internet_tip));
                            }
                        }
                        break;
                    case 24:
                        if (isNetConnected) {
                            CommonUtils.getMeditationItem(id, view -> openMeditation(id, view));
                        } else {
                            MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("func_id", id).findFirst();
                            if (model != null) {
                                // A meditation with a nonzero class_hour always opens
                                // Topic7DaysActivity, with no paywall check in this class. The
                                // online path in openMeditation uses the same rule.
                                if (model.getClass_hour() != 0) {
                                    startActivity(new Intent(getContext(), Topic7DaysActivity.class).putExtra("meditationId", model.getId()));
                                } else {
                                    if (model.getNeedcoin() == 1 && (BaseApplicationLike.getInstance().getMember() == null || BaseApplicationLike.getInstance().getMember().getIs_vip() != 1) && model.getHave_func() != 1) {
                                        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                                        if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                                            pendingFuncType = 24;
                                            pendingFuncId = id;
                                            hasPendingVipJump = true;
                                            dialogBundle.putString("url", model.getResurlext());
                                            dialogBundle.putString("title", model.getMusicdesc());
                                            dialogBundle.putString("content", model.getResdesc());
                                            dialogBundle.putBoolean("is_class", false);
                                            // The offline meditation dialog sends the tapped type
                                            // and id as func_type and func_id. openMeditation
                                            // sends the model's own func_type and func_id instead.
                                            dialogBundle.putInt("func_type", type);
                                            dialogBundle.putInt("func_id", id);
                                            dialogBundle.putString("favor", model.getPrice());
                                            dialogBundle.putString("origin", model.getPrice_origin());
                                            dialogBundle.putInt("refresh_type", 80002);
                                            vipDialog.setArguments(dialogBundle);
                                            vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                                        }
                                    } else {
                                        startActivity(new Intent(getContext(), SimpleMeditationActivity.class).putExtra("meditationId", model.getId()));
                                    }
                                }
                            } else {
                                CommonUtils.showToast(getContext(), Objects.requireNonNull(getContext()).getString(R.string.str_no_internet_tip));
                            }
                        }
                        break;
                    case 25:
                        if (isNetConnected) {
                            CommonUtils.getNewBreatheItem(id, view -> openNewBreathe(id, view));
                        } else {
                            NewDeepBreatheModel model = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("func_id", id).findFirst();
                            if (model != null) {
                                // Breathe items open different screens depending on needcoin. A
                                // paid item that is unlocked goes to
                                // BreatheDeepPremierRunActivity, and any needcoin other than 1
                                // goes to NewBreatheDeepActivity.
                                if (model.getNeedcoin() == 1) {
                                    if ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || model.getHave_func() == 1) {
                                        startActivity(new Intent(getContext(), BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", id));
                                    } else {
                                        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                                        if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                                            pendingFuncType = 25;
                                            pendingFuncId = id;
                                            hasPendingVipJump = true;
                                            dialogBundle.putString("url", model.getBreath_cover());
                                            dialogBundle.putString("title", model.getMusicdesc());
                                            dialogBundle.putString("content", model.getResdesc());
                                            // Only breathe dialogs add "color". Because
                                            // dialogBundle is reused, the key stays in the bundle
                                            // for later dialogs.
                                            dialogBundle.putString("color", model.getBreath_color());
                                            dialogBundle.putBoolean("is_class", false);
                                            dialogBundle.putInt("func_type", model.getFunc_type());
                                            dialogBundle.putInt("func_id", model.getFunc_id());
                                            dialogBundle.putString("favor", model.getPrice());
                                            dialogBundle.putString("origin", model.getPrice_origin());
                                            dialogBundle.putInt("refresh_type", 80004);
                                            vipDialog.setArguments(dialogBundle);
                                            vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                                        }
                                    }
                                } else {
                                    startActivity(new Intent(getContext(), NewBreatheDeepActivity.class).putExtra("deepBreathe", id));
                                }
                            } else {
                                CommonUtils.showToast(getContext(), Objects.requireNonNull(getContext()).getString(R.string.str_no_internet_tip));
                            }
                        }
                        break;
                    case 30:
                        if (isNetConnected) {
                            CommonUtils.getHealMusicItem(id, view -> openHealMusic(id, view));
                        } else {
                            HealMusic music = Realm.getDefaultInstance().where(HealMusic.class).equalTo("heal_id", id).findFirst();
                            if (music != null) {
                                if (music.getHeal_needcoin() == 1 && (BaseApplicationLike.getInstance().getMember() == null || BaseApplicationLike.getInstance().getMember().getIs_vip() != 1) && music.getHave_func() != 1) {
                                    Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                                    if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                                        pendingFuncType = 30;
                                        pendingFuncId = id;
                                        hasPendingVipJump = true;
                                        dialogBundle.putString("url", music.getHeal_img());
                                        dialogBundle.putString("title", music.getHeal_title());
                                        dialogBundle.putString("content", music.getHeal_desc());
                                        dialogBundle.putBoolean("is_class", false);
                                        dialogBundle.putInt("func_type", music.getHeal_func_type());
                                        dialogBundle.putInt("func_id", music.getHeal_id());
                                        dialogBundle.putString("favor", music.getHeal_price());
                                        dialogBundle.putString("origin", music.getHeal_price_origin());
                                        dialogBundle.putInt("refresh_type", 80001);
                                        vipDialog.setArguments(dialogBundle);
                                        vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                                    }
                                } else {
                                    startActivity(new Intent(getContext(), TreatMusicActivity.class).putExtra("HEAL_ID", id).putExtra("HOME", true));
                                }
                            } else {
                                CommonUtils.showToast(getContext(), Objects.requireNonNull(getContext()).getString(R.string.str_no_internet_tip));
                            }
                        }
                        break;
                }
            }
        });

        // Both listeners pass an adapter position that indexes the matching backing list,
        // compilationItems or evaluationList.
        compilationAdapter.setOnItemClickListener((v, pos) -> onCompilationClick(v, pos));

        professTestAdapter.setOnItemClickListener((v, pos) -> onQuestionnaireClick(v, pos));
    }

    /**
     * This runs from the callback of CommonUtils.getAttentionItem and then reads the row from
     * Realm by id. It needs a row with that id to be present, because the model is used without a
     * null check.
     */
    private void openAttention(int id, View view) {
        AttentionModel model = Realm.getDefaultInstance().where(AttentionModel.class).equalTo("id", id).findFirst();
        // This condition is the inverse of the offline lock rule. The item opens when needcoin is
        // not 1, or the member is a VIP, or have_func is 1. For example, needcoin 1, is_vip 0 and
        // have_func 0 shows the pay dialog.
        if (model.getNeedcoin() != 1 || ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || model.getHave_func() == 1)) {
            startActivity(new Intent(getContext(), AttentionActivity.class).putExtra("attentionId", id));
        } else {
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
            if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                pendingFuncType = 28;
                pendingFuncId = id;
                hasPendingVipJump = true;
                dialogBundle.putString("url", model.getResurl());
                dialogBundle.putString("title", String.format("- %s -", model.getMusicdesc()));
                dialogBundle.putString("content", model.getResdesc());
                dialogBundle.putBoolean("is_class", false);
                dialogBundle.putInt("func_type", model.getFunc_type());
                dialogBundle.putInt("func_id", model.getFunc_id());
                dialogBundle.putString("favor", model.getPrice());
                dialogBundle.putString("origin", model.getPrice_origin());
                dialogBundle.putInt("refresh_type", 80003);
                vipDialog.setArguments(dialogBundle);
                vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
            }
        }
    }

    /**
     * This expects CommonUtils.getMeditationItem to have finished before it runs, because the
     * MeditationModel with this func_id is read from Realm and used directly. Topic courses
     * (class_hour not 0) skip the paywall.
     */
    private void openMeditation(int id, View view) {
        MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("func_id", id).findFirst();
        if (model.getClass_hour() != 0) {
            startActivity(new Intent(getContext(), Topic7DaysActivity.class).putExtra("meditationId", model.getId()));
        } else {
            if (model.getNeedcoin() != 1 || ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || model.getHave_func() == 1)) {
                startActivity(new Intent(getContext(), SimpleMeditationActivity.class).putExtra("meditationId", model.getId()));
            } else {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                    pendingFuncType = 24;
                    pendingFuncId = id;
                    hasPendingVipJump = true;
                    dialogBundle.putString("url", model.getResurlext());
                    dialogBundle.putString("title", model.getMusicdesc());
                    dialogBundle.putString("content", model.getResdesc());
                    dialogBundle.putBoolean("is_class", false);
                    dialogBundle.putInt("func_type", model.getFunc_type());
                    dialogBundle.putInt("func_id", model.getFunc_id());
                    dialogBundle.putString("favor", model.getPrice());
                    dialogBundle.putString("origin", model.getPrice_origin());
                    dialogBundle.putInt("refresh_type", 80002);
                    vipDialog.setArguments(dialogBundle);
                    vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                }
            }
        }
    }

    /**
     * Like the offline branch, a paid item opens the premier run screen only for a VIP or when
     * have_func is 1. A free item opens NewBreatheDeepActivity, and the same func_id is passed as
     * "deepBreathe" in both cases.
     */
    private void openNewBreathe(int id, View view) {
        NewDeepBreatheModel model = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("func_id", id).findFirst();
        if (model.getNeedcoin() == 1) {
            if ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || model.getHave_func() == 1) {
                startActivity(new Intent(getContext(), BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", id));
            } else {
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                    pendingFuncType = 25;
                    pendingFuncId = id;
                    hasPendingVipJump = true;
                    dialogBundle.putString("url", model.getBreath_cover());
                    dialogBundle.putString("title", model.getMusicdesc());
                    dialogBundle.putString("content", model.getResdesc());
                    dialogBundle.putString("color", model.getBreath_color());
                    dialogBundle.putBoolean("is_class", false);
                    dialogBundle.putInt("func_type", model.getFunc_type());
                    dialogBundle.putInt("func_id", model.getFunc_id());
                    dialogBundle.putString("favor", model.getPrice());
                    dialogBundle.putString("origin", model.getPrice_origin());
                    dialogBundle.putInt("refresh_type", 80004);
                    vipDialog.setArguments(dialogBundle);
                    vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                }
            }
        } else {
            startActivity(new Intent(getContext(), NewBreatheDeepActivity.class).putExtra("deepBreathe", id));
        }
    }

    /**
     * Music opens when it is bought (have_func 1 with heal_needcoin 1), when the member is a VIP,
     * or when heal_needcoin is 0. For example, heal_needcoin 1, no member and have_func 0 shows
     * the dialog and records pending type 30.
     */
    private void openHealMusic(int id, View view) {
        HealMusic music = Realm.getDefaultInstance().where(HealMusic.class).equalTo("heal_id", id).findFirst();
        if ((music.getHave_func() == 1 && music.getHeal_needcoin() == 1) || (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || music.getHeal_needcoin() == 0) {
            startActivity(new Intent(getContext(), TreatMusicActivity.class).putExtra("HEAL_ID", id).putExtra("HOME", true));
        } else {
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
            if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                pendingFuncType = 30;
                pendingFuncId = id;
                hasPendingVipJump = true;
                dialogBundle.putString("url", music.getHeal_img());
                dialogBundle.putString("title", music.getHeal_title());
                dialogBundle.putString("content", music.getHeal_desc());
                dialogBundle.putBoolean("is_class", false);
                dialogBundle.putInt("func_type", music.getHeal_func_type());
                dialogBundle.putInt("func_id", music.getHeal_id());
                dialogBundle.putString("favor", music.getHeal_price());
                dialogBundle.putString("origin", music.getHeal_price_origin());
                dialogBundle.putInt("refresh_type", 80001);
                vipDialog.setArguments(dialogBundle);
                vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
            }
        }
    }

    /**
     * A compilation opens IntroduceActivity with its compilation id passed under "sidebar_id" and
     * is_compilation set to true.
     */
    private void onCompilationClick(View v, int pos) {
        startActivity(new Intent(getContext(), IntroduceActivity.class).putExtra("sidebar_id", compilationItems.get(pos).getCompilation_id()).putExtra("is_compilation", true));
    }

    /**
     * The questionnaire screen receives the evaluation id at this position and a "CHECK" flag of
     * true.
     */
    private void onQuestionnaireClick(View v, int pos) {
        startActivity(new Intent(getContext(), XCQuestionnaireTestActivity.class).putExtra("xcquestionnaire_id", evaluationList.get(pos).getEvaluation_id()).putExtra("CHECK", true));
    }

    @Override
    protected void onResult(int what) {
        // LOAD_DATA_MESSAGE is the only code handled here, and it is the same code that initView
        // and subcribeString pass to handle. Any other value does nothing.
        switch (what) {
            case LOAD_DATA_MESSAGE:
                requestRecommendData();
                break;
        }
    }


    /**
     * 展示网络错误界面
     */
    private void initLoadingDialog() {
        // Callers are the error paths of renderHomeData. Any exception from these view calls is
        // printed and swallowed, so those paths continue.
        try {
            shimmerRecycler.stopShimmer();
            shimmerRelativeLayout.setVisibility(View.INVISIBLE);
            errorNetworkLinearLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回后继续执行未完，跳转或操作
     */
    private void resumePendingAction() {
        // This runs at the end of every successful render. For the recorded pending type, it
        // checks access again, online through the CommonUtils getter or offline through Realm. If
        // access is now granted, it dismisses the dialog, opens the screen with "SHOWTIP" set to
        // true and clears the pending fields. Otherwise it leaves everything as it is.
        boolean isNetConnected = NetworkUtils.isConnected(getContext());
        if (hasPendingVipJump && pendingFuncType != -1) {
            // If the user has already closed the pay dialog, nothing resumes, and the pending
            // fields keep their values until a later dialog overwrites them.
            if (!vipDialog.isAdded()) {
                return;
            }
            switch (pendingFuncType) {
                case 24://冥想
                    if (isNetConnected) {
                        CommonUtils.getMeditationItem(pendingFuncId, view -> resumeMeditationPending(view));
                    } else {
                        // Offline meditation takes have_func from the TimeLine row with this
                        // func_id and type 24, not from the MeditationModel. A missing model shows
                        // a toast and stops.
                        TimeLine timeLine = Realm.getDefaultInstance().where(TimeLine.class).equalTo("func_id", pendingFuncId).equalTo("func_type", 24).findFirst();
                        MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("func_id", pendingFuncId).findFirst();
                        if (model == null) {
                            CommonUtils.showToast(getContext(), "未联网，请联网");
                            return;
                        }
                        // Resuming needs needcoin to be 1 together with VIP or have_func 1. For
                        // example, needcoin 1 with is_vip 1 opens SimpleMeditationActivity, while
                        // needcoin 0 opens nothing here.
                        if (model.getNeedcoin() == 1 && ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || timeLine.getHave_func() == 1)) {
                            vipDialog.dismiss();
                            startActivity(new Intent(getContext(), SimpleMeditationActivity.class).putExtra("meditationId", model.getId()).putExtra("SHOWTIP", true));
                            hasPendingVipJump = false;
                            pendingFuncId = -1;
                            pendingFuncType = -1;
                        }
                    }
                    break;
                case 25://呼吸
                    // The TimeLine row is read before the connectivity branch, so the online
                    // callback gets the row as it was when resume started.
                    TimeLine timeLine = Realm.getDefaultInstance().where(TimeLine.class).equalTo("func_id", pendingFuncId).equalTo("func_type", 25).findFirst();
                    if (isNetConnected) {
                        CommonUtils.getNewBreatheItem(pendingFuncId, view -> resumeNewBreathePending(timeLine, view));
                    } else {
                        NewDeepBreatheModel model = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("func_id", pendingFuncId).findFirst();
                        if (model.getNeedcoin() == 1 && (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 || timeLine.getHave_func() == 1)) {
                            vipDialog.dismiss();
                            startActivity(new Intent(getContext(), BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", pendingFuncId).putExtra("SHOWTIP", true));
                            hasPendingVipJump = false;
                            pendingFuncId = -1;
                            pendingFuncType = -1;
                        }
                    }
                    break;
                case 30://疗愈音乐
                    // As with breathe, the heal music TimeLine row for type 30 supplies have_func
                    // to both the offline check and resumeHealPending.
                    TimeLine timeLine2 = Realm.getDefaultInstance().where(TimeLine.class).equalTo("func_id", pendingFuncId).equalTo("func_type", 30).findFirst();
                    if (isNetConnected) {
                        CommonUtils.getHealMusicItem(pendingFuncId, view -> resumeHealPending(timeLine2, view));
                    } else {
                        HealMusic model = Realm.getDefaultInstance().where(HealMusic.class).equalTo("heal_id", pendingFuncId).findFirst();
                        if (model.getHeal_needcoin() == 1 && (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 || timeLine2.getHave_func() == 1)) {
                            vipDialog.dismiss();
                            startActivity(new Intent(getContext(), TreatMusicActivity.class).putExtra("HEAL_ID", pendingFuncId).putExtra("HOME", true).putExtra("SHOWTIP", true));
                            hasPendingVipJump = false;
                            pendingFuncId = -1;
                            pendingFuncType = -1;
                        }
                    }
                    break;
                case 28://专注
                    if (isNetConnected) {
                        CommonUtils.getAttentionItem(pendingFuncId, view -> resumeAttentionPending(view));
                    } else {
                        AttentionModel model = Realm.getDefaultInstance().where(AttentionModel.class).equalTo("id", pendingFuncId).findFirst();
                        if (model != null) {
                            if (model.getNeedcoin() == 1 && ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || model.getHave_func() == 1)) {
                                vipDialog.dismiss();
                                startActivity(new Intent(getContext(), AttentionActivity.class).putExtra("attentionId", pendingFuncId).putExtra("SHOWTIP", true));
                                hasPendingVipJump = false;
                                pendingFuncId = -1;
                                pendingFuncType = -1;
                            }
                        } else {
                            CommonUtils.showToast(getContext(), Objects.requireNonNull(getContext()).getString(R.string.str_no_internet_tip));
                        }
                    }
                    break;
                case 1://心肺检测
                    Member member = BaseApplicationLike.getInstance().getMember();
                    // Case 1 uses the heartPro field from the latest render rather than Realm. A
                    // user who is not logged in returns early with the pending state kept. Only
                    // pendingFuncType is cleared because this path never sets pendingFuncId.
                    if (heartPro.getNeedcoin() == 0 || (heartPro.getNeedcoin() == 1 && member != null && member.getIs_vip() == 1) || (heartPro.getNeedcoin() == 1 && heartPro.getHave_func() == 1)) {
                        if (!CommonUtils.isLogin()) {
                            return;
                        }
                        vipDialog.dismiss();
                        startActivity(new Intent(getContext(), CardiopulmonaryActivity.class).putExtra("SHOWTIP", true));
                        hasPendingVipJump = false;
                        pendingFuncType = -1;
                    }
                    break;
            }
        } else {
            // This runs only when no pay dialog is pending. CommonUtils.checkNeedJump then gets
            // its chance to navigate.
            CommonUtils.checkNeedJump(getContext());
        }
    }

    /**
     * Unlike the breathe, heal and meditation resumes, this one reads have_func from the
     * AttentionModel row itself. A missing row shows the no-internet toast and keeps the pending
     * state.
     */
    private void resumeAttentionPending(View view) {
        AttentionModel model = Realm.getDefaultInstance().where(AttentionModel.class).equalTo("id", pendingFuncId).findFirst();
        if (model != null) {
            if (model.getNeedcoin() == 1 && ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || model.getHave_func() == 1)) {
                vipDialog.dismiss();
                startActivity(new Intent(getContext(), AttentionActivity.class).putExtra("attentionId", pendingFuncId).putExtra("SHOWTIP", true));
                hasPendingVipJump = false;
                pendingFuncId = -1;
                pendingFuncType = -1;
            }
        } else {
            CommonUtils.showToast(getContext(), Objects.requireNonNull(getContext()).getString(R.string.str_no_internet_tip));
        }
    }

    /**
     * timeLine comes from resumePendingAction, so its have_func can unlock the screen even when
     * the member is not a VIP.
     */
    private void resumeNewBreathePending(TimeLine timeLine, View view) {
        NewDeepBreatheModel model = Realm.getDefaultInstance().where(NewDeepBreatheModel.class).equalTo("func_id", pendingFuncId).findFirst();
        if (model.getNeedcoin() == 1 && (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 || timeLine.getHave_func() == 1)) {
            vipDialog.dismiss();
            startActivity(new Intent(getContext(), BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", pendingFuncId).putExtra("SHOWTIP", true));
            hasPendingVipJump = false;
            pendingFuncId = -1;
            pendingFuncType = -1;
        }
    }

    /**
     * pendingFuncId is passed as "HEAL_ID" along with "HOME" and "SHOWTIP", the same extras the
     * offline branch uses.
     */
    private void resumeHealPending(TimeLine timeLine, View view) {
        HealMusic model = Realm.getDefaultInstance().where(HealMusic.class).equalTo("heal_id", pendingFuncId).findFirst();
        if (model.getHeal_needcoin() == 1 && (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 || timeLine.getHave_func() == 1)) {
            vipDialog.dismiss();
            startActivity(new Intent(getContext(), TreatMusicActivity.class).putExtra("HEAL_ID", pendingFuncId).putExtra("HOME", true).putExtra("SHOWTIP", true));
            hasPendingVipJump = false;
            pendingFuncId = -1;
            pendingFuncType = -1;
        }
    }

    /**
     * Both rows are re-read by pendingFuncId. have_func is taken from the TimeLine entry of type
     * 24, and the screen receives the model's own id.
     */
    private void resumeMeditationPending(View view) {
        TimeLine timeLine = Realm.getDefaultInstance().where(TimeLine.class).equalTo("func_id", pendingFuncId).equalTo("func_type", 24).findFirst();
        MeditationModel model = Realm.getDefaultInstance().where(MeditationModel.class).equalTo("func_id", pendingFuncId).findFirst();
        if (model.getNeedcoin() == 1 && (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1 || timeLine.getHave_func() == 1)) {
            vipDialog.dismiss();
            startActivity(new Intent(getContext(), SimpleMeditationActivity.class).putExtra("meditationId", model.getId()).putExtra("SHOWTIP", true));
            hasPendingVipJump = false;
            pendingFuncId = -1;
            pendingFuncType = -1;
        }
    }

    /**
     * 展示首页列表数据
     */
    private void renderHomeData(String data) {
        // An empty string comes from loadCachedData when nothing has been cached. Any open Realm
        // transaction is cancelled and the error layout is shown.
        if (TextUtils.isEmpty(data)) {
            if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                Realm.getDefaultInstance().cancelTransaction();
            }
            initLoadingDialog();
        } else {
            try {
                // The shimmer runs while the payload is parsed. Both outcomes of the content check
                // below stop it again.
                shimmerRecycler.startShimmer();
                shimmerRelativeLayout.setVisibility(View.VISIBLE);
                recommendInfo = JSON.parseObject(data, RecommendInfo.class);
                // Each section of RecommendInfo is itself a JSON string and is parsed separately.
                // A malformed section throws into the catch block, which shows the error layout.
                heartPro = JSON.parseObject(recommendInfo.getHeart_pro(), HeartPro.class);
                // The pro badge shows the unlocked icon only when the user is logged in and
                // have_func is 1. Every other case shows the locked VIP icon.
                if (CommonUtils.isLogin()) {
                    int resId = R.mipmap.ic_left_vip;
                    proImageView.setImageResource(heartPro.getHave_func() == 1 ? R.mipmap.ic_left_unlock_vip : resId);
                } else {
                    proImageView.setImageResource(R.mipmap.ic_left_vip);
                }
                List<SidebarModel> sidebarList = JSON.parseArray(recommendInfo.getSidebar(), SidebarModel.class);
                // The banner pages come from the sidebar list, with one SidebarBannerHolder
                // created per page through createBannerHolder and a centered two-drawable
                // indicator.
                convenientBanner.setPages(this::createBannerHolder, sidebarList).setPageIndicator(new int[]{R.drawable.shape_banner_indicator_back_line, R.drawable.shape_banner_indicator_front_line}).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                healMusicList = JSON.parseArray(recommendInfo.getHeal(), HealMusic.class);
                // Only indexes 0 and 1 are bound to the two fixed slots, and any further heal
                // items are ignored.
                for (int i = 0; i < healMusicList.size(); i++) {
                    switch (i) {
                        case 0:
                            heal1.setText(healMusicList.get(0).getHeal_title());
                            healTitle1.setText(healMusicList.get(0).getHeal_subtitle());
                            if (healMusicList.get(0).getHeal_needcoin() == 1) {
                                healVip1.setVisibility(View.VISIBLE);
                                if (CommonUtils.isLogin())
                                    healVip1.setImageResource(healMusicList.get(0).getHave_func() == 1 ? R.mipmap.ic_left_heal_unlock_vip : R.mipmap.ic_left_heal_vip);
                                else
                                    healVip1.setImageResource(R.mipmap.ic_left_heal_vip);
                            } else {
                                healVip1.setVisibility(View.GONE);
                            }
                            // The image URL gets a fixed 168 by 300 size query and a 6dp
                            // rounded-corner transform. The default user icon serves as the
                            // placeholder.
                            ImageLoader.loadImageWithApply(getContext(), healMusicList.get(0).getHeal_img() + "?imageView2/1/w/168/h/300", RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(getContext(), 6f), -1)), R.mipmap.icon_user_default, heal1SimpleDraweeView);
                            break;
                        case 1:
                            if (healMusicList.get(1).getHeal_needcoin() == 1) {
                                healVip2.setVisibility(View.VISIBLE);
                                if (CommonUtils.isLogin())
                                    healVip2.setImageResource(healMusicList.get(1).getHave_func() == 1 ? R.mipmap.ic_left_heal_unlock_vip : R.mipmap.ic_left_heal_vip);
                                else
                                    healVip2.setImageResource(R.mipmap.ic_left_heal_vip);
                            } else {
                                healVip2.setVisibility(View.GONE);
                            }
                            heal2.setText(healMusicList.get(1).getHeal_title());
                            healTitle2.setText(healMusicList.get(1).getHeal_subtitle());
                            ImageLoader.loadImageWithApply(getContext(), healMusicList.get(1).getHeal_img() + "?imageView2/1/w/168/h/300", RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(getContext(), 6f), -1)), R.mipmap.icon_user_default, heal2SimpleDraweeView);
                            break;
                    }
                }
                // The list is cleared before it is refilled, so a second render does not append
                // duplicates to what recommendAdapter shows.
                timeLines.clear();
                List<TimeLine> timeLineList = JSON.parseArray(recommendInfo.getTimeline(), TimeLine.class);
                // 专注类条目排在最前
                for (TimeLine timeline : timeLineList) {
                    if (timeline.getFunc_type() == 28) {
                        timeLines.add(timeline);
                    }
                }
                // Two passes keep the server order within each group. For example, types [24, 28,
                // 30, 28] become [28, 28, 24, 30].
                for (TimeLine timeline : timeLineList) {
                    if (timeline.getFunc_type() != 28) {
                        timeLines.add(timeline);
                    }
                }
                recommendAdapter.setData(timeLines);
                // discoverModel comes from the "evaluate" field, while the questionnaire list
                // below comes from the separate "evaluation" field.
                discoverModel = JSON.parseObject(recommendInfo.getEvaluate(), DiscoverModel.class);
                evaluationList.clear();
                evaluationList.addAll(JSON.parseArray(recommendInfo.getEvaluation(), XCQuestionnaireTestModel.class));
                // With zero evaluations, the horizontal list gets no layout manager or adapter in
                // this render.
                if (evaluationList.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    professionalTestRecyclerView.setLayoutManager(layoutManager);
                    professionalTestRecyclerView.setAdapter(professTestAdapter);
                    professTestAdapter.setData(evaluationList);
                }
                compilationItems.clear();
                compilationItems.addAll(JSON.parseArray(recommendInfo.getCompilation(), CompilationItem.class));
                compilationAdapter.setData(compilationItems);
                // Realm's executeTransaction cannot begin while a transaction is already open on
                // the same instance, so any leftover one is cancelled first.
                if (Realm.getDefaultInstance().isInTransaction())
                    Realm.getDefaultInstance().cancelTransaction();
                // saveHomeCache runs inside this transaction and replaces the cached timeline and
                // recommended discover rows.
                Realm.getDefaultInstance().executeTransaction(realm -> saveHomeCache(realm));
                timeLineRelativeLayout.setVisibility(timeLines.size() == 0 ? View.GONE : View.VISIBLE);
                // There are two fixed slots. With one item the second slot is hidden but keeps its
                // space. With none, both are hidden. Any nonzero count makes the first slot visible.
                if (healMusicList.size() == 2) {
                    heal1RelativeLayout.setVisibility(View.VISIBLE);
                    heal2RelativeLayout.setVisibility(View.VISIBLE);
                } else if (healMusicList.size() == 1) {
                    heal1RelativeLayout.setVisibility(View.VISIBLE);
                    heal2RelativeLayout.setVisibility(View.INVISIBLE);
                } else {
                    heal1RelativeLayout.setVisibility(View.INVISIBLE);
                    heal2RelativeLayout.setVisibility(View.INVISIBLE);
                }
                // The screen counts as having content if any of heal music, timeline or banner is
                // non-empty. A successful response with all three empty still shows the error
                // layout. Evaluations and compilations are not counted.
                if (healMusicList.size() > 0 || timeLines.size() > 0 || sidebarList.size() > 0) {
                    shimmerRecycler.stopShimmer();
                    shimmerRelativeLayout.setVisibility(View.GONE);
                    errorNetworkLinearLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                } else {
                    shimmerRecycler.stopShimmer();
                    shimmerRelativeLayout.setVisibility(View.INVISIBLE);
                    errorNetworkLinearLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.INVISIBLE);
                }
                // This ends the pull-to-refresh animation on both branches above.
                refreshLayout.refreshComplete();
                // The pending check runs only after the views, heartPro and the Realm cache have
                // been updated, so it sees this render's data.
                resumePendingAction();
            } catch (Exception e) {
                if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
                initLoadingDialog();
            }
        }
    }

    /**
     * Method reference target for the banner's setPages, called once for each holder the banner
     * creates.
     */
    private SidebarBannerHolder createBannerHolder() {
        return new SidebarBannerHolder();
    }

    /**
     * All TimeLine rows and every DiscoverModel flagged isRecommend are deleted before the new
     * rows are written. The new discoverModel is flagged so the next render can delete it in turn.
     * HeartPro, compilation and evaluation rows are upserted without deleting old rows, and
     * goCardiopulmonary later reads the first HeartPro row.
     */
    private void saveHomeCache(Realm realm) {
        Realm.getDefaultInstance().where(TimeLine.class).findAll().deleteAllFromRealm();
        Realm.getDefaultInstance().where(DiscoverModel.class).equalTo("isRecommend", true).findAll().deleteAllFromRealm();
        discoverModel.setRecommend(true);
        Realm.getDefaultInstance().insertOrUpdate(timeLines);
        Realm.getDefaultInstance().insertOrUpdate(discoverModel);
        Realm.getDefaultInstance().insertOrUpdate(heartPro);
        Realm.getDefaultInstance().insertOrUpdate(compilationItems);
        Realm.getDefaultInstance().insertOrUpdate(evaluationList);
    }

    /**
     * The fallback is the payload that requestRecommendData last stored under "cache_recommend".
     * The default "" sends renderHomeData to its error view.
     */
    private void loadCachedData() {
        String cacheJson = BaseApplicationLike.getInstance().appPreferences.getString("cache_recommend", "");
        renderHomeData(cacheJson);
    }

    /**
     * Bus events arrive as plain strings, and the six listed values all trigger a reload through
     * handle. Other strings are ignored. requireNonNull throws if the fragment is no longer
     * attached to an activity.
     */
    @Subscribe
    public void subcribeString(String eventString) {
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        switch (eventString) {
            case "NET_CONNECT":
            case "REFRESHALL":
            case RecommendFragment.REFRESH_ACTION:
            case "NEWBREATHE_REFRESH":
            case "refresh_meditation":
            case "ATTENTION_REFRESH":
                handle(LOAD_DATA_MESSAGE);
                break;
        }
    }

    /**
     * Setting isPaused blocks pay dialogs and marks banner jumps while the fragment is not
     * visible. The banner, the APNG loader and the wave animation are stopped here and restarted
     * in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        convenientBanner.stopTurning();
        try {
            com.github.sahasbhop.apngview.ApngImageLoader.getInstance().pause();
        } catch (Exception e) {
            Log.e("TAG", "onPause: ");
        }
        if (wavesViewBySinCos != null) {
            wavesViewBySinCos.stopAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wavesViewBySinCos != null) {
            wavesViewBySinCos.releaseAnim();
        }
    }

    /**
     * The banner auto-turns every 3000 ms. recommendAdapter is reset and refreshed on each return,
     * and failures from the APNG loader are ignored.
     */
    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        convenientBanner.startTurning(3000);
        recommendAdapter.resetDataAndRefresh();
        try {
            com.github.sahasbhop.apngview.ApngImageLoader.getInstance().resume();
        } catch (Exception e) {

        }
        if (wavesViewBySinCos != null) {
            wavesViewBySinCos.startAnimation();
        }
    }

    /**
     * 请求首页信息
     */
    private void requestRecommendData() {
        // The request uses GET on the release server's "index" path with no parameters. Success
        // with status 1 renders the new payload. A non-1 status, a null result or a network error
        // renders the cached payload instead.
        String url = ServerConfig.getReleaseServer() + "index";
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, null, null,
                new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error may arrive while a Realm transaction is still open. It is
                        // cancelled before the cached render begins its own transaction.
                        if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                            Realm.getDefaultInstance().cancelTransaction();
                        }
                        loadCachedData();
                    }

                    @Override
                    public void onNext(JsonResult jsonObject) {
                        super.onNext(jsonObject);
                        if (jsonObject != null && jsonObject.getStatus() == 1) {
                            // The payload is cached before it is rendered, so a later failure can
                            // fall back to it.
                            BaseApplicationLike.getInstance().saveSharePreference("cache_recommend", jsonObject.getData().toString());
                            renderHomeData(jsonObject.getData().toString());
                        } else {
                            loadCachedData();
                        }
                    }
                }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty results array is possible when the permission request is interrupted. Nothing
        // is done in that case.
        if (grantResults.length == 0) return;
        // Only the first result is examined because a single camera permission is requested. A
        // denial is recorded so the next one can go to settings. For example, a denial with "don't
        // ask again" makes shouldShowRequestPermissionRationale false, so the flag is saved. The
        // next request is then denied at once, and the app details settings screen opens.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            boolean requestCameraFailedByUseSetting = BaseApplicationLike.getInstance().appPreferences.getBoolean("request.camera.by.app.setting", false);
            if (requestCameraFailedByUseSetting) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", ContextUtil.getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 100);
            } else if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[0])) {
                BaseApplicationLike.getInstance().saveSharePreference("request.camera.by.app.setting", true);
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A grant clears the settings flag. The stored action then decides which screen opens.
            BaseApplicationLike.getInstance().saveSharePreference("request.camera.by.app.setting", false);
            //获取相机权限之后跳转
            switch (pendingPermissionAction) {
                case HEART_DETECT_REQUEST: {
                    startActivity(new Intent(getContext(), HeartDetectorActivity.class));
                    break;
                }
                // This repeats the access rules from goCardiopulmonary using the first HeartPro
                // row in Realm. In the locked branch, only vipDialog.isAdded is checked before
                // showing.
                case PRO_REQUEST: {
                    HeartPro pro = Realm.getDefaultInstance().where(HeartPro.class).findFirst();
                    if (pro != null) {
                        Member member = BaseApplicationLike.getInstance().getMember();
                        if (pro.getNeedcoin() == 0 || (pro.getNeedcoin() == 1 && member != null && member.getIs_vip() == 1) || (pro.getNeedcoin() == 1 && pro.getHave_func() == 1)) {
                            if (!CommonUtils.isLogin()) {
                                Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                                if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPaused) {
                                    dialogBundle.putString("url", pro.getCover());
                                    dialogBundle.putString("title", pro.getName());
                                    dialogBundle.putString("content", pro.getDesc());
                                    dialogBundle.putBoolean("is_class", false);
                                    dialogBundle.putInt("func_type", 31);
                                    dialogBundle.putInt("func_id", 1);
                                    dialogBundle.putString("favor", pro.getPrice());
                                    dialogBundle.putString("origin", pro.getPrice_origin());
                                    dialogBundle.putInt("refresh_type", 80001);
                                    vipDialog.setArguments(dialogBundle);
                                    vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                                    hasPendingVipJump = true;
                                    pendingFuncType = 1;
                                }
                            } else {
                                startActivity(new Intent(getContext(), CardiopulmonaryActivity.class));
                            }
                        } else {
                            Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                            if (!vipDialog.isAdded()) {
                                dialogBundle.putString("url", pro.getCover());
                                dialogBundle.putString("title", pro.getName());
                                dialogBundle.putString("content", pro.getDesc());
                                dialogBundle.putBoolean("is_class", false);
                                dialogBundle.putInt("func_type", 31);
                                dialogBundle.putInt("func_id", 1);
                                dialogBundle.putString("favor", pro.getPrice());
                                dialogBundle.putString("origin", pro.getPrice_origin());
                                dialogBundle.putInt("refresh_type", 80001);
                                vipDialog.setArguments(dialogBundle);
                                vipDialog.show(getActivity().getSupportFragmentManager(), "recommend_vip");
                                hasPendingVipJump = true;
                                pendingFuncType = 1;
                            }
                        }
                    }
                    break;
                }
            }
        }
    }


    @Override
    public int initLayoutRes() {
        return R.layout.fragment_recommend;
    }

    /**
     * The holder is an inner class so that click handling can reach the fragment's startActivity,
     * goHeartDetect and isPaused. createView inflates the banner layout, and UpdateUI binds one
     * SidebarModel to it.
     */
    public class SidebarBannerHolder implements com.bigkoo.convenientbanner.holder.Holder<SidebarModel> {
        private ClipRoundCornerView cornerView;
        private UIImageView bannerImage;

        @Override
        public View createView(Context context) {
            View view = LayoutInflater.from(context).inflate(R.layout.fragment_banner, null);
            bannerImage = view.findViewById(R.id.sdv_recommend);
            cornerView = (ClipRoundCornerView) view.findViewById(R.id.crcv);
            return view;
        }

        @Override
        public void UpdateUI(Context context, final int position, SidebarModel bannerModel) {
            // Static covers load through Glide with a 1035 by 420 size query and 8dp corners.
            // Other covers load as APNG from the plain URL with the clipping overlay shown. If the
            // APNG loader throws, the static path is used instead.
            if (bannerModel.getIs_dynamic() == SidebarModel.STATIC_PNG) {
                ImageLoader.loadImageWithApply(context, bannerModel.getSidebar_cover() + "?imageView2/1/w/1035/h/420", RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(context, 8f))), R.mipmap.top_loading, bannerImage);
                cornerView.setVisibility(View.GONE);
            } else {
                try {
                    com.github.sahasbhop.apngview.ApngImageLoader.getInstance().displayApng(bannerModel.getSidebar_cover(), bannerImage, new com.github.sahasbhop.apngview.ApngImageLoader.ApngConfig(-1, true));
                    cornerView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    ImageLoader.loadImageWithApply(context, bannerModel.getSidebar_cover() + "?imageView2/1/w/1035/h/420", RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils.dip2px(context, 8f))), R.mipmap.top_loading, bannerImage);
                    cornerView.setVisibility(View.GONE);
                }
            }
            // sidebar_url is tested against fixed prefixes in order, and the first match wins. A
            // URL that matches none is handed to CommonUtils.jump2TargetByBanner.
            bannerImage.setOnClickListener(v -> {
                if (CommonUtils.isHomeOnClick()) {
                    if (bannerModel.getSidebar_url().startsWith("787803d6280493cd2f05e851499d1c37")) {
                        startActivity(new Intent(getContext(), RechargeActivity.class).putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(bannerModel.getSidebar_url())));
                        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                    } else if (bannerModel.getSidebar_url().startsWith("2c1c8d7b7947423b948449541fc46bd7")) {
                        startActivity(new Intent(getContext(), VipCenterActivity.class).putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(bannerModel.getSidebar_url())));
                        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                    } else if (bannerModel.getSidebar_url().startsWith("a35d832c9e6299871c75ece68b58d20e")) {
                        SidebarModel model = new SidebarModel();
                        // The query string is split out of the URL and its func_id and func_type
                        // values are parsed. For example, "?func_id=12&func_type=24" sets func_id
                        // 12 and func_type 24. A value that is not a number makes Integer.parseInt
                        // throw.
                        String[] urlParts = bannerModel.getSidebar_url().split("\\?");
                        if(urlParts.length > 1){
                            String[] queryParams = urlParts[1].split("&");
                            for(String param : queryParams) {
                                if(param.startsWith("func_id")) {
                                    model.setSidebar_func_id(Integer.parseInt(param.split("=")[1]));
                                }
                                if(param.startsWith("func_type")) {
                                    model.setSidebar_func_type(Integer.parseInt(param.split("=")[1]));
                                }
                            }
                        }
                        // The parsed model carries only func_id and func_type. The last argument
                        // is false while the fragment is paused.
                        CommonUtils.jump2Activity(getContext(), model, !isPaused);
                    } else if (bannerModel.getSidebar_url().startsWith("46ba8632cc30f8e4db5b8b56710f5aed")) {
                        startActivity(new Intent(getContext(), QuestionnaireActivity.class));
                    } else if (bannerModel.getSidebar_url().startsWith("2d05b2b06ebb8a748d330e9e3ffe0660")) {
                        startActivity(new Intent(getContext(), IntroduceActivity.class).putExtra("sidebar_id", CommonUtils.getJumpIntroduce(bannerModel.getSidebar_url())));
                    } else if (bannerModel.getSidebar_url().startsWith("8bdea99f083245ec55e94ef4cd08cef0")) {
                        // This banner reuses goHeartDetect, including its camera permission
                        // prompt.
                        goHeartDetect();
                    } else {
                        CommonUtils.jump2TargetByBanner(context, bannerModel, !isPaused);
                    }
                }
            });
        }
    }
}
