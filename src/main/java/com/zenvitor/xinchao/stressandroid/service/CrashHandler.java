/*
 * Process-wide uncaught-exception handler held as one eagerly created instance. init must run
 * first: it records the previous default handler, installs this one and keeps the application
 * context. On a crash it logs the message and sets a preference flag. When a previous handler
 * existed, it also saves the current playback position to preferences and the database, detaches
 * and releases the music service, and starts the splash screen. It then kills the process.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.ui.activity.splash.SplashActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import io.realm.Realm;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static CrashHandler instance = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;

    private Context appContext;

    /**
     * Private, so the static instance is the only one.
     */
    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Read before installing this handler; reading it afterwards would return this object and
        // the previous one would be lost.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application context is kept rather than the one passed in, so the static instance
        // does not hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread t, Throwable throwable) {

        // getMessage may be null, in which case the log shows "null".
        String errMsg = throwable.getMessage();
        Log.e("CrashService", "uncaughtException: " + errMsg);

        // Set on every crash, before either branch is taken.
        BaseApplicationLike.getInstance().saveSharePreference("isShowReqForRun", true);

        // The previous handler is never invoked; it only picks the branch. With one, playback
        // state is saved and the splash screen started before the process is killed. Without one,
        // the process is killed directly.
        if (defaultHandler != null) {
            CommonUtils.vipPayDialog = null;
            // Any exception here, including a null play model, is logged and swallowed so the
            // handler itself never throws.
            try {
                // Each line fetches the play model again. The first exception skips every later
                // step in this block, including the service release and the splash restart.
                BaseApplicationLike.getInstance().appPreferences.put("last_play_id", CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId());
                BaseApplicationLike.getInstance().appPreferences.put("last_play_type", CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType());
                BaseApplicationLike.getInstance().appPreferences.put("last_play_past_time", CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
                BaseApplicationLike.getInstance().appPreferences.put("last_play_class_pos", CoreMusicServiceManager.getInstance().getPlayMusicModel().getClassSelectPosition());
                // Records the same four values (type, id, class position and elapsed time) in the
                // default Realm through CommonUtils.
                CommonUtils.recordMusicPos(Realm.getDefaultInstance(), CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType(), CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayId(), CoreMusicServiceManager.getInstance().getPlayMusicModel().getClassSelectPosition(), CoreMusicServiceManager.getInstance().getPlayMusicModel().getPastTime());
                // Listeners are cleared and the service released only after the saves above, which
                // read from that service's play model.
                CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
                CoreMusicServiceManager.getInstance().setPlayCallBackListener(null);
                CoreMusicServiceManager.getInstance().releaseAIDLService();
                if (appContext != null) {
                    // FLAG_ACTIVITY_NEW_TASK is required because an application context, not an
                    // Activity, starts this activity.
                    Intent intent = new Intent(appContext, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    appContext.startActivity(intent);
                }
            } catch (Exception e) {
                Log.e("CrashService", "crash handling failed", e);
            }
            // The process is killed whether or not the save and restart steps succeeded.
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());//直接结束本身
        }
    }
}
