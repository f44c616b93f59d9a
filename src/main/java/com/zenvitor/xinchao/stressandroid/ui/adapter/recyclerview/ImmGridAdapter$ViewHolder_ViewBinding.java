/*
 * Looks up the four row views of an ImmGridAdapter.ViewHolder by id and stores each one in its
 * field; unbind() clears them again. Each lookup throws if the id is missing or the view is of the
 * wrong type.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public final class ImmGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImmGridAdapter.ViewHolder target;

  @UiThread
  public ImmGridAdapter$ViewHolder_ViewBinding(ImmGridAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.imgUnLock = Utils.findRequiredViewAsType(source, R.id.img_unlock, "field 'imgUnLock'", ImageView.class);
    target.newLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'newLabelImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImmGridAdapter.ViewHolder target = this.target;
    // unbind() works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgIcon = null;
    target.imgUnLock = null;
    target.newLabelImageView = null;
  }
}
