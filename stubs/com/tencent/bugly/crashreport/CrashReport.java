// Stand-in for Tencent Bugly (com.tencent.bugly): no crash reports are sent.
package com.tencent.bugly.crashreport;

public class CrashReport {
    public static void setUserId(String userId) {
    }
}
