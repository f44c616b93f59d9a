/*
 * Binds the views of the questionnaire result screen to fields on an XCQuestionnaireResultActivity
 * and sends taps on two views to its handlers. The constructor resolves every id under a root view
 * and fills the activity's fields. It then hooks the label image to retest and the back image to
 * goBack. unbind nulls the same fields and detaches both listeners, so it must follow construction
 * and run only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.line.CirclePointDashLine;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class XCQuestionnaireResultActivity_ViewBinding implements Unbinder {
  private XCQuestionnaireResultActivity target;

  /**
   * These fields keep the two tapped views for unbind; the back view has no field on the activity.
   */
  private View labelView;

  private View backView;

  @UiThread
  public XCQuestionnaireResultActivity_ViewBinding(XCQuestionnaireResultActivity target) {
    // Searches the whole window through the decor view. The layout must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XCQuestionnaireResultActivity_ViewBinding(final XCQuestionnaireResultActivity target,
      View source) {
    // The reference to the activity is kept only so unbind can clear the fields later.
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing,
    // and the AsType form also throws on a class mismatch. A binding therefore never leaves one of
    // these fields null.
    target.topBgView = Utils.findRequiredView(source, R.id.view_top_bg, "field 'topBgView'");
    target.resultTextImageView = Utils.findRequiredViewAsType(source, R.id.iv_result_text, "field 'resultTextImageView'", UIImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
    target.suggestTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_suggest, "field 'suggestTextView'", TextView.class);
    target.introTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_intro, "field 'introTextView'", TextView.class);
    target.titleResultTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'titleResultTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_result_recommend, "field 'recyclerView'", RecyclerView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'timeTextView'", TextView.class);
    target.circlePointDashLine = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'circlePointDashLine'", CirclePointDashLine.class);
    target.recoveryTextView = Utils.findRequiredViewAsType(source, R.id.tv_recovery_title, "field 'recoveryTextView'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.view_line, "field 'lineView'");
    target.planeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_plane, "field 'planeRelativeLayout'", RelativeLayout.class);
    target.analyzeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_analyze_text, "field 'analyzeRelativeLayout'", RelativeLayout.class);
    target.topPlaneImageView = Utils.findRequiredViewAsType(source, R.id.iv_top_plane, "field 'topPlaneImageView'", UIImageView.class);
    // The label image is both a field and the retest trigger, so it is looked up once and then
    // cast to UIImageView.
    view = Utils.findRequiredView(source, R.id.iv_label, "field 'labelImageView' and method 'retest'");
    target.labelImageView = Utils.castView(view, R.id.iv_label, "field 'labelImageView'", UIImageView.class);
    labelView = view;
    // The debouncing listener filters rapid repeated taps, so retest does not run twice from one
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retest();
      }
    });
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
    XCQuestionnaireResultActivity target = this.target;
    // A second unbind fails here because this.target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBgView = null;
    target.resultTextImageView = null;
    target.titleTextView = null;
    target.suggestTextView = null;
    target.introTextView = null;
    target.titleResultTextView = null;
    target.recyclerView = null;
    target.timeTextView = null;
    target.circlePointDashLine = null;
    target.recoveryTextView = null;
    target.lineView = null;
    target.planeRelativeLayout = null;
    target.analyzeRelativeLayout = null;
    target.topPlaneImageView = null;
    target.labelImageView = null;

    // Detaching the listeners releases their captured reference to the activity, so these views no
    // longer keep it reachable.
    labelView.setOnClickListener(null);
    labelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
