/*
 * Runs a dialog-styled screen that logs a user in with an SMS code, or binds a phone number to the
 * current member. The code button checks the area and phone, then sends the code through SMSSDK
 * or, once useAliDayu is set, through the server for +86 numbers. Both paths report through
 * handle(), and a success starts a 60-second CodeTimer that keeps the button disabled. The
 * international link sets countryCode to -1 until an area is picked from a server-loaded list.
 * Submit posts a bind or a login request; a successful login stores the member, gives unowned
 * DetectorRecords the member's htid, and finishes one second later.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerDialogActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.VerificationArea;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengEditText;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State is shared between the SMS callback, the HTTP subscribers and the timer: countryCode,
 * useAliDayu, phone and verification are read and written from several of them.
 */
public class PhoneLoginActivity extends BaseHandlerDialogActivity {

    /**
     * Sent as the mode form field of every login request.
     */
    private static final String MODE_PHONE_CODE = "4";

    /**
     * Filled by ButterKnife.bind in onCreate; views are null before that call.
     */
    @Bind(R.id.tv_title_back)
    ImageView tvTitleBack;
    @Bind(R.id.et_login_phone)
    ContentWithSpaceEditText etPhone;
    @Bind(R.id.et_login_verification)
    FangZhengEditText etVerification;
    @Bind(R.id.tv_login_verification)
    FangZhengTextView tvVerfication;
    @Bind(R.id.tv_login_submit)
    FangZhengTextView tvLoginSubmit;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    @Bind(R.id.tv_international_login)
    TextView tvInterLogin;
    @Bind(R.id.icon)
    ImageView imgLogo;
    @Bind(R.id.tv_select_area)
    TextView tvSelectArea;
    @Bind(R.id.layout_select_area)
    LinearLayout layoutSelectArea;


    /**
     * Captured from the inputs at submit time and then read by the bind and login request
     * builders.
     */
    private String phone, verification;
    /**
     * Sent as the appid field in both the bind and the login requests.
     */
    private static final String APPID = "3";
    /**
     * Message codes passed to handle() and dispatched in handler(); FINISH_ACTIVITY is posted with
     * a delay.
     */
    private static final int MSG_GET_VERIFICATION_CODE = 0x190;
    private static final int MSG_GET_VERIFICATION_CODE_FAIL = 0x1CB;
    private static final int FINISH_ACTIVITY = 0x22D;

    /**
     * 60000 ms with 1000 ms ticks gives about sixty onTick calls, each showing the seconds left.
     */
    private static final int MILLIS_IN_FUTURE = 60000;
    private static final int COUNT_DOWN_INTERVAL = 1000;

    /**
     * Reused across login attempts; verificationLogin clears it first, so no key from an earlier
     * attempt is sent.
     */
    private Map<String, String> mapRequest = new HashMap<>();
    private CodeTimer timeCount;
    private EventHandler smsEventHandler;

    /**
     * Starts false and is only ever set to true, after an SMSSDK failure or when a countdown
     * finishes; from then on every +86 request goes to aliDayuSendCode.
     */
    boolean useAliDayu = false;
    OptionsPickerView pvOptions;
    /**
     * Cache of the area list; filled at most once by a non-empty server response.
     */
    private ArrayList<VerificationArea> areas;

    boolean isBindPhone = false;
    /**
     * 86 by default; -1 after the international link is tapped, meaning no area is chosen yet,
     * which getVerification rejects.
     */
    int countryCode = 86;

    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        finish();
    }

    /**
     * SMS and HTTP callbacks post codes through handle() instead of touching views; this switch
     * applies the matching UI change.
     */
    @Override
    protected void handler(int what) {
        switch (what) {
            case MSG_GET_VERIFICATION_CODE:
                dismissLoadingDialog();
                CommonUtils.showToast(this, "发送成功");
                // A fresh 60-second countdown starts on each success; the code button stays
                // disabled until CodeTimer.onFinish.
                timeCount = new CodeTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
                timeCount.start();
                break;
            // Reached one second after a successful bind or login.
            case FINISH_ACTIVITY:
                CommonUtils.saveCrashReportID(this);
                finish();
                break;
            case MSG_GET_VERIFICATION_CODE_FAIL:
                dismissLoadingDialog();
                CommonUtils.showToast(this, "发送失败");
                // Re-enables the button that getVerification disabled, so the user can request
                // again at once.
                tvVerfication.setClickable(true);
                tvVerfication.setEnabled(true);
                break;
        }
    }

    @Override
    protected void initView() {
        areas = new ArrayList<>();
        // The caller chooses the mode with the boolean extra isBindPhone; without it the screen
        // logs in.
        isBindPhone = getIntent().getBooleanExtra("isBindPhone", false);
        if (isBindPhone) {
            tvLoginSubmit.setText("绑定");
            tvTips.setText("为了你的权益,该操作需要绑定手机号码");
        } else {
            tvLoginSubmit.setText("登录");
            tvTips.setText("为了你的权益,该操作需要手机号登录");
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.bind, because bind looks up the views in the
        // inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone_dialog_theme);
        SMSSDK.getSupportedCountries();
        // The SMS handler is registered here, before any code request can be made.
        initSMSHandler();
        ButterKnife.bind(this);

    }

    public void initSMSHandler() {
        // The only completed event acted on is the code request; any result other than
        // RESULT_COMPLETE is treated as a send failure.
        smsEventHandler = new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                if (result == SMSSDK.RESULT_COMPLETE) {
                    switch (event) {
                        case SMSSDK.EVENT_GET_VERIFICATION_CODE: //获取验证码成功
                            handle(MSG_GET_VERIFICATION_CODE);
                            break;
                        default:
                            break;
                    }

                } else {
                    ((Throwable) data).printStackTrace();
                    // After an SMSSDK failure, later +86 requests go through the server instead.
                    useAliDayu = true;
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                }
            }
        };
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    @OnClick(R.id.tv_login_verification)
    void getVerification() {

        // Checked in order: area chosen, phone entered, then phone format, which is tested only
        // for country code 86.
        if (countryCode <= 0) {
            CommonUtils.showToast(this, "请选择地区");
        } else if (TextUtils.isEmpty(etPhone.getTextWithoutSpace())) {
            CommonUtils.showToast(this, "请输入手机号码");
        } else if (countryCode == 86 && !CommonUtils.isMobileNO(etPhone.getTextWithoutSpace())) {
            CommonUtils.showToast(this, "请输入正确手机号码");
        } else {
            // Disabled here so repeat taps send nothing; a failure message or the end of the
            // countdown turns it back on.
            tvVerfication.setClickable(false);
            tvVerfication.setEnabled(false);

            //使用阿里大于
            //国内号码
            if (useAliDayu && countryCode == 86) {
                aliDayuSendCode(etPhone.getTextWithoutSpace().trim());
            } else {
                //调用SMSSDK发送验证码
                SMSSDK.getVerificationCode(countryCode + "", etPhone.getTextWithoutSpace().trim());
            }

        }
    }

    private void aliDayuSendCode(String number) {
        // Form field mobile plus the query parameter ver=1; status 1 counts as sent, any other
        // status or an error as failed.
        final String url = ServerConfig.getReleaseServer() + "migrate/user/sendVerifyCode";
        Map<String, String> mapForm = new HashMap<>();
        Map<String, String> mapUrl = new HashMap<>();
        mapForm.put("mobile", number + "");
        mapUrl.put("ver", "1");
        HttpUtils.postFormDataAndSig(this, url, mapForm, mapUrl, new AuthCheckSubscriber(this) {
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
                } else {
                    handle(MSG_GET_VERIFICATION_CODE);
                }
            }
        });
    }

    @OnClick(R.id.tv_international_login)
    void onClickInternationalLogin() {
        // -1 forces an area choice before a code can be requested; the logo slides out and the
        // area selector slides in over 500 ms.
        countryCode = -1;
        tvInterLogin.setVisibility(View.INVISIBLE);
        YoYo.with(Techniques.SlideOutLeft).duration(500).playOn(imgLogo);
        layoutSelectArea.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight).duration(500).playOn(layoutSelectArea);
    }

    @OnClick(R.id.layout_select_area)
    void onClickSelectArea() {
        getVerifyCodeCountry();
    }

    //获取验证码来源国家、地区列表
    private void getVerifyCodeCountry() {
        // Requests the area list only while the cache is empty. A failed or empty response leaves
        // it empty, so the next tap asks the server again; after one non-empty load the cached
        // list is reused.
        if (CollectionUtils.isEmpty(areas)) {
            String url = ServerConfig.getReleaseServer() + "migrate/verifyCodeCountry";
            Map<String, String> mapVer = new HashMap<>();
            mapVer.put("ver", "1");
            HttpUtils.getByMap(this, url, null, mapVer, new AuthCheckSubscriber(this) {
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
                    if (jsonResult.getStatus() == 1) {
                        // Serialises the data back to JSON text so fastjson can parse it into
                        // typed VerificationArea objects.
                        String jsonString = JSON.toJSONString(jsonResult.getData());
                        List<VerificationArea> temp = JSON.parseArray(jsonString, VerificationArea.class);
                        if (!CollectionUtils.isEmpty(temp)) {
                            areas.addAll(temp);
                            showAreaDialog();
                        }
                    }
                }
            });
        } else {
            showAreaDialog();
        }
    }

    //地点弹框
    private void showAreaDialog() {

        // A new picker is built on every call, always over the full cached list.
        pvOptions = new OptionsPickerView<>(this);

        pvOptions.setPicker(areas);

        // 默认选中序号为0的地区
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getCountry_index() == 0) {
                pvOptions.setSelectOptions(i);
                break;
            }
        }
        pvOptions.setTitle("选择地区");
        pvOptions.setCyclic(false);
        //设置监听事件
        pvOptions.setOnoptionsSelectListener(this::onAreaSelected);
        pvOptions.show();
    }

    /**
     * Only the first-level index is used. Picking an area whose code is 44 sets countryCode to 44,
     * so later checks accept any non-empty phone.
     */
    final void onAreaSelected(int options1, int option2, int options3) {
        countryCode = areas.get(options1).getCountry_code();
        tvSelectArea.setText(areas.get(options1).getCountry_name());
    }

    @OnClick(R.id.tv_login_submit)
    void tvSubmit() {
        phone = etPhone.getTextWithoutSpace();
        verification = etVerification.getText().toString();
        // The bind path runs its own checks and ignores the per-area rule below.
        if (isBindPhone) {
            submitBind();
        } else {
            // Login needs a non-empty code and a phone that passes CommonUtils.isMobileNO for
            // country code 86 (any non-empty phone for other areas). Otherwise
            // the tap does nothing, with no message.
            if ((countryCode == 86 ? CommonUtils.isMobileNO(phone) : !TextUtils.isEmpty(phone))
                    && !TextUtils.isEmpty(verification)) {
                // Dismissed again by the login subscriber's onNext or onError.
                showLoadingDialog();
                //进行登录操作
                verificationLogin();
            }
        }
    }

    //提交绑定
    private void submitBind() {
        // Reads the same inputs tvSubmit has just read, so the values match.
        phone = etPhone.getTextWithoutSpace();
        verification = etVerification.getText().toString();
        // isMobileNO is required whatever the area, so a non-+86 number that fails it cannot be
        // bound; invalid input does nothing and shows no message.
        if (CommonUtils.isMobileNO(phone) && !TextUtils.isEmpty(verification)) {
            showLoadingDialog();
            try {
                bindPhone();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 提交绑定手机号码
     *
     * @throws Exception
     */
    private void bindPhone() throws Exception {
        final Member member = BaseApplicationLike.getInstance().getMember();
        final String url = ServerConfig.getReleaseServer() + "migrate/user/BindMobile_s2";
        final Map<String, String> map = new HashMap<String, String>();
        final Map<String, String> mapUrl = new HashMap<String, String>();
        mapUrl.put("ver", "1");
        // The member's token travels in the query map, alongside ver; the phone, appid, country
        // code and code go in the form body.
        mapUrl.put("token", member.getToken());
        map.put("mobile", phone);
        map.put("appid", APPID);
        map.put("country_code", countryCode + "");
        map.put("code", verification);
        HttpUtils.postFormDataAndSig(this, url, map, mapUrl, new AuthCheckSubscriber(this) {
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
                // On status 1 the cached member gets the new mobile and is saved under member, and
                // the caller receives RESULT_OK with its own intent. Any other status only closes
                // the loading dialog.
                if (jsonResult.getStatus() == 1) {
                    member.setMobile(phone);
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                    CommonUtils.showToast(PhoneLoginActivity.this, jsonResult.getMsg());
                    setResult(RESULT_OK, getIntent());
                    handle(FINISH_ACTIVITY, 1000);
                }
            }
        });
    }

    /**
     * 验证码登录
     */
    private void verificationLogin() {
        mapRequest.clear();
        mapRequest.put("mode", MODE_PHONE_CODE);
        mapRequest.put("appid", APPID);
        mapRequest.put("mobile", phone);
        mapRequest.put("code", verification);
        mapRequest.put("country_code", countryCode + "");

        // Reports the sign-in to analytics with provider verification and the phone digits as the
        // user ID.
        MobclickAgent.onProfileSignIn("verification", etPhone.getTextWithoutSpace());
        login();
    }

    private void login() {

        final String url = ServerConfig.getReleaseServer() + "migrate/user/Login_s2";
        Map<String, String> map = new HashMap<String, String>();
        map.put("ver", "1");
        // mapRequest is the form body, prepared by verificationLogin; ver=1 goes in the query map.
        HttpUtils.postFormDataAndSig(PhoneLoginActivity.this, url, mapRequest, map, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
                // Abandons any Realm transaction left open, so the shared realm is not left
                // mid-write.
                if (realm != null && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                // The server message is shown for every response, success or not.
                CommonUtils.showToast(PhoneLoginActivity.this, jsonResult.getMsg());
                if (jsonResult.getStatus() == 1) {
                    Member member = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), Member.class);
                    if (member != null) {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                        // A member without htid finishes with no result set, so the caller sees
                        // RESULT_CANCELED.
                        if (TextUtils.isEmpty(member.getHtid())) {
                            handle(FINISH_ACTIVITY, 1000);
                            return;
                        }
                        //保存之前检测过的记录
                        RealmResults<DetectorRecord> detectorRecords = realm.where(DetectorRecord.class)
                                .equalTo("userHtid", "")
                                .findAll();

                        // Records with an empty userHtid belong to no user yet, and all get the
                        // new htid in one transaction. For example, three such records are updated
                        // and committed together; with none, no transaction is opened.
                        if (detectorRecords.size() > 0) {
                            realm.beginTransaction();
                            for (DetectorRecord record : detectorRecords) {
                                record.setUserHtid(member.getHtid());
                                realm.copyToRealmOrUpdate(record);
                            }
                            realm.commitTransaction();
                        }

                        // RESULT_OK is set only after the records are reassigned.
                        setResult(RESULT_OK, getIntent());
                        handle(FINISH_ACTIVITY, 1000);
                    }

                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // While a view has focus, any touch that reaches the activity hides the soft keyboard and
        // returns that call's result, skipping super.onTouchEvent.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops SMSSDK from calling into this destroyed activity, and cancelling the
        // timer stops onTick from updating its views.
        if (smsEventHandler != null)
            SMSSDK.unregisterEventHandler(smsEventHandler);
        if (timeCount != null)
            timeCount.cancel();
        timeCount = null;
    }

    /**
     * 获取验证码时间
     */
    protected class CodeTimer extends CountDownTimer {
        /**
         * An inner class, so it reaches the outer activity's tvVerfication and useAliDayu
         * directly.
         */
        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvVerfication.setClickable(false);
            tvVerfication.setEnabled(false);
            // Whole seconds left, truncated: with 42500 ms remaining, 42 is formatted into
            // str_login_resend.
            tvVerfication.setText(getStringRes(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Once a countdown ends, the next +86 request goes to the server rather than SMSSDK.
            useAliDayu = true;
            tvVerfication.setText(getStringRes(R.string.str_login_get_code));
            tvVerfication.setClickable(true);
            tvVerfication.setEnabled(true);
        }
    }

}
