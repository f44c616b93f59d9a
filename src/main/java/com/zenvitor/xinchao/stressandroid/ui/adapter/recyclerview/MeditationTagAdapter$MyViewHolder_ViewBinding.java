/*
 * Takes the single tag TextView of a MeditationTagAdapter.MyViewHolder from its row by id,
 * throwing if it is missing or of the wrong type; unbind() clears it again.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class MeditationTagAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MeditationTagAdapter.MyViewHolder target;

  @UiThread
  public MeditationTagAdapter$MyViewHolder_ViewBinding(MeditationTagAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeditationTagAdapter.MyViewHolder target = this.target;
    // Only one unbind() is allowed. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
