/*
 * Binds the band detector screen's views and click handlers. bind looks up the title and
 * heart-rate text views by id and stores them in the target's fields, then attaches debouncing
 * listeners that send the back button to onClickBack and the detect button to onClickDetector.
 * findRequiredView throws if an id is missing from the inflated layout. unbind clears only the two
 * view fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.band;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class BandDetectorActivity$$ViewBinder<T extends BandDetectorActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string is only used in the error message when the view is absent or has
        // the wrong type.
        target.tvTitleTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.tvBandHbr = finder.castView(finder.findRequiredView(source, R.id.tv_band_hbr, "field 'tvBandHbr'"), R.id.tv_band_hbr, "field 'tvBandHbr'");
        view = finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = finder.findRequiredView(source, R.id.bt_band_detector, "method 'onClickDetector'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickDetector();
            }
        });
    }

    /**
     * The click listeners stay attached to their views, so only the field references are dropped
     * here.
     */
    @Override public void unbind(T target) {
        target.tvTitleTitle = null;
        target.tvBandHbr = null;
    }
}
