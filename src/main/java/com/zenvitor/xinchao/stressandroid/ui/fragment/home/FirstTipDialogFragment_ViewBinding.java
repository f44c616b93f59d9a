/*
 * Attaches debounced click listeners from FirstTipDialogFragment's dialog content to its handlers.
 * img_dialog_close and tv_submit both call hasRead, rl_dialog calls dismissLayout, and layout_top
 * calls clickNone. Each view is stored so that unbind, permitted once, can remove its listener. No
 * fragment fields are assigned, so unbind only clears listeners and this object's own references.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class FirstTipDialogFragment_ViewBinding implements Unbinder {
  private FirstTipDialogFragment target;

  private View closeView;

  private View submitView;

  private View dialogLayoutView;

  private View topLayoutView;

  @UiThread
  public FirstTipDialogFragment_ViewBinding(final FirstTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, so all four views must exist in the
    // bound view tree.
    view = Utils.findRequiredView(source, R.id.img_dialog_close, "method 'hasRead'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hasRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'hasRead'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hasRead();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top, "method 'clickNone'");
    topLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read only for this check; a second call throws because the first one set it to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
    topLayoutView.setOnClickListener(null);
    topLayoutView = null;
  }
}
