/*
 * Connects CantGetCodeDialogFragment's four clickable views to its handlers. The constructor looks
 * up each view, keeps it, and installs a debouncing listener that calls the target. unbind then
 * clears every listener and field once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class CantGetCodeDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a null value here means the bindings are already cleared.
     */
    private CantGetCodeDialogFragment target;

    private View viewLayout;
    private View viewClose;
    private View viewContent;
    private View viewSure;

    @UiThread
    public CantGetCodeDialogFragment_ViewBinding(final CantGetCodeDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description if the layout
        // lacks the id.
        view = Utils.findRequiredView(source, R.id.rl_layout, "method 'dismissLayout'");
        viewLayout = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers only one
        // dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismissLayout();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        viewClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        // A listener is installed even for the no-op handler, so taps on the content are consumed.
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'clickNone'");
        viewContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNone();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
        viewSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the anonymous classes holding the fragment, so the views no
        // longer reference it.
        viewLayout.setOnClickListener(null);
        viewLayout = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewContent.setOnClickListener(null);
        viewContent = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
