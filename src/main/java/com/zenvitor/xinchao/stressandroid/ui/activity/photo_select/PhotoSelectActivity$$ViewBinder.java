/*
 * Wires PhotoSelectActivity's view fields and back-button handler to views found in the given
 * source, and clears those fields on unbind. bind looks up each view by resource id as required,
 * casts it to the field's type, and wraps the click in a debouncing listener that calls
 * onClickBack.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.photo_select;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;

public class PhotoSelectActivity$$ViewBinder<T extends PhotoSelectActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitleTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title_title, "field 'tvTitleTitle'"), R.id.tv_title_title, "field 'tvTitleTitle'");
        target.rvPhotoSelect = finder.castView((View) finder.findRequiredView(source, R.id.rv_photo_select, "field 'rvPhotoSelect'"), R.id.rv_photo_select, "field 'rvPhotoSelect'");
        ((View) finder.findRequiredView(source, R.id.tv_title_back, "method 'onClickBack'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are nulled; the click listener stays on the back view.
        target.tvTitleTitle = null;
        target.rvPhotoSelect = null;
    }
}
