/*
 * Connects a QuestionnaireActivity to its layout. The constructor finds four required views by id
 * and assigns them to the activity's fields, then puts a debounced click listener on the back view
 * that calls onClickBack. unbind undoes this exactly once, clearing the fields and the listener.
 * Calling it a second time throws IllegalStateException.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity activity;

  private View backView;

  @UiThread
  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity activity) {
    // Searches from the window's decor view, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity activity, View source) {
    this.activity = activity;

    // Each lookup fails if its id is missing or the view has the wrong type; the quoted text names
    // the field in that failure.
    activity.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layout_question_scroll, "field 'layoutScroll'", LinearLayout.class);
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    activity.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    activity.questionUIImageView = Utils.findRequiredViewAsType(source, R.id.iv_question_icon, "field 'questionUIImageView'", UIImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored activity before the fields makes the null check above catch any repeated
    // unbind.
    this.activity = null;

    activity.layoutScroll = null;
    activity.tvTitle = null;
    activity.tvCommit = null;
    activity.questionUIImageView = null;

    // Removing the listener drops the reference it holds to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
