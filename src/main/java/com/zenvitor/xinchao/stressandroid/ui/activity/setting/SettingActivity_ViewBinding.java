/*
 * Wires a SettingActivity to the views of its layout with the Butter Knife library. The
 * constructor looks up each view by resource id under one root view, stores it in the activity's
 * fields and attaches click listeners that call the activity's handler methods. Thirteen clickable
 * views are also kept here so that unbind can detach their listeners. unbind then reverses every
 * assignment and may run only once per binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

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

import com.zenvitor.xcuilibrary.view.breathe_view.AttentionStressCheckView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of the thirteen View fields from here down holds a view that got a click listener. unbind
   * clears that listener and then drops the reference.
   */
  private View signOutView;

  private View avatarView;

  private View followStressView;

  private View memberInfoView;

  private View permissionAbove23View;

  private View cancelAccountView;

  private View backView;

  private View clearCacheView;

  private View buluoView;

  private View clearAllDirectoryView;

  private View mobileView;

  private View wechatView;

  private View perfectUseView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up in the whole window. The
   * content view must therefore already be set, or the first required lookup fails.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any lookup that finds no view with the given id, or a cast to the wrong class, throws
   * IllegalStateException and aborts the rest of the binding. The quoted description names the
   * field or method for the error message.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // This local is reused for each view that needs both a field and a listener, or a listener
    // alone, so the same instance is cast, stored and given its listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tv_head_tip, "field 'tipTextView'", TextView.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvCache'", TextView.class);
    // The sign-out view is fetched once, cast into the typed field, remembered in signOutView and
    // given a listener. Field and listener therefore refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_setting_sign_out, "field 'tvSignOut' and method 'signOut'");
    target.tvSignOut = Utils.castView(view, R.id.tv_setting_sign_out, "field 'tvSignOut'", TextView.class);
    signOutView = view;
    // A debouncing listener ignores further clicks until it is re-enabled on the main thread. A
    // quick double tap therefore calls signOut once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signOut();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_setting_phone, "field 'tvPhone'", TextView.class);
    target.iconsLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_third_part_icons, "field 'iconsLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dw_setting_icon, "field 'dwAvatar' and method 'setAvatar'");
    target.dwAvatar = Utils.castView(view, R.id.dw_setting_icon, "field 'dwAvatar'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAvatar();
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_setting_username, "field 'tvUserName'", TextView.class);
    target.tvUserNameHint = Utils.findRequiredViewAsType(source, R.id.tv_setting_username_hint, "field 'tvUserNameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_setting_copy_wechat_id, "field 'followStress' and method 'followStress'");
    // The follow view is stored without a castView call, as a plain View.
    target.followStress = view;
    followStressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followStress();
      }
    });
    // This and the other views bound here with findRequiredViewAsType get no listener and are not
    // kept in this class. unbind only nulls the activity's field for them.
    target.mDebugSwitchCompat = Utils.findRequiredViewAsType(source, R.id.switch_debug, "field 'mDebugSwitchCompat'", AttentionStressCheckView.class);
    view = Utils.findRequiredView(source, R.id.layout_setting_member, "field 'layoutMemberInfo' and method 'updateMemberInfo'");
    target.layoutMemberInfo = Utils.castView(view, R.id.layout_setting_member, "field 'layoutMemberInfo'", RelativeLayout.class);
    memberInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateMemberInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permission_before_api_23, "field 'tvPermissionAboveApi23' and method 'onClickPermissionAbove23'");
    target.tvPermissionAboveApi23 = Utils.castView(view, R.id.tv_permission_before_api_23, "field 'tvPermissionAboveApi23'", TextView.class);
    permissionAbove23View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPermissionAbove23();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_cancel_account, "field 'cancelAccountRelativeLayout' and method 'jump2CancelAccount'");
    target.cancelAccountRelativeLayout = Utils.castView(view, R.id.layout_setting_cancel_account, "field 'cancelAccountRelativeLayout'", RelativeLayout.class);
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jump2CancelAccount();
      }
    });
    target.dwConstellations = Utils.findRequiredViewAsType(source, R.id.dw_setting_member_constellation, "field 'dwConstellations'", UIImageView.class);
    target.dwYearsOld = Utils.findRequiredViewAsType(source, R.id.dw_setting_member_years_old, "field 'dwYearsOld'", UIImageView.class);
    target.layoutHtid = Utils.findRequiredViewAsType(source, R.id.layout_setting_htid, "field 'layoutHtid'", RelativeLayout.class);
    target.tvHtid = Utils.findRequiredViewAsType(source, R.id.tv_setting_htid, "field 'tvHtid'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", UIImageView.class);
    target.testSwitchRelativeLayout = Utils.findRequiredViewAsType(source, R.id.layout_test_switch, "field 'testSwitchRelativeLayout'", RelativeLayout.class);
    target.mVipPushAttentionStressCheckView = Utils.findRequiredViewAsType(source, R.id.sw_vip_push, "field 'mVipPushAttentionStressCheckView'", AttentionStressCheckView.class);
    target.mNewContentAttentionStressCheckView = Utils.findRequiredViewAsType(source, R.id.sw_new_content_push, "field 'mNewContentAttentionStressCheckView'", AttentionStressCheckView.class);
    // From here on, views are bound only for their click handlers. They set no activity field, and
    // the local fields are the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'clearCache'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_buluo, "method 'openBuLuo'");
    buluoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBuLuo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_clean_all_directory, "method 'onClickAllDirectory'");
    clearAllDirectoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAllDirectory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_mobile, "method 'onClickMobile'");
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting_wechat, "method 'onClickWechat'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_run_perfect, "method 'jumpPerfectUse'");
    perfectUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpPerfectUse();
      }
    });
  }

  /**
   * Must be called at most once. A second call finds target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first. This makes the one-time check
    // hold even if a later step fails.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two view fields set in the constructor are nulled so the activity no longer holds
    // the views once unbound.
    target.tvTitle = null;
    target.tipTextView = null;
    target.tvCache = null;
    target.tvSignOut = null;
    target.tvPhone = null;
    target.iconsLinearLayout = null;
    target.dwAvatar = null;
    target.tvUserName = null;
    target.tvUserNameHint = null;
    target.followStress = null;
    target.mDebugSwitchCompat = null;
    target.layoutMemberInfo = null;
    target.tvPermissionAboveApi23 = null;
    target.cancelAccountRelativeLayout = null;
    target.dwConstellations = null;
    target.dwYearsOld = null;
    target.layoutHtid = null;
    target.tvHtid = null;
    target.imgSex = null;
    target.testSwitchRelativeLayout = null;
    target.mVipPushAttentionStressCheckView = null;
    target.mNewContentAttentionStressCheckView = null;

    // No null checks are needed because the constructor either assigned all thirteen views or
    // threw before this object could be used. Clearing each listener stops it from holding the
    // activity through its captured target.
    signOutView.setOnClickListener(null);
    signOutView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    followStressView.setOnClickListener(null);
    followStressView = null;
    memberInfoView.setOnClickListener(null);
    memberInfoView = null;
    permissionAbove23View.setOnClickListener(null);
    permissionAbove23View = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    buluoView.setOnClickListener(null);
    buluoView = null;
    clearAllDirectoryView.setOnClickListener(null);
    clearAllDirectoryView = null;
    mobileView.setOnClickListener(null);
    mobileView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    perfectUseView.setOnClickListener(null);
    perfectUseView = null;
  }
}
