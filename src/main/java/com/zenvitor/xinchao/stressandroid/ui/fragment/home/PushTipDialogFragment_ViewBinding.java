/*
 * Wires the push-tip dialog's two buttons through ButterKnife: btn_push calls openPushSetting and
 * iv_close calls close, each through a debouncing listener. unbind clears the target and detaches
 * both listeners; calling it twice throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class PushTipDialogFragment_ViewBinding implements Unbinder {
  private PushTipDialogFragment target;

  private View pushView;

  private View closeView;

  @UiThread
  public PushTipDialogFragment_ViewBinding(final PushTipDialogFragment target, View source) {
    this.target = target;

    View view;
    // Both views are required; findRequiredView throws during binding if either id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_push, "method 'openPushSetting'");
    pushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openPushSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    pushView.setOnClickListener(null);
    pushView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
