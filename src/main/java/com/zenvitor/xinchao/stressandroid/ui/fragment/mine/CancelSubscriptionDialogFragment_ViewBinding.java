/*
 * Binds the cancel-subscription dialog's title text view and wires its two buttons: tv_sure calls
 * sure() and tv_cancel calls cancel(), both through debouncing listeners. Construction needs the
 * inflated dialog content, because all three ids are required. unbind() clears the field and both
 * listeners once, and it throws if called again.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class CancelSubscriptionDialogFragment_ViewBinding implements Unbinder {
    private CancelSubscriptionDialogFragment target;

    /**
     * Kept only so unbind() can detach the listeners.
     */
    private View sureClickView;
    private View cancelClickView;

    @UiThread
    public CancelSubscriptionDialogFragment_ViewBinding(CancelSubscriptionDialogFragment target, View source) {
        this.target = target;

        // Throws if tv_title is missing or is not a TextView.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        sureClickView = Utils.findRequiredView(source, R.id.tv_sure, "method 'sure'");
        sureClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sure();
            }
        });
        cancelClickView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
        cancelClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.cancel();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CancelSubscriptionDialogFragment target = this.target;
        // A null target means unbind() already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;

        // Detaching the listeners drops their hold on the fragment.
        sureClickView.setOnClickListener(null);
        sureClickView = null;
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
    }
}
