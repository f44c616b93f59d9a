/*
 * Activity base with a Realm bound to its lifetime, main-thread dispatch of integer codes to
 * handler, and fade helpers of its own. onCreate opens the default Realm and onDestroy closes it,
 * and each JSON upsert method runs one transaction. handle sends a delayed code through action1 to
 * handler until the activity is destroyed. The fade overrides differ from the base: showView sets
 * the view visible only after its fade ends, and hideView and invisibleView do nothing to a view
 * that is not already visible.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.alibaba.fastjson.JSON;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Same Realm and handle() plumbing as BaseHandlerActivity, on top of BaseFragmentActivity, with its
 * own fade helpers.
 */
public abstract class BaseHandlerDialogActivity extends BaseFragmentActivity {

    public Realm realm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        realm = Realm.getDefaultInstance();
    }

    protected abstract void handler(int what);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    protected void onPause() {
        Log.e("BaseHandlerActivity", "onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Commit sits inside the try, so an exception from either the write or the commit leads to
     * cancelTransaction and a rethrow.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJsonObj
            (Class<E> tClass, Object object) {
        realm.beginTransaction();
        try {
            realm.createOrUpdateAllFromJson(tClass, JSON.toJSONString(object));
            realm.commitTransaction();
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> void createOrUpdateAllFromJsonString
            (Class<E> tClass, String jsonString) {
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
     * Bridges the Rx emission to the abstract handler; the Integer is unboxed, and handle only
     * ever emits a non-null int.
     */
    public Action1<Integer> action1 = new Action1<Integer>() {
        @Override
        public void call(Integer integer) {
            handler(integer);
        }
    };

    public void handle(int what) {
        handle(what, 0);
    }

    /**
     * Subscribes on the io scheduler, hands the value to the main thread and unsubscribes at
     * DESTROY, so handler does not run after destruction; errors are ignored.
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

    /**
     * Fades from 0 to 1 over time ms with the Animation default interpolator and sets VISIBLE only
     * in onAnimationEnd, whereas the base sets it before the fade starts.
     */
    @Override
    public void showView(final View view, int time) {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(time);//设置动画持续时间
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始
            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                view.setVisibility(View.VISIBLE);
            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void hideView(final View view, int time) {
        if (view.getVisibility() != View.VISIBLE) {//如果开始已经不可见了，直接return
            return;
        }
        // No interpolator is set, so the fade uses the Animation default rather than the base's
        // linear rate.
        Animation animation = new AlphaAnimation(1f, 0f);//两个参数分别表示透明度开始和结束值
        animation.setDuration(time);//设置动画持续时间
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始

            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                // GONE is applied only after the fade, so the view keeps its space while it fades.
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animation);
    }

    //GONE 和INVISIBLE
    @Override
    public void invisibleView(final View view, int time) {
        if (view.getVisibility() != View.VISIBLE) {//如果开始已经不可见了，直接return
            return;
        }
        Animation animation = new AlphaAnimation(1f, 0f);//两个参数分别表示透明度开始和结束值
        animation.setDuration(time);//设置动画持续时间
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始

            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                // INVISIBLE rather than GONE keeps the view's layout space after the fade.
                view.setVisibility(View.INVISIBLE);
            }
        });
        view.startAnimation(animation);
    }
}
