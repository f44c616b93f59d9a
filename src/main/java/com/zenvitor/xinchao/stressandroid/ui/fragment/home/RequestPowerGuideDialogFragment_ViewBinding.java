/*
 * Connects the privacy consent dialog's views to its fields and click methods, looking each one up
 * by id in the view passed to the constructor and clearing them all again in unbind. The
 * fragment's content field is filled here. Each of the five clickable views gets a debouncing
 * listener that calls back into the fragment, and both the confirm button and the close icon call
 * hasReadNote.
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

public class RequestPowerGuideDialogFragment_ViewBinding implements Unbinder {
  private RequestPowerGuideDialogFragment target;

  /**
   * Clicked views are kept so unbind can remove their listeners.
   */
  private View viewDialog;

  private View viewTop;

  private View viewSure;

  private View viewClose;

  private View viewExit;

  @UiThread
  public RequestPowerGuideDialogFragment_ViewBinding(final RequestPowerGuideDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing from the layout, and the quoted description
    // names the field or method in the message.
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    viewDialog = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top, "method 'clickNone'");
    viewTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNone();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'hasReadNote'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hasReadNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'hasReadNote'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hasReadNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'exitApp'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestPowerGuideDialogFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reach the fragment.
    viewDialog.setOnClickListener(null);
    viewDialog = null;
    viewTop.setOnClickListener(null);
    viewTop = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
