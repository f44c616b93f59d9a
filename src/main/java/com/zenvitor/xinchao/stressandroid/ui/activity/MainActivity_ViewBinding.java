/*
 * Wires MainActivity's tab bar, pager, splash views and three tab containers to their layout
 * views, and releases them all in unbind. Construction looks up each view by id and fails if any
 * is missing or has the wrong type, so the activity's layout must already be set. All three tab
 * containers send their clicks to the same select method along with the clicked view. The binding
 * keeps those three views so that unbind can detach their listeners.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Held only so unbind can remove the click listener set on this container.
   */
  private View homeView;

  private View immView;

  private View meView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates with the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.tipLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'tipLinearLayout'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewPager'", ViewPager.class);
    // The field is typed LinearLayout, so the view with id tl_1 must be a LinearLayout or this
    // lookup throws.
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'segmentTabLayout'", LinearLayout.class);
    target.mHomeLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_home, "field 'mHomeLottieAnimationView'", LottieAnimationView.class);
    target.mImmLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_imm, "field 'mImmLottieAnimationView'", LottieAnimationView.class);
    target.mMeLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_me, "field 'mMeLottieAnimationView'", LottieAnimationView.class);
    target.mHomeTextView = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mHomeTextView'", TextView.class);
    target.mImmTextView = Utils.findRequiredViewAsType(source, R.id.tv_imm, "field 'mImmTextView'", TextView.class);
    target.mMeTextView = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'mMeTextView'", TextView.class);
    target.imgAD = Utils.findRequiredViewAsType(source, R.id.img_splash_ad, "field 'imgAD'", UIImageView.class);
    target.tvSplashAdSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip_timer, "field 'tvSplashAdSkip'", TextView.class);
    target.bottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'bottomRelativeLayout'", RelativeLayout.class);
    target.splashView = Utils.findRequiredViewAsType(source, R.id.rl_splash, "field 'splashView'", RelativeLayout.class);
    // One handler method serves all three tabs. The view passed to select is whichever container
    // was clicked: ll_home, ll_imm or ll_me.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'select'");
    homeView = view;
    // The debouncing listener ignores taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imm, "method 'select'");
    immView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_me, "method 'select'");
    meView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.select(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against unbinding twice: target is set to null first, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipLinearLayout = null;
    target.viewPager = null;
    target.segmentTabLayout = null;
    target.mHomeLottieAnimationView = null;
    target.mImmLottieAnimationView = null;
    target.mMeLottieAnimationView = null;
    target.mHomeTextView = null;
    target.mImmTextView = null;
    target.mMeTextView = null;
    target.imgAD = null;
    target.tvSplashAdSkip = null;
    target.bottomRelativeLayout = null;
    target.splashView = null;

    // The containers are cleared in the order they were bound. After this, none of them holds a
    // listener that points back to the activity.
    homeView.setOnClickListener(null);
    homeView = null;
    immView.setOnClickListener(null);
    immView = null;
    meView.setOnClickListener(null);
    meView = null;
  }
}
