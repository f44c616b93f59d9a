/*
 * Binds WebViewActivity's views by id: the constructor fills webView, tvClose, tvTitle and
 * tvString and wires four click targets: close to close(), the title to onClickTitle(), back to
 * back() and share to onClickShare(). unbind nulls those fields, removes the four listeners and
 * clears its own reference, so it may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.general;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.ProgressWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
    private WebViewActivity target;

    private View titleView;
    private View backView;
    private View closeView;
    private View shareView;

    @UiThread
    public WebViewActivity_ViewBinding(WebViewActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the id or holds a different view type.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_stress_buluo, "field 'webView'", ProgressWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvClose' and method 'close'");
        target.tvClose = Utils.castView(view, R.id.tv_title_close, "field 'tvClose'", TextView.class);
        closeView = view;
        // Debounced, so a quick double tap reaches close() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        // The title text is both a field and a click target for onClickTitle().
        view = Utils.findRequiredView(source, R.id.tv_title_title, "field 'tvTitle' and method 'onClickTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        titleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTitle();
            }
        });
        target.tvString = Utils.findRequiredViewAsType(source, R.id.tv_string, "field 'tvString'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The share icon is bound only for its click and kept in shareView for unbind.
        view = Utils.findRequiredView(source, R.id.iv_title_share, "method 'onClickShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShare();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest so a repeated unbind hits the check above and throws.
        this.target = null;

        target.webView = null;
        target.tvClose = null;
        target.tvTitle = null;
        target.tvString = null;

        // Each listener goes before its view reference so no later click reaches the unbound
        // activity.
        titleView.setOnClickListener(null);
        titleView = null;
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
