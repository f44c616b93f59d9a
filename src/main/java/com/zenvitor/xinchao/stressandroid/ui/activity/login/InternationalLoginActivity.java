/*
 * Logs a user in with a phone verification code for a chosen region. The user first picks a region
 * from a list fetched once from the server, which sets countryCode. getVerification then sends a
 * code, either through SMSSDK (whose results reach the EventHandler from initSMSHandler) or
 * through the server's sendVerifyCode endpoint. Both paths end in handler messages that show a
 * toast and, on success, start a 60-second resend countdown. tvSubmit fills mapRequest and login
 * posts it; on success the member is saved, local records without a user id are tagged, and
 * FINISH_ACTIVITY closes the screen and posts loginSuccess. Animations follow onResume, onPause
 * and onDestroy.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zenvitor.xcuilibrary.view.bubble.BubbleView;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xcuilibrary.view.waveview.WaveModel;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.VerificationArea;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 国际用户登录
 */

public class InternationalLoginActivity extends BaseHandlerActivity {

    @BindView(R.id.bbv)
    BubbleView bubbleView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.et_login_phone)
    ContentWithSpaceEditText etPhone;

    @BindView(R.id.et_login_verification)
    EditText etVerification;

    @BindView(R.id.tv_login_verification)
    TextView tvVerfication;

    @BindView(R.id.waves)
    WavesViewBySinCos wavesViewBySinCos;

    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;

    private VerificationCountTimer timeCount;

    /**
     * Message codes are routed through handle() to handler(). FINISH_ACTIVITY is sent with a 1000
     * ms delay after login, and CAN_OPER with a 3000 ms delay from initView.
     */
    private static final int FINISH_ACTIVITY = 557;
    private static final int CAN_OPER = 558;

    /**
     * The countdown runs for 60000 ms in 1000 ms ticks, and each tick relabels the resend button.
     */
    private static final int MILLIS_IN_FUTURE = 60000;
    private static final int COUNT_DOWN_INTERVAL = 1000;


    private String phone, verification;

    private static final String MODE_PHONE_CODE = "4";
    private static final String MODE_WECHAT = "2";
    private static final String APPID = "3";

    private EventHandler eh;

    private ArrayList<VerificationArea> areas;

    /**
     * -1 means no region has been picked yet. getVerification and tvSubmit reject any value of 0
     * or below until the picker listener in showAreaDialog sets a real code.
     */
    private int countryCode = -1;

    private OptionsPickerView pvOptions;

    private boolean canOper = false;//延时后才处理短信SDK的错误回调

    /**
     * When true, code requests for region 86 go to the server's sendVerifyCode instead of SMSSDK.
     * It becomes true after an SDK failure once canOper is set, and when the resend countdown
     * finishes.
     */
    private boolean useAliDayu = false;

    private Map<String, String> map;

    /**
     * 验证码发送成功
     */
    private static final int MSG_GET_VERIFICATION_CODE = 400;

    /**
     * 验证码发送失败
     */
    private static final int MSG_GET_VERIFICATION_CODE_FAIL = 459;

    /**
     * Holds the form fields for login. verificationLogin clears and refills it before every login
     * call, so no values from an earlier attempt remain.
     */
    private Map<String, String> mapRequest = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_international_login);
        // The result of this request arrives in afterEvent as EVENT_GET_SUPPORTED_COUNTRIES, where
        // it is only printed.
        SMSSDK.getSupportedCountries();
        initSMSHandler();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops SDK callbacks from reaching this activity after it is destroyed.
        // Cancelling the timer stops further ticks from relabelling the button.
        SMSSDK.unregisterEventHandler(eh);
        if (timeCount != null) {
            timeCount.cancel();
        }
        bubbleView.stopViewAnim();
        timeCount = null;
        stopWave();
    }

    @Override
    protected void initView() {
        areas = new ArrayList<>();
        map = new HashMap<>();
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#73AEF2"));
        }

        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);
        }

        etPhone.setRes(R.mipmap.close);

        tvTitle.setText("国际/港澳台用户");

        // After 3000 ms canOper becomes true, which changes how afterEvent treats SDK failures.
        handle(CAN_OPER, 3000);

        // Three waves are layered back to front. The 99 and 88 alpha prefixes make the back two
        // translucent, and the opaque front wave fills 0.4 of the height.
        WaveModel backWaveModel = new WaveModel();
        backWaveModel.setWaveColor(Color.parseColor("#9973AEF2"));
        backWaveModel.setWavePhase(350f);
        backWaveModel.setWaveAmplitude(CommonUtils.dip2px(this, 8));
        backWaveModel.setWaveSpeed(0.1f);
        backWaveModel.setHeightRate(1f);
        wavesViewBySinCos.addWaveModel(backWaveModel);

        WaveModel middleWaveModel = new WaveModel();
        middleWaveModel.setWaveColor(Color.parseColor("#8873AEF2"));
        middleWaveModel.setWavePhase(200f);
        middleWaveModel.setWaveAmplitude(CommonUtils.dip2px(this, 7));
        middleWaveModel.setWaveSpeed(0.18f);
        middleWaveModel.setHeightRate(1f);
        wavesViewBySinCos.addWaveModel(middleWaveModel);

        WaveModel frontWaveModel = new WaveModel();
        frontWaveModel.setWaveColor(Color.parseColor("#73AEF2"));
        frontWaveModel.setWaveAmplitude(CommonUtils.dip2px(this, 7));
        frontWaveModel.setWaveSpeed(0.14f);
        frontWaveModel.setHeightRate(0.4f);
        wavesViewBySinCos.addWaveModel(frontWaveModel);

        startWave();

        // The phone field is prefilled only if the last login used this screen. login() saves both
        // the login type and the phone number read here.
        int type = BaseApplicationLike.getInstance().appPreferences.getInt("last_login_type", LoginActivity.LAST_LOGIN_TYPE_NONE);
        if(type == LoginActivity.LAST_LOGIN_TYPE_FOREIGN_PHONE){
            etPhone.setText(BaseApplicationLike.getInstance().appPreferences.getString("last_login_phone_num", ""));
        }
    }

    /**
     * 发送验证码
     */
    @OnClick(R.id.tv_login_verification)
    void getVerification() {
        // The analytics event is sent on every tap, before validation, so taps that are then
        // rejected are counted too.
        Map<String, Object> map = new HashMap<>();
        map.put("emptyValue", "1");
        MobclickAgent.onEventObject(this, "LoginGetCode", map);
        if (countryCode <= 0) {
            CommonUtils.showToast(this, "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            CommonUtils.showToast(this, "请输入手机号码");
            return;
        }
        // Only region 86 numbers are format-checked. Any other region accepts any non-empty input.
        if (countryCode == 86 && !CommonUtils.isMobileNO(etPhone.getTextWithoutSpace())) {
            CommonUtils.showToast(this, "请输入正确手机号码");
            return;
        }
        // The button stays disabled until a success or failure message re-enables it, which blocks
        // duplicate requests while one is in flight.
        tvVerfication.setClickable(false);
        tvVerfication.setEnabled(false);
        showLoadingDialog();
        // useAliDayu affects only region 86; all other regions always use SMSSDK.
        if (useAliDayu && countryCode == 86) {
            aliDayuSendCode(etPhone.getTextWithoutSpace().trim());
        }
        else {
            SMSSDK.getVerificationCode(countryCode + "", etPhone.getTextWithoutSpace().trim());
        }
    }

    /**
     * Posts the mobile number to sendVerifyCode. A status of 1 becomes the success message; any
     * other status or a request error becomes the failure message, and both re-enable the button.
     */
    private void aliDayuSendCode(String phone) {
        String url = ServerConfig.getReleaseServer() + "user/sendVerifyCode";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", String.valueOf(phone));
        HttpUtils.postFormDataAndSig(this, url, map, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                handle(MSG_GET_VERIFICATION_CODE_FAIL);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                if (jsonResult.getStatus() != 1) {
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);

                    return;
                }
                handle(MSG_GET_VERIFICATION_CODE);
            }
        });
    }

    /**
     * On success the button is re-enabled here, but the new countdown's ticks disable it again
     * until onFinish.
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case MSG_GET_VERIFICATION_CODE:
                dismissLoadingDialog();
                CommonUtils.showToast(this, "发送成功");
                timeCount = new VerificationCountTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
                timeCount.start();
                tvVerfication.setClickable(true);
                tvVerfication.setEnabled(true);
                break;
            case MSG_GET_VERIFICATION_CODE_FAIL:
                dismissLoadingDialog();
                CommonUtils.showToast(this, "发送失败");
                tvVerfication.setClickable(true);
                tvVerfication.setEnabled(true);
                break;
            // The screen closes with a slide-down exit, and loginSuccess is posted on the bus for
            // other subscribers.
            case FINISH_ACTIVITY:
                finish();
                overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.login_slide_down_out);
                MainThreadBus.getInstance().post("loginSuccess");
                break;
            case CAN_OPER:
                canOper = true;
                break;

        }
    }

    /**
     * 返回上一级
     */
    @OnClick(R.id.iv_back)
    void onClickBack() {
        finish();
        overridePendingTransition(R.anim.anim_activity_no_anim, R.anim.login_slide_down_out);
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {


    }

    /**
     * The SDK handler has three cases. A failure after canOper switches region 86 to the server
     * path and reports failure for any event. A failure before canOper reports failure only for
     * code requests. A success turns a code-request event into the success message.
     */
    public void initSMSHandler() {
        eh = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // Once canOper is set, any failed SDK event, not just a code request, sets
                // useAliDayu and shows the failure toast.
                if (result != SMSSDK.RESULT_COMPLETE && canOper) {//if (result != -1), means error
                    ((Throwable) data).printStackTrace();
                    useAliDayu = true;
                    Log.e("TAG", "afterEvent: ");
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                }
                else if (result != SMSSDK.RESULT_COMPLETE) {
                    // Before canOper a failed code request is still a failure, not a sent code.
                    if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) handle(MSG_GET_VERIFICATION_CODE_FAIL);
                }
                else {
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
            }
        };
        SMSSDK.registerEventHandler(eh);
    }


    public void startWave() {
        wavesViewBySinCos.startAnimation();
    }

    public void stopWave() {
        wavesViewBySinCos.stopAnimation();
    }


    /**
     * 登录
     */
    private void login() {
        // The server message is shown as a toast on every response. A status other than 1 ends the
        // handling after that toast.
        HttpUtils.postFormDataAndSig(this, ServerConfig.getReleaseServer() + "user/Login_s2", mapRequest, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                CommonUtils.showToast(InternationalLoginActivity.this, jsonResult.getMsg());
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                // The response data is converted to Member through a JSON round trip. The member
                // is cached, and the login type and phone are saved for the prefill in initView.
                Member member = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), Member.class);
                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                BaseApplicationLike.getInstance().saveSharePreference("last_login_type", (long) LoginActivity.LAST_LOGIN_TYPE_FOREIGN_PHONE);
                BaseApplicationLike.getInstance().saveSharePreference("last_login_phone_num", etPhone.getTextWithoutSpace());
                // A member without an htid skips record tagging, setResult and the reload flag,
                // but the screen still closes after 1 s.
                if (TextUtils.isEmpty(member.getHtid())) {
                    BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                    handle(FINISH_ACTIVITY, 1000);
                    return;
                }
                // In one Realm transaction, every DetectorRecord whose userHtid is empty gets the
                // new member's htid, so records made before login belong to this user.
                InternationalLoginActivity.this.realm.executeTransaction(realm -> updateRecordsHtid(member, realm));
                CommonUtils.saveCrashReportID(InternationalLoginActivity.this);
                setResult(RESULT_OK, getIntent());
                BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                BaseApplicationLike.getInstance().saveSharePreference("needReloadSignInData", true);
                handle(FINISH_ACTIVITY, 1000);

            }

            private static void updateRecordsHtid(Member member, Realm realm) {
                RealmResults<DetectorRecord> detectorRecords = realm.where(DetectorRecord.class).equalTo("userHtid", "").findAll();
                if (detectorRecords.size() > 0) {
                    for (DetectorRecord record : detectorRecords) {
                        record.setUserHtid(member.getHtid());
                        realm.copyToRealmOrUpdate(record);
                    }
                }
            }
        });
    }

    /**
     * 验证码登录
     */
    @OnClick(R.id.tv_submit)
    void tvSubmit() {
        // The phone is stored for verificationLogin but not validated on submit. Only the region
        // and a non-empty code are checked.
        phone = etPhone.getTextWithoutSpace();
        verification = etVerification.getText().toString();
        if (countryCode <= 0) {
            CommonUtils.showToast(this, "请选择地区");
            return;
        }
        if (!TextUtils.isEmpty(verification)) {
            showLoadingDialog();
            verificationLogin();
        }
        else {
            CommonUtils.showToast(this, "请填写验证码");
        }
    }

    /**
     * The request carries mode, appid, mobile, code and country_code. countryCode is sent as a
     * decimal string, so 7 becomes "7".
     */
    private void verificationLogin() {
        mapRequest.clear();
        mapRequest.put("mode", MODE_PHONE_CODE);
        mapRequest.put("appid", APPID);
        mapRequest.put("mobile", phone);
        mapRequest.put("code", verification);
        mapRequest.put("country_code", countryCode + "");
        MobclickAgent.onProfileSignIn("verification", etPhone.getTextWithoutSpace());
        map.clear();
        map.put("LoginWay", "Phone");
        login();
    }

    /**
     * The region list is fetched only until it holds entries; after that, later taps reuse it. A
     * failed or empty response leaves the list empty, so the next tap tries again.
     */
    private void getVerifyCodeCountry() {
        if (!CollectionUtils.isEmpty(areas)) {
            showAreaDialog();
            return;
        }
        showLoadingDialog();
        HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "verifyCodeCountry", null, null, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                if (jsonResult.getStatus() != 1) {
                    return;
                }
                List<VerificationArea> areasTemp = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), VerificationArea.class);
                if (CollectionUtils.isEmpty(areasTemp)) {
                    return;
                }
                areas.addAll(areasTemp);
                showAreaDialog();
            }
        });
    }

    /**
     * 显示选择地址dialog
     */
    private void showAreaDialog() {
        // A new picker is built on each call. It preselects the first entry whose country_index is
        // 0; if none exists, the picker keeps its default position.
        pvOptions = new OptionsPickerView<>(this);
        pvOptions.setPicker(areas);
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getCountry_index() == 0) {
                pvOptions.setSelectOptions(i);
                break;
            }
        }
        pvOptions.setTitle("选择地区");
        pvOptions.setCyclic(false);

        // Only option1 is used because the picker has one level. It sets countryCode and shows the
        // region name in blue.
        pvOptions.setOnoptionsSelectListener((option1, option2, option3) -> {
            //返回的分别是三个级别的选中位置
            countryCode = areas.get(option1).getCountry_code();
            tvSelectArea.setTextColor(Color.parseColor("#3FA8F4"));
            tvSelectArea.setText(areas.get(option1).getCountry_name());
        });
        pvOptions.show();
    }

    /**
     * 选择地址
     */
    @OnClick(R.id.tv_select_area)
    void onClickSelectArea() {
        getVerifyCodeCountry();
    }

    /**
     * Each tick shows the remaining whole seconds, e.g. 45500 ms left gives 45500 / 1000 = 45. The
     * null checks cover ticks that arrive after the views are cleared.
     */
    private class VerificationCountTimer extends CountDownTimer {

        VerificationCountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            if (tvVerfication == null) {
                return;
            }
            tvVerfication.setClickable(false);
            tvVerfication.setEnabled(false);
            tvVerfication.setText(getStringRes(R.string.str_login_resend, l / 1000));
        }

        @Override
        public void onFinish() {
            if (tvVerfication == null) {
                return;
            }
            tvVerfication.setText(getStringRes(R.string.str_login_get_code));
            tvVerfication.setClickable(true);
            tvVerfication.setEnabled(true);
            // After any countdown finishes, useAliDayu is true, so a resend for region 86 goes to
            // the server.
            useAliDayu = true;
        }
    }

    @Override
    protected void onPause() {
        // Both animations stop while the screen is hidden, and onResume restarts them.
        super.onPause();
        bubbleView.stopViewAnim();
        wavesViewBySinCos.pauseAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        bubbleView.startViewAnim();
        wavesViewBySinCos.resumeAnimation();
    }
}
