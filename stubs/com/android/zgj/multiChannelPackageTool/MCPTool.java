// Stand-in for MCPTool (com.android.zgj.multiChannelPackageTool): reads a channel id written into the apk by its
// packaging tool. No such apk here, so it answers the given default.
package com.android.zgj.multiChannelPackageTool;

import android.content.Context;

public class MCPTool {
    public static String getChannelId(Context context, String mcptoolPassword, String defValue) {
        return defValue;
    }
}
