/*
 * Binds the views of a SevenClassBottomDialogFragment's inflated layout to its fields and sends
 * taps on four views to its methods, using ButterKnife. The constructor looks up each view by id
 * in the given source view, casts it to the field's type and stores it on the target, then
 * attaches click listeners. unbind reverses all of this. The constructor is marked for the UI
 * thread, and unbind may be called only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.weigan.loopview.LoopView;

public class SevenClassBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private SevenClassBottomDialogFragment target;

  /**
   * Kept so unbind can remove the listener. Of the four click views, only rl_show is also stored
   * on the fragment, as showRelativeLayout.
   */
  private View showView;

  private View dialogView;

  private View closeView;

  private View setTimeView;

  @UiThread
  public SevenClassBottomDialogFragment_ViewBinding(final SevenClassBottomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the given description, if the id is
    // missing from source or the view has a different type.
    target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'loopView'", LoopView.class);
    target.coverLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'coverLinearLayout'", LinearLayout.class);
    target.leftTextView = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'leftTextView'", TextView.class);
    target.rightTextView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightTextView'", TextView.class);
    // rl_show is both a field and a click target, so it is found once untyped, then cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_show, "field 'showRelativeLayout' and method 'clickNone'");
    target.showRelativeLayout = Utils.castView(view, R.id.rl_show, "field 'showRelativeLayout'", RelativeLayout.class);
    showView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_time, "method 'setTime'");
    setTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SevenClassBottomDialogFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here, before it touches
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loopView = null;
    target.coverLinearLayout = null;
    target.leftTextView = null;
    target.rightTextView = null;
    target.showRelativeLayout = null;

    // Detaching the listeners drops the fragment references held by the anonymous handlers.
    showView.setOnClickListener(null);
    showView = null;
    dialogView.setOnClickListener(null);
    dialogView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    setTimeView.setOnClickListener(null);
    setTimeView = null;
  }
}
