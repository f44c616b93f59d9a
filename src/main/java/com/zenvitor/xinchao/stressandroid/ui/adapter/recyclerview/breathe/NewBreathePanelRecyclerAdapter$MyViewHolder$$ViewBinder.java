/*
 * Wires the five views of a breathing-panel row into NewBreathePanelRecyclerAdapter.MyViewHolder.
 * bind finds each required view by id in source and casts it into its field, and unbind nulls all
 * five fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.breathe;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class NewBreathePanelRecyclerAdapter$MyViewHolder$$ViewBinder<T extends NewBreathePanelRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup pairs a layout id with a field description that is used in the error raised when
    // that id is missing from the row, so the row layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.tv_breathe_panel, "field 'textView13'");
    target.textView13 = finder.castView(view, R.id.tv_breathe_panel, "field 'textView13'");
    view = finder.findRequiredView(source, R.id.img_breathe_panel, "field 'dwIcon'");
    target.dwIcon = finder.castView(view, R.id.img_breathe_panel, "field 'dwIcon'");
    view = finder.findRequiredView(source, R.id.tv_breathe_panel_play_anim, "field 'tvPalyAnimation'");
    target.tvPalyAnimation = finder.castView(view, R.id.tv_breathe_panel_play_anim, "field 'tvPalyAnimation'");
    view = finder.findRequiredView(source, R.id.progress_breathe_panel_download, "field 'pbDownload'");
    target.pbDownload = finder.castView(view, R.id.progress_breathe_panel_download, "field 'pbDownload'");
    view = finder.findRequiredView(source, R.id.tv_breathe_panel_download, "field 'tvDownloadIcon'");
    target.tvDownloadIcon = finder.castView(view, R.id.tv_breathe_panel_download, "field 'tvDownloadIcon'");
  }

  /**
   * Dropping the references lets the holder release the row views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.textView13 = null;
    target.dwIcon = null;
    target.tvPalyAnimation = null;
    target.pbDownload = null;
    target.tvDownloadIcon = null;
  }
}
