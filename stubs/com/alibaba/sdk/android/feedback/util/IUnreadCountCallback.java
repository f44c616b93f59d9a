// Stand-in for Alibaba's feedback SDK: the answer to an unread-count request (see FeedbackAPI).
package com.alibaba.sdk.android.feedback.util;

public interface IUnreadCountCallback {
    void onSuccess(int count);

    void onError(int code, String message);
}
