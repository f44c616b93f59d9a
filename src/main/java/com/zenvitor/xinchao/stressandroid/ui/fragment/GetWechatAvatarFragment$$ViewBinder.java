/*
 * Connects a GetWechatAvatarFragment to its inflated views. bind looks up three required views
 * under the given source, stores the avatar ImageView in the fragment and gives each view a
 * debounced click listener. unbind clears the stored field. Two of the views call
 * onClickGetWechatAvatar and the third calls changeToDefaultPager.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * GetWechatAvatarFragment的ViewBinder实例
 */

public class GetWechatAvatarFragment$$ViewBinder<T extends GetWechatAvatarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when this id is absent from the source; the quoted text names the
        // field and method in that failure message.
        view = finder.findRequiredView(source, R.id.dw_avatar_getwechat_avatar, "field 'dwAvatar' and method 'onClickGetWechatAvatar'");
        target.dwAvatar = finder.castView(view, R.id.dw_avatar_getwechat_avatar, "field 'dwAvatar'");
        // A debouncing listener ignores a second click that arrives before the first is handled,
        // so a double tap starts one fetch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetWechatAvatar();
            }
        });

        // The label reuses the same handler, so tapping either the image or this text starts the
        // same fetch.
        view = finder.findRequiredView(source, R.id.tv_avatar_get_wechat_avatar, "method 'onClickGetWechatAvatar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetWechatAvatar();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_avatar_default, "method 'changeToDefaultPager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeToDefaultPager();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the dwAvatar field is cleared; the click listeners are not detached here.
        target.dwAvatar = null;
    }
}
