/*
 * Push provider backed by the vivo push SDK, implementing the BasePushProvider contract. initPush,
 * setAlias and deleteAlias first check isSupport and do nothing on devices without the service.
 * getPushId and cancelPush call the client without that check. Aliases are passed to the SDK as
 * topics, and each asynchronous result goes to a listener that only logs it.
 */
package com.zenvitor.xinchao.vivopush;

import android.content.Context;
import android.util.Log;

import com.zenvitor.xinchao.xcbasepush.BasePushProvider;
import com.zenvitor.xinchao.xcbasepush.PushIdCallback;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

public class VivoPushProvider extends BasePushProvider {

    @Override
    public void initPush(Context context) {
        if (!PushClient.getInstance(context).isSupport()) {
            return;
        }
        // initialize runs before turnOnPush; the listener treats state 0 as success and any other
        // value as an error.
        PushClient.getInstance(context).initialize();
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                if (state != 0) {
                    Log.e("TAG", "onStateChanged: error");
                } else {
                    Log.e("TAG", "onStateChanged: 打开push成功");
                }
            }
        });
    }

    @Override
    public void setAlias(Context context, String tag) {
        if (!PushClient.getInstance(context).isSupport()) {
            return;
        }
        // The alias string is subscribed as a topic; the listener logs the returned state code.
        PushClient.getInstance(context).setTopic(tag, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.e("TAG", "onStateChanged: " + state);
            }
        });
    }

    @Override
    public void deleteAlias(Context context, String tag) {
        if (!PushClient.getInstance(context).isSupport()) {
            return;
        }
        PushClient.getInstance(context).delTopic(tag, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.e("TAG", "onStateChanged: " + state);
            }
        });
    }

    @Override
    public void getPushId(Context context, PushIdCallback callback) {
        // With a null callback the registration id is never read. Otherwise the callback runs
        // synchronously, on the caller's thread.
        if (callback != null) {
            String pushId = PushClient.getInstance(context).getRegId();
            callback.getPushId(pushId);
        }
    }

    @Override
    public void cancelPush(Context context) {
        PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.e("TAG", "onStateChanged: 关闭push成功");

            }
        });
    }
}
