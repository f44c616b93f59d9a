/*
 * Shows one page of a picture questionnaire, built from a page number, a total page count and a
 * content model passed as JSON in the arguments. initData lists the page's items and subscribes to
 * PhotoTestResult bus events. Only the last page, whose pageNum equals totalPage - 1, keeps the
 * result, reveals the commit bar and scrolls down. Commit needs a stored sex; it joins the
 * answers, animates the button and, after 2 seconds, either posts them with the intent's readings
 * and the averaged stored readings or opens HeartDetectorActivity when a reading is missing. A
 * successful post caches the returned plan and moves to StressCenterActivity.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.busModel.PhotoTestResult;
import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;
import com.zenvitor.xinchao.stressandroid.model.database.PlanTaskModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.PhotoTestContentModel;
import com.zenvitor.xinchao.stressandroid.ui.activity.heart_detector.HeartDetectorActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.stress_center.StressCenterActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.PhotoTestRecyclerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class PhotoTestFragment extends BaseFragment3 {

    /**
     * REQUEST_SET_SEX is an activity request code; the other two are message codes sent through
     * handle and dispatched in onHandle.
     */
    private static final int REQUEST_SET_SEX = 364;
    private static final int REQUEST_SCROLL_DOWN = 818;
    private static final int REQUEST_POST_RESULT = 359;

    private int pageNum;
    /**
     * Pages are zero-based, so the last page is the one whose pageNum equals totalPage - 1.
     */
    int totalPage;
    PhotoTestContentModel contentModel;
    private PhotoTestRecyclerAdapter adapter;
    /**
     * Latest answers from the bus; only the last page sets it, and commit does nothing until it is
     * set.
     */
    private PhotoTestResult photoTestResult;


    @Bind(R.id.rv_photo_test)
    RecyclerView rvPhotoTest;
    @Bind(R.id.tv_photo_test_commit)
    TextView tvPhotoTestCommit;
    @Bind(R.id.layout_photo_test_commit)
    LinearLayout layoutPhotoTestCommit;
    @Bind(R.id.scrollView_photo_test)
    NestedScrollView scrollView;

    @Bind(R.id.tv_photo_test_page)
    TextView tvPage;


    public static PhotoTestFragment newInstance(int num, PhotoTestContentModel model, int total) {
        PhotoTestFragment fragment = new PhotoTestFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        bundle.putInt("totalPage", total);
        // A null model is left out of the bundle, so onCreate finds no content string and leaves
        // contentModel unset.
        if (model != null) {
            bundle.putString("contentModel", JSON.toJSONString(model));
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Missing arguments make both values 1, so totalPage - 1 is 0 and this page never
            // counts as the last one.
            pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
            totalPage = getArguments() != null ? getArguments().getInt("totalPage") : 1;
            System.out.println("num:" + pageNum + ",total:" + totalPage);

            // A parse failure is caught below and only logged, so contentModel stays null.
            String contentStr = getArguments() != null ? getArguments().getString("contentModel") : "";
            if (!TextUtils.isEmpty(contentStr)) {
                contentModel = JSON.parseObject(contentStr, PhotoTestContentModel.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onHandle(int what) {
        switch(what){
            case REQUEST_SCROLL_DOWN:
                // Posting defers the scroll to a later turn of the UI thread, after the commit bar
                // was made visible.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case REQUEST_POST_RESULT:
                // All three readings from the launching intent must be positive; for example, hbr
                // 70, br 15 and peace 0 fail the check and take the else branch.
                if (getActivity().getIntent().getIntExtra("lastDataHbr", 0) > 0  &&
                        getActivity().getIntent().getIntExtra("lastDataBr", 0) > 0 &&
                        getActivity().getIntent().getIntExtra("lastDataPeace", 0) > 0) {
                    hbr = getActivity().getIntent().getIntExtra("lastDataHbr", 0);
                    br = getActivity().getIntent().getIntExtra("lastDataBr", 0);
                    peace= getActivity().getIntent().getIntExtra("lastDataPeace", 0);
                    postResult();

                } else {
                    // Closes this screen and opens the detector with detectorModel 1, passing the
                    // joined answers as "photoTestSelect".
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), HeartDetectorActivity.class);
                    intent.putExtra("detectorModel", 1);
                    intent.putExtra("photoTestSelect", selectResult);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        //订阅答题结果
        subscribeResult();

        tvPage.setText("");
        // Builds the list only when the page has items; an empty list leaves the RecyclerView
        // without an adapter.
        if (contentModel.getClist().size() > 0 ) {
            adapter = new PhotoTestRecyclerAdapter(getContext(), contentModel.getClist(), pageNum);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            rvPhotoTest.setLayoutManager(manager);
            rvPhotoTest.setAdapter(adapter);
            // Turns off the list's own nested scrolling so the outer NestedScrollView scrolls the
            // whole page.
            rvPhotoTest.setNestedScrollingEnabled(false);

        }


    }

    @Override
    protected void initListener() {

    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_photo_test;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view returned by the base class; onDestroyView clears
        // them again.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void subscribeResult(){
        // The subscription is keyed on this fragment, so onDestroy can remove it with
        // unSubscribe(this).
        RxBus.getDefault().subscribe(this, PhotoTestResult.class, new Action1<PhotoTestResult>() {
            @Override
            public void call(PhotoTestResult result) {
                // Every page receives the event but only the last reacts; for example, with
                // totalPage 5, only pageNum 4 shows the commit bar.
                if (pageNum == totalPage -1) {
                    if (result != null) {
                        photoTestResult = result;
                        layoutPhotoTestCommit.setVisibility(View.VISIBLE);
                        handle(REQUEST_SCROLL_DOWN, 500);

                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_photo_test_commit)
    public void onClickCommit(){
        // Without a stored sex the user is sent to set it first, with REQUEST_SET_SEX as the
        // request code, and nothing is submitted.
        if (!CommonUtils.isSetSex()) {
            CommonUtils.startSetSexForFragment(this, REQUEST_SET_SEX);
        } else {
            if (photoTestResult != null) {
                String[] models = photoTestResult.getResult();
                selectResult = "";
                // Answers are joined with no separator; for example, "A", "C" and "B" become
                // "ACB".
                for (String model : models) {
                    selectResult += model;
                }
                System.out.println(selectResult);

                // The cast requires the button's background to be an AnimationDrawable; the
                // animation runs while the 2-second delayed post is pending.
                AnimationDrawable anim = (AnimationDrawable) tvPhotoTestCommit.getBackground();
                anim.start();
                // An empty answer string still starts the animation but schedules no post.
                if (!TextUtils.isEmpty(selectResult)) {
                    handle(REQUEST_POST_RESULT, 2000);
                }
            }
        }

    }

    /**
     * selectResult is rebuilt on each commit; hbr, br and peace are copied from the intent in
     * onHandle just before postResult runs.
     */
    String selectResult;
    private int hbr, br, peace;

    private void postResult(){
        String url = ServerConfig.getReleaseServer() + "migrate/pictest/PostPicTestAns";
        Map<String,String> paramOauthMap = new HashMap<>();
        paramOauthMap.put("ver", "1");
        try {
            paramOauthMap.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loads every detector record for the current member to average its readings; if the query
        // fails, allDataSinceBy stays null and all averages are 0.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<DetectorRecord> allDataSinceBy = null;
        try {
            allDataSinceBy = realm.where(DetectorRecord.class)
                    .equalTo("userHtid", BaseApplicationLike.getInstance().getMember().getHtid()).findAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int allBr = 0;
        int allHbr = 0;
        int allPeace = 0;

        if (allDataSinceBy != null && allDataSinceBy.size() > 0) {

            for (DetectorRecord data : allDataSinceBy) {

                allBr += data.getBr();
                allHbr += data.getHbr();
                allPeace += data.getPeace();
            }
        }
        // Integer averages truncate; for example, br values 14, 15 and 17 sum to 46 and average
        // 15. A zero sum skips the division, which also covers having no records.
        int avgBr = allBr == 0 ? 0 : allBr/allDataSinceBy.size();
        int avgHbr = allHbr == 0 ? 0 : allHbr/allDataSinceBy.size();
        int avgPeace = allPeace == 0 ? 0 : allPeace/allDataSinceBy.size();

        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("select", selectResult);
        paramMap.put("br", String.valueOf(br));
        paramMap.put("hbr", String.valueOf(hbr));
        paramMap.put("p", String.valueOf(peace));
        paramMap.put("avgbr", String.valueOf(avgBr));
        paramMap.put("avghbr", String.valueOf(avgHbr));
        paramMap.put("avgp", String.valueOf(avgPeace));
        // Record count, or 0 when the query failed.
        paramMap.put("monitornum", String.valueOf(allDataSinceBy == null ? 0 : allDataSinceBy.size()));
        // Closed only after every read of the results, because Realm results cannot be accessed
        // once their instance is closed.
        realm.close();


        // Sends the answer form and the token map through postFormDataAndSig; the
        // AuthCheckSubscriber below receives the outcome.
        HttpUtils.postFormDataAndSig(getActivity(),
                url,
                paramMap,
                paramOauthMap,
                new AuthCheckSubscriber(getActivity()){
                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        if (result != null) {
                            // A status other than 1 shows the server message, but the data is
                            // still parsed, so a plan in it still gets saved and opened.
                            if (result.getStatus() != 1) {
                                CommonUtils.showToast(getActivity(), result.getMsg());

                            }
                            PlanTaskModel planTaskModel = JSON.parseObject(JSON.toJSONString(result.getData()), PlanTaskModel.class);
                            if (planTaskModel != null) {

                                // Caches the plan under the key "planDataa" before opening the
                                // stress center and closing this screen.
                                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("planDataa", planTaskModel);
                                startActivity(new Intent(getActivity(), StressCenterActivity.class));
                                getActivity().finish();
                            }
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription made in subscribeResult; it stays active until onDestroy,
        // not onDestroyView.
        RxBus.getDefault().unSubscribe(this);
    }
}
