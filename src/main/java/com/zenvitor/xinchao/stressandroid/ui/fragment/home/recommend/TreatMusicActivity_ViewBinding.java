/*
 * Binds the views of the music treatment screen to fields on a TreatMusicActivity and sends taps
 * on four views to its handlers. The two-argument constructor looks up each id under a root view,
 * stores each result in the activity's field, and attaches debounced click listeners to the four
 * tappable views. unbind reverses this by nulling the same activity fields and detaching those
 * listeners. The order of calls matters: build the binding once, after the layout is inflated, and
 * call unbind exactly once.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ProgressLine;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.ripple.MagicCircle;
import com.zenvitor.xcuilibrary.view.ripple.RippleCircleView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class TreatMusicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. Null means the bindings are already cleared, and a second unbind call
   * then throws.
   */
  private TreatMusicActivity target;

  /**
   * The four private View fields keep the tapped views so that unbind can remove their listeners.
   * backView and playControlView have no matching field on the activity.
   */
  private View labelView;

  private View bottomTimeView;

  private View backView;

  private View playControlView;

  @UiThread
  public TreatMusicActivity_ViewBinding(TreatMusicActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window.
    // The content view must be set before this runs, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreatMusicActivity_ViewBinding(final TreatMusicActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException with the quoted description if the id is
    // absent under source. The AsType variant also fails if the view is not of the given class. A
    // missing or retyped layout element therefore stops construction instead of leaving a null
    // field.
    target.bgSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_heal_bg, "field 'bgSimpleDraweeView'", UIImageView.class);
    target.healTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_heal_title, "field 'healTitleTextView'", TextView.class);
    target.healHzTextView = Utils.findRequiredViewAsType(source, R.id.tv_heal_hz, "field 'healHzTextView'", TextView.class);
    target.progressLine = Utils.findRequiredViewAsType(source, R.id.pl, "field 'progressLine'", ProgressLine.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.tv_time_progress, "field 'progressTextView'", TextView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.iv_play_control, "field 'playImageView'", UIImageView.class);
    target.bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomRelativeLayout'", RelativeLayout.class);
    target.coverView = Utils.findRequiredView(source, R.id.view_cover, "field 'coverView'");
    target.rippleCircleView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rippleCircleView'", RippleCircleView.class);
    // The view is looked up once as a plain View and then cast, so one instance serves as both the
    // activity field and the listener host. The description names both uses, so a failure message
    // points at either one.
    view = Utils.findRequiredView(source, R.id.iv_label, "field 'labelImageView' and method 'selectTime'");
    target.labelImageView = Utils.castView(view, R.id.iv_label, "field 'labelImageView'", ImageView.class);
    labelView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap reaches
    // selectTime once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    target.healLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_heal, "field 'healLinearLayout'", LinearLayout.class);
    target.playProgressBar = Utils.findRequiredViewAsType(source, R.id.view_circle_progress, "field 'playProgressBar'", PlayProgressBar.class);
    target.magicCircle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'magicCircle'", MagicCircle.class);
    target.magicCircle2 = Utils.findRequiredViewAsType(source, R.id.circle2, "field 'magicCircle2'", MagicCircle.class);
    // This is a second entry point to selectTime: tapping the label image or the bottom time row
    // calls the same handler.
    view = Utils.findRequiredView(source, R.id.ll_bottom_time, "field 'bottomTimeLinearLayout' and method 'selectTime'");
    target.bottomTimeLinearLayout = Utils.castView(view, R.id.ll_bottom_time, "field 'bottomTimeLinearLayout'", LinearLayout.class);
    bottomTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTime();
      }
    });
    target.rippleBottomView = Utils.findRequiredView(source, R.id.view_ripple_bottom, "field 'rippleBottomView'");
    target.rippleTopView = Utils.findRequiredView(source, R.id.view_ripple_top, "field 'rippleTopView'");
    target.backgroundView = Utils.findRequiredView(source, R.id.view_bg, "field 'backgroundView'");
    target.playRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_play, "field 'playRelativeLayout'", RelativeLayout.class);
    target.jumpTipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jump_tip, "field 'jumpTipRelativeLayout'", RelativeLayout.class);
    // Only the handler is bound here. The activity gets no field for the back view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play_control, "method 'controlPlay'");
    playControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.controlPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TreatMusicActivity target = this.target;
    // Clearing this.target right after this check makes any later unbind call fail here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgSimpleDraweeView = null;
    target.healTitleTextView = null;
    target.healHzTextView = null;
    target.progressLine = null;
    target.progressTextView = null;
    target.playImageView = null;
    target.bottomRelativeLayout = null;
    target.coverView = null;
    target.rippleCircleView = null;
    target.labelImageView = null;
    target.healLinearLayout = null;
    target.playProgressBar = null;
    target.magicCircle = null;
    target.magicCircle2 = null;
    target.bottomTimeLinearLayout = null;
    target.rippleBottomView = null;
    target.rippleTopView = null;
    target.backgroundView = null;
    target.playRelativeLayout = null;
    target.jumpTipRelativeLayout = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds. Without this, the views would still keep the activity reachable.
    labelView.setOnClickListener(null);
    labelView = null;
    bottomTimeView.setOnClickListener(null);
    bottomTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    playControlView.setOnClickListener(null);
    playControlView = null;
  }
}
