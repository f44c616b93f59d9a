/*
 * Connects the scene holder's select view and center icon to the inflated scene row by id. unbind
 * nulls both fields and may be called only once; a second call throws.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.StressSelectView;
import com.zenvitor.xinchao.stressandroid.R;

public class SelectViewAdapter$SelectViewHolder_ViewBinding implements Unbinder {
    private SelectViewAdapter.SelectViewHolder target;

    @UiThread
    public SelectViewAdapter$SelectViewHolder_ViewBinding(SelectViewAdapter.SelectViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view has another class; the
        // quoted name goes into that error message.
        target.stressSelectView = Utils.findRequiredViewAsType(source, R.id.select_view, "field 'stressSelectView'", StressSelectView.class);
        target.centerIcon = Utils.findRequiredViewAsType(source, R.id.iv_center_icon, "field 'centerIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectViewAdapter.SelectViewHolder target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stressSelectView = null;
        target.centerIcon = null;
    }
}
