/*
 * Shows one stored cardiopulmonary report, passed in as the "SAVE" intent extra. initView reads
 * that string, gives it to a basic and an extended analysis fragment through one shared Bundle,
 * and places both in a ViewPager driven by two tab strips. initBusinessLogic decodes the same
 * string with HBCalc.LoadHLResult and fastjson into a CardiopulmonaryInfo that fills the header,
 * so saveData must be read in initView before it runs. The isBasicAnalysis flag is set by either
 * tab strip or the pager and decides which fragment receives scroll offsets.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zenvitor.xcuilibrary.view.observableScrollView.ObservableScrollView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.model.database.CardiopulmonaryInfo;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.viewpager.FixedFragmentPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.BasicAnalysisFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.breathe.ExtendedAnalysisFragment;
import com.zenvitor.xinchao.stressandroid.utils.HBCalc;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class CardiopulmonaryHistoryDetailActivity extends BaseHandlerFragmentActivity {
  @BindView(R.id.tv_report_time)
  TextView reportTimeTextView;
  @BindView(R.id.tv_mood)
  TextView moodTextView;
  @BindView(R.id.tv_age)
  TextView ageTextView;
  @BindView(R.id.sdv_sex)
  ImageView sexSimpleDraweeView;

  @BindView(R.id.vp_deep_breathe_result)
  ViewPager viewPager;
  @BindView(R.id.commonTabLayout_result)
  SlidingTabLayout resultCommonTabLayout;
  @BindView(R.id.sv_result)
  ObservableScrollView observableScrollView;
  @BindView(R.id.commonTabLayout_top)
  SlidingTabLayout topCommonTabLayout;
  @BindView(R.id.rl_top)
  RelativeLayout topRelativeLayout;

  private FixedFragmentPagerAdapter simpleFragmentPagerAdapter;
  /**
   * Starts true because the pager opens on page 0, the basic analysis fragment, before any
   * selection listener has fired.
   */
  private boolean isBasicAnalysis = true;
  private CardiopulmonaryInfo cardiopulmonaryInfo;
  private String saveData = "";
  private String[] mTabEntities = new String[]{"基础分析", "扩展分析"};
  /**
   * The fragments are created once per activity instance at field initialization, so the listeners
   * and handler below always address the same two instances that sit in the pager.
   */
  private HBCalc hbCalc = new HBCalc();
  private BasicAnalysisFragment basicAnalysisFragment = new BasicAnalysisFragment();
  private ExtendedAnalysisFragment extendedAnalysisFragment = new ExtendedAnalysisFragment();
  /**
   * Built with the default locale and time zone; the pattern puts Chinese unit characters after
   * year, month and day, then a 24-hour time.
   */
  private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

  @OnClick(R.id.iv_back)
  void goBack() {
    finish();
  }

  /**
   * The message value is never inspected, so any message refreshes the basic analysis fragment,
   * whichever tab is showing.
   */
  @Override
  protected void handler(int msg) {
    // 刷新基础分析界面
    basicAnalysisFragment.refreshUI();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_cardiopulmonary_detail);
  }

  @Override
  protected void initView() {
    if (CommonUtils.setImmersiveMode(this)) {
      // 沉浸式模式下标题栏下移状态栏高度
      RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
      RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          (int) getResources().getDimension(R.dimen.dimen90px)
      );
      // The status bar height comes from app preferences, with 50 px used when nothing was stored.
      linearParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
      layout.setLayoutParams(linearParams);
    }

    CommonUtils.setStatusBarColor(this, Color.parseColor("#73AEF2"));
    CommonUtils.changeStatusLightTextColor(this, true);

    // Overwrites the empty-string default; if the extra is absent this is null, and that null is
    // what both fragments and LoadHLResult receive.
    saveData = getIntent().getStringExtra("SAVE");

    Log.e("TAG", "initView saveData: " + saveData);

    // One Bundle instance becomes the arguments of both fragments, so both read the same
    // "SAVEDATA" value.
    Bundle bundle = new Bundle();

    bundle.putString("SAVEDATA", saveData);

    basicAnalysisFragment.setArguments(bundle);
    extendedAnalysisFragment.setArguments(bundle);

    List<Fragment> fragments = new ArrayList<>();

    fragments.add(basicAnalysisFragment);
    fragments.add(extendedAnalysisFragment);

    simpleFragmentPagerAdapter = new FixedFragmentPagerAdapter(getSupportFragmentManager(), fragments);

    viewPager.setAdapter(simpleFragmentPagerAdapter);

    // Both tab strips are bound to the same pager with the same titles, so they stay in step as
    // pages change.
    resultCommonTabLayout.setViewPager(viewPager, mTabEntities);
    topCommonTabLayout.setViewPager(viewPager, mTabEntities);
    topRelativeLayout.setVisibility(View.VISIBLE);
  }

  @Override
  protected void setListener() {
    // Every scroll offset goes only to the fragment that is currently selected, so each fragment
    // tracks its own position, which the selection handlers later restore through getCurrentY.
    observableScrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
      if (isBasicAnalysis) {
        // 刷新基础分析界面
        basicAnalysisFragment.refreshUI(y);
      } else {
        extendedAnalysisFragment.refreshUI(y);
      }

      // The top bar switches between fully opaque and fully transparent with no fade in between;
      // the cut-off is 230 dp converted to pixels by CommonUtils.dip2px and compared with the
      // scroll y.
      if (y >= CommonUtils.dip2px(CardiopulmonaryHistoryDetailActivity.this, 230)) {
        topRelativeLayout.setAlpha(1.0f);
      } else {
        // 设置完全透明
        topRelativeLayout.setAlpha(0.0f);
      }
    });

    resultCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int i) {
        // Index 0 means basic analysis and any other index means extended. The scroll view jumps
        // to the position the newly selected fragment last reported, so each tab reopens where the
        // user left it. The fragment is then refreshed without an offset.
        isBasicAnalysis = i == 0;

        if (!isBasicAnalysis) {
          observableScrollView.scrollTo(0, extendedAnalysisFragment.getCurrentY());
          extendedAnalysisFragment.refreshUI();
        } else {
          observableScrollView.scrollTo(0, basicAnalysisFragment.getCurrentY());
          basicAnalysisFragment.refreshUI();
        }
      }

      @Override
      public void onTabReselect(int i) {

      }
    });

    topCommonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int i) {
        isBasicAnalysis = i == 0;

        if (!isBasicAnalysis) {
          observableScrollView.scrollTo(0, extendedAnalysisFragment.getCurrentY());
          extendedAnalysisFragment.refreshUI();
        } else {
          observableScrollView.scrollTo(0, basicAnalysisFragment.getCurrentY());
          basicAnalysisFragment.refreshUI();
        }
      }

      @Override
      public void onTabReselect(int i) {

      }
    });

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {

      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Swiping pages applies the same rule as tapping a tab, so the flag stays correct
        // whichever control caused the change.
        isBasicAnalysis = position == 0;

        if (!isBasicAnalysis) {
          observableScrollView.scrollTo(0, extendedAnalysisFragment.getCurrentY());
          extendedAnalysisFragment.refreshUI();
        } else {
          observableScrollView.scrollTo(0, basicAnalysisFragment.getCurrentY());
          basicAnalysisFragment.refreshUI();
        }
      }
    });
  }

  @Override
  protected void initBusinessLogic() {
    // The stored string is first transformed by LoadHLResult, and only its result is parsed as
    // JSON; the fields below all come from this parsed object.
    cardiopulmonaryInfo = JSON.parseObject(hbCalc.LoadHLResult(saveData), CardiopulmonaryInfo.class);
    moodTextView.setText(cardiopulmonaryInfo.getMood());

    Member member = BaseApplicationLike.getInstance().getMember();

    ageTextView.setText(String.valueOf(cardiopulmonaryInfo.getAge()));
    // A sex value of exactly "2" selects the female image, and anything else, including null,
    // selects the male one. The image is cropped to a circle with a 1 dp border in the same blue
    // as the status bar.
    ImageLoader.loadImageWithApply(
        this,
        "2".equals(member.getSex()) ?
            R.mipmap.female :
            R.mipmap.male,
        RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(CommonUtils.dip2px(this, 1), Color.parseColor("#73AEF2"))),
        sexSimpleDraweeView
    );

    // The report time is treated as seconds and multiplied by 1000L so the product is computed as
    // a long. For example, 3,000,000 seconds gives 3,000,000,000 ms, which is above
    // Integer.MAX_VALUE (2,147,483,647) and would overflow in int arithmetic.
    reportTimeTextView.setText(simpleDateFormat.format(new Date(cardiopulmonaryInfo.getReporttime() * 1000L)));

    // handler ignores the value 1, so this call only leads to the basic fragment refresh defined
    // above.
    handle(1, 500);
  }
}
