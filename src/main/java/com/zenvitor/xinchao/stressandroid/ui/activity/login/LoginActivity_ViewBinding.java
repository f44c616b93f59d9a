/*
 * Finds the main login screen's views and fills eighteen view fields of the activity. It gives
 * eleven views debounced click listeners that call activity methods for the third-party,
 * verification, back, QQ, Weibo, WeChat, Facebook, international login, submit, service agreement
 * and privacy actions. Lookups and listener wiring happen in one constructor against one source
 * view. Each clicked view is also kept in a private field so that unbind can detach its listener.
 * unbind clears the activity's fields and these private fields, and it may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.bubble.BubbleView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and checked at the start of unbind to reject a
   * second call.
   */
  private LoginActivity target;

  /**
   * One field per view that got a click listener. Some of these views, such as viewBack or
   * viewWechat, have no matching activity field and are reachable only here.
   */
  private View viewThird;

  private View viewVerification;

  private View viewBack;

  private View viewWechat;

  private View viewQQ;

  private View viewWeibo;

  private View viewFacebook;

  private View viewInternationalLogin;

  private View viewSubmit;

  private View viewServiceAgreement;

  private View viewPrivate;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is used as the search root, so the activity's content view must be set before
    // this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // btn_third is both stored as a RelativeLayout field and given the thirdLogin listener, so one
    // lookup serves both. castView throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_third, "field 'thirdRelativeLayout' and method 'thirdLogin'");
    target.thirdRelativeLayout = Utils.castView(view, R.id.btn_third, "field 'thirdRelativeLayout'", RelativeLayout.class);
    viewThird = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thirdLogin();
      }
    });
    // These lookups only fill fields and attach no listener. Each one still throws if its id is
    // missing or the view has the wrong class, so every id must exist in the layout.
    target.thirdTextLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_third_text, "field 'thirdTextLinearLayout'", LinearLayout.class);
    target.privateLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_pri, "field 'privateLinearLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_login_verification, "field 'etVerification'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", ContentWithSpaceEditText.class);
    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb, "field 'smoothCheckBox'", SmoothCheckBox.class);
    // The verification TextView is kept in tvVerfication and also triggers getVerification. The
    // debouncing listener suppresses repeat taps until it re-enables itself.
    view = Utils.findRequiredView(source, R.id.tv_login_verification, "field 'tvVerfication' and method 'getVerification'");
    target.tvVerfication = Utils.castView(view, R.id.tv_login_verification, "field 'tvVerfication'", TextView.class);
    viewVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerification();
      }
    });
    target.wavesViewBySinCos = Utils.findRequiredViewAsType(source, R.id.waves, "field 'wavesViewBySinCos'", WavesViewBySinCos.class);
    // These per-network layouts are stored only as fields. Clicks are taken from the separate
    // tv_login_* views wired below, not from these layouts.
    target.wxTypeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_type_wx, "field 'wxTypeRelativeLayout'", RelativeLayout.class);
    target.qqTypeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_type_qq, "field 'qqTypeRelativeLayout'", RelativeLayout.class);
    target.wbTypeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_type_wb, "field 'wbTypeRelativeLayout'", RelativeLayout.class);
    target.thirdTypeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_type_third, "field 'thirdTypeRelativeLayout'", RelativeLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", UIImageView.class);
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bbv, "field 'bubbleView'", BubbleView.class);
    target.thirdIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_third_icon, "field 'thirdIconImageView'", UIImageView.class);
    target.thirdNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'thirdNameTextView'", TextView.class);
    target.loginTipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'loginTipRelativeLayout'", RelativeLayout.class);
    // Views bound only for a click get no activity field. The description string names just the
    // method so that a missing-id error points to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // Each network button calls its own handler, so adding a network means a new lookup here, a
    // new private field, and a matching clear in unbind.
    view = Utils.findRequiredView(source, R.id.tv_login_qq, "method 'onClickQQ'");
    viewQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_weibo, "method 'onClickWeibo'");
    viewWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWeibo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'onClickWechat'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_facebook, "method 'onClickFacebook'");
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_international_login, "method 'onClickInternationalLogin'");
    viewInternationalLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInternationalLogin();
      }
    });
    // tvSubmit is a method on the activity despite its name. The view itself is held only in
    // viewSubmit.
    view = Utils.findRequiredView(source, R.id.tv_login_submit, "method 'tvSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
    // The agreement and privacy links are wired like the buttons, so a rapid double tap opens the
    // target once.
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'jump2Service'");
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Service();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "method 'jump2Private'");
    viewPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Private();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here before any field is touched, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to the view tree. Afterwards the
    // activity must not use any of these fields.
    target.thirdRelativeLayout = null;
    target.thirdTextLinearLayout = null;
    target.privateLinearLayout = null;
    target.tvTitle = null;
    target.etVerification = null;
    target.etPhone = null;
    target.smoothCheckBox = null;
    target.tvVerfication = null;
    target.wavesViewBySinCos = null;
    target.wxTypeRelativeLayout = null;
    target.qqTypeRelativeLayout = null;
    target.wbTypeRelativeLayout = null;
    target.thirdTypeRelativeLayout = null;
    target.imgLogo = null;
    target.bubbleView = null;
    target.thirdIconImageView = null;
    target.thirdNameTextView = null;
    target.loginTipRelativeLayout = null;

    // All eleven listener views were set by the constructor, so none is null while target was
    // non-null. Each listener is removed before its field is nulled, and the call would fail if
    // the order were reversed.
    viewThird.setOnClickListener(null);
    viewThird = null;
    viewVerification.setOnClickListener(null);
    viewVerification = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewQQ.setOnClickListener(null);
    viewQQ = null;
    viewWeibo.setOnClickListener(null);
    viewWeibo = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewInternationalLogin.setOnClickListener(null);
    viewInternationalLogin = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewPrivate.setOnClickListener(null);
    viewPrivate = null;
  }
}
