/*
 * Connects a QuestionnaireRecordAdapter.QuestionnaireViewHolder to the views in its row layout and
 * later releases them. The constructor assigns three TextViews and one ColorRoundView, each found
 * by id in source. unbind nulls the same four fields and throws if the binding was already
 * cleared, so each instance supports one unbind.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;

public class QuestionnaireRecordAdapter$QuestionnaireViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireRecordAdapter.QuestionnaireViewHolder target;

  @UiThread
  public QuestionnaireRecordAdapter$QuestionnaireViewHolder_ViewBinding(
      QuestionnaireRecordAdapter.QuestionnaireViewHolder target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTextView'", TextView.class);
    target.suggestTextView = Utils.findRequiredViewAsType(source, R.id.tv_suggest, "field 'suggestTextView'", TextView.class);
    // The lookup also checks the type, so the view with id crv must be a ColorRoundView.
    target.colorRoundView = Utils.findRequiredViewAsType(source, R.id.crv, "field 'colorRoundView'", ColorRoundView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireRecordAdapter.QuestionnaireViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind reaches the exception above instead of touching
    // the holder again.
    this.target = null;

    target.titleTextView = null;
    target.timeTextView = null;
    target.suggestTextView = null;
    target.colorRoundView = null;
  }
}
