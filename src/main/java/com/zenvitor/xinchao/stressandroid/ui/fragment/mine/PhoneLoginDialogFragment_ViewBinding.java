/*
 * Connects a PhoneLoginDialogFragment to its layout: six views go into the fragment's fields and
 * six clicks go to its methods. onCreateDialog reaches this constructor through
 * ButterKnife.bind(this, dialog), with the dialog's views as source. Each clickable view is kept
 * here and gets a debouncing listener, so unbind can later clear the fields and detach every
 * listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class PhoneLoginDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value makes any repeated unbind throw.
   */
  private PhoneLoginDialogFragment target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners.
   */
  private View viewTitleBack;

  private View viewLoginSubmit;

  private View viewLoginVerification;

  private View viewLayout;

  private View viewDialog;

  private View viewInternationalLogin;

  @UiThread
  public PhoneLoginDialogFragment_ViewBinding(final PhoneLoginDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = Utils.castView(view, R.id.tv_title_back, "field 'tvTitleBack'", UIImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The two input fields are bound without listeners, so they need no view field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", ContentWithSpaceEditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_login_verification, "field 'etVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_verification, "field 'tvVerfication' and method 'getVerification'");
    target.tvVerfication = Utils.castView(view, R.id.tv_login_verification, "field 'tvVerfication'", TextView.class);
    viewLoginVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_submit, "field 'tvLoginSubmit' and method 'tvSubmit'");
    target.tvLoginSubmit = Utils.castView(view, R.id.tv_login_submit, "field 'tvLoginSubmit'", TextView.class);
    viewLoginSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    // rl_layout, rl_dialog and ll_international_login are bound for clicks only and are never
    // stored in the fragment.
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'dismissLayout'");
    viewLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'clickNone'");
    viewDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNone();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBack = null;
    target.etPhone = null;
    target.etVerification = null;
    target.tvVerfication = null;
    target.tvLoginSubmit = null;
    target.tvTips = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLoginSubmit.setOnClickListener(null);
    viewLoginSubmit = null;
    viewLoginVerification.setOnClickListener(null);
    viewLoginVerification = null;
    viewLayout.setOnClickListener(null);
    viewLayout = null;
    viewDialog.setOnClickListener(null);
    viewDialog = null;
    viewInternationalLogin.setOnClickListener(null);
    viewInternationalLogin = null;
  }
}
