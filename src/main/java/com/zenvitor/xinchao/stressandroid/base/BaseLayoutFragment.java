/*
 * Fragment base whose subclasses supply only a layout and data loading, with initView and
 * initListeners defaulting to nothing. Bus registration comes after all three hooks in
 * onCreateView and is undone in onDestroyView. showView and hideView fade a view in or out at a
 * linear rate.
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * Fragment base that inflates initLayoutRes(), binds views, runs initView, initData and initListeners, and
 * registers with MainThreadBus while its view exists.
 */
public abstract class BaseLayoutFragment extends RxFragment {
    /**
     * Holds the value returned by the latest initLayoutRes call in onCreateView.
     */
    @LayoutRes
    int layoutRes;

    @LayoutRes
    public abstract int initLayoutRes();

    /**
     * 初始化View
     */
    protected void initView() {
    }

    /**
     * 加载数据
     */
    protected abstract void initData();

    /** Sets the views' listeners, after initData (the old BaseFragment2's hook). */
    protected void initListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainThreadBus.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutRes = initLayoutRes();
        // Inflated without a parent, so the root's layout_ attributes from XML are not applied and
        // the container attaches the returned view itself.
        View rootView = inflater.inflate(layoutRes, null);
        // Bound before the hooks, so initView, initData and initListeners see the bound views.
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        initListeners();

        // Any exception from registration is dropped, so the view is still returned.
        try{
            MainThreadBus.getInstance().register(this);
        } catch (Exception e){
        }
        return rootView;
    }


    /**
     * Sets VISIBLE first, then fades the view in from transparent over time ms.
     */
    public void showView(final View view, int time) {
        view.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(time);//设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始
            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束

            }


        });
        view.startAnimation(animation);
    }

    /**
     * Fades out over time ms; GONE is set only at the end, so the view keeps its space while
     * fading.
     */
    public void hideView(final View view, int time) {
        Animation animation = new AlphaAnimation(1f, 0f);//两个参数分别表示透明度开始和结束值
        animation.setDuration(time);//设置动画持续时间
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {//动画开始

            }

            @Override
            public void onAnimationRepeat(Animation animation) {//动画重放

            }

            @Override
            public void onAnimationEnd(Animation animation) {//动画结束
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animation);
    }
}
