/*
 * Connects a VipCenterActivity to the views in its layout and to its click handlers, and undoes
 * that link on unbind. The constructor looks up each id under the given root view and stores most
 * of the views in the activity's fields. It also attaches click listeners that forward to activity
 * methods such as payVip, pay and goBack. Views that carry a listener are also kept in this
 * object's own fields, and unbind uses them to detach the listeners. unbind clears the activity's
 * fields first, then the listeners, and may be called only once per binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zenvitor.xcuilibrary.view.CornersImageView;
import com.zenvitor.xcuilibrary.view.observableScrollView.ObservableScrollView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private VipCenterActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still remove
   * listeners from views such as the back button that have no activity field.
   */
  private View joinView;

  private View bottomPayView;

  private View purchaseHistoryView;

  private View moreView;

  private View backView;

  private View serviceAgreementView;

  private View privateView;

  @UiThread
  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    // Each lookup below is required. A missing id or a view of the wrong type makes Utils throw,
    // and the quoted description names the field or method that needed it in the error message.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'joinButton' and method 'payVip'");
    target.joinButton = Utils.castView(view, R.id.btn_join, "field 'joinButton'", Button.class);
    joinView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so a
    // quick double tap on the join button does not start payVip twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payVip();
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept in
    // this object.
    target.buyVipRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'buyVipRecyclerView'", RecyclerView.class);
    target.cornersImageView = Utils.findRequiredViewAsType(source, R.id.civ_vip, "field 'cornersImageView'", CornersImageView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_vip_introduce, "field 'simpleDraweeView'", UIImageView.class);
    target.vipLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'vipLabelImageView'", UIImageView.class);
    target.topicRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'topicRecyclerView'", RecyclerView.class);
    target.healRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_heal_music, "field 'healRecyclerView'", RecyclerView.class);
    target.subscriptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_subscription, "field 'subscriptionRecyclerView'", RecyclerView.class);
    target.meditationRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meditation, "field 'meditationRecyclerView'", RecyclerView.class);
    target.attentionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'attentionRecyclerView'", RecyclerView.class);
    target.newBreatheRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_new_breathe, "field 'newBreatheRecyclerView'", RecyclerView.class);
    target.vipTextView = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'vipTextView'", TextView.class);
    target.vipImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip_label, "field 'vipImageView'", UIImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ObservableScrollView.class);
    target.autoTextView = Utils.findRequiredViewAsType(source, R.id.tv_buy_auto, "field 'autoTextView'", TextView.class);
    // titleBgView is stored as a plain View, so no type cast is checked for it.
    target.titleBgView = Utils.findRequiredView(source, R.id.view_title_bg, "field 'titleBgView'");
    target.subscribeTipTextView = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_tip, "field 'subscribeTipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_bottom_pay, "field 'bottomPayButton' and method 'pay'");
    target.bottomPayButton = Utils.castView(view, R.id.btn_bottom_pay, "field 'bottomPayButton'", Button.class);
    bottomPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_history, "field 'purchaseHistoryTextView' and method 'go2History'");
    target.purchaseHistoryTextView = Utils.castView(view, R.id.tv_purchase_history, "field 'purchaseHistoryTextView'", TextView.class);
    purchaseHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go2History();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'moreImageView' and method 'showMore'");
    target.moreImageView = Utils.castView(view, R.id.iv_more, "field 'moreImageView'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    // The back, service agreement and privacy views get only a listener; the activity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_vip_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_agreement, "method 'jump2ServiceAgreement'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump2ServiceAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'jump2Private'");
    privateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump2Private();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared before the listeners are removed. After this the activity must
    // not use these view fields.
    target.joinButton = null;
    target.buyVipRecyclerView = null;
    target.cornersImageView = null;
    target.convenientBanner = null;
    target.simpleDraweeView = null;
    target.vipLabelImageView = null;
    target.topicRecyclerView = null;
    target.healRecyclerView = null;
    target.subscriptionRecyclerView = null;
    target.meditationRecyclerView = null;
    target.attentionRecyclerView = null;
    target.newBreatheRecyclerView = null;
    target.vipTextView = null;
    target.vipImageView = null;
    target.scrollView = null;
    target.autoTextView = null;
    target.titleBgView = null;
    target.subscribeTipTextView = null;
    target.bottomPayButton = null;
    target.purchaseHistoryTextView = null;
    target.moreImageView = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer reach the activity through their click handlers.
    joinView.setOnClickListener(null);
    joinView = null;
    bottomPayView.setOnClickListener(null);
    bottomPayView = null;
    purchaseHistoryView.setOnClickListener(null);
    purchaseHistoryView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privateView.setOnClickListener(null);
    privateView = null;
  }
}
