/*
 * Picks one SdkIniter in its constructor and forwards every call to it. It probes for marker
 * classes in a fixed order, choosing XiaoMiIniter, then VivoIniter, then HuaweiPayIniter, and
 * falls back to AppInitializer. If several marker classes are present, the first one found wins.
 * ChannelLoginer and ChannelPayer probe the same three class names in the same order, so all three
 * pick the same channel.
 */
package com.zenvitor.xinchao.channellibrary.sdk;

import android.app.Activity;
import android.app.Application;

import com.zenvitor.vivopay.VivoIniter;
import com.zenvitor.xcpaysdklibrary.SdkIniter;
import com.zenvitor.xcpaysdklibrary.callback.ExitCallback;
import com.zenvitor.xiaomipay.XiaoMiIniter;
import com.zenvitor.xinchao.stressandroid.AppInitializer;
import com.huawei.HuaweiPayIniter;
import com.umeng.analytics.MobclickAgent;

/**.
 * 该类是对接各渠道SDK初始化的类
 */
public class ChannelIniter {
    private SdkIniter initer;

    public ChannelIniter() {
        if (ClassChecker.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            initer = new XiaoMiIniter();
        }else if (ClassChecker.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
            initer = new VivoIniter();
        }else if (ClassChecker.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {
            initer = new HuaweiPayIniter();
        } else {
            initer = new AppInitializer();
        }
    }

    public void applicationInit(Application application) {
        initer.applicationInit(application);
    }

    public void mainInit(Activity activity) {
        initer.mainInit(activity);
    }

    /**
     * 退出应用
     * @param activity 用于界面交互使用的主Activity
     */
    public void exitApp(Activity activity) {
        // Reports the process kill to MobclickAgent before the selected initer handles the exit.
        MobclickAgent.onKillProcess(activity);
        initer.exitApp(activity);
    }

    /**
     * 是否拦截掉activity回退操作，如果拦截，SDK自己接管回退操作。
     * @return true 表示使用SDK接管了，activity回退操作。
     */
    public boolean interceptExitApp() {
        return initer.interceptExitApp();
    }

    /**
     * 设置退出结果监听器
     * @param exitCallback 结果监听器
     */
    public void setXcExitListener(ExitCallback exitCallback) {
        initer.setXcExitListener(exitCallback);
    }

}
