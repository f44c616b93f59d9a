/*
 * Connects NewBreatheDeepListFragment to its layout through ButterKnife. The constructor looks up
 * each annotated view by id in source, writes it into the fragment's fields, and wires the reload
 * button to reloadData. unbind reverses this by setting those fields to null and removing the
 * click listener; after that, the fragment's own null checks keep late callbacks away from the
 * views.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.shuhao.uiimageview.UIImageView;

public class NewBreatheDeepListFragment_ViewBinding implements Unbinder {
  private NewBreatheDeepListFragment target;

  private View reloadView;

  @UiThread
  public NewBreatheDeepListFragment_ViewBinding(final NewBreatheDeepListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rvBreatheDeep = Utils.findRequiredViewAsType(source, R.id.rv_breathe_deep, "field 'rvBreatheDeep'", MyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'refreshLayout'", StressRefreshLayout.class);
    target.shimmerRecycler = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", ShimmerFrameLayout.class);
    target.shimmerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shimmer, "field 'shimmerRelativeLayout'", RelativeLayout.class);
    target.errorNetworkLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_not_network, "field 'errorNetworkLinearLayout'", LinearLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_introduce, "field 'simpleDraweeView'", UIImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'reloadData'");
    reloadView = view;
    // The debouncing listener drops repeated taps that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBreatheDeepListFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBreatheDeep = null;
    target.refreshLayout = null;
    target.shimmerRecycler = null;
    target.shimmerRelativeLayout = null;
    target.errorNetworkLinearLayout = null;
    target.convenientBanner = null;
    target.simpleDraweeView = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
