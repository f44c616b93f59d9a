/*
 * Binds RechargeListActivity's title, pay button and grid fields and its back-button click to
 * views under a root view, and clears them again in unbind. Without a root argument, the window's
 * decor view is searched.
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

public class RechargeListActivity_ViewBinding implements Unbinder {
  private RechargeListActivity target;

  private View backView;

  @UiThread
  public RechargeListActivity_ViewBinding(RechargeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeListActivity_ViewBinding(final RechargeListActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw, with the quoted field name in the
    // message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'payButton'", Button.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'listRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    // Debounced clicks on the back view call goBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeListActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.payButton = null;
    target.listRecyclerView = null;

    // Detaching the listener drops the view's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
