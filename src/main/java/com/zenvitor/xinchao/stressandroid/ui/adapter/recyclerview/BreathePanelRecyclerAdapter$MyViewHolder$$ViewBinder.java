/*
 * Fills the five view fields of a breathe panel row holder. bind finds each required view by id
 * inside the row and casts it to the field's type, and unbind sets all five back to null. Each
 * description string names its field for the lookup's error message when a view is missing or has
 * the wrong type.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class BreathePanelRecyclerAdapter$MyViewHolder$$ViewBinder<T extends BreathePanelRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_breathe_panel, "field 'textView13'");
    target.textView13 = finder.castView(view, R.id.tv_breathe_panel, "field 'textView13'");
    view = finder.findRequiredView(source, R.id.img_breathe_panel, "field 'dwIcon'");
    target.dwIcon = finder.castView(view, R.id.img_breathe_panel, "field 'dwIcon'");
    view = finder.findRequiredView(source, R.id.tv_breathe_panel_play_anim, "field 'tvPalyAnimation'");
    target.tvPalyAnimation = finder.castView(view, R.id.tv_breathe_panel_play_anim, "field 'tvPalyAnimation'");
    // The progress bar is bound like the other views, but the adapter shows it only while a
    // download runs.
    view = finder.findRequiredView(source, R.id.progress_breathe_panel_download, "field 'pbDownload'");
    target.pbDownload = finder.castView(view, R.id.progress_breathe_panel_download, "field 'pbDownload'");
    view = finder.findRequiredView(source, R.id.tv_breathe_panel_download, "field 'tvDownloadIcon'");
    target.tvDownloadIcon = finder.castView(view, R.id.tv_breathe_panel_download, "field 'tvDownloadIcon'");
  }

  @Override public void unbind(T target) {
    target.textView13 = null;
    target.dwIcon = null;
    target.tvPalyAnimation = null;
    target.pbDownload = null;
    target.tvDownloadIcon = null;
  }
}
