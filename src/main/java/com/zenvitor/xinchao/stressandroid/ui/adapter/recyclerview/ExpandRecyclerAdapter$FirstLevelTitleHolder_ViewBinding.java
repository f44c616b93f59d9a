/*
 * Fills the title field of an ExpandRecyclerAdapter.FirstLevelTitleHolder with the
 * tv_expansion_first_level_title text view found in the row. unbind drops both that field and the
 * stored holder.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class ExpandRecyclerAdapter$FirstLevelTitleHolder_ViewBinding implements Unbinder {
    private ExpandRecyclerAdapter.FirstLevelTitleHolder target;

    @UiThread
    public ExpandRecyclerAdapter$FirstLevelTitleHolder_ViewBinding(ExpandRecyclerAdapter.FirstLevelTitleHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tv_expansion_first_level_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandRecyclerAdapter.FirstLevelTitleHolder target = this.target;
        // Reaching here with a null target means the views were already released, so a repeated
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
