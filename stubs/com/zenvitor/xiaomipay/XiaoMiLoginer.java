// Stand-in for the Xiaomi channel SDK's account login (chosen only when that SDK is present):
// as the app's own channel, every login ends in loginError.
package com.zenvitor.xiaomipay;

import com.zenvitor.xinchao.stressandroid.LoginHandler;

public class XiaoMiLoginer extends LoginHandler {
}
