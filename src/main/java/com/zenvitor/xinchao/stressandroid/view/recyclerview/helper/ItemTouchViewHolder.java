package com.zenvitor.xinchao.stressandroid.view.recyclerview.helper;

/**
 * A view holder told when a drag takes it up and when it is put down.
 */
public interface ItemTouchViewHolder {
    void onItemSelected();

    void onItemClear();
}
