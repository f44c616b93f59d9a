/*
 * Binds the views of a PayBottomDialogFragment layout and routes their clicks to the fragment's
 * methods. The constructor looks up each required view in the given source and stores four of them
 * in the target's fields. It keeps every clickable view in a field of its own and gives it a
 * debouncing listener that calls the matching target method. The Alipay checkbox and its row both
 * call chooseAlipay, and the WeChat checkbox and its row both call chooseWxpay. unbind clears all
 * of this once; a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;

public class PayBottomDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PayBottomDialogFragment target;

  /**
   * Each view field below holds a clicked view only so that unbind can detach its listener later.
   */
  private View viewAlipayCheckBox;

  private View viewWxCheckBox;

  private View viewBottom;

  private View viewPay;

  private View viewDialog;

  private View viewAili;

  private View viewWechat;

  private View viewBuy;

  @UiThread
  public PayBottomDialogFragment_ViewBinding(final PayBottomDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scb_alipay, "field 'alipaySmoothCheckBox' and method 'chooseAlipay'");
    target.alipaySmoothCheckBox = Utils.castView(view, R.id.scb_alipay, "field 'alipaySmoothCheckBox'", SmoothCheckBox.class);
    viewAlipayCheckBox = view;
    // The debouncing listener drops a second tap that arrives in the same main-thread pass, so a
    // quick double tap calls chooseAlipay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseAlipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.scb_wx, "field 'wxSmoothCheckBox' and method 'chooseWxpay'");
    target.wxSmoothCheckBox = Utils.castView(view, R.id.scb_wx, "field 'wxSmoothCheckBox'", SmoothCheckBox.class);
    viewWxCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseWxpay();
      }
    });
    // The price text gets no listener, so it needs no view field for unbind.
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'priceTextView'", TextView.class);
    // A tap on the bottom panel goes to clickNone, while rl_pay and rl_dialog call the two dismiss
    // methods.
    view = Utils.findRequiredView(source, R.id.ll_bottom, "field 'bottomLinearLayout' and method 'clickNone'");
    target.bottomLinearLayout = Utils.castView(view, R.id.ll_bottom, "field 'bottomLinearLayout'", LinearLayout.class);
    viewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "method 'onLayoutDismiss'");
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutDismiss();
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
    // The Alipay row repeats the checkbox's handler, so a tap on either one calls chooseAlipay.
    view = Utils.findRequiredView(source, R.id.rl_aili, "method 'chooseAlipay'");
    viewAili = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseAlipay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat, "method 'chooseWxpay'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseWxpay();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy, "method 'pay'");
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  /**
   * Clears the target's fields first, then detaches and drops each listener so no view keeps the
   * fragment reachable. A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipaySmoothCheckBox = null;
    target.wxSmoothCheckBox = null;
    target.priceTextView = null;
    target.bottomLinearLayout = null;

    viewAlipayCheckBox.setOnClickListener(null);
    viewAlipayCheckBox = null;
    viewWxCheckBox.setOnClickListener(null);
    viewWxCheckBox = null;
    viewBottom.setOnClickListener(null);
    viewBottom = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewDialog.setOnClickListener(null);
    viewDialog = null;
    viewAili.setOnClickListener(null);
    viewAili = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
  }
}
