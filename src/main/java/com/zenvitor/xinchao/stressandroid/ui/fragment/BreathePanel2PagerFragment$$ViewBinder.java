/*
 * Finds the fragment's recycler view and pull-to-refresh frame in an inflated layout and stores
 * them in its package-visible fields; unbind sets those fields back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class BreathePanel2PagerFragment$$ViewBinder<T extends BreathePanel2PagerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing and quotes the field name in its message, so the
   * layout given as source must contain both ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.zenvitor.xinchao.stressandroid.R.id.rv_breathe_panel2, "field 'rvBreathePanel1'");
    target.rvBreathePanel1 = finder.castView(view, com.zenvitor.xinchao.stressandroid.R.id.rv_breathe_panel2, "field 'rvBreathePanel1'");
    view = finder.findRequiredView(source, com.zenvitor.xinchao.stressandroid.R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, com.zenvitor.xinchao.stressandroid.R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
  }

  /**
   * Clearing the references lets the old view tree be released once the fragment's view is gone.
   */
  @Override public void unbind(T target) {
    target.rvBreathePanel1 = null;
    target.ptrClassicFrameLayout = null;
  }
}
