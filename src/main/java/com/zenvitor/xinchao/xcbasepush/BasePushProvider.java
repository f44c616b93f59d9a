/*
 * Abstract contract each push channel implements: start and stop the push service, tag the user
 * with an alias or remove it, and report the registration id through a callback.
 */
package com.zenvitor.xinchao.xcbasepush;

import android.content.Context;

public abstract class BasePushProvider {

    //初始化推送
    public abstract void initPush(Context context);

    //标识用户
    public abstract void setAlias(Context context, String alias);

    //删除标识
    public abstract void deleteAlias(Context context, String alias);

    //通过回调获取推送渠道的注册 ID
    public abstract void getPushId(Context context, PushIdCallback callback);

    public abstract void cancelPush(Context context);
}
