/*
 * Implements BasePushProvider on top of PushManager, passing the same APP_ID and APP_KEY to every
 * call. initPush registers the app and cancelPush unregisters it. Aliases are stored as tags
 * subscribed under the device's push id.
 */
package com.zenvitor.xinchao.meizupush;

import android.content.Context;

import com.zenvitor.xinchao.xcbasepush.BasePushProvider;
import com.zenvitor.xinchao.xcbasepush.PushIdCallback;
import com.meizu.cloud.pushsdk.PushManager;

/**
 * @@description: 魅族网关推送实现
 */
public class MeizuPush extends BasePushProvider {
    private static final String APP_ID = "YOUR_MEIZU_APP_ID";
    private static final String APP_KEY = "YOUR_MEIZU_APP_KEY";

    @Override
    public void initPush(Context context) {
        PushManager.register(context, APP_ID, APP_KEY);
    }

    // alias在魅族中就是 tag
    @Override
    public void setAlias(Context context, String alias) {
        // The push id is read from PushManager on each call rather than cached, so the tag is
        // bound to whatever id exists at that moment.
        PushManager.subScribeTags(context, APP_ID, APP_KEY, PushManager.getPushId(context), alias);
    }

    @Override
    public void deleteAlias(Context context, String alias) {
        PushManager.unSubScribeTags(context, APP_ID, APP_KEY, PushManager.getPushId(context), alias);
    }

    @Override
    public void getPushId(Context context, PushIdCallback pushIdCallback) {
        // A null callback is skipped; otherwise the id is delivered synchronously on the calling
        // thread.
        if (pushIdCallback != null) {
            pushIdCallback.getPushId(PushManager.getPushId(context));
        }
    }

    @Override
    public void cancelPush(Context context) {
        PushManager.unRegister(context, APP_ID, APP_KEY);
    }
}
