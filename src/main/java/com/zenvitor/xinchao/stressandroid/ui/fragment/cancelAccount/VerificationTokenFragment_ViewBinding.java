/*
 * Binds VerificationTokenFragment to its layout. The constructor fills its three view fields and
 * forwards debounced taps on rl_cancel_account to cancelAccount. unbind, allowed once, nulls those
 * fields and detaches the listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;

public class VerificationTokenFragment_ViewBinding implements Unbinder {
  private VerificationTokenFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment has no field for this view.
   */
  private View cancelAccountView;

  @UiThread
  public VerificationTokenFragment_ViewBinding(final VerificationTokenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, so a
    // layout mismatch fails here at bind time.
    target.colorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'colorRoundView'", ColorRoundView.class);
    target.tokenColorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv_token, "field 'tokenColorRoundView'", ColorRoundView.class);
    target.tokenEditText = Utils.findRequiredViewAsType(source, R.id.et_token, "field 'tokenEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_cancel_account, "method 'cancelAccount'");
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationTokenFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorRoundView = null;
    target.tokenColorRoundView = null;
    target.tokenEditText = null;

    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
  }
}
