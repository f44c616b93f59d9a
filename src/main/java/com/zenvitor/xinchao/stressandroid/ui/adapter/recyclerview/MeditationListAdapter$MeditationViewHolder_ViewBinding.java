/*
 * Connects a MeditationListAdapter.MeditationViewHolder to the six views of its row. The
 * constructor takes each view by id from the inflated layout, and unbind() clears them. Both the
 * big and the small meditation layouts must contain all six ids, because either one can be the
 * source and every lookup is required.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.LabelView;
import com.zenvitor.xinchao.stressandroid.R;

public class MeditationListAdapter$MeditationViewHolder_ViewBinding implements Unbinder {
  private MeditationListAdapter.MeditationViewHolder target;

  @UiThread
  public MeditationListAdapter$MeditationViewHolder_ViewBinding(
      MeditationListAdapter.MeditationViewHolder target, View source) {
    this.target = target;

    target.dwItemPlus = Utils.findRequiredViewAsType(source, R.id.dw_item_plus, "field 'dwItemPlus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The imgUnLock field is read from the id iv_vip, not img_unlock.
    target.imgUnLock = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'imgUnLock'", ImageView.class);
    target.labelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'labelView'", LabelView.class);
    target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", ImageView.class);
    target.newLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'newLabelImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeditationListAdapter.MeditationViewHolder target = this.target;
    // The first unbind() sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dwItemPlus = null;
    target.tvTitle = null;
    target.imgUnLock = null;
    target.labelView = null;
    target.placeholderImageView = null;
    target.newLabelImageView = null;
  }
}
