/*
 * Wires the dialog fragment's annotated fields and click handlers to views found under a source
 * view, and undoes that in unbind. The constructor looks up each required view by id and stores it
 * in the matching field of the target. It then attaches debouncing click listeners that forward to
 * exchange, to closeDialogFragment from two views, and to noDismiss. The four clickable views are
 * kept so unbind can detach their listeners. unbind can run once only: a second call finds target
 * null and throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class IntegralExchangeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings have already been released.
   */
  private IntegralExchangeDialogFragment target;

  private View exchangeView;

  private View closeView;

  private View layoutView;

  private View exchangeContentView;

  @UiThread
  public IntegralExchangeDialogFragment_ViewBinding(final IntegralExchangeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain every one of these views.
    target.colorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'colorRoundView'", ColorRoundView.class);
    target.iconColorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv_bg_icon, "field 'iconColorRoundView'", ColorRoundView.class);
    target.exchangeStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_exchange_status, "field 'exchangeStatusTextView'", TextView.class);
    target.availableTextView = Utils.findRequiredViewAsType(source, R.id.tv_available_integral, "field 'availableTextView'", TextView.class);
    target.exchangeTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title, "field 'exchangeTitleTextView'", TextView.class);
    target.exchangeIntegralTextView = Utils.findRequiredViewAsType(source, R.id.tv_exchange_integral, "field 'exchangeIntegralTextView'", TextView.class);
    target.contentIntegralTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentIntegralTextView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    target.vipLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'vipLinearLayout'", LinearLayout.class);
    target.exchangeIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'exchangeIconSimpleDraweeView'", UIImageView.class);
    target.exchangeVipIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_vip_icon, "field 'exchangeVipIconSimpleDraweeView'", UIImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_exchange, "method 'exchange'");
    exchangeView = view;
    // The debouncing listener drops rapid repeat clicks. This adds to the exchanging guard inside
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchange();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeDialogFragment'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialogFragment();
      }
    });
    // This is the second view bound to closeDialogFragment, so both the close icon and this layout
    // dismiss the dialog.
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'closeDialogFragment'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialogFragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_content, "method 'noDismiss'");
    exchangeContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noDismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled first so that a repeated call hits the check above.
    this.target = null;

    target.colorRoundView = null;
    target.iconColorRoundView = null;
    target.exchangeStatusTextView = null;
    target.availableTextView = null;
    target.exchangeTitleTextView = null;
    target.exchangeIntegralTextView = null;
    target.contentIntegralTextView = null;
    target.scrollView = null;
    target.vipLinearLayout = null;
    target.exchangeIconSimpleDraweeView = null;
    target.exchangeVipIconSimpleDraweeView = null;

    // Removing the listeners stops the views from reaching the fragment through the anonymous
    // listener classes.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    exchangeContentView.setOnClickListener(null);
    exchangeContentView = null;
  }
}
