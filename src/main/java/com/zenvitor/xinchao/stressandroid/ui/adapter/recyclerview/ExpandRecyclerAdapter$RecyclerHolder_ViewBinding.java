/*
 * Looks up the three views of an ExpandRecyclerAdapter.RecyclerHolder row: the ExpansionLayout and
 * the title and content text views. It writes them into the holder's fields, and unbind later sets
 * all three and the stored target to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.zenvitor.xinchao.stressandroid.R;

public class ExpandRecyclerAdapter$RecyclerHolder_ViewBinding implements Unbinder {
    private ExpandRecyclerAdapter.RecyclerHolder target;

    @UiThread
    public ExpandRecyclerAdapter$RecyclerHolder_ViewBinding(ExpandRecyclerAdapter.RecyclerHolder target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or wrong view type throws an exception carrying
        // the field description from the third argument, so the failure happens when the holder is
        // built.
        target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.tv_expansion_layout_title, "field 'title'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_container_content, "field 'content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExpandRecyclerAdapter.RecyclerHolder target = this.target;
        // A second unbind sees the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expansionLayout = null;
        target.title = null;
        target.content = null;
    }
}
