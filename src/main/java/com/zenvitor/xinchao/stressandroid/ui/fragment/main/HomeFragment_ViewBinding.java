/*
 * Fills HomeFragment's five view fields by id, failing if a view is missing or of the wrong type,
 * and routes clicks on rl_pmv to jump2TargetMusicActivity. The clicked view is kept so that unbind
 * can remove that listener after clearing the fields; a second unbind throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenvitor.xcuilibrary.view.PlayMusicView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so unbind can remove the click listener, because the fragment's own field is nulled
   * there.
   */
  private View playMusicClickView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", XTabLayout.class);
    target.noScrollViewPager = Utils.findRequiredViewAsType(source, R.id.vp_heart_tide, "field 'noScrollViewPager'", ViewPagerFixed.class);
    target.playMusicView = Utils.findRequiredViewAsType(source, R.id.pmv, "field 'playMusicView'", PlayMusicView.class);
    // One lookup serves both the field and the click handler, so a missing rl_pmv fails with a
    // message naming both.
    View view = Utils.findRequiredView(source, R.id.rl_pmv, "field 'playMusicViewRelativeLayout' and method 'jump2TargetMusicActivity'");
    target.playMusicViewRelativeLayout = Utils.castView(view, R.id.rl_pmv, "field 'playMusicViewRelativeLayout'", RelativeLayout.class);
    playMusicClickView = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap runs jump2TargetMusicActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jump2TargetMusicActivity();
      }
    });
    target.tipLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'tipLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.noScrollViewPager = null;
    target.playMusicView = null;
    target.playMusicViewRelativeLayout = null;
    target.tipLinearLayout = null;

    // The listener captures target, so removing it stops the view from keeping the fragment
    // reachable.
    playMusicClickView.setOnClickListener(null);
    playMusicClickView = null;
  }
}
