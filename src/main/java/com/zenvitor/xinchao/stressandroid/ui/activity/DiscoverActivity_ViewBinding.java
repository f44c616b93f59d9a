/*
 * Connects DiscoverActivity's annotated fields and back-button handler to views in its layout, and
 * undoes that in unbind. It must be constructed after the content view is set, and unbind may be
 * called only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

public class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  private View backView;

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout and the
    // field types must stay in step.
    target.rvDiscover = Utils.findRequiredViewAsType(source, R.id.rv_discover, "field 'rvDiscover'", MyRecyclerView.class);
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'", StressRefreshLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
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
    DiscoverActivity target = this.target;
    // A second call throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscover = null;
    target.ptrClassicFrameLayout = null;
    target.titleTextView = null;

    // Detaching the listener drops the view's reference back to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
