/*
 * Receiver for vivo push events. Tapping a notification opens the app's main activity with the
 * message's link, func_type and func_id as extras. A new registration id is only logged.
 */
package com.zenvitor.xinchao.vivopush.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;
import java.util.Objects;

public class PushMessageReceiver extends OpenClientPushMessageReceiver {

    public static final String TAG = PushMessageReceiver.class.getSimpleName();
    private final static String INTENT_CLASS = "com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        Map<String, String> extras = upsNotificationMessage.getParams();
        Intent intent = null;
        String link = extras.get("link");
        // A missing func_type or func_id becomes -1. A present but non-numeric value makes
        // parseInt throw NumberFormatException before any activity starts.
        int type = extras.get("func_type") != null ? Integer.parseInt(Objects.requireNonNull(extras.get("func_type"))) : -1;
        int id = extras.get("func_id") != null ? Integer.parseInt(Objects.requireNonNull(extras.get("func_id"))) : -1;
        try {
            // The activity is resolved by class name at run time; if it isn't found, the stack
            // trace is printed and nothing opens. FLAG_ACTIVITY_NEW_TASK is needed because a
            // receiver's context is not an activity.
            intent = new Intent(context, Class.forName(INTENT_CLASS))
                    .putExtra("LINK", link)
                    .putExtra("TYPE", type)
                    .putExtra("ID", id)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        String responseString = "onReceiveRegId regId = " + regId;
        Log.e(TAG, responseString);

    }
}
