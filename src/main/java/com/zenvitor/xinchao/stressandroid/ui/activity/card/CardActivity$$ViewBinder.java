/*
 * Binds CardActivity's annotated views and click handlers to the layout reached through the Finder
 * from source, and clears those view fields again in unbind. bind looks up each required id, casts
 * it into the matching activity field, and attaches a DebouncingOnClickListener that forwards the
 * click to the activity. The four share ids all call onClickShare with the clicked view, so that
 * one method can tell them apart by id. unbind only nulls the five view fields and leaves the
 * listeners on the views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xcuilibrary.view.viewPager.ScrollControlViewPager;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

public class CardActivity$$ViewBinder<T extends CardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string goes into findRequiredView's error when the id is absent from the
        // layout, so a missing view fails at bind time and not later as a null field.
        view = (View) finder.findRequiredView(source, R.id.tv_title_back, "field 'tvTitleBack' and method 'onClickBack'");
        target.tvTitleBack = finder.castView(view, R.id.tv_title_back, "field 'tvTitleBack'");
        // DebouncingOnClickListener ignores rapid repeat clicks on bound views, so a quick double
        // tap on back calls onClickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        target.tvTitleTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.vpCard = finder.castView((View) finder.findRequiredView(source, R.id.vp_card, "field 'vpCard'"), R.id.vp_card, "field 'vpCard'");
        target.layoutCardParent = finder.castView((View) finder.findRequiredView(source, R.id.layout_card_parent, "field 'layoutCardParent'"), R.id.layout_card_parent, "field 'layoutCardParent'");
        target.imgFlyHeart = finder.castView((View) finder.findRequiredView(source, R.id.img_card_fly_heart, "field 'imgFlyHeart'"), R.id.img_card_fly_heart, "field 'imgFlyHeart'");
        // The collect layout only gets a listener; the activity keeps no field for it.
        view = (View) finder.findRequiredView(source, R.id.layout_card_collect, "method 'onClickCardCollect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCardCollect();
            }
        });
        // The wechat, moments, qq and qzone layouts share onClickShare, and passing v lets it
        // switch on v.getId().
        view = (View) finder.findRequiredView(source, R.id.layout_card_wechat, "method 'onClickShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_card_wechat_moment, "method 'onClickShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_card_qq, "method 'onClickShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_card_qzone, "method 'onClickShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After unbind these fields are null, so anything running later must not touch them.
        target.tvTitleBack = null;
        target.tvTitleTitle = null;
        target.vpCard = null;
        target.layoutCardParent = null;
        target.imgFlyHeart = null;
    }
}
