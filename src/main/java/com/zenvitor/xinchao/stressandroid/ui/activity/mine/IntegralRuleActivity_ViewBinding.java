/*
 * Connects IntegralRuleActivity to its layout. The constructor looks up tv_title into
 * titleTextView and attaches a debouncing click listener that calls goBack on iv_back. unbind
 * undoes both. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set or the required lookups fail.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class IntegralRuleActivity_ViewBinding implements Unbinder {
    private IntegralRuleActivity activity;

    private View backView;

    @UiThread
    public IntegralRuleActivity_ViewBinding(IntegralRuleActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public IntegralRuleActivity_ViewBinding(IntegralRuleActivity activity, View view) {
        this.activity = activity;

        activity.titleTextView = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTextView'", TextView.class);

        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'goBack'");
        // The anonymous listener uses the constructor's activity parameter, not the field, so it
        // keeps the activity reachable until it is removed in unbind.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.goBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralRuleActivity target = activity;
        // activity is cleared before anything else, so a second unbind throws instead of touching
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.titleTextView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
