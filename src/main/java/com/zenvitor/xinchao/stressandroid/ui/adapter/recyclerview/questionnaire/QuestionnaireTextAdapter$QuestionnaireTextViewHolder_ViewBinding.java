/*
 * Connects a QuestionnaireTextViewHolder to the views of its row and releases them later. The
 * constructor looks up five child views by resource id and assigns them to the holder's fields,
 * and unbind sets those fields back to null; unbind may run once per binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorOverlayView;
import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;

public class QuestionnaireTextAdapter$QuestionnaireTextViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private QuestionnaireTextAdapter.QuestionnaireTextViewHolder target;

  @UiThread
  public QuestionnaireTextAdapter$QuestionnaireTextViewHolder_ViewBinding(QuestionnaireTextAdapter.QuestionnaireTextViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from the row layout or its view has a
    // different type; the quoted text names the field in that error.
    target.wordTextView = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'wordTextView'", TextView.class);
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.tv_text_item, "field 'itemTextView'", TextView.class);
    target.smoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb, "field 'smoothCheckBox'", SmoothCheckBox.class);
    target.colorCircleView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'colorCircleView'", ColorRoundView.class);
    target.colorOverlayView = Utils.findRequiredViewAsType(source, R.id.cov, "field 'colorOverlayView'", ColorOverlayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireTextAdapter.QuestionnaireTextViewHolder target = this.target;
    // A second unbind on the same binding reaches this throw because target was cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordTextView = null;
    target.itemTextView = null;
    target.smoothCheckBox = null;
    target.colorCircleView = null;
    target.colorOverlayView = null;
  }
}
