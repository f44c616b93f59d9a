/*
 * Connects RechargeHistoryActivity's annotated fields and its back-button handler to views found
 * under a root view, and undoes that in unbind. The one-argument constructor searches the window's
 * decor view, so the content view must already be set.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class RechargeHistoryActivity_ViewBinding implements Unbinder {
  private RechargeHistoryActivity target;

  private View backView;

  @UiThread
  public RechargeHistoryActivity_ViewBinding(RechargeHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeHistoryActivity_ViewBinding(final RechargeHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", MyRecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTextView'", TextView.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyImageView'", UIImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    // Clicks are debounced before they reach goBack.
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
    RechargeHistoryActivity target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.recyclerView = null;
    target.emptyTextView = null;
    target.emptyImageView = null;

    // The listener is removed so the back view no longer refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
