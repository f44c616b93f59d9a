/*
 * Fills the card holder's image view and favorite button from an inflated item view by resource
 * id, failing through ButterKnife when either view is missing; unbind clears both fields so the
 * holder no longer references those views.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class CardListRecyclerAdapter$MyViewHolder$$ViewBinder<T extends CardListRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dw_card, "field 'dwCard'");
        target.dwCard = finder.castView(view, R.id.dw_card, "field 'dwCard'");
        view = finder.findRequiredView(source, R.id.cb_card, "field 'cbCard'");
        target.cbCard = finder.castView(view, R.id.cb_card, "field 'cbCard'");
    }

    @Override public void unbind(T target) {
        target.dwCard = null;
        target.cbCard = null;
    }
}
