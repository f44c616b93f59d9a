/*
 * Fragment base with a centered, animated loading dialog built in onActivityCreated, and a handle
 * method that sends an integer request code through RxJava, delayed, to onResult on the main
 * thread. The stream is bound to the fragment's DESTROY event, and errors are printed rather than
 * passed on. If no context is available when the dialog is built, loadingDialog stays null and the
 * show and dismiss methods do nothing.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenvitor.xinchao.stressandroid.R;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class RxLoadingFragment extends BaseLayoutFragment {
    private Dialog loadingDialog;
    private AnimationDrawable loadingAnimation;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoadingDialog();
    }

    /**
     * 处理异步事件
     * @param args
     */
    public void handle(int args) {
        // A zero delay still delivers asynchronously, since observeOn posts the value to the main
        // thread.
        handle(args, 0);
    }

    /**
     * 处理异步事件
     * @param args
     */
    public void handle(final int args, final int timeMillis) {
        // emitValue pushes the single code and completes; for example handle(2, 1000) calls
        // onResult(2) about one second later on the main thread.
        Observable.<Integer>create( emitter -> emitValue(args, emitter))
                .delay(timeMillis, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLoadingFragment.this.<Integer>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(resultAction, Throwable::printStackTrace);
    }

    /**
     * Being static, it and the lambda that calls it capture only args, not the fragment; args is
     * boxed to Integer when passed to onNext.
     */
    private static void emitValue(int args, Subscriber subscriber) {
        subscriber.onNext(args);
        subscriber.onCompleted();
    }

    //处理结果返回ui
    private Action1<Integer> resultAction = new Action1<Integer>() {
        @Override
        public void call(Integer reqCode) {
            RxLoadingFragment.this.onResult(reqCode);
        }
    };
    protected abstract void onResult(int reqCode);

    /**
     *   初始化进度条显示
     */
    private void initLoadingDialog() {
        View view = View.inflate(getContext(), R.layout.dialog_loading, null);
        if (getContext() == null) {
            return;
        }
        loadingDialog = new Dialog(getContext(), R.style.loading_dialog2);
        Window window = loadingDialog.getWindow();
        // Returning here leaves a dialog with no content and loadingAnimation null, so later calls
        // show an empty dialog and skip the animation steps.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        loadingDialog.setContentView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        loadingDialog.setCanceledOnTouchOutside(false);
        // The layout's ImageView must hold an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        loadingAnimation = (AnimationDrawable) ((ImageView) loadingDialog.findViewById(R.id.iv_anim_waiting)).getDrawable();
    }

    public void showLoadingDialog() {
        try {
            // The isShowing guard prevents a second show and a restarted animation; exceptions
            // from show or start are printed and swallowed.
            if (loadingDialog != null && !this.loadingDialog.isShowing()) {
                loadingDialog.show();
                if (loadingAnimation != null) {
                    loadingAnimation.start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissLoadingDialog() {
        // The animation is stopped only when the dialog was showing, pairing with the start in
        // showLoadingDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
        }
    }
}
