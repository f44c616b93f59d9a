/*
 * Binds MemberSexAgeSettingActivity's eight view fields and three click handlers to views found in
 * the given source, and clears the fields on unbind. Each lookup is required, and its message
 * names the field or method that needs the view. For layout_birthday and tv_webview_share, a
 * single lookup serves both the field and its click handler. The back button is a click target
 * with no field. Every click goes through a debouncing listener, so closely spaced repeat clicks
 * are dropped.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class MemberSexAgeSettingActivity$$ViewBinder<T extends MemberSexAgeSettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rbSexMale = finder.castView((View) finder.findRequiredView(source, R.id.rb_sex_male, "field 'rbSexMale'"), R.id.rb_sex_male, "field 'rbSexMale'");
        target.rbSexFemale = finder.castView((View) finder.findRequiredView(source, R.id.rb_sex_female, "field 'rbSexFemale'"), R.id.rb_sex_female, "field 'rbSexFemale'");
        target.rgSex = finder.castView((View) finder.findRequiredView(source, R.id.rg_sex, "field 'rgSex'"), R.id.rg_sex, "field 'rgSex'");
        target.tvBirthday = finder.castView((View) finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'"), R.id.tv_birthday, "field 'tvBirthday'");
        target.tvBirthdayText = finder.castView((View) finder.findRequiredView(source, R.id.tv_birthday_text, "field 'tvBirthdayText'"), R.id.tv_birthday_text, "field 'tvBirthdayText'");
        // The message names both the field and the method, because a missing view breaks both.
        View view = (View) finder.findRequiredView(source, R.id.layout_birthday, "field 'layoutBirthday' and method 'onClickBirthDay'");
        target.layoutBirthday = finder.castView(view, R.id.layout_birthday, "field 'layoutBirthday'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClickBirthDay();
            }
        });
        target.tvTitleTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        // The local view is reassigned here; the birthday listener is already attached to the
        // earlier view.
        view = (View) finder.findRequiredView(source, R.id.tv_webview_share, "field 'tvWebviewShare' and method 'onClickSave'");
        target.tvWebviewShare = finder.castView(view, R.id.tv_webview_share, "field 'tvWebviewShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClickSave();
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the eight fields are nulled; click listeners stay on their views, and the back
        // button has no field to clear.
        target.rbSexMale = null;
        target.rbSexFemale = null;
        target.rgSex = null;
        target.tvBirthday = null;
        target.tvBirthdayText = null;
        target.layoutBirthday = null;
        target.tvTitleTitle = null;
        target.tvWebviewShare = null;
    }
}
