/*
 * Binds NewUserDialogFragment to its layout. It looks up ll_tip into tipLinearLayout and attaches
 * a debouncing click listener on rl_layout that calls dismissLayout. unbind reverses both. Only
 * the constructor with an explicit root exists. ButterKnife.bind(this, dialog) supplies the dialog
 * window's decor view as that root.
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

public class NewUserDialogFragment_ViewBinding implements Unbinder {
    private NewUserDialogFragment fragment;

    private View dismissView;

    @UiThread
    public NewUserDialogFragment_ViewBinding(NewUserDialogFragment fragment, View view) {
        this.fragment = fragment;

        fragment.tipLinearLayout = Utils.findRequiredViewAsType(view, R.id.ll_tip, "field 'tipLinearLayout'", LinearLayout.class);

        dismissView = Utils.findRequiredView(view, R.id.rl_layout, "method 'dismissLayout'");
        dismissView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.dismissLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewUserDialogFragment target = fragment;
        // fragment is cleared first, so calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;

        target.tipLinearLayout = null;

        // The listener holds the constructor's fragment parameter, so it is removed to stop
        // rl_layout from keeping the fragment reachable.
        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
