/*
 * Binds a MusicPlusTagAdapter tag holder to its layout, setting tvMusicPlusTag from the tv_tag
 * view and clearing it again on unbind.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class MusicPlusTagAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private MusicPlusTagAdapter.MyViewHolder target;

    @UiThread
    public MusicPlusTagAdapter$MyViewHolder_ViewBinding(MusicPlusTagAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvMusicPlusTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvMusicPlusTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicPlusTagAdapter.MyViewHolder target = this.target;
        // Clearing target before the field means a second unbind call fails here with
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMusicPlusTag = null;
    }
}
