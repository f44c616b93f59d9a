/*
 * Runs a picture-based questionnaire. initView fetches the question list from the server, builds
 * one pager page per question and sizes the answer array, and each page reports an answer over
 * RxBus as a PhotoTestAnswerModel. initBus stores the answer and queues SCROLL_VIEW_PAGER, which
 * handler() turns into a smooth scroll to the next question. Once the last question is answered
 * with no gaps, it posts a PhotoTestResult carrying all selections. The pager listener updates the
 * progress bar, counter and section label per page, login is checked on each resume, and the RxBus
 * subscription ends in onDestroy.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.test;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.busModel.PhotoTestAnswerModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.PhotoTestResult;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.PhotoTestContentModel;
import com.zenvitor.xinchao.stressandroid.model.result.PhotoTestModel;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.pager.PhotoPagerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xcuilibrary.view.ColorAnimProgressBar;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoTestActivity extends BaseHandlerFragmentActivity {
    private static final int SCROLL_VIEW_PAGER = 0x291;
    private static final int SET_SEX = 0x206;
    private static final int LOGIN_REQUEST = 0x2AA;
    @Bind(R.id.tv_title_back)
    TextView tvTitleBack;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.tv_webview_share)
    TextView tvWebviewShare;
    @Bind(R.id.photo_test_title)
    TextView photoTestTitle;

    @Bind(R.id.vp_photo_test)
    ViewPager viewPager;
    @Bind(R.id.img_photo_test_label)
    ImageView imgLabel;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.progress_photo_test)
    ColorAnimProgressBar progressBar;

    PhotoPagerAdapter adapter;

    /**
     * Target page for the queued scroll; initBus sets it just before SCROLL_VIEW_PAGER is queued.
     */
    int nextPage;
    int listSize;

    @Override
    protected void handler(int what) {
        switch (what) {
            case SCROLL_VIEW_PAGER:
                viewPager.setCurrentItem(nextPage, true);
                break;
        }
    }

    @Override
    protected void initView() {
        initBus();
        progressBar.setProgressBackgroundColor(Color.parseColor("#26FFFFFF"));
        progressBar.setProgressColor(Color.parseColor("#FFFFFF"));
        listTestSelection = new ArrayList<>();
        tvTitleTitle.setText("选出最符合你当前状态的图片");
        String url = ServerConfig.getReleaseServer() + "migrate/GetNewQues";
        Map<String, String> p1 = new HashMap<>();
        p1.put("ver", "1");
        Map<String, String> p2 = new HashMap<>();
        p2.put("ver", "6");
        HttpUtils.getByMap(this, url, p2, p1, new AuthCheckSubscriber(this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult resultInfoUtil) {
                super.onNext(resultInfoUtil);
                // getData() is re-serialized and parsed to get a typed model, and its content is
                // itself a JSON string holding the question array.
                PhotoTestModel model = JSON.parseObject(JSON.toJSONString(resultInfoUtil.getData()), PhotoTestModel.class);
                List<PhotoTestContentModel> datas = JSON.parseArray(model.getContent(), PhotoTestContentModel.class);
                page = datas.size();
                // One slot per question; a null slot means that question is still unanswered, and
                // the array stays null until this response arrives.
                selection = new String[datas.size()];
                adapter = new PhotoPagerAdapter(getSupportFragmentManager(), datas);
                progressBar.setMax(datas.size());
                // Starts at 1 because the first question is already showing, so 10 questions
                // display 1/10.
                progressBar.setProgress(1.0F);
                tvProgress.setText("1/" + datas.size());
                listSize = datas.size();
                // A limit equal to the page count keeps every question page alive while the user
                // swipes.
                viewPager.setOffscreenPageLimit(datas.size());
                viewPager.setAdapter(adapter);
            }
        });
        tvTitleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dimen26px));
        if (!CommonUtils.isSetSex()) {
            CommonUtils.startSetSex(this, SET_SEX);
        }
    }

    @Override
    protected void setListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                progressBar.setProgress(position + 1);
                tvProgress.setText(position + 1 + "/" + listSize);
                // Labels depend on distance from the end. With 10 pages, position 9 gets label 3,
                // position 8 gets the orange label, and positions 0 to 7 get the default label and
                // title.
                if (position == adapter.getCount() - 1) {
                    imgLabel.setImageResource(R.mipmap.imgtest_image_question_label_3);
                    photoTestTitle.setText("近一个月");
                } else if (position == (adapter.getCount() - 1) - 1) {
                    imgLabel.setImageResource(R.mipmap.imgtest_image_question_label_orange);
                    photoTestTitle.setText("将来的期盼");
                } else {
                    photoTestTitle.setText("近一周");
                    imgLabel.setImageResource(R.mipmap.imgtest_image_question_label);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The directory set-up runs only if the storage permission is granted; a denial is
        // ignored.
        new RxPermissions(this).request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(grant -> {
            if (grant) {
                CommonUtils.initDirectory();
            }
        });
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_test);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    String[] selection;

    private void initBus() {
        RxBus.getDefault().subscribe(this, PhotoTestAnswerModel.class, photoTestAnswerModel -> {
            // Answers that arrive before the question list loads are dropped, since selection is
            // still null.
            if (selection != null) {
                selection[photoTestAnswerModel.getQuestionIndex()] = String.valueOf(photoTestAnswerModel.getSelection());
                // An answer before the last question only advances the pager; the result can only
                // be sent from an answer to the last index.
                if (photoTestAnswerModel.getQuestionIndex() < page - 1) {
                    nextPage = photoTestAnswerModel.getQuestionIndex() + 1;
                    handle(SCROLL_VIEW_PAGER, 500);
                } else {
                    // Every slot must be filled. With 10 questions, answering index 9 while index
                    // 3 is empty posts nothing. Answering index 3 later just moves to page 4, so
                    // index 9 must be answered again before the result is sent.
                    for (String s : selection) {
                        if (s == null) {
                            return;
                        }
                    }
                    RxBus.getDefault().post(new PhotoTestResult(selection));
                    System.out.println(JSON.toJSONString(selection));
                }
            }
        });
    }

    int page;

    List<String> listTestSelection;

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back to this screen while logged out opens the login
        // screen again.
        if (!CommonUtils.isLogin()) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, LOGIN_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user returns from login still logged out, the test closes instead of going on
        // without an account.
        if (requestCode == LOGIN_REQUEST) {
            if (!CommonUtils.isLogin()) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops answer events from reaching this activity after it is destroyed.
        RxBus.getDefault().unSubscribe(this);
    }
}
