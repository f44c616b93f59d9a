/*
 * Receives the clicked view together with its list position.
 */
package com.zenvitor.xinchao.stressandroid.callback;

import android.view.View;

/**
 * 功能：客服item
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
