/*
 * Looks up dw_card as a SimpleDraweeView and cb_card as an ImageView in the source and stores them
 * in dwCard and cbCard. unbind nulls both so the fragment holds no view after destruction.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;

public class CardCollectFragment$$ViewBinder<T extends CardCollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dw_card, "field 'dwCard'");
    target.dwCard = finder.<SimpleDraweeView>castView(view, R.id.dw_card, "field 'dwCard'");
    // A layout without cb_card fails the bind, with the message naming cbCard.
    view = finder.findRequiredView(source, R.id.cb_card, "field 'cbCard'");
    target.cbCard = finder.<ImageView>castView(view, R.id.cb_card, "field 'cbCard'");
  }

  @Override public void unbind(T target) {
    target.dwCard = null;
    target.cbCard = null;
  }
}
