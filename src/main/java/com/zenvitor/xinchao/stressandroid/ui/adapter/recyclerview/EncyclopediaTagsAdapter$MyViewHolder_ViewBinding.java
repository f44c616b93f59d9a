/*
 * Finds the tv_encyclopedia_tag text view in a row and stores it in
 * EncyclopediaTagsAdapter.MyViewHolder's tvEncyclopediaTag field. unbind nulls that field and
 * drops the held holder.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class EncyclopediaTagsAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private EncyclopediaTagsAdapter.MyViewHolder target;

    @UiThread
    public EncyclopediaTagsAdapter$MyViewHolder_ViewBinding(EncyclopediaTagsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvEncyclopediaTag = Utils.findRequiredViewAsType(source, R.id.tv_encyclopedia_tag, "field 'tvEncyclopediaTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EncyclopediaTagsAdapter.MyViewHolder target = this.target;
        // A null target means unbind already ran, so calling it again throws instead of returning
        // quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEncyclopediaTag = null;
    }
}
