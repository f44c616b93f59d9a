/*
 * Connects ImmQuestionFragment's annotated fields and click handler to a view tree, and later
 * disconnects them. The constructor finds each required view by id and casts it into the matching
 * fragment field. It then gives each of the four row layouts a DebouncingOnClickListener that
 * passes the clicked view to the fragment's onClick. unbind clears the fragment fields and the row
 * listeners, and a binding can be unbound only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.imm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.checkbox.SmoothCheckBox;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class ImmQuestionFragment_ViewBinding implements Unbinder {
  private ImmQuestionFragment target;

  /**
   * The row views are kept so unbind can remove their listeners.
   */
  private View question1View;

  private View question2View;

  private View question3View;

  private View question4View;

  @UiThread
  public ImmQuestionFragment_ViewBinding(final ImmQuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.imgQuestion1 = Utils.findRequiredViewAsType(source, R.id.img_question_1, "field 'imgQuestion1'", UIImageView.class);
    target.imgQuestion2 = Utils.findRequiredViewAsType(source, R.id.img_question_2, "field 'imgQuestion2'", UIImageView.class);
    target.imgQuestion3 = Utils.findRequiredViewAsType(source, R.id.img_question_3, "field 'imgQuestion3'", UIImageView.class);
    target.imgQuestion4 = Utils.findRequiredViewAsType(source, R.id.img_question_4, "field 'imgQuestion4'", UIImageView.class);
    target.brainTextView = Utils.findRequiredViewAsType(source, R.id.tv_brain, "field 'brainTextView'", TextView.class);
    target.heartTextView = Utils.findRequiredViewAsType(source, R.id.tv_heart, "field 'heartTextView'", TextView.class);
    target.toiletTextView = Utils.findRequiredViewAsType(source, R.id.tv_toilet, "field 'toiletTextView'", TextView.class);
    target.handTextView = Utils.findRequiredViewAsType(source, R.id.tv_hand, "field 'handTextView'", TextView.class);
    target.brainSmoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_brain, "field 'brainSmoothCheckBox'", SmoothCheckBox.class);
    target.heartSmoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_heart, "field 'heartSmoothCheckBox'", SmoothCheckBox.class);
    target.toiletSmoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_toilet, "field 'toiletSmoothCheckBox'", SmoothCheckBox.class);
    target.handSmoothCheckBox = Utils.findRequiredViewAsType(source, R.id.scb_hand, "field 'handSmoothCheckBox'", SmoothCheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_question_1, "method 'onClick'");
    question1View = view;
    // The debouncing listener filters out clicks that arrive too close together, so a quick double
    // tap does not toggle a row twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_2, "method 'onClick'");
    question2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_3, "method 'onClick'");
    question3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_question_4, "method 'onClick'");
    question4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of working
    // on fields that are already cleared.
    ImmQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views of the layout being released.
    target.imgQuestion1 = null;
    target.imgQuestion2 = null;
    target.imgQuestion3 = null;
    target.imgQuestion4 = null;
    target.brainTextView = null;
    target.heartTextView = null;
    target.toiletTextView = null;
    target.handTextView = null;
    target.brainSmoothCheckBox = null;
    target.heartSmoothCheckBox = null;
    target.toiletSmoothCheckBox = null;
    target.handSmoothCheckBox = null;

    // Each listener is removed before its row view is dropped, so the view no longer holds a
    // listener that refers to the fragment.
    question1View.setOnClickListener(null);
    question1View = null;
    question2View.setOnClickListener(null);
    question2View = null;
    question3View.setOnClickListener(null);
    question3View = null;
    question4View.setOnClickListener(null);
    question4View = null;
  }
}
