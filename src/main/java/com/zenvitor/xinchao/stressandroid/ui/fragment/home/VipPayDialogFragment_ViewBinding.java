/*
 * Connects VipPayDialogFragment's annotated fields and click handlers to views found under a
 * source view, and undoes that on unbind. The constructor looks up each required id, stores it in
 * the fragment's field, and wraps each @OnClick method in a debouncing click listener. Views that
 * carry listeners are kept in private fields so unbind can clear them; unbind then nulls every
 * bound field and can run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.CornersImageView;
import com.zenvitor.xcuilibrary.view.LabelView;
import com.zenvitor.xcuilibrary.view.SlashView;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class VipPayDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds null and throws.
     */
    private VipPayDialogFragment target;

    @UiThread
    public VipPayDialogFragment_ViewBinding(VipPayDialogFragment target, View source) {
        this.target = target;

        // If the id is missing or the view has the wrong type, this throws an exception whose
        // message includes the quoted description.
        target.cornersImageView = Utils.findRequiredViewAsType(source, R.id.civ, "field 'cornersImageView'", CornersImageView.class);
        target.slashView = Utils.findRequiredViewAsType(source, R.id.sv_price, "field 'slashView'", SlashView.class);
        // btn_recharge is both a field and a click target, so it is looked up once, cast for the
        // field, and kept in rechargeView for unbind.
        View view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'payOrRechargeButton' and method 'jump2Recharge'");
        target.payOrRechargeButton = Utils.castView(view, R.id.btn_recharge, "field 'payOrRechargeButton'", Button.class);
        rechargeView = view;
        // The debouncing listener drops a click that comes right after another one, so a double
        // tap sends at most one pay request or starts at most one activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2Recharge();
            }
        });
        target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_fz_title, "field 'titleFangZhengTextView'", TextView.class);
        target.priceFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_fz_price, "field 'priceFangZhengTextView'", TextView.class);
        target.contentFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_fz_content, "field 'contentFangZhengTextView'", TextView.class);
        target.balanceFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_fz_balance, "field 'balanceFangZhengTextView'", TextView.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_pay, "field 'simpleDraweeView'", UIImageView.class);
        target.labelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'labelView'", LabelView.class);
        target.smallRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_small, "field 'smallRelativeLayout'", RelativeLayout.class);
        target.cornerColorView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'cornerColorView'", CornerColorView.class);
        target.smallSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_small_pay, "field 'smallSimpleDraweeView'", UIImageView.class);
        target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTextView'", TextView.class);
        // The remaining ids only get click listeners: no fragment field is set, and each view is
        // kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
        dialogLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_show, "method 'clickNone'");
        showLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNone();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_join_vip, "method 'jump2VipCenter'");
        joinVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2VipCenter();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'hide'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hide();
            }
        });
    }

    /**
     * Clears every reference this binding set; the fragment's bound fields are null afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        VipPayDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.cornersImageView = null;
        target.slashView = null;
        target.payOrRechargeButton = null;
        target.titleFangZhengTextView = null;
        target.priceFangZhengTextView = null;
        target.contentFangZhengTextView = null;
        target.balanceFangZhengTextView = null;
        target.simpleDraweeView = null;
        target.labelView = null;
        target.smallRelativeLayout = null;
        target.cornerColorView = null;
        target.smallSimpleDraweeView = null;
        target.tipTextView = null;
        // Removing the listeners drops their references to the fragment before the stored views
        // are released.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        dialogLayoutView.setOnClickListener(null);
        dialogLayoutView = null;
        showLayoutView.setOnClickListener(null);
        showLayoutView = null;
        joinVipView.setOnClickListener(null);
        joinVipView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }

    /**
     * Views that have click listeners, kept only so unbind can clear those listeners.
     */
    private View rechargeView;
    private View dialogLayoutView;
    private View showLayoutView;
    private View joinVipView;
    private View closeView;
}
