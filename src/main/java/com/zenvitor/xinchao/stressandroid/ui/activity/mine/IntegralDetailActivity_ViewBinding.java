/*
 * Connects IntegralDetailActivity to its layout. It fills titleTextView, recyclerView, uiImageView
 * and emptyTextView, and routes iv_back clicks to goBack. unbind reverses this, and it throws if
 * called a second time.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
    private IntegralDetailActivity target;

    /**
     * The back view is kept so unbind can remove its listener.
     */
    private View backView;

    @UiThread
    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
        // The activity form uses the window's decor view as the root for every lookup, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IntegralDetailActivity_ViewBinding(final IntegralDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the field, if its id is
        // missing or has the wrong type.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_integral_his, "field 'recyclerView'", MyRecyclerView.class);
        target.uiImageView = Utils.findRequiredViewAsType(source, R.id.uiv, "field 'uiImageView'", UIImageView.class);
        target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        backView = view;
        // Debouncing drops rapid repeat taps on the back button, so goBack does not run twice in a
        // row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTextView = null;
        target.recyclerView = null;
        target.uiImageView = null;
        target.emptyTextView = null;

        // Removing the listener means a late tap cannot call goBack on an activity that has
        // already been unbound.
        backView.setOnClickListener(null);
        backView = null;
    }
}
