// Stand-in for the Huawei channel SDK's start-up (chosen only when that SDK is present):
// no SDK to start.
package com.huawei;

import com.zenvitor.vendorsdk.AbsentSdkIniter;

public class HuaweiPayIniter extends AbsentSdkIniter {
}
