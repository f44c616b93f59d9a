/*
 * Chooses one brand push SDK per device, forwards push calls to it and registers the device's push
 * id with the server. initPush must run first, because it sets the static delegate; the alias,
 * push-id and cancel methods return quietly while that delegate is null. getPushId(Context) saves
 * the context and asks the delegate for an id. registerDeviceCode then posts a non-empty id, or
 * schedules a retry through the handler, which calls getPushId(Context) again.
 */
package com.zenvitor.xinchao.stressandroid.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zenvitor.xinchao.meizupush.MeizuPush;
import com.zenvitor.xinchao.oppopush.OppoPushProvider;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.vivopush.VivoPushProvider;
import com.zenvitor.xinchao.xcbasepush.BasePushProvider;
import com.zenvitor.xinchao.xcbasepush.PushIdCallback;
import com.zenvitor.xinchao.xiaomipush.XiaomiPushManager;
import com.heytap.msp.push.HeytapPushManager;
import com.vivo.push.PushClient;

import java.util.HashMap;
import java.util.Map;

public class PushManager2 extends BasePushProvider {
    /**
     * Static, so the SDK chosen by initPush is shared by every PushManager2 instance.
     */
    private static BasePushProvider delegate;
    /**
     * Saved by getPushId(Context) for the handler's delayed retries; null until that method runs.
     */
    private Context context;
    /**
     * 推送id为空时重新获取
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what value, triggers a fresh id request on the looper of
            // the thread that built this object.
            getPushId(context);
        }
    };

    @Override
    public void initPush(Context context) {
        // Both preferences default to true, so a missing key counts as on. If either is false, no
        // delegate is chosen and later calls see null.
        if (!BaseApplicationLike.getInstance().appPreferences.getBoolean("new.content.push", true)
                || !BaseApplicationLike.getInstance().appPreferences.getBoolean("vip.content.push", true)) {
            //推送未开启
            return;
        }

        // Initialised before any brand test, since the first test queries the Heytap SDK.
        HeytapPushManager.init(context, true);

        //判断当前手机属于哪个品牌，用不同的push sdk
        if (HeytapPushManager.isSupportPush()) {
            LogUtils.loge("TAG", "initPush: oppo");
            delegate = new OppoPushProvider();
        } else if (PushClient.getInstance(context).isSupport()) {
            LogUtils.loge("TAG", "initPush: vivo");
            delegate = new VivoPushProvider();
        } else if (isHuawei()) {
            LogUtils.loge("TAG", "initPush: huawei");
            delegate = new com.huawei.XCHuaweiPush();
        } else if (isMeizu()) {
            LogUtils.loge("TAG", "initPush: meizu");
            delegate = new MeizuPush();
        } else {
            LogUtils.loge("TAG", "initPush: xiaomi");
            delegate = new XiaomiPushManager();
        }


        delegate.initPush(context);
    }

    @Override
    public void setAlias(Context context, String account) {
        // Same preference gate as initPush; while either preference is off, a delegate chosen
        // earlier is not used here.
        if (!BaseApplicationLike.getInstance().appPreferences.getBoolean("new.content.push", true)
                || !BaseApplicationLike.getInstance().appPreferences.getBoolean("vip.content.push", true)) {
            //推送未开启
            return;
        }
        if (delegate == null) {
            return;
        }
        delegate.setAlias(context, account);
    }

    @Override
    public void deleteAlias(Context context, String account) {
        // Neither this method nor cancelPush has a preference gate, so a delegate from an earlier
        // init still handles these calls after push is switched off.
        if (delegate == null) {
            return;
        }
        delegate.deleteAlias(context, account);
    }

    @Override
    public void getPushId(Context context, PushIdCallback callback) {
        if (delegate == null) {
            return;
        }
        delegate.getPushId(context, pushId -> registerDeviceCode(context, pushId));
    }

    private static boolean isMeizu() {
        return Build.BRAND.equalsIgnoreCase("meizu");
    }

    private static boolean isHuawei() {
        return Build.BRAND.equalsIgnoreCase("huawei") || Build.BRAND.equalsIgnoreCase("honor");
    }

    private void registerDeviceCode(Context context, String pushToken) {
        if (TextUtils.isEmpty(pushToken)) {
            //重新尝试获取
            handler.sendEmptyMessageDelayed(1, 2000);
            return;
        }
        Log.d("TAG", "getPushId: " + pushToken);
        String url = ServerConfig.getReleaseServer() + "push/device/code";
        Map<String, String> params = new HashMap<>();
        params.put("device_code", pushToken);
        // The id is posted as form field device_code to push/device/code on the release server;
        // the reply is only logged.
        HttpUtils.postFormDataAndSig(context, url, params, null, new AuthCheckSubscriber(context) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                Log.d("TAG", "onNext: " + jsonResult.getMsg());
            }
        });
    }

    @Override
    public void cancelPush(Context context) {
        if (delegate == null) {
            return;
        }
        delegate.cancelPush(context);
    }

    public void getPushId(Context context) {
        if (delegate == null) {
            return;
        }
        // Saved before the request so handler retries can reuse it.
        this.context = context;
        getPushId(context, null);
    }

}
