/*
 * Binds the views of RecommendFragment. The constructor resolves each required id in source,
 * writes the result into the fragment's fields, and attaches debounced click handlers for the two
 * heal cards, the reload button and four navigation entries. Views that only receive clicks are
 * kept in this class's own fields so unbind can detach their listeners. unbind then nulls every
 * fragment field and these references, and it throws if called a second time.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.FixScrollerConvenientBanner;
import com.zenvitor.xinchao.stressandroid.view.refresh.FixScrollerLayoutRefreshLayout;
import com.shuhao.uiimageview.UIImageView;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; its null value marks the binding as released.
   */
  private RecommendFragment target;

  /**
   * These seven views carry click listeners and are held only so unbind can remove them.
   */
  private View heal1View;

  private View reloadView;

  private View cardiopulmonaryView;

  private View healMusicView;

  private View encyclopediaView;

  private View detectView;

  private View heal2View;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not of the requested class.
    target.timeLineRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_timeline, "field 'timeLineRelativeLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'refreshLayout'", FixScrollerLayoutRefreshLayout.class);
    target.shimmerRecycler = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'shimmerRecycler'", ShimmerFrameLayout.class);
    target.shimmerRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_shimmer, "field 'shimmerRelativeLayout'", RelativeLayout.class);
    target.commendRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'commendRecyclerView'", RecyclerView.class);
    target.errorNetworkLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_not_network, "field 'errorNetworkLinearLayout'", LinearLayout.class);
    target.waveRelativeLayout = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveRelativeLayout'", RelativeLayout.class);
    target.healTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_heal_title_1, "field 'healTitle1'", TextView.class);
    target.healTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_heal_title_2, "field 'healTitle2'", TextView.class);
    target.heal1 = Utils.findRequiredViewAsType(source, R.id.tv_heal_1, "field 'heal1'", TextView.class);
    target.heal2 = Utils.findRequiredViewAsType(source, R.id.tv_heal_2, "field 'heal2'", TextView.class);
    target.heal1SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_heal_1, "field 'heal1SimpleDraweeView'", UIImageView.class);
    target.heal2SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_heal_2, "field 'heal2SimpleDraweeView'", UIImageView.class);
    target.wavesViewBySinCos = Utils.findRequiredViewAsType(source, R.id.wave_bottom, "field 'wavesViewBySinCos'", WavesViewBySinCos.class);
    target.proImageView = Utils.findRequiredViewAsType(source, R.id.iv_pro, "field 'proImageView'", UIImageView.class);
    target.healVip1 = Utils.findRequiredViewAsType(source, R.id.iv_heal_vip_1, "field 'healVip1'", ImageView.class);
    target.healVip2 = Utils.findRequiredViewAsType(source, R.id.iv_heal_vip_2, "field 'healVip2'", ImageView.class);
    // Both heal cards call go2heal with the clicked view, so the fragment can tell card 1 from
    // card 2 by that argument.
    view = Utils.findRequiredView(source, R.id.rl_heal_1, "field 'heal1RelativeLayout' and method 'go2heal'");
    // castView checks that the found view is a RelativeLayout and throws IllegalStateException
    // naming the field otherwise.
    target.heal1RelativeLayout = Utils.castView(view, R.id.rl_heal_1, "field 'heal1RelativeLayout'", RelativeLayout.class);
    heal1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2heal(v);
      }
    });
    // Same handler as the first card; only the view passed in differs.
    view = Utils.findRequiredView(source, R.id.rl_heal_2, "field 'heal2RelativeLayout' and method 'go2heal'");
    target.heal2RelativeLayout = Utils.castView(view, R.id.rl_heal_2, "field 'heal2RelativeLayout'", RelativeLayout.class);
    heal2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.go2heal(v);
      }
    });
    // The banner and the two recycler views are plain field bindings with no click handler here.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", FixScrollerConvenientBanner.class);
    target.compilationRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_type_collection, "field 'compilationRecyclerView'", RecyclerView.class);
    target.professionalTestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_professional_test, "field 'professionalTestRecyclerView'", RecyclerView.class);
    target.cornerColorView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'cornerColorView'", CornerColorView.class);
    // These five entries bind only methods, so no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'reloadData'");
    reloadView = view;
    // Debouncing drops a second tap that comes too soon after the first, so one double tap
    // triggers reloadData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reloadData();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cardiopulmonary, "method 'goCardiopulmonary'");
    cardiopulmonaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goCardiopulmonary();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_heal_music, "method 'goTreatMusic'");
    healMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goTreatMusic();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_encyclopedia, "method 'goEncyclopedia'");
    encyclopediaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goEncyclopedia();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detect, "method 'goHeartDetect'");
    detectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHeartDetect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target locally, then nulls the field, so a second unbind fails at the check.
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 bound fields are cleared, so the fragment keeps no view references after unbinding.
    target.timeLineRelativeLayout = null;
    target.refreshLayout = null;
    target.shimmerRecycler = null;
    target.shimmerRelativeLayout = null;
    target.commendRecyclerView = null;
    target.errorNetworkLinearLayout = null;
    target.waveRelativeLayout = null;
    target.healTitle1 = null;
    target.healTitle2 = null;
    target.heal1 = null;
    target.heal2 = null;
    target.heal1SimpleDraweeView = null;
    target.heal2SimpleDraweeView = null;
    target.wavesViewBySinCos = null;
    target.proImageView = null;
    target.healVip1 = null;
    target.healVip2 = null;
    target.heal1RelativeLayout = null;
    target.heal2RelativeLayout = null;
    target.convenientBanner = null;
    target.compilationRecyclerView = null;
    target.professionalTestRecyclerView = null;
    target.cornerColorView = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // handlers that reach the fragment.
    heal1View.setOnClickListener(null);
    heal1View = null;
    heal2View.setOnClickListener(null);
    heal2View = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    cardiopulmonaryView.setOnClickListener(null);
    cardiopulmonaryView = null;
    healMusicView.setOnClickListener(null);
    healMusicView = null;
    encyclopediaView.setOnClickListener(null);
    encyclopediaView = null;
    detectView.setOnClickListener(null);
    detectView = null;
  }
}
