/*
 * Wires the success dialog's views and taps to the fragment. The constructor finds each required
 * view in the given source view, stores it on the fragment, and attaches debounced click listeners
 * that forward to the fragment's handlers. It keeps its own references to the clicked views so
 * that unbind can remove the listeners and clear the fragment's fields. unbind may run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class QuestionnaireSuccessDialogFragment_ViewBinding implements Unbinder {
    private QuestionnaireSuccessDialogFragment target;

    /**
     * These are kept only so unbind can detach the listeners; two of them back fields and two have
     * no field at all.
     */
    private View retryView;
    private View jumpView;
    private View showView;
    private View dialogView;

    @UiThread
    public QuestionnaireSuccessDialogFragment_ViewBinding(final QuestionnaireSuccessDialogFragment target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws, and the quoted text names the member in
        // the error.
        target.contextTextView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contextTextView'", TextView.class);
        View view;
        // The same view supplies both the field and the click target, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.tv_retry, "field 'retryTextView' and method 'retryTest'");
        target.retryTextView = Utils.castView(view, R.id.tv_retry, "field 'retryTextView'", TextView.class);
        retryView = view;
        // Each debounced listener captures target, so the views reach the fragment until unbind
        // removes them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.retryTest();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_jump_record, "field 'jumpTextView' and method 'jump2record'");
        target.jumpTextView = Utils.castView(view, R.id.tv_jump_record, "field 'jumpTextView'", TextView.class);
        jumpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.jump2record();
            }
        });
        // rl_show gets only a click binding; its handler does nothing.
        view = Utils.findRequiredView(source, R.id.rl_show, "method 'clickNone'");
        showView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNone();
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_dialog, "method 'dismissLayout'");
        dialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dismissLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference and then nulls it, so a second call finds null and throws.
        QuestionnaireSuccessDialogFragment mTarget = target;
        if (null == mTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;


        // Clears the fragment's view fields so they no longer point at the dialog's views.
        mTarget.contextTextView = null;
        mTarget.retryTextView = null;
        mTarget.jumpTextView = null;

        // Detaching the listeners drops the captured fragment; the views are then released.
        retryView.setOnClickListener(null);
        retryView = null;
        jumpView.setOnClickListener(null);
        jumpView = null;
        showView.setOnClickListener(null);
        showView = null;
        dialogView.setOnClickListener(null);
        dialogView = null;
    }
}
