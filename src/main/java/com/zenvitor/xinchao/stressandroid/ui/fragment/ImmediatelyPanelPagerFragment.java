/*
 * First page of the panel. It shows the progress of four steps as icon and background pairs,
 * driven by String events on RxBus. onActivityCreated subscribes with delivery on the main thread,
 * and onDestroyView unsubscribes before the base class tears the view down. updateFinishState maps
 * each event name to changes in image, background, tint and visibility. Each step has a start
 * event and a finish event, and a reset event returns the jianmo and tiaojie pairs to their
 * unfinished look.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.base.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ImmediatelyPanelPagerFragment extends BaseLayoutFragment {
    public static ImmediatelyPanelPagerFragment newInstance(int pageNum) {
        ImmediatelyPanelPagerFragment f = new ImmediatelyPanelPagerFragment();

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_imm_panel;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    //迅速减压面板(第1页)--四步骤

    @Bind(R.id.img_guancha_finish)
    ImageView imgGuanchaFinish;
    @Bind(R.id.img_guancha_finish_bg)
    ImageView imgGuanchaFinishBg;

    @Bind(R.id.img_jianmo_finish)
    ImageView imgJianmoFinish;
    @Bind(R.id.img_jianmo_finish_bg)
    ImageView imgJianmoFinishBg;

    @Bind(R.id.img_tiaojie_finish)
    ImageView imgTiaojieFinish;
    @Bind(R.id.img_tiaojie_finish_bg)
    ImageView imgTiaojieFinishBg;

    @Bind(R.id.img_tuozhan_finish)
    ImageView imgTuozhanFinish;
    @Bind(R.id.img_tuozhan_finish_bg)
    ImageView imgTuozhanFinishBg;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // updateFinishState writes to the bound ImageViews, so the subscription starts only in
        // this callback and ends in onDestroyView.
        subscribeEvents();
    }

    /**
     * Kept so onDestroyView can end the subscription; it is null when none is active.
     */
    private Subscription eventSubscription;

    @Override
    public void onDestroyView() {
        // Unsubscribing before super.onDestroyView stops events from reaching the views during
        // teardown. Nulling the field makes a repeated call do nothing.
        if (eventSubscription != null) {
            eventSubscription.unsubscribe();
            eventSubscription = null;
        }
        super.onDestroyView();
    }

    private void subscribeEvents() {
        // Only String posts reach this stream. observeOn moves handling to the main thread,
        // because the handler changes views whatever thread posted the event.
        eventSubscription = RxBus.getDefault().toObserverable(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        s -> updateFinishState(s) ,
                        throwable -> onSubscribeError(throwable)
                );
    }

    final void updateFinishState(final String event){
        // Null and empty events return here, before the switch, which would throw on a null
        // String.
        if(TextUtils.isEmpty(event)) return;

        // Unknown names match no case and change nothing. Start events give the step's icon a
        // hollow circle background and an in-progress image. Finish events show the step's
        // background view, swap in the finish image and tint it with a fixed colour.
        switch (event){
            case "eventGuanChaStart":
                imgGuanchaFinish.setBackgroundResource(R.drawable.shape_circle_hollow_1);
                imgGuanchaFinish.setImageResource(R.mipmap.rapid_dec_more_plan_jc_ing);
                break;
            case "eventGuanChaFinish":
                imgGuanchaFinish.setImageResource(R.mipmap.rapid_dec_more_plan_jc_finish);
                imgGuanchaFinish.setColorFilter(Color.parseColor("#4FC3C2"));
                imgGuanchaFinishBg.setVisibility(View.VISIBLE);
                break;
            case "eventJianMoStart":
                imgJianmoFinish.setBackgroundResource(R.drawable.shape_circle_hollow_2);
                imgJianmoFinish.setImageResource(R.mipmap.rapid_dec_more_plan_jm_ing);
                break;
            case "eventJianMoFinish":
                imgJianmoFinishBg.setVisibility(View.VISIBLE);
                imgJianmoFinish.setImageResource(R.mipmap.rapid_dec_more_plan_jm_finish);
                imgJianmoFinish.setColorFilter(Color.parseColor("#4FC3C2"));
                break;
            case "eventTiaoJieStart":
                imgTiaojieFinish.setBackgroundResource(R.drawable.shape_circle_hollow_3);
                imgTiaojieFinish.setImageResource(R.mipmap.rapid_dec_more_plan_tj_ing);
                break;
            case "eventTiaoJieFinish":
                imgTiaojieFinishBg.setVisibility(View.VISIBLE);
                imgTiaojieFinish.setImageResource(R.mipmap.rapid_dec_more_plan_tj_finish);
                imgTiaojieFinish.setColorFilter(Color.parseColor("#4FC3C2"));
                break;
            case "eventTuoZhanStart":
                imgTuozhanFinish.setBackgroundResource(R.drawable.shape_circle_hollow_4);
                imgTuozhanFinish.setImageResource(R.mipmap.rapid_dec_more_plan_tz_ing);
                break;
            case "eventTuoZhanFinish":
                imgTuozhanFinishBg.setVisibility(View.VISIBLE);
                imgTuozhanFinish.setImageResource(R.mipmap.rapid_dec_more_plan_tz_finish);
                imgTuozhanFinish.setColorFilter(Color.parseColor("#4FC3C2"));
                break;
            // Only the jianmo and tiaojie pairs are reset: their backgrounds are hidden and their
            // unfinished images and plain hollow circle restored. Colour filters and the guancha
            // and tuozhan views stay as they were. For example, after eventJianMoFinish followed
            // by this event, imgJianmoFinish shows the unfinished image with the earlier tint.
            case "eventResetToJianMo":
                imgJianmoFinishBg.setVisibility(View.INVISIBLE);
                imgJianmoFinish.setImageResource(R.mipmap.rapid_dec_more_plan_jm_unfinished);
                imgJianmoFinish.setBackgroundResource(R.drawable.shape_circle_hollow);
                imgTiaojieFinishBg.setVisibility(View.INVISIBLE);
                imgTiaojieFinish.setImageResource(R.mipmap.rapid_dec_more_plan_tj_unfinished);
                imgTiaojieFinish.setBackgroundResource(R.drawable.shape_circle_hollow);
                break;
        }
    }

    /**
     * Error callback for the subscription. In RxJava an error ends the subscription, so later
     * events no longer reach updateFinishState.
     */
    final static void onSubscribeError(Throwable e){

    }
}
