/*
 * Binds the history list screen. bind looks up the title, list, refresh layout and empty-state
 * text as required views, stores them in the activity's fields, and wires the back button through
 * a debounced listener to onClickBack; unbind clears the four fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * Description:   工具自动生成类
 */
public class DeepProHistoryListActivity$$ViewBinder<T extends DeepProHistoryListActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'");
		target.tvTitleTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitleTitle'");
		view = finder.findRequiredView(source, R.id.rv_breathe_deep_pro_list, "field 'rvBreatheDeepProList'");
		target.rvBreatheDeepProList = finder.castView(view, R.id.rv_breathe_deep_pro_list, "field 'rvBreatheDeepProList'");
		view = finder.findRequiredView(source, R.id.ptr_recyclerView, "field 'ptrRecyclerView'");
		target.ptrRecyclerView = finder.castView(view, R.id.ptr_recyclerView, "field 'ptrRecyclerView'");
		view = finder.findRequiredView(source, R.id.tv_empty_view, "field 'tvEmptyView'");
		target.tvEmptyView = finder.castView(view, R.id.tv_empty_view, "field 'tvEmptyView'");
		// The back view is found only to attach the listener and is not kept in a field.
		view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickBack();
			}
		});
	}

	@Override
	public void unbind(T target) {
		// The listener on the back view is left in place.
		target.tvTitleTitle = null;
		target.rvBreatheDeepProList = null;
		target.ptrRecyclerView = null;
		target.tvEmptyView = null;
	}
}
