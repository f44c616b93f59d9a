/*
 * Shows the result of a questionnaire passed in as JSON, lists its recommended exercises, and
 * opens or sells each one when tapped. initView reads the theme color, questionnaire id and result
 * JSON from the intent and adjusts the layout. initBusinessLogic fills the texts, the timeline
 * list and the plane animation, and setListener wires item taps and dialog callbacks. A tap on a
 * paid item the user cannot open shows a VIP dialog and records the pending item in clickType,
 * userClickItemId and needCheckJump. Refresh strings on the Otto bus reload the result from the
 * server, and checkNeedJump then opens the pending item once it is unlocked.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.line.CirclePointDashLine;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.PreferenceKeys;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.new_breathe.NewDeepBreatheModel;
import com.zenvitor.xinchao.stressandroid.model.recommend.TimeLine;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.NewBreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.question.QuestionnaireSuccessDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.QuestionnaireResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire.QuestionnaireResultRecommendAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Overrides the initView, setListener, initBusinessLogic and handler hooks of
 * BaseHandlerFragmentActivity. It registers on MainThreadBus in initView and unregisters in
 * onDestroy, so getOttobusMsg receives bus strings between those two calls.
 */
public class XCQuestionnaireResultActivity extends BaseHandlerFragmentActivity {

    /**
     * Gets a 5dp right margin in initView and a fixed retest icon bitmap in initBusinessLogic.
     */
    @BindView(R.id.iv_label)
    UIImageView labelImageView;
    /**
     * Tinted with selectColor through a color filter in initBusinessLogic.
     */
    @BindView(R.id.iv_result_text)
    UIImageView resultTextImageView;

    /**
     * Painted with selectColor, and on tall screens resized in initView to 30% of the screen
     * height.
     */
    @BindView(R.id.view_top_bg)
    View topBgView;
    /**
     * Title bar text, set to a fixed string in initBusinessLogic rather than taken from the
     * result.
     */
    @BindView(R.id.tv_title)
    TextView titleTextView;

    @BindView(R.id.tv_result_title)
    TextView titleResultTextView;
    @BindView(R.id.tv_result_suggest)
    TextView suggestTextView;
    @BindView(R.id.tv_result_intro)
    TextView introTextView;
    @BindView(R.id.tv_recovery_title)
    TextView recoveryTextView;
    @BindView(R.id.tv_result_time)
    TextView timeTextView;

    /**
     * Vertical connector beside the recommendation list; its height is recomputed from the number
     * of timeline entries so it spans from the first item to the last.
     */
    @BindView(R.id.cdl)
    CirclePointDashLine circlePointDashLine;

    /**
     * Shows timeLines through questionnaireResultRecommendAdapter with a vertical
     * LinearLayoutManager set in initView.
     */
    @BindView(R.id.rv_result_recommend)
    RecyclerView recyclerView;

    /**
     * On tall screens its top margin is raised to 30dp in initView, matching planeRelativeLayout.
     */
    @BindView(R.id.rl_analyze_text)
    RelativeLayout analyzeRelativeLayout;

    @BindView(R.id.rl_plane)
    RelativeLayout planeRelativeLayout;

    /**
     * Target of the combined fade and slide built in startAnimForPlane.
     */
    @BindView(R.id.iv_top_plane)
    UIImageView topPlaneImageView;

    @BindView(R.id.view_line)
    View lineView;

    /**
     * Theme color from the THEMECOLOR extra, Color.GREEN when the extra is absent; used for the
     * status bar, the top background and the result image tint.
     */
    private int selectColor;

    /**
     * Position value reported by the success dialog's select listener for the record choice;
     * compared beside SELECT_RETRY in setListener.
     */
    private static final int JUMP_TO_RECORD = 1;

    /**
     * Content type (24, 25, 28 or 30) of the item whose VIP dialog was last opened, or -1 when
     * nothing is pending; checkNeedJump switches on it to choose which record to re-check.
     */
    private int clickType = -1;

    /**
     * True while a VIP dialog opened from this screen waits for a purchase; it is cleared by the
     * dialog's close listener or by a successful checkNeedJump.
     */
    private boolean needCheckJump = false;

    /**
     * Id of the item behind the pending VIP dialog, or -1; checkNeedJump does nothing while it is
     * -1 even if needCheckJump is set.
     */
    private int userClickItemId = -1;

    /**
     * Raw data string of the last successful server reload, kept after it is parsed into
     * questionnaireResultModel.
     */
    private String finalResult = "";

    /**
     * Current result shown on screen. It comes from the RESULT extra, or from the built-in sample
     * when parsing throws, and is replaced by each successful server reload.
     */
    private QuestionnaireResult questionnaireResultModel;

    /**
     * Filled in place right before a dialog is shown and passed as its arguments; both the VIP
     * dialog and the questionnaire dialog receive this same instance.
     */
    private Bundle bundle = new Bundle();

    /**
     * Backing list for the adapter; cleared and refilled from the result's recommendation list
     * each time the result is set or reloaded.
     */
    private List<TimeLine> timeLines = new ArrayList<>();

    /**
     * The false argument lets the fade and the slide each keep their own interpolator.
     */
    private AnimationSet animationSet = new AnimationSet(false);

    /**
     * One VIP dialog instance reused for every item; isAdded checks on it keep a second show from
     * being issued while it is up.
     */
    private VipPayDialogFragment vipPayDialogFragment = new VipPayDialogFragment();

    private QuestionnaireResultRecommendAdapter questionnaireResultRecommendAdapter = new QuestionnaireResultRecommendAdapter();

    /**
     * Shared by showDialog and showWeekDialog under the tag "questionnaire"; its select listener
     * routes the user's choice into handle.
     */
    private QuestionnaireSuccessDialogFragment questionnaireSuccessDialogFragment = new QuestionnaireSuccessDialogFragment();

    /**
     * Position value the success dialog reports for its retry choice.
     */
    private static final int SELECT_RETRY = 0;

    /**
     * Message code passed to handle for a retry; handler turns it into jump2Test.
     */
    private static final int QUESTION_TYPE_RETRY = 10001;

    /**
     * Message code passed to handle when the dialog reports JUMP_TO_RECORD.
     */
    private static final int QUESTION_TYPE_JUMP_RECORD = 10002;

    /**
     * Questionnaire id from the ID extra, default 0; sent as the evaluation parameter on reload
     * and passed to the test screen on retest.
     */
    private int id;

    /**
     * Sets the shared static restoreFlag before closing, the same as the system back path in
     * onBackPressed.
     */
    @OnClick(R.id.tv_go_back)
    void goBack(){
        PreferenceKeys.restoreFlag = true;
        finish();
    }

    /**
     * Retest goes through showDialog, which decides from the evaluation time whether to ask first
     * or to open the test at once.
     */
    @OnClick(R.id.tv_retest)
    void retest(){
        showDialog();
    }

    /**
     * Sets the same restoreFlag as goBack, so both ways of leaving the screen leave it set.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        PreferenceKeys.restoreFlag = true;
    }

    /**
     * Receives message codes routed through the inherited handle helper; only QUESTION_TYPE_RETRY
     * acts here and opens a new test.
     */
    @Override
    protected void handler(int msg) {
        if(msg == QUESTION_TYPE_RETRY){
            jump2Test();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_result);
    }

    /**
     * Needs the intent extras RESULT, THEMECOLOR and ID; it must run before initBusinessLogic,
     * which reads questionnaireResultModel set here.
     */
    @Override
    protected void initView() {
        MainThreadBus.getInstance().register(this);
        // Both extras fall back to defaults, green and 0, when the caller did not supply them.
        selectColor = getIntent().getIntExtra("THEMECOLOR", Color.GREEN);
        id = getIntent().getIntExtra("ID",0);

        // Result JSON from the caller; parse errors are handled by the catch below instead of
        // failing the screen.
        String jsonStr = getIntent().getStringExtra("RESULT");
        try {
            questionnaireResultModel = JSON.parseObject(jsonStr,QuestionnaireResult.class);
        } catch (Exception e){
            // fall back to a built-in sample result when the passed JSON cannot be parsed
            questionnaireResultModel = JSON.parseObject("{\"evaluation_time\":\"2019.9.11 10:26\",\"result_desc\":\"\u73b0\u5728\u7684\u4f60\uff0c\u50cf\u662f\u521a\u7ecf\u5386\u5b8c\u4e00\u573a\u5927\u8003\u7684\u72b6\u6001\u3002\u7cbe\u795e\u5341\u5206\u75b2\u60eb\uff0c\u65e0\u6cd5\u96c6\u4e2d\u6ce8\u610f\u529b\uff0c\u5934\u8111\u4e5f\u96be\u4ee5\u9ad8\u901f\u8fd0\u8f6c\u3002\u4e0d\u53ca\u65f6\u8c03\u6574\uff0c\u4f60\u7684\u8eab\u4f53\u4e5f\u4f1a\u51fa\u73b0\u4e4f\u529b\u3001\u660f\u660f\u6b32\u7761\u7b49\u53cd\u5e94\u3002\","
                    + "\"result_recommend_title\":\"\u653e\u677e\u7cbe\u795e\u65b9\u6848\",\"result_title\":\"\u8eab\u4f53\u8f7b\u5ea6\u75b2\u52b3\uff0c\u7cbe\u795e\u75b2\u60eb\u9884\u8b66\","
                    + "\"result_recommend_func_list\":[{\"cover\":\"https://res.example/img/cmusic_star_bg5@3x(1)_1564388195.jpg\",\"class_hour\":0,\"needcoin\":0,\"func_type\":30,\"func_id\":11,\"have_func\":0,\"type\":\"\u7597\u6108\u97f3\u4e50\",\"title\":\"\u661f\u7a7a\u00b7\u5927\u81ea\u7136\u7684\u9891\u7387\",\"tags\":[\"\u653e\u677e\u5fc3\u60c5\",\"\u7f13\u89e3\u7d27\u7ef7\u795e\u7ecf\"]},"
                    + "{\"cover\":\"https://res.example/img/meditation_relax_plus_1568102147.jpg\",\"class_hour\":0,\"needcoin\":0,\"func_type\":24,\"func_id\":431,\"have_func\":0,\"type\":\"\u51a5\u60f3\",\"title\":\"\u6df1\u5ea6\u51a5\u60f3\u653e\u677e\",\"tags\":[\"\u6e05\u7406\u7d2f\u79ef\u538b\u529b\"]},"
                    + "{\"cover\":\"https://res.example/img/meditation/item/img/28.jpg\",\"class_hour\":0,\"needcoin\":1,\"func_type\":24,\"func_id\":301,\"have_func\":0,\"type\":\"\u51a5\u60f3\",\"title\":\"\u8f7b\u51a5\u60f3 - \u63d0\u9ad8\u4e13\u6ce8\u529b\",\"tags\":[\"\u957f\u671f\u7ec3\u4e60\",\"\u6e05\u7a7a\u6742\u5ff5\",\"\u5e73\u9759\u5fc3\u60c5\"]}],"
                    + "\"result_recommend_desc\":\"\u6709\u6548\u5730\u4f11\u606f\u548c\u653e\u677e\u662f\u4f60\u73b0\u5728\u6700\u9700\u8981\u7684\u3002\u5efa\u8bae\u6301\u7eed\u7ec3\u4e60\u8fd9\u4e9b\u51a5\u60f3\u8bfe\u7a0b3~5\u5929\uff0c\u5e26\u4f60\u8fdb\u5165\u4e00\u4e2a\u653e\u677e\u7684\u7cbe\u795e\u4e16\u754c\uff0c\u6682\u65f6\u629b\u5f00\u73b0\u5b9e\u7684\u7410\u4e8b\u548c\u538b\u529b\uff1b\u914d\u5408\u4e91\u821f\u7279\u6709\u7684\u7597\u6108\u97f3\u4e50\uff0c\u7f13\u89e3\u5927\u8111\u7684\u75b2\u52b3\u72b6\u6001\u3002\u8fd9\u4e9b\u7ec3\u4e60\u80fd\u591f\u5e2e\u52a9\u4f60\u627e\u56de\u7cbe\u529b\u548c\u6d3b\u529b\uff0c\u6062\u590d\u7406\u60f3\u7684\u72b6\u6001\u7ee7\u7eed\u6295\u5165\u5b66\u4e60/\u5de5\u4f5c\u3002\"}",
                    QuestionnaireResult.class);
            // The sample result's evaluation time is replaced with the current time in the pattern
            // that showDialog and showWeekDialog parse. The elapsed time then reads about 0 ms,
            // below one week, so no week tip appears and a retest asks for confirmation first.
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            questionnaireResultModel.setEvaluation_time(format.format(new Date(System.currentTimeMillis())));
        }


        // In immersive mode the title bar is pushed below the status bar by the height saved in
        // preferences, 50 px when none was saved; otherwise the status bar is simply painted with
        // the theme color.
        if(CommonUtils.setImmersiveMode(this)){
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0,BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight",50), 0,0);
            relativeLayout.setLayoutParams(lp);
        } else {
            CommonUtils.setStatusBarColor(this, selectColor);
        }

        // Tall-screen layout: enlarges the top background and adjusts the section margins. It also
        // sets its own title bar margin, which replaces the one set in the immersive branch above.
        if(CommonUtils.isMaxAspect2(this)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)topBgView.getLayoutParams();
            // Example: a screen 2340 px high gives (int)(2340 × 0.3) = 702 px.
            layoutParams.height = (int)(ScreenUtils.getScreenHeight(this) * 0.3f);
            topBgView.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams layoutParams1 =(RelativeLayout.LayoutParams)lineView.getLayoutParams();
            layoutParams1.topMargin = CommonUtils.dip2px(this,8f);
            lineView.setLayoutParams(layoutParams1);

            RelativeLayout.LayoutParams layoutParams2 =(RelativeLayout.LayoutParams)planeRelativeLayout.getLayoutParams();
            layoutParams2.topMargin = CommonUtils.dip2px(this,30f);
            planeRelativeLayout.setLayoutParams(layoutParams2);

            RelativeLayout.LayoutParams layoutParams3 =(RelativeLayout.LayoutParams)analyzeRelativeLayout.getLayoutParams();
            layoutParams3.topMargin = CommonUtils.dip2px(this,30f);
            analyzeRelativeLayout.setLayoutParams(layoutParams3);

            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Example: a saved status bar height of 72 px plus 8dp at density 3 (24 px) gives a 96
            // px top margin.
            lp.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight",50) + CommonUtils.dip2px(this,8f);
            relativeLayout.setLayoutParams(lp);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)labelImageView.getLayoutParams();
        layoutParams.rightMargin = CommonUtils.dip2px(this,5f);
        labelImageView.setLayoutParams(layoutParams);

        // The adapter is attached while still empty; initBusinessLogic and later reloads fill it
        // through setData.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(questionnaireResultRecommendAdapter);

        // Runs last so questionnaireResultModel is already set; the week check parses its
        // evaluation time.
        showWeekDialog();
    }

    /**
     * Registers three callbacks: closing the VIP dialog clears the pending purchase state, item
     * taps open or sell content, and the success dialog's choice is routed to handle.
     */
    @Override
    protected void setListener() {
        // Clearing all three fields here stops a later refresh message from opening an item the
        // user dismissed without buying.
        vipPayDialogFragment.setCloseListener(() -> {
            needCheckJump = false;
            clickType = -1;
            userClickItemId = -1;
        });

        // The adapter passes the tapped view, the content type, the item id and a flag. The flag
        // takes the place of the record's have_func on the offline paths, while online paths
        // re-read have_func from the freshly fetched record.
        questionnaireResultRecommendAdapter.setOnItemClickListener((v,funcType,ref_id,flag) -> {
            // Network state picks the path: online fetches the item before deciding, offline
            // decides from whatever Realm already holds.
            boolean isNetWorkConnected = NetworkUtils.isConnected(this);
            // When isHomeOnClick reports false the tap is dropped before any fetch or navigation.
            if (!CommonUtils.isHomeOnClick()) {
                return;
            }
            // Each handled type pairs a Realm model with its screens: 24 meditation, 25 breathing,
            // 28 attention, 30 heal music. Any other type falls to default and does nothing.
            switch (funcType) {
                case 24: {
                    if (isNetWorkConnected) {
                        // The Realm query runs inside the fetch callback so it reads the record
                        // after getMeditationItem has had a chance to store the fresh copy.
                        CommonUtils.getMeditationItem(ref_id, v1 -> {
                            MeditationModel realmResult = Realm.getDefaultInstance().where(
                                    MeditationModel.class)
                                    .equalTo("func_id", ref_id)
                                    .findFirst();
                            // A non-zero class_hour sends the item to the course screen before any
                            // payment check, so course items never reach the VIP dialog here.
                            if (realmResult.getClass_hour() != 0) {
                                startActivity(new Intent(this, Topic7DaysActivity.class)
                                        .putExtra("meditationId", realmResult.getId()));
                            } else if (realmResult.getNeedcoin() == 1) {
                                // A paid item opens when the member is VIP or the fetched record
                                // reports have_func 1; otherwise the VIP dialog is offered.
                                if ((BaseApplicationLike.getInstance().getMember() != null &&
                                        BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                        realmResult.getHave_func() == 1) {
                                    startActivity(new Intent(this,
                                            SimpleMeditationActivity.class)
                                            .putExtra("meditationId", realmResult.getId()));
                                } else {
                                    // show commits its transaction asynchronously; running pending
                                    // transactions first makes isAdded reflect a show from an
                                    // earlier fast tap, so a double tap does not add the dialog
                                    // twice.
                                    getSupportFragmentManager().executePendingTransactions();
                                    if(!vipPayDialogFragment.isAdded()) {
                                        // Arguments for the VIP dialog are taken from the record.
                                        // refresh_type 80002 is what this meditation path sends;
                                        // other types send their own value.
                                        bundle.putString("url",realmResult.getResurlext());
                                        bundle.putString("title",realmResult.getMusicdesc());
                                        bundle.putString("content",realmResult.getResdesc());
                                        bundle.putBoolean("is_class",false);
                                        bundle.putInt("func_type",realmResult.getFunc_type());
                                        bundle.putInt("func_id",realmResult.getFunc_id());
                                        bundle.putString("favor",realmResult.getPrice());
                                        bundle.putString("origin",realmResult.getPrice_origin());
                                        bundle.putInt("refresh_type", 80002);
                                        vipPayDialogFragment.setArguments(bundle);
                                        vipPayDialogFragment.show(getSupportFragmentManager(),"recommend_vip");
                                        // Records the pending purchase so a later refresh message
                                        // lets checkNeedJump open this meditation once it is
                                        // unlocked.
                                        clickType = 24;
                                        userClickItemId = ref_id;
                                        needCheckJump = true;
                                    }
                                }
                            } else {
                                // Free meditation, needcoin other than 1, opens directly.
                                startActivity(new Intent(this,
                                        SimpleMeditationActivity.class)
                                        .putExtra("meditationId", realmResult.getId()));
                            }
                        });
                    } else {
                        // Offline path: only items already cached in Realm can be opened; nothing
                        // is fetched.
                        MeditationModel realmResult = Realm.getDefaultInstance().where(
                                MeditationModel.class)
                                .equalTo("func_id", ref_id)
                                .findFirst();
                        // When the item was never cached there is nothing to show offline, so a
                        // no-internet toast is shown and the tap ends.
                        if (realmResult == null) {
                            CommonUtils.showToast(XCQuestionnaireResultActivity.this, XCQuestionnaireResultActivity.this.getString(R.string.str_no_internet_tip));
                            return;
                        }
                        if (realmResult.getClass_hour() != 0) {
                            startActivity(new Intent(this, Topic7DaysActivity.class)
                            .putExtra("meditationId", realmResult.getId()));
                        } else {
                            if (realmResult.getNeedcoin() == 1) {
                                // Offline unlock test uses the adapter's flag in place of the
                                // record's have_func.
                                if ((BaseApplicationLike.getInstance().getMember() != null &&
                                        BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                        flag == 1) {
                                    startActivity(new Intent(this,
                                            SimpleMeditationActivity.class)
                                            .putExtra("meditationId", realmResult.getId()));
                                } else {
                                    getSupportFragmentManager().executePendingTransactions();
                                    if(!vipPayDialogFragment.isAdded()) {
                                        bundle.putString("url", realmResult.getResurlext());
                                        bundle.putString("title", realmResult.getMusicdesc());
                                        bundle.putString("content", realmResult.getResdesc());
                                        bundle.putBoolean("is_class", false);
                                        // Unlike the online path, type and id for the dialog come
                                        // from the tap arguments rather than from the record.
                                        bundle.putInt("func_type", funcType);
                                        bundle.putInt("func_id", ref_id);
                                        bundle.putString("favor", realmResult.getPrice());
                                        bundle.putString("origin", realmResult.getPrice_origin());
                                        bundle.putInt("refresh_type", 80002);
                                        vipPayDialogFragment.setArguments(bundle);
                                        vipPayDialogFragment.show(getSupportFragmentManager(),"recommend_vip");
                                        clickType = 24;
                                        userClickItemId = ref_id;
                                        needCheckJump = true;
                                    }
                                }
                            } else {
                                startActivity(new Intent(this,
                                        SimpleMeditationActivity.class)
                                        .putExtra("meditationId", realmResult.getId()));
                            }
                        }
                    }
                }
                break;
                // Breathing items have no course branch: the choice is only paid or free, and
                // paid-and-unlocked opens a different activity from free.
                case 25: {
                    if (isNetWorkConnected) {
                        // As with meditation, the record is read inside the fetch callback so it
                        // reflects the fetched item.
                        CommonUtils.getNewBreatheItem(ref_id, v1 -> {
                            NewDeepBreatheModel realmResult = Realm.getDefaultInstance().where(
                                    NewDeepBreatheModel.class)
                                    .equalTo("func_id", ref_id)
                                    .findFirst();
                            if (realmResult.getNeedcoin() == 1) {
                                if ((BaseApplicationLike.getInstance().getMember() != null &&
                                        BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                        realmResult.getHave_func() == 1) {
                                    // Unlocked paid breathing opens BreatheDeepPremierRunActivity;
                                    // free breathing opens NewBreatheDeepActivity below, both
                                    // keyed by the item id.
                                    startActivity(new Intent(this, BreatheDeepPremierRunActivity.class)
                                    .putExtra("deepBreathe", ref_id));
                                } else {
                                    getSupportFragmentManager().executePendingTransactions();
                                    if(!vipPayDialogFragment.isAdded()) {
                                        // Breathing dialogs also carry a color extra, the only
                                        // type that sends one.
                                        bundle.putString("url", realmResult.getBreath_cover());
                                        bundle.putString("title", realmResult.getMusicdesc());
                                        bundle.putString("content", realmResult.getResdesc());
                                        bundle.putString("color",realmResult.getBreath_color());
                                        bundle.putBoolean("is_class", false);
                                        bundle.putInt("func_type", realmResult.getFunc_type());
                                        bundle.putInt("func_id", realmResult.getFunc_id());
                                        bundle.putString("favor", realmResult.getPrice());
                                        bundle.putString("origin", realmResult.getPrice_origin());
                                        bundle.putInt("refresh_type", 80004);
                                        vipPayDialogFragment.setArguments(bundle);
                                        // Breathing uses the dialog tag "newbreathe_vip" and
                                        // refresh_type 80004.
                                        vipPayDialogFragment.show(getSupportFragmentManager(),"newbreathe_vip");
                                        clickType = 25;
                                        userClickItemId = ref_id;
                                        needCheckJump = true;
                                    }
                                }
                            } else {
                                startActivity(new Intent(this, NewBreatheDeepActivity.class)
                                .putExtra("deepBreathe", ref_id));
                            }
                        });
                    } else {
                        // Offline breathing: same rules as online, with the tap flag standing in
                        // for have_func.
                        NewDeepBreatheModel realmResult = Realm.getDefaultInstance().where(
                                NewDeepBreatheModel.class)
                                .equalTo("func_id", ref_id)
                                .findFirst();
                        if (realmResult == null) {
                            CommonUtils.showToast(XCQuestionnaireResultActivity.this, XCQuestionnaireResultActivity.this.getString(R.string.str_no_internet_tip));
                            return;
                        }
                        if (realmResult.getNeedcoin() == 1) {
                            if ((BaseApplicationLike.getInstance().getMember() != null &&
                                    BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                    flag == 1) {
                                startActivity(new Intent(this, BreatheDeepPremierRunActivity.class)
                                .putExtra("deepBreathe", ref_id));
                            } else {
                                getSupportFragmentManager().executePendingTransactions();
                                if(!vipPayDialogFragment.isAdded()) {
                                    bundle.putString("url", realmResult.getBreath_cover());
                                    bundle.putString("title", realmResult.getMusicdesc());
                                    bundle.putString("content", realmResult.getResdesc());
                                    bundle.putString("color",realmResult.getBreath_color());
                                    bundle.putBoolean("is_class", false);
                                    bundle.putInt("func_type", realmResult.getFunc_type());
                                    bundle.putInt("func_id", realmResult.getFunc_id());
                                    bundle.putString("favor", realmResult.getPrice());
                                    bundle.putString("origin", realmResult.getPrice_origin());
                                    bundle.putInt("refresh_type", 80004);
                                    vipPayDialogFragment.setArguments(bundle);
                                    vipPayDialogFragment.show(getSupportFragmentManager(),"newbreathe_vip");
                                    clickType = 25;
                                    userClickItemId = ref_id;
                                    needCheckJump = true;
                                }
                            }
                        } else {
                            startActivity(new Intent(this, NewBreatheDeepActivity.class)
                            .putExtra("deepBreathe", ref_id));
                        }
                    }
                }
                break;
                // Attention records are looked up by their id field, not func_id, in both paths
                // and in checkNeedJump.
                case 28: {
                    if (isNetWorkConnected) {
                        CommonUtils.getAttentionItem(ref_id, v1 -> {
                            AttentionModel realmResult = Realm.getDefaultInstance().where(
                                    AttentionModel.class)
                                    .equalTo("id", ref_id)
                                    .findFirst();
                            if (realmResult.getNeedcoin() == 1) {
                                if ((BaseApplicationLike.getInstance().getMember() != null &&
                                        BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                        realmResult.getHave_func() == 1) {
                                    startActivity(new Intent(this, AttentionActivity.class)
                                            .putExtra("attentionId", ref_id));
                                } else {
                                    getSupportFragmentManager().executePendingTransactions();
                                    if(!vipPayDialogFragment.isAdded()) {
                                        bundle.putString("url", realmResult.getResurl());
                                        // The dialog title wraps the description in dashes, so
                                        // "Focus" becomes "- Focus -".
                                        bundle.putString("title", String.format("- %s -",realmResult.getMusicdesc()));
                                        bundle.putString("content", realmResult.getResdesc());
                                        bundle.putBoolean("is_class", false);
                                        bundle.putInt("func_type", realmResult.getFunc_type());
                                        bundle.putInt("func_id", realmResult.getFunc_id());
                                        bundle.putString("favor", realmResult.getPrice());
                                        bundle.putString("origin", realmResult.getPrice_origin());
                                        bundle.putInt("refresh_type", 80003);
                                        vipPayDialogFragment.setArguments(bundle);
                                        vipPayDialogFragment.show(getSupportFragmentManager(),"result_recommend_vip");
                                        clickType = 28;
                                        userClickItemId = ref_id;
                                        needCheckJump = true;
                                    }
                                }
                            } else {
                                startActivity(new Intent(this, AttentionActivity.class)
                                        .putExtra("attentionId", ref_id));
                            }
                        });
                    } else {
                        // Offline attention: a missing record gives the no-internet toast;
                        // otherwise the paid check uses the tap flag.
                        AttentionModel realmResult = Realm.getDefaultInstance().where(
                                AttentionModel.class)
                                .equalTo("id", ref_id)
                                .findFirst();
                        if (realmResult == null) {
                            CommonUtils.showToast(XCQuestionnaireResultActivity.this, XCQuestionnaireResultActivity.this.getString(R.string.str_no_internet_tip));
                            return;
                        }
                        if (realmResult.getNeedcoin() == 1) {
                            if ((BaseApplicationLike.getInstance().getMember() != null &&
                                    BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                    flag == 1) {
                                startActivity(new Intent(this, AttentionActivity.class)
                                        .putExtra("attentionId", ref_id));
                            } else {
                                getSupportFragmentManager().executePendingTransactions();
                                if(!vipPayDialogFragment.isAdded()) {
                                    bundle.putString("url", realmResult.getResurl());
                                    bundle.putString("title", String.format("- %s -",realmResult.getMusicdesc()));
                                    bundle.putString("content", realmResult.getResdesc());
                                    bundle.putBoolean("is_class", false);
                                    bundle.putInt("func_type", realmResult.getFunc_type());
                                    bundle.putInt("func_id", realmResult.getFunc_id());
                                    bundle.putString("favor", realmResult.getPrice());
                                    bundle.putString("origin", realmResult.getPrice_origin());
                                    bundle.putInt("refresh_type", 80003);
                                    vipPayDialogFragment.setArguments(bundle);
                                    vipPayDialogFragment.show(getSupportFragmentManager(),"result_recommend_vip");
                                    clickType = 28;
                                    userClickItemId = ref_id;
                                    needCheckJump = true;
                                }
                            }
                        } else {
                            startActivity(new Intent(this, AttentionActivity.class)
                            .putExtra("attentionId", ref_id));
                        }
                    }
                }
                break;
                // Heal music records are matched on heal_id and use the heal_-prefixed fields
                // throughout.
                case 30: {
                    if (isNetWorkConnected) {
                        CommonUtils.getHealMusicItem(ref_id, v1 -> {
                            HealMusic realmResult = Realm.getDefaultInstance().where(
                                    HealMusic.class)
                                    .equalTo("heal_id", ref_id)
                                    .findFirst();
                            // Opens when the item is owned and paid, when the member is VIP, or
                            // when it is free. Example: needcoin 1, have_func 0, not VIP gives
                            // false, false, false, so the VIP dialog is shown; needcoin 0 opens
                            // regardless of membership.
                            if ((realmResult.getHave_func() == 1 &&
                                    realmResult.getHeal_needcoin() == 1) ||
                                    (BaseApplicationLike.getInstance().getMember() != null &&
                                            BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                    realmResult.getHeal_needcoin() == 0) {
                                // HOME true is sent with every heal music launch from this screen.
                                startActivity(new Intent(this, TreatMusicActivity.class)
                                        .putExtra("HEAL_ID", ref_id)
                                        .putExtra("HOME", true));
                            } else {
                                getSupportFragmentManager().executePendingTransactions();
                                if(!vipPayDialogFragment.isAdded()) {
                                    bundle.putString("url", realmResult.getHeal_img());
                                    bundle.putString("title", realmResult.getHeal_title());
                                    bundle.putString("content", realmResult.getHeal_desc());
                                    bundle.putBoolean("is_class", false);
                                    bundle.putInt("func_type", realmResult.getHeal_func_type());
                                    bundle.putInt("func_id", realmResult.getHeal_id());
                                    bundle.putString("favor", realmResult.getHeal_price());
                                    bundle.putString("origin", realmResult.getHeal_price_origin());
                                    // Heal music sends refresh_type 80001 under the
                                    // "recommend_vip" tag, the same tag the meditation path uses.
                                    bundle.putInt("refresh_type", 80001);
                                    vipPayDialogFragment.setArguments(bundle);
                                    vipPayDialogFragment.show(getSupportFragmentManager(),"recommend_vip");
                                    clickType = 30;
                                    userClickItemId = ref_id;
                                    needCheckJump = true;
                                }
                            }
                        });
                    } else {
                        HealMusic realmResult = Realm.getDefaultInstance().where(
                                HealMusic.class)
                                .equalTo("heal_id", ref_id)
                                .findFirst();
                        if (realmResult == null) {
                            CommonUtils.showToast(XCQuestionnaireResultActivity.this, XCQuestionnaireResultActivity.this.getString(R.string.str_no_internet_tip));
                            return;
                        }
                        // Offline heal music splits on needcoin first: paid items need VIP or the
                        // tap flag, and free ones open directly.
                        if (realmResult.getHeal_needcoin() == 1) {
                            if ((BaseApplicationLike.getInstance().getMember() != null &&
                                    BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                                    flag == 1) {
                                startActivity(new Intent(this, TreatMusicActivity.class)
                                        .putExtra("HEAL_ID", ref_id)
                                        .putExtra("HOME", true));
                            } else {
                                getSupportFragmentManager().executePendingTransactions();
                                if(!vipPayDialogFragment.isAdded()) {
                                    bundle.putString("url", realmResult.getHeal_img());
                                    bundle.putString("title", realmResult.getHeal_title());
                                    bundle.putString("content", realmResult.getHeal_desc());
                                    bundle.putBoolean("is_class", false);
                                    bundle.putInt("func_type", realmResult.getHeal_func_type());
                                    bundle.putInt("func_id", realmResult.getHeal_id());
                                    bundle.putString("favor", realmResult.getHeal_price());
                                    bundle.putString("origin", realmResult.getHeal_price_origin());
                                    bundle.putInt("refresh_type", 80001);
                                    vipPayDialogFragment.setArguments(bundle);
                                    vipPayDialogFragment.show(getSupportFragmentManager(),"recommend_vip");
                                    clickType = 30;
                                    userClickItemId = ref_id;
                                    needCheckJump = true;
                                }
                            }
                        } else {
                            startActivity(new Intent(this, TreatMusicActivity.class)
                                    .putExtra("HEAL_ID", ref_id)
                                    .putExtra("HOME", true));
                        }
                    }
                }
                break;
                // Unknown content types are ignored without feedback.
                default: {
                    break;
                }
            }
        });

        // The dialog reports a position; SELECT_RETRY and JUMP_TO_RECORD are forwarded to the
        // inherited handle helper with their message codes and 500, and other positions are
        // ignored.
        questionnaireSuccessDialogFragment.setSelectPositionListener(position -> {
            switch (position) {
                case SELECT_RETRY:
                    handle(QUESTION_TYPE_RETRY,500);
                    break;
                case JUMP_TO_RECORD:
                    handle(QUESTION_TYPE_JUMP_RECORD,500);
                    break;
                default:break;
            }
        });
    }

    /**
     * Requires questionnaireResultModel from initView. It fills the header texts, the
     * recommendation list and the connector height, then starts the plane animation.
     */
    @Override
    protected void initBusinessLogic() {
        // The theme color is applied to the background and as a tint on the result image.
        topBgView.setBackgroundColor(selectColor);
        resultTextImageView.setColorFilter(selectColor);
        titleTextView.setText("深度推荐");
        titleResultTextView.setText(questionnaireResultModel.getResult_title());
        suggestTextView.setText(CommonUtils.ToDBC(questionnaireResultModel.getResult_recommend_desc()));
        introTextView.setText(CommonUtils.ToDBC(questionnaireResultModel.getResult_desc()));
        recoveryTextView.setText(questionnaireResultModel.getResult_recommend_title());

        // Clear before addAll so the list holds only the current result's items.
        timeLines.clear();
        timeLines.addAll(questionnaireResultModel.getResult_recommend_func_list());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) circlePointDashLine.getLayoutParams();
        // The line spans n−1 rows of 80dp. Example: three items at density 3 give 240 px × 2 = 480
        // px.
        layoutParams.height = CommonUtils.dip2px(this,80f) * (timeLines.size() - 1);
        circlePointDashLine.setLayoutParams(layoutParams);

        // The adapter receives the same list object that later reloads refill.
        questionnaireResultRecommendAdapter.setData(timeLines);

        // The label prefix is followed by the evaluation time exactly as stored in the model.
        timeTextView.setText("测评时间：" + questionnaireResultModel.getEvaluation_time());
        labelImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(),R.mipmap.result_retest_icon));
        // Started here, after the texts are set, so the plane fades in together with the filled
        // content.
        startAnimForPlane();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here ends the bus subscription started in initView, so refresh strings
        // stop reaching a destroyed activity.
        MainThreadBus.getInstance().unregister(this);
    }

    /**
     * Fades the plane in from transparent while sliding it from 60 px left and 20 px below into
     * place; both parts run for 1200 ms in the shared animationSet.
     */
    private void startAnimForPlane(){
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,1.0f);
        alphaAnimation.setDuration(1200);

        animationSet.addAnimation(alphaAnimation);

        TranslateAnimation translateAnimation = new TranslateAnimation(-60.0f,0.0f,20.0f,0.0f);
        translateAnimation.setDuration(1200);
        animationSet.addAnimation(translateAnimation);

        topPlaneImageView.startAnimation(animationSet);
    }

    /**
     * Retest gate. If less than a week has passed since the evaluation time it asks through the
     * questionnaire dialog; otherwise it opens the test screen and closes this one.
     */
    public void showDialog(){
        long now = System.currentTimeMillis();
        long compareTime = 0L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        try {
            // If the stored time does not match "yyyy.MM.dd HH:mm", compareTime stays 0, the
            // difference equals the current epoch milliseconds, and the test screen opens
            // directly.
            compareTime = format.parse(questionnaireResultModel.getEvaluation_time()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A week is 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms. Example: an evaluation three days
        // ago gives 259,200,000 ms, below the limit, so the dialog is shown.
        if(now - compareTime < 7 * 24 * 60 * 60 * 1000) {
            bundle.putString("CONTENT", "距上次测试(" + questionnaireResultModel.getEvaluation_time() + ")未满一周，请问你的状态是否有明显变化？");
            bundle.putString("DISMISSTEXT", "查看上次方案");
            bundle.putString("RETRYTEXT", "是，我要重测");

            questionnaireSuccessDialogFragment.setArguments(bundle);
            // Flushing pending transactions makes the isAdded and tag checks below see a dialog
            // shown moments earlier.
            getSupportFragmentManager().executePendingTransactions();
            // Skips showing while the activity is paused, when committing a fragment transaction
            // can fail once state has been saved, and when a dialog with this tag is already
            // present.
            if(!questionnaireSuccessDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("questionnaire") == null && !isPauseView) {
                questionnaireSuccessDialogFragment.show(getSupportFragmentManager(),"questionnaire");
            }
        } else {
            // A week or more has passed: the test opens for this questionnaire id and this screen
            // finishes.
            startActivity(new Intent(this, XCQuestionnaireTestActivity.class)
            .putExtra("xcquestionnaire_id", id)
            .putExtra("CHECK", false));
            finish();
        }
    }

    /**
     * One-time reminder. It acts only while the isNeedQuestionnaireTip preference is true, and
     * only when a week or more has passed since the evaluation.
     */
    public void showWeekDialog(){
        if(BaseApplicationLike.getInstance().appPreferences.getBoolean("isNeedQuestionnaireTip", false)) {
            long now = System.currentTimeMillis();
            long compareTime = 0L;
            SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            try {
                // A parse failure leaves compareTime at 0, which always counts as more than a week
                // here.
                compareTime = format.parse(questionnaireResultModel.getEvaluation_time()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The opposite test to showDialog: a difference of exactly 604,800,000 ms already
            // qualifies.
            if (now - compareTime >= 7 * 24 * 60 * 60 * 1000) {
                // The preference is cleared before the dialog is shown, so the reminder is
                // consumed even when the pause guard below keeps the dialog from appearing.
                BaseApplicationLike.getInstance().saveSharePreference("isNeedQuestionnaireTip", false);
                bundle.putString("CONTENT", "距上次测试(" + questionnaireResultModel.getEvaluation_time() + ")已超过一周，测测你的状态是否有变化吧~");
                bundle.putString("DISMISSTEXT", "查看上次方案");
                bundle.putString("RETRYTEXT", "重新测评");

                questionnaireSuccessDialogFragment.setArguments(bundle);
                getSupportFragmentManager().executePendingTransactions();
                if (!questionnaireSuccessDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("questionnaire") == null && !isPauseView) {
                    questionnaireSuccessDialogFragment.show(getSupportFragmentManager(), "questionnaire");
                }
            }
        }
    }

    /**
     * Otto subscriber for strings on MainThreadBus. Any of five refresh strings reloads the
     * result, which in turn may finish a pending purchase through checkNeedJump.
     */
    @Subscribe
    public void getOttobusMsg(String msg){
        // A finishing activity ignores messages so no reload starts for a screen that is going
        // away.
        if(isFinishing()){
            return;
        } else {
            // Each of these strings triggers the same reload; other strings are ignored.
            if (msg.equals("refresh_recommend") || msg.equals("refresh_meditation")
            || msg.equals("NEWBREATHE_REFRESH") || msg.equals("ATTENTION_REFRESH")
                    || msg.equals("REFRESHALL")) {
                getQuestionnaireItem(id);
            }
        }
    }

    /**
     * Fetches this questionnaire's result with a GET carrying the evaluation id. On success it
     * replaces the list data and re-checks any pending purchase; the header texts and the
     * connector height keep the values from initBusinessLogic.
     */
    private void getQuestionnaireItem(int id) {
        String urlStr = ServerConfig.getReleaseServer() + "evaluation/result/find";
        Map<String,String> params = new HashMap<>();
        params.put("evaluation", String.valueOf(id));
        // The anonymous subscriber calls through to AuthCheckSubscriber in each callback before
        // adding its own handling.
        HttpUtils.getByMap(this,urlStr, params, null, new AuthCheckSubscriber(this){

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
                // Responses whose status is not 1 leave the current result and list untouched.
                if(jsonResult.getStatus() != 1){
                    return;
                }
                // The data object is turned back into a string and parsed into the model so it
                // goes through the same QuestionnaireResult mapping as the intent extra.
                finalResult = jsonResult.getData().toString();
                questionnaireResultModel = JSON.parseObject(finalResult, QuestionnaireResult.class);

                timeLines.clear();
                timeLines.addAll(questionnaireResultModel.getResult_recommend_func_list());
                questionnaireResultRecommendAdapter.setData(timeLines);
                // Runs after the list is refreshed so an item bought in the VIP dialog can open
                // right away.
                checkNeedJump();
            }
        });
    }

    /**
     * Opens the item behind a pending VIP dialog once it is unlocked. It needs needCheckJump true
     * and a recorded id, then switches on clickType. On success it dismisses the dialog, opens the
     * item with SHOWTIP true and clears the pending state; otherwise the state stays for the next
     * refresh.
     */
    private void checkNeedJump() {
        if(needCheckJump && userClickItemId != -1) {
            switch (clickType) {
                case 24: {
                    // Ownership for meditation is read from the cached TimeLine entry matching
                    // both id and type 24, not from the meditation record.
                    TimeLine timeLine = Realm.getDefaultInstance()
                            .where(TimeLine.class)
                            .equalTo("func_id", userClickItemId)
                            .equalTo("func_type", 24)
                            .findFirst();

                    MeditationModel realmResult = Realm.getDefaultInstance()
                            .where(MeditationModel.class)
                            .equalTo("func_id", userClickItemId)
                            .findFirst();

                    // Jumps only for paid items, needcoin 1, that are now unlocked by VIP
                    // membership or by the TimeLine's have_func.
                    if(realmResult.getNeedcoin() == 1 && ((BaseApplicationLike.getInstance().getMember() != null &&
                            BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                            timeLine.getHave_func() == 1)) {
                        // The dialog is dismissed before the player opens so it is not left over
                        // this screen on return.
                        vipPayDialogFragment.dismiss();
                        startActivity(new Intent(this, SimpleMeditationActivity.class)
                        .putExtra("meditationId", realmResult.getId())
                        .putExtra("SHOWTIP", true));
                        // Resetting all three fields keeps the next refresh message from opening
                        // the same item again.
                        needCheckJump = false;
                        userClickItemId = -1;
                        clickType = -1;
                    }
                }
                break;
                case 25: {
                    // Breathing ownership likewise comes from the TimeLine entry with type 25.
                    TimeLine timeLine = Realm.getDefaultInstance()
                            .where(TimeLine.class)
                            .equalTo("func_id", userClickItemId)
                            .equalTo("func_type", 25)
                            .findFirst();

                    NewDeepBreatheModel realmResult = Realm.getDefaultInstance()
                            .where(NewDeepBreatheModel.class)
                            .equalTo("func_id", userClickItemId)
                            .findFirst();

                    if(realmResult.getNeedcoin() == 1 && ((BaseApplicationLike.getInstance().getMember() != null &&
                            BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                            timeLine.getHave_func() == 1)) {
                        vipPayDialogFragment.dismiss();
                        // After a purchase, breathing opens BreatheDeepPremierRunActivity with
                        // SHOWTIP true.
                        startActivity(new Intent(this, BreatheDeepPremierRunActivity.class)
                        .putExtra("deepBreathe", userClickItemId)
                        .putExtra("SHOWTIP",true));
                        needCheckJump = false;
                        userClickItemId = -1;
                        clickType = -1;
                    }
                }
                break;
                case 28: {
                    // Attention is the one type whose ownership is read from its own record's
                    // have_func instead of a TimeLine entry.
                    AttentionModel realmResult = Realm.getDefaultInstance()
                            .where(AttentionModel.class)
                            .equalTo("id", userClickItemId)
                            .findFirst();
                    if(realmResult.getNeedcoin() == 1 && ((BaseApplicationLike.getInstance().getMember() != null &&
                            BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                            realmResult.getHave_func() == 1)) {
                        vipPayDialogFragment.dismiss();
                        startActivity(new Intent(this, AttentionActivity.class)
                        .putExtra("attentionId", userClickItemId)
                        .putExtra("SHOWTIP",true));
                        needCheckJump = false;
                        userClickItemId = -1;
                        clickType = -1;
                    }
                }
                break;
                case 30: {
                    // Heal music ownership comes from the TimeLine entry with type 30, and the
                    // paid test uses heal_needcoin.
                    TimeLine timeLine = Realm.getDefaultInstance()
                            .where(TimeLine.class)
                            .equalTo("func_id", userClickItemId)
                            .equalTo("func_type", 30)
                            .findFirst();

                    HealMusic realmResult = Realm.getDefaultInstance()
                            .where(HealMusic.class)
                            .equalTo("heal_id", userClickItemId)
                            .findFirst();

                    if(realmResult.getHeal_needcoin() == 1 && ((BaseApplicationLike.getInstance().getMember() != null &&
                            BaseApplicationLike.getInstance().getMember().getIs_vip() == 1) ||
                            timeLine.getHave_func() == 1)) {
                        vipPayDialogFragment.dismiss();
                        startActivity(new Intent(this, TreatMusicActivity.class)
                        .putExtra("HEAL_ID", userClickItemId)
                        .putExtra("HOME", true)
                        .putExtra("SHOWTIP", true));
                        needCheckJump = false;
                        userClickItemId = -1;
                        clickType = -1;
                    }
                }
                break;
                default:break;
            }
        }
    }

    /**
     * Opens the test for this questionnaire with CHECK false and finishes this screen; reached
     * from handler on the retry code.
     */
    public void jump2Test(){
        startActivity(new Intent(this, XCQuestionnaireTestActivity.class)
        .putExtra("xcquestionnaire_id", id)
        .putExtra("CHECK", false));
        finish();
    }

    /**
     * True between onPause and onResume; the dialog-showing methods check it before calling show.
     */
    private boolean isPauseView = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Set after super.onPause so later dialog requests are skipped until the screen resumes.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on resume, so a later retest or week check can show its dialog again.
        isPauseView = false;
    }
}
