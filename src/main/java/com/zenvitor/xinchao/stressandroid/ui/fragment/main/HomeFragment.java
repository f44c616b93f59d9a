/*
 * Hosts the home screen: a tab strip over a ViewPager with five child pages, plus an entry that
 * opens the screen for the audio now playing. initView adds the tabs and pages in the same order,
 * so tab index and page index match, then picks a starting page. initData keeps tabs and pager in
 * step in both directions and stores the chosen index under recommendCurrentItem, which
 * RESTORE_PAGE_MSG reads back. Otto events update the player view or move to a given tab, and
 * local Realm records for heal music and meditation decide which screen the player entry opens.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenvitor.xcuilibrary.view.PlayMusicView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.zenvitor.xinchao.stressandroid.model.HealMusic;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.ViewPagerScroller;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.FixedFragmentPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.NewBreatheDeepListFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.attention.AttentionListFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.heal.HealMusicListFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation.MeditationFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.RecommendFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 首页
 */
public class HomeFragment extends RxLoadingFragment {
    /**
     * ============================== 常量 ==============================
     */
    //刷新事件
    public static final String REFRESH_ALL = "REFRESHALL";

    //网络连接
    public static final String NET_CONNECT_ACTION = "NET_CONNECT";

    /**
     * Message codes handled in onResult: RESTORE_PAGE_MSG reselects the saved page, and
     * HIDE_TIP_MSG hides the tip bar through hideView with 1000.
     */
    private static final int RESTORE_PAGE_MSG = 100002;
    private static final int HIDE_TIP_MSG = 100003;

    /**
     * ============================== 控件 ==============================
     */
    //音频播放
    @BindView(R.id.pmv)
    PlayMusicView playMusicView;

    //顶部导航栏
    @BindView(R.id.tab_layout)
    XTabLayout mTabLayout;

    /**
     * Pager holding the five fragments built in initView, in tab order.
     */
    @BindView(R.id.vp_heart_tide)
    ViewPagerFixed noScrollViewPager;

    //音频播放入口
    @BindView(R.id.rl_pmv)
    RelativeLayout playMusicViewRelativeLayout;

    /**
     * ============================== 滑动fragment ==============================
     */
    //pager-adapter
    private FixedFragmentPagerAdapter pagerAdapter;
    //list-data
    private List<Fragment> fragments = new ArrayList<>();

    //动画
    private ObjectAnimator tipAnimator;

    /**
     * ============================== Tip ==============================
     */
    @BindView(R.id.ll_tip)
    LinearLayout tipLinearLayout;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @OnClick({R.id.rl_pmv})
    void jump2TargetMusicActivity() {
        // Nothing happens unless the current play model allows a jump.
        PlayMusicModel playMusicModel = CoreMusicServiceManager.getInstance().getPlayMusicModel();
        if (!playMusicModel.isCanJump()) {
            return;
        }
        int playType = playMusicModel.getPlayType();
        // One Realm instance serves both branches and is closed after the switch; any other play
        // type only opens and closes it.
        Realm realm = Realm.getDefaultInstance();
        switch (playType) {
            case PlayMusicModel.PLAY_HEAL: //疗愈音乐
                HealMusic healMusic = realm.where(HealMusic.class).equalTo("heal_id", playMusicModel.getPlayId()).findFirst();
                // Opens the player unless the track is paid (needcoin 1) and the user is not
                // logged in; a track with no local record still opens the player with its id.
                if (!(healMusic != null && healMusic.getHeal_needcoin() == 1 && !CommonUtils.isLogin())) {
                    Intent intent = new Intent(getContext(), TreatMusicActivity.class);
                    intent.putExtra("HEAL_ID", playMusicModel.getPlayId());
                    startActivity(intent);
                }
                break;
            case PlayMusicModel.PLAY_MEDITATION: //冥想
                MeditationModel meditationModel = realm.where(MeditationModel.class).equalTo("id", playMusicModel.getPlayId()).findFirst();
                //付费的
                if (meditationModel != null && meditationModel.getNeedcoin() == 1 && !CommonUtils.isLogin()) {
                    // A paid meditation with no login opens nothing.
                    break;
                }

                //本地没有数据，向服务器请求数据。
                if (meditationModel == null) {
                    // With no local record, the item is fetched first, and its callback opens the
                    // detail screen through startMeditationDetail, which reads the record back
                    // from Realm.
                    CommonUtils.getMeditationItem(playMusicModel.getPlayId(), view -> startMeditationDetail(playMusicModel, view));
                } else {
                    // A non-zero class_hour picks Topic7DaysActivity and zero picks
                    // SimpleMeditationActivity; for example, class_hour 7 opens
                    // Topic7DaysActivity.
                    if (meditationModel.getClass_hour() != 0) {
                        Intent intent = new Intent(getContext(), Topic7DaysActivity.class);
                        intent.putExtra("meditationId", meditationModel.getId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), SimpleMeditationActivity.class);
                        intent.putExtra("meditationId", meditationModel.getId());
                        startActivity(intent);
                    }
                }

                break;
        }
        realm.close();
    }

    /**
     * Opens its own Realm rather than using the caller's, which jump2TargetMusicActivity closes at
     * its end. It expects a record with this id to be in Realm, since the query result is used
     * without a null check.
     */
    private void startMeditationDetail(PlayMusicModel playMusicModel, View view) {
        Realm realm = Realm.getDefaultInstance();
        MeditationModel meditationModel = realm.where(MeditationModel.class).equalTo("id", playMusicModel.getPlayId()).findFirst();
        if (meditationModel.getClass_hour() != 0) {
            Intent intent = new Intent(getContext(), Topic7DaysActivity.class);
            intent.putExtra("meditationId", meditationModel.getId());
            startActivity(intent);
        } else {
            Intent intent = new Intent(getContext(), SimpleMeditationActivity.class);
            intent.putExtra("meditationId", meditationModel.getId());
            startActivity(intent);
        }
        realm.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and the rl_pmv click handler from the returned view; initView
        // relies on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onResult(int resultMsg) {
        switch (resultMsg) {
            // With isRestore set, the saved recommendCurrentItem is shown (0 if none was saved).
            // Without it, page 0 is selected regardless of any earlier selection.
            case RESTORE_PAGE_MSG:
                //恢复界面.
                if (BaseApplicationLike.getInstance().appPreferences.getBoolean("isRestore", false)) {
                    noScrollViewPager.setCurrentItem(BaseApplicationLike.getInstance().appPreferences.getInt("recommendCurrentItem", 0));
                } else {
                    noScrollViewPager.setCurrentItem(0);
                }
                break;
            case HIDE_TIP_MSG:
                hideView(tipLinearLayout, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        //导航栏位置调整
        if (CommonUtils.setImmersiveMode(getActivity())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
            // Moves the tabs and the player entry below the status bar, using the stored
            // statusBarHeight, or 50 if none was stored.
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            mTabLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) playMusicViewRelativeLayout.getLayoutParams();
            relativeLayoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            playMusicViewRelativeLayout.setLayoutParams(relativeLayoutParams);
        }

        //适配长宽比较大的屏幕
        if (CommonUtils.isMaxAspect2(Objects.requireNonNull(getContext()))) {
            // On tall screens the margin is statusBarHeight plus 20 dp in pixels, for example 50 +
            // 60 = 110 at a density of 3. This overwrites the margin above when both conditions
            // hold.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(getContext(), 20);
            mTabLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) playMusicViewRelativeLayout.getLayoutParams();
            relativeLayoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(getContext(), 20);
            playMusicViewRelativeLayout.setLayoutParams(relativeLayoutParams);
        }

        //设置导航栏
        mTabLayout.addTab(mTabLayout.newTab().setText("推荐"));
        mTabLayout.addTab(mTabLayout.newTab().setText("冥想"));
        mTabLayout.addTab(mTabLayout.newTab().setText("疗愈音乐"));
        mTabLayout.addTab(mTabLayout.newTab().setText("番茄钟"));
        mTabLayout.addTab(mTabLayout.newTab().setText("潮呼吸"));
        //设置view-pager
        fragments.clear();
        // Pages are added in tab order, and onTabSelected maps tab text to these indices, so tab
        // texts and page order have to change together; unmatched text goes to index 4.
        fragments.add(RecommendFragment.newInstance());
        fragments.add(MeditationFragment.newInstance());
        fragments.add(HealMusicListFragment.newInstance());
        fragments.add(AttentionListFragment.newInstance());
        fragments.add(NewBreatheDeepListFragment.newInstance());

        // Uses the child fragment manager, so the five pages are owned by this fragment.
        pagerAdapter = new FixedFragmentPagerAdapter(getChildFragmentManager(), fragments);

        /* 控制viewpager自动跳转的速度 */
        ViewPagerScroller scroller = new ViewPagerScroller(getContext());
        scroller.setScrollDuration(800);
        scroller.initViewPagerScroll(noScrollViewPager);

        //设置viewpager
        noScrollViewPager.setAdapter(pagerAdapter);
        // A limit of 5 covers the other four pages, so the pager keeps every page alive when off
        // screen.
        noScrollViewPager.setOffscreenPageLimit(5);

        //默认显示冥想页
        if (!BaseApplicationLike.getInstance().appPreferences.getBoolean("isRestore", false)) {
            // Without the restore flag, the meditation page at index 1 is chosen first.
            noScrollViewPager.setCurrentItem(1);
        }

        //恢复视图
        handle(RESTORE_PAGE_MSG, 100);
    }

    @Override
    protected void initData() {
        //左右滑动viewpager -> mTabLayout
        noScrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator with the drag, using the page index and the fraction
                // scrolled.
                mTabLayout.setCurrentOffset(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a page index that has no tab.
                if (position < mTabLayout.getTabCount()) {
                    Objects.requireNonNull(mTabLayout.getTabAt(position)).select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //mTabLayout -> 左右滑动viewpager
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position;
                // Maps tab text to a page index; for example, "番茄钟" gives 3.
                if (Objects.requireNonNull(tab.getText()).equals("推荐")) {
                    position = 0;
                } else if (Objects.requireNonNull(tab.getText()).equals("冥想")) {
                    position = 1;
                } else if (Objects.requireNonNull(tab.getText()).equals("疗愈音乐")) {
                    position = 2;
                } else if (Objects.requireNonNull(tab.getText()).equals("番茄钟")) {
                    position = 3;
                } else {
                    position = 4;
                }
                //并保存选中项到配置中
                noScrollViewPager.setCurrentItem(position);
                // Saved so that RESTORE_PAGE_MSG can reopen this page later.
                BaseApplicationLike.getInstance().saveSharePreference("recommendCurrentItem", position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * 根据播放类型更新音频播放视图
     */
    @Subscribe
    public void isPlayMusicView(String event) {
        // requireNonNull throws when the fragment has no activity, and events are ignored while
        // the activity is finishing.
        if (Objects.requireNonNull(getActivity()).isFinishing()) return;
        // Otto delivers every posted String to this subscriber, so only "PLAY_MUSIC_ANIM" is acted
        // on.
        if ("PLAY_MUSIC_ANIM".equals(event)) {
            int playType = CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType();
            // With PLAY_NONE the view is hidden but keeps its layout space.
            int visible = (playType == PlayMusicModel.PLAY_NONE) ? View.INVISIBLE : View.VISIBLE;
            playMusicView.setVisibility(visible);
            playMusicView.updateView();
        }
    }

    /**
     * 滑动到对应的item
     */
    @Subscribe
    public void smooth2Target(SmoothToTabModel smoothToTab) {
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        // The target is saved first so a later restore returns to it. It must be a valid tab
        // index, because getTabAt returning null makes requireNonNull throw.
        BaseApplicationLike.getInstance().saveSharePreference("recommendCurrentItem", smoothToTab.getTarget());
        noScrollViewPager.setCurrentItem(smoothToTab.getTarget());
        Objects.requireNonNull(mTabLayout.getTabAt(smoothToTab.getTarget())).select();
    }

}
