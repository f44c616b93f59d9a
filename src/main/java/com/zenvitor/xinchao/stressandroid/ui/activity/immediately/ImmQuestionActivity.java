/*
 * Shows a four-page ViewPager of steps, with an icon-only tab bar, a title, and front and next
 * buttons that all follow the current page. A tab tap moves the pager, and a page change moves the
 * tab and sets the title from titles. Both paths, the buttons and onResume all end in checkButton,
 * which hides the front button on the first page and the next button on the last. While registered
 * on MainThreadBus, the activity records the selection count from each ImmQuestion event. The
 * start button passes that count and battle_id to ImmLoadingActivity and closes this screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.ImmQuestion;
import com.zenvitor.xinchao.stressandroid.model.TabEntity;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.ViewPagerScroller;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ImmTabAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.ViewPagerFixed;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Objects;

public class ImmQuestionActivity extends BaseHandlerFragmentActivity {
    @BindView(R.id.tv_title_title)TextView titleFangZhengTextView;
    @BindView(R.id.vp_imm_question)ViewPagerFixed viewPager;
    @BindView(R.id.tl_1) CommonTabLayout segmentTabLayout;
    @BindView(R.id.layout_next_button) UIImageView layoutNextButton;
    @BindView(R.id.rl_bottom)RelativeLayout bottomRelativeLayout;//底部蒙版
    @BindView(R.id.tv_start_reduce_pressure)TextView startTextView;
    @BindView(R.id.layout_front_button)UIImageView layoutFrontButton;
    @BindView(R.id.layout_imm_question)View immQuestionLayout;
    //内部变量
    private ImmTabAdapter pagerAdapter = new ImmTabAdapter(getSupportFragmentManager());//适配器
    /**
     * battle_id comes from the launching intent in initView and defaults to 0; questionSelect
     * stays 0 until an ImmQuestion event arrives.
     */
    private int battle_id = 0,questionSelect = 0;
    //------------------------------Handler message------------------------------
    private final int HIDE_IMM_QUESTION_LAYOUT = 300;
    @OnClick(R.id.layout_general_title_back)
    void onClickBack(){
        finish();
    }
    @OnClick({R.id.layout_front_button,R.id.layout_next_button,R.id.tv_start_reduce_pressure})
    void onClick(View view){
        switch (view.getId()){
            case R.id.layout_front_button:
                // Steps back one page only when above page 0; checkButton then updates which
                // arrows are visible.
                if (viewPager.getCurrentItem()>0) viewPager.setCurrentItem(viewPager.getCurrentItem()-1);
                checkButton();
                break;
            case R.id.layout_next_button:
                // The page count is taken from mIconUnselectIds.length, which is 4, so the last
                // index is 3 and next does nothing there.
                if (viewPager.getCurrentItem()<mIconUnselectIds.length-1) viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                checkButton();
                break;
            case R.id.tv_start_reduce_pressure:
                // type is fixed at 2 here; select carries the latest count from the bus, or 0 if
                // no event came.
                startActivity(new Intent(this,ImmLoadingActivity.class)
                        .putExtra("battle_id", battle_id)
                        .putExtra("type", 2)
                        .putExtra("select", questionSelect));
                // Finishing here means going back from the loading screen does not return to this
                // one.
                finish();
                break;
        }
    }

    /**
     * titles and both icon arrays are indexed by page position, so they must stay the same length
     * as each other and as the page count, or titles[position] and the tab setup go out of range.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] titles = {"症状选择", "全息呼吸", "闭目微笑", "手指减压"};
    private int[] mIconUnselectIds = {R.mipmap.decompress_test_page1_default, R.mipmap.decompress_test_page2_default, R.mipmap.decompress_test_page3_default, R.mipmap.decompress_test_page4_default};
    private int[] mIconSelectIds = {R.mipmap.decompress_test_page1_selecte,R.mipmap.decompress_test_page2_selecte,R.mipmap.decompress_test_page3_selecte, R.mipmap.decompress_test_page4_selecte};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imm_question);
    }

    @Override
    protected void handler(int i) {
        // Only HIDE_IMM_QUESTION_LAYOUT, code 300, is handled: it hides immQuestionLayout, and any
        // other code is ignored.
        switch (i){
            case HIDE_IMM_QUESTION_LAYOUT:
                immQuestionLayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void initView() {
        //注册事件总线
        MainThreadBus.getInstance().register(this);
        // battle_id stays 0 when the extra is missing.
        if (getIntent()!=null){
            battle_id = getIntent().getIntExtra("battle_id",0);
        }
        // In immersive mode the title bar is pushed below the status bar by the height stored
        // under "statusBarHeight", or 50 if none is stored; otherwise the status bar is tinted to
        // match. The cast requires the title bar's parent to be a LinearLayout.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout rlTitleBg = findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTitleBg.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight",50);
            rlTitleBg.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#E8EFF5"));
        }
        // On screens whose aspect ratio is over 2.0, the title margin is set again to the status
        // bar height plus 8dp, overriding the value set above. The bottom mask also grows to
        // 240dp, the start button sits 78dp from the bottom, and the tab bar sits 30dp from its
        // top.
        if (CommonUtils.isMaxAspect2(this)) {//最大宽高比大于2.0
            RelativeLayout rlTitleBg = findViewById(R.id.layout_general_title_bg);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlTitleBg.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight",50) + CommonUtils.dip2px(this, 8);
            rlTitleBg.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomRelativeLayout.getLayoutParams();
            layoutParams.height = CommonUtils.dip2px(this,240);
            bottomRelativeLayout.setLayoutParams(layoutParams);

            RelativeLayout.LayoutParams startParams = (RelativeLayout.LayoutParams) startTextView.getLayoutParams();
            startParams.bottomMargin = CommonUtils.dip2px(this,78);
            startTextView.setLayoutParams(startParams);

            RelativeLayout.LayoutParams segmentParams = (RelativeLayout.LayoutParams) segmentTabLayout.getLayoutParams();
            segmentParams.topMargin = CommonUtils.dip2px(this,30);
            segmentTabLayout.setLayoutParams(segmentParams);
        }
        //改变状态栏文字颜色
        CommonUtils.changeStatusLightTextColor(this,true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecks the arrows each time the screen comes back, so they match whatever page the
        // pager holds.
        checkButton();
    }

    @Override
    protected void setListener() {
        // The tab and pager listeners mirror each other. A tab tap scrolls the pager, and a page
        // change, whether by swipe or by button, selects the tab; both set the title and the
        // arrows.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i, true);
                titleFangZhengTextView.setText(titles[i]);
                checkButton();
            }

            @Override
            public void onTabReselect(int i) {

            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
                titleFangZhengTextView.setText(titles[position]);
                checkButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initBusinessLogic() {

        //设置前和后的图标
        ImageLoader.loadImage(ImmQuestionActivity.this,CommonUtils.idToUri(Objects.requireNonNull(this),R.mipmap.decompress_test_last),layoutFrontButton);
        ImageLoader.loadImage(ImmQuestionActivity.this,CommonUtils.idToUri(Objects.requireNonNull(this),R.mipmap.decompress_test_next),layoutNextButton);
        // Replaces the pager's scroller so each page change animates over 1200 ms.
        ViewPagerScroller scroller = new ViewPagerScroller(this);
        scroller.setScrollDuration(1200);
        scroller.initViewPagerScroll(viewPager);
        // Pages come from ImmTabAdapter, which is built with the activity's support fragment
        // manager.
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers the at most three neighbours of any page, so all four pages stay
        // attached while the user moves between them.
        viewPager.setOffscreenPageLimit(4);
        //初始化CommonTabLayout
        for (int i = 0; i < mIconUnselectIds.length; i++) {
            // One entry per page, with an empty title, the selected icon and then the unselected
            // icon, so the tab bar shows icons only.
            mTabEntities.add(new TabEntity("", mIconSelectIds[i], mIconUnselectIds[i]));
        }
        segmentTabLayout.setTabData(mTabEntities);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑定事件总线
        MainThreadBus.getInstance().unregister(this);
    }

    /**
     * 事件总线订阅
     */
    @Subscribe
    public void subQuestionSelect(ImmQuestion question){
        // Events that arrive while the activity is closing are ignored; otherwise the latest count
        // replaces the earlier one.
        if (isFinishing()) return;
        questionSelect = question.getSelectCount();
    }

    /**
     * 根据pager的索引设置选择和前后的的按钮
     */
    private void checkButton(){
        // With 4 pages, page 0 shows only next, page 3 shows only front, and pages 1 and 2 show
        // both.
        if (viewPager.getCurrentItem()==mIconUnselectIds.length-1) layoutNextButton.setVisibility(View.GONE);
        else layoutNextButton.setVisibility(View.VISIBLE);

        if (viewPager.getCurrentItem()==0) layoutFrontButton.setVisibility(View.GONE);
        else layoutFrontButton.setVisibility(View.VISIBLE);
    }
}
