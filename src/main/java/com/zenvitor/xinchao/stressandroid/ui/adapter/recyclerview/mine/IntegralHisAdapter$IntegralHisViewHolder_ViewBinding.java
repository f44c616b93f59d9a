/*
 * Connects each view field of an IntegralHisAdapter row holder to its view in the row layout, then
 * later disconnects them. The constructor resolves and type-checks every field by resource id
 * under the source view. unbind() clears the holder reference before nulling the fields, so a
 * second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;

public class IntegralHisAdapter$IntegralHisViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null until the first unbind().
   */
  private IntegralHisAdapter.IntegralHisViewHolder target;

  @UiThread
  public IntegralHisAdapter$IntegralHisViewHolder_ViewBinding(
      IntegralHisAdapter.IntegralHisViewHolder target, View source) {
    this.target = target;

    // A missing id makes the lookup throw, with the quoted field text in the message. A view of
    // another class fails the type check.
    target.hisTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_his_time, "field 'hisTimeTextView'", TextView.class);
    target.typeIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_type_icon, "field 'typeIconSimpleDraweeView'", ImageView.class);
    target.hisTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_his_title, "field 'hisTitleTextView'", TextView.class);
    target.hisIntegralTextView = Utils.findRequiredViewAsType(source, R.id.tv_his_integral, "field 'hisIntegralTextView'", TextView.class);

    target.colorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'colorRoundView'", ColorRoundView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once the reference has been cleared, a repeated unbind() fails here with
    // IllegalStateException.
    IntegralHisAdapter.IntegralHisViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hisTimeTextView = null;
    target.typeIconSimpleDraweeView = null;
    target.hisTitleTextView = null;
    target.hisIntegralTextView = null;
    target.colorRoundView = null;
  }
}
