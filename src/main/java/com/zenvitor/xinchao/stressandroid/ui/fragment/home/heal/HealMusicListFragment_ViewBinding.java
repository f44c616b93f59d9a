/*
 * Connects HealMusicListFragment to its layout. The constructor looks up each annotated view in
 * the source view by id, casts it to the field's type and stores it in the fragment, then wires
 * the reload button to reloadData. unbind reverses this, nulling every view field and removing the
 * click listener so the fragment holds no views once its view is gone.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.heal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xcuilibrary.view.scrollView.CheckBottomScrollView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.shuhao.uiimageview.UIImageView;

public class HealMusicListFragment_ViewBinding implements Unbinder {
    private HealMusicListFragment target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View reloadView;

    @UiThread
    public HealMusicListFragment_ViewBinding(final HealMusicListFragment target, View source) {
        this.target = target;

        // Each required lookup fails when the id is missing from the layout, naming the field in
        // its message.
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_introduce, "field 'simpleDraweeView'",
                UIImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_treat_music, "field 'recyclerView'",
                MyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'refreshLayout'",
                StressRefreshLayout.class);
        target.checkBottomScrollView = Utils.findRequiredViewAsType(source, R.id.cbsv, "field 'checkBottomScrollView'",
                CheckBottomScrollView.class);
        target.shimmerRecycler = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'",
                ShimmerFrameLayout.class);
        target.shimmerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shimmer, "field 'shimmerRelativeLayout'",
                RelativeLayout.class);
        target.errorNetworkLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_not_network,
                "field 'errorNetworkLinearLayout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_reload, "method 'reloadData'");
        reloadView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
        // handled, so a quick double tap calls reloadData once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.reloadData();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealMusicListFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment null-checks refreshLayout and shimmerRecycler because these fields become
        // null here while network callbacks may still run.
        target.simpleDraweeView = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.checkBottomScrollView = null;
        target.shimmerRecycler = null;
        target.shimmerRelativeLayout = null;
        target.errorNetworkLinearLayout = null;

        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
