/*
 * Binds HeartDetectDialogFragment's title and body text views. It routes clicks from iv_close,
 * rl_dialog and ll_show to goBack, dismissLayout and clickNone. The three clicked views are kept
 * in fields so unbind can remove their listeners; unbind also nulls both text fields and can run
 * only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class HeartDetectDialogFragment_ViewBinding implements Unbinder {
    private HeartDetectDialogFragment target;
    private View closeView;
    private View dialogLayoutView;
    private View showView;

    /**
     * Lookups are required: a missing id or a mismatched type throws with the quoted name, so
     * every id here must exist in dialog_heart_intro, the layout onCreateDialog binds against.
     */
    @UiThread
    public HeartDetectDialogFragment_ViewBinding(HeartDetectDialogFragment target, View view){
        this.target = target;
        target.introduceTextView = Utils.findRequiredViewAsType(view, R.id.tv_introduce, "field 'introduceTextView'", TextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTextView'", TextView.class);
        closeView = Utils.findRequiredView(view, R.id.iv_close, "method 'goBack'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        dialogLayoutView = Utils.findRequiredView(view,R.id.rl_dialog,"method 'dismissLayout'");
        dialogLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissLayout();
            }
        });
        // The no-op handler is wired too, giving ll_show a listener of its own.
        showView = Utils.findRequiredView(view,R.id.ll_show,"method 'clickNone'");
        showView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeartDetectDialogFragment dialogFragment = this.target;
        // Repeat calls throw because target is nulled on the first.
        if (dialogFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        dialogFragment.introduceTextView = null;
        dialogFragment.titleTextView = null;

        // Listeners are removed before the view references are dropped.
        closeView.setOnClickListener(null);
        closeView = null;
        dialogLayoutView.setOnClickListener(null);
        dialogLayoutView = null;
        showView.setOnClickListener(null);
        showView = null;
    }
}
