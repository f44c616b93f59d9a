/*
 * Connects the grid item's view holder to its layout by looking up seven child views by resource
 * id and storing each in the matching field. Binding must run before the adapter touches any of
 * those fields. Unbinding nulls them again, so any later access fails fast.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class MusicPlusBrainGridAdapter$MyViewHolder$$ViewBinder<T extends MusicPlusBrainGridAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is fetched with findRequiredView and then cast to the field's declared type. A
   * missing id or a wrong view type fails here, and the quoted field name identifies which one.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_download_icon, "field 'imgDownloadIcon'");
    target.imgDownloadIcon = finder.castView(view, R.id.img_download_icon, "field 'imgDownloadIcon'");
    view = finder.findRequiredView(source, R.id.img_play_icon, "field 'imgPlayIcon'");
    target.imgPlayIcon = finder.castView(view, R.id.img_play_icon, "field 'imgPlayIcon'");
    view = finder.findRequiredView(source, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    target.dwMusicBrainIcon = finder.castView(view, R.id.dw_music_brain_icon, "field 'dwMusicBrainIcon'");
    view = finder.findRequiredView(source, R.id.tv_music_brain_title, "field 'tvMusicBrainTitle'");
    target.tvMusicBrainTitle = finder.castView(view, R.id.tv_music_brain_title, "field 'tvMusicBrainTitle'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.progressView = finder.castView(view, R.id.progress, "field 'progressView'");
    view = finder.findRequiredView(source, R.id.layout_drag_check, "field 'layoutCheck'");
    target.layoutCheck = finder.castView(view, R.id.layout_drag_check, "field 'layoutCheck'");
    view = finder.findRequiredView(source, R.id.img_drag_check, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.img_drag_check, "field 'imgCheck'");
  }

  /**
   * Clears every field set in bind so the holder no longer keeps the item's views reachable.
   */
  @Override public void unbind(T target) {
    target.imgDownloadIcon = null;
    target.imgPlayIcon = null;
    target.dwMusicBrainIcon = null;
    target.tvMusicBrainTitle = null;
    target.progressView = null;
    target.layoutCheck = null;
    target.imgCheck = null;
  }
}
