// Stand-in for Umeng Share (com.umeng.socialize): the platform sign-in answers for one test
// account, a stable id and name per platform asked, so that the app's own login then runs
// against its server.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMSSOHandler;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Map<SHARE_MEDIA, UMSSOHandler> handlers = new HashMap<>();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Empty here, whereas Umeng's onActivityResult hands the result on to the platform handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public UMSSOHandler getHandler(SHARE_MEDIA platform) {
        return handlers.get(platform);
    }

    /**
     * Only the handler entry is dropped and no listener callback follows, while Umeng's
     * deleteOauth reports the outcome to the listener.
     */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        handlers.remove(platform);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        handlers.put(platform, new UMSSOHandler());
        String id = "test_" + platform.name().toLowerCase();
        Map<String, String> data = new HashMap<>();
        data.put("uid", id);
        data.put("openid", id);
        data.put("unionid", id);
        data.put("name", "Test " + platform.name());
        data.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
        });
    }
}
