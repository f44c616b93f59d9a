/*
 * Activity that receives WeChat's callbacks; all handling comes from the inherited
 * WXCallbackActivity.
 */
package com.zenvitor.xinchao.stressandroid.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity
{
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
    }
}
