/*
 * Connects a DiscoverRecyclerAdapter.ViewHolder to its row view and later lets it go: the
 * constructor finds the picture view and the corner badge view by id and stores them in the
 * holder's fields, and unbind sets those fields and the stored target back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public final class DiscoverRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DiscoverRecyclerAdapter.ViewHolder target;

    @UiThread
    public DiscoverRecyclerAdapter$ViewHolder_ViewBinding(DiscoverRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.drDiscoverImage = Utils.findRequiredViewAsType(source, R.id.dr_discover_image, "field 'drDiscoverImage'", ImageView.class);
        target.drCorner = Utils.findRequiredViewAsType(source, R.id.dr_discover_corner, "field 'drCorner'", ImageView.class);
    }

    @Override
    public void unbind() {
        DiscoverRecyclerAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws here, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drDiscoverImage = null;
        target.drCorner = null;
    }
}
