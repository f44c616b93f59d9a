/*
 * Binds the switch view of ImmediatelyPanel3PagerFragment to its switchImmDetector field and
 * clears it in unbind. No listener is set here, because the fragment attaches its own after
 * loading the stored state.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.font.FangzhengSwitch;

/**
 * ImmediatelyPanel3PagerFragment的ViewBinder实例.
 */

@SuppressWarnings({"unused", "unchecked"})
public class ImmediatelyPanel3PagerFragment$$ViewBinder<T extends ImmediatelyPanel3PagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.switch_imm_detector, "field 'switchImmDetector'");
        // castView checks the view's type, so a view that is not a FangzhengSwitch under this id
        // fails at bind time.
        target.switchImmDetector = finder.castView(view, R.id.switch_imm_detector, "field 'switchImmDetector'");
    }

    @Override
    public void unbind(T target) {
        target.switchImmDetector = null;
    }
}
