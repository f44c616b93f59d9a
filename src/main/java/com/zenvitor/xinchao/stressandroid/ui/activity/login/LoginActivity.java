/*
 * Drives a login screen that offers three routes: a phone number with an SMS code, social sign-in
 * through UMShareAPI, or a device channel account through ChannelLoginer, each gated on the
 * privacy checkbox. Every route fills the shared mapRequest and funnels into login(), which posts
 * it to the server, stores the returned Member, records the last login type and ends through the
 * FINISH_ACTIVITY handler message. Asynchronous results from SMSSDK, the HTTP subscribers and the
 * tip animations come back as integer codes passed to handle() and dispatched in handler(). The
 * Otto bus is registered in onCreate and released in onDestroy, and setListener relies on the
 * channel loginer that initView creates.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcpaysdklibrary.callback.LoginCallback;
import com.zenvitor.xcuilibrary.view.bubble.BubbleView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xcuilibrary.view.waveview.WaveModel;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xinchao.channellibrary.sdk.ChannelLoginer;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.CleanWebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.PhoneLoginDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LoginActivity extends BaseHandlerFragmentActivity {
    /**
     * Values persisted under the "last_login_type" preference; checkLastLoginType reads them back
     * to mark the route used last time. They are never sent through handler(), so they only need
     * to differ from one another.
     */
    public static final int LAST_LOGIN_TYPE_NONE = 7000;
    public static final int LAST_LOGIN_TYPE_DOMESTIC_PHONE = 7001;
    public static final int LAST_LOGIN_TYPE_FOREIGN_PHONE = 7002;
    public static final int LAST_LOGIN_TYPE_QQ = 7003;
    public static final int LAST_LOGIN_TYPE_WX = 7004;
    public static final int LAST_LOGIN_TYPE_WB = 7005;
    public static final int LAST_LOGIN_TYPE_FB = 7006;
    public static final int LAST_LOGIN_TYPE_THIRD = 7007;
    /**
     * Handler codes for the outcome of a code request, posted by both the SMSSDK event handler and
     * the server-side send route so that one handler() branch serves both.
     */
    private static final int MSG_GET_VERIFICATION_CODE = 400;//获取到了验证码
    private static final int MSG_GET_VERIFICATION_CODE_FAIL = 459;//获取验证码失败

    /**
     * HIDE_TIP and RESET_TIP_LAYOUT share the handler() switch with the other message codes, so
     * their values must stay distinct from 400, 459 and 557 to 560.
     */
    private static final int HIDE_TIP = 7008;
    private static final int RESET_TIP_LAYOUT = 7009;

    /**
     * FINISH_ACTIVITY is queued with a 300 delay after a successful login; CAN_OPER is queued 2000
     * after every onResume; JUMP_LOGIN carries the channel login into login().
     */
    private static final int FINISH_ACTIVITY = 557;
    private static final int CAN_OPER = 558;
    private static final int JUMP_LOGIN = 559;
    private static final int LOGIN_ERROR = 560;
    /**
     * The resend countdown runs for 60000 ms and ticks every 1000 ms, which TimeCount shows as
     * whole seconds.
     */
    private static final int COUNT_DOWN_INTERVAL = 1000;
    private static final int MILLIS_IN_FUTURE = 60000;
    /**
     * Sent as the "mode" field: MODE_PHONE_CODE for phone plus code, MODE_WECHAT for every social
     * and channel login, not only the WEIXIN one. APPID is added to every request map.
     */
    private static final String MODE_PHONE_CODE = "4";
    private static final String MODE_WECHAT = "2";
    private static final String APPID = "3";

    /**
     * Which channel SDK handled the channel login, chosen by testing class presence; TYPE_COMMOND
     * means none. login() reads it after the server replies, so it must be set before login() is
     * called.
     */
    private static final int TYPE_COMMOND = 200000;
    private static final int TYPE_HUAWEI = 200001;
    private static final int TYPE_OPPO = 200002;
    private static final int TYPE_VIVO = 200003;
    private static final int TYPE_MEIZU = 200004;
    private static final int TYPE_XIAOMI = 200005;

    /**
     * Views injected by ButterKnife from activity_login, which onCreate sets as the content view.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_phone)
    ContentWithSpaceEditText etPhone;
    @BindView(R.id.et_login_verification)
    EditText etVerification;
    @BindView(R.id.tv_login_verification)
    TextView tvVerfication;
    @BindView(R.id.ll_pri)
    LinearLayout privateLinearLayout;
    @BindView(R.id.btn_third)
    RelativeLayout thirdRelativeLayout;
    @BindView(R.id.iv_third_icon)
    UIImageView thirdIconImageView;
    @BindView(R.id.tv_third_name)
    TextView thirdNameTextView;
    @BindView(R.id.waves)
    WavesViewBySinCos wavesViewBySinCos;
    @BindView(R.id.img_logo)
    UIImageView imgLogo;
    @BindView(R.id.ll_third_text)
    LinearLayout thirdTextLinearLayout;
    @BindView(R.id.rl_type_wx)
    RelativeLayout wxTypeRelativeLayout;
    @BindView(R.id.rl_type_qq)
    RelativeLayout qqTypeRelativeLayout;
    @BindView(R.id.rl_type_wb)
    RelativeLayout wbTypeRelativeLayout;
    @BindView(R.id.rl_type_third)
    RelativeLayout thirdTypeRelativeLayout;
    @BindView(R.id.rl_tip)
    RelativeLayout loginTipRelativeLayout;
    @BindView(R.id.bbv)
    BubbleView bubbleView;
    @BindView(R.id.scb)
    SmoothCheckBox smoothCheckBox;

    /**
     * Registered with SMSSDK in initSMSHandler and unregistered in onDestroy.
     */
    private EventHandler eventHandler;
    /**
     * Created anew on each successful code send; onDestroy cancels it and clears the field.
     */
    private TimeCount timeCount;
    /**
     * Fixed at 86 in this class. Only this value switches on the mainland number check and allows
     * the server send route.
     */
    private int countryCode = 86;
    /**
     * Decides which last-login type login() persists after success; set to
     * LAST_LOGIN_TYPE_DOMESTIC_PHONE, LAST_LOGIN_TYPE_THIRD or, for social logins,
     * LAST_LOGIN_TYPE_NONE or LAST_LOGIN_TYPE_FB.
     */
    private int loginType;
    /**
     * Stays false until CAN_OPER arrives 2000 after onResume, and is cleared again when the
     * international screen opens. While it is false, SMSSDK failures are not reported.
     */
    private boolean canOper = false;
    private UMAuthListener umAuthListener;
    private SHARE_MEDIA share_media;
    private UMShareAPI umShareAPI;
    /**
     * Set by hasThird() in initView; when false, setListener attaches no channel login callback.
     */
    private boolean hasThird = false;
    /**
     * True between onPause and onResume; login() will not show the bind-phone dialog while it is
     * set.
     */
    private boolean isPauseView = false;
    private PhoneLoginDialogFragment phoneLoginDialogFragment;
    /**
     * Mirrors the checkbox state. Every login entry point checks it first and shows the privacy
     * tip instead when it is false.
     */
    private boolean isAgreePrivacy = false;
    /**
     * Starts false so code requests go through SMSSDK. It becomes true once an SMSSDK failure is
     * reported or a countdown ends, after which +86 requests use the server route.
     */
    private boolean useAliDayu = false;
    /**
     * Request body shared by all login routes. Each route clears it before refilling it, and
     * login() reads it again after the reply to copy imgurl, so nothing may clear it while a
     * request is in flight.
     */
    private Map<String, String> mapRequest = new HashMap<>();
    private String phone, verification;
    private AlphaAnimation inAlphaAnimation, outAlphaAnimation;
    /**
     * Created in hasThird(), which always runs from initView, so onActivityResult and thirdLogin
     * find it set.
     */
    private ChannelLoginer xcLoginImp;
    private int third_type;



    /**
     * Starts the channel account login; its result arrives in the LoginCallback set in
     * setListener.
     */
    @OnClick(R.id.btn_third)
    void thirdLogin() {
        if (isAgreePrivacy) {
            xcLoginImp.login(this);
        } else if (loginTipRelativeLayout.getVisibility() != View.VISIBLE) {
            // The visibility check keeps a tap from restarting the fade-in while the tip is
            // already showing or fading.
            loginTipRelativeLayout.startAnimation(inAlphaAnimation);
        }
    }

    /**
     * Dispatches the codes queued through handle(), whether posted at once or with a delay, from
     * the SDK callbacks, subscribers, animations and lifecycle methods.
     */
    @Override
    protected void handler(int msg) {
        switch (msg) {
            case FINISH_ACTIVITY:
                // Tells bus subscribers to reload, then closes with the same slide-down exit used
                // by the back paths. setResult(200) replaces any RESULT_OK set earlier in login().
                MainThreadBus.getInstance().post("REFRESHALL");
                setResult(200);
                finish();
                overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.login_slide_down_out);
                break;
            case CAN_OPER:
                canOper = true;
                break;
            case JUMP_LOGIN:
                // The channel callback only fills mapRequest, so the loading dialog and the
                // request start here.
                showLoadingDialog();
                login();
                break;
            case LOGIN_ERROR:
                CommonUtils.showToast(this, "登录失败");
                break;
            // Restores the code button to black and clickable so the user can ask again.
            case MSG_GET_VERIFICATION_CODE_FAIL:
                dismissLoadingDialog();
                CommonUtils.showToast(this, "发送失败");
                tvVerfication.setTextColor(Color.parseColor("#000000"));
                tvVerfication.setClickable(true);
                tvVerfication.setEnabled(true);
                break;
            case MSG_GET_VERIFICATION_CODE:
                dismissLoadingDialog();
                CommonUtils.showToast(this, "发送成功");
                // The button stays disabled until TimeCount.onFinish re-enables it 60000 ms later.
                timeCount = new TimeCount(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
                timeCount.start();
                tvVerfication.setClickable(false);
                tvVerfication.setEnabled(false);
                tvVerfication.setTextColor(Color.parseColor("#FF979797"));
                break;
            case HIDE_TIP:
                loginTipRelativeLayout.startAnimation(outAlphaAnimation);
                break;
            case RESET_TIP_LAYOUT:
                // Aligns the tip 12 dp right of the privacy row's left edge. Run 100 after
                // onResume so the row has been laid out; before layout getLeft() returns 0.
                int lastRight = privateLinearLayout.getLeft() + CommonUtils.dip2px(this, 12);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loginTipRelativeLayout.getLayoutParams();
                params.leftMargin = lastRight;
                loginTipRelativeLayout.setLayoutParams(params);
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // Fade-in of the privacy tip over 500 ms. The tip becomes visible as the fade starts, and
        // its end queues HIDE_TIP with a 3000 delay, so each prompt fades in, stays, then fades
        // out.
        inAlphaAnimation = new AlphaAnimation(0f, 1f);
        inAlphaAnimation.setDuration(500);
        inAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                loginTipRelativeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                handle(HIDE_TIP, 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Fade-out over 500 ms, after which the tip is INVISIBLE again and may be shown by the
        // next blocked tap.
        outAlphaAnimation = new AlphaAnimation(1f, 0f);
        outAlphaAnimation.setDuration(500);
        outAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loginTipRelativeLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Created once and reused, so login() checks isAdded() before showing it again.
        phoneLoginDialogFragment = new PhoneLoginDialogFragment();
        umShareAPI = UMShareAPI.get(this);
        // In immersive mode the title bar is pushed below the status bar using the stored
        // "statusBarHeight", defaulting to 50 px when none was saved.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout rlTitleBg = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            rlTitleBg.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#73AEF2"));
        }
        // On tall screens the title bar gets the status bar height plus 8 dp and replaces the
        // params set above; for example 60 + 24 = 84 px at 3x density.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout rlTitleBg = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            rlTitleBg.setLayoutParams(layoutParams);
        }
        etPhone.setRes(R.mipmap.close);
        // Must run before setListener, which uses both hasThird and the xcLoginImp created here.
        hasThird = hasThird();
        // Three layered sine waves with differing alpha, phase and speed; the bottom wave keeps
        // its default phase and fills only 0.4 of the height.
        WaveModel topWave = new WaveModel();
        topWave.setWaveColor(Color.parseColor("#9973AEF2"));
        topWave.setWavePhase(350);
        topWave.setWaveAmplitude(CommonUtils.dip2px(this, 8));
        topWave.setWaveSpeed(0.1f);
        topWave.setHeightRate(1.0f);
        wavesViewBySinCos.addWaveModel(topWave);
        WaveModel middleWave = new WaveModel();
        middleWave.setWaveColor(Color.parseColor("#8873AEF2"));
        middleWave.setWavePhase(200);
        middleWave.setWaveAmplitude(CommonUtils.dip2px(this, 7));
        middleWave.setWaveSpeed(0.18f);
        middleWave.setHeightRate(1.0f);
        wavesViewBySinCos.addWaveModel(middleWave);
        WaveModel bottomWave = new WaveModel();
        bottomWave.setWaveColor(Color.parseColor("#73AEF2"));
        bottomWave.setWaveAmplitude(CommonUtils.dip2px(this, 8));
        bottomWave.setWaveSpeed(0.14f);
        bottomWave.setHeightRate(0.4f);
        wavesViewBySinCos.addWaveModel(bottomWave);
        startWave();
        checkLastLoginType();
        initImageView();
        // Starts each screen with no channel type; the channel callback and verificationLogin set
        // it again before calling login().
        third_type = TYPE_COMMOND;
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {
        // The box itself ignores taps; the surrounding rl_cb row toggles it with animation and
        // keeps isAgreePrivacy in step.
        smoothCheckBox.setFocusable(false);
        smoothCheckBox.setOnClickListener(null);
        findViewById(R.id.rl_cb).setOnClickListener(view -> {
            if (smoothCheckBox.isChecked()) {
                smoothCheckBox.setChecked(false, true);
                isAgreePrivacy = false;
            } else {
                smoothCheckBox.setChecked(true, true);
                isAgreePrivacy = true;
            }
        });

        // The bind-phone dialog reports back here. Finishing is deferred to this point when
        // login() showed the dialog instead of finishing.
        phoneLoginDialogFragment.setLoginStatusListener(status -> {
            BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
            handle(FINISH_ACTIVITY, 300);
        });
        if (hasThird) {
            // Registered only when a supported channel SDK was detected in hasThird().
            xcLoginImp.setXcLoginListener(new LoginCallback(){
                @Override
                public void loginSuccess(Map<String, String> map) {
                    mapRequest.clear();
                    // Probes the same classes as hasThird(), but in a different order. Only the
                    // TYPE_HUAWEI and TYPE_XIAOMI branches copy account fields; the other branches
                    // only set third_type.
                    if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")){
                        third_type = TYPE_HUAWEI;
                        mapRequest.put("hw_name", map.get("hw_name"));
                        mapRequest.put("hw", map.get("hw"));
                        mapRequest.put("vendor_name", map.get("vendor_name"));
                        mapRequest.put("imgurl", map.get("imgurl"));
                    }else if (CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")){
                        third_type = TYPE_XIAOMI;
                        mapRequest.put("mi", map.get("uid"));
                        mapRequest.put("mi_name", map.get("nikename"));
                        mapRequest.put("imgurl", map.get("headimg"));
                    }else if(CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")){
                        third_type = TYPE_VIVO;
                    }else if(CommonUtils.isClassExists("com.zenvitor.oppopay.OppoPayer")){
                        third_type = TYPE_OPPO;
                    }else if(CommonUtils.isClassExists("com.meizu.mstore.sdk.MzAppCenterPlatform")){
                        third_type = TYPE_MEIZU;
                    }
                    // Set after the branch-specific fields, so every channel request carries appid
                    // and mode even when no branch matched.
                    mapRequest.put("appid",APPID);
                    mapRequest.put("mode", MODE_WECHAT);
                    loginType = LAST_LOGIN_TYPE_THIRD;
                    handle(JUMP_LOGIN);
                }

                @Override
                public void loginError() {
                    handle(LOGIN_ERROR);
                }
            });
        }
    }

    /**
     * Releases what this screen registered: the bus, the SMS handler, the countdown, the
     * animations and the per-platform UMShareAPI handlers.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
        SMSSDK.unregisterEventHandler(eventHandler);
        if (timeCount != null) {
            timeCount.cancel();
        }
        bubbleView.stopViewAnim();
        timeCount = null;
        stopWave();
        if (inAlphaAnimation != null) {
            inAlphaAnimation.cancel();
        }
        if (outAlphaAnimation != null) {
            outAlphaAnimation.cancel();
        }
        if (umShareAPI != null) {
            if(umShareAPI.getHandler(SHARE_MEDIA.WEIXIN) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.WEIXIN).release();
            }
            if(umShareAPI.getHandler(SHARE_MEDIA.SINA) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.SINA).release();
            }
            if(umShareAPI.getHandler(SHARE_MEDIA.QQ) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.QQ).release();
            }
            if(umShareAPI.getHandler(SHARE_MEDIA.FACEBOOK) != null) {
                umShareAPI.getHandler(SHARE_MEDIA.FACEBOOK).release();
            }
            if (umAuthListener !=null){
                umAuthListener =null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, which stops the bubble and pauses the waves.
        bubbleView.startViewAnim();
        wavesViewBySinCos.resumeAnimation();
        isPauseView = false;
        // Both are delayed: the tip needs a finished layout, and SMS failures stay unreported for
        // the first 2000 after every resume.
        handle(RESET_TIP_LAYOUT, 100);
        handle(CAN_OPER, 2000);
    }

    @OnClick(R.id.img_back)
    void onClickBack() {
        finish();
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.login_slide_down_out);
    }

    @OnClick(R.id.rl_type_qq)
    void onClickQQ() {
        doQuickLogin(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.rl_type_wb)
    void onClickWeibo() {
        doQuickLogin(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.rl_type_wx)
    void onClickWechat() {
        doQuickLogin(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.rl_type_fb)
    void onClickFacebook() {
        doQuickLogin(SHARE_MEDIA.FACEBOOK);
    }

    /**
     * Validates the number, disables the button and requests a code. The outcome arrives later as
     * MSG_GET_VERIFICATION_CODE or MSG_GET_VERIFICATION_CODE_FAIL through one of two routes.
     */
    @OnClick(R.id.tv_login_verification)
    void getVerification() {
        HashMap<String, Object> map = new HashMap<>();
        // Analytics event with a placeholder attribute, logged before validation so every tap is
        // counted.
        map.put("emptyValue", "1");
        MobclickAgent.onEventObject(LoginActivity.this, "LoginGetCode", map);
        if (countryCode <= 0) {
            CommonUtils.showToast(this, "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(Objects.requireNonNull(etPhone.getText()).toString())) {
            CommonUtils.showToast(this, "请输入手机号码");
            return;
        }
        // Only +86 numbers are checked by CommonUtils.isMobileNO; any other code passes straight
        // to sending.
        if (countryCode == 86) {
            if (!CommonUtils.isMobileNO(etPhone.getTextWithoutSpace())) {
                CommonUtils.showToast(this, "请输入正确手机号码");
                return;
            }
        }
        // Greys and disables the button before the request so repeated taps cannot send twice; the
        // fail branch in handler() undoes this.
        tvVerfication.setTextColor(Color.parseColor("#FF979797"));
        tvVerfication.setClickable(false);
        tvVerfication.setEnabled(false);
        showLoadingDialog();
        // The server route is used only after useAliDayu has been set and only for +86. Otherwise
        // SMSSDK sends, and its result reaches the eventHandler registered in initSMSHandler.
        if (useAliDayu && countryCode == 86) {
            aliDayuSendCode(etPhone.getTextWithoutSpace().trim());
        } else {
            SMSSDK.getVerificationCode("" + countryCode, etPhone.getTextWithoutSpace().trim());
        }
    }

    /**
     * Opens the international phone screen. canOper is cleared so SMS failures arriving meanwhile
     * are ignored until the next onResume queues CAN_OPER.
     */
    @OnClick(R.id.tv_login_international)
    void onClickInternationalLogin() {
        if (isAgreePrivacy) {
            canOper = false;
            startActivity(new Intent(this, InternationalLoginActivity.class));
            overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
        } else if (loginTipRelativeLayout.getVisibility() != View.VISIBLE) {
            loginTipRelativeLayout.startAnimation(inAlphaAnimation);
        }
    }

    /**
     * Reads the phone and code, then requires a code and privacy consent before verificationLogin
     * builds the request.
     */
    @OnClick(R.id.btn_submit)
    void tvSubmit() {
        hideSoftKeyboard();
        phone = etPhone.getTextWithoutSpace();
        verification = etVerification.getText().toString();
        if (countryCode <= 0) {
            CommonUtils.showToast(this, "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(verification)) {
            CommonUtils.showToast(this, "请填写验证码");
            return;
        }
        if (isAgreePrivacy) {
            showLoadingDialog();
            verificationLogin();
        } else if (loginTipRelativeLayout.getVisibility() != View.VISIBLE) {
            loginTipRelativeLayout.startAnimation(inAlphaAnimation);
        }
    }

    @OnClick(R.id.tv_service)
    void jump2Service() {
        // Opens the in-app web view with a fixed help page address passed as "webViewUrl".
        startActivity(new Intent(this, CleanWebViewActivity.class).putExtra("webViewUrl", "https://www.appmaker.example/help/doc#/xcwarn"));
    }

    @OnClick(R.id.tv_pri)
    void jump2Private() {
        startActivity(new Intent(this, CleanWebViewActivity.class).putExtra("webViewUrl", "https://www.appmaker.example/help/doc#/fa7abd0"));
    }

    /**
     * Loads the bundled logo through ImageLoader using a resource URI, not setImageResource.
     */
    public void initImageView() {
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.login_logo), imgLogo);
    }

    /**
     * Sends the code through the server endpoint user/sendVerifyCode. The argument is the phone
     * number and is put under "mobile"; any status other than 1 counts as a failure.
     */
    private void aliDayuSendCode(String countryCode) {
        String url = ServerConfig.getReleaseServer() + "user/sendVerifyCode";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", String.valueOf(countryCode));
        HttpUtils.postFormDataAndSig(this, url, map, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoginActivity.this.dismissLoadingDialog();
                LoginActivity.this.handle(MSG_GET_VERIFICATION_CODE_FAIL);
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                LoginActivity.this.dismissLoadingDialog();
                if (result.getStatus() != 1) {
                    LoginActivity.this.handle(MSG_GET_VERIFICATION_CODE_FAIL);
                    return;
                }
                LoginActivity.this.handle(MSG_GET_VERIFICATION_CODE);
            }
        });

    }

    /**
     * Starts a social login for the given platform, or shows the privacy tip when consent is
     * missing.
     */
    private void doQuickLogin(SHARE_MEDIA share_media){
        if (isAgreePrivacy) {
            this.share_media = share_media;
            if (this.share_media != null) {
                // Deletes the stored authorization first, so getPlatformInfo asks the platform
                // afresh instead of reusing an old grant.
                umShareAPI.deleteOauth(this, this.share_media, null);
            }
            showLoadingDialog();
            umAuthListener = new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) { }
                @Override
                public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
                    dismissLoadingDialog();
                    // A null result map starts the whole login again for the same platform,
                    // including deleting the authorization once more.
                    if (map == null) {
                        doQuickLogin(media);
                        return;
                    }
                    mapRequest.clear();
                    // SINA, QQ and WEIXIN store last_login_type here, before the request. They
                    // leave loginType at NONE, so login() writes nothing more for them, while
                    // FACEBOOK sets loginType and is stored only after success.
                    loginType = LAST_LOGIN_TYPE_NONE;
                    if (media == SHARE_MEDIA.SINA) {
                        BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_WB);
                        mapRequest.put("imgurl", map.get("iconurl"));
                        mapRequest.put("mode", MODE_WECHAT);
                        // A missing uid stops the login with a toast. The mapRequest filled so far
                        // is then cleared by the next attempt.
                        if (map.get("uid") == null) {
                            CommonUtils.showToast(LoginActivity.this, "微博参数有误，请重试");
                            return;
                        }
                        mapRequest.put("wb", map.get("uid"));
                        mapRequest.put("appid",APPID);
                        mapRequest.put("wb_name", map.get("name"));
                    }
                    if (media == SHARE_MEDIA.QQ) {
                        BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_QQ);
                        mapRequest.put("imgurl", map.get("iconurl"));
                        mapRequest.put("mode", MODE_WECHAT);
                        if (map.get("uid") == null) {
                            CommonUtils.showToast(LoginActivity.this, "QQ参数有误，请重试");
                            return;
                        }
                        mapRequest.put("qq", map.get("uid"));
                        mapRequest.put("appid",APPID);
                        mapRequest.put("qq_name", map.get("name"));
                    }
                    if (media == SHARE_MEDIA.WEIXIN) {
                        BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_WX);
                        // The WEIXIN avatar is sent only when non-empty and not equal to "/0". The
                        // request keys on "openid" and also carries "unionid".
                        if (!TextUtils.equals("/0", map.get("iconurl")) && !TextUtils.isEmpty(map.get("iconurl"))) {
                            mapRequest.put("imgurl", map.get("iconurl"));
                        }
                        mapRequest.put("mode", MODE_WECHAT);
                        if (map.get("openid") == null) {
                            CommonUtils.showToast(LoginActivity.this, "微信参数有误，请重试");
                            return;
                        }
                        mapRequest.put("openid", map.get("openid"));
                        mapRequest.put("appid",APPID);
                        mapRequest.put("wcname", map.get("name"));
                        mapRequest.put("unionid", map.get("unionid"));
                    }
                    if (media == SHARE_MEDIA.FACEBOOK) {
                        loginType = LAST_LOGIN_TYPE_FB;
                        mapRequest.put("imgurl", map.get("iconurl"));
                        mapRequest.put("mode", MODE_WECHAT);
                        if (map.get("uid") == null) {
                            CommonUtils.showToast(LoginActivity.this, "Facebook参数有误，请重试");
                            return;
                        }
                        mapRequest.put("fb", map.get("uid"));
                        mapRequest.put("appid",APPID);
                        mapRequest.put("fb_name", map.get("name"));
                    }
                    // Runs with whatever the matching branch put in mapRequest. A platform
                    // matching none of the four branches is sent with an empty map.
                    login();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // When the error message contains "2008", a per-platform toast asks the user
                    // to install that app; any other error shows the raw message.
                    if (throwable.getMessage().contains("2008")){
                        if (share_media == SHARE_MEDIA.SINA) {
                            CommonUtils.showToast(LoginActivity.this, "请先安装新浪微博");
                        }
                        if (share_media == SHARE_MEDIA.QQ) {
                            CommonUtils.showToast(LoginActivity.this, "请先安装QQ");
                        }
                        if (share_media == SHARE_MEDIA.WEIXIN) {
                            CommonUtils.showToast(LoginActivity.this, "请先安装微信");
                        }
                        if (share_media == SHARE_MEDIA.FACEBOOK) {
                            CommonUtils.showToast(LoginActivity.this, "请先安装Facebook");
                        }
                    }else{
                        CommonUtils.showToast(LoginActivity.this, "失败：" + throwable.getMessage());
                    }

                    dismissLoadingDialog();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    dismissLoadingDialog();
                }
            };
            umShareAPI.getPlatformInfo(this, share_media, umAuthListener);
        } else if (loginTipRelativeLayout.getVisibility() != View.VISIBLE) {
            loginTipRelativeLayout.startAnimation(inAlphaAnimation);
        }
    }

    /**
     * Countdown shown on the code button. Each tick shows whole seconds, so 59999 ms left reads
     * 59. When it ends the button is restored and useAliDayu is set, so the next +86 request uses
     * the server route.
     */
    private class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The view may be gone by the time a late tick arrives, so ticks then do nothing.
            if (tvVerfication == null) return;
            tvVerfication.setText(getStringRes(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            if (tvVerfication == null) return;
            tvVerfication.setText(getStringRes(R.string.str_login_get_code));
            tvVerfication.setClickable(true);
            tvVerfication.setEnabled(true);
            tvVerfication.setTextColor(Color.parseColor("#000000"));
            useAliDayu = true;
        }
    }

    /**
     * Receives every String posted on MainThreadBus, including the "REFRESHALL" this screen posts
     * itself. Only "loginSuccess" closes the screen, and the isFinishing check stops a second
     * finish.
     */
    @Subscribe
    public void isLoginSuccess(String s) {
        if (isFinishing()) return;
        if (s.equals("loginSuccess")) {
            finish();
            overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.login_slide_down_out);
            MainThreadBus.getInstance().post("REFRESHALL");
        }
    }

    /**
     * Routes SMSSDK results into handler(). Successful code requests become
     * MSG_GET_VERIFICATION_CODE; the supported-country list is only printed.
     */
    public void initSMSHandler() {
        eventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Any result other than -1 counts as a failure, but only while canOper is true,
                // and data is then cast to Throwable. Such a failure moves later +86 requests to the
                // server route and re-enables the button.
                if (result != SMSSDK.RESULT_COMPLETE && canOper) {
                    ((Throwable) data).printStackTrace();
                    useAliDayu = true;
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                    return;
                }
                // Failures that arrive while canOper is false end here without a message, so the
                // code button stays disabled.
                if (result != SMSSDK.RESULT_COMPLETE) return;
                switch (event) {
                    case SMSSDK.EVENT_GET_SUPPORTED_COUNTRIES:
                        String dataStr = JSON.toJSONString(data);
                        System.out.println("dataStr:" + dataStr);
                        break;
                    case SMSSDK.EVENT_GET_VERIFICATION_CODE:
                        handle(MSG_GET_VERIFICATION_CODE);
                        break;
                    default:
                        break;
                }
            }
        };
        SMSSDK.registerEventHandler(eventHandler);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Registered here and unregistered in onDestroy; isLoginSuccess listens only in between.
        MainThreadBus.getInstance().register(this);
        initSMSHandler();
    }

    /**
     * Posts mapRequest, with a signature, to user/Login_s2 and, on status 1, stores the Member,
     * records the login type and moves local data to the account. It ends either with
     * FINISH_ACTIVITY or with the bind-phone dialog.
     */
    private void login() {
        String url = ServerConfig.getReleaseServer() + "user/Login_s2";
        HttpUtils.postFormDataAndSig(this, url, mapRequest, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LoginActivity.this.dismissLoadingDialog();
                CommonUtils.showToast(LoginActivity.this, "登录失败，请重新登录");
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                LoginActivity.this.dismissLoadingDialog();
                if (result == null) {
                    CommonUtils.showToast(LoginActivity.this, "登录失败，请确保网络正常后重试");
                    return;
                }
                if (result.getStatus() == 1) {
                    // Converts data to a Member through a JSON round trip. For TYPE_HUAWEI the
                    // avatar sent in the request replaces the server's one.
                    Member member = JSON.parseObject(JSON.toJSONString(result.getData()), Member.class);
                    if (third_type == TYPE_HUAWEI){
                        member.setImgurl(mapRequest.get("imgurl"));
                    }
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    // Only routes that set loginType are written here; SINA, QQ and WEIXIN already
                    // stored theirs in doQuickLogin. The domestic phone route also saves the
                    // number for prefill.
                    switch (loginType) {
                        case LAST_LOGIN_TYPE_DOMESTIC_PHONE:
                            BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_DOMESTIC_PHONE);
                            BaseApplicationLike.getInstance().saveSharePreference("last_login_phone_num", etPhone.getTextWithoutSpace());
                            break;
                        case LAST_LOGIN_TYPE_QQ:
                            BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_QQ);
                            break;
                        case LAST_LOGIN_TYPE_WX:
                            BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_WX);
                            break;
                        case LAST_LOGIN_TYPE_FB:
                            BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_FB);
                            break;
                        case LAST_LOGIN_TYPE_THIRD:
                            BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LAST_LOGIN_TYPE_THIRD);
                            break;
                        default:
                            break;
                    }

                    if (member != null) {
                        // A member with an empty htid finishes at once, skipping the record
                        // migration and the other follow-up steps below.
                        if (TextUtils.isEmpty(member.getHtid())) {
                            BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                            LoginActivity.this.handle(FINISH_ACTIVITY, 300);
                            return;
                        }
                    }
                    // Gives every DetectorRecord saved with an empty userHtid the new member's
                    // htid, all in one Realm transaction.
                    LoginActivity.this.realm.executeTransaction(realm -> {
                        RealmResults<DetectorRecord> records = realm.where(DetectorRecord.class)
                                .equalTo("userHtid", "").findAll();
                        if (records.size()>0){
                            for (DetectorRecord r : records){
                                r.setUserHtid(Objects.requireNonNull(member).getHtid());
                                realm.copyToRealmOrUpdate(r);
                            }
                        }
                    });
                    // Channel accounts with no mobile number are asked to bind one. In that case
                    // the screen stays open until the dialog's listener queues FINISH_ACTIVITY.
                    if (third_type == TYPE_HUAWEI || third_type == TYPE_XIAOMI){
                        BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                        if (TextUtils.isEmpty(Objects.requireNonNull(member).getMobile())) {
                            // Flushes queued fragment commits so isAdded() and the "phone" tag
                            // lookup see a dialog that was just shown. The isPauseView check
                            // avoids calling show() after the activity has saved its state.
                            getSupportFragmentManager().executePendingTransactions();
                            if (!phoneLoginDialogFragment.isAdded()
                                    && getSupportFragmentManager().findFragmentByTag("phone") == null && !LoginActivity.this.isPauseView) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isBindPhone", true);
                                bundle.putBoolean("canClose", true);
                                phoneLoginDialogFragment.setArguments(bundle);
                                phoneLoginDialogFragment.show(getSupportFragmentManager(), "phone");
                                return;
                            }
                        }
                    }
                    // Follow-up steps for a completed login, ending with a FINISH_ACTIVITY queued
                    // with a 300 delay.
                    CommonUtils.updateTopicMsg(LoginActivity.this);
                    CommonUtils.saveCrashReportID(LoginActivity.this);
                    setResult(RESULT_OK, getIntent());
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                    BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
                    IntegralTaskManager.getInstance().checkHasIntegralToGet();
                    LoginActivity.this.handle(FINISH_ACTIVITY, 300);
                } else {
                    // Any status other than 1 shows the server's message and leaves the screen
                    // open for another try.
                    CommonUtils.showToast(LoginActivity.this, result.getMsg());
                }
            }
        });
    }

    /**
     * Builds the phone-plus-code request from the fields captured in tvSubmit. It resets
     * third_type so login() skips the channel-only steps.
     */
    private void verificationLogin() {
        mapRequest.clear();
        mapRequest.put("mode", MODE_PHONE_CODE);
        mapRequest.put("appid",APPID);
        mapRequest.put("mobile", phone);
        mapRequest.put("code", verification);
        mapRequest.put("country_code", countryCode + "");
        MobclickAgent.onProfileSignIn("verification", etPhone.getTextWithoutSpace());
        third_type = TYPE_COMMOND;
        loginType = LAST_LOGIN_TYPE_DOMESTIC_PHONE;
        login();
    }

    /**
     * Shows the channel button, creates the ChannelLoginer, then hides the button again unless the
     * first matching class belongs to the TYPE_HUAWEI or TYPE_XIAOMI SDK. It returns true only in
     * those two cases.
     */
    private boolean hasThird() {
        boolean ifThird = false;
        thirdRelativeLayout.setVisibility(View.VISIBLE);
        thirdTextLinearLayout.setVisibility(View.VISIBLE);
        xcLoginImp = new ChannelLoginer();
        if (CommonUtils.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")){
            ifThird = true;
            thirdNameTextView.setText("华为帐号登录");
        }else if(CommonUtils.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")){
            thirdRelativeLayout.setVisibility(View.GONE);
            thirdTextLinearLayout.setVisibility(View.GONE);
        }else if(CommonUtils.isClassExists("com.zenvitor.oppopay.OppoPayer")){
            thirdRelativeLayout.setVisibility(View.GONE);
            thirdTextLinearLayout.setVisibility(View.GONE);
        }else if(CommonUtils.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")){
            ifThird = true;
            thirdNameTextView.setText("小米帐号登录");
        }else {
            thirdRelativeLayout.setVisibility(View.GONE);
            thirdTextLinearLayout.setVisibility(View.GONE);
        }
        if (ifThird){
            thirdIconImageView.setImageResource(R.mipmap.third_logo);
        }
        return ifThird;
    }

    /**
     * 检查上次的登录方式
     */
    private void checkLastLoginType() {
        // Hides all four route badges, then shows the one for the stored type. LAST_LOGIN_TYPE_FB
        // and unknown values show none, and the domestic phone type prefills the saved number.
        qqTypeRelativeLayout.setVisibility(View.INVISIBLE);
        wxTypeRelativeLayout.setVisibility(View.INVISIBLE);
        wbTypeRelativeLayout.setVisibility(View.INVISIBLE);
        thirdTypeRelativeLayout.setVisibility(View.INVISIBLE);
        switch (BaseApplicationLike.getInstance().appPreferences.getInt("last_login_type", LAST_LOGIN_TYPE_NONE)) {
            case LAST_LOGIN_TYPE_DOMESTIC_PHONE:
                etPhone.setText(BaseApplicationLike.getInstance().appPreferences.getString("last_login_phone_num", ""));
                break;
            case LAST_LOGIN_TYPE_QQ:
                qqTypeRelativeLayout.setVisibility(View.VISIBLE);
                break;
            case LAST_LOGIN_TYPE_WX:
                wxTypeRelativeLayout.setVisibility(View.VISIBLE);
                break;
            case LAST_LOGIN_TYPE_WB:
                wbTypeRelativeLayout.setVisibility(View.VISIBLE);
                break;
            case LAST_LOGIN_TYPE_THIRD:
                thirdTypeRelativeLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void startWave() {
        wavesViewBySinCos.startAnimation();
    }

    public void stopWave() {
        wavesViewBySinCos.stopAnimation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the wave rather than stopping it so onResume can continue it; stopWave runs only
        // from onDestroy.
        wavesViewBySinCos.pauseAnimation();
        bubbleView.stopViewAnim();
        isPauseView = true;
    }

    @Override
    public void onBackPressed() {
        // Keeps the slide-down exit used by the back button and FINISH_ACTIVITY.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.login_slide_down_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the channel SDK so its login can complete and reach the
        // LoginCallback.
        if (xcLoginImp!=null){
            xcLoginImp.doForLoginResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获得当前焦点，隐藏软键盘
     */
    private void hideSoftKeyboard() {
        // Hides the keyboard through the focused view's window token; with no focused view there
        // is nothing to hide.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
