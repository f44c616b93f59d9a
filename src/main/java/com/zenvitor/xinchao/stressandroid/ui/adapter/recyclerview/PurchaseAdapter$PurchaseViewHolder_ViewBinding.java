/*
 * Connects a PurchaseAdapter.PurchaseViewHolder to the views in its row layout, then lets it
 * release them. The constructor looks up five TextViews by id in the source view and stores each
 * in the matching holder field. unbind nulls those same fields. Each instance is meant to be bound
 * once and unbound once, because a second unbind finds target already null and throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class PurchaseAdapter$PurchaseViewHolder_ViewBinding implements Unbinder {
  private PurchaseAdapter.PurchaseViewHolder target;

  @UiThread
  public PurchaseAdapter$PurchaseViewHolder_ViewBinding(PurchaseAdapter.PurchaseViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from source or the view is not a
    // TextView; the quoted field name only labels that failure.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.purchaseTextView = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'purchaseTextView'", TextView.class);
    target.orderTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'orderTextView'", TextView.class);
    target.orderStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'orderStatusTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseAdapter.PurchaseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the holder's fields makes any later unbind call hit the
    // IllegalStateException above.
    this.target = null;

    target.titleTextView = null;
    target.timeTextView = null;
    target.purchaseTextView = null;
    target.orderTextView = null;
    target.orderStatusTextView = null;
  }
}
