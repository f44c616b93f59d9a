/*
 * Looks up each required view in the source by its resource id, casts it to the matching field
 * type on the target activity, and attaches the back button click to onClickBack. The bind step
 * must run before the activity touches these fields, and unbind clears them again.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class BreatheDeepActivity$$ViewBinder<T extends BreatheDeepActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single view variable is reused for every lookup. Each lookup fails with the quoted field
    // or method description if the id is absent from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
    target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
    view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    target.layoutGeneralTitleBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutGeneralTitleBg'");
    view = finder.findRequiredView(source, R.id.rv_breathe_deep, "field 'rvBreatheDeep'");
    target.rvBreatheDeep = finder.castView(view, R.id.rv_breathe_deep, "field 'rvBreatheDeep'");
    view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.ptr_recyclerView, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    // The debouncing listener ignores extra taps that arrive in quick succession, so finish is not
    // triggered repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  /**
   * Only the four bound fields are nulled. The click listener stays on the view, which is released
   * along with the layout.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleTitle = null;
    target.layoutGeneralTitleBg = null;
    target.rvBreatheDeep = null;
    target.refreshLayout = null;
  }
}
