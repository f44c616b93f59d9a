/*
 * Connects a RechargeXBAdapter.XBViewHold to its row views and releases them later. The
 * constructor assigns three TextViews and one LinearLayout found by id in source. unbind nulls
 * those four fields. A null target marks the binding as already cleared, so a second unbind
 * throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class RechargeXBAdapter$XBViewHold_ViewBinding implements Unbinder {
  private RechargeXBAdapter.XBViewHold target;

  @UiThread
  public RechargeXBAdapter$XBViewHold_ViewBinding(RechargeXBAdapter.XBViewHold target, View source) {
    this.target = target;

    target.priceFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_xb_price, "field 'priceFangZhengTextView'", TextView.class);
    target.numFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_xb_num, "field 'numFangZhengTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'nameTextView'", TextView.class);
    // The badge container must be a LinearLayout, or the typed lookup fails.
    target.labelLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'labelLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeXBAdapter.XBViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is set to null before the fields, so any later unbind call throws above.
    this.target = null;

    target.priceFangZhengTextView = null;
    target.numFangZhengTextView = null;
    target.nameTextView = null;
    target.labelLinearLayout = null;
  }
}
