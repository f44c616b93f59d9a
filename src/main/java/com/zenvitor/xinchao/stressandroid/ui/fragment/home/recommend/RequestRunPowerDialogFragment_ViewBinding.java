/*
 * Attaches ButterKnife click handlers for RequestRunPowerDialogFragment: rl_dialog and
 * img_dialog_close both call dismissLayout, rl_show calls dismissNone, and tv_set calls jump2Set.
 * No fragment fields are assigned, so unbind only detaches the four listeners and drops the held
 * views. A second unbind throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class RequestRunPowerDialogFragment_ViewBinding implements Unbinder {
  private RequestRunPowerDialogFragment target;

  /**
   * These views are held only so unbind can detach their listeners.
   */
  private View dialogView;

  private View closeView;

  private View showView;

  private View setView;

  @UiThread
  public RequestRunPowerDialogFragment_ViewBinding(final RequestRunPowerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the method when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    // A second view routed to the same dismissLayout method.
    view = Utils.findRequiredView(source, R.id.img_dialog_close, "method 'dismissLayout'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show, "method 'dismissNone'");
    showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissNone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'jump2Set'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Set();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check above.
    target = null;

    dialogView.setOnClickListener(null);
    dialogView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    showView.setOnClickListener(null);
    showView = null;
    setView.setOnClickListener(null);
    setView = null;
  }
}
