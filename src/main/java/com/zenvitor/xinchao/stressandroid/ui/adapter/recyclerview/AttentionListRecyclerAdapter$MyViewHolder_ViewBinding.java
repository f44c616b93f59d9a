/*
 * Fills the six view fields of an AttentionListRecyclerAdapter.MyViewHolder from its item view by
 * id, and clears them again in unbind. Every lookup is required and typed. The item layout must
 * therefore contain each id with a matching view type, or construction fails with the quoted field
 * name in the message.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class AttentionListRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AttentionListRecyclerAdapter.MyViewHolder holder;

  @UiThread
  public AttentionListRecyclerAdapter$MyViewHolder_ViewBinding(AttentionListRecyclerAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // The image the adapter loads each item's picture into.
    holder.imgAttentionItem = Utils.findRequiredViewAsType(source, R.id.sdv_attention_item, "field 'imgAttentionItem'", UIImageView.class);
    holder.imgUnLock = Utils.findRequiredViewAsType(source, R.id.img_unlock, "field 'imgUnLock'", UIImageView.class);
    holder.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_attention_title, "field 'titleTextView'", TextView.class);
    holder.brainMusicImageView = Utils.findRequiredViewAsType(source, R.id.iv_brain_music, "field 'brainMusicImageView'", UIImageView.class);
    holder.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_attention_placeholder, "field 'placeholderImageView'", UIImageView.class);
    holder.newLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'newLabelImageView'", UIImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionListRecyclerAdapter.MyViewHolder holder = this.holder;
    // The holder reference is cleared right after this check, so a second unbind throws instead of
    // repeating the work.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.imgAttentionItem = null;
    holder.imgUnLock = null;
    holder.titleTextView = null;
    holder.brainMusicImageView = null;
    holder.placeholderImageView = null;
    holder.newLabelImageView = null;
  }
}
