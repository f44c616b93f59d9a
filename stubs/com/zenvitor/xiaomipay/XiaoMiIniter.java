// Stand-in for the Xiaomi channel SDK's start-up (chosen only when that SDK is present):
// no SDK to start.
package com.zenvitor.xiaomipay;

import com.zenvitor.vendorsdk.AbsentSdkIniter;

public class XiaoMiIniter extends AbsentSdkIniter {
}
