/*
 * Looks up five required views in the given source by id and casts each into the matching field of
 * the target fragment; unbind sets the same five fields back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

public class ImmFragment$$ViewBinder<T extends ImmFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the quoted field description when the layout lacks the id, so a
    // renamed or missing view fails here at bind time rather than later as a null field.
    view = finder.findRequiredView(source, R.id.layout_imm_usual, "field 'layoutImmUsual'");
    target.layoutImmUsual = finder.castView(view, R.id.layout_imm_usual, "field 'layoutImmUsual'");
    view = finder.findRequiredView(source, R.id.imm_buy_icon, "field 'immBuyIcon'");
    target.immBuyIcon = finder.castView(view, R.id.imm_buy_icon, "field 'immBuyIcon'");
    view = finder.findRequiredView(source, R.id.layout_imm_test, "field 'layoutImmTest'");
    target.layoutImmTest = finder.castView(view, R.id.layout_imm_test, "field 'layoutImmTest'");
    view = finder.findRequiredView(source, R.id.rv_imm, "field 'rvImm'");
    target.rvImm = finder.castView(view, R.id.rv_imm, "field 'rvImm'");
    view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references lets the fragment's asynchronous callbacks detect the unbound
    // state by testing a field such as rvImm for null.
    target.layoutImmUsual = null;
    target.immBuyIcon = null;
    target.layoutImmTest = null;
    target.rvImm = null;
    target.ptrClassicFrameLayout = null;
  }
}
