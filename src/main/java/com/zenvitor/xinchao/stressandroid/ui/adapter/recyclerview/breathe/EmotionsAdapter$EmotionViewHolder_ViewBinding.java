/*
 * Binds the emotion label and icon of one emotion row into an EmotionViewHolder by looking each up
 * by id in the row view, and unbind drops those references again. Calling unbind a second time
 * throws, because the stored holder is cleared first.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.breathe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class EmotionsAdapter$EmotionViewHolder_ViewBinding implements Unbinder {
  private EmotionsAdapter.EmotionViewHolder target;

  @UiThread
  public EmotionsAdapter$EmotionViewHolder_ViewBinding(EmotionsAdapter.EmotionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.emotionTextView = Utils.findRequiredViewAsType(source, R.id.tv_emotion, "field 'emotionTextView'", TextView.class);
    target.emotionImageView = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'emotionImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionsAdapter.EmotionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emotionTextView = null;
    target.emotionImageView = null;
  }
}
