/*
 * Receives music playback progress as one long value.
 */
package com.zenvitor.xinchao.stressandroid.callback;

public interface MusicProgressListener {
    void musicPlayProgress(long minute);
}
