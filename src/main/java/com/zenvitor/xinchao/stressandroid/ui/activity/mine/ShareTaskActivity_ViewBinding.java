/*
 * Connects ShareTaskActivity's fields and click handlers to views in its layout, following
 * ButterKnife's Unbinder contract. The constructor looks up four required views and assigns them
 * straight into the activity's fields. It then finds five share rows and a back button, keeping
 * each in a private field so unbind can later detach its listener. Every click passes through a
 * DebouncingOnClickListener before reaching the activity. unbind may run once after construction;
 * it nulls the activity's bound fields and this object's view references.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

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

public class ShareTaskActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ShareTaskActivity target;

  private View wechatView;

  private View friendsView;

  private View qqView;

  private View weiboView;

  private View downloadView;

  private View backView;

  @UiThread
  public ShareTaskActivity_ViewBinding(ShareTaskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTaskActivity_ViewBinding(final ShareTaskActivity target, View source) {
    this.target = target;

    View view;
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'layoutShare'", RelativeLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivCode'", UIImageView.class);
    target.shareIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_share, "field 'shareIconSimpleDraweeView'", UIImageView.class);
    // The wechat, friends, qq, weibo and download rows all call shareImg with the tapped view, so
    // that view argument is the only thing telling the handler which row was used.
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'shareImg'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareImg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_friends, "method 'shareImg'");
    friendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareImg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'shareImg'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareImg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weibo, "method 'shareImg'");
    weiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareImg(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "method 'shareImg'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareImg(v);
      }
    });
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
    ShareTaskActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutShare = null;
    target.titleTextView = null;
    target.ivCode = null;
    target.shareIconSimpleDraweeView = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    friendsView.setOnClickListener(null);
    friendsView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    weiboView.setOnClickListener(null);
    weiboView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
