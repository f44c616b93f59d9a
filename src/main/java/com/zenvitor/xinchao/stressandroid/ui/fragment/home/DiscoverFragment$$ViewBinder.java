/*
 * Finds the fragment's list and pull-to-refresh views by id and stores them in its fields; unbind
 * sets both back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is absent or the view has the wrong type, ButterKnife fails with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.rv_discover, "field 'rvDiscover'");
    target.rvDiscover = finder.castView(view, R.id.rv_discover, "field 'rvDiscover'");
    view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    target.rvDiscover = null;
    target.ptrClassicFrameLayout = null;
  }
}
