/*
 * Binds the two views that BreathePanelPagerFragment needs from an inflated layout. bind looks up
 * each view by id as a required view, casts it to the field's type and assigns it to the target.
 * unbind sets both fields back to null, so the fragment stops holding views that belong to a
 * layout it no longer uses.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenvitor.xinchao.stressandroid.R;

public class BreathePanelPagerFragment$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.fragment.BreathePanelPagerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_breathe_panel1, "field 'rvBreathePanel1'");
    target.rvBreathePanel1 = finder.castView(view, R.id.rv_breathe_panel1, "field 'rvBreathePanel1'");
    view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
  }

  @Override public void unbind(T target) {
    target.rvBreathePanel1 = null;
    target.ptrClassicFrameLayout = null;
  }
}
