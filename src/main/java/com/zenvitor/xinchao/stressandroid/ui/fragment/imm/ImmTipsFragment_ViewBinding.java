/*
 * Binds ImmTipsFragment's text and image fields to views in a layout and clears them on unbind.
 * There are no click handlers, and a second unbind throws IllegalStateException.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.imm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class ImmTipsFragment_ViewBinding implements Unbinder {
  private ImmTipsFragment target;

  @UiThread
  public ImmTipsFragment_ViewBinding(ImmTipsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.dwTips = Utils.findRequiredViewAsType(source, R.id.dw_tips, "field 'dwTips'", UIImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImmTipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.dwTips = null;
  }
}
