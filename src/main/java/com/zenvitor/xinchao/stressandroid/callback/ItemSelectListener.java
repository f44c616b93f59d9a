/*
 * Reports an item's selection change along with a tag string.
 */
package com.zenvitor.xinchao.stressandroid.callback;

public interface ItemSelectListener {
    //position: 刚才选择items的position
    //isSelect: item是否选择
    void onItemClick(int position, boolean isSelect, String itemTag);
}
