/*
 * Connects the views of an inflated PhoneLoginDialog layout to the dialog's fields and click
 * handlers. bind looks up each view by resource id in source through the Finder and casts it into
 * the matching field of target. For five of the ids it also attaches a click listener that calls a
 * method on target. unbind later clears the nine view fields so target no longer refers to those
 * views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengEditText;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

public class PhoneLoginDialog$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity.PhoneLoginDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails with the quoted description
        // if the id is not found in source, and castView fails the same way if the view does not
        // fit the field's type, so a layout missing any of these ids stops binding at that lookup.
        View view;
        view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_login_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_login_verification, "field 'etVerification'");
        target.etVerification = finder.castView(view, R.id.et_login_verification, "field 'etVerification'");
        view = finder.findRequiredView(source, R.id.tv_login_verification, "field 'tvVerfication' and method 'getVerification'");
        target.tvVerfication = finder.castView(view, R.id.tv_login_verification, "field 'tvVerfication'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before it has re-enabled
        // itself, so a quick double tap on the code button calls getVerification once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getVerification();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_login_submit, "field 'tvLoginSubmit' and method 'tvSubmit'");
        target.tvLoginSubmit = finder.castView(view, R.id.tv_login_submit, "field 'tvLoginSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvSubmit();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
        target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
        // The international-login link is both kept in a field and wired to a click handler,
        // because onClickInternationalLogin hides it after the first tap.
        view = finder.findRequiredView(source, R.id.tv_international_login, "field 'tvInterLogin' and method 'onClickInternationalLogin'");
        target.tvInterLogin = finder.castView(view, R.id.tv_international_login, "field 'tvInterLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickInternationalLogin();
            }
        });
        view = finder.findRequiredView(source, R.id.icon, "field 'imgLogo'");
        target.imgLogo = finder.castView(view, R.id.icon, "field 'imgLogo'");
        view = finder.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea'");
        target.tvSelectArea = finder.castView(view, R.id.tv_select_area, "field 'tvSelectArea'");
        view = finder.findRequiredView(source, R.id.layout_select_area, "field 'layoutSelectArea' and method 'onClickSelectArea'");
        target.layoutSelectArea = finder.castView(view, R.id.layout_select_area, "field 'layoutSelectArea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSelectArea();
            }
        });
        // The back button is bound only for its click. No field keeps it, so unbind has nothing to
        // clear for it.
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    /**
     * Nulls the same nine fields that bind filled. The five click listeners set in bind stay on
     * their views.
     */
    @Override
    public void unbind(T target) {
        target.etPhone = null;
        target.etVerification = null;
        target.tvVerfication = null;
        target.tvLoginSubmit = null;
        target.tvTips = null;
        target.tvInterLogin = null;
        target.imgLogo = null;
        target.tvSelectArea = null;
        target.layoutSelectArea = null;
    }
}
