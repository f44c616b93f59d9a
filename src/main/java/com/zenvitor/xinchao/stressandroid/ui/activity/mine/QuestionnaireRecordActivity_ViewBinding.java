/*
 * Looks up each view the activity needs by id and assigns it to the matching field. If a view is
 * missing or of the wrong type, lookup fails with a message naming that field. The back view's
 * clicks go through a debouncing listener to `goBack`. `unbind` clears the fields and the
 * listener, and it can run only once per binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.FixScrollerQuesConvenientBanner;
import com.shuhao.uiimageview.UIImageView;

/**
 * Provides unbinding from instances of {@link QuestionnaireRecordActivity}
 */
public class QuestionnaireRecordActivity_ViewBinding implements Unbinder {
  private QuestionnaireRecordActivity target;

  private View backView;

  @UiThread
  public QuestionnaireRecordActivity_ViewBinding(QuestionnaireRecordActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireRecordActivity_ViewBinding(final QuestionnaireRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", MyRecyclerView.class);
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'emptyTextView'", TextView.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'emptyImageView'", UIImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner_test, "field 'convenientBanner'", FixScrollerQuesConvenientBanner.class);
    target.bannerLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'bannerLinearLayout'", LinearLayout.class);
    // The back view is kept so `unbind` can detach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireRecordActivity target = this.target;
    // The target is cleared before the fields are released, so a second `unbind` call fails with
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyTextView = null;
    target.emptyImageView = null;
    target.titleTextView = null;
    target.convenientBanner = null;
    target.bannerLinearLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
