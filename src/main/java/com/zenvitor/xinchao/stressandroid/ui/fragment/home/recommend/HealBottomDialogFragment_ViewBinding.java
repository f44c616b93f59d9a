/*
 * ButterKnife binding for HealBottomDialogFragment. The constructor looks up each required view in
 * source, assigns the three bound fields and attaches debounced click handlers that call close,
 * dismissLayout, setTime and clickNone on the fragment. It keeps the clicked views so that unbind
 * can detach their listeners and clear every reference, and unbind may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.weigan.loopview.LoopView;

public class HealBottomDialogFragment_ViewBinding implements Unbinder {
  private HealBottomDialogFragment target;

  /**
   * These views are held only so unbind can remove their click listeners.
   */
  private View closeView;

  private View setTimeView;

  private View dialogView;

  private View showView;

  @UiThread
  public HealBottomDialogFragment_ViewBinding(final HealBottomDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from source or the view has another class, so a layout mismatch fails at bind time.
    target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'loopView'", LoopView.class);
    target.coverLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'coverLinearLayout'", LinearLayout.class);
    // rl_show is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_show, "field 'showRelativeLayout' and method 'clickNone'");
    target.showRelativeLayout = Utils.castView(view, R.id.rl_show, "field 'showRelativeLayout'", RelativeLayout.class);
    showView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_time, "method 'setTime'");
    setTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealBottomDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running on already-nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loopView = null;
    target.coverLinearLayout = null;
    target.showRelativeLayout = null;

    showView.setOnClickListener(null);
    showView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
    setTimeView.setOnClickListener(null);
    setTimeView = null;
  }
}
