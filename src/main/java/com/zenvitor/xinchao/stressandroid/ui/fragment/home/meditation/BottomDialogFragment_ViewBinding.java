/*
 * Connects BottomDialogFragment to its dialog's views. The constructor finds each view by id under
 * source, casts it, stores it in the fragment's package-private fields and routes four clickable
 * views to the fragment's handlers. Clicks pass through DebouncingOnClickListener, which drops a
 * repeat click that arrives before the main thread re-enables clicks after the previous one.
 * unbind reverses all of this and may be called only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.weigan.loopview.LoopView;

public class BottomDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null here marks the bindings as already cleared.
     */
    private BottomDialogFragment target;

    /**
     * These four views are kept only so that unbind can detach their click listeners.
     */
    private View showView;
    private View closeView;
    private View setTimeView;
    private View dismissView;

    @UiThread
    public BottomDialogFragment_ViewBinding(final BottomDialogFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException when the id is absent from the layout;
        // the quoted text names the field in that message.
        target.loopView = Utils.findRequiredViewAsType(source, R.id.loopView, "field 'loopView'", LoopView.class);
        target.coverLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_cover, "field 'coverLinearLayout'", LinearLayout.class);
        // rl_show is looked up once and serves both as a field and as the click source for
        // clickNone.
        View view = Utils.findRequiredView(source, R.id.rl_show, "field 'showRelativeLayout' and method 'clickNone'");
        target.showRelativeLayout = Utils.castView(view, R.id.rl_show, "field 'showRelativeLayout'", RelativeLayout.class);
        showView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNone();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'close'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_time, "method 'setTime'");
        setTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
        dismissView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismissLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomDialogFragment target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loopView = null;
        target.coverLinearLayout = null;
        target.showRelativeLayout = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        showView.setOnClickListener(null);
        showView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        setTimeView.setOnClickListener(null);
        setTimeView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
