/*
 * Connects the panel list item's holder to its layout by finding five child views by id and
 * casting each to its field type. A missing or mistyped view fails at bind time with the quoted
 * field name. Unbinding nulls all five fields so the holder stops referencing the item's views.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class MusicPlusPanelRecyclerAdapter$MyViewHolder$$ViewBinder<T extends MusicPlusPanelRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then cast. This must complete before the
   * adapter reads the holder's fields.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dw_music_plus_panel_list_icon, "field 'dwMusicPlusPanelListIcon'");
    target.dwMusicPlusPanelListIcon = finder.castView(view, R.id.dw_music_plus_panel_list_icon, "field 'dwMusicPlusPanelListIcon'");
    view = finder.findRequiredView(source, R.id.tv_music_list_title, "field 'tvMusicListTitle'");
    target.tvMusicListTitle = finder.castView(view, R.id.tv_music_list_title, "field 'tvMusicListTitle'");
    view = finder.findRequiredView(source, R.id.img_share_lock, "field 'imgShareLock'");
    target.imgShareLock = finder.castView(view, R.id.img_share_lock, "field 'imgShareLock'");
    view = finder.findRequiredView(source, R.id.img_lock, "field 'imgLock'");
    target.imgLock = finder.castView(view, R.id.img_lock, "field 'imgLock'");
    view = finder.findRequiredView(source, R.id.img_unlock, "field 'imgUnLock'");
    target.imgUnLock = finder.castView(view, R.id.img_unlock, "field 'imgUnLock'");
  }

  @Override public void unbind(T target) {
    target.dwMusicPlusPanelListIcon = null;
    target.tvMusicListTitle = null;
    target.imgShareLock = null;
    target.imgLock = null;
    target.imgUnLock = null;
  }
}
