/*
 * Connects Jump2SettingActivity to its layout by looking up the panel, web view and title into the
 * activity's fields and attaching click listeners that call goBack and jump2set. unbind reverses
 * this once: it nulls those fields, removes the listeners, and throws if called again.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.introduce;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.MyWebView;

public class Jump2SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the bindings as already released.
     */
    private Jump2SettingActivity target;

    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    private View goBackView;
    private View jump2setView;

    @UiThread
    public Jump2SettingActivity_ViewBinding(Jump2SettingActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Jump2SettingActivity_ViewBinding(final Jump2SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without these views fails here rather than later.
        target.knowledgeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_knowledge, "field 'knowledgeRelativeLayout'", RelativeLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.mwv, "field 'webView'", MyWebView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        // Required view 'goBack'
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        goBackView = view;
        // The debouncing listener suppresses rapid repeated clicks before calling the activity
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        // Required view 'jump2set'
        view = Utils.findRequiredView(source, R.id.tv_know, "method 'jump2set'");
        jump2setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2set();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Jump2SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind hits the check above.
        this.target = null;

        target.knowledgeRelativeLayout = null;
        target.webView = null;
        target.titleTextView = null;

        // Removing the listeners drops the reference to the activity that the anonymous listeners
        // hold.
        goBackView.setOnClickListener(null);
        goBackView = null;
        jump2setView.setOnClickListener(null);
        jump2setView = null;
    }
}
