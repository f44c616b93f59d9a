/*
 * Connects a QuestionnaireMusicViewHolder to its row view. The constructor finds six child views
 * by id, casts each to its field's type and stores it in the holder, failing with an exception
 * that names the field if a view is missing or has the wrong type. unbind clears all those fields
 * and drops the holder reference, so a second unbind throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorOverlayView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;

public class QuestionnaireMusicAdapter$QuestionnaireMusicViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireMusicAdapter.QuestionnaireMusicViewHolder target;

  @UiThread
  public QuestionnaireMusicAdapter$QuestionnaireMusicViewHolder_ViewBinding(QuestionnaireMusicAdapter.QuestionnaireMusicViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the inflated row passed in by the holder.
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.tv_text_item, "field 'itemTextView'", TextView.class);
    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb, "field 'smoothCheckBox'", SmoothCheckBox.class);
    target.colorOverlayView = Utils.findRequiredViewAsType(source, R.id.cov, "field 'colorOverlayView'", ColorOverlayView.class);
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'simpleDraweeView'", ImageView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'playImageView'", ImageView.class);
    target.playProgressBar = Utils.findRequiredViewAsType(source, R.id.view_circle_progress, "field 'playProgressBar'", AutoPlayProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireMusicAdapter.QuestionnaireMusicViewHolder target = this.target;
    // Guards against unbinding twice, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTextView = null;
    target.smoothCheckBox = null;
    target.colorOverlayView = null;
    target.simpleDraweeView = null;
    target.playImageView = null;
    target.playProgressBar = null;
  }
}
