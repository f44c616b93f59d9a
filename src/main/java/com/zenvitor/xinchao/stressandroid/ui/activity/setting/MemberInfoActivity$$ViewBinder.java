/*
 * Connects MemberInfoActivity to its layout. bind finds each required view by id in the source,
 * casts it into the matching field of the target, and attaches debounced click handlers that call
 * pickTime, onClickBack and commit. unbind clears the five view fields so the activity no longer
 * holds them, but the click listeners stay on the views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class MemberInfoActivity$$ViewBinder<T extends MemberInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rg_userinfo_gender, "field 'rgGender'");
    target.rgGender = finder.castView(view, R.id.rg_userinfo_gender, "field 'rgGender'");
    view = finder.findRequiredView(source, R.id.rb_member_info_male, "field 'rbMale'");
    target.rbMale = finder.castView(view, R.id.rb_member_info_male, "field 'rbMale'");
    view = finder.findRequiredView(source, R.id.rb_member_info_female, "field 'rbFeMale'");
    target.rbFeMale = finder.castView(view, R.id.rb_member_info_female, "field 'rbFeMale'");
    // One lookup both fills tvBirthday and gets the click handler, so its description string names
    // both uses for the lookup's error message.
    view = finder.findRequiredView(source, R.id.tv_member_info_birthday, "field 'tvBirthday' and method 'pickTime'");
    target.tvBirthday = finder.castView(view, R.id.tv_member_info_birthday, "field 'tvBirthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pickTime();
      }
    });
    // The back and commit views are wired only to methods and are never stored in fields, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_member_info_commit, "method 'commit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.rgGender = null;
    target.rbMale = null;
    target.rbFeMale = null;
    target.tvBirthday = null;
  }
}
