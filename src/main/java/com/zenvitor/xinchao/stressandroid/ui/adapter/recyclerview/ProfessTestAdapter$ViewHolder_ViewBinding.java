/*
 * Binds a ProfessTestAdapter holder to its layout, setting the cover ImageView and the interval
 * view and clearing both on unbind.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public final class ProfessTestAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProfessTestAdapter.ViewHolder target;

    @UiThread
    public ProfessTestAdapter$ViewHolder_ViewBinding(ProfessTestAdapter.ViewHolder target, View source) {
        this.target = target;

        target.professUIImageView = Utils.findRequiredViewAsType(source, R.id.uiv_professional_test, "field 'professUIImageView'", ImageView.class);
        // Looked up as a plain View, so no type check is made beyond the id being present; a
        // missing id still throws.
        target.intervalImageView = Utils.findRequiredView(source, R.id.view_interval, "field 'intervalImageView'");
    }

    @Override
    public void unbind() {
        ProfessTestAdapter.ViewHolder target = this.target;
        // A second unbind finds target null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.professUIImageView = null;
        target.intervalImageView = null;
    }
}
