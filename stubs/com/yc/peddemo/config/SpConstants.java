// Stand-in for the YC band SDK (com.yc.peddemo): the preferences file the SDK and the app share.
package com.yc.peddemo.config;

public class SpConstants {
    public static final String SP_NAME = "yc_band";
}
