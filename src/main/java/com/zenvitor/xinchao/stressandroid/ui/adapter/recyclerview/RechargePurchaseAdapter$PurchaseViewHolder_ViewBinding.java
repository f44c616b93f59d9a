/*
 * Connects a RechargePurchaseAdapter.PurchaseViewHolder to its row views and later releases them.
 * The constructor finds five TextViews by id in source and stores each in a holder field. unbind
 * nulls those fields. It uses a null target to detect a second unbind and throws in that case.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class RechargePurchaseAdapter$PurchaseViewHolder_ViewBinding implements Unbinder {
  private RechargePurchaseAdapter.PurchaseViewHolder target;

  @UiThread
  public RechargePurchaseAdapter$PurchaseViewHolder_ViewBinding(
      RechargePurchaseAdapter.PurchaseViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent from the inflated row or the view is not a TextView.
    // This binds the recharge row layout, so that layout needs all five ids.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.purchaseTextView = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'purchaseTextView'", TextView.class);
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderTextView'", TextView.class);
    target.orderStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'orderStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePurchaseAdapter.PurchaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes the repeated-unbind check work.
    this.target = null;

    target.titleTextView = null;
    target.timeTextView = null;
    target.purchaseTextView = null;
    target.orderTextView = null;
    target.orderStatusTextView = null;
  }
}
