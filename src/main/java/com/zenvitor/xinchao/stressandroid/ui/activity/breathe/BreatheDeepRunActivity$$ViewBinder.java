/*
 * Connects BreatheDeepRunActivity to its layout. bind looks up each view by resource id in the
 * given source, casts it into the matching field of the target, and attaches click listeners that
 * forward to the activity's click methods. Every lookup is required, so a layout that lacks any of
 * these ids fails at bind time instead of leaving a null field. bind must run before any bound
 * field is read. unbind later clears the same twenty view fields so the activity no longer holds
 * its views.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * T may be the activity or any subclass of it. The fields and methods this class touches are
 * package-private in the activity, and this class sits in the same package so it can reach them.
 */
public class BreatheDeepRunActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepRunActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One reused local holds each view that is found. Each pair of calls finds a view and then
        // casts it into a field, and the string names that field or method in any failure message.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.layout_general_title_bg, "field 'layoutBg'");
        target.layoutBg = finder.castView(view, R.id.layout_general_title_bg, "field 'layoutBg'");
        view = finder.findRequiredView(source, R.id.cp_breathe_deep, "field 'cpBreatheDeep'");
        target.cpBreatheDeep = finder.castView(view, R.id.cp_breathe_deep, "field 'cpBreatheDeep'");
        view = finder.findRequiredView(source, R.id.tv_deep_breathe_timer_bits, "field 'tvDeepBreatheTimerBits'");
        target.tvDeepBreatheTimerBits = finder.castView(view, R.id.tv_deep_breathe_timer_bits, "field 'tvDeepBreatheTimerBits'");
        view = finder.findRequiredView(source, R.id.tv_deep_breathe_timer_ten, "field 'tvDeepBreatheTimerTen'");
        target.tvDeepBreatheTimerTen = finder.castView(view, R.id.tv_deep_breathe_timer_ten, "field 'tvDeepBreatheTimerTen'");
        // Both the step title and the restart image call onClickRestart, so a tap on either one
        // restarts a finished run. That method ignores taps while a run is still going.
        view = finder.findRequiredView(source, R.id.tv_deep_breathe_run_title, "field 'tvDeepBreatheRunTitle' and method 'onClickRestart'");
        target.tvDeepBreatheRunTitle = finder.castView(view, R.id.tv_deep_breathe_run_title, "field 'tvDeepBreatheRunTitle'");
        // Debounced ButterKnife listener, so a quick repeat tap that comes before the previous
        // click has been handled is dropped.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClickRestart();
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_deep_breathe_bottom_point_left, "field 'layoutPointLeft'");
        target.layoutPointLeft = finder.castView(view, R.id.ll_deep_breathe_bottom_point_left, "field 'layoutPointLeft'");
        view = finder.findRequiredView(source, R.id.ll_deep_breathe_bottom_point_right, "field 'layoutPointRight'");
        target.layoutPointRight = finder.castView(view, R.id.ll_deep_breathe_bottom_point_right, "field 'layoutPointRight'");
        view = finder.findRequiredView(source, R.id.tv_deep_breathe_bottom_loop_count, "field 'tvLoopCount'");
        target.tvLoopCount = finder.castView(view, R.id.tv_deep_breathe_bottom_loop_count, "field 'tvLoopCount'");
        view = finder.findRequiredView(source, R.id.img_breath_deep_bottom_logo, "field 'imgLogo'");
        target.imgLogo = finder.castView(view, R.id.img_breath_deep_bottom_logo, "field 'imgLogo'");
        view = finder.findRequiredView(source, R.id.img_breath_deep_restart, "field 'imgRestart' and method 'onClickRestart'");
        target.imgRestart = finder.castView(view, R.id.img_breath_deep_restart, "field 'imgRestart'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClickRestart();
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_deep_breathe_timer, "field 'layoutTimer'");
        target.layoutTimer = finder.castView(view, R.id.ll_deep_breathe_timer, "field 'layoutTimer'");
        view = finder.findRequiredView(source, R.id.img_breath_deep_plain, "field 'imgBreathDeepPlain'");
        target.imgBreathDeepPlain = finder.castView(view, R.id.img_breath_deep_plain, "field 'imgBreathDeepPlain'");
        view = finder.findRequiredView(source, R.id.tv_breath_deep_plain_intro, "field 'tvBreathDeepPlainIntro'");
        target.tvBreathDeepPlainIntro = finder.castView(view, R.id.tv_breath_deep_plain_intro, "field 'tvBreathDeepPlainIntro'");
        // The intro panel and the small intro button below hide one another through onClickIntro
        // and onClickIntroButton.
        view = finder.findRequiredView(source, R.id.layout_breath_deep_intro, "field 'layoutBreathDeepIntro' and method 'onClickIntro'");
        target.layoutBreathDeepIntro = finder.castView(view, R.id.layout_breath_deep_intro, "field 'layoutBreathDeepIntro'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClickIntro();
                    }
                });
        view = finder.findRequiredView(source, R.id.img_breathe_deep_intro_button, "field 'imgBreatheDeepIntroButton' and method 'onClickIntroButton'");
        target.imgBreatheDeepIntroButton = finder.castView(view, R.id.img_breathe_deep_intro_button, "field 'imgBreatheDeepIntroButton'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClickIntroButton();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_title_resdesc, "field 'tvTitleResdesc'");
        target.tvTitleResdesc = finder.castView(view, R.id.tv_title_resdesc, "field 'tvTitleResdesc'");
        view = finder.findRequiredView(source, R.id.tv_title_remark, "field 'tvTitleRemark'");
        target.tvTitleRemark = finder.castView(view, R.id.tv_title_remark, "field 'tvTitleRemark'");
        view = finder.findRequiredView(source, R.id.layoutStart, "field 'layoutStart' and method 'onClickStart'");
        target.layoutStart = finder.castView(view, R.id.layoutStart, "field 'layoutStart'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClickStart();
                    }
                });
        view = finder.findRequiredView(source, R.id.dr_background, "field 'dwBackground'");
        target.dwBackground = finder.castView(view, R.id.dr_background, "field 'dwBackground'");
        // The back arrow and the root group below are bound for clicks only, and no field receives
        // them.
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClickBack();
                    }
                });
        // A tap anywhere on the run screen's root group toggles the title bar through
        // onClickEmpty.
        view = finder.findRequiredView(source, R.id.view_group_breathe_deep_run, "method 'onClickEmpty'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClickEmpty();
                    }
                });
    }

    /**
     * Clears every field that bind filled. The click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.layoutBg = null;
        target.cpBreatheDeep = null;
        target.tvDeepBreatheTimerBits = null;
        target.tvDeepBreatheTimerTen = null;
        target.tvDeepBreatheRunTitle = null;
        target.layoutPointLeft = null;
        target.layoutPointRight = null;
        target.tvLoopCount = null;
        target.imgLogo = null;
        target.imgRestart = null;
        target.layoutTimer = null;
        target.imgBreathDeepPlain = null;
        target.tvBreathDeepPlainIntro = null;
        target.layoutBreathDeepIntro = null;
        target.imgBreatheDeepIntroButton = null;
        target.tvTitleResdesc = null;
        target.tvTitleRemark = null;
        target.layoutStart = null;
        target.dwBackground = null;
    }
}
