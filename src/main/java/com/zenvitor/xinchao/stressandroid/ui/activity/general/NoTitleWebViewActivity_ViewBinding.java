/*
 * Binds NoTitleWebViewActivity's views by id: the constructor fills msgTextView, webView, tvClose
 * and tvTitle and sets click listeners that call close() and back(). unbind undoes both, nulling
 * those four fields and removing the two listeners, and can run only once per binding.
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

public class NoTitleWebViewActivity_ViewBinding implements Unbinder {
    private NoTitleWebViewActivity target;

    private View backView;
    private View closeView;

    @UiThread
    public NoTitleWebViewActivity_ViewBinding(NoTitleWebViewActivity target) {
        // Searches the window's decor view, so it works only after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoTitleWebViewActivity_ViewBinding(final NoTitleWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks the id or the view has another type, naming the field in the
        // message.
        target.msgTextView = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'msgTextView'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_stress_buluo, "field 'webView'", ProgressWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_close, "field 'tvClose' and method 'close'");
        target.tvClose = Utils.castView(view, R.id.tv_title_close, "field 'tvClose'", TextView.class);
        // Kept so unbind can remove this listener.
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Bound only for its click; no field receives it.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NoTitleWebViewActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.msgTextView = null;
        target.webView = null;
        target.tvClose = null;
        target.tvTitle = null;

        // Removing the listeners stops clicks from reaching the activity after its fields are
        // nulled.
        backView.setOnClickListener(null);
        backView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
