/*
 * Binds a channel list item: the view with id tv_channel_item in the item's view tree is stored in
 * the holder's tvChannel field, and unbind sets that field back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class HomeFragment$ChannelAdapter$MyViewHolder$$ViewBinder<T extends HomeFragment.ChannelAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_channel_item, "field 'tvChannel'");
    target.tvChannel = finder.castView(view, R.id.tv_channel_item, "field 'tvChannel'");
  }

  @Override
  public void unbind(T target) {
    target.tvChannel = null;
  }
}
