/*
 * Connects a RecommendIntroAdapter.RecommendIntroViewHolder to the views of either row layout it
 * serves, then releases them. The constructor assigns one TextView and two ImageViews found by id
 * in source. unbind nulls them and throws if called a second time.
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

public class RecommendIntroAdapter$RecommendIntroViewHolder_ViewBinding implements Unbinder {
  private RecommendIntroAdapter.RecommendIntroViewHolder target;

  @UiThread
  public RecommendIntroAdapter$RecommendIntroViewHolder_ViewBinding(
      RecommendIntroAdapter.RecommendIntroViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.goImageView = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'goImageView'", ImageView.class);
    // All three lookups are required, so both the title and the entry layouts need tv_title, iv_go
    // and iv_label.
    target.labelImageView = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'labelImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendIntroAdapter.RecommendIntroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind detectable.
    this.target = null;

    target.titleTextView = null;
    target.goImageView = null;
    target.labelImageView = null;
  }
}
