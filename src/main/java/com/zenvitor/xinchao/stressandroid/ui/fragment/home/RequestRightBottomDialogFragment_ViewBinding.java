/*
 * Binds the bottom-panel dialog's views and click methods for ButterKnife. It looks up the panel,
 * the two text views and the clickable views by id in the given view and stores them in the
 * fragment's fields. It then attaches debouncing listeners that call close, dismissLayout,
 * sureRequest or clickNone, and unbind reverses this and may be called once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class RequestRightBottomDialogFragment_ViewBinding implements Unbinder {
  private RequestRightBottomDialogFragment target;

  private View viewShow;

  private View viewBottomClose;

  private View viewDialog;

  private View viewGoRequest;

  @UiThread
  public RequestRightBottomDialogFragment_ViewBinding(
      final RequestRightBottomDialogFragment target, View source) {
    this.target = target;

    View view;
    // rl_show is both a field and a click target, so it is looked up once and then cast; the cast
    // throws when the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_show, "field 'showRelativeLayout' and method 'clickNone'");
    target.showRelativeLayout = Utils.castView(view, R.id.rl_show, "field 'showRelativeLayout'", RelativeLayout.class);
    viewShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNone();
      }
    });
    // Lookups run in order, so a missing id throws at construction before the later listeners are
    // attached.
    target.requestTextView = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'requestTextView'", TextView.class);
    target.requestDetailTextView = Utils.findRequiredViewAsType(source, R.id.tv_request_detail, "field 'requestDetailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'close'");
    viewBottomClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
    viewDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_request, "method 'sureRequest'");
    viewGoRequest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureRequest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestRightBottomDialogFragment target = this.target;
    // Clearing target first makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showRelativeLayout = null;
    target.requestTextView = null;
    target.requestDetailTextView = null;

    // Listeners are removed because each one holds the fragment through target.
    viewShow.setOnClickListener(null);
    viewShow = null;
    viewBottomClose.setOnClickListener(null);
    viewBottomClose = null;
    viewDialog.setOnClickListener(null);
    viewDialog = null;
    viewGoRequest.setOnClickListener(null);
    viewGoRequest = null;
  }
}
