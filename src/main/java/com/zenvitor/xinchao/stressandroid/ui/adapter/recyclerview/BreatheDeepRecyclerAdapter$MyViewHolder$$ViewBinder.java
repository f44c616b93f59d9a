/*
 * Connects each field of a list-row holder to its view in the row layout, and disconnects them
 * again. bind looks up the views by resource id and casts them to the field types, and unbind
 * clears the same fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;

public class BreatheDeepRecyclerAdapter$MyViewHolder$$ViewBinder<T extends BreatheDeepRecyclerAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // Each lookup goes through findRequiredView, so the field-name string describes the
        // missing view when a row layout lacks that id. castView then fits the view to the field's
        // declared type.
        target.imgBreatheDeepList = finder.castView(finder.findRequiredView(source, R.id.img_breathe_deep_list, "field 'imgBreatheDeepList'"), R.id.img_breathe_deep_list, "field 'imgBreatheDeepList'");
        target.progressBreatheDeepListDownload = finder.castView(finder.findRequiredView(source, R.id.progress_breathe_deep_list_download, "field 'progressBreatheDeepListDownload'"), R.id.progress_breathe_deep_list_download, "field 'progressBreatheDeepListDownload'");
        target.imgLock = finder.castView(finder.findRequiredView(source, R.id.img_lock, "field 'imgLock'"), R.id.img_lock, "field 'imgLock'");
        target.imgUnLock = finder.castView(finder.findRequiredView(source, R.id.img_unlock, "field 'imgUnLock'"), R.id.img_unlock, "field 'imgUnLock'");
        target.imgShareLock = finder.castView(finder.findRequiredView(source, R.id.img_share_lock, "field 'imgShareLock'"), R.id.img_share_lock, "field 'imgShareLock'");
        // The field freeUnlockTips is bound to the id tv_bottom_tips, so the id and field names do
        // not match.
        target.freeUnlockTips = finder.castView(finder.findRequiredView(source, R.id.tv_bottom_tips, "field 'freeUnlockTips'"), R.id.tv_bottom_tips, "field 'freeUnlockTips'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field bound above stops the holder from keeping references to the row's
        // views after unbinding.
        target.imgBreatheDeepList = null;
        target.progressBreatheDeepListDownload = null;
        target.imgLock = null;
        target.imgUnLock = null;
        target.imgShareLock = null;
        target.freeUnlockTips = null;
    }
}
