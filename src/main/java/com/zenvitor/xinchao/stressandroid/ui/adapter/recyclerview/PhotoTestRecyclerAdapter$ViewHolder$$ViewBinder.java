/*
 * Binds the two views of a photo-test row into a PhotoTestRecyclerAdapter.ViewHolder by id. bind
 * looks up each required view in source and casts it into its field, and unbind clears both
 * fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;

public class PhotoTestRecyclerAdapter$ViewHolder$$ViewBinder<T extends PhotoTestRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dw_item_photo_test, "field 'dwItemPhotoTest'");
    target.dwItemPhotoTest = finder.castView(view, R.id.dw_item_photo_test, "field 'dwItemPhotoTest'");
    view = finder.findRequiredView(source, R.id.item_photo_test_cb, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.item_photo_test_cb, "field 'checkBox'");
  }

  /**
   * Nulls both fields so the holder no longer references the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.dwItemPhotoTest = null;
    target.checkBox = null;
  }
}
