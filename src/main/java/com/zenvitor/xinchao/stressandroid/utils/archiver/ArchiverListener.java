package com.zenvitor.xinchao.stressandroid.utils.archiver;

/**
 * Reports one unpacking. The calls come from the archiver's worker thread.
 */
public interface ArchiverListener {
    void onStartArchiver();

    /**
     * @param progress entries written so far
     * @param offset   entries in the archive
     */
    void onProgressArchiver(int progress, int offset);

    void onEndArchiver();

    void onError();
}
