/*
 * Connects RechargeActivity's views to its fields and click methods. The constructor finds the
 * grid, the pay button and the balance text by id, and wires the pay button, the back image and
 * the history text to pay, goBack and go2BuyHistory through debounced listeners. unbind removes
 * the listeners and nulls the fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept so unbind can remove the click listeners set on these views.
   */
  private View rechargeView;

  private View backView;

  private View purchaseHistoryView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the window's decor view as the search root, so the ids must be in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw an exception naming the field or method when the id is missing
    // or the view has a different type, instead of leaving a null.
    target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rechargeRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'rechargeButton' and method 'pay'");
    target.rechargeButton = Utils.castView(view, R.id.btn_recharge, "field 'rechargeButton'", Button.class);
    rechargeView = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a double tap runs
    // pay only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'balanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_recharge_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_history, "method 'go2BuyHistory'");
    purchaseHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2BuyHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeRecyclerView = null;
    target.rechargeButton = null;
    target.balanceTextView = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
    backView.setOnClickListener(null);
    backView = null;
    purchaseHistoryView.setOnClickListener(null);
    purchaseHistoryView = null;
  }
}
