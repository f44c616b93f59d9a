/*
 * Shows an introduction as pages from IntroPagerAdapter in a ViewPager with a circle indicator
 * that follows the current page. The back button in the title bar closes the screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.pager.IntroPagerAdapter;
import com.zenvitor.xinchao.stressandroid.view.ColorAnimCirclePageIndicator;

/**
 * 即刻功能介绍页面
 */
public class ImmediatelyIntroduceActivity extends BaseHandlerFragmentActivity {
    @Bind(R.id.tv_title_back)
    TextView tvTitleBack;
    @Bind(R.id.vp_imm_intro)
    ViewPager vpImmIntro;
    @Bind(R.id.indicator_breathe_cycle)
    ColorAnimCirclePageIndicator indicatorBreatheCycle;

    @Override
    protected void handler(int msgCode) {
    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        IntroPagerAdapter adapter = new IntroPagerAdapter(fragmentManager);
        vpImmIntro.setAdapter(adapter);
        // Keeps up to six pages on each side of the current one alive, so swiping back and forth
        // does not rebuild their fragments.
        vpImmIntro.setOffscreenPageLimit(6);
        // The indicator is linked after the adapter is set, so it attaches to a pager that already
        // has its pages.
        indicatorBreatheCycle.setViewPager(vpImmIntro);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBusinessLogic() {
    }

    /**
     * ButterKnife.bind must follow setContentView, because the binder looks its ids up in the
     * layout that this call inflates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imm_intro);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClick() {
        finish();
    }
}
