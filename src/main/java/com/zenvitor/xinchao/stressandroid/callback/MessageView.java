/*
 * Receives a per-position message count and a content string.
 */
package com.zenvitor.xinchao.stressandroid.callback;

public interface MessageView {
    void setItemMsgCount(int position, int count);

    void setOnlineParaModel(String content);
}
