/*
 * Connects the scene-selection screen's layout to its activity. bind finds each required view by
 * id, casts it into the matching activity field and attaches debounced click listeners that
 * forward to the activity's handlers. unbind clears the fields again. Seven views are stored in
 * fields, and two of those also forward clicks: layout_2_bottom goes to onClickGenerate and
 * img_choice_final goes to onClickChoiceFinal. Nine image views are not stored, and all of them
 * route to one onClick(View), which receives the clicked view so the activity can tell them apart
 * by id.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * description: 工具类自动生成
 */
public class BreatheDeepProSelectSceneActivity$$ViewBinder<T extends com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepProSelectSceneActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup uses findRequiredView, so a layout missing any of these ids fails here rather
	 * than later. The quoted text names the field or method that needed the view and appears in
	 * that failure message.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.layout_1_top, "field 'layout1Top'");
		target.layout1Top = finder.castView(view, R.id.layout_1_top, "field 'layout1Top'");
		view = finder.findRequiredView(source, R.id.layout_1_bottom, "field 'layout1Bottom'");
		target.layout1Bottom = finder.castView(view, R.id.layout_1_bottom, "field 'layout1Bottom'");
		view = finder.findRequiredView(source, R.id.seekBar_mood, "field 'seekBarMood'");
		target.seekBarMood = finder.castView(view, R.id.seekBar_mood, "field 'seekBarMood'");
		view = finder.findRequiredView(source, R.id.layout_2top, "field 'layout2top'");
		target.layout2top = finder.castView(view, R.id.layout_2top, "field 'layout2top'");
		// This view both fills a field and gets a click listener, so the same found view is cast
		// into layout2Bottom and then used for setOnClickListener.
		view = finder.findRequiredView(source, R.id.layout_2_bottom, "field 'layout2Bottom' and method 'onClickGenerate'");
		target.layout2Bottom = finder.castView(view, R.id.layout_2_bottom, "field 'layout2Bottom'");
		// DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
		// fast double tap reaches onClickGenerate once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickGenerate();
			}
		});
		view = finder.findRequiredView(source, R.id.img_choice_final, "field 'imgChoiceFinal' and method 'onClickChoiceFinal'");
		target.imgChoiceFinal = finder.castView(view, R.id.img_choice_final, "field 'imgChoiceFinal'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickChoiceFinal();
			}
		});
		view = finder.findRequiredView(source, R.id.tv_mood, "field 'tvMood'");
		target.tvMood = finder.castView(view, R.id.tv_mood, "field 'tvMood'");
		// The nine scene images below all share target.onClick and pass along the clicked view p0.
		// None is kept in a field, so unbind has nothing to clear for them.
		view = finder.findRequiredView(source, R.id.img_amusement, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_sleep, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_date, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_attention, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_show, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_rest, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_eat, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_sport, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_medicine, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Only the seven fields are cleared; the listeners set in bind stay on their views.
		target.layout1Top = null;
		target.layout1Bottom = null;
		target.seekBarMood = null;
		target.layout2top = null;
		target.layout2Bottom = null;
		target.imgChoiceFinal = null;
		target.tvMood = null;
	}
}
