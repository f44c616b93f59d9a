/*
 * Wires a VerificationPhoneFragment to its inflated layout. The constructor looks up five views
 * into the fragment's fields and attaches debounced click listeners that forward taps on four
 * views to getVerification, getCountryCode, nextItem and showCantDialog. Each clickable view is
 * also kept here so unbind can detach its listener. Construction happens on the UI thread against
 * an existing view tree. Unbind may run only once, and it clears the fragment's fields and the
 * listeners.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;

public class VerificationPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private VerificationPhoneFragment target;

  private View tvGetCodeView;

  private View tvCountryCodeView;

  private View nextView;

  private View cantGetCodeView;

  @UiThread
  public VerificationPhoneFragment_ViewBinding(final VerificationPhoneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type, with the quoted text naming the field in the error, so a layout mismatch fails at bind
    // time.
    target.nextColorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv_next, "field 'nextColorRoundView'", ColorRoundView.class);
    target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'phoneTextView'", TextView.class);
    // tv_get_code is needed both as the tvVerfication field and as a click target, so it is found
    // once as a plain View and then cast.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvVerfication' and method 'getVerification'");
    target.tvVerfication = Utils.castView(view, R.id.tv_get_code, "field 'tvVerfication'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode' and method 'getCountryCode'");
    target.tvCountryCode = Utils.castView(view, R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    tvCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getCountryCode();
      }
    });
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'codeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_next, "method 'nextItem'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cant_get_code, "method 'showCantDialog'");
    cantGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCantDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields assigned in the constructor are cleared; rl_next and tv_cant_get_code
    // have no fragment field.
    target.nextColorRoundView = null;
    target.phoneTextView = null;
    target.tvVerfication = null;
    target.tvCountryCode = null;
    target.codeEditText = null;

    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvCountryCodeView.setOnClickListener(null);
    tvCountryCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    cantGetCodeView.setOnClickListener(null);
    cantGetCodeView = null;
  }
}
