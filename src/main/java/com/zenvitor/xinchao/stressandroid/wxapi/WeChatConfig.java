/*
 * Holds the WeChat app id as a compile-time constant.
 */
package com.zenvitor.xinchao.stressandroid.wxapi;

public class WeChatConfig {
    //友盟配置的 appid
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
