/*
 * Connects NightModeActivity to its layout. bind looks up each required view by id in source,
 * casts it to the target field's type and stores it. It also gives the back title view a
 * debouncing listener, so rapid repeat taps lead to one onClickBack call. unbind clears the four
 * view fields so the activity no longer holds them, while the click listener stays on the view.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

// Generated code from Butter Knife. Do not modify!
public class NightModeActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.setting.NightModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from source, so a
    // layout lacking any of these views breaks binding at once.
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.switch_night_mode, "field 'switchNightMode'");
    target.switchNightMode = finder.castView(view, R.id.switch_night_mode, "field 'switchNightMode'");
    view = finder.findRequiredView(source, R.id.switch_night_mode_auto, "field 'switchAutoNightMode'");
    target.switchAutoNightMode = finder.castView(view, R.id.switch_night_mode_auto, "field 'switchAutoNightMode'");
    view = finder.findRequiredView(source, R.id.tv_time_text, "field 'tvTimeText'");
    target.tvTimeText = finder.castView(view, R.id.tv_time_text, "field 'tvTimeText'");
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleTitle = null;
    target.switchNightMode = null;
    target.switchAutoNightMode = null;
    target.tvTimeText = null;
  }
}
