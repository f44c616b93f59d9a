/*
 * Puts the chart view with id char_view_imm into the activity's charView field on bind, failing if
 * that view is missing from the layout, and clears the field again on unbind.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.char_view.ChartView;

public class TestDetectorActivity$$ViewBinder<T extends TestDetectorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.char_view_imm, "field 'charView'");
    target.charView = finder.castView(view, R.id.char_view_imm, "field 'charView'");
  }

  @Override
  public void unbind(T target) {
    target.charView = null;
  }
}
