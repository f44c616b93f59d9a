/*
 * Connects a NewBreatheDeepRecyclerAdapter holder to its item layout: the constructor, run through
 * ButterKnife.bind in the holder's constructor, looks up the cover, lock and new-label images, the
 * StressAspectView background, both titles, the placeholder and five difficulty icons, and unbind
 * drops all of those references.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xcuilibrary.view.breathe_view.StressAspectView;
import com.zenvitor.xinchao.stressandroid.R;

public class NewBreatheDeepRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private NewBreatheDeepRecyclerAdapter.MyViewHolder target;

    @UiThread
    public NewBreatheDeepRecyclerAdapter$MyViewHolder_ViewBinding(NewBreatheDeepRecyclerAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or has the wrong view type,
        // naming the field in the message.
        target.imgBreatheDeepList = Utils.findRequiredViewAsType(source, R.id.img_breathe_deep_list, "field 'imgBreatheDeepList'", ImageView.class);
        target.imgUnLock = Utils.findRequiredViewAsType(source, R.id.img_unlock, "field 'imgUnLock'", ImageView.class);
        target.bgView = Utils.findRequiredViewAsType(source, R.id.item_bg, "field 'bgView'", StressAspectView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTextView'", TextView.class);
        target.subTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'subTitleTextView'", TextView.class);
        target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", ImageView.class);
        target.newLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'newLabelImageView'", ImageView.class);
        // The five icons are gathered in id order iv_1 to iv_5; the adapter lights them by index,
        // so this order decides which icons show the difficulty.
        target.imgList = Utils.listFilteringNull(
            Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'imgList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'imgList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'imgList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'imgList'", ImageView.class),
            Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'imgList'", ImageView.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBreatheDeepRecyclerAdapter.MyViewHolder target = this.target;
        // Nulling target before the fields makes a repeated unbind throw rather than clear an
        // already released holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBreatheDeepList = null;
        target.imgUnLock = null;
        target.bgView = null;
        target.titleTextView = null;
        target.subTitleTextView = null;
        target.placeholderImageView = null;
        target.newLabelImageView = null;
        target.imgList = null;
    }
}
