/*
 * Wires the five views of one purchase row into a PurchaseViewHolder: the constructor finds each
 * view by id in the row and assigns it to the matching holder field, and unbind releases them
 * again.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class XBBuyAdapter$PurchaseViewHolder_ViewBinding implements Unbinder {
  private XBBuyAdapter.PurchaseViewHolder target;

  @UiThread
  public XBBuyAdapter$PurchaseViewHolder_ViewBinding(XBBuyAdapter.PurchaseViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the quoted text names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.purchaseTextView = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'purchaseTextView'", TextView.class);
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderTextView'", TextView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'simpleDraweeView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XBBuyAdapter.PurchaseViewHolder target = this.target;
    // A second unbind call fails here, because the first one set the stored holder to null just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.timeTextView = null;
    target.purchaseTextView = null;
    target.orderTextView = null;
    target.simpleDraweeView = null;
  }
}
