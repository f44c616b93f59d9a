/*
 * Connects FirstTaskTipDialogFragment to its dialog views. It looks up ll_tip into tipLinearLayout
 * and sends clicks on tv_sure and rl_layout to sureButton and dismissLayout. unbind undoes all of
 * this.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class FirstTaskTipDialogFragment_ViewBinding implements Unbinder {
    private FirstTaskTipDialogFragment target;

    /**
     * The clicked views are kept so unbind can detach their listeners.
     */
    private View sureButtonView;
    private View dismissLayoutView;

    @UiThread
    public FirstTaskTipDialogFragment_ViewBinding(final FirstTaskTipDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the field name, if the id
        // is missing or has the wrong type.
        target.tipLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'tipLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'sureButton'");
        sureButtonView = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so the dialog is not dismissed
        // twice and the activity does not start twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_layout, "method 'dismissLayout'");
        dismissLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstTaskTipDialogFragment target = this.target;
        // A second unbind fails here. target is cleared first, so any later call also throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipLinearLayout = null;

        // Detaching the listeners means no click can reach a fragment that has already been
        // unbound.
        sureButtonView.setOnClickListener(null);
        sureButtonView = null;
        dismissLayoutView.setOnClickListener(null);
        dismissLayoutView = null;
    }
}
