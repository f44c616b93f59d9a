/*
 * Activity base that holds a Realm for the activity's lifetime, dispatches integer codes to
 * handler on the main thread, and dims the window as a night mode. onCreate opens the default
 * Realm and onDestroy closes it, so the upsert methods work only in between. checkAutoMode reads
 * the stored start and end times and tests whether the current local time falls inside that
 * window. It passes the result to setNightMode, which sets the window's brightness override.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseHandlerFragmentActivity extends BaseFragmentActivity {

    public Realm realm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    protected abstract void handler(int what);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /** The old version's night mode: the window's brightness is turned down while it is on. */
    public void setNightMode(boolean night) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 0.1f dims the window to a tenth of full brightness; BRIGHTNESS_OVERRIDE_NONE hands
        // control back to the system setting.
        params.screenBrightness = night ? 0.1f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(params);
    }

    /**
     * Night mode on inside the stored window (nightModeStart to nightModeEnd, 22:00 to 6:00 unless set;
     * it runs over midnight when it ends earlier than it starts), off outside it.
     */
    public void checkAutoMode() {
        AppPreferences prefs = BaseApplicationLike.getInstance().appPreferences;
        // Times are minutes since midnight: the default 22:00 gives 1320 and 6:00 gives 360.
        int start = prefs.getInt("nightModeStartHour", 22) * 60 + prefs.getInt("nightModeStartMinute", 0);
        int end = prefs.getInt("nightModeEndHour", 6) * 60 + prefs.getInt("nightModeEndMinute", 0);
        Calendar now = Calendar.getInstance();
        int minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // With 1320 and 360 the window wraps: 23:30 (1410) and 05:59 (359) are night, and 06:00
        // (360) is not. When start equals end, the first branch applies and night mode is never
        // on.
        setNightMode(start <= end ? minute >= start && minute < end : minute >= start || minute < end);
    }

    /**
     * Commit is inside the try, so a failure in either the write or the commit cancels the
     * transaction and rethrows.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJsonObj(Class<E> tClass, Object object) {
        realm.beginTransaction();
        try {
            realm.createOrUpdateAllFromJson(tClass, JSON.toJSONString(object));
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJsonString(Class<E> tClass, String jsonString) {
        realm.beginTransaction();
        try {
            realm.createOrUpdateAllFromJson(tClass, jsonString);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }

    }

    /**
     * Package-private here, unlike the public action1 of the other handler bases; it forwards each
     * emitted code to handler.
     */
    Action1<Integer> action1 = this::handler;

    public void handle(int what) {
        handle(what, 0);
    }

    /**
     * Delivers what on the main thread after delay ms unless the activity is destroyed first;
     * errors are dropped.
     */
    public void handle(final int what, int delay) {
        Observable.create((Observable.OnSubscribe<Integer>) subscriber -> {
            subscriber.onNext(what);
            subscriber.onCompleted();
        }).delay(delay, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(action1, throwable -> {

                });
    }

}
