/*
 * Connects MeditationFragment to its layout. The constructor finds each required view under
 * source, casts it to the expected type and assigns it to the fragment's package-private fields,
 * then routes the reload button and four title rows to the fragment's handlers. Four row groups
 * are gathered into parallel lists whose indexes 0 to 3 match the _1 to _4 ids. unbind clears
 * every field and listener and may be called only once; after that the fragment must not touch
 * these views.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.FixScrollerRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.refresh.FixScrollerLayoutRefreshLayout;
import com.shuhao.uiimageview.UIImageView;

public class MeditationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null here to detect a repeated call.
     */
    private MeditationFragment target;

    /**
     * These five views are kept so that unbind can detach the listeners set on them.
     */
    private View reloadButton;
    private View titleLayout1;
    private View titleLayout2;
    private View titleLayout3;
    private View titleLayout4;

    @UiThread
    public MeditationFragment_ViewBinding(final MeditationFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // type, so a layout change that drops or retypes one of these views fails here rather than
        // later.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'refreshLayout'", FixScrollerLayoutRefreshLayout.class);
        target.shimmerRecycler = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", ShimmerFrameLayout.class);
        target.shimmerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shimmer, "field 'shimmerRelativeLayout'", RelativeLayout.class);
        target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meditation_recommend, "field 'recommendRecyclerView'", RecyclerView.class);
        target.tagRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meditation_tags, "field 'tagRecyclerView'", FixScrollerRecyclerView.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.sdv_meditation_banner, "field 'convenientBanner'", ConvenientBanner.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_meditation, "field 'simpleDraweeView'", UIImageView.class);
        target.errorNetworkLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_not_network, "field 'errorNetworkLinearLayout'", LinearLayout.class);
        target.moreTagImageView = Utils.findRequiredViewAsType(source, R.id.iv_tag_more, "field 'moreTagImageView'", UIImageView.class);
        View view = Utils.findRequiredView(source, R.id.btn_reload, "method 'reloadData'");
        reloadButton = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the main thread
        // re-enables clicks, so a double tap does not start reloadData twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reloadData();
            }
        });
        // All four title rows call the same handler, and the clicked view passed as v is the only
        // thing that tells them apart.
        view = Utils.findRequiredView(source, R.id.ll_title_1, "method 'showMoreMeditation'");
        titleLayout1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMoreMeditation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_2, "method 'showMoreMeditation'");
        titleLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMoreMeditation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_3, "method 'showMoreMeditation'");
        titleLayout3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMoreMeditation(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_4, "method 'showMoreMeditation'");
        titleLayout4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMoreMeditation(v);
            }
        });
        // listFilteringNull builds a list and skips nulls, but every lookup here is required and
        // throws instead of returning null, so each list always has four entries in id order.
        target.simpleDraweeViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.sdv_1, "field 'simpleDraweeViews'", UIImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.sdv_2, "field 'simpleDraweeViews'", UIImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.sdv_3, "field 'simpleDraweeViews'", UIImageView.class), 
                Utils.findRequiredViewAsType(source, R.id.sdv_4, "field 'simpleDraweeViews'", UIImageView.class));
        // This list uses the same order as simpleDraweeViews, so one index addresses one row
        // across all four lists; index 2 means sdv_3, ll_3, tv_3 and rv_3.
        target.linearLayouts = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'linearLayouts'", LinearLayout.class), 
                Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'linearLayouts'", LinearLayout.class), 
                Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'linearLayouts'", LinearLayout.class), 
                Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'linearLayouts'", LinearLayout.class));
        target.textViews = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'textViews'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'textViews'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'textViews'", TextView.class), 
                Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'textViews'", TextView.class));
        target.recyclers = Utils.listFilteringNull(
                Utils
                        .findRequiredViewAsType(source, R.id.rv_1, "field 'recyclers'", RecyclerView.class),
                Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'recyclers'", RecyclerView.class),
                Utils
                        .findRequiredViewAsType(source, R.id.rv_3, "field 'recyclers'", RecyclerView.class),
                Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'recyclers'", RecyclerView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        MeditationFragment target = this.target;
        // This guard stops a second unbind, which would otherwise call setOnClickListener on the
        // nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the old view tree be collected while the fragment outlives it.
        target.refreshLayout = null;
        target.shimmerRecycler = null;
        target.shimmerRelativeLayout = null;
        target.recommendRecyclerView = null;
        target.tagRecyclerView = null;
        target.convenientBanner = null;
        target.simpleDraweeView = null;
        target.errorNetworkLinearLayout = null;
        target.moreTagImageView = null;
        target.simpleDraweeViews = null;
        target.linearLayouts = null;
        target.textViews = null;
        target.recyclers = null;

        // Only the five views that got listeners need detaching; for plain fields the nulling
        // above is enough.
        reloadButton.setOnClickListener(null);
        reloadButton = null;
        titleLayout1.setOnClickListener(null);
        titleLayout1 = null;
        titleLayout2.setOnClickListener(null);
        titleLayout2 = null;
        titleLayout3.setOnClickListener(null);
        titleLayout3 = null;
        titleLayout4.setOnClickListener(null);
        titleLayout4 = null;
    }
}
