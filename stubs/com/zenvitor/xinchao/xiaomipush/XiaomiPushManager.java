// Stand-in for the Xiaomi push channel module (the default push channel): registering gives this
// install a push id, made once at random and kept in preferences until push is cancelled; aliases
// and messages need the Xiaomi push service, which is not reached here.
package com.zenvitor.xinchao.xiaomipush;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitor.xinchao.xcbasepush.BasePushProvider;
import com.zenvitor.xinchao.xcbasepush.PushIdCallback;

import java.util.UUID;

public class XiaomiPushManager extends BasePushProvider {
    private static final String KEY_REG_ID = "reg_id";

    @Override
    public void initPush(Context context) {
        regId(context);
    }

    @Override
    public void setAlias(Context context, String alias) {
    }

    @Override
    public void deleteAlias(Context context, String alias) {
    }

    @Override
    public void getPushId(Context context, PushIdCallback callback) {
        if (callback != null) {
            callback.getPushId(regId(context));
        }
    }

    @Override
    public void cancelPush(Context context) {
        prefs(context).edit().remove(KEY_REG_ID).apply();
    }

    private static synchronized String regId(Context context) {
        String regId = prefs(context).getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString(KEY_REG_ID, regId).apply();
        }
        return regId;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("xiaomipush", Context.MODE_PRIVATE);
    }
}
