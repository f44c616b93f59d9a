/*
 * Shows one breathing type and switches its title colour and icon animation when play-state events
 * arrive on RxBus. newInstance stores the page number and the type as JSON, and onCreate parses
 * the type, resolves its stop and play mipmap ids and subscribes to BreatheType events. Each event
 * is kept in currentType and passed to applyPlayState, which recolours the title and animates the
 * icon between the two ids. The single subscription lives in busSubscription, is replaced on every
 * subscribe and is released in onDestroyView.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.utils.ResourceUtils;
import com.zenvitor.xcuilibrary.view.ColorAnimationTextView;
import com.zenvitor.xcuilibrary.view.DrawableAnimationImageView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BreathePagerFragment extends BaseFragment3 {
    @Bind(R.id.tv_breath_title)
    ColorAnimationTextView tvTitle;
    @Bind(R.id.img_breath_icon)
    DrawableAnimationImageView imgIcon;


    /**
     * type is this page's own breathing type from the arguments, while currentType is the last one
     * received from the bus.
     */
    private BreatheType type;
    private BreatheType currentType;
    private int pageNum;
    /**
     * Resolved once in onCreate and used as the start and end frames of the icon animation.
     */
    private int stopIconRes;
    private int playIconRes;
    private boolean playing;
    /**
     * At most one subscription is live at a time, because initTestSub unsubscribes the previous
     * one before storing the new one.
     */
    private Subscription busSubscription;
    int pageIndex;


    public static BreathePagerFragment newInstance(int num, BreatheType lehu) {
        BreathePagerFragment fragment = new BreathePagerFragment();
        Bundle args = new Bundle();
        args.putInt("num", num);
        args.putString("lehu", JSON.toJSONString(lehu));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
        type = JSON.parseObject(getArguments() != null ? getArguments().getString("lehu") : "", BreatheType.class);
        // Both ids are resolved after type is parsed, since they come from its resource names.
        stopIconRes = ResourceUtils.getMipMapId(getActivity(), type.getStopImageResource());
        playIconRes = ResourceUtils.getMipMapId(getActivity(), type.getPlayImageResource());
        initTestSub();
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_breathe;
    }

    @Override
    protected void refreshView() {
        // Re-subscribes because onDestroyView releases the subscription. Any earlier subscription
        // is unsubscribed first, so the call in onCreate followed by this one still leaves exactly
        // one.
        initTestSub();
        tvTitle.setText(type.getTitle());
        imgIcon.setImageResource(ResourceUtils.getMipMapId(getActivity(), type.getStopImageResource()));
    }

    @Override
    protected void bindListeners() {
    }

    @Override
    protected void handleResult(int what) {
    }

    @Override
    public void onDestroyView() {
        // Stops bus events from reaching applyPlayState once the view is gone. Nulling the field
        // lets the next initTestSub start without an unsubscribe.
        if (busSubscription != null) {
            busSubscription.unsubscribe();
            busSubscription = null;
        }
        super.onDestroyView();
    }

    public void initTestSub() {
        if (busSubscription != null) {
            busSubscription.unsubscribe();
        }
        // Every posted BreatheType reaches this fragment, whatever its own type is. Errors go to
        // an empty handler, which ends the subscription without any output.
        busSubscription = RxBus.getDefault().toObserverable(BreatheType.class).subscribe(new Action1<BreatheType>() {
            @Override
            public void call(BreatheType breatheType) {
                currentType = breatheType;
                applyPlayState(currentType.isPlaying(), currentType.isPagerChange());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * When playing is true, the title colour becomes #FFFFFF and the icon animates from
     * stopIconRes to playIconRes. When it is false, the colour becomes #194964, the animation runs
     * from play back to stop, and the title is made visible.
     */
    private void applyPlayState(boolean playing, boolean pageChange) {
        this.playing = playing;
        if (this.playing) {
            tvTitle.setColor(Color.parseColor("#FFFFFF"), 0);
            imgIcon.changeDrawableAnim(stopIconRes, playIconRes);
            System.out.println(pageChange);
            // On a page change, one value is emitted after 2000 ms on the main thread, and the
            // playing field is read again at that moment because it may have changed meanwhile.
            if (pageChange) {
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        subscriber.onNext("s");
                    }
                }).delay(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (BreathePagerFragment.this.playing) {

                        }
                    }
                });

            }


        } else {
            tvTitle.setColor(Color.parseColor("#194964"), 0);
            imgIcon.changeDrawableAnim(playIconRes, stopIconRes);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the stop look directly, without animation: the text colour, the stopIconRes image and a
     * visible title.
     */
    private void showStopState() {
        tvTitle.setTextColor(Color.parseColor("#194964"));
        imgIcon.setImageResource(stopIconRes);
        tvTitle.setVisibility(View.VISIBLE);
    }
}
