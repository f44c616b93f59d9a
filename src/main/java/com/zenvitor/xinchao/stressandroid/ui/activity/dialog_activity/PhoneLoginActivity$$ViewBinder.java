/*
 * Connects the phone-login screen's views to a PhoneLoginActivity target, and later detaches them.
 * bind looks up each required view by id in source, casts it into the matching field on target,
 * and gives five of those views a click listener that calls the target's handler method. unbind
 * clears the same ten fields. bind must run before the target reads any bound field, and those
 * fields are null again after unbind.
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

/**
 * Fields are assigned directly on target, so they cannot be private in PhoneLoginActivity; T lets
 * the binder serve subclasses too.
 */
public class PhoneLoginActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity.PhoneLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that gets both a field and a listener, so the listener goes on the very
    // view just stored in the field.
    View view;
    // The description string names the field and the handler, so a missing id or a wrong view type
    // can be reported in terms of the target's members.
    view = finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
    target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
    // The debouncing listener collapses rapid repeat taps, so one burst of clicks calls
    // onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // A field-only binding has no listener, so the lookup and cast are done inline without the
    // shared view variable.
    target.etPhone = finder.castView(finder.findRequiredView(source, R.id.et_login_phone, "field 'etPhone'"), R.id.et_login_phone, "field 'etPhone'");
    target.etVerification = finder.castView(finder.findRequiredView(source, R.id.et_login_verification, "field 'etVerification'"), R.id.et_login_verification, "field 'etVerification'");
    view = finder.findRequiredView(source, R.id.tv_login_verification, "field 'tvVerfication' and method 'getVerification'");
    target.tvVerfication = finder.castView(view, R.id.tv_login_verification, "field 'tvVerfication'");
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
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_international_login, "field 'tvInterLogin' and method 'onClickInternationalLogin'");
    target.tvInterLogin = finder.castView(view, R.id.tv_international_login, "field 'tvInterLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInternationalLogin();
      }
    });
    // The field name and the layout id differ here: imgLogo is bound from R.id.icon.
    target.imgLogo = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'imgLogo'"), R.id.icon, "field 'imgLogo'");
    target.tvSelectArea = finder.castView(finder.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea'"), R.id.tv_select_area, "field 'tvSelectArea'");
    view = finder.findRequiredView(source, R.id.layout_select_area, "field 'layoutSelectArea' and method 'onClickSelectArea'");
    target.layoutSelectArea = finder.castView(view, R.id.layout_select_area, "field 'layoutSelectArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectArea();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only references are dropped; the click listeners set in bind stay on the views.
    target.tvTitleBack = null;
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
