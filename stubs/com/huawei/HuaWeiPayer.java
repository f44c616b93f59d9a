// Stand-in for the Huawei channel SDK's payment (chosen only when that SDK is present):
// nothing is paid.
package com.huawei;

import com.zenvitor.vendorsdk.AbsentSdkPayer;

public class HuaWeiPayer extends AbsentSdkPayer {
}
