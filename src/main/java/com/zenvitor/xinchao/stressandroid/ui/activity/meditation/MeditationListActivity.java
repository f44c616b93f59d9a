/*
 * Shows meditation tags as a row of tabs, each tied to a pager page, plus a drop-down three-column
 * grid of the same tags, and keeps all three pointing at one selected tag id. The tags are read
 * from Realm into one list. That list supplies the grid data, the tab titles and the page ids, so
 * its index order is the shared position for tabs, pages and grid. The start tag comes from the
 * launch intent and is applied to the tabs later, when a SCROLL_TO_TAB message arrives. Grid taps
 * and refresh requests come in as bus events, registered in initView and unregistered in
 * onDestroy. A music listener attached in onResume keeps a small player bar up to date, and
 * tapping the bar opens the screen for whatever is playing.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.meditation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenvitor.xcuilibrary.view.PlayMusicView;
import com.zenvitor.xcuilibrary.view.RotateImageView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.callback.MusicPlayerListener;
import com.zenvitor.xinchao.stressandroid.model.PlayMusicModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationTag;
import com.zenvitor.xinchao.stressandroid.service.CoreMusicServiceManager;
import com.zenvitor.xinchao.stressandroid.service.ExoMusicService;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MeditationTagAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.MeditationPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.recommend.TreatMusicActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * description：冥想列表页面
 */
public class MeditationListActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.commonTabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.rl_pmv)
    RelativeLayout pmvRelativeLayout;
    @BindView(R.id.pmv)
    PlayMusicView playMusicView;


    @BindView(R.id.rv_music_plus_tag)
    RecyclerView rvTags;
    @BindView(R.id.layout_tags_rv)
    LinearLayout layoutTagsRv;
    @BindView(R.id.img_more)
    RotateImageView imgMore;
    @BindView(R.id.vp)
    ViewPager viewPager;
    private String[] mTabEntities;
    /**
     * Starts at -1, but initView overwrites it with the "TAG_ID" extra whenever there is an
     * intent, defaulting to 0 when that extra is absent.
     */
    private int tagId = -1;
    private MeditationPagerAdapter meditationListPagerAdapter;

    /**
     * Message id that handler() reacts to by moving the tab strip to tagId.
     */
    private static final int SCROLL_TO_TAB = 100000;

    /**
     * Time of the last accepted tap, shared by both drop-down toggles so that they debounce
     * together over 600 ms.
     */
    private long lastClickMore = 0;

    /**
     * Set in onPause and cleared in onResume; while it is true, progress callbacks leave the
     * player bar untouched.
     */
    private boolean isPauseView = false;

    /**
     * Ordered tag list; position i here is tab i and page i, because initTopTagsLayout builds the
     * titles and ids arrays from it in the same order.
     */
    private List<MeditationTag> meditationTags = new ArrayList<>();


    private MeditationTagAdapter tagAdapter = new MeditationTagAdapter();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meditation_list);
    }

    @Override
    protected void handler(int messageId) {
        if (messageId == SCROLL_TO_TAB) {
            // Looks up the tag row for the current tagId so its name can be matched against the
            // tab titles, since tabs are located by name here rather than by id.
            MeditationTag meditationTag = realm.where(MeditationTag.class).equalTo("tag_id", Integer.valueOf(tagId)).findFirst();
            // No break, so if two tags share a name the last matching tab is the one left
            // selected.
            for (int i = 0; i < mTabEntities.length; i++) {
                if (TextUtils.equals(meditationTag.getTag_name(), mTabEntities[i])) {
                    tabLayout.setCurrentTab(i);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Detaches this screen's listener from the shared music manager as it closes; goBack does
        // the same after finish().
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // Falls back to 0 when the extra is missing, so the -1 initial value only survives if
            // there is no intent at all.
            tagId = getIntent().getIntExtra("TAG_ID", 0);
        }

        // Subscribes onBindClickTag and refresh to bus events; the matching unregister happens in
        // onDestroy.
        MainThreadBus.getInstance().register(this);

        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            // In immersive mode the title bar is drawn under the status bar, so its top margin is
            // set to the stored status bar height, 50 px if none was saved.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) this.getResources().getDimension(R.dimen.dimen90px));
            lp.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            relativeLayout.setLayoutParams(lp);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }

        // On tall-aspect screens this replaces the params set above and adds 8 dp. For example, a
        // height of 50 with dip2px(8) giving 16 results in a margin of 66.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) this.getResources().getDimension(R.dimen.dimen90px));
            lp.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(lp);
        }

        CommonUtils.changeStatusLightTextColor(this, true);



        // Must run before initTopTagsLayout, which sizes its tab and id arrays from
        // meditationTags; called the other way round, both arrays would be empty.
        initMeditationTagLayout();
        initTopTagsLayout();


        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        rvTags.setLayoutManager(gridLayoutManager);
        rvTags.setAdapter(tagAdapter);

        // Highlights the start tag in the grid right away; the tab strip catches up when handler()
        // processes the message posted below.
        tagAdapter.setSelectedId(tagId);

        // Defers the tab selection to handler() by way of SCROLL_TO_TAB instead of doing it
        // inline.
        handle(SCROLL_TO_TAB, 100);

    }

    @Override
    protected void setListener() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The position indexes meditationTags directly, which is valid because the tab
                // titles were built from that list in order.
                tagId = meditationTags.get(position).getTag_id();
                tagAdapter.setSelectedId(tagId);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping pages keeps the same id and grid highlight in sync as tapping a tab
                // does.
                tagId = meditationTags.get(position).getTag_id();
                tagAdapter.setSelectedId(tagId);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe
    public void onBindClickTag(MeditationTag tag) {
        if (isFinishing()) {
            return;
        }
        for (int i = 0; i < meditationTags.size(); i++) {
            if (meditationTags.get(i).getTag_id() == tag.getTag_id()) {
                tagId = meditationTags.get(i).getTag_id();
                tagAdapter.setSelectedId(tagId);
                for (int j = 0; j < mTabEntities.length; j++) {
                    if (TextUtils.equals(tag.getTag_name(), mTabEntities[j])) {
                        tabLayout.setCurrentTab(j);
                    }
                }
                break;
            }
        }
        hideTagLayout();
    }

    /**
     * Tag ids in tab order, handed to the pager adapter so page i shows tag ids[i].
     */
    private int[] ids;

    @Override
    protected void initBusinessLogic() {

    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(null);
    }

    @OnClick(R.id.layout_music_list_more)
    void onClickListMore() {
        // Ignores a tap that comes within 600 ms of the last accepted one. A second tap 400 ms
        // after the first does nothing and does not reset the timestamp.
        if ((System.currentTimeMillis() - lastClickMore) < 600) {
            return;
        }
        lastClickMore = System.currentTimeMillis();
        // Toggles the drop-down according to its current visibility.
        if (layoutTagsRv.getVisibility() == View.VISIBLE) {
            hideTagLayout();
        } else {
            showTagLayout();
        }
    }

    @OnClick(R.id.view_tags_rv_empty)
    void onClickTagsListEmpty() {
        // Tapping the empty area below the grid closes it, using the same 600 ms window as the
        // toggle.
        if ((System.currentTimeMillis() - lastClickMore) < 600) {
            return;
        }
        lastClickMore = System.currentTimeMillis();
        hideTagLayout();
    }

    private void showTagLayout() {
        imgMore.setDegreeAnim(180);
        // Rebinds the grid before showing it, so the highlight reflects any tagId change made
        // through tabs or swipes while it was hidden.
        tagAdapter.notifyDataSetChanged();
        showView(layoutTagsRv, 500);
    }

    private void hideTagLayout() {
        imgMore.setDegreeAnim(0);
        hideView(layoutTagsRv, 500);
    }

    private void initTopTagsLayout() {
        mTabEntities = new String[meditationTags.size()];
        ids = new int[meditationTags.size()];
        for (int i = 0; i < meditationTags.size(); i++) {
            mTabEntities[i] = meditationTags.get(i).getTag_name();
            ids[i] = meditationTags.get(i).getTag_id();
        }
        meditationListPagerAdapter = new MeditationPagerAdapter(getSupportFragmentManager(), ids);
        // Setting the limit to the tag count keeps every page alive on either side of the current
        // one, so switching tabs never rebuilds a page.
        viewPager.setOffscreenPageLimit(ids.length);
        viewPager.setAdapter(meditationListPagerAdapter);
        // Binds the titles to the pager; this only lines up because mTabEntities and ids share the
        // order of meditationTags.
        tabLayout.setViewPager(viewPager, mTabEntities);
    }

    private void initMeditationTagLayout() {
        // The list is handed to the adapter first and only then filled with all MeditationTag rows
        // from Realm, followed by a notify so the grid redraws.
        tagAdapter.setData(meditationTags);
        meditationTags.addAll(realm.where(MeditationTag.class).findAll());
        tagAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }

    @Subscribe
    public void refresh(String action) {
        if (isFinishing()) {
            return;
        }
        if (action.equals("REFRESHALL")) {
            meditationListPagerAdapter.refresh(tabLayout.getCurrentTab());
        } else if (action.equals("NET_CONNECT")) {
            meditationListPagerAdapter.reset();
            meditationListPagerAdapter.refresh(tabLayout.getCurrentTab());
            //加载当前的左右两边item
            if (tabLayout.getCurrentTab() - 1 >= 0) {
                meditationListPagerAdapter.onItemRefresh(tabLayout.getCurrentTab() - 1);
            }
            if (tabLayout.getCurrentTab() + 1 < meditationTags.size()) {
                meditationListPagerAdapter.onItemRefresh(tabLayout.getCurrentTab() + 1);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        isPauseView = false;


        // Reattaches the listener each time the screen returns, since onBackPressed and goBack
        // clear it.
        CoreMusicServiceManager.getInstance().setMusicListenerInterface(musicListenerInterface);
        // The player bar is shown only when the manager reports a play type other than PLAY_NONE.
        pmvRelativeLayout.setVisibility(CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType() == PlayMusicModel.PLAY_NONE ? View.GONE : View.VISIBLE);
        playMusicView.updateView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPauseView = true;

    }

    @OnClick(R.id.rl_tag)
    void noneDo() {
    }

    /**
     * Listener given to the music manager while this screen is in front. Only headphone removal,
     * progress and remote play control do anything here; the other callbacks are left empty.
     */
    private MusicPlayerListener musicListenerInterface = new MusicPlayerListener() {
        @Override
        public void onMusicPlayerError(String error, int playType) {

        }

        @Override
        public void onInsertHeadphones() {

        }

        @Override
        public void onPullHeadphones() {
            // Pulling out headphones pauses whatever the manager currently has tagged as playing.
            CoreMusicServiceManager.getInstance().pauseMusicByTag(CoreMusicServiceManager.getInstance().getMusicTag());
        }

        @Override
        public void onBlueToothStateChange() {

        }

        @Override
        public void onMusicCurrentProgress(long position, long duration, int playType) {
            // Progress ticks refresh the bar and its visibility only while the screen is not
            // paused.
            if (!isPauseView) {
                pmvRelativeLayout.setVisibility(CoreMusicServiceManager.getInstance().getPlayMusicModel().getPlayType() == PlayMusicModel.PLAY_NONE ? View.GONE : View.VISIBLE);
                playMusicView.updateView();
            }

        }

        @Override
        public void onXCTimerTick(long position, long duration, int playType) {

        }

        @Override
        public void onXCTimerFinish(int playType) {

        }

        @Override
        public void onSingPlayMusicCurrentProgress(long position, long duration, int playType) {

        }

        @Override
        public void onMusicPlayerStateChanged(boolean isComplete, int xcPlayStatus, int playType) {

        }

        @Override
        public void controlPlay(int keycode, int playType) {
            // Remote pause and start keys are forwarded only for these three play types; any other
            // type or key is ignored.
            if (playType == 201 || playType == 202 || playType == 101) {
                switch (keycode) {
                    case ExoMusicService.CLIENT_PAUSE:
                        CoreMusicServiceManager.getInstance().startDowmMusic(playType);
                        break;
                    case ExoMusicService.CLIENT_START:
                        CoreMusicServiceManager.getInstance().startUpMusic(playType);
                        break;
                }
            }
        }
    };

    @OnClick(R.id.rl_pmv)
    void jump2MusicTarget() {
        PlayMusicModel playMusicModel = CoreMusicServiceManager.getInstance().getPlayMusicModel();
        // Does nothing unless the playing item allows jumping and the user is logged in.
        if (!playMusicModel.isCanJump() || !CommonUtils.isLogin()) {
            return;
        }
        switch (playMusicModel.getPlayType()) {
            case PlayMusicModel.PLAY_MEDITATION:
                // The playing meditation is looked up by its play id. A class_hour of 0 opens
                // SimpleMeditationActivity, and any other value opens Topic7DaysActivity.
                MeditationModel meditationModel = realm.where(MeditationModel.class).equalTo("id", Integer.valueOf(playMusicModel.getPlayId())).findFirst();
                if (meditationModel.getClass_hour() == 0) {
                    startActivity(new Intent(this, SimpleMeditationActivity.class).putExtra("meditationId", meditationModel.getId()));
                } else {
                    startActivity(new Intent(this, Topic7DaysActivity.class).putExtra("meditationId", meditationModel.getId()));
                }
                break;
            case PlayMusicModel.PLAY_HEAL:
                // Heal tracks open TreatMusicActivity with the play id; other play types fall
                // through and nothing opens.
                startActivity(new Intent(this, TreatMusicActivity.class).putExtra("HEAL_ID", playMusicModel.getPlayId()));
                break;
        }
    }
}
