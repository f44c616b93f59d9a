/*
 * Binds the tag image and tag label of one meditation tag row into a MeditationViewHolder by
 * looking each up by id in the row view, and unbind sets both back to null. unbind clears its
 * stored holder before anything else, so calling it twice throws IllegalStateException.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.meditation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class MeditationTagAdapter$MeditationViewHolder_ViewBinding implements Unbinder {
  private MeditationTagAdapter.MeditationViewHolder target;

  @UiThread
  public MeditationTagAdapter$MeditationViewHolder_ViewBinding(MeditationTagAdapter.MeditationViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not an ImageView, and names the field
    // in the message.
    target.tagSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_meditation_rag, "field 'tagSimpleDraweeView'", ImageView.class);
    target.tagTextView = Utils.findRequiredViewAsType(source, R.id.tv_meditation_tag, "field 'tagTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeditationTagAdapter.MeditationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagSimpleDraweeView = null;
    target.tagTextView = null;
  }
}
