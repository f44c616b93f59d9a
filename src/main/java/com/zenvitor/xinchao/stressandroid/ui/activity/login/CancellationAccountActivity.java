/*
 * Runs the account-cancellation flow as a series of fragment pages in a ViewPager that the user
 * cannot swipe. Pages change only when a String event arrives on MainThreadBus. initView registers
 * the activity with the bus, places the title bar for immersive or tall screens, and builds the
 * page list in step order: cancel, phone verification (only when the cached member has a mobile
 * number), token verification, then finish. nextItem moves one page forward on NEXT, or on GOBACK
 * posts a tab-switch model, signs out and closes. onDestroy unregisters from the bus, pairing with
 * the registration in initView.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.view.viewPager.ScrollControlViewPager;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.ViewPagerScroller;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.FixedFragmentPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.CancelAccountFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.FinishCancelAccountFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.VerificationPhoneFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.cancelAccount.VerificationTokenFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class CancellationAccountActivity extends BaseHandlerFragmentActivity {

    @BindView(R.id.tv_title)
    TextView titleTextView;

    @BindView(R.id.vp)
    ScrollControlViewPager viewPager;

    private FixedFragmentPagerAdapter simpleFragmentPagerAdapter;

    /**
     * These fragments are created with the activity and become the adapter's fixed page list.
     * Their order in initView, not their order here, decides the order of the steps.
     */
    private CancelAccountFragment cancelAccountFragment = new CancelAccountFragment();
    private VerificationPhoneFragment verificationPhoneFragment = new VerificationPhoneFragment();
    private VerificationTokenFragment verificationTokenFragment = new VerificationTokenFragment();
    private FinishCancelAccountFragment finishCancelAccountFragment = new FinishCancelAccountFragment();

    /**
     * nextItem acts only on these two payloads. Any other String posted on the bus reaches this
     * activity and is ignored.
     */
    public static final String GOBACK = "go_back_str";  //返回上一个目录
    public static final String NEXT = "next_str";  //进行下一步

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_account);
    }

    /**
     * The message code is ignored, so every message only shows the loading dialog.
     */
    @Override
    protected void handler(int what) {
        showLoadingDialog();
    }

    @Override
    protected void initView() {
        MainThreadBus.getInstance().register(this);
        // In immersive mode the 44dp title bar is pushed down by the stored status bar height, so
        // it is not drawn under the status bar. If no height is stored, the default is 50.
        // Otherwise the status bar is tinted to match the page.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
            relativeLayout.setLayoutParams(layoutParams);
        } else {
            CommonUtils.setStatusBarColor(this, Color.parseColor("#F0F0F0"));
        }
        // This check runs after the branch above, so on tall-aspect screens its params replace the
        // earlier ones. The top margin becomes the status bar height plus 8dp.
        if (CommonUtils.isMaxAspect2(this)) {
            RelativeLayout relativeLayout = findViewById(R.id.layout_general_title_bg);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(this, 44));
            layoutParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
            relativeLayout.setLayoutParams(layoutParams);
        }
        CommonUtils.changeStatusLightTextColor(this, true);

        titleTextView.setText(R.string.str_cancel_account);

        List<Fragment> fragments = new ArrayList<>();

        fragments.add(cancelAccountFragment);
        // With no mobile number the phone page is left out, and the flow has three pages instead
        // of four. NEXT still advances by exactly one page, so the fragments need no knowledge of
        // which pages exist.
        if(!TextUtils.isEmpty(BaseApplicationLike.getInstance().getMember().getMobile())){
            fragments.add(verificationPhoneFragment);
        }
        fragments.add(verificationTokenFragment);
        fragments.add(finishCancelAccountFragment);

        simpleFragmentPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager(), fragments);

        //配置vp
        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(this);
        // The scroller slows programmatic page changes to 1200 ms, so each step animates visibly.
        viewPagerScroller.setScrollDuration(1200);
        viewPagerScroller.initViewPagerScroll(viewPager);
        // Swiping is off, so setCurrentItem in nextItem is the only way the page changes.
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(simpleFragmentPagerAdapter);
    }

    @Override
    protected void initBusinessLogic() {


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainThreadBus.getInstance().unregister(this);
    }

    @OnClick(R.id.iv_back)
    void goBack() {
        finish();
    }

    /**
     * The bus calls this for every posted String. The isFinishing guard keeps an event that
     * arrives while the activity is closing from moving pages or signing out a second time.
     */
    @Subscribe
    public void nextItem(String str) {
        if (isFinishing()) {
            return;
        }
        if (str.equals(NEXT)) {//进入下一个fragment，在vp中修改当前数量
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }else if (str.equals(GOBACK)){//退出账号注销，退出登陆
            // The tab model, tagged CANCEL_ACCOUNT with target 0, is posted before signing out so
            // other subscribers can react. The activity then signs out and closes.
            SmoothToTabModel tabModel = new SmoothToTabModel();
            tabModel.setTag("CANCEL_ACCOUNT");
            tabModel.setTarget(0);
            MainThreadBus.getInstance().post(tabModel);
            CommonUtils.signOut(this);
            finish();
        }
    }

}
