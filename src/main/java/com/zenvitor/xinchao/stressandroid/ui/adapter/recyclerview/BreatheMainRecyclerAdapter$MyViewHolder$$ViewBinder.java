/*
 * Connects the title text view and the icon image view of a breathe-type row holder, and unbind
 * sets both fields back to null.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class BreatheMainRecyclerAdapter$MyViewHolder$$ViewBinder<T extends BreatheMainRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // Each view is looked up by id and cast to the field's type. The field-name string
        // describes the view if the layout lacks it.
        target.tvBreathTitle = finder.castView(finder.findRequiredView(source, R.id.tv_breath_title, "field 'tvBreathTitle'"), R.id.tv_breath_title, "field 'tvBreathTitle'");
        target.imgBreathIcon = finder.castView(finder.findRequiredView(source, R.id.img_breath_icon, "field 'imgBreathIcon'"), R.id.img_breath_icon, "field 'imgBreathIcon'");
    }

    @Override
    public void unbind(T target) {
        target.tvBreathTitle = null;
        target.imgBreathIcon = null;
    }
}
