/*
 * Finds the international login screen's views, stores them in the activity's fields, and makes
 * clicks on four of them call activity methods through ButterKnife helpers. The constructor runs
 * every lookup against one source view. It keeps each clicked view in a private field so that
 * unbind can later remove the listeners and null the activity's view fields. The activity's layout
 * must already be set before construction, and unbind works once only: a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.bubble.BubbleView;
import com.zenvitor.xcuilibrary.view.format_edit.ContentWithSpaceEditText;
import com.zenvitor.xcuilibrary.view.waveview.WavesViewBySinCos;
import com.zenvitor.xinchao.stressandroid.R;

public class InternationalLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which also marks this binding as cleared.
   */
  private InternationalLoginActivity target;

  /**
   * Views that got a click listener are kept here because unbind must remove each listener;
   * viewBack and viewSubmit have no matching activity field.
   */
  private View viewBack;

  private View viewSelectArea;

  private View viewSubmit;

  private View viewVerification;

  @UiThread
  public InternationalLoginActivity_ViewBinding(InternationalLoginActivity target) {
    // The window's decor view is the search root, so any id inside the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationalLoginActivity_ViewBinding(final InternationalLoginActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source, and the error names the field
    // given in the description string. findRequiredViewAsType also fails if the view is not of the
    // given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_login_verification, "field 'etVerification'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", ContentWithSpaceEditText.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_login_verification, "field 'tvVerfication' and method 'getVerification'");
    target.tvVerfication = Utils.castView(view, R.id.tv_login_verification, "field 'tvVerfication'", TextView.class);
    viewVerification = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls getVerification once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerification();
      }
    });
    target.wavesViewBySinCos = Utils.findRequiredViewAsType(source, R.id.waves, "field 'wavesViewBySinCos'", WavesViewBySinCos.class);
    view = Utils.findRequiredView(source, R.id.tv_select_area, "field 'tvSelectArea' and method 'onClickSelectArea'");
    target.tvSelectArea = Utils.castView(view, R.id.tv_select_area, "field 'tvSelectArea'", TextView.class);
    viewSelectArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSelectArea();
      }
    });
    target.bubbleView = Utils.findRequiredViewAsType(source, R.id.bbv, "field 'bubbleView'", BubbleView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_submit, "method 'tvSubmit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationalLoginActivity target = this.target;
    // target doubles as the bound flag, so a second unbind fails loudly here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etVerification = null;
    target.etPhone = null;
    target.tvVerfication = null;
    target.wavesViewBySinCos = null;
    target.tvSelectArea = null;
    target.bubbleView = null;

    // The constructor sets every listener view field whenever target was non-null, so none is null
    // here. Removing the listeners stops the views from holding listeners that capture the
    // activity.
    viewVerification.setOnClickListener(null);
    viewVerification = null;
    viewSelectArea.setOnClickListener(null);
    viewSelectArea = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
