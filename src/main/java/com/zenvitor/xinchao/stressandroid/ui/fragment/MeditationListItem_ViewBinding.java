/*
 * Connects the four view fields of MeditationListItem to the views in an inflated layout, and sets
 * them back to null on unbind.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.shuhao.uiimageview.UIImageView;

public class MeditationListItem_ViewBinding implements Unbinder {
    private MeditationListItem target;

    @UiThread
    public MeditationListItem_ViewBinding(MeditationListItem target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has a
        // different type.
        target.rvBreatheDeep = Utils.findRequiredViewAsType(source, R.id.rv_music_plus, "field 'rvBreatheDeep'", MyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.ptr_recyclerView, "field 'refreshLayout'", StressRefreshLayout.class);
        target.noCollectTextView = Utils.findRequiredViewAsType(source, R.id.tv_no_collect, "field 'noCollectTextView'", TextView.class);
        target.noCollectImageView = Utils.findRequiredViewAsType(source, R.id.iv_no_collect, "field 'noCollectImageView'", UIImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeditationListItem target = this.target;
        // Clearing target here makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment's null checks on refreshLayout and
        // noCollectImageView detect an unbound view.
        target.rvBreatheDeep = null;
        target.refreshLayout = null;
        target.noCollectTextView = null;
        target.noCollectImageView = null;
    }
}
