/*
 * Connects a HealListRecyclerAdapter.MyViewHolder to its row views. The constructor looks up eight
 * views by id in the inflated row and stores each one in the matching holder field. unbind() later
 * sets those fields back to null. ButterKnife.bind in the holder's constructor leads here, so the
 * fields are filled before any bind call reads them. Each binding can be unbound once.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.StressAspectView;
import com.zenvitor.xinchao.stressandroid.R;

public class HealListRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HealListRecyclerAdapter.MyViewHolder target;

  @UiThread
  public HealListRecyclerAdapter$MyViewHolder_ViewBinding(HealListRecyclerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the given type.
    // The quoted text names the field in that error.
    target.hzTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_hz, "field 'hzTitleTextView'", TextView.class);
    target.imgAttentionItem = Utils.findRequiredViewAsType(source, R.id.sdv_heal_item, "field 'imgAttentionItem'", ImageView.class);
    target.imgUnLock = Utils.findRequiredViewAsType(source, R.id.img_unlock, "field 'imgUnLock'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_heal_title, "field 'titleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'subTitleTextView'", TextView.class);
    target.cornerColorView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'cornerColorView'", StressAspectView.class);
    target.newLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'newLabelImageView'", ImageView.class);
    target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", ImageView.class);
  }

  /**
   * A subclass that overrides unbind() must call this version, so the eight fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealListRecyclerAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind() may run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the guard above trip on any later call.
    this.target = null;

    target.hzTitleTextView = null;
    target.imgAttentionItem = null;
    target.imgUnLock = null;
    target.titleTextView = null;
    target.subTitleTextView = null;
    target.cornerColorView = null;
    target.newLabelImageView = null;
    target.placeholderImageView = null;
  }
}
