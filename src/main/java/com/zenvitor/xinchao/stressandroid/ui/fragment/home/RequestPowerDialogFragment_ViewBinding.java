/*
 * Fills the dialog fragment's four text-view fields and routes taps on rl_dialog and layout_top to
 * its dismissLayout and clickNone handlers; unbind undoes both. No listener is set here for the
 * sure and exit views, which the fragment wires itself after binding.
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

public class RequestPowerDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set only while the bindings are live; unbind nulls it, so a second unbind throws.
   */
  private RequestPowerDialogFragment target;

  private View dismissLayoutView;

  private View clickNoneView;

  /**
   * Each lookup is required and typed: ButterKnife throws if the id is missing from source or the
   * view has the wrong class, and the quoted text names the field or method in that error.
   */
  @UiThread
  public RequestPowerDialogFragment_ViewBinding(final RequestPowerDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTextView'", TextView.class);
    target.exitTextView = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'exitTextView'", TextView.class);
    target.sureTextView = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'sureTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    dismissLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top, "method 'clickNone'");
    clickNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNone();
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails with IllegalStateException, then nulls the
   * fragment's fields and removes both listeners so the views stop referencing the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    RequestPowerDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.exitTextView = null;
    target.sureTextView = null;

    dismissLayoutView.setOnClickListener(null);
    dismissLayoutView = null;
    clickNoneView.setOnClickListener(null);
    clickNoneView = null;
  }
}
