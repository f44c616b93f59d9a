/*
 * Connects AttentionBottomDialogFragment to its layout. The constructor looks up the wheel, switch
 * and panel fields and attaches debounced click listeners that call close, setTime, dismissLayout
 * and clickNone on the fragment. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.AttentionStressCheckView;
import com.zenvitor.xinchao.stressandroid.R;
import com.weigan.loopview.LoopView;

public class AttentionBottomDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as released.
     */
    private AttentionBottomDialogFragment target;

    /**
     * The clicked views are kept only so that unbind can detach their listeners.
     */
    private View rlDialogView;
    private View btnSetTimeView;
    private View llShowView;
    private View ivBottomCloseView;

    @UiThread
    public AttentionBottomDialogFragment_ViewBinding(AttentionBottomDialogFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is missing or the view has the wrong type, and the
        // message names the field or method involved.
        target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView_attention, "field 'loopView'", LoopView.class);
        target.switchAutoMode = Utils.findRequiredViewAsType(source, R.id.switch_attention_auto, "field 'switchAutoMode'", AttentionStressCheckView.class);
        // ll_show serves both a field and a click method, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.ll_show, "field 'showLinearLayout' and method 'clickNone'");
        target.showLinearLayout = Utils.castView(view, R.id.ll_show, "field 'showLinearLayout'", LinearLayout.class);
        llShowView = view;
        // Debounced listeners ignore a repeat click that arrives before the main thread has
        // finished handling the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickNone();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'close'");
        ivBottomCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_time, "method 'setTime'");
        btnSetTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.setTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
        rlDialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dismissLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionBottomDialogFragment target = this.target;
        // A second unbind fails here instead of touching views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loopView = null;
        target.switchAutoMode = null;
        target.showLinearLayout = null;

        // Detaching the listeners drops the anonymous classes that reference the fragment, so the
        // fragment can be released even if the views stay alive.
        llShowView.setOnClickListener(null);
        llShowView = null;
        ivBottomCloseView.setOnClickListener(null);
        ivBottomCloseView = null;
        btnSetTimeView.setOnClickListener(null);
        btnSetTimeView = null;
        rlDialogView.setOnClickListener(null);
        rlDialogView = null;
    }
}
