/*
 * Connects the dialog's fields and click handlers to views found under a given root view, and
 * clears them again on unbind. The constructor looks up each required view by id, casts it where a
 * field has a type, and attaches DebouncingOnClickListener instances that forward to the target's
 * clickNone, dismissLayout, close and setTime. It keeps every view that got a listener so unbind
 * can remove the listeners later, and unbind may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.newbreathe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.weigan.loopview.LoopView;

public class NewBreatheSetBottomDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private NewBreatheSetBottomDialogFragment target;

    private View llShowView;
    private View rlDialogView;
    private View closeView;
    private View setTimeView;

    @UiThread
    public NewBreatheSetBottomDialogFragment_ViewBinding(final NewBreatheSetBottomDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with a message naming the field if the id is absent or the
        // view has the wrong type.
        target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView_attention, "field 'loopView'", LoopView.class);
        target.consumeTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time_consume, "field 'consumeTimeTextView'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'textView'", TextView.class);
        // ll_show serves both a field and a click method, so it is found once and then cast.
        view = Utils.findRequiredView(source, R.id.ll_show, "field 'showLinearLayout' and method 'clickNone'");
        target.showLinearLayout = Utils.castView(view, R.id.ll_show, "field 'showLinearLayout'", LinearLayout.class);
        llShowView = view;
        // Debounced listeners ignore another click posted before the previous one finishes, so a
        // quick double tap reaches the target once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNone();
            }
        });

        // rl_dialog has no field; its view is kept only so its listener can be removed.
        rlDialogView = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
        rlDialogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissLayout();
            }
        });

        closeView = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'close'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        setTimeView = Utils.findRequiredView(source, R.id.btn_set_time, "method 'setTime'");
        setTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setTime();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBreatheSetBottomDialogFragment target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the target's fields drops its references to the views.
        target.loopView = null;
        target.consumeTimeTextView = null;
        target.textView = null;
        target.showLinearLayout = null;

        // Removing the listeners stops the views from calling back into the fragment after
        // unbinding.
        llShowView.setOnClickListener(null);
        llShowView = null;
        rlDialogView.setOnClickListener(null);
        rlDialogView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        setTimeView.setOnClickListener(null);
        setTimeView = null;
    }
}
