// Stand-in for the vivo channel SDK's start-up (chosen only when that SDK is present):
// no SDK to start.
package com.zenvitor.vivopay;

import com.zenvitor.vendorsdk.AbsentSdkIniter;

public class VivoIniter extends AbsentSdkIniter {
}
