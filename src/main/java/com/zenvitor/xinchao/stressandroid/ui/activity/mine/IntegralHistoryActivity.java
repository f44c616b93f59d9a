/*
 * Shows a screen with two swipeable pages, point history at index 0 and the rule page at index 1,
 * switched by swiping or by tapping the left and right headers. initView styles the status bar and
 * installs the pager adapter over a fixed fragment list. setListener keeps the header colors and
 * triangle markers in step with the selected page. initBusinessLogic sets the title and loads the
 * same triangle image into both markers. These hooks use bound views, so they must run after
 * setContentView and binding.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.FixedFragmentPagerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IntegralHistoryActivity extends BaseHandlerFragmentActivity {

    /**
     * Page indices; they must match the order in which initView adds the fragments.
     */
    private static final int LEFT_TRI = 0;
    private static final int RIGHT_TRI = 1;

    @BindView(R.id.tv_title)
    TextView titleTextView;

    @BindView(R.id.vp)
    ViewPager viewPager;

    @BindView(R.id.iv_left_tri)
    UIImageView leftTriImageView;

    @BindView(R.id.iv_right_tri)
    UIImageView rightTriImageView;

    @BindView(R.id.tv_left)
    TextView leftTextView;

    @BindView(R.id.tv_right)
    TextView rightTextView;

    @OnClick(R.id.iv_back)
    void goBack() {
        this.finish();
    }

    @OnClick({R.id.rl_left, R.id.rl_right})
    void selectItem(View view) {
        // Any other id matches no case and changes nothing.
        switch (view.getId()) {
            case R.id.rl_left:
                viewPager.setCurrentItem(LEFT_TRI);
                break;
            case R.id.rl_right:
                viewPager.setCurrentItem(RIGHT_TRI);
                break;
        }
    }

    private FixedFragmentPagerAdapter simpleAdapter;

    /**
     * Header text colors: grey for the idle tab and blue for the selected one.
     */
    private int unSelectColor = Color.parseColor("#cccccc");
    private int selectColor = Color.parseColor("#FF73AEF2");

    /**
     * Filled once in initView and handed to the adapter, so its order defines the page indices.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_integral);
    }

    @Override
    protected void initView() {
        // In immersive mode the title bar is pushed down by the stored status bar height, or 50 if
        // none was saved, so it clears the status bar. Otherwise the status bar gets a solid light
        // grey.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = (RelativeLayout)findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            relativeLayout.setLayoutParams(params);
        } else {
            // 状态栏颜色
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F7F7F7"));
        }
        // 状态栏文字颜色
        CommonUtils.changeStatusLightTextColor(this, true);

        fragments.add(new IntegralHistoryFragment());
        fragments.add(new IntegralRuleFragment());
        simpleAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(simpleAdapter);
    }

    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets blue text and a visible triangle, and the other tab turns
                // grey with its triangle removed. Positions above 1 change nothing.
                switch (position) {
                    case LEFT_TRI:
                        leftTextView.setTextColor(selectColor);
                        rightTextView.setTextColor(unSelectColor);
                        leftTriImageView.setVisibility(View.VISIBLE);
                        rightTriImageView.setVisibility(View.GONE);
                        break;
                    case RIGHT_TRI:
                        rightTextView.setTextColor(selectColor);
                        leftTextView.setTextColor(unSelectColor);
                        leftTriImageView.setVisibility(View.GONE);
                        rightTriImageView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        titleTextView.setText(R.string.str_xc_integral);

        // Both markers load the same bundled image; the page listener decides which one is
        // visible.
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.trirectange),
                leftTriImageView);
        ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.trirectange),
                rightTriImageView);
    }

    /**
     * No handler messages are acted on.
     */
    @Override
    protected void handler(int msg) {

    }
}
