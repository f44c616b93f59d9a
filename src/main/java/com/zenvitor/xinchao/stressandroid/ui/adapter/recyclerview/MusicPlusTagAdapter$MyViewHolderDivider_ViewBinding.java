/*
 * Connects a MusicPlusTagAdapter divider holder to its item layout: the constructor, run through
 * ButterKnife.bind in the holder's constructor, fills tvMusicPlusTag from the tv_classify view,
 * and unbind releases that reference.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;

public class MusicPlusTagAdapter$MyViewHolderDivider_ViewBinding implements Unbinder {
    private MusicPlusTagAdapter.MyViewHolderDivider target;

    @UiThread
    public MusicPlusTagAdapter$MyViewHolderDivider_ViewBinding(MusicPlusTagAdapter.MyViewHolderDivider target, View source) {
        this.target = target;

        // Throws if tv_classify is absent from the item layout or is not a TextView; the quoted
        // field name goes into that error message.
        target.tvMusicPlusTag = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvMusicPlusTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MusicPlusTagAdapter.MyViewHolderDivider target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMusicPlusTag = null;
    }
}
