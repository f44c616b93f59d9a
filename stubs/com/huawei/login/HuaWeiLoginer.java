// Stand-in for the Huawei channel SDK's account login (chosen only when that SDK is present):
// as the app's own channel, every login ends in loginError.
package com.huawei.login;

import com.zenvitor.xinchao.stressandroid.LoginHandler;

public class HuaWeiLoginer extends LoginHandler {
}
