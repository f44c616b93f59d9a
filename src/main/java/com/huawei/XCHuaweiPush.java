package com.huawei;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenvitor.xinchao.xcbasepush.BasePushProvider;
import com.zenvitor.xinchao.xcbasepush.PushIdCallback;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.DeleteTokenHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.service.HuaweiPushRevicer;

/**
 * Huawei HMS implementation of the push base class BasePushProvider; setAlias and deleteAlias do
 * nothing here.
 */
public class XCHuaweiPush extends BasePushProvider {
    private String token = "";
    @Override
    public void initPush(Context context) {
        // The context must be an Application instance, or this cast throws ClassCastException.
        HMSAgent.init((Application) context);
        // Keep the latest token, including refreshed ones, for cancelPush.
        HuaweiPushRevicer.registerPushCallback(new HuaweiPushRevicer.IPushCallback() {
            @Override
            public void onReceive(Intent data) {
                if (data != null && data.getStringExtra("action.updateToken") != null) {
                    token = data.getStringExtra("action.updateToken");
                }
            }
        });
        HMSAgent.connect(null, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
                if(rst == 0) {
                    HMSAgent.Push.getToken(new GetTokenHandler() {
                        @Override
                        public void onResult(int rtnCode) {
                            Log.e("TAG", "onResult: "+ rtnCode );
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setAlias(Context context, String alias) {

    }

    @Override
    public void deleteAlias(Context context, String alias) {

    }
    /**
     * The callback is registered before getToken is called, so a token broadcast that arrives
     * quickly is not missed. It unregisters itself after the first token, so later token updates
     * are not reported to the listener.
     */
    @Override
    public void getPushId(Context context, final PushIdCallback pushIDListener) {
        //获取token的回调
        HuaweiPushRevicer.registerPushCallback(new HuaweiPushRevicer.IPushCallback() {
            @Override
            public void onReceive(Intent data) {
                //接收到TOKEN
                if (data != null && data.getStringExtra("action.updateToken") != null) {
                    // With a null listener this callback does not store the token and stays
                    // registered.
                    if (pushIDListener != null) {
                        token = data.getStringExtra("action.updateToken");
                        pushIDListener.getPushId(token);
                        //不用的时候记得取消注册
                        HuaweiPushRevicer.unRegisterPushCallback(this);
                    }
                }
            }
        });
        //在需要token的地方调用
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rtnCode) {

            }
        });
    }

    @Override
    public void cancelPush(Context context) {
        // This uses the latest token received; before one arrives it is still the empty initial
        // value.
        HMSAgent.Push.deleteToken(token, new DeleteTokenHandler() {
            @Override
            public void onResult(int rtnCode) {
                Log.d("TAG", "onResult: "+ rtnCode );
            }
        });
    }
}
