/*
 * Connects the seven view fields of a VipCardAdapter.VipViewHold to the views of one inflated card
 * by id, and unbind sets them back to null. unbind may be called once; a second call throws
 * because the target reference is cleared first.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.SlashView;
import com.zenvitor.xinchao.stressandroid.R;

public class VipCardAdapter$VipViewHold_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null once unbind has run.
     */
    private VipCardAdapter.VipViewHold target;

    @UiThread
    public VipCardAdapter$VipViewHold_ViewBinding(VipCardAdapter.VipViewHold target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another class, naming the
        // quoted field in the message.
        target.titleFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_fz_title, "field 'titleFangZhengTextView'", TextView.class);
        target.favorFangZhengTextView = Utils.findRequiredViewAsType(source, R.id.tv_fz_favor, "field 'favorFangZhengTextView'", TextView.class);
        target.slashView = Utils.findRequiredViewAsType(source, R.id.sv_origin, "field 'slashView'", SlashView.class);
        target.vipRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_buyVipCardView, "field 'vipRelativeLayout'", RelativeLayout.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.tv_recommend_name, "field 'nameTextView'", TextView.class);
        target.labelLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_label, "field 'labelLinearLayout'", LinearLayout.class);
        target.originRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_origin, "field 'originRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCardAdapter.VipViewHold target = this.target;
        // Fails on a repeated unbind instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releasing the references keeps a holder that lives on from holding the card views.
        target.titleFangZhengTextView = null;
        target.favorFangZhengTextView = null;
        target.slashView = null;
        target.vipRelativeLayout = null;
        target.nameTextView = null;
        target.labelLinearLayout = null;
        target.originRelativeLayout = null;
    }
}
