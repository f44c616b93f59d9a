/*
 * Finds the four card views in the fragment's root view and assigns them to ItemFragment's fields,
 * each lookup failing if the id is missing or the view is not a UIImageView. unbind clears the
 * target and those fields.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvitor.xinchao.stressandroid.R;
import com.shuhao.uiimageview.UIImageView;

/**
 * 绑定控件到类成员变量字段
 */
public class ItemFragment_ViewBinding implements Unbinder {
    /**
     * 碎片 -> 目标
     */
    private ItemFragment target;

    /**
     * 碎片控件绑定
     *
     * @param target 目标
     * @param source 根视图
     */
    @UiThread
    public ItemFragment_ViewBinding(ItemFragment target, View source) {
        // 目标
        this.target = target;
        // 卡片视图
        target.dwCard = Utils.findRequiredViewAsType(source, R.id.dw_card, "field 'dwCard'", UIImageView.class);
        // 收藏按钮
        target.cbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'cbCard'", UIImageView.class);
        // 占位符
        target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'placeholderImageView'", UIImageView.class);
        // 新鲜度标签
        target.newLabelImageView = Utils.findRequiredViewAsType(source, R.id.iv_label_new, "field 'newLabelImageView'", UIImageView.class);
    }

    /**
     * 解除注解绑定
     */
    @Override
    @CallSuper
    public void unbind() {
        // 目标为空
        ItemFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding is cleared at most
        // once. After that, ItemFragment's null checks on cbCard and placeholderImageView return
        // early.
        if (target == null) {
            // 抛异常
            throw new IllegalStateException("Bindings already cleared.");
        }
        // 置空
        this.target = null;
        // 卡片视图
        target.dwCard = null;
        // 收藏按钮
        target.cbCard = null;
        // 占位符
        target.placeholderImageView = null;
        // 新鲜度标签
        target.newLabelImageView = null;
    }

}
