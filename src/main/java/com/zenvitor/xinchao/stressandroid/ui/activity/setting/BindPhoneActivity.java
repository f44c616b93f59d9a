/*
 * Binds a phone number to the logged-in member in two steps: request a code, then submit it. A
 * code request first asks user/CheckReg whether the number is free. It then sends the code either
 * through the SMSSDK event handler or through the server route user/sendVerifyCode. Either success
 * reaches handler as MSG_GET_VERIFICATION_CODE, which starts a 60-second resend countdown. Three
 * fields decide the route: countryCode (set from a region list fetched once with +86 put first),
 * canOper (set three seconds after initView) and useAliDayu (turned on by an SDK failure or a
 * finished countdown). Submitting posts to user/BindMobile_s2. On status 1 it saves the mobile
 * into the cached member, reports the bind task and closes the screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.VerificationArea;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BindPhoneActivity extends BaseHandlerActivity {

    /**
     * Sent as the appid form value when binding.
     */
    private static final String APPID = "3";

    @BindView(R.id.tv_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_login_phone)
    ContentWithSpaceEditText etPhone;
    @BindView(R.id.et_login_verification)
    EditText etVerification;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.tv_login_verification)
    TextView tvVerfication;


    /**
     * Starts at 86 and changes only through the region picker.
     */
    private int countryCode = 86;
    private String phone, verification;
    /**
     * Forwarded to the integral task report, so it reflects whether the screen was paused when the
     * bind response arrived.
     */
    private boolean isPauseView = false;

    private CodeCountDownTimer timeCount;
    private static final int COUNT_DOWN_INTERVAL = 1000;
    private static final int MILLIS_IN_FUTURE = 60000;

    private static final int FINISH_ACTIVITY = 840;
    private static final int MSG_GET_VERIFICATION_CODE = 820;
    private static final int MSG_GET_VERIFICATION_CODE_FAIL = 410;
    private static final int CAN_OPER = 558;

    /**
     * Stays false for the first three seconds; during that time SDK failures are ignored instead
     * of retried.
     */
    private boolean canOper = false;
    /**
     * Once set it is never reset in this class, so later +86 requests keep using the server route.
     */
    private boolean useAliDayu = false;

    @OnClick(R.id.iv_back)
    void onClickBack() {
        finish();
    }

    /**
     * 获取短信验证码
     */
    @OnClick(R.id.tv_login_verification)
    void getVerification() {
        // The number is read without its display spaces for every check and request.
        if (TextUtils.isEmpty(etPhone.getTextWithoutSpace())) {
            CommonUtils.showToast(BindPhoneActivity.this, "请输入手机号码");
            return;
        }
        // Only +86 numbers are format-checked; for other regions any non-empty input is accepted.
        if (countryCode == 86 && !CommonUtils.isMobileNO(etPhone.getTextWithoutSpace())) {
            CommonUtils.showToast(BindPhoneActivity.this, "请输入正确手机号码");
            return;
        }
        showLoadingDialog();
        String url = ServerConfig.getReleaseServer() + "user/CheckReg";
        Map<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getTextWithoutSpace());
        // Sent unchanged with every check; its meaning is decided by the server.
        params.put("mode", "2");
        HttpUtils.postFormDataAndSig(this, url, params, null,
                new AuthCheckSubscriber(this) {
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
                    public void onNext(JsonResult result) {
                        // The loading dialog closes as soon as the check answers, before any code
                        // is sent.
                        dismissLoadingDialog();
                        // Status 1 goes on to send a code, 13 shows that the number is already
                        // bound, and any other status does nothing.
                        if (result.getStatus() == 1) {
                            // The server route applies only to +86; other regions always go
                            // through SMSSDK, even after a failure.
                            if (useAliDayu && countryCode == 86) {
                                aliDayuSendCode(etPhone.getTextWithoutSpace().trim());
                            } else {
                                SMSSDK.getVerificationCode(String.valueOf(countryCode), etPhone.getTextWithoutSpace().trim());
                            }
                        } else if (result.getStatus() == 13) {
                            CommonUtils.showToast(BindPhoneActivity.this, "该手机号码已被绑定");
                            return;
                        }
                    }
                });
    }

    @OnClick(R.id.tv_login_submit)
    void tvSubmit() {
        phone = etPhone.getTextWithoutSpace();
        verification = etVerification.getText().toString();
        // Rejects a non-positive code taken from the region list.
        if (countryCode <= 0) {
            CommonUtils.showToast(this, "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            CommonUtils.showToast(this, "请输入手机号码");
            return;
        }
        if (countryCode == 86 && !CommonUtils.isMobileNO(phone)) {
            CommonUtils.showToast(this, "请输入正确手机号码");
            return;
        }
        // The code is only checked for presence; the server decides whether it is valid.
        if (!TextUtils.isEmpty(verification)) {
            showLoadingDialog();
            bindPhone();
        } else {
            CommonUtils.showToast(this, "请填写验证码");
        }
    }

    /**
     * 点击选择手机区号
     */
    @OnClick(R.id.tv_select_area)
    void onClickSelectArea() {
        getVerifyCodeCountry();
    }

    public void initSMSHandler() {
        // An SMSSDK handler registered here stays registered until onDestroy removes all handlers.
        SMSSDK.registerEventHandler(new EventHandler() {
            public void afterEvent(int event, int result, Object data) {
                // Before canOper is set, a failed result is not diverted and is ignored.
                if (result != SMSSDK.RESULT_COMPLETE && canOper) {
                    ((Throwable) data).printStackTrace();
                    // Switching the route first makes the retry below go through the server. For
                    // example, a failed +86 request calls getVerification again, which repeats the
                    // CheckReg step and then calls aliDayuSendCode.
                    useAliDayu = true;
                    Log.e("TAG", "afterEvent: ");
                    handle(MSG_GET_VERIFICATION_CODE_FAIL);
                    return;
                }
                // Failures before canOper is set end here without any message.
                if (result != SMSSDK.RESULT_COMPLETE) {
                    return;
                }
                switch (event) {
                    // Only completed code-sending events are acted on; any other completed event
                    // is dropped.
                    case SMSSDK.EVENT_GET_VERIFICATION_CODE:
                        handle(MSG_GET_VERIFICATION_CODE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A status other than 1 shows the server message.
     */
    private void aliDayuSendCode(String phone) {
        String url = ServerConfig.getReleaseServer() + "user/sendVerifyCode";
        Map<String, String> params = new HashMap<>();
        // The form carries only the number, with no region code, which matches the +86-only
        // caller.
        params.put("mobile", String.valueOf(phone));
        HttpUtils.postFormDataAndSig(this, url, params, null,
                new AuthCheckSubscriber(this) {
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
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        dismissLoadingDialog();
                        if (result.getStatus() != 1) {
                            CommonUtils.showToast(BindPhoneActivity.this, result.getMsg());
                            return;
                        }
                        // Joins the same success path as the SDK: a toast plus the resend
                        // countdown.
                        handle(MSG_GET_VERIFICATION_CODE);
                    }
                });

    }

    /**
     * 绑定
     */
    private void bindPhone() {
        // The member is read before the request, and that same object is updated when the request
        // succeeds.
        final Member member = BaseApplicationLike.getInstance().getMember();
        String url = ServerConfig.getReleaseServer() + "user/BindMobile_s2";
        Map<String, String> param = new HashMap<>();
        param.put("mobile", phone);
        param.put("appid", APPID);
        param.put("code", verification);
        // The region chosen in the picker, or 86 by default.
        param.put("country_code", String.valueOf(countryCode));
        HttpUtils.postFormDataAndSig(this, url, param, null,
                new AuthCheckSubscriber(this) {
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
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        dismissLoadingDialog();
                        // The server message is shown whatever the status.
                        CommonUtils.showToast(BindPhoneActivity.this, result.getMsg());
                        if (result.getStatus() != 1) {
                            return;
                        }
                        // Only status 1 reaches this point; the new mobile is stored on the member
                        // and saved under "member".
                        member.setMobile(phone);
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                        // Reports the "BIND_CELL_PHONE" task before the screen closes.
                        IntegralTaskManager.getInstance().completeTaskItem(BindPhoneActivity.this, 0, 0, "BIND_CELL_PHONE", 0, isPauseView);
                        finish();
                    }
                });

    }


    /**
     * 显示选择区域的对话框
     */
    private OptionsPickerView pvOptions;

    private void showAreaDialog() {
        pvOptions = new OptionsPickerView<>(this);
        // Uses the shared list in its current order, with +86 first.
        pvOptions.setPicker(areas);
        for (int i = 0; i < areas.size(); i++) {
            // Preselects the first entry whose index is 0. The prepended +86 entry has index 0 and
            // sits at position 0, so the wheel opens on it.
            if (areas.get(i).getCountry_index() == 0) {
                pvOptions.setSelectOptions(i);
                break;
            }
        }
        pvOptions.setTitle("选择地区");
        pvOptions.setCyclic(false);
        // Only the first wheel is used. Picking position 3, for example, sets countryCode and the
        // label from areas.get(3).
        pvOptions.setOnoptionsSelectListener((options1, option2, options3) -> {
            countryCode = areas.get(options1).getCountry_code();
            tvSelectArea.setText(areas.get(options1).getCountry_name());
        });
        pvOptions.show();
    }

    /**
     * Filled once per screen; later taps reuse it without a request.
     */
    private ArrayList<VerificationArea> areas = new ArrayList<>();

    /**
     * 获取国家代码数据
     */
    private void getVerifyCodeCountry() {
        // A list that is already filled skips the request.
        if (!CollectionUtils.isEmpty(areas)) {
            showAreaDialog();
            return;
        }
        String url = ServerConfig.getReleaseServer() + "verifyCodeCountry";
        Map<String, String> param = new HashMap<>();
        param.put("ver", "1");
        HttpUtils.getByMap(this, url, null, param,
                new AuthCheckSubscriber(this) {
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
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        dismissLoadingDialog();
                        // A status other than 1 leaves the list empty, so the next tap fetches
                        // again.
                        if (result.getStatus() != 1) {
                            return;
                        }


                        // The +86 entry is added before the parsed server list. If the server list
                        // then turns out empty, this one entry stays, and the next tap opens a
                        // picker with only +86.
                        VerificationArea area = new VerificationArea();
                        area.setCountry_code(86);
                        area.setCountry_id(35);
                        area.setCountry_index(0);
                        area.setCountry_name("中国 +86");
                        areas.add(area);

                        // Converts the loosely typed data by serializing it and parsing it back as
                        // VerificationArea objects.
                        List<VerificationArea> areaList = JSON.parseArray(JSON.toJSONString(result.getData()), VerificationArea.class);
                        if (CollectionUtils.isEmpty(areaList)) {
                            return;
                        }
                        areas.addAll(areaList);
                        showAreaDialog();
                    }
                });

    }


    @Override
    protected void handler(int id) {
        switch (id) {
            case MSG_GET_VERIFICATION_CODE:
                dismissLoadingDialog();
                CommonUtils.showToast(BindPhoneActivity.this, "发送成功");
                // Sixty seconds in one-second steps, with a new timer for each successful send.
                timeCount = new CodeCountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
                timeCount.start();
                break;
            case MSG_GET_VERIFICATION_CODE_FAIL:  // 获取验证码失败
                // Retries the whole request; useAliDayu was already switched by the SDK callback.
                getVerification();
                break;
            case CAN_OPER:
                canOper = true;
                break;
            case FINISH_ACTIVITY:
                BindPhoneActivity.this.finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void initView() {
        // In immersive mode the 44dp title bar is pushed down by the stored status bar height,
        // which defaults to 50.
        if (CommonUtils.setImmersiveMode(BindPhoneActivity.this)) {
            RelativeLayout mRelativeLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(BindPhoneActivity.this, 44));
            params.topMargin = BaseApplicationLike.getInstance().appPreferences
                    .getInt("statusBarHeight", 50);
            mRelativeLayout.setLayoutParams(params);


        } else {
            CommonUtils.setStatusBarColor(BindPhoneActivity.this, Color.parseColor("#73AEF2"));

        }

        // On tall screens the margin is set again with 8dp more, replacing the value set above.
        if (CommonUtils.isMaxAspect2(BindPhoneActivity.this)) {
            RelativeLayout mRelativeLayout = (RelativeLayout) findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(BindPhoneActivity.this, 44));
            params.topMargin = BaseApplicationLike.getInstance().appPreferences
                    .getInt("statusBarHeight", 50) + CommonUtils.dip2px(BindPhoneActivity.this, 8);
            mRelativeLayout.setLayoutParams(params);
        }
        CommonUtils.changeStatusLightTextColor(BindPhoneActivity.this, true);
        tvTitleTitle.setText("绑定手机");
        SMSSDK.getSupportedCountries();
        // Registers the SMS callback before any code can be requested from this screen.
        initSMSHandler();
        etPhone.setRes(R.mipmap.close);
        // After 3000 ms canOper becomes true, and SDK failures from then on trigger a server-route
        // retry.
        handle(CAN_OPER, 3 * 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every SMSSDK handler and stops the countdown so it no longer touches the views.
        SMSSDK.unregisterAllEventHandler();
        if (null != timeCount) {
            timeCount.cancel();
        }
        timeCount = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read when the bind succeeds and passed to the task report.
        isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPauseView = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Binds the views right after the layout is set; the handlers above depend on these
        // fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * 验证码倒计时
     */
    protected class CodeCountDownTimer extends CountDownTimer {

        CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The view field may already be cleared by unbinding, so a late tick exits early.
            if (tvVerfication == null) {
                return;
            }
            tvVerfication.setClickable(false);
            tvVerfication.setEnabled(false);
            // Shows whole seconds left, truncated; for example, 59998 ms shows 59.
            tvVerfication.setText(getStringRes(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            if (null == tvVerfication) {
                return;
            }
            // After a full countdown, the next +86 request uses the server route.
            useAliDayu = true;
            tvVerfication.setText(getStringRes(R.string.str_login_get_code));
            tvVerfication.setClickable(true);
            tvVerfication.setEnabled(true);
        }
    }
}
