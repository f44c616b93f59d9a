/*
 * Clickable span with link styling but no underline; its own click does nothing.
 */
package com.zenvitor.xinchao.stressandroid.callback;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class NoUnderlineSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Super applies the link colour and underline, so the underline must be removed after it.
        super.updateDrawState(ds);
        ds.setUnderlineText(false); // 设置超链接去掉下划线
    }

    @Override
    public void onClick(@NonNull View view) {

    }
}
