/*
 * Connects each widget field of an IntegralSignInAdapter row holder to its view in the row layout,
 * and clears those links again. The constructor runs once per holder, before the adapter binds any
 * data. unbind may then be called once, after which every field of the holder is null.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class IntegralSignInAdapter$IntegralViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private IntegralSignInAdapter.IntegralViewHolder target;

  @UiThread
  public IntegralSignInAdapter$IntegralViewHolder_ViewBinding(
      IntegralSignInAdapter.IntegralViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // or a wrong type throws with the quoted field name in the message, so a layout that lacks any
    // of these seven ids fails here rather than at bind time.
    target.integralNumTextView = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'integralNumTextView'", TextView.class);
    target.dayTextView = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'dayTextView'", TextView.class);
    target.giftImageView = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'giftImageView'", ImageView.class);
    target.noSignInRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_no_sign_in, "field 'noSignInRelativeLayout'", RelativeLayout.class);
    target.signInRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_sign_in, "field 'signInRelativeLayout'", RelativeLayout.class);
    target.signInStatusImageView = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_icon, "field 'signInStatusImageView'", ImageView.class);
    target.lastSignInStatusImageView = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_last_icon, "field 'lastSignInStatusImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralSignInAdapter.IntegralViewHolder target = this.target;
    // A second call to unbind lands here, because the first call already set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.integralNumTextView = null;
    target.dayTextView = null;
    target.giftImageView = null;
    target.noSignInRelativeLayout = null;
    target.signInRelativeLayout = null;
    target.signInStatusImageView = null;
    target.lastSignInStatusImageView = null;
  }
}
