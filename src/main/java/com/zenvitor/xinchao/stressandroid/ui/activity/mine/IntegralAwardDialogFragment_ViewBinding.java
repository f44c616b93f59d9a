/*
 * Connects IntegralAwardDialogFragment to its dialog views. It fills the four view fields from the
 * inflated layout and routes rl_layout clicks to clickDismiss. unbind clears the fields and the
 * listener, and it can run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class IntegralAwardDialogFragment_ViewBinding implements Unbinder {
    private IntegralAwardDialogFragment target;

    /**
     * Holds the rl_layout view so unbind can remove its click listener.
     */
    private View closeView;

    @UiThread
    public IntegralAwardDialogFragment_ViewBinding(final IntegralAwardDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field, if the id is absent or has
        // the wrong type. A successful lookup means refreshViews and the animation get non-null
        // views.
        target.uiImageView = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'uiImageView'", UIImageView.class);
        target.awardIntegralTextView = Utils.findRequiredViewAsType(source, R.id.tv_award_integral, "field 'awardIntegralTextView'", TextView.class);
        target.contentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'contentRelativeLayout'", RelativeLayout.class);
        target.labelLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_vip_label, "field 'labelLinearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_layout, "method 'clickDismiss'");
        closeView = view;
        // The debounced listener drops rapid repeat taps, so clickDismiss does not run twice for
        // one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralAwardDialogFragment target = this.target;
        // A second unbind throws, because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment holding on to views after it is unbound.
        target.uiImageView = null;
        target.awardIntegralTextView = null;
        target.contentRelativeLayout = null;
        target.labelLinearLayout = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
