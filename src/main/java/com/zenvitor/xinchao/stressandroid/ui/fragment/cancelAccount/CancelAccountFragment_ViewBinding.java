/*
 * Binds CancelAccountFragment's annotated fields and click handlers to its inflated view tree
 * through ButterKnife's Unbinder contract. The constructor looks up every view by id, assigns it
 * into the fragment and routes two layouts to clickScb and next. unbind reverses all of this once.
 * The two View fields keep the click targets so their listeners can be detached later.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class CancelAccountFragment_ViewBinding implements Unbinder {
    private CancelAccountFragment target;

    private View llScbView;
    private View rlSureView;

    @UiThread
    public CancelAccountFragment_ViewBinding(final CancelAccountFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted description names the field in that error.
        target.colorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'colorRoundView'", ColorRoundView.class);
        target.buttonColorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv_sure_cancel_account, "field 'buttonColorRoundView'", ColorRoundView.class);
        target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb, "field 'smoothCheckBox'", SmoothCheckBox.class);
        target.sureCancelAccountTextView = Utils.findRequiredViewAsType(source, R.id.tv_cancel_account_txt, "field 'sureCancelAccountTextView'", TextView.class);
        target.vipImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip_icon, "field 'vipImageView'", UIImageView.class);
        target.expireDateTextView = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'expireDateTextView'", TextView.class);
        target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'balanceTextView'", TextView.class);
        // Kept in llScbView so unbind can remove the listener that captures the fragment.
        view = Utils.findRequiredView(source, R.id.ll_scb, "method 'clickScb'");
        llScbView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // reaches clickScb once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickScb();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sure, "method 'next'");
        rlSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.next();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelAccountFragment target = this.target;
        // A second call throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields is what makes SureCancelTimer's null check on
        // sureCancelAccountTextView stop label updates after unbinding.
        target.colorRoundView = null;
        target.buttonColorRoundView = null;
        target.smoothCheckBox = null;
        target.sureCancelAccountTextView = null;
        target.vipImageView = null;
        target.expireDateTextView = null;
        target.balanceTextView = null;

        // Removing the listeners drops the views' references to the fragment held by the anonymous
        // listener classes.
        llScbView.setOnClickListener(null);
        llScbView = null;
        rlSureView.setOnClickListener(null);
        rlSureView = null;

    }
}
