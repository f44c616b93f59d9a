/*
 * Runs a phone-number dialog that either logs a user in with an SMS code or binds a phone number
 * to the member already signed in, chosen by isBindMode. onCreateDialog inflates and binds the
 * layout, sets the texts for the mode and registers an SMS SDK event handler. Tapping the code
 * button checks the number and asks the SDK to send a code; the handler reports back through
 * handle with the ids onHandleMessage switches on, which start a countdown or re-enable the
 * button. An international-login link switches the country code to an area picked from a list
 * fetched from the server and cached. Submitting posts mobile, code and country code either to the
 * login endpoint, which stores the returned member and gives local detector records its htid, or
 * to the bind endpoint, which updates the cached member.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseDialog;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.VerificationArea;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengEditText;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.umeng.analytics.MobclickAgent;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description:手机号登入对话框模式
 */
public class PhoneLoginDialog extends BaseDialog {

    private static final String MODE_VERIFICATION = "4"; //验证码登入模式

    private static final String APP_ID = "3"; //appId值

    private static final int COUNTDOWN_MILLIS = 60000;   //获取验证码的倒计时时间
    private static final int COUNTDOWN_INTERVAL = 1000;

    //^ ======================== HANDLE events ======================== ^
    private static final int MSG_SEND_SUCCESS = 400;
    /**
     * The three message ids are distinct values, 400, 459 and 557, which is all onHandleMessage
     * needs to tell them apart.
     */
    private static final int MSG_SEND_FAIL = MSG_SEND_SUCCESS + 59;
    private static final int MSG_FINISH = MSG_SEND_SUCCESS + 157;

    //^ ======================== 数据成员 ======================== ^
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
     * Cache of areas kept after the first successful fetch. It is created empty in initView, so it
     * stays null until onCreateDialog has run.
     */
    private ArrayList<VerificationArea> areas;
    OptionsPickerView areaPicker;

    /**
     * Set only after a successful send. onDestroy cancels it so that its ticks stop writing to the
     * views.
     */
    private VerificationCountDownTimer countDownTimer;
    /**
     * mobile and code are copied from the inputs on submit, and the bind and login requests read
     * them later from their callbacks.
     */
    private String mobile;
    private String code;
    /**
     * Reused across login attempts. loginWithVerification clears it first, so each request carries
     * only the current five entries.
     */
    private Map<String, String> loginParams = new HashMap<>(); //登入参数
    private EventHandler smsEventHandler;
    /**
     * Read by initView to choose the button and tip texts, and by tvSubmit to pick the bind or
     * login path.
     */
    boolean isBindMode = false; //是否绑定模式
    /**
     * Defaults to 86, the only code for which isMobileNO checks the number's format. It is -1
     * after international login until an area is picked, and any value <= 0 blocks both sending a
     * code and submitting.
     */
    int countryCode = 86;

    /**
     * Obtained when the dialog object is created and closed in onDestroy.
     */
    Realm realm = Realm.getDefaultInstance();

    //^ ======================== 事件响应 ======================== ^
    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        dismiss();
    }

    /**
     * MSG_SEND_SUCCESS leaves the code button disabled, as getVerification left it, and the
     * countdown keeps it that way until onFinish. MSG_SEND_FAIL enables it at once so the user can
     * retry.
     */
    @Override
    protected void onHandleMessage(int msg) {
        switch (msg) {
            case MSG_SEND_SUCCESS:
                dismissLoadingDialog();
                CommonUtils.showToast(getActivity(), "发送成功");
                countDownTimer = new VerificationCountDownTimer(COUNTDOWN_MILLIS, COUNTDOWN_INTERVAL);
                countDownTimer.start();
                break;

            case MSG_SEND_FAIL:
                dismissLoadingDialog();
                tvVerfication.setClickable(true);
                tvVerfication.setEnabled(true);
                CommonUtils.showToast(getActivity(), "发送失败");
                break;

            case MSG_FINISH:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * areas is created here rather than where it is declared, so fetchAreas and showAreaPicker
     * depend on this having run. isBindMode must already be set, because the texts are chosen only
     * once.
     */
    @Override
    protected void initView() {
        areas = new ArrayList<>();
        if (isBindMode) {
            tvLoginSubmit.setText("绑定");
            tvTips.setText("为了你的权益,该操作需要绑定手机号码");
        } else {
            tvLoginSubmit.setText("登录");
            tvTips.setText("为了你的权益,该操作需要手机号登录");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // 使用内部的布局
        View layout = getActivity().getLayoutInflater().inflate(R.layout.activity_bind_phone_dialog_theme, null);
        // Binding must come before initView, which writes to tvLoginSubmit and tvTips. The layout
        // is inflated with no parent, and the builder's dialog hosts it.
        ButterKnife.bind(this, layout);

        initView();
        initData();
        SMSSDK.getSupportedCountries(); //获取短信SDK支持的国家
        initSMSHandler();


        builder.setView(layout);

        return builder.create();
    }

    /**
     * 初始化短信SDK
     */
    public void initSMSHandler() {
        smsEventHandler = new EventHandler() {
            @Override
            public void afterEvent(final int event, final int result, final Object data) {



                // Any failed event, not only a code request, is reported as MSG_SEND_FAIL, and
                // data is then cast to Throwable. Completed events other than a code request are
                // ignored.
                if (result != SMSSDK.RESULT_COMPLETE) {
                    ((Throwable) data).printStackTrace();
                    handle(MSG_SEND_FAIL);
                } else if (event == SMSSDK.EVENT_GET_VERIFICATION_CODE) {
                    handle(MSG_SEND_SUCCESS);
                }

            }
        };
        // Registered each time the dialog is created. onDestroy unregisters it so that later SDK
        // events no longer reach this dialog.
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    @Override
    protected void initData() {


    }

    @OnClick(R.id.tv_login_verification)
    void getVerification() {
        // Checks run in order. First an area must be chosen (countryCode > 0), then the number
        // must be non-empty, and only for code 86 must it also pass isMobileNO. For example, with
        // countryCode -1 nothing is sent even when a number is typed.
        if (countryCode <= 0) {
            CommonUtils.showToast(getActivity(), "请选择地区");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getTextWithoutSpace())) {
            CommonUtils.showToast(getActivity(), "请输入手机号码");
            return;
        } else if (countryCode == 86 && !CommonUtils.isMobileNO(etPhone.getTextWithoutSpace())) {
            CommonUtils.showToast(getActivity(), "请输入正确手机号码");
            return;
        }

        // Disabled before the request so that a second tap cannot send again. MSG_SEND_FAIL or the
        // countdown's onFinish enables it again.
        tvVerfication.setClickable(false);
        tvVerfication.setEnabled(false);
        SMSSDK.getVerificationCode(countryCode + "", etPhone.getTextWithoutSpace().trim());
    }

    /**
     * 点击使用国际登入按钮
     */
    @OnClick(R.id.tv_international_login)
    void onClickInternationalLogin() {
        // -1 marks that no area is chosen yet. The checks in getVerification, tvSubmit and
        // bindPhone reject it until onAreaSelected sets a real code.
        countryCode = -1;
        tvInterLogin.setVisibility(View.INVISIBLE);
        // The logo slides out to the left while the area selector is made visible and slides in
        // from the right, each over 500 ms.
        YoYo.with(Techniques.SlideOutLeft).duration(500).playOn(imgLogo);
        layoutSelectArea.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.SlideInRight).duration(500).playOn(layoutSelectArea);
    }

    /**
     * 点击请求地区列表
     */
    @OnClick(R.id.layout_select_area)
    void onClickSelectArea() {
        fetchAreas();
    }

    /**
     * Reuses the cached list when it has items. Otherwise it requests the list and shows the
     * picker only after a status-1 answer with a non-empty list. A failed or empty answer leaves
     * areas empty, so the next tap fetches again.
     */
    private void fetchAreas() {
        if (!CollectionUtils.isEmpty(areas)) {
            showAreaPicker();
        } else {
            String url = ServerConfig.getReleaseServer() + "migrate/verifyCodeCountry";
            Map<String, String> sigParams = new HashMap<>();
            sigParams.put("ver", "1");
            HttpUtils.getByMap(getActivity(), url, null, sigParams, new AuthCheckSubscriber(getActivity()) {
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
                        // data is turned back into JSON text and then parsed into a list of
                        // VerificationArea.
                        List<VerificationArea> al = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), VerificationArea.class);
                        if (!CollectionUtils.isEmpty(al)) {
                            areas.addAll(al);
                            showAreaPicker();
                        }


                    }
                }
            });
        }

    }

    /**
     * A new picker is built on each call. The first area whose country_index is 0 is preselected;
     * if none matches, the picker's default selection stays.
     */
    private void showAreaPicker() {
        areaPicker = new OptionsPickerView<VerificationArea>(getActivity());
        areaPicker.setPicker(areas);
        for (int i = 0; i < areas.size(); i++) {
            if (areas.get(i).getCountry_index() == 0) {
                areaPicker.setSelectOptions(i);
                break;
            }
        }
        areaPicker.setTitle("选择地区");
        areaPicker.setCyclic(false);

        // 选项选择监听
        areaPicker.setOnoptionsSelectListener(this::onAreaSelected);
        areaPicker.show();
    }

    /**
     * Only the first-level index is used because the picker is given a single list. It sets both
     * the code sent with requests and the label shown.
     */
    final void onAreaSelected(int options1, int options2, int options3) {
        countryCode = areas.get(options1).getCountry_code();
        tvSelectArea.setText(areas.get(options1).getCountry_name());
    }

    /**
     * 验证手机号码和验证码
     */
    @OnClick(R.id.tv_login_submit)
    void tvSubmit() {
        // mobile and code are stored in fields here because the request callbacks read them after
        // this method returns.
        mobile = etPhone.getTextWithoutSpace();
        code = etVerification.getText().toString();
        if (isBindMode) {
            bindPhone();
        } else {
            // Like getVerification, an area must be picked and isMobileNO applies only to 86.
            // Invalid input returns without any message.
            if (countryCode <= 0 || (countryCode == 86 && !CommonUtils.isMobileNO(mobile)) || TextUtils.isEmpty(code)) { //普通登入模式,验证手机号码和验证码的合法性
                return;
            }

            showLoadingDialog();
            loginWithVerification();
        }
    }

    private void checkRegisterAndSendCode() {
        if (!CommonUtils.isMobileNO(etPhone.getTextWithoutSpace())) {
            return;
        }
        showLoadingDialog();

        String url = ServerConfig.getReleaseServer() + "migrate/user/CheckReg";

        Map<String, String> formData = new HashMap<>();
        Map<String, String> sigParams = new HashMap<>();
        sigParams.put("ver", "1");
        formData.put("mobile", etPhone.getTextWithoutSpace());
        formData.put("mode", "2");
        HttpUtils.postFormDataAndSig(getActivity(), url, formData, sigParams, new AuthCheckSubscriber(getActivity()) {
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
                dismissLoadingDialog();
                if (jsonResult.getStatus() == 1) {
                    SMSSDK.getVerificationCode("86", etPhone.getTextWithoutSpace().trim());
                } else if (jsonResult.getStatus() == 13) {
                    CommonUtils.showToast(getActivity(), "该手机号码已被绑定");
                }
            }
        });
    }


    /**
     * 绑定手机号码逻辑
     */
    private void bindPhone() {
        // Applies the same checks as the login path. Input that fails returns without a message
        // and before the loading dialog is shown.
        mobile = etPhone.getTextWithoutSpace();
        code = etVerification.getText().toString();
        if (countryCode <= 0 || (countryCode == 86 && !CommonUtils.isMobileNO(mobile)) || TextUtils.isEmpty(code)) { //不是普通登入模式,只需验证手机号码和验证码的合法性
            return;
        } else {
            showLoadingDialog();
            // Any exception thrown while building or sending the request is printed and goes no
            // further.
            try {
                bindPhoneRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 调用绑定请求接口
     */
    private void bindPhoneRequest() throws Exception {
        // The signed-in member supplies the token sent with the signature parameters. On success
        // it is updated in place with the new mobile and saved again.
        Member mem = BaseApplicationLike.getInstance().getMember();
        String url = ServerConfig.getReleaseServer() + "migrate/user/BindMobile_s2";

        Map<String, String> formData = new HashMap<>();
        Map<String, String> sigParams = new HashMap<>();
        sigParams.put("ver", "1");
        sigParams.put("token", mem.getToken());
        formData.put("mobile", mobile);
        formData.put("appid", APP_ID);
        formData.put("code", code);
        formData.put("country_code", countryCode + "");
        HttpUtils.postFormDataAndSig(getActivity(), url, formData, sigParams, new AuthCheckSubscriber(getActivity()) {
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
                // Only status 1 is acted on here. For any other status this method shows nothing
                // and the dialog stays open.
                if (jsonResult.getStatus() == 1) {
                    mem.setMobile(mobile);
                    BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", mem);
                    CommonUtils.showToast(getActivity(), jsonResult.getMsg());
                    // The toast shows the server's message first. MSG_FINISH is then handed to
                    // handle with 1000, and onHandleMessage dismisses the dialog.
                    handle(MSG_FINISH, 1000);
                }
            }
        });
    }

    /**
     * 验证服务器认证码登入
     */
    private void loginWithVerification() {
        loginParams.clear();
        loginParams.put("mode", MODE_VERIFICATION);
        loginParams.put("appid", APP_ID);
        loginParams.put("mobile", mobile);
        loginParams.put("code", code);
        loginParams.put("country_code", countryCode + "");
        // Records the sign-in with the Umeng analytics agent, using the provider name
        // "verification" and the phone number as user id, before the server has answered.
        MobclickAgent.onProfileSignIn("verification", etPhone.getTextWithoutSpace());
        requestLogin();
    }

    /**
     * 向服务器请求登入
     */
    private void requestLogin() {
        String url = ServerConfig.getReleaseServer() + "migrate/user/Login_s2";

        Map<String, String> sigParams = new HashMap<>();
        sigParams.put("ver", "1");
        // loginParams is sent as the form data, so loginWithVerification must have filled it
        // first.
        HttpUtils.postFormDataAndSig(getActivity(), url, loginParams, sigParams, new AuthCheckSubscriber(getActivity()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();

                if (realm != null && !realm.isClosed() && realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                dismissLoadingDialog();
                // The server's message is shown for every answer, successful or not.
                CommonUtils.showToast(getActivity(), jsonResult.getMsg());
                if (jsonResult.getStatus() == 1) {
                    Member member = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), Member.class);
                    if (member != null) {
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                        // Without an htid the dialog simply finishes. With one, local detector
                        // records are assigned to it before finishing.
                        if (TextUtils.isEmpty(member.getHtid())) {
                            handle(MSG_FINISH, 1000);
                        } else {
                            //绑定新htid与之前的记录
                            // An own instance: the dialog's Realm is closed when the dialog is
                            // destroyed, and the answer can arrive after that.
                            Realm realm = Realm.getDefaultInstance();
                            // Every record whose userHtid is empty gets the new htid. For example,
                            // three such records are all updated in one transaction, and with none
                            // no transaction is opened.
                            RealmResults<DetectorRecord> records = realm.where(DetectorRecord.class)
                                    .equalTo("userHtid", "")
                                    .findAll();
                            if (records.size() > 0) {
                                realm.beginTransaction();
                                for (DetectorRecord record : records) {
                                    record.setUserHtid(member.getHtid());
                                    realm.copyToRealmOrUpdate(record);
                                }
                                realm.commitTransaction();
                            }
                            // Closed after the query on both paths, including when no record
                            // matched.
                            realm.close();
                            handle(MSG_FINISH, 1000);
                        }
                    }
                }


            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to tvVerfication after the dialog is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        countDownTimer = null;
        if (smsEventHandler != null) {
            SMSSDK.unregisterEventHandler(smsEventHandler);
            smsEventHandler = null;
        }
        // Closes the instance obtained when the dialog object was built. The isClosed check avoids
        // closing it twice.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * 刷新获取验证码按钮信息
     */
    protected class VerificationCountDownTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows the seconds left by integer division;
            // for example, 59400 ms left shows 59.
            tvVerfication.setClickable(false);
            tvVerfication.setEnabled(false);
            tvVerfication.setText(getStringRes(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // Restores the get-code label and re-enables the button. This is the only place a
            // successful send gets the button back.
            tvVerfication.setText(getStringRes(R.string.str_login_get_code));
            tvVerfication.setClickable(true);
            tvVerfication.setEnabled(true);
        }
    }
}
