/*
 * ButterKnife binder for SevenDaysRecyclerAdapter.MyViewHolder. The constructor looks up each
 * child view of the inflated row by id and writes it into the holder's fields. unbind() later
 * nulls those same fields. A binder can be unbound only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

/**
 * Holds the holder until unbind() clears it, and the null reference is what marks the binding as
 * spent.
 */
public class SevenDaysRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SevenDaysRecyclerAdapter.MyViewHolder target;

  @UiThread
  public SevenDaysRecyclerAdapter$MyViewHolder_ViewBinding(SevenDaysRecyclerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.playProgressSwitch = Utils.findRequiredViewAsType(source, R.id.pps, "field 'playProgressSwitch'", PlayProgressBar.class);
    target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleFangZhengTextView'", TextView.class);
    target.back15sImageView = Utils.findRequiredViewAsType(source, R.id.iv_back_15s, "field 'back15sImageView'", UIImageView.class);
    target.lrcText = Utils.findRequiredViewAsType(source, R.id.tv_lrc, "field 'lrcText'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'statusImageView'", UIImageView.class);
    target.topView = Utils.findRequiredView(source, R.id.view_top, "field 'topView'");
    target.bottomView = Utils.findRequiredView(source, R.id.view_bottom, "field 'bottomView'");
    target.bgView = Utils.findRequiredView(source, R.id.view_bg, "field 'bgView'");
    target.coverView = Utils.findRequiredView(source, R.id.view_cover, "field 'coverView'");
    target.knowledgeImageView = Utils.findRequiredViewAsType(source, R.id.iv_knowledge, "field 'knowledgeImageView'", UIImageView.class);
    target.freeImageView = Utils.findRequiredViewAsType(source, R.id.iv_free_label, "field 'freeImageView'", UIImageView.class);
    target.musicTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_music_time, "field 'musicTimeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SevenDaysRecyclerAdapter.MyViewHolder target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same thirteen fields the constructor set, so the holder keeps no reference to the
    // row's views.
    target.playProgressSwitch = null;
    target.titleFangZhengTextView = null;
    target.back15sImageView = null;
    target.lrcText = null;
    target.lineView = null;
    target.statusImageView = null;
    target.topView = null;
    target.bottomView = null;
    target.bgView = null;
    target.coverView = null;
    target.knowledgeImageView = null;
    target.freeImageView = null;
    target.musicTimeTextView = null;
  }
}
