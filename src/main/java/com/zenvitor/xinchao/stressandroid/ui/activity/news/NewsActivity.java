/*
 * Shows the user's personal messages as a paged list and opens whatever each message points to.
 * initData asks for the next page, numbered by the item count divided by ten, appends the rows to
 * newsModels and hands that list to NewsAdapter; scrolling to the end and a network-connected bus
 * event both call it again. A tap marks the message read on the server, parses its JSON payload,
 * and routes either by the code at the front of its web link or by its numeric func_type. Paid
 * content is checked against the cached Member's VIP flag and the item's have_func flag, and opens
 * either the content screen or a VipPayDialogFragment. Several types are fetched when online and
 * read from Realm when offline; camera-gated steps resume in onRequestPermissionsResult by request
 * code.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.news;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.HeartPro;
import com.zenvitor.xinchao.stressandroid.model.database.SidebarModel;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.mine.NewModel;
import com.zenvitor.xinchao.stressandroid.model.mine.NewsJsondata;
import com.zenvitor.xinchao.stressandroid.model.mine.NewsModel;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.CardiopulmonaryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.NoTitleWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmLoadingActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.introduce.IntroduceActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.RechargeActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.VipCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.XCFeedBackActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.news.NewsAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.XCQuestionnaireTestActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.tbruyelle.rxpermissions.RxPermissions;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Registered on MainThreadBus from initView until onDestroy, so checkNet receives network events
 * while the screen exists.
 */
public class NewsActivity extends BaseHandlerFragmentActivity {

    /**
     * Message code for handler; readAll and readSingle pass it to handle after a reply, so the
     * member's unread state is refreshed through requestNews.
     */
    private static final int REQUEST_NEWS = 10001;
    @BindView(R.id.rv_news)
    MyRecyclerView newsRecyclerView;
    @BindView(R.id.iv_empty_icon)
    UIImageView emptyImageView;
    @BindView(R.id.tv_empty_view)
    TextView emptyTextView;

    /**
     * Created empty and attached in initView; it is handed the whole newsModels list again after
     * every load or read change.
     */
    private NewsAdapter newsAdapter = new NewsAdapter();
    /**
     * The one list that grows across pages. The click listener indexes it by adapter position, so
     * it must stay the same list, in the same order, that the adapter was last given.
     */
    private List<NewsModel> newsModels = new ArrayList<>();
    /**
     * Set true in onPause and false in onResume; every pay-dialog path checks it, so dialogs are
     * shown only while the activity is resumed, and its inverse is passed to jump2Activity.
     */
    private boolean isPauseView = false;

    @OnClick(R.id.layout_news_all)
    void readAllNews() {

        // Marks every message read on the server; local rows change only when the reply arrives.
        readAll();
    }

    @OnClick(R.id.layout_general_back)
    void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates the layout; views, listeners and the first load are set up in initView,
        // setListener and initBusinessLogic.
        setContentView(R.layout.activity_news);
    }

    @Override
    protected void handler(int sumMessage) {
        // Any code other than REQUEST_NEWS is ignored.
        switch (sumMessage) {
            case REQUEST_NEWS:
                requestNews();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without it checkNet never receives the network
        // events that restart paging.
        MainThreadBus.getInstance().register(this);

        // In immersive mode the title bar is pushed below the status bar by a top margin equal to
        // the saved status bar height, 50 px when none was saved; otherwise the status bar keeps
        // its place and gets a fixed light grey colour.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            lp.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            layout.setLayoutParams(lp);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }
        // Runs after the block above, so when isMaxAspect2 is true these params replace the
        // earlier ones: height 44 dp and a top margin of status bar height plus 8 dp, e.g. a saved
        // height of 60 and dip2px(this, 8) of 24 give 84 px.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout navigationImageView = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            navigationImageView.setLayoutParams(layoutParams);
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        // The adapter is attached empty; rows arrive later from initData.
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(NewsActivity.this));
        newsRecyclerView.setAdapter(newsAdapter);

    }

    @Override
    protected void setListener() {

        // Reaching the end of the list calls initData, which itself drops the call while a page is
        // loading or when no further page is expected.
        newsRecyclerView.setOnLoadMoreListener(this::initData);

        // On a tap the read call is sent first and not awaited, then the stored JSON string is
        // parsed; if parsing gives null, nothing is opened, though the read call has already gone
        // out.
        newsAdapter.setOnItemClickListener((view, position) -> {
            //已读单个消息
            readSingle(newsModels.get(position).getId());
            //点击
            NewsJsondata jsondata = JSON.parseObject(newsModels.get(position).getJsondata(), NewsJsondata.class);
            // An empty web_link routes by func_type; any non-empty link routes by its text before
            // the first '?', and func_type is then ignored.
            if (jsondata != null) {
                if (TextUtils.isEmpty(jsondata.getWeb_link())) {
                    // Checked once per tap; in the cases below it chooses between the online fetch
                    // and the Realm lookup.
                    boolean isNetConnect = NetworkUtils.isConnected(NewsActivity.this);
                    // func_type values without a case fall to the empty default and open nothing.
                    switch (jsondata.getFunc_type()) {
                        case 24:
                            // Handled with MeditationModel: online the detail comes from
                            // getMeditationItem, offline from the Realm copy saved by an earlier
                            // fetch, with the same routing rules.
                            int meditationId = jsondata.getFunc_id();
                            //--------------显示详情--------------
                            if (isNetConnect) {
                                getMeditationItem(meditationId);
                            } else {
                                MeditationModel meditationModel = Realm.getDefaultInstance().where(MeditationModel.class)
                                        .equalTo("func_id", meditationId)
                                        .findFirst();
                                if (meditationModel != null) {
                                    // A non-zero class_hour opens Topic7DaysActivity before any
                                    // payment check, whatever needcoin is.
                                    if (meditationModel.getClass_hour() != 0) {
                                        startActivity(new Intent(NewsActivity.this, Topic7DaysActivity.class).putExtra("meditationId", meditationModel.getId()));
                                        return;
                                    }

                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    // Opens when the item is free, or when it costs coin and a
                                    // member is logged in who is VIP or already owns it; needcoin
                                    // 1 with no member always ends at the dialog, even when
                                    // have_func is 1.
                                    if (meditationModel.getNeedcoin() == 0
                                            || (meditationModel.getNeedcoin() == 1 && member != null && member.getIs_vip() == 1)
                                            || (meditationModel.getNeedcoin() == 1 && member != null && meditationModel.getHave_func() == 1)) {
                                        startActivity(new Intent(NewsActivity.this, SimpleMeditationActivity.class).putExtra("meditationId", meditationModel.getId()));

                                    } else {

                                        VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                                        Bundle bundle = new Bundle();
                                        // Flushing pending transactions first makes a dialog shown
                                        // moments ago findable by its tag, so quick repeated taps
                                        // do not stack dialogs.
                                        getSupportFragmentManager().executePendingTransactions();
                                        // The tag lookup is what blocks a second dialog; this
                                        // offline path uses the tag meditation_vip while
                                        // getMeditationItem uses recommend_vip, so each only sees
                                        // its own.
                                        if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("meditation_vip") == null && !isPauseView) {
                                            // Arguments read by VipPayDialogFragment: cover url,
                                            // title, description, is_class false, the item's
                                            // func_type and func_id, and the current and original
                                            // price as favor and origin.
                                            bundle.putString("url", meditationModel.getResurlext());
                                            bundle.putString("title", meditationModel.getMusicdesc());
                                            bundle.putString("content", meditationModel.getResdesc());
                                            bundle.putBoolean("is_class", false);
                                            bundle.putInt("func_type", 24);
                                            bundle.putInt("func_id", meditationId);
                                            bundle.putString("favor", meditationModel.getPrice());
                                            bundle.putString("origin", meditationModel.getPrice_origin());
                                            vipPayDialogFragment.setArguments(bundle);
                                            vipPayDialogFragment.show(getSupportFragmentManager(), "meditation_vip");
                                        }
                                    }
                                } else {
                                    // No network and no cached row: only a toast asking the user
                                    // to go online is shown.
                                    CommonUtils.showToast(NewsActivity.this, "未联网，请联网");
                                }
                            }
                            break;
                        case 25:
                            // Handled with NewDeepBreatheModel: online through getNewBreatheItem,
                            // offline through the copy that method stored in Realm.
                            int deepBreathe = jsondata.getFunc_id();
                            if (isNetConnect) {
                                getNewBreatheItem(deepBreathe);
                            } else {
                                NewDeepBreatheModel breatheModel = Realm.getDefaultInstance().where(NewDeepBreatheModel.class)
                                        .equalTo("func_id", deepBreathe)
                                        .findFirst();
                                if (breatheModel != null) {
                                    // needcoin other than 1 opens NewBreatheDeepActivity; needcoin
                                    // 1 opens BreatheDeepPremierRunActivity for a VIP member or
                                    // whenever have_func is 1, even with no member, and otherwise
                                    // offers the dialog.
                                    if (breatheModel.getNeedcoin() == 1) {
                                        Member member = BaseApplicationLike.getInstance().getMember();
                                        if ((member != null && member.getIs_vip() == 1) || breatheModel.getHave_func() == 1) {
                                            startActivity(new Intent(NewsActivity.this, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", deepBreathe));
                                        } else {
                                            VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                                            Bundle bundle = new Bundle();
                                            getSupportFragmentManager().executePendingTransactions();
                                            if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("newBreathe_vip") == null && !isPauseView) {
                                                bundle.putString("url", breatheModel.getBreath_cover());
                                                bundle.putString("title", breatheModel.getMusicdesc());
                                                bundle.putString("content", breatheModel.getResdesc());
                                                bundle.putBoolean("is_class", false);
                                                bundle.putInt("func_type", breatheModel.getFunc_type());
                                                bundle.putInt("func_id", breatheModel.getFunc_id());
                                                bundle.putString("favor", breatheModel.getPrice());
                                                bundle.putString("origin", breatheModel.getPrice_origin());
                                                // Only breathing dialogs carry a color argument,
                                                // taken from breath_color.
                                                bundle.putString("color", breatheModel.getBreath_color());
                                                vipPayDialogFragment.setArguments(bundle);
                                                vipPayDialogFragment.show(getSupportFragmentManager(), "newBreathe_vip");
                                            }


                                        }
                                    } else {
                                        startActivity(new Intent(NewsActivity.this, NewBreatheDeepActivity.class).putExtra("deepBreathe", deepBreathe));
                                    }

                                } else {
                                    CommonUtils.showToast(NewsActivity.this, "未联网，请联网");
                                }
                            }

                            break;
                        case 28:
                            if (isNetConnect) {
                                getAttentionItem(jsondata.getFunc_id());
                            } else {
                                // AttentionModel is looked up by func_id; the online path goes
                                // through getAttentionItem instead.
                                AttentionModel model = Realm.getDefaultInstance().where(AttentionModel.class)
                                        .equalTo("func_id", jsondata.getFunc_id())
                                        .findFirst();
                                if (model != null) {
                                    if (model.getNeedcoin() == 1) {
                                        Member member = BaseApplicationLike.getInstance().getMember();
                                        // With needcoin 1 the dialog is offered and the tap ends
                                        // when there is no member, or the member is neither VIP
                                        // nor owner; every other case, needcoin 0 included, falls
                                        // through to open AttentionActivity.
                                        if (member == null || (member.getIs_vip() == 0 && model.getHave_func() == 0)) {
                                            VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                                            Bundle bundle = new Bundle();
                                            getSupportFragmentManager().executePendingTransactions();
                                            if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("attention_vip") == null && !isPauseView) {
                                                bundle.putString("url", model.getResurl());
                                                // The title is wrapped in dashes, e.g. Focus becomes
                                                // "- Focus -"; getAttentionItem formats it the same
                                                // way.
                                                bundle.putString("title", String.format("- %s -", model.getMusicdesc()));
                                                bundle.putString("content", model.getResdesc());
                                                bundle.putBoolean("is_class", false);
                                                bundle.putInt("func_type", model.getFunc_type());
                                                bundle.putInt("func_id", model.getFunc_id());
                                                bundle.putString("favor", model.getPrice());
                                                bundle.putString("origin", model.getPrice_origin());
                                                vipPayDialogFragment.setArguments(bundle);
                                                vipPayDialogFragment.show(getSupportFragmentManager(), "attention_vip");
                                            }

                                            return;
                                        }
                                    }

                                    startActivity(new Intent(NewsActivity.this, AttentionActivity.class).putExtra("attentionId", jsondata.getFunc_id()));

                                } else {
                                    CommonUtils.showToast(NewsActivity.this, "未联网，请联网");
                                }
                            }


                            break;
                        case 29:
                            // The battle id is opened through decompression, which needs the
                            // camera permission first.
                            final int i = jsondata.getFunc_id();

                            RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(NewsActivity.this));
                            // Without the camera permission an explanation dialog is shown and the
                            // tap ends; confirming it stores func_id in decompressionID and
                            // requests the permission with code 103, which
                            // onRequestPermissionsResult turns into decompression with the stored
                            // id.
                            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                                CommonUtils.showRequestRightDialog(NewsActivity.this, getSupportFragmentManager(), "请打开相机权限",
                                        "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                            @Override
                                            @RequiresApi(api = Build.VERSION_CODES.M)
                                            public void sureRequest() {
                                                // Kept in a field because the permission result
                                                // arrives later with only the request code, not the
                                                // message.
                                                decompressionID = jsondata.getFunc_id();
                                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 103);
                                            }
                                        });
                                return;
                            }


                            // Permission already held: the battle opens at once with the id from
                            // the message.
                            decompression(i);

                            break;
                        case 30:
                            if (isNetConnect) {
                                getHealMusicItem(jsondata.getFunc_id());
                            } else {
                                // HealMusic is looked up by heal_id, using the message's func_id
                                // as that value.
                                HealMusic healMusic = Realm.getDefaultInstance().where(HealMusic.class)
                                        .equalTo("heal_id", jsondata.getFunc_id())
                                        .findFirst();

                                if (healMusic != null) {
                                    // Allowed for an owned paid item, for a VIP member, or for a
                                    // free item; the same test is used in getHealMusicItem, which
                                    // also adds a HOME extra that this offline path leaves out.
                                    if ((healMusic.getHave_func() == 1 && healMusic.getHeal_needcoin() == 1)//登录了并且可以查看
                                            || (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1)//vip
                                            || healMusic.getHeal_needcoin() == 0)//不需要vip
                                        startActivity(new Intent(NewsActivity.this, TreatMusicActivity.class)
                                                .putExtra("HEAL_ID", jsondata.getFunc_id()));
                                    else {

                                        VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                                        Bundle bundle = new Bundle();
                                        getSupportFragmentManager().executePendingTransactions();
                                        if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("heal_vip") == null && !isPauseView) {
                                            bundle.putString("url", healMusic.getHeal_img());
                                            bundle.putString("title", healMusic.getHeal_title());
                                            bundle.putString("content", healMusic.getHeal_desc());
                                            bundle.putBoolean("is_class", false);
                                            bundle.putInt("func_type", healMusic.getHeal_func_type());
                                            bundle.putInt("func_id", healMusic.getHeal_id());
                                            bundle.putString("favor", healMusic.getHeal_price());
                                            bundle.putString("origin", healMusic.getHeal_price_origin());
                                            vipPayDialogFragment.setArguments(bundle);
                                            vipPayDialogFragment.show(getSupportFragmentManager(), "heal_vip");
                                        }


                                    }
                                } else {
                                    CommonUtils.showToast(NewsActivity.this, "未联网，请联网");
                                }

                            }
                            break;
                        case 31:
                            // func_type 31 branches on func_id: 1 and 5 need the camera first, 6
                            // opens QuestionnaireActivity, any other id opens nothing.
                            switch (jsondata.getFunc_id()) {
                                case 1:
                                    RxPermissions rxCardPermissions = new RxPermissions(Objects.requireNonNull(NewsActivity.this));
                                    // Request code 102 makes onRequestPermissionsResult repeat the
                                    // HeartPro check below once the permission is granted, so the
                                    // user does not have to tap again.
                                    if (!rxCardPermissions.isGranted(Manifest.permission.CAMERA)) {
                                        CommonUtils.showRequestRightDialog(NewsActivity.this, getSupportFragmentManager(), "请打开相机权限",
                                                "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                                    @Override
                                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                                    public void sureRequest() {
                                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 102);
                                                    }
                                                });
                                        return;
                                    }

                                    // Only the first HeartPro row in Realm is read, so the item is
                                    // treated as a single record; its dialog always sends
                                    // func_type 31 and func_id 1.
                                    HeartPro heartPro = Realm.getDefaultInstance()
                                            .where(HeartPro.class)
                                            .findFirst();
                                    if ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || heartPro.getHave_func() == 1) {
                                        startActivity(new Intent(NewsActivity.this, CardiopulmonaryActivity.class));
                                    } else {
                                        VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                                        Bundle bundle = new Bundle();
                                        getSupportFragmentManager().executePendingTransactions();
                                        if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPauseView) {
                                            bundle.putString("url", heartPro.getCover());
                                            bundle.putString("title", heartPro.getName());
                                            bundle.putString("content", heartPro.getDesc());
                                            bundle.putBoolean("is_class", false);
                                            bundle.putInt("func_type", 31);
                                            bundle.putInt("func_id", 1);
                                            bundle.putString("favor", heartPro.getPrice());
                                            bundle.putString("origin", heartPro.getPrice_origin());
                                            vipPayDialogFragment.setArguments(bundle);
                                            vipPayDialogFragment.show(getSupportFragmentManager(), "recommend_vip");
                                        }
                                    }

                                    break;

                                case 5:
                                    RxPermissions rxHeartRatePermissions = new RxPermissions(Objects.requireNonNull(NewsActivity.this));
                                    // Request code 101 opens HeartDetectorActivity once granted;
                                    // the web-link route to the same screen uses the same code.
                                    if (!rxHeartRatePermissions.isGranted(Manifest.permission.CAMERA)) {
                                        CommonUtils.showRequestRightDialog(NewsActivity.this, getSupportFragmentManager(), "请打开相机权限",
                                                "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                                    @Override
                                                    @RequiresApi(api = Build.VERSION_CODES.M)
                                                    public void sureRequest() {
                                                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                                                    }
                                                });
                                        return;
                                    }
                                    startActivity(new Intent(NewsActivity.this, HeartDetectorActivity.class));
                                    break;
                                case 6:
                                    startActivity(new Intent(NewsActivity.this, QuestionnaireActivity.class));
                                    break;
                                default:
                                    break;
                            }

                            break;

                        case 32:
                            // func_id is passed as the questionnaire id, with CHECK set to true.
                            startActivity(new Intent(NewsActivity.this, XCQuestionnaireTestActivity.class)
                                    .putExtra("xcquestionnaire_id",
                                            jsondata.getFunc_id())
                                    .putExtra("CHECK", true));

                            break;
                        case 33:
                            // func_id is passed as the sidebar id, with is_compilation set to
                            // true.
                            startActivity(new Intent(NewsActivity.this, IntroduceActivity.class).putExtra("sidebar_id",
                                    jsondata.getFunc_id()).putExtra("is_compilation", true));
                            break;
                        default:
                    }
                } else {
                    // Only the text before the first '?' is matched, e.g. a link of the form
                    // code?func_id=3 is matched as code; cases that need the query read the full
                    // link again, and unmatched links open as web pages.
                    switch (jsondata.getWeb_link().split("\\?")[0]) {
                        case "a1367650e430da4abaf20e9d72ebbd57":
                            // Opens XCFeedBackActivity with a fixed page address instead of the
                            // message's link.
                            startActivity(new Intent(NewsActivity.this, XCFeedBackActivity.class).putExtra("webViewUrl", "https://support.qq.com/product/PRODUCT_ID"));

                            break;
                        case "2c1c8d7b7947423b948449541fc46bd7":
                            // The full link, query included, goes to getJumpPosition2VipOrRecharge
                            // to choose the opening position; RechargeActivity below is opened the
                            // same way.
                            startActivity(new Intent(NewsActivity.this, VipCenterActivity.class).putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(jsondata.getWeb_link())));
                            // Replaces the default transition with the slide-up enter animation
                            // and no exit animation.
                            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                            break;

                        case "8bdea99f083245ec55e94ef4cd08cef0":
                            // Same camera gate as func_type 31 with func_id 5, sharing request
                            // code 101 and the same destination.
                            RxPermissions rxHeartRatePermissions = new RxPermissions(Objects.requireNonNull(NewsActivity.this));
                            if (!rxHeartRatePermissions.isGranted(Manifest.permission.CAMERA)) {
                                CommonUtils.showRequestRightDialog(NewsActivity.this, getSupportFragmentManager(), "请打开相机权限",
                                        "该功能需要调用相机，用于检测心率", new RequestRightBottomDialogFragment.SureRequestListener() {
                                            @Override
                                            @RequiresApi(api = Build.VERSION_CODES.M)
                                            public void sureRequest() {
                                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                                            }
                                        });
                                return;
                            }
                            startActivity(new Intent(NewsActivity.this, HeartDetectorActivity.class));
                            break;
                        case "2d05b2b06ebb8a748d330e9e3ffe0660":
                            // getJumpIntroduce derives the sidebar id from the full link.
                            startActivity(new Intent(NewsActivity.this, IntroduceActivity.class).putExtra("sidebar_id", CommonUtils.getJumpIntroduce(jsondata.getWeb_link())));
                            break;
                        case "46ba8632cc30f8e4db5b8b56710f5aed":
                            startActivity(new Intent(NewsActivity.this, QuestionnaireActivity.class));
                            break;
                        case "787803d6280493cd2f05e851499d1c37":
                            startActivity(new Intent(NewsActivity.this, RechargeActivity.class).putExtra("position", CommonUtils.getJumpPosition2VipOrRecharge(jsondata.getWeb_link())));
                            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
                            break;
                        case "a35d832c9e6299871c75ece68b58d20e":
                            // Builds a SidebarModel from the query: for x?func_id=12&func_type=25
                            // the pieces func_id=12 and func_type=25 set id 12 and type 25; a key
                            // that is absent is simply not set.
                            SidebarModel sidebarModel = new SidebarModel();
                            String[] funcId = jsondata.getWeb_link().split("\\?");
                            // A link with no '?' skips parsing, and the model is passed on with
                            // neither value set.
                            if (funcId.length > 1) {
                                String[] funcValue = funcId[1].split("&");
                                for (String aFuncValue : funcValue) {
                                    if (aFuncValue.startsWith("func_id")) {
                                        sidebarModel.setSidebar_func_id(Integer.parseInt(aFuncValue.split("=")[1]));
                                    }
                                    if (aFuncValue.startsWith("func_type")) {
                                        sidebarModel.setSidebar_func_type(Integer.parseInt(aFuncValue.split("=")[1]));
                                    }
                                }
                            }
                            // The third argument is true only while the activity is not paused,
                            // the same condition the dialogs use.
                            CommonUtils.jump2Activity(NewsActivity.this, sidebarModel, !isPauseView);

                            break;
                        default:
                            // Any other link opens as a web page with its query intact.
                            startActivity(new Intent(NewsActivity.this, NoTitleWebViewActivity.class).putExtra("webViewUrl", jsondata.getWeb_link()));
                    }


                }
            }

        });

    }

    @Override
    protected void initBusinessLogic() {
        // Loads the first page, p=0 while the adapter is empty, and puts the empty-state picture
        // into its view; whether that view is shown is decided by initData's reply.
        initData();
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.news_empty), emptyImageView);
    }

    /**
     * Page number of the last successful load, -1 before any; page numbers are the item count
     * divided by ten with integer division.
     */
    private int lastP = -1;

    /**
     * True while a page request is in flight, so a second call does not request the same page.
     */
    private boolean isLoadingNews = false;

    /**
     * Requests the next page numbered by the rows already shown. Example: lastP -1 and 0 rows ask
     * for p=0; a reply of 10 rows sets lastP to 0 and the count to 10, so the next call asks for
     * p=1. A reply of 7 leaves 7 rows, 7/10 is 0 which equals lastP, so no further page is asked
     * for: a short page ends paging.
     */
    private void initData() {

        // Stops when the page the current count maps to was already loaded.
        if (lastP == newsAdapter.getItemCount() / 10) return;
        if (isLoadingNews) return;
        // Cleared in onCompleted or onError, so a failed or rejected request leaves the next
        // scroll or network event free to retry.
        isLoadingNews = true;
        String url = ServerConfig.getReleaseServer() + "user/GetPersonMessage";
        Map<String, String> param = new HashMap<>();
        // e.g. 30 rows give p=3.
        param.put("p", String.valueOf(((newsAdapter.getItemCount() / 10))));

        HttpUtils.getByMap(this, url, param, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                // Cleared in both end callbacks so no path leaves loading stuck at true.
                isLoadingNews = false;

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isLoadingNews = false;

            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                System.out.println(JSON.toJSONString(jsonResult.getData()));
                // Any other status leaves the list and lastP unchanged, so the same page is
                // requested next time.
                if (jsonResult.getStatus() == 1) {
                    // Taken from the count before the new rows are added, which is the page just
                    // requested.
                    lastP = newsAdapter.getItemCount() / 10;
                    // The data is serialised back to JSON and parsed as a NewsModel array, then
                    // appended rather than replacing earlier pages.
                    newsModels.addAll(JSON.parseArray(JSON.toJSONString(jsonResult.getData()), NewsModel.class));
                    newsAdapter.setData(newsModels);
                    // The empty-state views appear only when the list is still empty after a
                    // successful reply; failed replies leave them as they were.
                    emptyImageView.setVisibility(newsModels.size() > 0 ? View.GONE : View.VISIBLE);
                    emptyTextView.setVisibility(newsModels.size() > 0 ? View.GONE : View.VISIBLE);

                }

            }
        });
    }

    private void requestNews() {
        // Reads the member's unread state from GetNotify, copies newmsg onto the cached Member,
        // stores it under member and sets isUpdateUser to true.
        String url = ServerConfig.getReleaseServer() + "user/GetNotify";
        HttpUtils.getByMap(this, url, null, null, new AuthCheckSubscriber(this) {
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

                // A null reply or any status other than 1 leaves the cached member unchanged.
                if (jsonResult == null) {
                    return;
                }

                if (jsonResult.getStatus() == 1) {
                    // The data is parsed from its toString form as a NewModel, and only newmsg is
                    // used.
                    NewModel newModel = JSON.parseObject(jsonResult.getData().toString(), NewModel.class);

                    Member member = BaseApplicationLike.getInstance().getMember();
                    member.setNewmsg(newModel.getNewmsg());
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);

                }

            }
        });
    }

    /**
     * 全部已读
     */
    @SuppressWarnings("unchecked")
    public void readAll() {

        // Posted with no parameters through the form-and-signature helper; the reply's status is
        // not checked before the local update below.
        HttpUtils.postFormDataAndSig(this, ServerConfig.getReleaseServer() + "user/setPersonRead", null, null, new AuthCheckSubscriber(this) {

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
                // Every loaded row gets isnew "0", then the adapter is given the same list again
                // so it redraws.
                for (int i = 0; i < newsModels.size(); i++) {
                    newsModels.get(i).setIsnew("0");
                }

                newsAdapter.setData(newsModels);
                // Sets the same isUpdateUser flag that requestNews sets.
                BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                // Refreshes the member's unread state through handler and requestNews.
                handle(REQUEST_NEWS);
            }
        });
    }

    /**
     * 单个已读
     */
    @SuppressWarnings("unchecked")
    public void readSingle(final int readId) {
        // Marks one message read; each tap calls it before navigating, and the navigation does not
        // wait for the reply.
        String url = ServerConfig.getReleaseServer() + "user/read/single";

        Map<String, String> param = new HashMap<>();
        param.put("id", String.valueOf(readId));

        HttpUtils.postFormDataAndSig(this, url, param, null, new AuthCheckSubscriber(this) {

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
                // Every row whose id matches is marked, not only the first.
                for (int i = 0; i < newsModels.size(); i++) {
                    if (newsModels.get(i).getId() == readId)
                        newsModels.get(i).setIsnew("0");
                }

                // Redraws and then refreshes the member's unread state the same way readAll does.
                newsAdapter.setData(newsModels);
                handle(REQUEST_NEWS);
            }
        });
    }


    /**
     * 冥想
     * 获取详细列表
     * GET
     *
     * @param id id
     */
    private void getMeditationItem(final int id) {
        // Fetched by func_id and saved to Realm with insertOrUpdate, which is where the offline
        // branch of func_type 24 finds it, then routed by the same rules as that branch.
        String url = ServerConfig.getReleaseServer() + "stress/meditation/getFindByFuncId";
        Map<String, String> params = new HashMap<>();
        params.put("func_id", String.valueOf(id));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                e.printStackTrace();
                // Cancels any transaction still open on the default Realm when the request fails.
                if (Realm.getDefaultInstance() != null && Realm.getDefaultInstance().isInTransaction()) {
                    Realm.getDefaultInstance().cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                if (jsonResult == null) return;
                if (1 != jsonResult.getStatus()) return;
                // The data is parsed from its toString form as a MeditationModel.
                final MeditationModel model = JSON.parseObject(jsonResult.getData().toString(), MeditationModel.class);
                // Saved before routing, so the row exists for later offline taps whichever screen
                // opens now.
                Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(model));
                if (model.getClass_hour() != 0) {
                    startActivity(new Intent(NewsActivity.this, Topic7DaysActivity.class).putExtra("meditationId", model.getId()));
                    return;
                }

                Member member = BaseApplicationLike.getInstance().getMember();
                if (model.getNeedcoin() == 0
                        || (model.getNeedcoin() == 1 && member != null && member.getIs_vip() == 1)
                        || (model.getNeedcoin() == 1 && member != null && model.getHave_func() == 1)) {
                    startActivity(new Intent(NewsActivity.this, SimpleMeditationActivity.class).putExtra("meditationId", model.getId()));
                } else {

                    VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                    Bundle bundle = new Bundle();
                    getSupportFragmentManager().executePendingTransactions();
                    // Uses the tag recommend_vip, shared with the heal, attention and heart-rate
                    // dialogs, so any of those already open also blocks this one.
                    if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPauseView) {
                        bundle.putString("url", model.getResurlext());
                        bundle.putString("title", model.getMusicdesc());
                        bundle.putString("content", model.getResdesc());
                        bundle.putBoolean("is_class", false);
                        bundle.putInt("func_type", 24);
                        bundle.putInt("func_id", id);
                        bundle.putString("favor", model.getPrice());
                        bundle.putString("origin", model.getPrice_origin());
                        vipPayDialogFragment.setArguments(bundle);
                        vipPayDialogFragment.show(getSupportFragmentManager(), "recommend_vip");
                    }
                }
            }
        });
    }

    /**
     * 呼吸
     * 新的呼吸详细地址
     * GET
     *
     * @param id id
     */
    private void getNewBreatheItem(final int id) {
        // Fetches by id, the message's func_id, stores the model in Realm for the offline branch
        // of func_type 25, then routes the same way as that branch.
        String url = ServerConfig.getReleaseServer() + "breath/find";

        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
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
                // The data is parsed from its toString form as a NewDeepBreatheModel.
                final NewDeepBreatheModel model = JSON.parseObject(jsonResult.getData().toString(), NewDeepBreatheModel.class);
                Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(model));
                if (model.getNeedcoin() == 1) {
                    Member member = BaseApplicationLike.getInstance().getMember();
                    if ((member != null && member.getIs_vip() == 1) || model.getHave_func() == 1) {
                        // Both activities receive the requested id as deepBreathe rather than the
                        // model's own func_id.
                        startActivity(new Intent(NewsActivity.this, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", id));
                    } else {
                        getSupportFragmentManager().executePendingTransactions();
                        VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                        Bundle bundle = new Bundle();
                        if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("newbreathe_vip") == null && !isPauseView) {
                            bundle.putString("url", model.getBreath_cover());
                            bundle.putString("title", model.getMusicdesc());
                            bundle.putString("content", model.getResdesc());
                            bundle.putString("color", model.getBreath_color());
                            bundle.putBoolean("is_class", false);
                            bundle.putInt("func_type", model.getFunc_type());
                            bundle.putInt("func_id", model.getFunc_id());
                            bundle.putString("favor", model.getPrice());
                            bundle.putString("origin", model.getPrice_origin());
                            vipPayDialogFragment.setArguments(bundle);
                            vipPayDialogFragment.show(getSupportFragmentManager(), "newbreathe_vip");
                        }


                    }
                } else {
                    startActivity(new Intent(NewsActivity.this, NewBreatheDeepActivity.class).putExtra("deepBreathe", id));
                }
            }
        });
    }

    /**
     * 获取助眠音乐详情
     * GET
     *
     * @param healId 音乐id
     */
    private void getHealMusicItem(final int healId) {
        // Fetches by heal_id; the result is not written to Realm here, so the offline branch of
        // func_type 30 only finds rows already in Realm.
        String url = ServerConfig.getReleaseServer() + "heal/find";
        Map<String, String> params = new HashMap<>();
        params.put("heal_id", String.valueOf(healId));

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
                // Only status 1 goes on; any other reply opens nothing.
                if (jsonResult.getStatus() != 1) return;
                // The data is parsed from its toString form as a HealMusic.
                final HealMusic healMusic = JSON.parseObject(jsonResult.getData().toString(), HealMusic.class);

                if ((healMusic.getHave_func() == 1 && healMusic.getHeal_needcoin() == 1)//登录了并且可以查看
                        || (BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1)//vip
                        || healMusic.getHeal_needcoin() == 0)//不需要vip
                    startActivity(new Intent(NewsActivity.this, TreatMusicActivity.class)
                            .putExtra("HEAL_ID", healId)
                            .putExtra("HOME", true));
                else {

                    getSupportFragmentManager().executePendingTransactions();
                    VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                    Bundle bundle = new Bundle();
                    if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPauseView) {
                        bundle.putString("url", healMusic.getHeal_img());
                        bundle.putString("title", healMusic.getHeal_title());
                        bundle.putString("content", healMusic.getHeal_desc());
                        bundle.putBoolean("is_class", false);
                        bundle.putInt("func_type", healMusic.getHeal_func_type());
                        bundle.putInt("func_id", healMusic.getHeal_id());
                        bundle.putString("favor", healMusic.getHeal_price());
                        bundle.putString("origin", healMusic.getHeal_price_origin());
                        vipPayDialogFragment.setArguments(bundle);
                        vipPayDialogFragment.show(getSupportFragmentManager(), "recommend_vip");
                    }


                }
            }
        });
    }

    /**
     * 获取注意力训练详情
     * GET
     *
     * @param id 注意力训练id
     */
    private void getAttentionItem(final int id) {
        // Fetches AttentionModel by id without storing it in Realm; needcoin 1 opens
        // AttentionActivity for a VIP member or owner and otherwise offers the dialog, while any
        // other needcoin opens it directly.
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

                // Only status 1 goes on; any other reply opens nothing.
                if (jsonResult.getStatus() != 1) return;
                final AttentionModel attentionModel = JSON.parseObject(jsonResult.getData().toString(), AttentionModel.class);
                // Unlike the offline branch, have_func 1 alone is enough here, even with no
                // member.
                if (attentionModel.getNeedcoin() == 1) {
                    Member member = BaseApplicationLike.getInstance().getMember();
                    if ((member != null && member.getIs_vip() == 1) || attentionModel.getHave_func() == 1) {
                        startActivity(new Intent(NewsActivity.this, AttentionActivity.class).putExtra("attentionId", id));
                    } else {
                        VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                        Bundle bundle = new Bundle();
                        getSupportFragmentManager().executePendingTransactions();
                        if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPauseView) {
                            bundle.putString("url", attentionModel.getResurl());
                            // Same dashed title format as the offline branch.
                            bundle.putString("title", String.format("- %s -", attentionModel.getMusicdesc()));
                            bundle.putString("content", attentionModel.getResdesc());
                            bundle.putBoolean("is_class", false);
                            bundle.putInt("func_type", attentionModel.getFunc_type());
                            bundle.putInt("func_id", attentionModel.getFunc_id());
                            bundle.putString("favor", attentionModel.getPrice());
                            bundle.putString("origin", attentionModel.getPrice_origin());
                            vipPayDialogFragment.setArguments(bundle);
                            vipPayDialogFragment.show(getSupportFragmentManager(), "recommend_vip");
                        }

                    }
                } else {
                    startActivity(new Intent(NewsActivity.this, AttentionActivity.class).putExtra("attentionId", id));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by every dialog path as !isPauseView, so nothing is shown while paused.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dialogs and sidebar jumps are allowed again from here on.
        isPauseView = false;
    }

    /**
     * 网络检测
     *
     * @param network 网络事件
     */
    @Subscribe
    public void checkNet(String network) {

        // A finishing activity ignores late bus events.
        if (isFinishing()) {
            return;
        }

        // Only the exact string NET_CONNECT triggers a load, which still passes initData's guards,
        // so regaining the network retries the next page unless paging has already ended.
        if (network.equals("NET_CONNECT")) {
            initData();
        }
    }


    /**
     * Battle id waiting for the permission result, -1 until func_type 29 asks for the camera; an
     * id that matches no battle makes decompression open the first one.
     */
    int decompressionID = -1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so the bus stops delivering to this destroyed activity.
        MainThreadBus.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as delivered when the request is interrupted, does nothing.
        if (grantResults.length == 0) return;
        // Only the first entry is checked because each request here asks for the camera alone; a
        // denial shows permissionFailDialog and resumes nothing.
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            CommonUtils.permissionFailDialog(NewsActivity.this, true);
            return;
        }
        // Each code resumes the step that asked for it: 101 opens HeartDetectorActivity, 102
        // repeats the HeartPro check for func_id 1, 103 opens the battle held in decompressionID;
        // other codes are ignored.
        switch (requestCode) {
            case 101:
                startActivity(new Intent(NewsActivity.this, HeartDetectorActivity.class));
                break;
            case 102:

                HeartPro heartPro = Realm.getDefaultInstance()
                        .where(HeartPro.class)
                        .findFirst();
                if ((BaseApplicationLike.getInstance().getMember() != null && BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) || heartPro.getHave_func() == 1) {
                    startActivity(new Intent(NewsActivity.this, CardiopulmonaryActivity.class));
                } else {
                    VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                    Bundle bundle = new Bundle();
                    getSupportFragmentManager().executePendingTransactions();
                    if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("recommend_vip") == null && !isPauseView) {
                        bundle.putString("url", heartPro.getCover());
                        bundle.putString("title", heartPro.getName());
                        bundle.putString("content", heartPro.getDesc());
                        bundle.putBoolean("is_class", false);
                        bundle.putInt("func_type", 31);
                        bundle.putInt("func_id", 1);
                        bundle.putString("favor", heartPro.getPrice());
                        bundle.putString("origin", heartPro.getPrice_origin());
                        vipPayDialogFragment.setArguments(bundle);
                        vipPayDialogFragment.show(getSupportFragmentManager(), "recommend_vip");
                    }
                }
                break;
            case 103:

                decompression(decompressionID);

                break;


        }
    }


    /**
     * 按对战id打开减压对战，未找到时用第一个
     */
    private void decompression(int decompressionID) {
        // Scans all ImmBattle rows in Realm order, e.g. ids 4, 7, 9 with id 7 give position 1,
        // while id 5 or -1 match nothing and position 0, the battle with id 4, is used.
        int battlePosition = 0;
        List<ImmBattle> immBattles = Realm.getDefaultInstance().where(ImmBattle.class).findAll();
        for (int i = 0; i < immBattles.size(); i++) {
            if (immBattles.get(i).getBattle_id() == decompressionID) {
                battlePosition = i;
                break;
            }
        }
        Member member = BaseApplicationLike.getInstance().getMember();
        // needcoin 1 opens ImmLoadingActivity for a VIP member or owner and otherwise offers the
        // dialog; any other value opens it directly with the battle's type and id.
        if (immBattles.get(battlePosition).getBattle_needcoin() == 1) {
            if ((member != null && member.getIs_vip() == 1) || immBattles.get(battlePosition).getHave_func() == 1)
                startActivity(new Intent(NewsActivity.this, ImmLoadingActivity.class)
                        .putExtra("type", immBattles.get(battlePosition).getBattle_type())
                        .putExtra("battle_id", immBattles.get(battlePosition).getBattle_id()));
            else {
                VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();
                Bundle bundle = new Bundle();
                getSupportFragmentManager().executePendingTransactions();
                if (!vipPayDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("imm_vip") == null && !isPauseView) {
                    bundle.putString("url", immBattles.get(battlePosition).getBattle_cover());
                    bundle.putString("title", immBattles.get(battlePosition).getBattle_name());
                    bundle.putString("content", immBattles.get(battlePosition).getBattle_desc());
                    bundle.putBoolean("is_class", false);
                    // battle_func_type is held as text and parsed to int for the dialog argument.
                    bundle.putInt("func_type", Integer.parseInt(immBattles.get(battlePosition).getBattle_func_type()));
                    // The id sent is the resolved battle's, which is the first battle's when the
                    // requested id was not found.
                    bundle.putInt("func_id", immBattles.get(battlePosition).getBattle_id());
                    bundle.putString("favor", immBattles.get(battlePosition).getBattle_price());
                    bundle.putString("origin", immBattles.get(battlePosition).getBattle_price_origin());
                    vipPayDialogFragment.setArguments(bundle);
                    vipPayDialogFragment.show(getSupportFragmentManager(), "imm_vip");
                }
            }
        } else
            startActivity(new Intent(NewsActivity.this, ImmLoadingActivity.class)
                    .putExtra("type", immBattles.get(battlePosition).getBattle_type())
                    .putExtra("battle_id", immBattles.get(battlePosition).getBattle_id()));
    }

}
