// Stand-in for the Xiaomi channel SDK's payment (chosen only when that SDK is present):
// nothing is paid.
package com.zenvitor.xiaomipay;

import com.zenvitor.vendorsdk.AbsentSdkPayer;

public class XiaoMiPayer extends AbsentSdkPayer {
}
