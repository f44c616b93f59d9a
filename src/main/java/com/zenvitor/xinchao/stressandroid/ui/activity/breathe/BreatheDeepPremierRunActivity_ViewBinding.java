/*
 * Binds the views of a breathing-session screen to fields of its activity and sends clicks on nine
 * of those views to the activity's handler methods, using ButterKnife's Utils helpers. The
 * constructor looks up each view by id under a source view, casts it to the field's type and
 * stores it on the target. For clickable views it also installs a debouncing listener and keeps
 * the view in a private field. unbind reverses all of this exactly once: it nulls the target's
 * view fields, removes the listeners and drops the kept views. A second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.CircleImageView;
import com.zenvitor.xcuilibrary.view.breathe_view.PlayProgressBar;
import com.zenvitor.xcuilibrary.view.breathe_view.ShapeRippleView;
import com.zenvitor.xcuilibrary.view.imm.ClipImageByShapeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

/**
 * One instance serves one activity binding; it implements Unbinder so the owning activity can
 * release every bound view through a single unbind call.
 */
public class BreatheDeepPremierRunActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null from construction until unbind, and
   * unbind uses a null value to detect a repeated call.
   */
  private BreatheDeepPremierRunActivity target;

  /**
   * Each kept view below is one that received a click listener, held only so unbind can detach
   * that listener without looking the view up again.
   */
  private View layoutStartView;

  private View jumpView;

  private View backgroundView;

  private View backView;

  private View finishBreatheView;

  private View shareBreatheView;

  private View jumpSureView;

  private View noJumpView;

  private View breatheDeepSetView;

  @UiThread
  public BreatheDeepPremierRunActivity_ViewBinding(BreatheDeepPremierRunActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be set, or the required lookups will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BreatheDeepPremierRunActivity_ViewBinding(final BreatheDeepPremierRunActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the exception that ButterKnife's required lookup
    // raises when the id is missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.layoutBg = Utils.findRequiredViewAsType(source, R.id.layout_general_title_bg, "field 'layoutBg'", RelativeLayout.class);
    target.tvLoopCount = Utils.findRequiredViewAsType(source, R.id.tv_deep_breathe_bottom_loop_count, "field 'tvLoopCount'", TextView.class);
    target.tvTitleResdesc = Utils.findRequiredViewAsType(source, R.id.tv_title_resdesc, "field 'tvTitleResdesc'", TextView.class);
    target.tvTitleRemark = Utils.findRequiredViewAsType(source, R.id.tv_title_remark, "field 'tvTitleRemark'", TextView.class);
    target.symbolLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_symbol, "field 'symbolLinearLayout'", LinearLayout.class);
    // Clickable views are fetched untyped first and then cast, because the same instance is both
    // stored in a typed field and given a listener and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.layoutStart, "field 'layoutStart' and method 'onClickStart'");
    target.layoutStart = Utils.castView(view, R.id.layoutStart, "field 'layoutStart'", RelativeLayout.class);
    layoutStartView = view;
    // The anonymous listener captures the final constructor parameter, not this.target, so it
    // keeps calling the activity until unbind removes the listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStart();
      }
    });
    target.mShapeRippleView = Utils.findRequiredViewAsType(source, R.id.shape_ripple, "field 'mShapeRippleView'", ShapeRippleView.class);
    target.mShapeRippleTextView = Utils.findRequiredViewAsType(source, R.id.shape_ripple_text, "field 'mShapeRippleTextView'", TextView.class);
    target.joinButton = Utils.findRequiredViewAsType(source, R.id.btn_join_vip, "field 'joinButton'", Button.class);
    // Tapping the jump text calls showJumpLayout; the confirm and decline choices that follow are
    // wired further down to autoJump and noJump.
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'jumpTextView' and method 'showJumpLayout'");
    target.jumpTextView = Utils.castView(view, R.id.tv_jump, "field 'jumpTextView'", TextView.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showJumpLayout();
      }
    });
    target.jumpRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jump, "field 'jumpRelativeLayout'", RelativeLayout.class);
    target.mainTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_breathe_main, "field 'mainTitleTextView'", TextView.class);
    target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_breathe_subtitle, "field 'subTitleTextView'", TextView.class);
    target.centerIcon = Utils.findRequiredViewAsType(source, R.id.sdv_center_icon, "field 'centerIcon'", UIImageView.class);
    target.titleIcon = Utils.findRequiredViewAsType(source, R.id.dr_title_icon, "field 'titleIcon'", UIImageView.class);
    // The root background layout is clickable too, routing taps on empty space to onClickEmpty
    // rather than letting them fall through.
    view = Utils.findRequiredView(source, R.id.view_group_breathe_deep_run, "field 'mBackgroundRelativeLayout' and method 'onClickEmpty'");
    target.mBackgroundRelativeLayout = Utils.castView(view, R.id.view_group_breathe_deep_run, "field 'mBackgroundRelativeLayout'", RelativeLayout.class);
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmpty();
      }
    });
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl, "field 'relativeLayout'", RelativeLayout.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'countTextView'", TextView.class);
    target.breatheNameTextSwitcher = Utils.findRequiredViewAsType(source, R.id.tv_breathe_name, "field 'breatheNameTextSwitcher'", TextSwitcher.class);
    target.finishRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_finish_layout, "field 'finishRelativeLayout'", RelativeLayout.class);
    target.rhythmLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_rhythm, "field 'rhythmLinearLayout'", LinearLayout.class);
    target.rhythmTextView = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_white, "field 'rhythmTextView'", TextView.class);
    target.rhythmTransparentTextView = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_tran_white, "field 'rhythmTransparentTextView'", TextView.class);
    target.rhythmDetailTextView = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_detail, "field 'rhythmDetailTextView'", TextView.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tipTextView'", TextView.class);
    target.clipImageByShapeView = Utils.findRequiredViewAsType(source, R.id.cibsv, "field 'clipImageByShapeView'", ClipImageByShapeView.class);
    target.playProgressBar = Utils.findRequiredViewAsType(source, R.id.view_circle_progress, "field 'playProgressBar'", PlayProgressBar.class);
    target.startRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'startRelativeLayout'", RelativeLayout.class);
    target.jumpTipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_jump_tip, "field 'jumpTipRelativeLayout'", RelativeLayout.class);
    target.tipTextSwitcher = Utils.findRequiredViewAsType(source, R.id.ts_tip, "field 'tipTextSwitcher'", TextSwitcher.class);
    target.finishBreatheImageView = Utils.findRequiredViewAsType(source, R.id.iv_finish_breathe, "field 'finishBreatheImageView'", UIImageView.class);
    // The view stored as backLinearLayout is cast to LinearLayout, so the layout element with this
    // id must be a LinearLayout or binding fails at runtime.
    view = Utils.findRequiredView(source, R.id.tv_title_back, "field 'backLinearLayout' and method 'onClickBack'");
    target.backLinearLayout = Utils.castView(view, R.id.tv_title_back, "field 'backLinearLayout'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Views bound only for a click have no field on the activity; the private reference here is
    // the sole handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.btn_finish_breathe, "method 'finishBreathe'");
    finishBreatheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishBreathe();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_breathe, "method 'shareDialog'");
    shareBreatheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareDialog();
      }
    });
    // The confirm and decline views for jumping each get their own listener, so both paths reach
    // the activity separately through autoJump and noJump.
    view = Utils.findRequiredView(source, R.id.tv_jump_sure, "method 'autoJump'");
    jumpSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.autoJump();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_jump, "method 'noJump'");
    noJumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noJump();
      }
    });
    // The settings entry is the last method-only binding; like the others it is debounced, so a
    // rapid second tap is ignored rather than calling jumpToSet twice.
    view = Utils.findRequiredView(source, R.id.tv_breathe_deep_set, "method 'jumpToSet'");
    breatheDeepSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSet();
      }
    });
    // Builds the list in argument order, cover first and then images 1 to 3; since each required
    // lookup throws rather than returning null, the null filter removes nothing here and the list
    // has four entries.
    target.circleImageViewList = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.circle_image_cover, "field 'circleImageViewList'", CircleImageView.class),
      Utils.findRequiredViewAsType(source, R.id.circle_image1, "field 'circleImageViewList'", CircleImageView.class),
      Utils.findRequiredViewAsType(source, R.id.circle_image2, "field 'circleImageViewList'", CircleImageView.class),
      Utils.findRequiredViewAsType(source, R.id.circle_image3, "field 'circleImageViewList'", CircleImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity while any later call sees null and throws.
    BreatheDeepPremierRunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the activity drop its references to the view tree; after
    // this, code in the activity that touches these fields will hit null.
    target.tvTitle = null;
    target.layoutBg = null;
    target.tvLoopCount = null;
    target.tvTitleResdesc = null;
    target.tvTitleRemark = null;
    target.symbolLinearLayout = null;
    target.layoutStart = null;
    target.mShapeRippleView = null;
    target.mShapeRippleTextView = null;
    target.joinButton = null;
    target.jumpTextView = null;
    target.jumpRelativeLayout = null;
    target.mainTitleTextView = null;
    target.subTitleTextView = null;
    target.centerIcon = null;
    target.titleIcon = null;
    target.mBackgroundRelativeLayout = null;
    target.relativeLayout = null;
    target.countTextView = null;
    target.breatheNameTextSwitcher = null;
    target.finishRelativeLayout = null;
    target.rhythmLinearLayout = null;
    target.rhythmTextView = null;
    target.rhythmTransparentTextView = null;
    target.rhythmDetailTextView = null;
    target.tipTextView = null;
    target.clipImageByShapeView = null;
    target.playProgressBar = null;
    target.startRelativeLayout = null;
    target.jumpTipRelativeLayout = null;
    target.tipTextSwitcher = null;
    target.finishBreatheImageView = null;
    target.backLinearLayout = null;
    // The circle image list is released as a whole; its four views are not otherwise held here.
    target.circleImageViewList = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // activity and would otherwise stay reachable through the view.
    layoutStartView.setOnClickListener(null);
    layoutStartView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishBreatheView.setOnClickListener(null);
    finishBreatheView = null;
    shareBreatheView.setOnClickListener(null);
    shareBreatheView = null;
    jumpSureView.setOnClickListener(null);
    jumpSureView = null;
    noJumpView.setOnClickListener(null);
    noJumpView = null;
    breatheDeepSetView.setOnClickListener(null);
    // After this point every private view field is null, matching the cleared target, so the
    // binding holds no views or activity.
    breatheDeepSetView = null;
  }
}
