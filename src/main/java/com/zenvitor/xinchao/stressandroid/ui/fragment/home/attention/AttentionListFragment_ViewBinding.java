/*
 * Connects the fragment's annotated view fields to views found by id in the given layout, and
 * routes btn_reload clicks to reloadData. unbind nulls those fields, removes the click listener
 * and can run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention;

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

public class AttentionListFragment_ViewBinding implements Unbinder {
    private AttentionListFragment target;

    /**
     * Kept so unbind can remove the listener it attaches.
     */
    private View reloadView;

    @UiThread
    public AttentionListFragment_ViewBinding(final AttentionListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the string names
        // the field in that message.
        target.rvAttention = Utils.findRequiredViewAsType(source, R.id.rv_attention, "field 'rvAttention'", MyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'refreshLayout'", StressRefreshLayout.class);
        target.shimmerRecycler = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", ShimmerFrameLayout.class);
        target.shimmerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shimmer, "field 'shimmerRelativeLayout'", RelativeLayout.class);
        target.errorNetworkLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_not_network, "field 'errorNetworkLinearLayout'", LinearLayout.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_introduce, "field 'simpleDraweeView'", UIImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_reload, "method 'reloadData'");
        reloadView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly after one just handled,
        // so reloadData is not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.reloadData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionListFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the destroyed layout.
        target.rvAttention = null;
        target.refreshLayout = null;
        target.shimmerRecycler = null;
        target.shimmerRelativeLayout = null;
        target.errorNetworkLinearLayout = null;
        target.convenientBanner = null;
        target.simpleDraweeView = null;

        // Removing the listener stops the button from holding the fragment through the click
        // callback.
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
