/*
 * Wires HomeFragment to its layout. Each required id is looked up in the source view tree. For ids
 * tied to a field, the view is cast and stored in the matching fragment field. For ids tied to a
 * handler, a click listener is attached that calls that handler on the fragment. Some ids only
 * fill a field, some only get a listener, and four do both. Views that only get a listener are
 * never stored, so unbind clears exactly the fields that bind set.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view variable is overwritten for each id; only a field assignment or an
    // attached listener keeps a reference to a view.
    view = finder.findRequiredView(source, R.id.tv_stress_coefficient, "field 'tvStressCoefficient'");
    target.tvStressCoefficient = finder.castView(view, R.id.tv_stress_coefficient, "field 'tvStressCoefficient'");
    // The same view object is stored in layoutWave and then given the listener, so the field and
    // the click handler always refer to one view.
    view = finder.findRequiredView(source, R.id.layout_home_stress_login, "field 'layoutWave' and method 'onClickWave'");
    target.layoutWave = finder.castView(view, R.id.layout_home_stress_login, "field 'layoutWave'");
    // DebouncingOnClickListener lets one click through and blocks further clicks until a task
    // posted to the view runs. In ButterKnife this flag is shared by all such listeners, so a
    // click on any bound view briefly blocks clicks on every other one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped here because onClickWave takes no argument.
        target.onClickWave();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_home_stress_unlogin, "field 'layoutNoLogin'");
    target.layoutNoLogin = finder.castView(view, R.id.layout_home_stress_unlogin, "field 'layoutNoLogin'");
    view = finder.findRequiredView(source, R.id.wave_view2, "field 'waveView'");
    target.waveView = finder.castView(view, R.id.wave_view2, "field 'waveView'");
    view = finder.findRequiredView(source, R.id.img_pro_lock, "field 'imgLock'");
    target.imgLock = finder.castView(view, R.id.img_pro_lock, "field 'imgLock'");
    view = finder.findRequiredView(source, R.id.img_pro_unlock, "field 'imgUnlock'");
    target.imgUnlock = finder.castView(view, R.id.img_pro_unlock, "field 'imgUnlock'");
    view = finder.findRequiredView(source, R.id.img_breath_deep_pro, "field 'tvBreatheDeepPro' and method 'onClickBreatheDeepPro'");
    target.tvBreatheDeepPro = finder.castView(view, R.id.img_breath_deep_pro, "field 'tvBreatheDeepPro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreatheDeepPro();
      }
    });
    view = finder.findRequiredView(source, R.id.view_cover_pro, "field 'viewProCover'");
    // The view is assigned without castView, so the field's declared type must accept a plain
    // View.
    target.viewProCover = view;
    view = finder.findRequiredView(source, R.id.tv_deep_pro_unlock_tips, "field 'freeUnlockTips'");
    target.freeUnlockTips = finder.castView(view, R.id.tv_deep_pro_unlock_tips, "field 'freeUnlockTips'");
    view = finder.findRequiredView(source, R.id.layout_scan_qrcode, "field 'layoutQrCode' and method 'onClickScanQRCode'");
    target.layoutQrCode = finder.castView(view, R.id.layout_scan_qrcode, "field 'layoutQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanQRCode();
      }
    });
    view = finder.findRequiredView(source, R.id.img_music_plus_tips, "field 'imgMusicPlusTips'");
    target.imgMusicPlusTips = finder.castView(view, R.id.img_music_plus_tips, "field 'imgMusicPlusTips'");
    view = finder.findRequiredView(source, R.id.convenientBanner, "field 'convenientBanner'");
    target.convenientBanner = finder.castView(view, R.id.convenientBanner, "field 'convenientBanner'");
    view = finder.findRequiredView(source, R.id.bt_set_channel, "field 'btChannel' and method 'onClickChannel'");
    target.btChannel = finder.castView(view, R.id.bt_set_channel, "field 'btChannel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChannel();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_card_count, "field 'tvCardCount'");
    target.tvCardCount = finder.castView(view, R.id.tv_card_count, "field 'tvCardCount'");
    view = finder.findRequiredView(source, R.id.tv_attention_tips, "field 'tvAttentionTips'");
    target.tvAttentionTips = finder.castView(view, R.id.tv_attention_tips, "field 'tvAttentionTips'");
    view = finder.findRequiredView(source, R.id.tv_breathe_deep_tips, "field 'tvBreatheDeepTips'");
    target.tvBreatheDeepTips = finder.castView(view, R.id.tv_breathe_deep_tips, "field 'tvBreatheDeepTips'");
    // From here on, each view is used only for its listener and is kept in no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_main_breathe_more, "method 'onClickMusicPlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMusicPlus();
      }
    });
    view = finder.findRequiredView(source, R.id.button_attention, "method 'onClickAttention'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttention();
      }
    });
    // Every listener forwards a click only after the debounce check passes, so a rapid double tap
    // on this button reaches onClickPay once.
    view = finder.findRequiredView(source, R.id.button_test_wechat_pay, "method 'onClickPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
    view = finder.findRequiredView(source, R.id.button_test_alipay_pay, "method 'onClickAliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAliPay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_home_tips, "method 'onClickTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTips();
      }
    });
    view = finder.findRequiredView(source, R.id.home_xinshi, "method 'onClickXinShi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickXinShi();
      }
    });
    view = finder.findRequiredView(source, R.id.img_breath_deep_detector, "method 'onClickDetector'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetector();
      }
    });
    view = finder.findRequiredView(source, R.id.img_breath_deep, "method 'onClickBreatheDeep'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreatheDeep();
      }
    });
    // Four breathing layouts share onClickBreathe and pass the clicked view p0, which is the only
    // thing that tells the four calls apart.
    view = finder.findRequiredView(source, R.id.layout_main_breathe_zf, "method 'onClickBreathe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreathe(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_main_breathe_fs, "method 'onClickBreathe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreathe(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_main_breathe_mx, "method 'onClickBreathe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreathe(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_main_breathe_sm, "method 'onClickBreathe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBreathe(p0);
      }
    });
    // createTask receives no view, unlike onClickBreathe, so it cannot tell which view triggered
    // it.
    view = finder.findRequiredView(source, R.id.tv_home_create, "method 'createTask'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTask();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_share, "method 'onClickShareScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShareScore();
      }
    });
    view = finder.findRequiredView(source, R.id.button_test_exchange, "method 'onClickExchange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExchange();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvStressCoefficient = null;
    target.layoutWave = null;
    target.layoutNoLogin = null;
    target.waveView = null;
    target.imgLock = null;
    target.imgUnlock = null;
    target.tvBreatheDeepPro = null;
    target.viewProCover = null;
    target.freeUnlockTips = null;
    target.layoutQrCode = null;
    target.imgMusicPlusTips = null;
    target.convenientBanner = null;
    target.btChannel = null;
    target.tvCardCount = null;
    target.tvAttentionTips = null;
    target.tvBreatheDeepTips = null;
  }
}
