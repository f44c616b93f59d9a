/*
 * Connects a QuestionnaireSortViewHolder to the five views of one sort option. The constructor
 * finds each view by ID in the source view and stores it in the holder's field, and unbind clears
 * them, once only.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.questionnaire;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xcuilibrary.view.checkbox.SortNumCheckBox;
import com.zenvitor.xinchao.stressandroid.R;

public class QuestionnaireSortAdapter$QuestionnaireSortViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireSortAdapter.QuestionnaireSortViewHolder target;

  /**
   * A missing ID, or a view of another class, makes the lookup throw and name the field, so the
   * option layout must provide all five.
   */
  @UiThread
  public QuestionnaireSortAdapter$QuestionnaireSortViewHolder_ViewBinding(QuestionnaireSortAdapter.QuestionnaireSortViewHolder target,
      View source) {
    this.target = target;

    target.wordTextView = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'wordTextView'", TextView.class);
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.tv_text_item, "field 'itemTextView'", TextView.class);
    target.sortNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_sort_num, "field 'sortNumTextView'", TextView.class);
    target.sortNumCheckBox = Utils.findRequiredViewAsType(source, R.id.sncb, "field 'sortNumCheckBox'", SortNumCheckBox.class);
    target.colorCircleView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'colorCircleView'", ColorRoundView.class);
  }

  /**
   * The stored target is set to null before the fields are cleared, so a repeated call throws
   * instead of running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireSortAdapter.QuestionnaireSortViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordTextView = null;
    target.itemTextView = null;
    target.sortNumTextView = null;
    target.sortNumCheckBox = null;
    target.colorCircleView = null;
  }
}
