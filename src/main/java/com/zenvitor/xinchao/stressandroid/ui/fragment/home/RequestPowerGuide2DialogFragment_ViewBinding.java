/*
 * Binds the guide dialog fragment's submit, title and other text views and its content layout.
 * Taps on submit, rl_dialog and the close image go to dismissLayout, and taps on layout_top go to
 * clickNone. unbind clears the same fields and listeners.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class RequestPowerGuide2DialogFragment_ViewBinding implements Unbinder {
  private RequestPowerGuide2DialogFragment target;

  /**
   * Kept so unbind can clear whatever listener the submit view holds, including the one the
   * fragment sets after binding.
   */
  private View sureView;

  private View dismissLayoutView;

  private View closeView;

  private View topLayoutView;

  @UiThread
  public RequestPowerGuide2DialogFragment_ViewBinding(final RequestPowerGuide2DialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The view is both a field and a click target, so one findRequiredView lookup feeds castView
    // and the listener; the message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'sureTextView' and method 'dismissLayout'");
    target.sureTextView = Utils.castView(view, R.id.tv_submit, "field 'sureTextView'", TextView.class);
    sureView = view;
    // The fragment's bindListeners overwrites this listener right after binding, so submit taps
    // end up at onSureClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissLayout();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.otherTextView = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'otherTextView'", TextView.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dismissLayoutView = view;
    // The same handler as the submit view; rl_dialog and the close image both notify closeListener
    // and dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dialog_close, "method 'dismissLayout'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top, "method 'clickNone'");
    topLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNone();
      }
    });
  }

  /**
   * Clears target first so a second call throws IllegalStateException, then nulls all four fields
   * and the four stored listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    RequestPowerGuide2DialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTextView = null;
    target.titleTextView = null;
    target.otherTextView = null;
    target.contentLinearLayout = null;

    sureView.setOnClickListener(null);
    sureView = null;
    dismissLayoutView.setOnClickListener(null);
    dismissLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
  }
}
