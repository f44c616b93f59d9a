// Stand-in for MobTech SMSSDK (cn.smssdk): the SMS service can't be reached from here, so it
// sends nothing and reports each request as failed (on the main thread). The app then sends its
// codes through its own server (user/sendVerifyCode), as it does on any SDK failure.
package cn.smssdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class SMSSDK {
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;

    private static final List<EventHandler> handlers = new ArrayList<>();

    public static synchronized void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static synchronized void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    public static synchronized void unregisterAllEventHandler() {
        handlers.clear();
    }

    public static void getSupportedCountries() {
        fail(EVENT_GET_SUPPORTED_COUNTRIES);
    }

    public static void getVerificationCode(String country, String phone) {
        fail(EVENT_GET_VERIFICATION_CODE);
    }

    private static void fail(int event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<EventHandler> current;
            synchronized (SMSSDK.class) {
                current = new ArrayList<>(handlers);
            }
            for (EventHandler handler : current) {
                handler.afterEvent(event, RESULT_ERROR, new Throwable("SMS service unreachable"));
            }
        });
    }
}
