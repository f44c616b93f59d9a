/*
 * Connects AttentionActivity's twenty view fields and six click methods to views found by id in a
 * layout, and undoes that in unbind. Each field is looked up and type-checked against the class it
 * expects, and each of the six clickable views gets a debouncing listener that calls one activity
 * method. The clickable views are kept in fields here so unbind can remove their listeners. unbind
 * nulls every field it set and throws if called twice.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.attention;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorFulTextView;
import com.zenvitor.xcuilibrary.view.ripple.HourglassView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class AttentionActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private AttentionActivity target;

  private View viewTimer;

  private View viewStart;

  private View viewShare;

  private View viewCustomMode;

  private View viewRoot;

  private View viewBack;

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    this.target = target;

    View view;
    // The two timer text views need the ColorFulTextView type; any other class at these ids fails
    // the required lookup.
    target.leftTimer = Utils.findRequiredViewAsType(source, R.id.leftColorFulTextView, "field 'leftTimer'", ColorFulTextView.class);
    target.rightTimer = Utils.findRequiredViewAsType(source, R.id.rightColorFulTextView, "field 'rightTimer'", ColorFulTextView.class);
    // timerRelativeLayout is the layout around both timer texts. Tapping anywhere
    // in it calls showBottomDialog.
    view = Utils.findRequiredView(source, R.id.rl_colorFulTextView, "field 'timerRelativeLayout' and method 'showBottomDialog'");
    target.timerRelativeLayout = Utils.castView(view, R.id.rl_colorFulTextView, "field 'timerRelativeLayout'", RelativeLayout.class);
    viewTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showBottomDialog();
      }
    });
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_attention_start, "field 'tvAttentionStart' and method 'onClickStart'");
    // The start control is typed as Button, so the view at this id must be a Button or a subclass.
    target.tvAttentionStart = Utils.castView(view, R.id.tv_attention_start, "field 'tvAttentionStart'", Button.class);
    viewStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStart();
      }
    });
    target.dwAttentionBg = Utils.findRequiredViewAsType(source, R.id.dw_attention, "field 'dwAttentionBg'", UIImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_attention_share, "field 'shareImageView' and method 'shareAttentionResult'");
    target.shareImageView = Utils.castView(view, R.id.iv_attention_share, "field 'shareImageView'", UIImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareAttentionResult();
      }
    });
    target.bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_attention_custom_mode, "field 'musicCustomImageView' and method 'onClickCustomMusicMode'");
    // Kept as a plain ImageView, unlike the share icon, which is typed as UIImageView.
    target.musicCustomImageView = Utils.castView(view, R.id.iv_attention_custom_mode, "field 'musicCustomImageView'", ImageView.class);
    viewCustomMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCustomMusicMode();
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_general_title_bg, "field 'layoutTitle'", RelativeLayout.class);
    target.tvSwitchTips = Utils.findRequiredViewAsType(source, R.id.tv_attention_switch_tips, "field 'tvSwitchTips'", TextView.class);
    target.hourglassRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_hourglass, "field 'hourglassRelativeLayout'", RelativeLayout.class);
    target.hourglassLoadRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_hourglass_load, "field 'hourglassLoadRelativeLayout'", RelativeLayout.class);
    target.jumpTipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jump_tip, "field 'jumpTipRelativeLayout'", RelativeLayout.class);
    target.layoutDrop = Utils.findRequiredViewAsType(source, R.id.layout_drop, "field 'layoutDrop'", RelativeLayout.class);
    target.layoutLoadingDrop = Utils.findRequiredViewAsType(source, R.id.layout_loading_drop, "field 'layoutLoadingDrop'", RelativeLayout.class);
    // Four HourglassView fields form two top/bottom pairs, one for the plain hourglass layout and
    // one for the load variant.
    target.topHourglassView = Utils.findRequiredViewAsType(source, R.id.hlv_top, "field 'topHourglassView'", HourglassView.class);
    target.bottomHourglassView = Utils.findRequiredViewAsType(source, R.id.hlv_bottom, "field 'bottomHourglassView'", HourglassView.class);
    target.topLoadHourglassView = Utils.findRequiredViewAsType(source, R.id.hlv_top_load, "field 'topLoadHourglassView'", HourglassView.class);
    target.bottomLoadHourglassView = Utils.findRequiredViewAsType(source, R.id.hlv_bottom_load, "field 'bottomLoadHourglassView'", HourglassView.class);
    // The root group has no field; onClickEmpty runs only for clicks that land on the root itself,
    // not on a child that handles its own clicks.
    view = Utils.findRequiredView(source, R.id.view_group_attention_root, "method 'onClickEmpty'");
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEmpty();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionActivity target = this.target;
    // A second unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty fields set in the constructor so the activity holds no views after unbind.
    target.leftTimer = null;
    target.rightTimer = null;
    target.timerRelativeLayout = null;
    target.tvTitleTitle = null;
    target.tvAttentionStart = null;
    target.dwAttentionBg = null;
    target.shareImageView = null;
    target.bottomRelativeLayout = null;
    target.musicCustomImageView = null;
    target.layoutTitle = null;
    target.tvSwitchTips = null;
    target.hourglassRelativeLayout = null;
    target.hourglassLoadRelativeLayout = null;
    target.jumpTipRelativeLayout = null;
    target.layoutDrop = null;
    target.layoutLoadingDrop = null;
    target.topHourglassView = null;
    target.bottomHourglassView = null;
    target.topLoadHourglassView = null;
    target.bottomLoadHourglassView = null;

    // Each of the six click listeners is removed, then its holder field is cleared.
    viewTimer.setOnClickListener(null);
    viewTimer = null;
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCustomMode.setOnClickListener(null);
    viewCustomMode = null;
    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
