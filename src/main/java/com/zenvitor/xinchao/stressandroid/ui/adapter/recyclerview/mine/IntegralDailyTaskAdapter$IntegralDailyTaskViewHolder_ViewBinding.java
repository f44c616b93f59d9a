/*
 * Connects each view field of an IntegralDailyTaskAdapter row holder to its view in the row
 * layout, then later disconnects them. The constructor looks up every field's view by resource id
 * under the given source view. unbind() clears the holder reference and sets those same fields
 * back to null. unbind() works once per binding, because a second call finds the reference already
 * cleared and throws.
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

public class IntegralDailyTaskAdapter$IntegralDailyTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays non-null from construction until the first unbind().
   */
  private IntegralDailyTaskAdapter.IntegralDailyTaskViewHolder target;

  /**
   * Runs on the UI thread. Each findRequired lookup throws when its id is missing under source,
   * with a message built from the quoted field description. The AsType variant also casts the
   * found view to the given class.
   */
  @UiThread
  public IntegralDailyTaskAdapter$IntegralDailyTaskViewHolder_ViewBinding(
      IntegralDailyTaskAdapter.IntegralDailyTaskViewHolder target, View source) {
    this.target = target;

    target.taskIconSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_task_icon, "field 'taskIconSimpleDraweeView'", ImageView.class);
    target.statusIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'statusIconImageView'", ImageView.class);
    target.taskTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'taskTitleTextView'", TextView.class);
    target.taskIntegralTextView = Utils.findRequiredViewAsType(source, R.id.tv_task_integral, "field 'taskIntegralTextView'", TextView.class);
    target.taskStatusTextView = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'taskStatusTextView'", TextView.class);
    target.getIntegralTextView = Utils.findRequiredViewAsType(source, R.id.tv_get_integral, "field 'getIntegralTextView'", TextView.class);
    // These two fields are plain View, so only presence is checked and no cast is made.
    target.unfinishView = Utils.findRequiredView(source, R.id.view_unfinish, "field 'unfinishView'");
    target.finishView = Utils.findRequiredView(source, R.id.view_finish, "field 'finishView'");
    target.taskRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_task, "field 'taskRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local first so the field can be cleared before the views are nulled.
    IntegralDailyTaskAdapter.IntegralDailyTaskViewHolder target = this.target;
    // A second unbind() on the same binding ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskIconSimpleDraweeView = null;
    target.statusIconImageView = null;
    target.taskTitleTextView = null;
    target.taskIntegralTextView = null;
    target.taskStatusTextView = null;
    target.getIntegralTextView = null;
    target.unfinishView = null;
    target.finishView = null;
    target.taskRelativeLayout = null;
  }
}
