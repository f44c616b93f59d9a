/*
 * Binds an XCFeedBackActivity to its web view and title bar views, and wires the title, close and
 * back clicks to its methods. The constructor looks up each required id under the root view and
 * stores three views in the activity. It keeps the three clickable views here so unbind can detach
 * their listeners. unbind clears the activity's fields and the listeners, and throws if called a
 * second time.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.ProgressWebView;

public class XCFeedBackActivity_ViewBinding implements Unbinder {
  private XCFeedBackActivity target;

  private View titleView;

  private View closeView;

  private View backView;

  @UiThread
  public XCFeedBackActivity_ViewBinding(XCFeedBackActivity target) {
    // The decor view as root lets any id in the window be found, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XCFeedBackActivity_ViewBinding(final XCFeedBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes these lookups throw, and the message names the
    // field or method from the description string.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_stress_buluo, "field 'webView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_title, "field 'tvTitle' and method 'onClickTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    // The debouncing listener drops a click that comes right after one it has just handled, so a
    // quick double tap on the title scrolls only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvClose' and method 'close'");
    target.tvClose = Utils.castView(view, R.id.tv_title_close, "field 'tvClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    // The back view has no activity field, only a listener kept in backView.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    XCFeedBackActivity target = this.target;
    // target becomes null on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.tvClose = null;

    // Detaching the listeners drops the views' references to the activity through their click
    // handlers.
    titleView.setOnClickListener(null);
    titleView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
