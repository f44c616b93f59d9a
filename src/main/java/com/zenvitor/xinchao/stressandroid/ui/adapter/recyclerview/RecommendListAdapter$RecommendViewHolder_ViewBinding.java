/*
 * Connects the nine view fields of a RecommendListAdapter.RecommendViewHolder to the views inside
 * one inflated row, and later disconnects them. The constructor looks up each view by id in the
 * source view and assigns it to the holder. unbind nulls the same nine fields and may be called
 * only once per instance.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.CornerColorView;
import com.zenvitor.xinchao.stressandroid.R;

public class RecommendListAdapter$RecommendViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private RecommendListAdapter.RecommendViewHolder target;

    @UiThread
    public RecommendListAdapter$RecommendViewHolder_ViewBinding(RecommendListAdapter.RecommendViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view is not of
        // the given class; the quoted field name is used in that error message.
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        target.bigTextView = Utils.findRequiredViewAsType(source, R.id.tv_big_title, "field 'bigTextView'", TextView.class);
        target.smallTextView = Utils.findRequiredViewAsType(source, R.id.tv_small_title, "field 'smallTextView'", TextView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'statusTextView'", TextView.class);
        target.simpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_recommend_item, "field 'simpleDraweeView'", ImageView.class);
        target.smallSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.sdv_recommend_small, "field 'smallSimpleDraweeView'", ImageView.class);
        target.cornerColorView = Utils.findRequiredViewAsType(source, R.id.ccv_bg, "field 'cornerColorView'", CornerColorView.class);
        target.vipImageView = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'vipImageView'", ImageView.class);
        target.playTimeTextView = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'playTimeTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendListAdapter.RecommendViewHolder target = this.target;
        // A second unbind call fails fast here instead of clearing an already cleared holder
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the check above trips on any later call.
        this.target = null;

        // Dropping the references lets the row views be collected even if the holder object lives
        // on.
        target.titleTextView = null;
        target.bigTextView = null;
        target.smallTextView = null;
        target.statusTextView = null;
        target.simpleDraweeView = null;
        target.smallSimpleDraweeView = null;
        target.cornerColorView = null;
        target.vipImageView = null;
        target.playTimeTextView = null;
    }
}
