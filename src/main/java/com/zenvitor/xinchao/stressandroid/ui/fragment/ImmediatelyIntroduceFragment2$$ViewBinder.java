/*
 * Binds the two ImageViews of ImmediatelyIntroduceFragment2 from the source in bind and nulls them
 * in unbind. The fragment calls ButterKnife.unbind in onDestroyView, which reaches the unbind
 * method here.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

/**
 * ImmediatelyIntroduceFragment2的ViewBinder实例
 */

public class ImmediatelyIntroduceFragment2$$ViewBinder<T extends ImmediatelyIntroduceFragment2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img_imm_intro_tips, "field 'imgImmIntroTips'");
        // castView checks the view's type, so a view of another type under this id fails at bind
        // time.
        target.imgImmIntroTips = (ImageView) finder.castView(view, R.id.img_imm_intro_tips, "field 'imgImmIntroTips'");
        view = finder.findRequiredView(source, R.id.img_imm_intro_photo, "field 'imgImmIntroPhoto'");
        target.imgImmIntroPhoto = (ImageView) finder.castView(view, R.id.img_imm_intro_photo, "field 'imgImmIntroPhoto'");
    }

    @Override
    public void unbind(T target) {
        target.imgImmIntroTips = null;
        target.imgImmIntroPhoto = null;
    }
}
