/*
 * Binds the views of the questionnaire test screen to fields on an XCQuestionnaireTestActivity and
 * sends taps on six views to five handlers. The views span a start panel, a paged question area
 * with previous and next controls, a progress row, and completion views. The constructor resolves
 * each id under a root view, fills the activity's fields, and attaches debounced click listeners.
 * Two different views both call goBack. unbind nulls every bound field and then detaches all six
 * listeners, which is why the six tapped views are also kept in private fields. Construct once
 * after the layout is inflated, and call unbind exactly once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xcuilibrary.view.viewPager.ScrollControlViewPager;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

import nl.dionsegijn.konfetti.KonfettiView;

public class XCQuestionnaireTestActivity_ViewBinding implements Unbinder {
  private XCQuestionnaireTestActivity target;

  /**
   * This field and the five below it exist so unbind can remove the listeners. startBackView and
   * testTitleView have no matching field on the activity.
   */
  private View startQuestionnaireView;

  private View previousActiveView;

  private View nextActiveView;

  private View startBackView;

  private View testTitleView;

  private View jumpResultView;

  @UiThread
  public XCQuestionnaireTestActivity_ViewBinding(XCQuestionnaireTestActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the window once the
    // content view is set. Otherwise construction throws at the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XCQuestionnaireTestActivity_ViewBinding(final XCQuestionnaireTestActivity target,
      View source) {
    // The reference to the activity is held until unbind; null there means the bindings are
    // already cleared.
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException carrying the quoted description if the
    // id is absent under source. The AsType form also throws if the view's class differs, so none
    // of these fields ends up null after construction.
    target.startRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'startRelativeLayout'", RelativeLayout.class);
    target.testRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'testRelativeLayout'", RelativeLayout.class);
    target.completeCircleImageView = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'completeCircleImageView'", UIImageView.class);
    target.completeTextView = Utils.findRequiredViewAsType(source, R.id.tv_complete_text, "field 'completeTextView'", TextView.class);
    // The start button is looked up once as a View, then cast to Button, so the same instance
    // becomes both the field and the host for the startTest listener.
    view = Utils.findRequiredView(source, R.id.btn_start_questionnaire, "field 'startQuestionnaireButton' and method 'startTest'");
    target.startQuestionnaireButton = Utils.castView(view, R.id.btn_start_questionnaire, "field 'startQuestionnaireButton'", Button.class);
    startQuestionnaireView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one double tap does not start the
    // test twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startTest();
      }
    });
    target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_start_bg, "field 'simpleDraweeView'", UIImageView.class);
    target.startIntroTextView = Utils.findRequiredViewAsType(source, R.id.tv_start_intro, "field 'startIntroTextView'", TextView.class);
    target.topPlaneImageView = Utils.findRequiredViewAsType(source, R.id.iv_top_plane, "field 'topPlaneImageView'", UIImageView.class);
    target.bottomPlaneImageView = Utils.findRequiredViewAsType(source, R.id.iv_bottom_plane, "field 'bottomPlaneImageView'", UIImageView.class);
    target.progressLine = Utils.findRequiredViewAsType(source, R.id.pl, "field 'progressLine'", ProgressLine.class);
    target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", UIImageView.class);
    target.progressNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_progress_num, "field 'progressNumTextView'", TextView.class);
    target.progressSumTextView = Utils.findRequiredViewAsType(source, R.id.tv_progress_sum, "field 'progressSumTextView'", TextView.class);
    target.completeTestRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_complete_test, "field 'completeTestRelativeLayout'", RelativeLayout.class);
    target.konfettiView = Utils.findRequiredViewAsType(source, R.id.view_konfetti, "field 'konfettiView'", KonfettiView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ScrollControlViewPager.class);
    // The active "previous" row is bound both as a field and as the trigger for preQues.
    view = Utils.findRequiredView(source, R.id.ll_previous_active, "field 'preActiveLinearLayout' and method 'preQues'");
    target.preActiveLinearLayout = Utils.castView(view, R.id.ll_previous_active, "field 'preActiveLinearLayout'", LinearLayout.class);
    previousActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.preQues();
      }
    });
    // The normal "next" row is bound without a listener; only the active next row below calls
    // nextQues.
    target.nextNormalLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_next_normal, "field 'nextNormalLinearLayout'", LinearLayout.class);
    // The same pattern as the previous row: one lookup supplies both the field and the nextQues
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_next_active, "field 'nextActiveLinearLayout' and method 'nextQues'");
    target.nextActiveLinearLayout = Utils.castView(view, R.id.ll_next_active, "field 'nextActiveLinearLayout'", LinearLayout.class);
    nextActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextQues();
      }
    });
    target.preActiveImageView = Utils.findRequiredViewAsType(source, R.id.iv_previous_active, "field 'preActiveImageView'", UIImageView.class);
    target.nextActiveImageView = Utils.findRequiredViewAsType(source, R.id.iv_next_active, "field 'nextActiveImageView'", UIImageView.class);
    target.preActiveTextView = Utils.findRequiredViewAsType(source, R.id.tv_previous_active, "field 'preActiveTextView'", TextView.class);
    target.nextActiveTextView = Utils.findRequiredViewAsType(source, R.id.tv_next_active, "field 'nextActiveTextView'", TextView.class);
    target.topBgView = Utils.findRequiredView(source, R.id.view_top_bg, "field 'topBgView'");
    target.titleTipTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'titleTipTextView'", TextView.class);
    target.nextNormalTextView = Utils.findRequiredViewAsType(source, R.id.tv_next_normal, "field 'nextNormalTextView'", TextView.class);
    target.nextNormalImageView = Utils.findRequiredViewAsType(source, R.id.iv_next_normal, "field 'nextNormalImageView'", UIImageView.class);
    target.completeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'completeRelativeLayout'", RelativeLayout.class);
    // The result-jump layout is both a field and the trigger for jump2Result.
    view = Utils.findRequiredView(source, R.id.rl_jump_result, "field 'jumpResultRelativeLayout' and method 'jump2Result'");
    target.jumpResultRelativeLayout = Utils.castView(view, R.id.rl_jump_result, "field 'jumpResultRelativeLayout'", RelativeLayout.class);
    jumpResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Result();
      }
    });
    target.cornerColorView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'cornerColorView'", CornerColorView.class);
    target.switchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_switch, "field 'switchRelativeLayout'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_start, "field 'scrollView'", ScrollView.class);
    target.startContentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_start_content, "field 'startContentRelativeLayout'", RelativeLayout.class);
    // topView, middleView and bottomView are stored as plain Views, so no class check applies to
    // them.
    target.topView = Utils.findRequiredView(source, R.id.v_top, "field 'topView'");
    target.middleView = Utils.findRequiredView(source, R.id.v_middle, "field 'middleView'");
    target.bottomView = Utils.findRequiredView(source, R.id.v_bottom, "field 'bottomView'");
    target.progressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'progressRelativeLayout'", RelativeLayout.class);
    target.vpRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_vp, "field 'vpRelativeLayout'", RelativeLayout.class);
    // The back image on the start panel calls goBack. Only the handler is bound; the activity gets
    // no field for it.
    view = Utils.findRequiredView(source, R.id.iv_start_back, "method 'goBack'");
    startBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    // The test title row is a second route to goBack, so tapping either the start back image or
    // this row runs the same handler.
    view = Utils.findRequiredView(source, R.id.rl_test_title, "method 'goBack'");
    testTitleView = view;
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
    XCQuestionnaireTestActivity target = this.target;
    // Setting this.target to null right after this check makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here, including those that also host
    // listeners. The listener views themselves are reached through the private fields below.
    target.startRelativeLayout = null;
    target.testRelativeLayout = null;
    target.completeCircleImageView = null;
    target.completeTextView = null;
    target.startQuestionnaireButton = null;
    target.simpleDraweeView = null;
    target.startIntroTextView = null;
    target.topPlaneImageView = null;
    target.bottomPlaneImageView = null;
    target.progressLine = null;
    target.placeholderImageView = null;
    target.progressNumTextView = null;
    target.progressSumTextView = null;
    target.completeTestRelativeLayout = null;
    target.konfettiView = null;
    target.viewPager = null;
    target.preActiveLinearLayout = null;
    target.nextNormalLinearLayout = null;
    target.nextActiveLinearLayout = null;
    target.preActiveImageView = null;
    target.nextActiveImageView = null;
    target.preActiveTextView = null;
    target.nextActiveTextView = null;
    target.topBgView = null;
    target.titleTipTextView = null;
    target.nextNormalTextView = null;
    target.nextNormalImageView = null;
    target.completeRelativeLayout = null;
    target.jumpResultRelativeLayout = null;
    target.cornerColorView = null;
    target.switchRelativeLayout = null;
    target.scrollView = null;
    target.startContentRelativeLayout = null;
    target.topView = null;
    target.middleView = null;
    target.bottomView = null;
    target.progressRelativeLayout = null;
    target.vpRelativeLayout = null;

    // All six listeners are detached in turn. This releases each one's captured reference to the
    // activity, so the views no longer keep it reachable.
    startQuestionnaireView.setOnClickListener(null);
    startQuestionnaireView = null;
    previousActiveView.setOnClickListener(null);
    previousActiveView = null;
    nextActiveView.setOnClickListener(null);
    nextActiveView = null;
    jumpResultView.setOnClickListener(null);
    jumpResultView = null;
    startBackView.setOnClickListener(null);
    startBackView = null;
    testTitleView.setOnClickListener(null);
    testTitleView = null;
  }
}
