/*
 * Links the single name TextView of a SubscriptionAdapter row holder to its view and clears it on
 * unbind; each binding can be unbound only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class SubscriptionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private SubscriptionAdapter.ItemViewHolder target;

  @UiThread
  public SubscriptionAdapter$ItemViewHolder_ViewBinding(SubscriptionAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout has no tv_name view or that view is not a TextView.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
  }
}
