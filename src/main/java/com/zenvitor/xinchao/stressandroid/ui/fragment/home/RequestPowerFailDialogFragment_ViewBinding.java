/*
 * Binds the submit view to the fail dialog fragment and routes taps on rl_dialog, the close image
 * and layout_top to dismissLayout, missDialog and clickNone; unbind reverses all of it. The submit
 * view gets no listener here, since the fragment attaches one after binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class RequestPowerFailDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is why a second unbind throws IllegalStateException.
   */
  private RequestPowerFailDialogFragment target;

  private View dismissLayoutView;

  private View closeView;

  private View topLayoutView;

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, and the message
   * names the field or method that needed it.
   */
  @UiThread
  public RequestPowerFailDialogFragment_ViewBinding(final RequestPowerFailDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.sureTextView = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'sureTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dismissLayoutView = view;
    // Debounced, so a rapid second tap is dropped and dismissLayout runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_dialog_close, "method 'missDialog'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.missDialog();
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
   * Clears target first so that repeat calls fail fast, then nulls the fragment's field and all
   * three stored listeners so the views no longer hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    RequestPowerFailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureTextView = null;

    dismissLayoutView.setOnClickListener(null);
    dismissLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
  }
}
