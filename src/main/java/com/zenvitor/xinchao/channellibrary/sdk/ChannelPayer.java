/*
 * Wraps one BasePayer chosen in the constructor. It uses XiaoMiPayer, VoviPayer or HuaWeiPayer
 * when the matching marker class loads, and otherwise a PayHandler built with the given Activity.
 * Every method is a direct pass-through, so this class enforces no call order between prePay, pay
 * and releaseSource. The probe order matches ChannelIniter and ChannelLoginer, which keeps the
 * three facades on one channel.
 */
package com.zenvitor.xinchao.channellibrary.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenvitor.vivopay.VoviPayer;
import com.zenvitor.xcpaysdklibrary.BasePayer;
import com.zenvitor.xcpaysdklibrary.callback.PayResultCallback;
import com.zenvitor.xcpaysdklibrary.callback.ResultCodeCallback;
import com.zenvitor.xiaomipay.XiaoMiPayer;
import com.zenvitor.xinchao.stressandroid.PayHandler;
import com.huawei.HuaWeiPayer;

import java.util.Map;

/**.
 * 该类是渠道支付的实现者
 */
public class ChannelPayer {
    /**
     * Every constructor branch assigns this, so it is set once and never null afterwards.
     */
    private BasePayer payer;

    /**
     * The activity is used only by the fallback PayHandler; the channel payers are created without
     * it.
     */
    public ChannelPayer(Activity activity) {
        if (ClassChecker.isClassExists("com.xiaomi.gamecenter.sdk.MiCommplatform")) {
            payer = new XiaoMiPayer();
        }else if (ClassChecker.isClassExists("com.vivo.unionsdk.open.VivoUnionSDK")) {
            payer = new VoviPayer();
        }else if (ClassChecker.isClassExists("com.huawei.android.hms.agent.pay.PaySignUtil")) {
            payer = new HuaWeiPayer();
        }else {
            payer = new PayHandler(activity);
        }
    }


    /**
     * 进行支付
     * @param context  用于界面交互使用的Activity
     * @param str      支付带的其它参数
     */
    public void pay(Context context, String str) {
        payer.pay(context, str);
    }

    /**
     * 用于订阅商品
     *
     * @param context 用于界面交互使用的Activity
     * @param goodId 商品的ID
     */
    public void subscribeGood(Context context, String goodId) {
        payer.subscribeGood(context, goodId);
    }

    /**  在调用SDK支付之前，要进行的预支付工作
     * 用于对SDK支付进行预操作。
     *
     * @param context 用于界面交互使用的Activity
     * @param param 带有支付所需的信息的map
     * @param resultCallback 对支付状态码的的回调
     */
    public void prePay(Context context, Map<String, Object> param, ResultCodeCallback resultCallback) {
        // Forwards the map and callback unchanged; any status code reaches resultCallback from the
        // chosen payer, not from this class.
        payer.prePay(context, param, resultCallback);
    }


    /**
     * 选择支付方式
     */
    public void choose(int which) {
        payer.choose(which);
    }

    /**
     * 获得当前界面上的支付金额
     * @return 支付金额
     */
    public String getPrice() {
        return payer.getPrice();
    }

    /**
     * 释放当前持有资源
     */
    public void releaseSource() {
        payer.releaseSource();
    }

    /**
     * 支付回调结果的封装
     * @param context 用于界面交互使用的Activity
     * @param data 支付结果
     */
    public void doForPayResult(Context context, int requestCode, int resultCode, Intent data) {
        // Passes the host's activity result values through together with the context.
        payer.doForPayResult(context, requestCode, resultCode, data);
    }

    /**
     * 支付回调结果监听器的set方法
     */
    public void setXcPayResultListener(PayResultCallback callback) {
        payer.setXcPayResultListener(callback);
    }

    /** 获得当前使用者的UID
     * @param context 用于界面交互使用的Activity
     */
    public String getUID(Context context) {
        // Returns whatever UID the chosen payer reports for this context.
        return payer.getUID(context);
    }
}
