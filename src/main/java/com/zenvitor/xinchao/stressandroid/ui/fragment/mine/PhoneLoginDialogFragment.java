/*
 * Shows a full-screen dialog where the user logs in with an SMS code, or binds a phone number to
 * the current member. The verification tap sends the code through SMSSDK, or through the server's
 * sendVerifyCode endpoint for +86 numbers once canResend is set. Both paths report back by posting
 * message ids to handler, which starts a 60-second resend countdown or enables the button again.
 * Submitting posts the phone, code and country code to Login_s2 or BindMobile_s2 and saves the
 * member. It then posts MSG_LOGIN_SUCCESS, which notifies loginStatusListener and dismisses the
 * dialog. setArguments fills flags that onCreateDialog and setupViews read, so it only has effect
 * when called before the dialog is built.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.InternationalLoginActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PhoneLoginDialogFragment extends BaseDialogFragment {
  /**
   * Message ids for handler: send success and failure come from both code paths, MSG_SMS_READY
   * comes from the startup delay, and MSG_LOGIN_SUCCESS comes from both submit requests.
   */
  private static final int MSG_SEND_SUCCESS = 400;
  private static final int MSG_SEND_FAILED = 459;
  private static final int MSG_SMS_READY = 558;
  private static final int MSG_LOGIN_SUCCESS = 557;
  /**
   * MODE_CODE_LOGIN is sent as the login request's mode; APP_ID is sent as appid by both the login
   * and the bind request.
   */
  private static final String MODE_CODE_LOGIN = "4";
  private static final String APP_ID = "3";
  /**
   * Read from the inputs again on every submit; the phone comes without the spaces that the
   * formatting field inserts.
   */
  private String phoneNumber;
  private String verificationCode;
  private Dialog dialog;
  @BindView(R.id.tv_title_back)
  UIImageView tvTitleBack;
  @BindView(R.id.et_login_phone)
  ContentWithSpaceEditText etPhone;
  @BindView(R.id.et_login_verification)
  EditText etVerification;
  @BindView(R.id.tv_login_verification)
  TextView tvVerfication;
  @BindView(R.id.tv_login_submit)
  TextView tvLoginSubmit;
  @BindView(R.id.tv_tips)
  TextView tvTips;

  /**
   * Does not check canClose itself; setupViews makes this icon invisible when canClose is false.
   * The countdown is cancelled before the dismissal.
   */
  @OnClick(R.id.tv_title_back)
  void onClickBack() {
    cancelResendTimer();
    if (closeListener != null) {
      closeListener.onClose();
    }
    dismissAllowingStateLoss();
  }

  /**
   * A tap on the outer layout closes the dialog only when canClose is true; otherwise the tap does
   * nothing.
   */
  @OnClick(R.id.rl_layout)
  void dismissLayout() {
    if (canClose) {
      if (closeListener != null) {
        closeListener.onClose();
      }
      cancelResendTimer();
      dismissAllowingStateLoss();
    }
  }

  /**
   * Gives the dialog body a click handler that does nothing, so a tap there runs no dismissal.
   */
  @OnClick(R.id.rl_dialog)
  void clickNone() {
  }

  /**
   * A non-positive countryCode or an empty phone stops with a toast, and only a +86 number is
   * checked with isMobileNO. After that the button stays disabled until a failure message or the
   * end of the countdown enables it again.
   */
  @OnClick(R.id.tv_login_verification)
  void getVerification() {
    etVerification.setFocusable(true);
    if (countryCode <= 0) {
      CommonUtils.showToast(getContext(), "请选择地区");
      return;
    }
    if (TextUtils.isEmpty(etPhone.getTextWithoutSpace())) {
      CommonUtils.showToast(getContext(), "请输入手机号码");
      return;
    }
    if (countryCode == 86 && !CommonUtils.isMobileNO(etPhone.getTextWithoutSpace())) {
      CommonUtils.showToast(getContext(), "请输入正确手机号码");
      return;
    }
    tvVerfication.setClickable(false);
    tvVerfication.setEnabled(false);
    // Example: with countryCode 86 and canResend false the code is requested through
    // SMSSDK.getVerificationCode("86", phone). Once a failure or a finished countdown sets
    // canResend, the next tap calls requestVerifyCode. Any other country code always goes through
    // SMSSDK.
    if (canResend && countryCode == 86) {
      requestVerifyCode(etPhone.getTextWithoutSpace().trim());
    } else {
      SMSSDK.getVerificationCode("" + countryCode, etPhone.getTextWithoutSpace().trim());
    }
  }

  /**
   * Closes this dialog, then opens InternationalLoginActivity with a slide-up enter animation;
   * requireNonNull throws NullPointerException if getActivity returns null.
   */
  @OnClick(R.id.ll_international_login)
  void onClickInternationalLogin() {
    cancelResendTimer();
    dismissAllowingStateLoss();
    Intent internationalIntent = new Intent(getContext(),
        InternationalLoginActivity.class);
    startActivity(internationalIntent);
    Objects.requireNonNull(getActivity())
        .overridePendingTransition(R.anim.login_push_up_in, R.anim.anim_activity_no_anim);
  }

  /**
   * In bind mode onBindSubmit reads and checks the fields again. In login mode a number that
   * isMobileNO rejects, or an empty code, is ignored and no message is shown.
   */
  @OnClick(R.id.tv_login_submit)
  void tvSubmit() {
    phoneNumber = etPhone.getTextWithoutSpace();
    verificationCode = etVerification.getText().toString();
    if (isBindPhone) {
      onBindSubmit();
    } else {
      if (CommonUtils.isMobileNO(phoneNumber)
          && !TextUtils.isEmpty(verificationCode)) {
        loginWithVerification();
      }
    }
  }

  /**
   * Dialling code sent with every request; the value 86 also selects the isMobileNO check and the
   * server code path.
   */
  private int countryCode = 86;
  /**
   * canClose, isBindPhone and canDismiss come from setArguments. canClose gates outside-tap
   * closing and the back icon's visibility; canDismiss false installs the back-key listener.
   */
  private boolean canClose = true;
  /**
   * Set by MSG_SMS_READY 3 s after setupViews; from then on, more kinds of incomplete SMSSDK
   * results count as send failures.
   */
  private boolean smsReady = false;
  /**
   * Set true when a countdown finishes or when SMSSDK reports a send failure.
   */
  private boolean canResend = false;
  private boolean isBindPhone = false;
  private boolean canDismiss = true;
  /**
   * The running 60 s countdown, or null; cancelResendTimer stops and clears it before each of the
   * four dismissals.
   */
  private ResendCountDownTimer resendTimer;
  /**
   * SMSSDK callback, registered in onCreateDialog and unregistered in onDestroyView.
   */
  private EventHandler eh;

  /**
   * Given the value 200 from handler when either a login or a phone binding succeeds.
   */
  public interface LoginStatusListener {
    void callBack(int status);
  }

  private LoginStatusListener loginStatusListener;
  /**
   * Shared by loginWithVerification, which clears it before filling it, and requestLogin, which
   * sends it.
   */
  private Map<String, String> requestParams = new HashMap<>();

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Builds its own full-screen Dialog from activity_bind_phone_dialog_theme and binds
    // ButterKnife against it, so the bound fields exist only after this point.
    super.onCreateDialog(savedInstanceState);
    //初始化获取支持国家接口
    SMSSDK.getSupportedCountries();
    registerSmsCallback();
    dialog = new Dialog(Objects.requireNonNull(getActivity()),
        R.style.Theme_AppCompat_Dialog);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.activity_bind_phone_dialog_theme);
    // The dialog does not close itself on outside taps; rl_layout's handler decides by checking
    // canClose.
    dialog.setCanceledOnTouchOutside(false);
    Window window = dialog.getWindow();
    if (window == null) {
      return dialog;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(lp);
    // A fully transparent window background, so only the layout's own drawing shows across the
    // full-screen window.
    window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    ButterKnife.bind(this, dialog);
    // When canDismiss is false, the listener returns true for the back key's ACTION_DOWN and so
    // consumes that event.
    if (!canDismiss) {
      dialog.setOnKeyListener((dialogInterface, keyCode, event) -> isBackKey(dialogInterface, keyCode, event));
    }
    setupViews();
    return dialog;
  }

  @Override
  public void onDestroyView() {
    // Unregisters the SMS callback so that SMSSDK stops posting into this fragment once its views
    // are gone.
    if (eh != null) {
      SMSSDK.unregisterEventHandler(eh);
      eh = null;
    }
    super.onDestroyView();
  }

  /**
   * True only for the back key's ACTION_DOWN; other keys and the ACTION_UP are left to the dialog.
   */
  private static boolean isBackKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
    return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
  }

  @Override
  public void setArguments(@Nullable Bundle args) {
    super.setArguments(args);
    // Null args throw NullPointerException; missing keys fall back to login mode, closable and
    // dismissible.
    isBindPhone = Objects.requireNonNull(args).getBoolean("isBindPhone", false);
    canClose = args.getBoolean("canClose", true);
    canDismiss = args.getBoolean("canDismiss", true);
  }

  private void setupViews() {
    // Switches the submit label and the tip between bind wording and login wording.
    if (isBindPhone) {
      tvLoginSubmit.setText("绑定");
      tvTips.setText("为了你的权益,该操作需要绑定手机号码");
    } else {
      tvLoginSubmit.setText("登录");
      tvTips.setText("为了你的权益,该操作需要手机号登录");
    }
    tvTitleBack.setVisibility(canClose ? View.VISIBLE : View.INVISIBLE);
    // Until this fires 3000 ms later, the SMS callback does not treat incomplete results of
    // events other than the code request as failures.
    handler.sendEmptyMessageDelayed(MSG_SMS_READY, 3 * 1000);
    etPhone.setRes(R.mipmap.close);
  }

  private void onBindSubmit() {
    phoneNumber = etPhone.getTextWithoutSpace();
    verificationCode = etVerification.getText().toString();
    // Nothing is sent unless isMobileNO accepts the phone and a code was typed.
    if (CommonUtils.isMobileNO(phoneNumber)
        && !TextUtils.isEmpty(verificationCode)) {
      bindMobile();
    }
  }

  /**
   * Posts phone, code, appid and country code to BindMobile_s2. Every response shows the server
   * message as a toast. Only status 1 stores the new phone on the member fetched before the
   * request, saves it, and posts MSG_LOGIN_SUCCESS 1000 ms later.
   */
  private void bindMobile() {
    Member member = BaseApplicationLike.getInstance().getMember();
    String baseUrl = ServerConfig.getReleaseServer();
    String url = baseUrl + "user/BindMobile_s2";
    Map<String, String> requestParam = new HashMap<>();
    requestParam.put("mobile", phoneNumber);
    requestParam.put("appid", APP_ID);
    requestParam.put("country_code", "" + countryCode);
    requestParam.put("code", verificationCode);
    HttpUtils.postFormDataAndSig(getContext(), url, requestParam, null, new AuthCheckSubscriber(getContext()) {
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
        CommonUtils.showToast(PhoneLoginDialogFragment.this.getContext(), jsonResult.getMsg());
        if (jsonResult.getStatus() == 1) {
          member.setMobile(phoneNumber);
          BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
          BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
          handler.sendEmptyMessageDelayed(MSG_LOGIN_SUCCESS, 1000);
        }
      }
    });
  }

  /**
   * Refills requestParams for a code login and records the sign-in with MobclickAgent under the
   * typed number before sending.
   */
  private void loginWithVerification() {
    requestParams.clear();
    requestParams.put("mode", MODE_CODE_LOGIN);
    requestParams.put("appid", APP_ID);
    requestParams.put("mobile", phoneNumber);
    requestParams.put("code", verificationCode);
    requestParams.put("country_code", "" + countryCode);
    MobclickAgent.onProfileSignIn("verification", etPhone.getTextWithoutSpace());
    requestLogin();
  }

  /**
   * On status 1 the data goes through JSON into a Member, which is saved. A null result, a null
   * member, or another status (shown as a toast) stops there without closing the dialog.
   */
  private void requestLogin() {
    String url = ServerConfig.getReleaseServer() + "user/Login_s2";
    HttpUtils.postFormDataAndSig(getContext(), url, requestParams, null, new AuthCheckSubscriber(getContext()) {
      @Override
      public void onCompleted() {
        super.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // Cancels any transaction left open on this thread's default Realm; try-with-resources
        // then closes that instance.
        try (Realm defaultRealm = Realm.getDefaultInstance()) {
          if (defaultRealm.isInTransaction()) {
            defaultRealm.cancelTransaction();
          }
        }
      }

      @Override
      public void onNext(JsonResult jsonResult) {
        super.onNext(jsonResult);
        if (jsonResult == null) {
          return;
        }
        if (jsonResult.getStatus() != 1) {
          CommonUtils.showToast(PhoneLoginDialogFragment.this.getContext(), jsonResult.getMsg());
          return;
        }
        Member member = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), Member.class);
        if (member == null) {
          return;
        }
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        // A member without an htid skips moving the records and goes straight to success.
        if (TextUtils.isEmpty(member.getHtid())) {
          handler.sendEmptyMessageDelayed(MSG_LOGIN_SUCCESS, 1000);
          return;
        }
        // Assign records saved without a user to the member who just logged in
        Realm defaultRealm = Realm.getDefaultInstance();
        // Example: three records saved with an empty userHtid all get this member's htid in one
        // transaction; records that already carry an htid are not touched.
        defaultRealm.executeTransaction(realm -> {
          final RealmResults<DetectorRecord> detectorRecords = realm.where(DetectorRecord.class)
              .equalTo("userHtid", "").findAll();
          if (detectorRecords.size() > 0) {
            for (DetectorRecord detectorRecord : detectorRecords) {
              detectorRecord.setUserHtid(member.getHtid());
              realm.copyToRealmOrUpdate(detectorRecord);
            }
          }
        });
        // Releases the instance that was opened for the transaction.
        defaultRealm.close();
        handler.sendEmptyMessageDelayed(MSG_LOGIN_SUCCESS, 1000);
      }
    });
  }

  /**
   * Works with no timer running, and always leaves resendTimer null.
   */
  private void cancelResendTimer() {
    if (resendTimer != null) {
      resendTimer.cancel();
    }
    resendTimer = null;
  }

  /**
   * Bound to the Looper of the thread that constructs the fragment; callbacks post message ids
   * here, so view and timer work happens on that thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case MSG_SEND_SUCCESS:
          CommonUtils.showToast(getContext(), "发送成功");
          // 60000 ms with 1000 ms ticks counts the button label down from about 60 seconds;
          // onFinish enables the button again.
          resendTimer = new ResendCountDownTimer(60000, 1000);
          resendTimer.start();
          break;
        case MSG_SEND_FAILED:
          CommonUtils.showToast(getContext(), "发送失败");
          // The button is enabled again so that the next tap can ask the server instead.
          tvVerfication.setClickable(true);
          tvVerfication.setEnabled(true);
          break;
        case MSG_LOGIN_SUCCESS:
          // Both submit paths end here: store isUpdateUser, save a crash report id, stop the
          // countdown, report 200 and close.
          BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
          CommonUtils.saveCrashReportID(getContext());
          cancelResendTimer();
          if (loginStatusListener != null) {
            loginStatusListener.callBack(200);
          }
          dismissAllowingStateLoss();
          break;
        case MSG_SMS_READY:
          smsReady = true;
        default:
          break;
      }
    }
  };

  /**
   * Updates the verification button each second; the null checks skip all updates once unbind has
   * cleared tvVerfication.
   */
  protected class ResendCountDownTimer extends CountDownTimer {
    ResendCountDownTimer(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
      if (tvVerfication == null) {
        return;
      }
      tvVerfication.setClickable(false);
      tvVerfication.setEnabled(false);
      // Integer division: with 45600 ms left the label shows 45.
      tvVerfication.setText("重新发送(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
      if (tvVerfication == null) {
        return;
      }
      // A finished countdown also sends later +86 code requests through the server.
      canResend = true;
      tvVerfication.setText("获取验证码");
      tvVerfication.setClickable(true);
      tvVerfication.setEnabled(true);
    }
  }

  /**
   * Sends only the mobile number to sendVerifyCode, with no country code. An error or a status
   * other than 1 posts MSG_SEND_FAILED, and status 1 posts MSG_SEND_SUCCESS.
   */
  private void requestVerifyCode(String mobile) {
    String baseUrl = ServerConfig.getReleaseServer();
    String url = baseUrl + "user/sendVerifyCode";
    // A local map, separate from the requestParams field that the login request uses.
    Map<String, String> requestParams = new HashMap<>();
    requestParams.put("mobile", String.valueOf(mobile));
    HttpUtils.postFormDataAndSig(getContext(), url, requestParams, null, new AuthCheckSubscriber(getContext()) {
      @Override
      public void onCompleted() {
        super.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        handler.sendEmptyMessage(MSG_SEND_FAILED);
      }

      @Override
      public void onNext(JsonResult jsonResult) {
        super.onNext(jsonResult);
        if (jsonResult.getStatus() != 1) {
          handler.sendEmptyMessage(MSG_SEND_FAILED);
          return;
        }
        handler.sendEmptyMessage(MSG_SEND_SUCCESS);
      }
    });
  }

  public LoginStatusListener getLoginStatusListener() {
    return loginStatusListener;
  }

  /**
   * Without a listener, success still saves the member and dismisses the dialog; only the callback
   * is skipped.
   */
  public void setLoginStatusListener(LoginStatusListener loginStatusListener) {
    this.loginStatusListener = loginStatusListener;
  }

  private void registerSmsCallback() {
    // SMSSDK calls afterEvent for its events; only a completed code request posts success, and
    // other completed events are ignored.
    eh = new EventHandler() {
      @Override
      public void afterEvent(int event, int result, Object data) {
        // An incomplete code request, or once smsReady is set any incomplete event, counts as a
        // send failure and data is cast to Throwable. It also sets canResend, which sends the
        // next +86 request through the server.
        if (result != SMSSDK.RESULT_COMPLETE
            && (smsReady || event == SMSSDK.EVENT_GET_VERIFICATION_CODE)) {
          ((Throwable) data).printStackTrace();
          canResend = true;
          handler.sendEmptyMessage(MSG_SEND_FAILED);
          return;
        }
        switch (event) {
          case SMSSDK.EVENT_GET_VERIFICATION_CODE:
            //获取验证码成功
            handler.sendEmptyMessage(MSG_SEND_SUCCESS);
            break;
          default:
            break;
        }
      }
    };
    SMSSDK.registerEventHandler(eh);
  }
}
