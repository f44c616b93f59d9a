/*
 * Verifies the logged-in member's phone by SMS code before account cancellation continues. Sending
 * goes through SMSSDK with the selected country code or, when useFallbackChannel is set, through
 * the server's user/sendVerifyCode endpoint. Both paths report back by posting message codes
 * through handle(), which arrive in onResult to start the resend countdown, retry, or re-enable
 * sending. Once at least four characters are typed, next sends the code to user/check/mobile; on
 * success the countdown is cancelled and "next_str" is posted on MainThreadBus. The SMSSDK handler
 * is registered in initView and unregistered in onDestroy, and the country picker's list is
 * fetched once and cached.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.VerificationArea;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting.CantGetCodeDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VerificationPhoneFragment extends RxLoadingFragment {

    @BindView(R.id.ccv_next)
    ColorRoundView nextColorRoundView;

    @BindView(R.id.tv_get_code)
    TextView tvVerfication;

    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;

    @BindView(R.id.tv_phone)
    TextView phoneTextView;

    /**
     * Rebuilt on every showCountryPicker call.
     */
    private OptionsPickerView countryPicker;

    @BindView(R.id.et_verification_code)
    EditText codeEditText;

    private EventHandler smsEventHandler;
    private ResendTimer resendTimer;
    /**
     * Starts false and is set true by getVerification and by MSG_ENABLE_SMS_EVENTS; while false,
     * the SMS handler takes its completed branch for every event.
     */
    private boolean codeRequested = false;
    /**
     * Cleared while a code check is in flight so nextItem cannot start a second one; restored on
     * either response.
     */
    private boolean canVerify = true;
    /**
     * True while the input holds at least four characters; maintained by the TextWatcher added in
     * initData.
     */
    private boolean codeValid = false;
    /**
     * Set when an SMSSDK send fails for country code 86, so later requests and automatic retries
     * use the server endpoint; switched off again after ten counted failures.
     */
    private boolean useFallbackChannel = false;
    /**
     * Follows onPause/onResume so showCantDialog stays silent while paused.
     */
    private boolean paused = false;
    /**
     * One instance reused; showCantDialog checks isAdded before showing it again.
     */
    private CantGetCodeDialogFragment cantGetCodeDialog = new CantGetCodeDialogFragment();
    private String countryCode = "86";          //全球码
    /**
     * Counts only MSG_SEND_FAILED messages while countryCode is "86", and resets to 0 on reaching
     * 10.
     */
    int failureCount = 0;                       //当使用国内服务尝试一定次数认为是错误的

    /**
     * the total count down time before can resend verification code
     **/
    private static final int COUNTDOWN_TOTAL_MS = 60000;
    private static final int COUNTDOWN_INTERVAL_MS = 1000;

    /**
     * Codes posted through handle() and matched by the switch in onResult.
     */
    private static final int MSG_SEND_SUCCESS = 400;
    private static final int MSG_SEND_FAILED = 459;
    private static final int MSG_ENABLE_SMS_EVENTS = 558;

    /**
     * Event string posted on MainThreadBus once the code is accepted.
     */
    private static final String NEXT_STR = "next_str";

    /**
     * Picker cache, filled by loadCountryList with a prepended 86 entry and then reused.
     */
    private ArrayList<VerificationArea> countryList = new ArrayList<>();

    @OnClick(R.id.ll_country_code)
    void getCountryCode(){
        // Shows the picker directly if the list is cached, otherwise fetches the list first.
        loadCountryList();
    }

    @OnClick(R.id.tv_get_code)
    void getVerification() {
        // Disabled and greyed before sending so it cannot be tapped again; a failure path or
        // ResendTimer.onFinish re-enables it.
        tvVerfication.setClickable(false);
        tvVerfication.setEnabled(false);
        tvVerfication.setTextColor(Color.parseColor("#FF979797"));

        showLoadingDialog();
        codeRequested = true;
        // In fallback mode the server endpoint is used and countryCode is not sent; otherwise
        // SMSSDK reports the outcome to smsEventHandler.
        if (useFallbackChannel) {
            sendVerificationCode(BaseApplicationLike.getInstance().getMember().getMobile());
            return;
        }
        SMSSDK.getVerificationCode(countryCode, BaseApplicationLike.getInstance().getMember().getMobile());
    }

    @OnClick(R.id.rl_next)
    void nextItem() {
        // Needs no check in flight and at least four typed characters; the stored mobile is sent,
        // not the displayed text.
        if (canVerify && codeValid) {
            checkVerificationCode(BaseApplicationLike.getInstance().getMember().getMobile(), codeEditText.getText().toString());
        }
    }

    @OnClick(R.id.tv_cant_get_code)
    void showCantDialog() {
        // Running pending transactions first makes isAdded and the tag lookup see a show() from an
        // earlier quick tap, so the dialog is not added twice.
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
        // Skipped while paused, since a fragment transaction committed after state is saved
        // throws.
        if (!cantGetCodeDialog.isAdded() && Objects.requireNonNull(getActivity()).getSupportFragmentManager().findFragmentByTag("cant") == null && !paused) {
            cantGetCodeDialog.show(Objects.requireNonNull(getActivity()).getSupportFragmentManager(), "cant");
        }
    }

    /**
     * Handles the messages posted through handle()
     **/
    @Override
    protected void onResult(int what) {
        // Drops the message when there is no live activity, so no views are touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        switch (what) {
            case MSG_SEND_SUCCESS:
                dismissLoadingDialog();
                CommonUtils.showToast(getContext(), "发送成功");
                tvVerfication.setClickable(false);
                tvVerfication.setEnabled(false);
                codeEditText.requestFocus();

                // Each successful send starts a new 60-second countdown in one-second ticks;
                // ResendTimer re-enables the button at the end.
                resendTimer = new ResendTimer(COUNTDOWN_TOTAL_MS, COUNTDOWN_INTERVAL_MS);
                resendTimer.start();
                break;

            case MSG_SEND_FAILED:
                // Only country code 86 retries; any other code just re-enables the button.
                if (countryCode.equals("86")) {
                    failureCount ++;
                    Log.e("TAG", "handler: 发送失败，切换大鱼");
                    // Worked count: an SMSSDK failure makes this 1 and turns fallback on. Each
                    // failed server send adds one and retries, so after nine server attempts the
                    // tenth failure resets the count, turns fallback off and re-enables sending.
                    if(failureCount >= 10){
                        failureCount = 0;
                        CommonUtils.showToast(getContext(), "发送失败，请检查区号是否正确");
                        useFallbackChannel = false;
                        tvVerfication.setClickable(true);
                        tvVerfication.setEnabled(true);
                        tvVerfication.setTextColor(Color.parseColor("#000000"));
                    }else {
                        // Retries through the server endpoint; a non-1 status there posts
                        // MSG_SEND_FAILED again, looping until the count reaches 10.
                        sendVerificationCode(BaseApplicationLike.getInstance().getMember().getMobile());
                    }
                }else {
                    tvVerfication.setClickable(true);
                    tvVerfication.setEnabled(true);
                    tvVerfication.setTextColor(Color.parseColor("#000000"));
                }
                break;

            case MSG_ENABLE_SMS_EVENTS:
                // Arrives from the handle call in onResume; after it, failed SMSSDK events take
                // the handler's failure branch.
                codeRequested = true;
                break;

            default:
                break;
        }
    }

    @Override
    protected void initView() {
        nextColorRoundView.setDrawCircle(false);
        nextColorRoundView.setRx(22.5f);
        nextColorRoundView.setRy(22.5f);
        nextColorRoundView.setBgColor(Color.parseColor("#FFB5D2F4"));

        // Displays getHintMobile(), while every request sends getMobile().
        phoneTextView.setText(BaseApplicationLike.getInstance().getMember().getHintMobile());

        // Registers the SMSSDK event handler so results of getVerification reach onResult.
        initLoadingDialog();
    }

    @Override
    protected void initData() {
        codeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks length only, with no upper bound or digit check: "123" leaves next
                // inactive and codeValid false, "1234" activates it.
                if (s.toString().length() >= 4) {
                    nextColorRoundView.setBgColor(Color.parseColor("#FF73AEF2"));
                    codeValid = true;
                } else {
                    nextColorRoundView.setBgColor(Color.parseColor("#FFB5D2F4"));
                    codeValid = false;
                }
            }
        });
    }

    private void sendVerificationCode(String mobile) {
        String url = ServerConfig.getReleaseServer() + "user/sendVerifyCode";
        Map<String, String> map = new HashMap<>();
        // String.valueOf turns a null mobile into the text "null" instead of failing.
        map.put("mobile", String.valueOf(mobile));
        HttpUtils.postFormDataAndSig(BaseApplicationLike.getInstance(), url, map, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors bypass MSG_SEND_FAILED, so they neither retry nor add to
                // failureCount.
                super.onError(e);
                // The dialog is dismissed and the get-code button is enabled again.
                dismissLoadingDialog();
                tvVerfication.setClickable(true);
                tvVerfication.setEnabled(true);
                tvVerfication.setTextColor(Color.parseColor("#000000"));
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                dismissLoadingDialog();
                // Any status other than 1 counts as a failed send and goes through the retry logic
                // in onResult.
                if (result.getStatus() != 1) {
                    handle(MSG_SEND_FAILED);
                    return;
                }

                handle(MSG_SEND_SUCCESS);
            }
        });
    }

    private void checkVerificationCode(String mobile, String code) {
        // Set before the request so repeated taps on next are ignored until a response or error
        // arrives.
        canVerify = false;
        String url = ServerConfig.getReleaseServer() + "user/check/mobile";
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("code", code);
        // Sends the currently selected country code alongside mobile and code.
        map.put("country_code", countryCode);
        HttpUtils.postFormDataAndSig(BaseApplicationLike.getInstance(), url, map, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                canVerify = true;
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                dismissLoadingDialog();
                canVerify = true;
                // A status other than 1 keeps the user here to retype; canVerify has already been
                // restored.
                if (result.getStatus() != 1) {
                    CommonUtils.showToast(getActivity(), "验证码有误，请重新输入");
                    return;
                }

                // Cancels the countdown so its callbacks stop before moving on.
                if (resendTimer != null) {
                    resendTimer.cancel();
                }

                MainThreadBus.getInstance().post(NEXT_STR);
            }
        });
    }

    private void initLoadingDialog() {
        // Results are forwarded through handle() instead of touching views here; onResult then
        // checks that the activity is still alive.
        smsEventHandler = new EventHandler() {
            @Override
            public void afterEvent(int event, int result, Object data) {
                // The failure branch runs only when result is not complete and codeRequested is
                // true; in the first branch only EVENT_GET_VERIFICATION_CODE posts a success.
                if (result == SMSSDK.RESULT_COMPLETE || !codeRequested) {
                    switch (event) {
                        case SMSSDK.EVENT_GET_VERIFICATION_CODE:
                            // 验证码发送成功
                            handle(MSG_SEND_SUCCESS);
                            break;
                        default:
                            break;
                    }
                } else {
                    // data 为 Throwable，包含错误信息
                    ((Throwable) data).printStackTrace();
                    // 验证码发送失败
                    if (countryCode.equals("86")) {
                        // Only 86 switches to the server channel, matching the 86-only retry in
                        // onResult.
                        useFallbackChannel = true;
                    }
                    handle(MSG_SEND_FAILED);
                }
            }
        };
        // Unregistered in onDestroy using the same handler reference.
        SMSSDK.registerEventHandler(smsEventHandler);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing paused lets showCantDialog show the dialog again.
        paused = false;
        // Posts MSG_ENABLE_SMS_EVENTS with 2000 as the second argument; its arrival sets
        // codeRequested.
        handle(MSG_ENABLE_SMS_EVENTS, 2000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops the countdown so it no longer updates tvVerfication.
        if (resendTimer != null) {
            resendTimer.cancel();
        }

        // Pairs with the registration in initLoadingDialog so SMSSDK stops calling this handler
        // once the fragment is destroyed.
        SMSSDK.unregisterEventHandler(smsEventHandler);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Read by showCantDialog to hold off the dialog while paused.
        paused = true;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_cancel_account_verification;
    }

    /**
     * Drives the resend label over COUNTDOWN_TOTAL_MS in COUNTDOWN_INTERVAL_MS steps.
     */
    private class ResendTimer extends CountDownTimer {

        ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Returns early once unbinding has cleared the view field.
            if (tvVerfication == null) {
                return;
            }
            // Shows whole seconds left, truncated, e.g. 59990 ms gives 59.
            tvVerfication.setText(Objects.requireNonNull(getActivity()).getResources().getString(R.string.str_login_resend, millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            if (tvVerfication == null) {
                return;
            }

            // Restores the get-code label and re-enables sending.
            tvVerfication.setText(Objects.requireNonNull(getActivity()).getResources().getString(R.string.str_login_get_code));
            tvVerfication.setClickable(true);
            tvVerfication.setEnabled(true);
            tvVerfication.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void showCountryPicker() {
        // A new picker is built over the cached countryList on each call.
        countryPicker = new OptionsPickerView<>(getContext());
        countryPicker.setPicker(countryList);
        countryPicker.setTitle("选择地区");
        countryPicker.setCyclic(false);

        countryPicker.setOnoptionsSelectListener(this::onCountrySelected);

        countryPicker.show();
    }

    private void onCountrySelected(int options1, int options2, int options3) {
        // Only the first wheel index is used; the integer code becomes the string sent with
        // requests, e.g. 86 becomes "86" and the label shows "+86".
        countryCode = String.valueOf(countryList.get(options1).getCountry_code());
        tvCountryCode.setText("+" + countryCode);
    }

    /*加载国家区号列表*/
    private void loadCountryList() {
        // A filled list skips the request.
        if (!CollectionUtils.isEmpty(countryList)) {
            showCountryPicker();
            return;
        }

        showLoadingDialog();
        String url = ServerConfig.getReleaseServer() + "verifyCodeCountry";
        // onCompleted and onNext both dismiss the loading dialog, so whichever path runs closes
        // it.
        HttpUtils.getByMap(getContext(), url, null, null, new AuthCheckSubscriber(getContext()) {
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
                // A non-1 status or an empty list returns without showing the picker and leaves
                // the cache empty, so the next tap fetches again.
                if (result.getStatus() != 1) {
                    return;
                }

                // Round-trips getData() through a JSON string to turn it into VerificationArea
                // objects.
                List<VerificationArea> list = JSON.parseArray(JSON.toJSONString(result.getData()), VerificationArea.class);
                if(CollectionUtils.isEmpty(list)){
                    return;
                }

                // Builds an 86 entry whose id and index are one below the first returned entry's,
                // e.g. a first id of 5 gives 4.
                VerificationArea info = new VerificationArea();
                info.setCountry_code(86);
                info.setCountry_name("中国+86");
                info.setCountry_id(list.get(0).getCountry_id() - 1);
                info.setCountry_index(list.get(0).getCountry_index() - 1);

                // Added first so the 86 entry sits at index 0 in the picker.
                countryList.add(info);
                countryList.addAll(list);
                showCountryPicker();
            }
        });
    }
}
