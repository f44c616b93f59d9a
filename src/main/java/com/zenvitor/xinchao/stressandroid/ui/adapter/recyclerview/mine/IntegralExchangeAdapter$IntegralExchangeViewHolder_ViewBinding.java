/*
 * Connects each view field of an IntegralExchangeAdapter row holder to its view in the row layout,
 * then later disconnects them. The constructor resolves every field by resource id under the
 * source view and casts it to the field's type. unbind() clears the holder reference first and
 * then nulls each field, so the binding can be undone only once.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.ColorRoundView;
import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

public class IntegralExchangeAdapter$IntegralExchangeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is non-null only between construction and the first unbind().
   */
  private IntegralExchangeAdapter.IntegralExchangeViewHolder target;

  /**
   * Each lookup throws if its id is absent under source, using the quoted field text in the
   * message, and casts the view to the class given.
   */
  @UiThread
  public IntegralExchangeAdapter$IntegralExchangeViewHolder_ViewBinding(
      IntegralExchangeAdapter.IntegralExchangeViewHolder target, View source) {
    this.target = target;

    target.exchangeSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_exchange_icon, "field 'exchangeSimpleDraweeView'", UIImageView.class);
    target.exchangeTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_exchange_title, "field 'exchangeTitleTextView'", TextView.class);
    target.integralTextView = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'integralTextView'", TextView.class);
    target.exchangeTipTextView = Utils.findRequiredViewAsType(source, R.id.tv_exchange_tip, "field 'exchangeTipTextView'", TextView.class);
    target.exchangeTextView = Utils.findRequiredViewAsType(source, R.id.tv_exchange_gift, "field 'exchangeTextView'", TextView.class);
    target.hasExchangeTextView = Utils.findRequiredViewAsType(source, R.id.tv_has_exchange_gift, "field 'hasExchangeTextView'", TextView.class);
    // This field uses the same UIImageView type as exchangeSimpleDraweeView; the two fields differ
    // only in their ids.
    target.exchangeIconImageView = Utils.findRequiredViewAsType(source, R.id.sdv_exchange_icon_default, "field 'exchangeIconImageView'", UIImageView.class);
    // Resolved from id ccv; IntegralHisAdapter's binding resolves its colorRoundView from the same
    // id.
    target.colorRoundView = Utils.findRequiredViewAsType(source, R.id.ccv, "field 'colorRoundView'", ColorRoundView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralExchangeAdapter.IntegralExchangeViewHolder target = this.target;
    // Because the reference is cleared on the next line, a repeated unbind() fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeSimpleDraweeView = null;
    target.exchangeTitleTextView = null;
    target.integralTextView = null;
    target.exchangeTipTextView = null;
    target.exchangeTextView = null;
    target.hasExchangeTextView = null;
    target.exchangeIconImageView = null;
    target.colorRoundView = null;
  }
}
