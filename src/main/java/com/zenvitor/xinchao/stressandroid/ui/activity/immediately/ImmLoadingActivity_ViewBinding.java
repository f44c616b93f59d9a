/*
 * Binds ImmLoadingActivity's fields to fourteen views in its layout by id and sends taps on the
 * back button to goBack; unbind clears all of it once. Each lookup is required, so a missing id or
 * a view of another class fails at construction, and unbind throws if the bindings were already
 * cleared.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.imm.RippleLabelView;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xinchao.stressandroid.R;

public class ImmLoadingActivity_ViewBinding implements Unbinder {
  private ImmLoadingActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to iv_back; the activity itself has
   * no field for that view.
   */
  private View backView;

  @UiThread
  public ImmLoadingActivity_ViewBinding(ImmLoadingActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImmLoadingActivity_ViewBinding(final ImmLoadingActivity target, View source) {
    this.target = target;

    View view;
    target.tvLoadingTips = Utils.findRequiredViewAsType(source, R.id.tv_imm_loading_tips, "field 'tvLoadingTips'", TextView.class);
    target.wavesViewBySinCos = Utils.findRequiredViewAsType(source, R.id.waves_up, "field 'wavesViewBySinCos'", WavesViewBySinCos.class);
    target.layoutJc = Utils.findRequiredViewAsType(source, R.id.layout_jc, "field 'layoutJc'", LinearLayout.class);
    target.layoutjm = Utils.findRequiredViewAsType(source, R.id.layout_jm, "field 'layoutjm'", LinearLayout.class);
    target.layouttj = Utils.findRequiredViewAsType(source, R.id.layout_tj, "field 'layouttj'", LinearLayout.class);
    target.layouttz = Utils.findRequiredViewAsType(source, R.id.layout_tz, "field 'layouttz'", LinearLayout.class);
    target.rlJc = Utils.findRequiredViewAsType(source, R.id.rl_jc, "field 'rlJc'", RelativeLayout.class);
    target.rlJm = Utils.findRequiredViewAsType(source, R.id.rl_jm, "field 'rlJm'", RelativeLayout.class);
    target.rlTj = Utils.findRequiredViewAsType(source, R.id.rl_tj, "field 'rlTj'", RelativeLayout.class);
    target.rlTz = Utils.findRequiredViewAsType(source, R.id.rl_tz, "field 'rlTz'", RelativeLayout.class);
    target.progressLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'progressLinearLayout'", LinearLayout.class);
    target.bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomRelativeLayout'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.rippleLabelView = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'rippleLabelView'", RippleLabelView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backView = view;
    // Debounced, so a quick repeat tap that arrives before the first is handled does not call
    // goBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmLoadingActivity target = this.target;
    // Guards against a second unbind; after the first one, this.target is null and the throw
    // reports it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadingTips = null;
    target.wavesViewBySinCos = null;
    target.layoutJc = null;
    target.layoutjm = null;
    target.layouttj = null;
    target.layouttz = null;
    target.rlJc = null;
    target.rlJm = null;
    target.rlTj = null;
    target.rlTz = null;
    target.progressLinearLayout = null;
    target.bottomRelativeLayout = null;
    target.layoutTop = null;
    target.rippleLabelView = null;

    // Detaching the listener removes the view's reference to the anonymous listener that captures
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
