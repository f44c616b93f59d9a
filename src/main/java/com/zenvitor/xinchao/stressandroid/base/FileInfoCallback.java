/*
 * Base Rx subscriber for file-info lookups; subclasses override onNext to use the hash, since the
 * default onNext and onCompleted do nothing.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.content.Context;

import com.zenvitor.xinchao.stressandroid.model.QiNiuFileHash;

import rx.Subscriber;

/**
 * Receives the file info HttpUtils.getFileInfo fetches; errors are printed.
 */
public class FileInfoCallback extends Subscriber<QiNiuFileHash> {
    protected Context context;

    public FileInfoCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only prints; a subclass must override this to react to a failed lookup.
        e.printStackTrace();
    }

    @Override
    public void onNext(QiNiuFileHash hash) {
    }
}
