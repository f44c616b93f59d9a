/*
 * Connects BindThirdPartyActivity's layout to its fields and click handlers, and later undoes that
 * connection. The constructor finds each required view in the source hierarchy and stores it on
 * the target. It also attaches debounced listeners that call the target's bind, login or back
 * methods, and keeps the views that carry those listeners. unbind may run only once after
 * construction: it clears the target's view fields and detaches the listeners, so the views no
 * longer reach the activity.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class BindThirdPartyActivity_ViewBinding implements Unbinder {
  private BindThirdPartyActivity target;

  /**
   * These views are kept only so unbind can detach their listeners. backView has no matching field
   * on the target.
   */
  private View qqBindView;
  private View wxBindView;
  private View wbBindView;
  private View thirdBindView;
  private View backView;

  @UiThread
  public BindThirdPartyActivity_ViewBinding(BindThirdPartyActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    // Otherwise the required views are missing and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindThirdPartyActivity_ViewBinding(BindThirdPartyActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the requested type.
    target.msgTextView = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'msgTextView'", TextView.class);
    target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'titleFangZhengTextView'", TextView.class);
    target.wxImageView = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'wxImageView'", UIImageView.class);
    target.wbImageView = Utils.findRequiredViewAsType(source, R.id.iv_wb, "field 'wbImageView'", UIImageView.class);
    target.thirdImageView = Utils.findRequiredViewAsType(source, R.id.iv_third, "field 'thirdImageView'", UIImageView.class);
    target.qqImageView = Utils.findRequiredViewAsType(source, R.id.iv_qq, "field 'qqImageView'", UIImageView.class);
    View view;
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.tv_bind_qq, "field 'qqTextView' and method 'bindQQ'");
    target.qqTextView = Utils.castView(view, R.id.tv_bind_qq, "field 'qqTextView'", TextView.class);
    qqBindView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not run bindQQ twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_wx, "field 'wxTextView' and method 'bindWX'");
    target.wxTextView = Utils.castView(view, R.id.tv_bind_wx, "field 'wxTextView'", TextView.class);
    wxBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_wb, "field 'wbTextView' and method 'bindWB'");
    target.wbTextView = Utils.castView(view, R.id.tv_bind_wb, "field 'wbTextView'", TextView.class);
    wbBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindWB();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_third, "field 'thirdTextView' and method 'loginThird'");
    target.thirdTextView = Utils.castView(view, R.id.tv_bind_third, "field 'thirdTextView'", TextView.class);
    thirdBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginThird();
      }
    });
    target.thirdRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_third, "field 'thirdRelativeLayout'", RelativeLayout.class);
    target.thirdNameTextView = Utils.findRequiredViewAsType(source, R.id.third_text, "field 'thirdNameTextView'", TextView.class);
    // Only a click handler is bound here. No field on the target receives the back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindThirdPartyActivity target = this.target;
    // A second call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTextView = null;
    target.titleFangZhengTextView = null;
    target.wxImageView = null;
    target.wbImageView = null;
    target.thirdImageView = null;
    target.qqImageView = null;
    target.qqTextView = null;
    target.wxTextView = null;
    target.wbTextView = null;
    target.thirdTextView = null;
    target.thirdRelativeLayout = null;
    target.thirdNameTextView = null;

    // Each anonymous listener captures target, so leaving it on its view would keep the activity
    // reachable after unbinding.
    qqBindView.setOnClickListener(null);
    qqBindView = null;
    wxBindView.setOnClickListener(null);
    wxBindView = null;
    wbBindView.setOnClickListener(null);
    wbBindView = null;
    thirdBindView.setOnClickListener(null);
    thirdBindView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
