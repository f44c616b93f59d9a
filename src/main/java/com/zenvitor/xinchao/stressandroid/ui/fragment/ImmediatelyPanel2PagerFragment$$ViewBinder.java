/*
 * Binds the usage label of ImmediatelyPanel2PagerFragment and routes its clicks to the fragment's
 * onClick through a debounced listener. unbind clears only the field.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

/**
 * ImmediatelyPanel2PagerFragment的ViewBinder实例
 */

@SuppressWarnings({"unchecked", "unused"})
public class ImmediatelyPanel2PagerFragment$$ViewBinder<T extends ImmediatelyPanel2PagerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_imm_panel2_how, "field 'tvImmPanel2How' and method 'onClick'");
        // The result is assigned without an explicit cast because castView's generic return type
        // is inferred from the field; the unchecked warnings are suppressed on the class.
        target.tvImmPanel2How = finder.castView(view, R.id.tv_imm_panel2_how, "field 'tvImmPanel2How'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvImmPanel2How = null;
    }
}
