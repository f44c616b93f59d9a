/*
 * Chooses an SdkLoginer when constructed, using the same class probes and order as ChannelIniter,
 * with LoginHandler as the fallback. It then passes each login, result and listener call straight
 * to that object; doForLoginResult hands requestCode, resultCode and data through unchanged.
 */
package com.zenvitor.xinchao.channellibrary.sdk;

import android.content.Context;
import android.content.Intent;

import com.zenvitor.vivopay.VivoLoginer;
import com.zenvitor.xcpaysdklibrary.callback.LoginCallback;
import com.zenvitor.xcpaysdklibrary.login.SdkLoginer;
import com.zenvitor.xinchao.stressandroid.LoginHandler;
import com.zenvitor.xiaomipay.XiaoMiLoginer;
import com.huawei.login.HuaWeiLoginer;

/**.
 * 该类是渠道的登录实现者
 */
public class ChannelLoginer {
    /**
     * Every constructor branch assigns this, so it is set once and never null afterwards.
     */
    private SdkLoginer loginer;

    public ChannelLoginer() {
        if (ClassChecker.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            loginer = new XiaoMiLoginer();
        }else if (ClassChecker.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
            loginer = new VivoLoginer();
        }else if (ClassChecker.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {
            loginer = new HuaWeiLoginer();
        }else {
            loginer = new LoginHandler();
        }
    }

    /**
     * 开启登录
     * @param context 用于界面交互使用的Activity
     */
    public void login(Context context) {
        // Always reaches the same loginer chosen at construction; the choice never changes for
        // this instance.
        loginer.login(context);
    }

    /**
     * 处理登录结果
     * @param data 登录结果
     */
    public void doForLoginResult(int requestCode, int resultCode, Intent data) {
        loginer.doForLoginResult(requestCode, resultCode, data);
    }

    /**
     * 设置登录结果监听器
     * @param loginCallback 登录结果监听器
     */
    public void setXcLoginListener(LoginCallback loginCallback) {
        loginer.setXcLoginListener(loginCallback);
    }
}
