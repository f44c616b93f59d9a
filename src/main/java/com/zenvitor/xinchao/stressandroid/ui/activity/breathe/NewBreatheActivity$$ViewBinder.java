/*
 * Wires NewBreatheActivity's annotated view fields and click handlers to the views in its inflated
 * layout. bind resolves each id through the Finder, casts the view to the field's declared type
 * and stores it on the target. Two of the views also get click listeners that call back into the
 * activity. unbind clears the same fields, so it must run after bind on the same target.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * Generic over T, so one binder also serves subclasses of NewBreatheActivity, since it only
 * touches the fields and methods they inherit.
 */
public class NewBreatheActivity$$ViewBinder<T extends NewBreatheActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a missing id makes findRequiredView fail during bind
        // instead of leaving a null field. The description string names the field in that error.
        view = finder.findRequiredView(source, R.id.tl_1, "field 'segmentTabLayout'");
        target.segmentTabLayout = finder.castView(view, R.id.tl_1, "field 'segmentTabLayout'");
        view = finder.findRequiredView(source, R.id.pager_breathe_bottom, "field 'pagerBottom'");
        target.pagerBottom = finder.castView(view, R.id.pager_breathe_bottom, "field 'pagerBottom'");
        // layout_breath is both stored and clickable, so a single lookup serves the field and the
        // listener.
        view = finder.findRequiredView(source, R.id.layout_breath, "field 'layoutBg' and method 'onClickEmpty'");
        target.layoutBg = finder.castView(view, R.id.layout_breath, "field 'layoutBg'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // burst of taps on the background gives a single onClickEmpty call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEmpty();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_timer_breathe, "field 'tvTimer'");
        target.tvTimer = finder.castView(view, R.id.tv_timer_breathe, "field 'tvTimer'");
        view = finder.findRequiredView(source, R.id.progress_breathe, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_breathe, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.img_breathe_icon, "field 'imgIcon'");
        target.imgIcon = finder.castView(view, R.id.img_breathe_icon, "field 'imgIcon'");
        view = finder.findRequiredView(source, R.id.layout_panel, "field 'layoutPanel'");
        target.layoutPanel = finder.castView(view, R.id.layout_panel, "field 'layoutPanel'");
        view = finder.findRequiredView(source, R.id.img_tips_breathe, "field 'imgBottomOpenTips'");
        target.imgBottomOpenTips = finder.castView(view, R.id.img_tips_breathe, "field 'imgBottomOpenTips'");
        view = finder.findRequiredView(source, R.id.img_breathe_panel_button_icon, "field 'imgBreathePanelButtonIcon'");
        target.imgBreathePanelButtonIcon = finder.castView(view, R.id.img_breathe_panel_button_icon, "field 'imgBreathePanelButtonIcon'");
        view = finder.findRequiredView(source, R.id.include_imm_sliding, "field 'layoutDrag'");
        target.layoutDrag = finder.castView(view, R.id.include_imm_sliding, "field 'layoutDrag'");
        view = finder.findRequiredView(source, R.id.img_icon2, "field 'imgIcon2'");
        target.imgIcon2 = finder.castView(view, R.id.img_icon2, "field 'imgIcon2'");
        view = finder.findRequiredView(source, R.id.img_icon3, "field 'imgIcon3'");
        target.imgIcon3 = finder.castView(view, R.id.img_icon3, "field 'imgIcon3'");
        // tv_title_back has a click handler but no field, so it is found but never stored, and
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled here; the listeners set in bind stay attached to their views.
        target.segmentTabLayout = null;
        target.pagerBottom = null;
        target.layoutBg = null;
        target.tvTimer = null;
        target.progressBar = null;
        target.imgIcon = null;
        target.layoutPanel = null;
        target.imgBottomOpenTips = null;
        target.imgBreathePanelButtonIcon = null;
        target.layoutDrag = null;
        target.imgIcon2 = null;
        target.imgIcon3 = null;
    }
}
