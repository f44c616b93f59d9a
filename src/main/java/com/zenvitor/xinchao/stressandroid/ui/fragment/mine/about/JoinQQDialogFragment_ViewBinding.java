/*
 * Connects the JoinQQDialogFragment dialog's clickable views to the fragment's handlers and
 * removes those connections again later. The constructor finds five views by id under the given
 * root, stores each one, and gives each a debouncing listener that calls the matching handler.
 * unbind reverses this exactly once. The views are kept in fields only so that unbind can reach
 * their listeners.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.about;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class JoinQQDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind, which sets it to null to mark the bindings as cleared.
     */
    private JoinQQDialogFragment target;

    private View viewJoinQq1;
    private View viewJoinQq2;
    private View viewClose;
    private View viewLayout;
    private View viewQqContent;

    @UiThread
    public JoinQQDialogFragment_ViewBinding(final JoinQQDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description in its message when
        // the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.btn_join_qq1, "method 'selectChoice'");
        viewJoinQq1 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run selectChoice twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectChoice(v);
            }
        });
        // Both join buttons share selectChoice, which tells them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.btn_join_qq2, "method 'selectChoice'");
        viewJoinQq2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectChoice(v);
            }
        });
        // The close icon and the backdrop call two separate handlers that have the same effect.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeDialog'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_layout, "method 'dismissLayout'");
        viewLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismissLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq_content, "method 'clickEmpty'");
        viewQqContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEmpty();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the anonymous class that captured the fragment, so a view
        // that outlives the binding does not keep the fragment reachable.
        viewJoinQq1.setOnClickListener(null);
        viewJoinQq1 = null;
        viewJoinQq2.setOnClickListener(null);
        viewJoinQq2 = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewLayout.setOnClickListener(null);
        viewLayout = null;
        viewQqContent.setOnClickListener(null);
        viewQqContent = null;
    }
}
