/*
 * Binds the history row's text view, found by resource id, to the holder's tvMineNews field;
 * ButterKnife fails the bind if the view is missing, and unbind clears the field.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class DeepProIDListAdapter$MyHolder$$ViewBinder<T extends DeepProIDListAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_mine_news, "field 'tvMineNews'");
        target.tvMineNews = finder.castView(view, R.id.tv_mine_news, "field 'tvMineNews'");
    }

    @Override public void unbind(T target) {
        target.tvMineNews = null;
    }
}
