/*
 * Copies two views from an inflated layout into a NewBreathePanel1PagerFragment. bind looks each
 * view up by id, requires it to exist, casts it to the field's type and assigns it. unbind sets
 * both fields back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

public class NewBreathePanel1PagerFragment$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.NewBreathePanel1PagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The description string names the field in the error raised when the id is missing or the
        // view has another type.
        target.rvBreathePanel1 = (MyRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_breathe_panel1, "field 'rvBreathePanel1'"), R.id.rv_breathe_panel1, "field 'rvBreathePanel1'");
        target.ptrClassicFrameLayout = (StressRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'"), R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rvBreathePanel1 = null;
        target.ptrClassicFrameLayout = null;
    }
}
