/*
 * Binds SubscriptionManageActivity's title, subscription-name and manage-button fields through
 * ButterKnife. It wires the manage and back clicks to subscribeManager and goBack through
 * debouncing listeners. unbind reverses this once, clearing the activity's fields and detaching
 * both listeners.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class SubscriptionManageActivity_ViewBinding implements Unbinder {
  private SubscriptionManageActivity target;

  private View managerView;

  private View backView;

  @UiThread
  public SubscriptionManageActivity_ViewBinding(SubscriptionManageActivity target) {
    // Searches from the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscriptionManageActivity_ViewBinding(final SubscriptionManageActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    target.subscriptionNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_subscription_name, "field 'subscriptionNameTextView'", TextView.class);
    // The manage button is both a field and a click target. It is found once, cast to Button for
    // the field, and kept as managerView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_manager, "field 'managerButton' and method 'subscribeManager'");
    target.managerButton = Utils.castView(view, R.id.btn_manager, "field 'managerButton'", Button.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.subscribeManager();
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
    SubscriptionManageActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.subscriptionNameTextView = null;
    target.managerButton = null;

    managerView.setOnClickListener(null);
    managerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
