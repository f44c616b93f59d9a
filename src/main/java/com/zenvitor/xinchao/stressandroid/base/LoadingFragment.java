/*
 * Fragment base that offers a centered loading dialog with a frame animation, and a way to deliver
 * an integer request code back to the main thread, optionally after a delay. The dialog is built
 * in onActivityCreated, so showLoadingDialog and dismissLoadingDialog do nothing before then.
 * handle emits the code on an io scheduler, delays it, switches to the main thread and passes it
 * to the subclass's onResult. The stream is bound to the fragment's DESTROY event, so no result
 * arrives after the fragment is destroyed.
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

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class LoadingFragment extends BaseInitFragment{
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
        // With zero delay the value still hops through observeOn, so onResult runs later on the
        // main thread, not inside this call.
        handle(args, 0);
    }

    /**
     * 处理异步事件
     * @param args
     */
    public void handle(final int args, final int timeMillis) {
        // Each call builds a new single-value stream; for example handle(5, 300) calls onResult(5)
        // on the main thread about 300 ms later, unless the fragment is destroyed first.
        Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                subscriber.onNext(args);
                subscriber.onCompleted();
            }
        })
                .delay(timeMillis, TimeUnit.MILLISECONDS)
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LoadingFragment.this.<Integer>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(resultAction, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                });
    }

    //处理结果返回ui
    private Action1<Integer> resultAction = new Action1<Integer>() {
        @Override
        public void call(Integer reqCode) {
                // Unboxes the Integer into the int parameter of onResult.
                LoadingFragment.this.onResult(reqCode);
        }
    };
    protected abstract void onResult(int reqCode);

    /**
     *   初始化进度条显示
     */
    private void initLoadingDialog() {
        View view = View.inflate(getContext(), R.layout.dialog_loading, null);
        // requireNonNull throws NullPointerException if the fragment has no context when this
        // runs.
        loadingDialog = new Dialog(Objects.requireNonNull(getContext()), R.style.loading_dialog2);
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
        // The ImageView's drawable in the layout must be an AnimationDrawable, otherwise this cast
        // throws ClassCastException.
        loadingAnimation = (AnimationDrawable) ((ImageView) loadingDialog.findViewById(R.id.iv_anim_waiting)).getDrawable();
    }

    public void showLoadingDialog() {
        try {
            // The isShowing check keeps repeated calls from showing the dialog twice or restarting
            // the animation; any exception from show or start is printed and swallowed.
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
        // The animation is stopped only when the dialog was actually showing, matching the start
        // in showLoadingDialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
        }
    }
}
