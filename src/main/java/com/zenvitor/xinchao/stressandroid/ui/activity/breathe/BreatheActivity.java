/*
 * Runs the breathing-exercise screen: a pager of breathing types read from an asset JSON file, a
 * timer and progress bar, a slide-up bottom panel, and a promotional dialog. Control passes
 * through RxBus: startBreath and stopBreathe post the current BreatheType, playBreathe posts a
 * BreatheMusic record, and subscriptions here react to BreatheType (colours and isPlay),
 * BreatheMusicProgress (timer and completion), InstallApkEvent and plain strings. Timed steps
 * travel as message codes through handle(code, delay) into handler(int). Start-up or a page change
 * resets the play service, hides the timer and starts the page's interlude; after a 2000 delay the
 * timer is shown and the page's music is posted. The isPrepare flag is raised only by that last
 * step and gates clicks and back presses, while list and position are shared by every step.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.avos.avoscloud.feedback.FeedbackAgent;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.base.BaseApplication;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.callback.ImageLoadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheMusicProgress;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheType;
import com.zenvitor.xinchao.stressandroid.model.busModel.InstallApkEvent;
import com.zenvitor.xinchao.stressandroid.model.result.Advertising;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheMusic;
import com.zenvitor.xinchao.stressandroid.service.BreathePlayService;
import com.zenvitor.xinchao.stressandroid.service.CheckUpdateService;
import com.zenvitor.xinchao.stressandroid.ui.activity.dialog_activity.UpdateTipsDialogActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.XCFeedBackActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.breathe.BreatheFragmentAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.breathe.BreathePanelAdapter;
import com.zenvitor.xinchao.stressandroid.utils.FileUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.stressandroid.utils.ResourceUtils;
import com.zenvitor.xinchao.stressandroid.view.BreatheViewPager;
import com.zenvitor.xinchao.stressandroid.view.ColorAnimCirclePageIndicator;
import com.zenvitor.xcuilibrary.view.ColorAnimProgressBar;
import com.zenvitor.xcuilibrary.view.ColorAnimRelativeLayout;
import com.zenvitor.xcuilibrary.view.ColorAnimationTextView;
import com.zenvitor.xinchao.stressandroid.view.slidinguppanel.SlidingUpPanelLayout;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.viewpagerindicator.IconPageIndicator;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 呼吸练习界面
 */
public class BreatheActivity extends BaseHandlerFragmentActivity {

    /**
     * View pager
     */
    @Bind(R.id.vp_breathe)
    BreatheViewPager pagerBreathe;
    /**
     * Circle page indicator
     */
    @Bind(R.id.indicator_breathe_cycle)
    ColorAnimCirclePageIndicator indicatorBreatheCycle;
    /**
     * Icon page indicator
     */
    @Bind(R.id.indicator_breathe_panel)
    IconPageIndicator indicatorBreathePanel;
    /**
     * 呼吸动画布局
     */
    @Bind(R.id.layout_breath)
    ColorAnimRelativeLayout relativeLayout;
    /**
     * 呼吸计时器
     */
    @Bind(R.id.tv_timer_breathe)
    ColorAnimationTextView tvTimerBreathe;
    /**
     * 呼吸进度条
     */
    @Bind(R.id.progress_breathe)
    ColorAnimProgressBar progressBreathe;
    /**
     * 呼吸面板
     */
    @Bind(R.id.layout_panel)
    LinearLayout layoutPanel;
    /**
     * 呼吸面板下部分
     */
    @Bind(R.id.dragView)
    LinearLayout layoutDrag;
    /**
     * 呼吸面板按钮
     */
    @Bind(R.id.layout_panel_button)
    LinearLayout layoutPanelButton;
    @Bind(R.id.img_breathe_panel_button_icon)
    ImageView imgBreathePanelButtonIcon;
    /**
     * 测试
     */
    @Bind(R.id.tv_test)
    TextView tvTest;
    /**
     * 间奏播放
     */
    private MediaPlayer interludePlayer;
    /**
     * 返回的type对象
     */
    private BreatheType breathe;
    /**
     * 页数
     */
    int position;
    /**
     * RealmDatabase
     */
    private Realm realm;
    /**
     * Breathing types parsed from breatheJson.txt; entry i holds the settings for pager page i,
     * and position picks the entry used for colours, music type and play state.
     */
    private List<BreatheType> list;
    /**
     * Checked for null in onBackPressed; when present and expanded or anchored, back collapses it
     * instead of stopping or leaving.
     */
    private SlidingUpPanelLayout mLayout;
    /**
     * Background colour shown whenever the current type is stopped, read once from resources in
     * initView.
     */
    private int stopColor;
    /**
     * Mirrors the playing flag of the last BreatheType received on the bus; it decides whether a
     * pager tap stops or starts, and whether stopAllMusic and back stop the session.
     */
    private boolean isPlay;
    /**
     * False from a reset or page change until MSG_SHOW_TIMER_AND_PROGRESS is handled; while false,
     * feedback, news, ad image taps, pager taps and back presses do nothing.
     */
    private boolean isPrepare;
    /**
     * Natural height of layoutPanel measured once in initView; used as the slide distance of the
     * open and close animations.
     */
    private int panelHeight;
    /**
     * Codes passed to handle and matched in handler; each needs a distinct value so the switch can
     * tell them apart.
     */
    private static final int MSG_SHOW_TIMER_AND_PROGRESS = 667;
    private static final int MSG_BREATHE_PLAY_COMPLETE = 198;
    private static final int MSG_PAGE_CHANGE = 434;
    private static final int MSG_INITIAL = 700;
    private static final int MSG_HIDE_KEYBOARD = 730;
    /**
     * 呼吸面板viewpager
     */
    @Bind(R.id.pager_breathe_bottom)
    ViewPager pagerBottom;


    @OnClick(R.id.layout_breathe_feedback)
    void onClickFeedBack() {
        // Ignored until the current page has finished its start-up step.
        if (isPrepare) {
            // Music is stopped before leaving so breathing audio does not keep playing behind the
            // feedback screen.
            stopAllMusic();
            FeedbackAgent agent = new FeedbackAgent(this);
            //关闭contect
            agent.isContactEnabled(false);
            Intent intent = new Intent(BreatheActivity.this, XCFeedBackActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Stops the session first if playing, then calls both pause methods on the play service, each
     * in its own try so a failure in pause2 still lets pause3 run, then broadcasts the string
     * stopAllBreatheMusic on the bus for other subscribers.
     */
    private void stopAllMusic() {
        if (isPlay) {
            // stopBreathe posts a stopped BreatheType, which clears isPlay and restores stop
            // colours through initPlayControlBus.
            stopBreathe();
        }
        try {
            BreathePlayService.instance.pause2();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            BreathePlayService.instance.pause3();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxBus.getDefault().post("stopAllBreatheMusic");
    }

    @OnClick(R.id.layout_breathe_news)
    void onClickNews() {
        // Same readiness gate and music stop as the feedback button, applied before the web page
        // opens.
        if (isPrepare) {
            stopAllMusic();
            //压力测试链接
            startActivity(new Intent(BreatheActivity.this, WebViewActivity.class).
                    putExtra("webViewUrl", "http://www.app-home.example/mob/home/evaluate?from=app"));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_breathe);
        //注入ButterKnife
        ButterKnife.bind(this);
        //初始化播放
        handle(MSG_INITIAL, 500);
        //获取广告
        getAD();
        //初始化bus
        initUpdateBus();
        initBus();
    }


    /**
     * 处理延时消息
     */
    @Override
    protected void handler(int message) {
        // Each case is reached from a handle call; the page start-up chain is MSG_INITIAL or
        // onPageSelected, then MSG_PAGE_CHANGE after 200, then MSG_SHOW_TIMER_AND_PROGRESS after
        // 2000, the last scheduled from startBreath.
        switch (message) {
            case MSG_HIDE_KEYBOARD:
                //刚一打开activity时获取的焦点会让用户鼠标定到里，弹出键盘，所以此时强制关闭键盘
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case MSG_SHOW_TIMER_AND_PROGRESS:
                progressBreathe.showVisible();
                tvTimerBreathe.showVisible();
                // This is the only place isPrepare becomes true, after the interlude delay, so
                // user input is accepted from here on.
                isPrepare = true;
                //呼吸页面切换完成后开启呼吸音乐
                playBreathe(breathe.getMtype());
                break;
            case MSG_INITIAL:
                // Clears the play service before the first page starts, as a page change does,
                // with position forced back to page 0.
                BreathePlayService.instance.reset();
                position = 0;
                isPrepare = false;
                //隐藏进度和计时器
                handle(MSG_PAGE_CHANGE, 200);
                break;
            case MSG_PAGE_CHANGE:
                //隐藏进度和计时器
                progressBreathe.hide();
                tvTimerBreathe.hide();
                //开始新一轮呼吸
                startBreath(position, true);
                break;
            case MSG_BREATHE_PLAY_COMPLETE:
                // Reached one delay after the progress subscription sees 00:00 remaining; it stops
                // the session on the current position.
                stopBreathe();
                break;
        }
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        //开启检查更新服务
        Intent intent = new Intent(BreatheActivity.this, CheckUpdateService.class);
        startService(intent);
        // Taken before the panel is set GONE on the next line; getPanelHeight measures it with no
        // size limits, giving the height its content asks for.
        panelHeight = getPanelHeight();
        layoutPanel.setVisibility(View.GONE);
        //初始化播放器
        interludePlayer = new MediaPlayer();
        //初始化RealmData
        realm = Realm.getDefaultInstance();
        /**
         * 超细字体体
         */
        tvTimerBreathe.setUltraLitaFont();
        // Each element of the asset's JSON array becomes one BreatheType; its colour strings are
        // later given to Color.parseColor, so they must be in a form that method accepts.
        String str = FileUtils.readFromAssets(BreatheActivity.this, "breatheJson.txt");
        //获取所有breathe对象
        list = JSON.parseArray(str.trim(), BreatheType.class);
        LogUtils.loge(this, str.trim());
        // With an empty list, the pagers, indicators, starting colours and both playback
        // subscriptions are left unset.
        if (!CollectionUtils.isEmpty(list)) {
            //获取fragment管理
            FragmentManager fragmentManager = getSupportFragmentManager();
            //新建呼吸fragment适配器
            BreatheFragmentAdapter adapter = new BreatheFragmentAdapter(fragmentManager, list);
            //设置adapter
            pagerBreathe.setAdapter(adapter);
            //设置缓存大小
            pagerBreathe.setOffscreenPageLimit(pagerBreathe.getChildCount());
            indicatorBreatheCycle.setViewPager(pagerBreathe);
            // The radius is given in dp and scaled by density into pixels, e.g. 2.5 at density 2.0
            // gives 5 pixels.
            final float density = getResources().getDisplayMetrics().density;
            //半径
            indicatorBreatheCycle.setRadius(2.5f * density);
            //未选中页的颜色
            indicatorBreatheCycle.setPageColor(0x33ffffff);
            //填充色
            indicatorBreatheCycle.setFillColor(0x99ffffff);
            //描边设置
            indicatorBreatheCycle.setStrokeWidth(0);
            //间隔
            indicatorBreatheCycle.setExtraSpacing(5);
            //默认初始停止的背景颜色
            stopColor = getResources().getColor(R.color.breathe_stop_bg);
            position = 0;
            //设置最初背景
            relativeLayout.setInitializeColor(stopColor);
            //通用初始化面板
            initPanel();
            //初始化播放控制Bus
            initPlayControlBus();
            // The timer text and progress bar are updated only by the BreatheMusicProgress events
            // subscribed here.
            initProgressBus();

            BreathePanelAdapter adapterPanel = new BreathePanelAdapter(fragmentManager);
            pagerBottom.setAdapter(adapterPanel);
            pagerBottom.setOffscreenPageLimit(10);
            indicatorBreathePanel.setViewPager(pagerBottom);

            // The first entry supplies the starting stop colours because position is 0 at this
            // point.
            tvTimerBreathe.setTextColor(Color.parseColor(list.get(0).getStopTextColor()));
            progressBreathe.setProgressBackgroundColor(Color.parseColor(list.get(0).getStopProgressBgColor()));
            progressBreathe.setProgressColor(Color.parseColor(list.get(0).getStopProgressColor()));
            // Posts the first existing music record of type "1" straight away, before any page has
            // started.
            playBreathe("1");
        }
    }

    /**
     * 设置监听
     */
    @Override
    protected void setListener() {
        //页面切换监听
        pagerBreathe.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                //停止呼吸起搏
                BreathePlayService.instance.reset();
                // The same reset as MSG_INITIAL, but for the chosen page; isPrepare drops, so
                // input stays blocked until this page's timer reveal.
                position = pos;
                isPrepare = false;
                //隐藏进度和计时器
                handle(MSG_PAGE_CHANGE, 200);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //Viewpager 点击事件
        pagerBreathe.setOnViewPagerClickListener(new BreatheViewPager.OnViewPagerClickListener() {
            @Override
            public void onViewPagerClick(ViewPager viewPager) {
                // A tap toggles: while playing it stops all music, otherwise it restarts the
                // current page with isPageChange false, which posts a playing BreatheType but
                // plays no interlude and schedules no reveal.
                if (isPrepare) {
                    if (isPlay) {
                        stopAllMusic();
                    } else {
                        startBreath(position, false);
                    }
                }
            }
        });
        imgBreathePanelButtonIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (layoutPanel.getVisibility() == View.VISIBLE) {
                    closePanel();
                }
                // This check sees GONE only when the panel was already closed, because closePanel
                // sets GONE at the end of its animation, so one call either opens or closes the
                // panel, never both.
                if (layoutPanel.getVisibility() == View.GONE) {
                    openPanel();
                }
                // Returning false leaves the touch event unconsumed, so it continues to the view's
                // own handling.
                return false;
            }
        });
    }

    /**
     * 打开面板动画
     */
    private void openPanel() {
        // Starts layoutDrag panelHeight pixels below its place and slides it up over 300 ms;
        // fill-after keeps it at the end position.
        TranslateAnimation animation = new TranslateAnimation(0, 0, panelHeight, 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The button icon animation starts only after the slide ends, with fill-after so
                // the icon stays in its final pose.
                Animation animation2 = AnimationUtils.loadAnimation(BreatheActivity.this, R.anim.anim_breathe_panel_button_open);
                animation2.setFillEnabled(false);
                animation2.setFillAfter(true);
                imgBreathePanelButtonIcon.startAnimation(animation2);
                animation2.setInterpolator(new OvershootInterpolator(5.0f));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Made visible before the slide starts so the panel is on screen while it moves.
        layoutPanel.setVisibility(View.VISIBLE);
        layoutDrag.startAnimation(animation);
    }

    /**
     * 关闭面板动画
     */
    private void closePanel() {
        // The reverse slide, from its resting place down by panelHeight; there is no fill-after
        // because the panel is hidden when the slide ends.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, panelHeight);
        animation.setDuration(300);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is hidden only here, so it stays VISIBLE for the whole 300 ms slide.
                layoutPanel.setVisibility(View.GONE);
                Animation animation2 = AnimationUtils.loadAnimation(BreatheActivity.this, R.anim.anim_breathe_panel_button_close);
                animation2.setFillEnabled(false);
                animation2.setFillAfter(true);
                imgBreathePanelButtonIcon.startAnimation(animation2);
                animation2.setInterpolator(new OvershootInterpolator(5.0f));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        layoutDrag.startAnimation(animation);
    }

    /**
     * 获取整个呼吸面板的高度
     *
     * @return 面板测量高度
     */
    private int getPanelHeight() {
        // UNSPECIFIED with size 0 lets the panel take whatever width and height its content asks
        // for, so getMeasuredHeight returns its natural height whatever the screen size.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        layoutPanel.measure(w, h);
        return layoutPanel.getMeasuredHeight();
    }

    /**
     * 开始播放呼吸音乐
     *
     * @param musicType 呼吸音乐类型
     */
    private void playBreathe(final String musicType) {
        //获取音乐对象
        final RealmResults<BreatheMusic> musics = realm.where(BreatheMusic.class).equalTo("musictype", musicType).findAll();
        // Only the first record with isExist true is posted; if no record of this type exists,
        // nothing is posted.
        for (BreatheMusic music : musics) {
            if (music.isExist()) {
                RxBus.getDefault().post(music);
                break;
            }
        }
    }

    /**
     * 开始冥想
     */
    private void startBreath(int index, boolean isPageChange) {
        //获取呼吸对象并设置播放状态
        breathe = list.get(index);//取最新BreatheType
        // The shared list entry itself is changed and posted, so subscribers and later reads see
        // the same object with the new flags.
        breathe.setPlaying(true);
        breathe.setPagerChange(isPageChange);
        RxBus.getDefault().post(breathe);//发消息更新

        // When isPageChange is false, as on a pager tap, only the playing event is posted.
        if (isPageChange) {
            //开始间奏
            playInterlude(breathe.getInterludeMusicResource());
            //页面发生改变时显示呼吸信息
            handle(MSG_SHOW_TIMER_AND_PROGRESS, 2000);
        }
    }

    /**
     * 停止呼吸逻辑
     */
    private void stopBreathe() {
        // Uses position rather than the entry last started, so it always stops the page that is
        // current.
        breathe = list.get(position);
        breathe.setPlaying(false);
        RxBus.getDefault().post(breathe);
    }

    /**
     * 获取Bus模型处理播放停止逻辑
     */
    private void initPlayControlBus() {
        // Colours always come from list.get(position), not from the posted object, and each change
        // is passed with a 0 argument.
        RxBus.getDefault().toObserverable(BreatheType.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BreatheType>() {
            @Override
            public void call(BreatheType breatheType) {
                if (breatheType.isPlaying()) {
                    isPlay = true;
                    relativeLayout.setColorAnim(Color.parseColor(list.get(position).getBgColor()), 0L);
                    tvTimerBreathe.setColor(Color.parseColor(list.get(position).getPlayTextColor()), 0);
                    progressBreathe.setBgAnimColor(Color.parseColor(list.get(position).getPlayProgressBgColor()), 0);
                    progressBreathe.setProgressAnimColor(Color.parseColor(list.get(position).getPlayProgressColor()), 0);
                } else {
                    isPlay = false;
                    relativeLayout.setColorAnim(stopColor, 0L);
                    tvTimerBreathe.setColor(Color.parseColor(list.get(position).getStopTextColor()), 0);
                    progressBreathe.setBgAnimColor(Color.parseColor(list.get(position).getStopProgressBgColor()), 0);
                    progressBreathe.setProgressAnimColor(Color.parseColor(list.get(position).getStopProgressColor()), 0);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * Resume时的操作
     */
    @Override
    protected void onResume() {
        super.onResume();
        //隐藏键盘
        handle(MSG_HIDE_KEYBOARD, 500);
    }

    /**
     * 初始化面板（暂无内容）
     */
    private void initPanel() {

    }

    /**
     * 设置返回按钮和面板
     */
    @Override
    public void onBackPressed() {
        // Before the current page is ready, back does nothing.
        if (isPrepare) {
            if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            } else {
                // While playing, back stops the session and stays on this screen; a second back
                // then leaves.
                if (isPlay) {
                    stopBreathe();
                } else
                    super.onBackPressed();
            }
        }
    }

    /**
     * 初始化进度和计时器信息
     */
    private void initProgressBus() {
        //设置计时器和进度
        RxBus.getDefault().toObserverable(BreatheMusicProgress.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<BreatheMusicProgress>() {
            @Override
            public void call(BreatheMusicProgress progress) {
                //设置进度和计时器
                tvTimerBreathe.setText(getProgressTime(progress.getPlayerDuration() - progress.getPlayerCurrentPosition()));
                progressBreathe.setMax(progress.getPlayerDuration());
                progressBreathe.setProgress(progress.getPlayerCurrentPosition());
                // Remaining time under one second formats as 00:00, e.g. duration 60000 and
                // position 59400 leave 600 ms; completion is then scheduled with a 1000 delay, and
                // each later event still under one second schedules it again.
                if ("00:00".equals(getProgressTime(progress.getPlayerDuration() - progress.getPlayerCurrentPosition()))) {
                    handle(MSG_BREATHE_PLAY_COMPLETE, 1000);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * 获得毫秒转换的时间
     *
     * @param milSec 毫秒数
     * @return mm:ss 格式的时间
     */
    private String getProgressTime(long milSec) {
        // A new formatter is built on each call; with UTC a millisecond count reads as a duration,
        // e.g. 65000 gives 01:05, and only minutes and seconds are shown.
        SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
        //按时长格式化，不受本地时区偏移影响
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d = new Date(milSec);
        return formatter.format(d);
    }

    /**
     * 播放呼吸间奏
     */
    private void playInterlude(String musicRes) {
        // Any previous player is reset before it is replaced.
        if (interludePlayer != null) {
            interludePlayer.reset();
        }
        try {
            // The resource name is resolved to a raw id at run time; if MediaPlayer.create fails
            // it returns null, start then throws, and the catch only logs it, so the page goes on
            // without an interlude.
            interludePlayer = MediaPlayer.create(BreatheActivity.this, ResourceUtils.getRawId(BreatheActivity.this, musicRes));
            interludePlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops BreathePlayService when this screen is destroyed.
        Intent intent = new Intent(BreatheActivity.this, BreathePlayService.class);
        stopService(intent);
    }

    /**
     * 活动广告获取
     */
    private void getAD() {
        // Fetches the current ad on the io scheduler and handles the result on the main thread.
        Observable.create(new Observable.OnSubscribe<JsonResult>() {
                       @Override
                       public void call(Subscriber<? super JsonResult> subscriber) {
                           Map<String, String> params = new HashMap<>();
                           params.put("ver", "1");
                           String url = ServerConfig.getReleaseServer() + "ad/GetAd";
                           String result = null;
                           JsonResult jsonResult = null;
                           try {
                               // On IOException jsonResult stays null and null is still emitted,
                               // which onNext skips.
                               result = HttpUtils.getByMap(BreatheActivity.this, url, null, params);
                               LogUtils.loge("result", result);
                               jsonResult = JSON.parseObject(result, JsonResult.class);
                           } catch (IOException e) {
                               e.printStackTrace();
                           }
                           subscriber.onNext(jsonResult);
                       }

                   }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Subscriber<JsonResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        if (jsonResult != null) {
                            //解析广告数据
                            Advertising advertising = JSON.parseObject(JSON.toJSONString(jsonResult.getData()), Advertising.class);
                            if (advertising != null) {
                                // An ad is shown only when its id differs from the one stored
                                // under adid; the new id is saved under that key before the dialog
                                // is built.
                                String adIdInShared = BaseApplication.getInstance().sp.getString("adid", "");
                                //如果新获取的广告id与本地保存的不同，那么显示新的
                                if (!adIdInShared.equals(advertising.getAdid())) {
                                    BaseApplication.getInstance().saveSharePreference("adid", advertising.getAdid());
                                    showAdvertisingDialog(advertising);
                                    LogUtils.loge("ad", JSON.toJSONString(jsonResult.getData()));
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * 广告dialog
     */
    private void showAdvertisingDialog(final Advertising ad) {

        View advertisingDialogView = View.inflate(BreatheActivity.this, R.layout.dialog_main_push_message, null);
        final Dialog dialog = new Dialog(BreatheActivity.this, R.style.loading_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        // A transparent window background and top-centre gravity place the dialog's own layout at
        // the top of the screen.
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dialog.setContentView(advertisingDialogView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ImageView imageContent = (ImageView) advertisingDialogView.findViewById(R.id.img_dialog_content);
        ImageView imageClose = (ImageView) advertisingDialogView.findViewById(R.id.img_dialog_close);
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        imageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the other links, the ad image only responds once the page is ready;
                // otherwise the tap is ignored and the dialog stays open.
                if (isPrepare) {
                    stopAllMusic();
                    //活动页面
                    startActivity(new Intent(BreatheActivity.this, WebViewActivity.class).
                            putExtra("webViewUrl", ad.getLinkurl()));
                    dialog.dismiss();
                }
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        //从网络获取图片
        ImageLoader.loadImageWithTransformByListener(this, ad.getImageurl(), new ImageLoadListener() {
            @Override
            public void loadSuccess(Drawable resource) {
                // The dialog is shown only after the image has loaded; on failure the error is
                // logged and the dialog never appears.
                dialog.show();
            }

            @Override
            public void loadFail() {
                LogUtils.loge("glide", "onError");
            }
        }, new RoundedCorners(10), imageContent);
    }

    /**
     * 初始化更新bus
     */
    private void initUpdateBus() {
        // Each InstallApkEvent opens the update dialog activity, with the event's file path passed
        // as the updateDialogPath extra.
        RxBus.getDefault().toObserverable(InstallApkEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InstallApkEvent>() {
            @Override
            public void call(InstallApkEvent event) {
                //打开对话框对象
                Intent intent = new Intent(BreatheActivity.this, UpdateTipsDialogActivity.class);
                startActivity(intent.putExtra("updateDialogPath", event.getFilePath()));
            }
        });
    }

    /**
     * 安装应用
     */
    private void installApk(String sdStorePath) {
        // Opens the APK at the given path with a VIEW intent and the package-archive MIME type, in
        // a new task.
        File apkFile = new File(sdStorePath);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * 初始化字符串消息Bus
     */
    private void initBus() {
        RxBus.getDefault().toObserverable(String.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String message) {
                // Only the string "test" is handled, which clears tvTest; other strings, such as
                // stopAllBreatheMusic, are ignored here.
                if ("test".equals(message))
                    tvTest.setText("");
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    @Override
    protected void initBusinessLogic() {
    }
}
