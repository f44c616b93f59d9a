/*
 * Wires ExtendedAnalysisFragment to its inflated layout. The constructor looks up each view by id
 * and stores it in the matching fragment field. It also attaches click listeners that forward to
 * jump2target and the three info handlers. Each clicked view is kept in a field so unbind can
 * detach its listener. unbind reverses all of this once, nulling the fragment's view fields and
 * the listeners; a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.ShapeRippleView2;
import com.zenvitor.xcuilibrary.view.breathe_view.StateIndexView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class ExtendedAnalysisFragment_ViewBinding implements Unbinder {
    private ExtendedAnalysisFragment target;
    /**
     * Click-target views held only so unbind can clear their listeners.
     */
    private View extendMoreView;
    private View balanceInfoView;
    private View relaxInfoView;
    private View pressureInfoView;

    /**
     * Must run on the UI thread. Every lookup is required: a missing id or a view of another type
     * throws, with the quoted field or method name in the message. A layout that drops any of
     * these ids therefore fails here rather than later.
     */
    @UiThread
    public ExtendedAnalysisFragment_ViewBinding(ExtendedAnalysisFragment target, View view){
        this.target = target;
        target.stateIndexView = Utils.findRequiredViewAsType(view, R.id.siv_equal_index,"field 'stateIndexView'",StateIndexView.class);
        target.relaxStateIndexView = Utils.findRequiredViewAsType(view, R.id.siv_relax_index,"field 'relaxStateIndexView'",StateIndexView.class);
        target.balanceAdvTextView = Utils.findRequiredViewAsType(view,R.id.tv_balance_explain,"field 'balanceAdvTextView'", TextView.class);
        target.relaxAdvTextView = Utils.findRequiredViewAsType(view,R.id.tv_relax_explain,"field 'relaxAdvTextView'", TextView.class);
        target.resultTextView = Utils.findRequiredViewAsType(view,R.id.tv_explain_deep_breathe,"field 'resultTextView'", TextView.class);
        target.staticImageView = Utils.findRequiredViewAsType(view,R.id.iv_static,"field 'staticImageView'", UIImageView.class);
        target.dynamicFrameLayout = Utils.findRequiredViewAsType(view,R.id.rl_dynamic,"field 'dynamicFrameLayout'", FrameLayout.class);
        target.staticFrameLayout = Utils.findRequiredViewAsType(view,R.id.rl_static,"field 'staticFrameLayout'", FrameLayout.class);
        target.dynamicImageView = Utils.findRequiredViewAsType(view,R.id.iv_dynamic,"field 'dynamicImageView'", UIImageView.class);
        target.dynamicShapeRippleView = Utils.findRequiredViewAsType(view,R.id.shape_ripple_dynamic,"field 'dynamicShapeRippleView'", ShapeRippleView2.class);
        target.shapeRippleView = Utils.findRequiredViewAsType(view,R.id.shape_ripple,"field 'shapeRippleView'", ShapeRippleView2.class);
        extendMoreView = Utils.findRequiredView(view,R.id.rl_extend_more,"method 'jump2target'");
        // DebouncingOnClickListener drops repeat clicks that arrive too close together, so a fast
        // double tap does not run jump2target twice.
        extendMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2target();
            }
        });
        balanceInfoView = Utils.findRequiredView(view, R.id.iv_heart_rate_info,"method 'showBalanceInfo'");
        // The iv_heart_rate_info icon forwards to showBalanceInfo, whose own guards still block a
        // second dialog.
        balanceInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBalanceInfo();
            }
        });
        relaxInfoView = Utils.findRequiredView(view,R.id.iv_relax_info,"method 'showRelaxInfo'");
        relaxInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRelaxInfo();
            }
        });
        pressureInfoView = Utils.findRequiredView(view,R.id.iv_pressure_info,"method 'showPressureInfo'");
        pressureInfoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPressureInfo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExtendedAnalysisFragment fragment = this.target;
        // A repeat unbind throws, since target was cleared by the first call.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what the null check above detects on a later call.
        this.target = null;

        // Every bound view is nulled so the fragment holds no references to the destroyed layout;
        // any use of these fields after this throws NullPointerException.
        fragment.stateIndexView = null;
        fragment.relaxStateIndexView = null;
        fragment.balanceAdvTextView = null;
        fragment.relaxAdvTextView = null;
        fragment.resultTextView = null;
        fragment.staticImageView = null;
        fragment.dynamicFrameLayout = null;
        fragment.staticFrameLayout = null;
        fragment.dynamicImageView = null;
        fragment.dynamicShapeRippleView = null;
        fragment.shapeRippleView = null;

        // Each forwarding listener is detached so the views no longer call back into the fragment.
        extendMoreView.setOnClickListener(null);
        extendMoreView = null;
        balanceInfoView.setOnClickListener(null);
        balanceInfoView = null;
        relaxInfoView.setOnClickListener(null);
        relaxInfoView = null;
        pressureInfoView.setOnClickListener(null);
        pressureInfoView = null;
    }
}
