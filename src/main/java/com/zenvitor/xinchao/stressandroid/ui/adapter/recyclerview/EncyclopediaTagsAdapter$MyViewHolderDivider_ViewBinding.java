/*
 * Binds the tv_classify text view of an EncyclopediaTagsAdapter.MyViewHolderDivider into its
 * tvEncyclopediaTag field. On unbind it clears that field and the stored target so the view is no
 * longer held.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class EncyclopediaTagsAdapter$MyViewHolderDivider_ViewBinding implements Unbinder {
    private EncyclopediaTagsAdapter.MyViewHolderDivider target;

    @UiThread
    public EncyclopediaTagsAdapter$MyViewHolderDivider_ViewBinding(EncyclopediaTagsAdapter.MyViewHolderDivider target, View source) {
        this.target = target;

        target.tvEncyclopediaTag = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvEncyclopediaTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EncyclopediaTagsAdapter.MyViewHolderDivider target = this.target;
        // Unbinding twice arrives here with a null target and throws, so each binding is single
        // use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEncyclopediaTag = null;
    }
}
