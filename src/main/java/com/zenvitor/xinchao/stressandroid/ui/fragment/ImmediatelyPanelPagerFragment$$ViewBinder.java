/*
 * Binds the eight ImageViews of ImmediatelyPanelPagerFragment in bind and nulls all eight in
 * unbind. There is an icon and a background view for each of four steps. No click listeners are
 * installed; the fragment changes these views only when bus events arrive.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * ImmediatelyPanelPagerFragment的ViewBinder实例.
 */

@SuppressWarnings({"unused", "unchecked"})
public class ImmediatelyPanelPagerFragment$$ViewBinder<T extends ImmediatelyPanelPagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so the layout must contain all eight ids, or bind fails at the
        // first missing one with the quoted field name in the message.
        view = finder.findRequiredView(source, R.id.img_guancha_finish, "field 'imgGuanchaFinish'");
        // The returned view is assigned directly, because castView's generic return type is
        // inferred as the ImageView field type.
        target.imgGuanchaFinish = finder.castView(view, R.id.img_guancha_finish, "field 'imgGuanchaFinish'");
        view = finder.findRequiredView(source, R.id.img_guancha_finish_bg, "field 'imgGuanchaFinishBg'");
        target.imgGuanchaFinishBg = finder.castView(view, R.id.img_guancha_finish_bg, "field 'imgGuanchaFinishBg'");
        view = finder.findRequiredView(source, R.id.img_jianmo_finish, "field 'imgJianmoFinish'");
        target.imgJianmoFinish = finder.castView(view, R.id.img_jianmo_finish, "field 'imgJianmoFinish'");
        view = finder.findRequiredView(source, R.id.img_jianmo_finish_bg, "field 'imgJianmoFinishBg'");
        target.imgJianmoFinishBg = finder.castView(view, R.id.img_jianmo_finish_bg, "field 'imgJianmoFinishBg'");
        view = finder.findRequiredView(source, R.id.img_tiaojie_finish, "field 'imgTiaojieFinish'");
        target.imgTiaojieFinish = finder.castView(view, R.id.img_tiaojie_finish, "field 'imgTiaojieFinish'");
        view = finder.findRequiredView(source, R.id.img_tiaojie_finish_bg, "field 'imgTiaojieFinishBg'");
        target.imgTiaojieFinishBg = finder.castView(view, R.id.img_tiaojie_finish_bg, "field 'imgTiaojieFinishBg'");
        view = finder.findRequiredView(source, R.id.img_tuozhan_finish, "field 'imgTuozhanFinish'");
        target.imgTuozhanFinish = finder.castView(view, R.id.img_tuozhan_finish, "field 'imgTuozhanFinish'");
        view = finder.findRequiredView(source, R.id.img_tuozhan_finish_bg, "field 'imgTuozhanFinishBg'");
        target.imgTuozhanFinishBg = finder.castView(view, R.id.img_tuozhan_finish_bg, "field 'imgTuozhanFinishBg'");
    }

    @Override
    public void unbind(T target) {
        // After unbind each of these fields is null, so any code that updates these views must
        // stop before this point.
        target.imgGuanchaFinish = null;
        target.imgGuanchaFinishBg = null;
        target.imgJianmoFinish = null;
        target.imgJianmoFinishBg = null;
        target.imgTiaojieFinish = null;
        target.imgTiaojieFinishBg = null;
        target.imgTuozhanFinish = null;
        target.imgTuozhanFinishBg = null;
    }
}
