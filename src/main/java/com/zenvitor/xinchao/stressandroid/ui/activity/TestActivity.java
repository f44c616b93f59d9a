/*
 * Hosts a test screen that drives a circular progress bar from two sources: a seek bar scaled into
 * the bar's range, and a five-second countdown restarted on each resume that fills the bar in 10
 * ms ticks. When the bar reports completion, the switch is checked, and the switch's listener
 * copies its state into the bar's back-cycle mode. Tapping textView10 starts or stops its frame
 * animation. A Realm instance opened in initView is closed in onDestroy, and a text switcher gets
 * centered views and slide animations.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xcuilibrary.view.CycleProgressBar;

import io.realm.Realm;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TestActivity extends BaseHandlerActivity {

    private Button btn;
    @Bind(R.id.textView10)
    TextView textView10;
    @Bind(R.id.cprogress)
    CycleProgressBar cprogress;
    @Bind(R.id.sb)
    SeekBar sb;
    @Bind(R.id.sw_is_back)
    Switch sw;
    @Bind(R.id.viewgroup_test_activity)
    ViewGroup viewGroup;
    /**
     * A new timer is created on each resume and cancelled on pause, so the countdown only advances
     * the bar while the activity is in the foreground.
     */
    private ProgressCountDown timeCount;
    String url;
    AnimationDrawable drawable;
    private TextSwitcher mTextSwitcher;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        Animation rIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation rOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);

        mTextSwitcher = (TextSwitcher)findViewById(R.id.ts);
        // TextSwitcher calls this factory to build its two children, one shown and one holding the
        // next text, so both are centered TextViews.
        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView t = new TextView(TestActivity.this);
                t.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
                return t;
            }
        });
        // New text slides in from the left while the old text slides out to the right.
        mTextSwitcher.setInAnimation(rIn);
        mTextSwitcher.setOutAnimation(rOut);
    }

    @Override
    protected void handler(int what) {

    }


    Realm realm;

    protected int count;

    @Override
    protected void initView() {
        // Paired with the close in onDestroy, which assumes initView has already run and set this
        // field.
        realm = Realm.getDefaultInstance();
        textView10.setBackgroundResource(R.drawable.anim_breathe_panel_play);
        // The cast requires anim_breathe_panel_play to be an animation-list drawable. The instance
        // is kept in a field so onClick can toggle that same animation.
        drawable = (AnimationDrawable) textView10.getBackground();
        drawable.start();

        // Once onResume raises the progress bar's max to 5000, the seek bar's 0..100 maps onto
        // 0..5000; for example, 50 gives 50 * 5000 / 100 = 2500.
        sb.setMax(100);
        cprogress.setMax(100);

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Seek bar values are 0..100, scaled to the bar's current max.
                cprogress.setProgress(progress * cprogress.getMax() / seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        cprogress.setListener(new CycleProgressBar.ProgressListener() {
            @Override
            public void ProgressChange(long progress) {

            }

            @Override
            public void onComplete(long progress) {
                // Checking the switch fires the listener registered in setListener, which turns
                // the bar's back-cycle mode on.
                sw.setChecked(true);
            }
        });
    }

    @OnClick(R.id.textView10)
    public void onClick() {
        // Branching on isRunning lets one tap pause the breathing animation and the next tap
        // resume it.
        if (drawable.isRunning()) {
            drawable.stop();
        } else {
            drawable.start();
        }
    }


    // 文件下载
    private void downLoad(final String url) {
        // The download runs on an io thread and the result is observed on the main thread.
        // "finish" is emitted whether the download returns normally or throws an IOException that
        // is only printed.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    HttpUtils.downLoadFile(url, new HttpUtils.DownloadListener() {
                        @Override
                        public void update(long pro, long length, boolean flag) {

                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
                subscriber.onNext("finish");
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    @Override
    protected void setListener() {
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    cprogress.setIsBackCycle(true);
                } else {
                    cprogress.setIsBackCycle(false);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The max must equal the timer length so that elapsed milliseconds map one-to-one onto
        // progress, and so that onFinish's getMax fills the bar.
        cprogress.setMax(5000);
        // The timer runs for 5000 ms with a tick requested every 10 ms, giving about 500 updates
        // in steps of roughly 10 units.
        timeCount = new ProgressCountDown(5000, 10);
        timeCount.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is null if the activity pauses before any resume. Cancelling stops further
        // ticks from updating the bar in the background.
        if (timeCount != null) {
            timeCount.cancel();
        }
    }

    /**
     * The class is non-static so its ticks can reach cprogress. The 5000 used in onTick must stay
     * equal to the duration passed in onResume.
     */
    protected class ProgressCountDown extends CountDownTimer {

        public ProgressCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // millisUntilFinished is the milliseconds left, so elapsed time becomes progress;
            // with 3000 left, progress is 2000 of 5000, which is 40%.
            cprogress.setProgress(5000 - millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // The last tick can land short of the end, so finishing sets the progress to the max
            // explicitly.
            cprogress.setProgress(cprogress.getMax());
        }
    }

    @Override
    protected void initBusinessLogic() {
    }
}
