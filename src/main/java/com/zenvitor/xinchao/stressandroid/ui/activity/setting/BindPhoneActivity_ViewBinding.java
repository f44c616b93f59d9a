/*
 * Wires the bind-phone screen's views and taps to the activity. The one-argument constructor uses
 * the window's decor view as the source, and the two-argument one does all the work. It finds each
 * required view, stores it on the activity, and attaches debounced listeners that forward taps to
 * the matching handler. It keeps its own references to the clicked views so that unbind can detach
 * them and clear the activity's fields. A second call to unbind throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xinchao.stressandroid.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    /**
     * These are kept only for unbind; back and submit have click handlers but no fields.
     */
    private View backView;

    private View selectAreaView;

    private View verificationView;

    private View submitView;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // The decor view holds the whole content, so every id below is searched from the window's
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or one of the wrong type throws, and the quoted text names the field in
        // the error.
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'",
                ContentWithSpaceEditText.class);
        target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_login_verification,
                "field 'etVerification'", EditText.class);
        // The area label is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_select_area,
                "field 'tvSelectArea' and method 'onClickSelectArea'");
        target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
        selectAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectArea();
            }
        });
        // Taps here start a code request; the countdown disables this view while it runs.
        view = Utils.findRequiredView(source, R.id.tv_login_verification,
                "field 'tvVerfication' and method 'getVerification'");
        target.tvVerfication = Utils.castView(view, R.id.tv_login_verification, "field 'tvVerfication'", TextView.class);
        verificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getVerification();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        // Submit has no field, only the click binding that runs validation and the bind request.
        view = Utils.findRequiredView(source, R.id.tv_login_submit, "method 'tvSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSubmit();
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the reference and then nulls it, so repeated calls find null and throw.
        BindPhoneActivity mTarget = target;
        if (null == mTarget) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // The countdown timer checks tvVerfication for null, and this clear is what it sees after
        // unbinding.
        mTarget.tvTitleTitle = null;
        mTarget.etPhone = null;
        mTarget.etVerification = null;
        mTarget.tvSelectArea = null;
        mTarget.tvVerfication = null;

        // Detaching the listeners drops their captured activity so the views no longer reach it.
        selectAreaView.setOnClickListener(null);
        selectAreaView = null;
        verificationView.setOnClickListener(null);
        verificationView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
