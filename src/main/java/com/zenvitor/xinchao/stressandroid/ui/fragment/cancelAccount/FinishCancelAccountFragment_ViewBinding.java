/*
 * Connects FinishCancelAccountFragment to its view tree. The constructor assigns the required
 * rounded view into the fragment and routes clicks on the go-back layout to goBack. unbind undoes
 * both, and can run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;

public class FinishCancelAccountFragment_ViewBinding implements Unbinder {
    private FinishCancelAccountFragment target;

    private View rlGobackView;

    @UiThread
    public FinishCancelAccountFragment_ViewBinding(final FinishCancelAccountFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not a ColorRoundView.
        target.completeColorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv_complete, "field 'completeColorRoundView'", ColorRoundView.class);
        view = Utils.findRequiredView(source, R.id.rl_goback, "method 'goBack'");
        rlGobackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FinishCancelAccountFragment target = this.target;
        // Calling unbind a second time throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.completeColorRoundView = null;

        // Detaches the listener so the view no longer references the fragment through it.
        rlGobackView.setOnClickListener(null);
        rlGobackView = null;

    }
}
