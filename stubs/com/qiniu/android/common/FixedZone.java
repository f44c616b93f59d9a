// Stand-in for the Qiniu SDK's FixedZone (com.qiniu.android.common): a zone with one upload host.
// The system property qiniu.up.host points zone0 at another server (the replacement server).
package com.qiniu.android.common;

public final class FixedZone extends Zone {
    public static final FixedZone zone0 =
            new FixedZone(System.getProperty("qiniu.up.host", "https://upload.qiniup.com"));

    private final String upHost;

    public FixedZone(String upHost) {
        this.upHost = upHost;
    }

    @Override
    public String upHost() {
        return upHost;
    }
}
