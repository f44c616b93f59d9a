// Stand-in for Alibaba's feedback SDK (com.alibaba.sdk.android.feedback): there is no feedback service here, so
// the feedback page opens nothing and there is never an unread reply.
package com.alibaba.sdk.android.feedback.impl;

import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

import org.json.JSONObject;

public class FeedbackAPI {
    private FeedbackAPI() {
    }

    public static void setAppExtInfo(JSONObject appExtInfo) {
    }

    public static void openFeedbackActivity() {
    }

    public static void getFeedbackUnreadCount(IUnreadCountCallback callback) {
        callback.onSuccess(0);
    }
}
