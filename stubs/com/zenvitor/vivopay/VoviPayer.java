// Stand-in for the vivo channel SDK's payment (chosen only when that SDK is present):
// nothing is paid.
package com.zenvitor.vivopay;

import com.zenvitor.vendorsdk.AbsentSdkPayer;

public class VoviPayer extends AbsentSdkPayer {
}
