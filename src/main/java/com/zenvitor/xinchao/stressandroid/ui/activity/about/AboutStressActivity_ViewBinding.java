/*
 * Connects AboutStressActivity's annotated view fields and click methods to the views in a layout,
 * and undoes that in unbind. The constructor looks up each id in the source view, assigns the six
 * field views, and attaches a debouncing click listener that calls the matching activity method
 * for each of the seven clickable views. Each clickable view is also kept in a field here so
 * unbind can remove its listener. After unbind, the activity's view fields are null, and a second
 * unbind throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.about;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class AboutStressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AboutStressActivity target;

  private View viewVersion;

  private View viewLogo;

  private View viewBack;

  private View viewServiceAgreement;

  private View viewPrivate;

  private View viewQq;

  private View viewWechat;

  @UiThread
  public AboutStressActivity_ViewBinding(AboutStressActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutStressActivity_ViewBinding(final AboutStressActivity target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_about_content, "field 'tvContent'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_about_stress_version_name, "field 'tvVersionName'", TextView.class);
    target.testTextView = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'testTextView'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'versionTextView' and method 'onClickAboutEvaluation'");
    target.versionTextView = Utils.castView(view, R.id.tv_version, "field 'versionTextView'", TextView.class);
    // Kept only so unbind can detach the listener; the activity has its own typed reference.
    viewVersion = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps may not all reach
    // the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAboutEvaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_about_logo, "field 'logoImageView' and method 'onClickAboutLogo'");
    target.logoImageView = Utils.castView(view, R.id.img_about_logo, "field 'logoImageView'", UIImageView.class);
    viewLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAboutLogo();
      }
    });
    target.mBackgroundRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mBackgroundRelativeLayout'", RelativeLayout.class);
    // The back button has no activity field, only a click method, so this holder field is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service_agreement, "method 'jump2Service'");
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Service();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private, "method 'jump2Private'");
    viewPrivate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Private();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "method 'jump2QQ'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2QQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'jump2Wechat'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump2Wechat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutStressActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so the activity stops referencing views after unbind.
    target.tvContent = null;
    target.tvVersionName = null;
    target.testTextView = null;
    target.versionTextView = null;
    target.logoImageView = null;
    target.mBackgroundRelativeLayout = null;

    // Each listener holds the activity, so removing it from the view drops that reference.
    viewVersion.setOnClickListener(null);
    viewVersion = null;
    viewLogo.setOnClickListener(null);
    viewLogo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewPrivate.setOnClickListener(null);
    viewPrivate = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
