/*
 * Wires the intro dialog's three clickable views to its closeDialog, dismissLayout and clickNone
 * methods through debounced listeners. Each view is kept so that unbind can detach its listener
 * later. No fragment fields are assigned. unbind works once and throws on a repeat call.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class AttentionIntroDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the already-released marker.
     */
    private AttentionIntroDialogFragment target;

    private View ivAttentionCloseView;
    private View rlDialogView;
    private View rlShowView;

    @UiThread
    public AttentionIntroDialogFragment_ViewBinding(AttentionIntroDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, and the message names the method that needed it.
        view = Utils.findRequiredView(source, R.id.iv_attention_close, "method 'closeDialog'");
        ivAttentionCloseView = view;
        // The debounced listener ignores a repeat click that arrives before the main thread has
        // finished handling the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeDialog();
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
        view = Utils.findRequiredView(source, R.id.rl_show, "method 'clickNone'");
        rlShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickNone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionIntroDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the views means any later unbind fails the check above.
        this.target = null;

        // The listeners reference the fragment, so removing them lets the fragment be released
        // while the views live on.
        ivAttentionCloseView.setOnClickListener(null);
        ivAttentionCloseView = null;
        rlDialogView.setOnClickListener(null);
        rlDialogView = null;
        rlShowView.setOnClickListener(null);
        rlShowView = null;
    }
}
