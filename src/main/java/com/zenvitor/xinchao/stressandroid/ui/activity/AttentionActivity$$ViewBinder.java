/*
 * Connects AttentionActivity to its inflated layout. bind looks up each view by id in source,
 * casts it into the matching field on target, and attaches click listeners that call the target's
 * handler methods. unbind clears the same fields. A view that needs both a field and a click
 * handler is looked up once into the local view, then reused for the listener.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * The type bound lets the binder serve AttentionActivity or any subclass, because it only touches
 * fields and methods declared there.
 */
public class AttentionActivity$$ViewBinder<T extends AttentionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each lookup whose result must also receive a click listener.
        View view;
        // findRequiredView throws with this description when the id is absent. A layout missing
        // any of these ids therefore fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.colorFulTextView, "field 'tvTimer' and method 'onClickTimer'");
        target.tvTimer = finder.castView(view, R.id.colorFulTextView, "field 'tvTimer'");
        // DebouncingOnClickListener routes clicks through doClick and drops a click that arrives
        // while an earlier debounced click is still pending, so a fast double tap runs
        // onClickTimer once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTimer();
            }
        });
        // Views kept only as fields get no listener, so this cast-and-assign is their whole
        // binding.
        target.tvTitleTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        view = finder.findRequiredView(source, R.id.img_attention_switch, "field 'imgAttentionSwitch' and method 'onClickSwitch'");
        target.imgAttentionSwitch = finder.castView(view, R.id.img_attention_switch, "field 'imgAttentionSwitch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSwitch();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_attention_start, "field 'tvAttentionStart' and method 'onClickStart'");
        target.tvAttentionStart = finder.castView(view, R.id.tv_attention_start, "field 'tvAttentionStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickStart();
            }
        });
        target.seekTime = finder.castView((View) finder.findRequiredView(source, R.id.seek_attention_time, "field 'seekTime'"), R.id.seek_attention_time, "field 'seekTime'");
        target.dwAttentionBg = finder.castView((View) finder.findRequiredView(source, R.id.dw_attention, "field 'dwAttentionBg'"), R.id.dw_attention, "field 'dwAttentionBg'");
        target.layoutTimer = finder.castView((View) finder.findRequiredView(source, R.id.layout_attention_timer, "field 'layoutTimer'"), R.id.layout_attention_timer, "field 'layoutTimer'");
        target.imgTimeSetTips = finder.castView((View) finder.findRequiredView(source, R.id.img_attention_time_set_tips, "field 'imgTimeSetTips'"), R.id.img_attention_time_set_tips, "field 'imgTimeSetTips'");
        view = finder.findRequiredView(source, R.id.layout_attention_custom_mode, "field 'layoutMusicCustom' and method 'onClickCustomMusicMode'");
        target.layoutMusicCustom = finder.castView(view, R.id.layout_attention_custom_mode, "field 'layoutMusicCustom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCustomMusicMode();
            }
        });
        target.switchAutoMode = finder.castView((View) finder.findRequiredView(source, R.id.switch_attention_auto, "field 'switchAutoMode'"), R.id.switch_attention_auto, "field 'switchAutoMode'");
        target.layoutTitle = finder.castView((View) finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutTitle'"), R.id.layout_general_title_bg, "field 'layoutTitle'");
        target.tvSwitchTips = finder.castView((View) finder.findRequiredView(source, R.id.tv_attention_switch_tips, "field 'tvSwitchTips'"), R.id.tv_attention_switch_tips, "field 'tvSwitchTips'");
        target.shareImage = finder.castView((View) finder.findRequiredView(source, R.id.img_share_img, "field 'shareImage'"), R.id.img_share_img, "field 'shareImage'");
        target.shareContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_attention_share_content, "field 'shareContent'"), R.id.tv_attention_share_content, "field 'shareContent'");
        target.layoutShare = finder.castView((View) finder.findRequiredView(source, R.id.layout_attention_share, "field 'layoutShare'"), R.id.layout_attention_share, "field 'layoutShare'");
        target.sandProgress = finder.castView((View) finder.findRequiredView(source, R.id.img_sand_progress, "field 'sandProgress'"), R.id.img_sand_progress, "field 'sandProgress'");
        target.layoutDrop = finder.castView((View) finder.findRequiredView(source, R.id.layout_drop, "field 'layoutDrop'"), R.id.layout_drop, "field 'layoutDrop'");
        // From here on, views are bound only for their clicks. No field keeps them, which is why
        // unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.img_attention_timer_close, "method 'onClickTimerClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickTimerClose();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_more, "method 'onClickMore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickMore();
            }
        });
        // The root's click reaches onClickEmpty only for taps that no clickable child consumes
        // first, under normal Android touch dispatch.
        view = (View) finder.findRequiredView(source, R.id.view_group_attention_root, "method 'onClickEmpty'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEmpty();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    /**
     * Nulls each of the 17 fields that bind assigned. The click listeners set in bind stay
     * attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.tvTimer = null;
        target.tvTitleTitle = null;
        target.imgAttentionSwitch = null;
        target.tvAttentionStart = null;
        target.seekTime = null;
        target.dwAttentionBg = null;
        target.layoutTimer = null;
        target.imgTimeSetTips = null;
        target.layoutMusicCustom = null;
        target.switchAutoMode = null;
        target.layoutTitle = null;
        target.tvSwitchTips = null;
        target.shareImage = null;
        target.shareContent = null;
        target.layoutShare = null;
        target.sandProgress = null;
        target.layoutDrop = null;
    }
}
