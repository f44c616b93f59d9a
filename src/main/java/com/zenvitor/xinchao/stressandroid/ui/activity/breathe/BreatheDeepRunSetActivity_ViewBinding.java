/*
 * Connects the views of a BreatheDeepRunSetActivity layout to the activity's fields and routes
 * four click targets to activity methods, then undoes all of it in unbind. The constructor finds
 * each id under one root view and stores it on the activity. It keeps the clickable views in its
 * own fields so that unbind can detach their listeners. unbind may run only once; afterwards the
 * activity's view fields are null.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.StressCheckView;
import com.zenvitor.xcuilibrary.view.breathe_view.StressSeekBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class BreatheDeepRunSetActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private BreatheDeepRunSetActivity activity;

  /**
   * These clickable views are kept only so unbind can clear their listeners; of the four, only the
   * reset view is also stored on the activity.
   */
  private View resetView;
  private View goBackView;
  private View selectTimeView;
  private View chooseModeView;

  @UiThread
  public BreatheDeepRunSetActivity_ViewBinding(BreatheDeepRunSetActivity activity) {
    // The search root is the window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BreatheDeepRunSetActivity_ViewBinding(final BreatheDeepRunSetActivity activity, View
      source) {
    this.activity = activity;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout without any of these ids fails here at bind time.
    activity.centerIcon = Utils.findRequiredViewAsType(source, R.id.center_icon, "field 'centerIcon'", UIImageView.class);
    activity.mBackgroundRelativeLayout = Utils.findRequiredViewAsType(source, R.id.view_group_breathe_deep_run_set, "field 'mBackgroundRelativeLayout'", RelativeLayout.class);
    activity.stressSeekBar = Utils.findRequiredViewAsType(source, R.id.stress_seek_bar, "field 'stressSeekBar'", StressSeekBar.class);
    activity.modeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_choose_mode, "field 'modeRelativeLayout'", RelativeLayout.class);
    activity.sceneRecyclerView = Utils.findRequiredViewAsType(source, R.id.scene_list, "field 'sceneRecyclerView'", RecyclerView.class);
    activity.seekBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_seek_bar, "field 'seekBarLinearLayout'", LinearLayout.class);
    // tv_reset is both a field and a click target, so it is found once, cast for the field, and
    // the same view is kept in resetView.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'resetTextView' and method 'setReset'");
    activity.resetTextView = Utils.castView(view, R.id.tv_reset, "field 'resetTextView'", TextView.class);
    resetView = view;
    // The debouncing listener calls setReset on the activity captured by this constructor, not on
    // this.activity, so it still works after that field is cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.setReset();
      }
    });
    activity.chooseTimeWhiteTextView = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_white, "field 'chooseTimeWhiteTextView'", TextView.class);
    activity.chooseTimeGrayTextView = Utils.findRequiredViewAsType(source, R.id.tv_choose_time_gray, "field 'chooseTimeGrayTextView'", TextView.class);
    activity.jumpRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jump_practice, "field 'jumpRelativeLayout'", RelativeLayout.class);
    activity.modeTextView = Utils.findRequiredViewAsType(source, R.id.tv_mode_text, "field 'modeTextView'", TextView.class);
    activity.chooseTimeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_set_time, "field 'chooseTimeRelativeLayout'", RelativeLayout.class);
    activity.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'topLinearLayout'", LinearLayout.class);
    // For click-only targets no activity field is set; only the local field needed by unbind is
    // kept.
    view = Utils.findRequiredView(source, R.id.tv_title_set_back, "method 'goBack'");
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose_time, "method 'selectTime'");
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.selectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_choice, "method 'chooseMode'");
    chooseModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.chooseMode();
      }
    });
    // Both check views are required, so the list always holds exactly two entries in this order:
    // choose-scene first, then jump-practice.
    activity.stressCheckViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stress_check_choose_scene, "field 'stressCheckViews'", StressCheckView.class),
        Utils.findRequiredViewAsType(source, R.id.stress_check_jump_practice, "field 'stressCheckViews'", StressCheckView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling the field before clearing means a repeated unbind throws
    // instead of silently running again.
    BreatheDeepRunSetActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.centerIcon = null;
    activity.mBackgroundRelativeLayout = null;
    activity.stressSeekBar = null;
    activity.modeRelativeLayout = null;
    activity.sceneRecyclerView = null;
    activity.seekBarLinearLayout = null;
    activity.resetTextView = null;
    activity.chooseTimeWhiteTextView = null;
    activity.chooseTimeGrayTextView = null;
    activity.jumpRelativeLayout = null;
    activity.modeTextView = null;
    activity.chooseTimeRelativeLayout = null;
    activity.topLinearLayout = null;
    activity.stressCheckViews = null;

    // Listeners are removed before the references are dropped so these views stop holding
    // callbacks into the activity.
    resetView.setOnClickListener(null);
    resetView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    chooseModeView.setOnClickListener(null);
    chooseModeView = null;
  }
}
