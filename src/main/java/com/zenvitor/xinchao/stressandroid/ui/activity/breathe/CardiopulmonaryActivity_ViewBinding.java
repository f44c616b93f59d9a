/*
 * Connects the views of a CardiopulmonaryActivity layout to the activity's fields and routes four
 * click targets (start, history, restart, back) to activity methods, then reverses this in unbind.
 * The constructor resolves every id against one root view and assigns the result straight onto the
 * activity. It keeps the clicked views in its own fields only so unbind can remove their
 * listeners. A successful construction means every listed id was present with the expected type.
 * unbind clears the activity's fields and listeners and may be called only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvitor.xcuilibrary.view.CardiopulmonaryChartView;
import com.zenvitor.xcuilibrary.view.DynamicLineChartView;
import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageView;
import com.zenvitor.xcuilibrary.view.observableScrollView.ObservableScrollView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;
import com.zenvitor.xinchao.stressandroid.view.detector.HBDetectorView;
import com.shuhao.uiimageview.UIImageView;

public class CardiopulmonaryActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null here is how a second unbind is detected.
   */
  private CardiopulmonaryActivity activity;

  /**
   * Click targets retained for unbind; startView and historyView are the same objects as the
   * activity's startButton and historyImageView.
   */
  private View startView;
  private View historyView;
  private View restartView;
  private View goBackView;

  @UiThread
  public CardiopulmonaryActivity_ViewBinding(CardiopulmonaryActivity activity) {
    // Uses the window's decor view as the root, so setContentView must have run first or the
    // required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CardiopulmonaryActivity_ViewBinding(final CardiopulmonaryActivity activity, View source) {
    this.activity = activity;

    View view;
    // Every findRequired call throws IllegalStateException naming the field if the id is absent,
    // and castView does the same on a type mismatch, so the activity never sees a null here.
    activity.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'titleTextView'", TextView.class);
    // btn_start is needed both as a field and as a click target, so it is looked up once, cast to
    // Button for the field, and the same view is stored in startView.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'startButton' and method 'startDeepBreathePro'");
    activity.startButton = Utils.castView(view, R.id.btn_start, "field 'startButton'", Button.class);
    startView = view;
    // The listener calls startDeepBreathePro on the activity captured by this constructor, so it
    // keeps a reference to that activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.startDeepBreathePro();
      }
    });
    activity.startRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'startRelativeLayout'", RelativeLayout.class);
    activity.heartClipImageView = Utils.findRequiredViewAsType(source, R.id.clip_heart, "field 'heartClipImageView'", ClipImageView.class);
    // Same pattern as the start button: one lookup serves the historyImageView field and the
    // goHistory click.
    view = Utils.findRequiredView(source, R.id.iv_deep_pro_history, "field 'historyImageView' and method 'goHistory'");
    activity.historyImageView = Utils.castView(view, R.id.iv_deep_pro_history, "field 'historyImageView'", UIImageView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goHistory();
      }
    });
    activity.playProgressBar = Utils.findRequiredViewAsType(source, R.id.view_circle_progress, "field 'playProgressBar'", PlayProgressBar.class);
    activity.hbDetectorView = Utils.findRequiredViewAsType(source, R.id.sv_breath_hand, "field 'hbDetectorView'", HBDetectorView.class);
    activity.heartRateTextView = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'heartRateTextView'", TextView.class);
    activity.debugTextView = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'debugTextView'", TextView.class);
    activity.heartbeatRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_heartbeat, "field 'heartbeatRelativeLayout'", RelativeLayout.class);
    activity.heartbeatImageView = Utils.findRequiredViewAsType(source, R.id.iv_heartbeat, "field 'heartbeatImageView'", UIImageView.class);
    // circleView and coverView are bound as plain View, so no type check is made for them.
    activity.circleView = Utils.findRequiredView(source, R.id.view_circle, "field 'circleView'");
    activity.detectBreatheRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_detect_breathe, "field 'detectBreatheRelativeLayout'", RelativeLayout.class);
    activity.resultCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout_result, "field 'resultCommonTabLayout'", SlidingTabLayout.class);
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_deep_breathe_result, "field 'viewPager'", ViewPagerFixed.class);
    activity.emotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_emotions, "field 'emotionRecyclerView'", RecyclerView.class);
    activity.sureButton = Utils.findRequiredViewAsType(source, R.id.btn_choose_emotion_sure, "field 'sureButton'", Button.class);
    activity.cornerColorView = Utils.findRequiredViewAsType(source, R.id.ccv_sure, "field 'cornerColorView'", CornerColorView.class);
    activity.nativeTipTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_native_tip, "field 'nativeTipTextSwitcher'", TextSwitcher.class);
    activity.countDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'countDownTextView'", TextView.class);
    // The ids cross over the names: breatheRelativeLayout comes from rl_equal_breathe and
    // equalBreatheRelativeLayout from rl_breathe. Keep this pairing unless the activity's use of
    // both fields changes with it.
    activity.breatheRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_equal_breathe, "field 'breatheRelativeLayout'", RelativeLayout.class);
    activity.equalBreatheRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_breathe, "field 'equalBreatheRelativeLayout'", RelativeLayout.class);
    activity.coreBreatheRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_core, "field 'coreBreatheRelativeLayout'", RelativeLayout.class);
    activity.sloganLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_equal_slogan, "field 'sloganLinearLayout'", LinearLayout.class);
    activity.cardiopulmonaryChartView = Utils.findRequiredViewAsType(source, R.id.ccv_equal, "field 'cardiopulmonaryChartView'", CardiopulmonaryChartView.class);
    activity.ccvRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_chart, "field 'ccvRelativeLayout'", RelativeLayout.class);
    activity.showTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'showTimeTextView'", TextView.class);
    // The two line charts share a type but come from different ids, pav for the dynamic field and
    // pav_static for the static one.
    activity.dynamicLineChartView = Utils.findRequiredViewAsType(source, R.id.pav, "field 'dynamicLineChartView'", DynamicLineChartView.class);
    activity.staticLineChartView = Utils.findRequiredViewAsType(source, R.id.pav_static, "field 'staticLineChartView'", DynamicLineChartView.class);
    activity.coverView = Utils.findRequiredView(source, R.id.cover_view, "field 'coverView'");
    activity.emotionScrollView = Utils.findRequiredViewAsType(source, R.id.sv_emotion, "field 'emotionScrollView'", ScrollView.class);
    activity.resultScrollView = Utils.findRequiredViewAsType(source, R.id.sv_result, "field 'resultScrollView'", ObservableScrollView.class);
    activity.reportTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'reportTimeTextView'", TextView.class);
    activity.moodTextView = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'moodTextView'", TextView.class);
    activity.ageTextView = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'ageTextView'", TextView.class);
    // The sex view is typed only as ImageView, so any ImageView subclass at sdv_sex satisfies the
    // check.
    activity.sexSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_sex, "field 'sexSimpleDraweeView'", ImageView.class);
    activity.clipImageByShapeView = Utils.findRequiredViewAsType(source, R.id.cibsv, "field 'clipImageByShapeView'", ClipImageByShapeView.class);
    activity.equalTipTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_equal_tip, "field 'equalTipTextSwitcher'", TextSwitcher.class);
    activity.topCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.commonTabLayout_top, "field 'topCommonTabLayout'", SlidingTabLayout.class);
    activity.topRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'topRelativeLayout'", RelativeLayout.class);
    activity.errorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorRelativeLayout'", RelativeLayout.class);
    activity.jumpTipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jump_tip, "field 'jumpTipRelativeLayout'", RelativeLayout.class);
    // rl_restart and iv_title_back are click-only; no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.rl_restart, "method 'restart'");
    restartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.restart();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goBack();
      }
    });
    // All four circle images are required, so the list always has four entries in this order: the
    // cover image first, then images 1 to 3.
    activity.circleImageViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imm_circle_image_cover, "field 'circleImageViewList'", CircleImageView.class),
        Utils.findRequiredViewAsType(source, R.id.imm_circle_image1, "field 'circleImageViewList'", CircleImageView.class),
        Utils.findRequiredViewAsType(source, R.id.imm_circle_image2, "field 'circleImageViewList'", CircleImageView.class),
        Utils.findRequiredViewAsType(source, R.id.imm_circle_image3, "field 'circleImageViewList'", CircleImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and clearing the field before the rest means a repeated call throws
    // rather than dereferencing nulled listener fields.
    CardiopulmonaryActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Every field set by the constructor is nulled here, the list included; a view field added
    // above must also be cleared here.
    activity.titleTextView = null;
    activity.startButton = null;
    activity.startRelativeLayout = null;
    activity.heartClipImageView = null;
    activity.historyImageView = null;
    activity.playProgressBar = null;
    activity.hbDetectorView = null;
    activity.heartRateTextView = null;
    activity.debugTextView = null;
    activity.heartbeatRelativeLayout = null;
    activity.heartbeatImageView = null;
    activity.circleView = null;
    activity.detectBreatheRelativeLayout = null;
    activity.resultCommonTabLayout = null;
    activity.viewPager = null;
    activity.emotionRecyclerView = null;
    activity.sureButton = null;
    activity.cornerColorView = null;
    activity.nativeTipTextSwitcher = null;
    activity.countDownTextView = null;
    activity.breatheRelativeLayout = null;
    activity.equalBreatheRelativeLayout = null;
    activity.coreBreatheRelativeLayout = null;
    activity.sloganLinearLayout = null;
    activity.cardiopulmonaryChartView = null;
    activity.ccvRelativeLayout = null;
    activity.showTimeTextView = null;
    activity.dynamicLineChartView = null;
    activity.staticLineChartView = null;
    activity.coverView = null;
    activity.emotionScrollView = null;
    activity.resultScrollView = null;
    activity.reportTimeTextView = null;
    activity.moodTextView = null;
    activity.ageTextView = null;
    activity.sexSimpleDraweeView = null;
    activity.clipImageByShapeView = null;
    activity.equalTipTextSwitcher = null;
    activity.topCommonTabLayout = null;
    activity.topRelativeLayout = null;
    activity.errorRelativeLayout = null;
    activity.jumpTipRelativeLayout = null;
    activity.circleImageViewList = null;

    // Listeners are detached before the view references are dropped so the views no longer hold
    // callbacks into the activity.
    startView.setOnClickListener(null);
    startView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
