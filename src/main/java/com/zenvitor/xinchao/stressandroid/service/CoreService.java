/*
 * Runs as a foreground service that restarts itself and may post a reminder notification chosen by
 * the user's task state. onCreate enters the foreground, registers a minute-tick receiver and
 * subscribes to RxBus strings. onStartCommand schedules a repeating alarm that starts this service
 * again about every minute and starts PushProtectService after three seconds. When the bus
 * delivers "tasktask" at minute 0 of an hour, checkTask picks one of three handlers. Unless
 * isDebug is set, each handler fires only at its own hour and at least a day after its last push
 * recorded in shared preferences, and clears the other two records. The text is a random Realm
 * entry of the matching type.
 */
package com.zenvitor.xinchao.stressandroid.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.database.PushCopyrighterModel;
import com.zenvitor.xinchao.stressandroid.receiver.TimeChangeReceiver;
import com.zenvitor.xinchao.stressandroid.ui.activity.stress_center.StressCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.test.PhotoTestActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import io.realm.Realm;
import io.realm.RealmResults;
import rx.Subscription;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class CoreService extends Service {
    final int noTaskCheckTime = 15;//无任务检测时间
    final int noTaskCheckDay = 1;//无任务检测天数
    boolean isDebug = false;
    final int hasTaskCheckTime1 = 12;//任务检测时间
    final int hasTaskCheckTime2 = 18;//任务检测时间
    final int hasTaskCheckDay = 1;//有任务检测天数
    final int updateTaskCheckTime=12;//任务更新检测时间
    final int updateTaskCheckDay=1;//任务更新检测天数
    /**
     * Alarm service and restart PendingIntent, replaced on each onStartCommand;
     * FLAG_UPDATE_CURRENT keeps the same PendingIntent, so the repeating alarm is rescheduled
     * rather than duplicated.
     */
    AlarmManager mAlarmManager = null;
    PendingIntent mPendingIntent = null;
    /**
     * One ID for all reminders, so a new reminder replaces the previous one.
     */
    private static final int APP_NOTIFY_ID = 0X238;
    /**
     * Static guard so that start commands arriving within the three-second delay start
     * PushProtectService only once.
     */
    private static boolean isRunning = false;
    private static final int TYPE_HAVE_TASK = 0X0a0;//有任务-12:00/18:00推送
    private static final int TYPE_NO_TASK = 0x27a;//无任务-15:00推送
    private static final int TYPE_TASK_NEED_UPDATE=0x21b;//需要更新任务
    /**
     * Kept so onDestroy can end the RxBus subscription.
     */
    private Subscription busSubscription;


    @Override
    public void onCreate() {
        super.onCreate();
        // From API 18 the foreground notification gets a small icon and CancelService is started
        // too; before that an empty Notification is used. Both use ID 250.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Notification.Builder builder = new Notification.Builder(this);
            builder.setSmallIcon(R.mipmap.ic_launcher); // 设置状态栏内的小图标
            startForeground(250, builder.build());
            Intent innerIntent = new Intent(this, CancelService.class);
            startService(innerIntent);
        } else {
            Notification notification = new Notification();
            startForeground(250, notification);
        }
        IntentFilter filter = new IntentFilter();
        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered in code,
        // not in the manifest.
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(new TimeChangeReceiver(), filter);
        initRxBus();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!isRunning) {
            isRunning = true;
            // isRunning is cleared only after the sleep, so repeated commands inside that window
            // do not start extra threads.
            new Thread(() -> {
                SystemClock.sleep(3000);
                isRunning = false;
                Intent innerIntent = new Intent(CoreService.this, PushProtectService.class);
                startService(innerIntent);

            }).start();
        }

        // Targets this service explicitly so the alarm below restarts it.
        Intent _Intent = new Intent(getApplicationContext(), CoreService.class);

        //创建AlarmManager
        mAlarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        //new 一个PendingIntent
        mPendingIntent = PendingIntent.getService(this, 0, _Intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //每隔60秒启动被CancelService杀死的CoreService
        long currentTime = System.currentTimeMillis();
        // RTC does not wake the device, and inexact repeating lets the system batch the 60-second
        // interval, so restarts can come later than a minute; START_STICKY asks the system to
        // recreate the service after it is killed.
        mAlarmManager.setInexactRepeating(AlarmManager.RTC, currentTime, 60 * 1000, mPendingIntent);
        return START_STICKY;
    }

    private void initRxBus() {
        // Acts only on the string "tasktask" during minute 0 of an hour, then also reports
        // MobclickAgent.onResume; the error callback is empty, and an error would still end this
        // subscription.
        busSubscription = RxBus.getDefault().toObserverable(String.class).subscribe(s -> {
            if ("tasktask".equals(s)) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                int mins=calendar.get(Calendar.MINUTE);
                if (mins ==0) {
                    checkTask();
                    MobclickAgent.onResume(this);
                }
            }
        }, throwable -> {
        });

    }
    /**
     * 检测任务情况
     */
    private void checkTask() {
        // Any state other than 0, 1 or 2 sends no reminder.
        switch (CommonUtils.getTaskState(this)) {
            case 0:
                hasTask();
                break;
            case 1:
                noTask();
                break;
            case 2:
                needUpdateTask();
                break;
        }


    }

    /**
     * 无任务推送
     */
    private void noTask() {
        if (!isDebug) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int hor = calendar.get(Calendar.HOUR_OF_DAY);
            int minus = calendar.get(Calendar.MINUTE);
            // Runs only at exactly 15:00 to the minute, e.g. a call at 15:07 returns.
            if (hor != noTaskCheckTime || minus != 0) return;
            // 0 means no no-task push has been recorded yet, which skips the day check.
            long taskTime = BaseApplicationLike.getInstance().appPreferences.getLong("pushNoTask", 0);


            if (taskTime > 0) {
                Calendar itemTime = Calendar.getInstance();
                itemTime.setTime(new Date(taskTime));
                // Moves the last push back to minute 0, second 0 of its hour: a push at 15:00:40
                // yesterday and a check at 15:00:10 today then differ by just over 24 hours and
                // give d = 1; without this d would be 0 and the push skipped.
                itemTime.set(itemTime.get(Calendar.YEAR), itemTime.get(Calendar.MONTH), itemTime.get(Calendar.DATE), itemTime.get(Calendar.HOUR_OF_DAY), 0, 0);
                long d = (calendar.getTimeInMillis() - itemTime.getTimeInMillis()) / (1000 * 60 * 60 * 24);
                if (d < noTaskCheckDay) return;
            }
            // Records this push and clears the other two records, so a switch of task state lets
            // the new type's reminder fire without waiting a day.
            BaseApplicationLike.getInstance().saveSharePreference("pushNoTask", calendar.getTimeInMillis());
            BaseApplicationLike.getInstance().saveSharePreference("pushHasTask", 0l);
            BaseApplicationLike.getInstance().saveSharePreference("pushUpdateTask", 0l);
        }
        // Type 2 texts serve this reminder; with no such entry nothing is shown, although the push
        // time is already recorded above.
        PushCopyrighterModel pushCopyrighterModel=getPushCopyrighterText(2);
        if (pushCopyrighterModel!=null){
            showNotification(pushCopyrighterModel.getTitle(), pushCopyrighterModel.getText(), TYPE_NO_TASK);
        }

    }

    /**
     * 有任务推送
     */
    private void hasTask() {
        if (!isDebug) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int hor = calendar.get(Calendar.HOUR_OF_DAY);
            int minus = calendar.get(Calendar.MINUTE);
            // Fires at 12:00 or 18:00, but both slots share one record and a one-day gap: after a
            // 12:00 push, the 18:00 check gives d = 0 and returns.
            if ((hor != hasTaskCheckTime1&&hor != hasTaskCheckTime2) || minus != 0) return;
            long taskTime = BaseApplicationLike.getInstance().appPreferences.getLong("pushHasTask", 0);


            if (taskTime > 0) {
                Calendar itemTime = Calendar.getInstance();
                itemTime.setTime(new Date(taskTime));
                itemTime.set(itemTime.get(Calendar.YEAR), itemTime.get(Calendar.MONTH), itemTime.get(Calendar.DATE), itemTime.get(Calendar.HOUR_OF_DAY), 0, 0);
                long d = (calendar.getTimeInMillis() - itemTime.getTimeInMillis()) / (1000 * 60 * 60 * 24);
                if (d < hasTaskCheckDay) return;
            }
            BaseApplicationLike.getInstance().saveSharePreference("pushNoTask", 0l);
            BaseApplicationLike.getInstance().saveSharePreference("pushHasTask", calendar.getTimeInMillis());
            BaseApplicationLike.getInstance().saveSharePreference("pushUpdateTask", 0l);
        }
        // Type 1 texts serve this reminder.
        PushCopyrighterModel pushCopyrighterModel=getPushCopyrighterText(1);
        if (pushCopyrighterModel!=null){
            showNotification(pushCopyrighterModel.getTitle(),pushCopyrighterModel.getText(), TYPE_HAVE_TASK);
        }

    }

    /***
     * 需要更新任务
     */
    private void needUpdateTask() {
        if (!isDebug) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int hor = calendar.get(Calendar.HOUR_OF_DAY);
            int minus = calendar.get(Calendar.MINUTE);
            // Fires only at 12:00, once per day at most.
            if (hor != updateTaskCheckTime|| minus != 0) return;
            long taskTime = BaseApplicationLike.getInstance().appPreferences.getLong("pushUpdateTask", 0);


            if (taskTime > 0) {
                Calendar itemTime = Calendar.getInstance();
                itemTime.setTime(new Date(taskTime));
                itemTime.set(itemTime.get(Calendar.YEAR), itemTime.get(Calendar.MONTH), itemTime.get(Calendar.DATE), itemTime.get(Calendar.HOUR_OF_DAY), 0, 0);
                long d = (calendar.getTimeInMillis() - itemTime.getTimeInMillis()) / (1000 * 60 * 60 * 24);
                if (d < updateTaskCheckDay) return;
            }
            BaseApplicationLike.getInstance().saveSharePreference("pushNoTask", 0l);
            BaseApplicationLike.getInstance().saveSharePreference("pushHasTask", 0l);
            BaseApplicationLike.getInstance().saveSharePreference("pushUpdateTask", calendar.getTimeInMillis());
        }
        // Type 3 texts serve this reminder.
        PushCopyrighterModel pushCopyrighterModel=getPushCopyrighterText(3);
        if (pushCopyrighterModel!=null){
            showNotification(pushCopyrighterModel.getTitle(),pushCopyrighterModel.getText(), TYPE_TASK_NEED_UPDATE);
        }

    }
    /**
     * 消息推送
     **/
    private void showNotification( String title,String text, int taskType) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels the previous reminder first, so only the newest one is shown.
        notificationManager.cancel(APP_NOTIFY_ID);
        Notification.Builder builder = new Notification.Builder(this);
        // From Lollipop a white small icon tinted with an accent colour is used; older versions
        // use the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.mipmap.ic_launcher_white); // 设置状态栏内的小图标
            builder.setColor(Color.parseColor("#31AAF0"));
        } else {
            builder.setSmallIcon(R.mipmap.ic_launcher); // 设置状态栏内的小图标
        }
        Intent mainIntent = new Intent(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Only TYPE_HAVE_TASK opens StressCenterActivity; every other type, including unknown
        // ones, opens PhotoTestActivity.
        switch (taskType) {
            case TYPE_HAVE_TASK:
                mainIntent.setClass(this, StressCenterActivity.class);
                break;
            case TYPE_NO_TASK:
                mainIntent.setClass(this, PhotoTestActivity.class);
                break;
            case TYPE_TASK_NEED_UPDATE:
                mainIntent.setClass(this, PhotoTestActivity.class);
                break;
            default:
                mainIntent.setClass(this, PhotoTestActivity.class);
                break;
        }

        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Request code 0 and no flags; the intents for the two activities differ by component, so
        // each gets its own PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, mainIntent, 0);
        builder.setContentIntent(pendingIntent);
        builder.setDefaults(Notification.DEFAULT_ALL);
        // A null or empty title falls back to a fixed title.
        if (TextUtils.isEmpty(title)) {
            builder.setContentTitle("宁静时刻");
        } else {
            builder.setContentTitle(title);
        }
        builder.setContentText(text);
        builder.setAutoCancel(true);
        // Notification.Builder.build() exists from API 16; older versions use getNotification().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationManager.notify(APP_NOTIFY_ID, builder.build());
        } else {
            notificationManager.notify(APP_NOTIFY_ID, builder.getNotification());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the onResume reported when a reminder check runs.
        MobclickAgent.onPause(this);
        if (busSubscription != null) {
            // Ends the RxBus subscription so a destroyed service no longer reacts to messages.
            busSubscription.unsubscribe();
        }
    }

    /**
     * 随机取语
     */
    private PushCopyrighterModel getPushCopyrighterText(int type) {
        Realm realm= Realm.getDefaultInstance();
        RealmResults<PushCopyrighterModel> all =  realm.where(PushCopyrighterModel.class).equalTo("type",type).findAll();
        PushCopyrighterModel pushCopyrighterModel=null;
        // Returns null when no entry has this type; otherwise picks uniformly, e.g. 4 entries give
        // an index from 0 to 3.
        if (all.size()>0) {
            int number = all.size();
            Random random=new Random();
            pushCopyrighterModel= all.get(random.nextInt(number));
        }

        return pushCopyrighterModel;
    }
}
