/*
 * Assigns the four view fields of a CompilationAdapter.CompilationViewHolder from its item view by
 * id, and nulls them in unbind. Each lookup is required, so a missing id or a wrong view type
 * stops construction, and the message names the quoted field. view_padding is looked up as a plain
 * View without a cast.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class CompilationAdapter$CompilationViewHolder_ViewBinding implements Unbinder {
  private CompilationAdapter.CompilationViewHolder holder;

  @UiThread
  public CompilationAdapter$CompilationViewHolder_ViewBinding(
      CompilationAdapter.CompilationViewHolder holder, View source) {
    this.holder = holder;

    holder.compilationSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_compilation_item, "field 'compilationSimpleDraweeView'", ImageView.class);
    holder.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", ImageView.class);
    holder.paddingView = Utils.findRequiredView(source, R.id.view_padding, "field 'paddingView'");
    holder.compilationTextView = Utils.findRequiredViewAsType(source, R.id.tv_compilation_item, "field 'compilationTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompilationAdapter.CompilationViewHolder holder = this.holder;
    // this.holder is cleared right after the check, so only the first unbind succeeds.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.compilationSimpleDraweeView = null;
    holder.placeholderImageView = null;
    holder.paddingView = null;
    holder.compilationTextView = null;
  }
}
