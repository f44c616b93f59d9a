// Stand-in for the OPPO (HeyTap) push channel module, chosen only on devices with HeyTap push:
// nothing registers, so there is no push id.
package com.zenvitor.xinchao.oppopush;

import android.content.Context;

import com.zenvitor.xinchao.xcbasepush.BasePushProvider;
import com.zenvitor.xinchao.xcbasepush.PushIdCallback;

public class OppoPushProvider extends BasePushProvider {
    @Override
    public void initPush(Context context) {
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
            callback.getPushId("");
        }
    }

    @Override
    public void cancelPush(Context context) {
    }
}
