/*
 * Binds the two views that ImmFragment uses. The constructor looks each one up by id in the
 * inflated view and casts it, and unbind clears both fields and the held fragment reference.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

public class ImmFragment_ViewBinding implements Unbinder {
    private ImmFragment target;

    @UiThread
    public ImmFragment_ViewBinding(ImmFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and names the
        // field in the message.
        target.rvImm = Utils.findRequiredViewAsType(source, R.id.rv_imm, "field 'rvImm'", MyRecyclerView.class);
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'ptrClassicFrameLayout'", StressRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ImmFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvImm = null;
        target.ptrClassicFrameLayout = null;
    }
}
