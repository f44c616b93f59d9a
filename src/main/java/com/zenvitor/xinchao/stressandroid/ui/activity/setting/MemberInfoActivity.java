/*
 * Lets the signed-in member change gender and birthday. initView reads the cached member, fills
 * the radio buttons and birthday text, and builds a year-month-day picker; picking a date updates
 * the text and birthdayTime. commit reads the checked gender into sex and posts sex and
 * birthdayTime to the server on an IO thread, then handles the reply on the main thread. Only a
 * reply with status 1 writes the new values back into the member, saves it and closes the screen.
 * Birthdays are held in seconds and multiplied by 1000 to build a Date.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplication;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.LogUtils;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 用户信息管理
 */
public class MemberInfoActivity extends BaseHandlerActivity {

    private static final int TIME_WHEEL_START_YEAR = 1900;
    private static final int TIME_WHEEL_END_YEAR = 2100;
    /**
     * Numeric codes for the member's sex string, matched after Integer.parseInt in loadMemberInfo;
     * update sends the same codes as the strings "0" and "1".
     */
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;

    @Bind(R.id.rg_userinfo_gender)
    RadioGroup rgGender;
    @Bind(R.id.rb_member_info_male)
    RadioButton rbMale;
    @Bind(R.id.rb_member_info_female)
    RadioButton rbFeMale;
    @Bind(R.id.tv_title_title)
    TextView tvTitle;
    @Bind(R.id.tv_member_info_birthday)
    TextView tvBirthday;
    private TimePickerView pvTime;
    /**
     * Birthday to submit, in seconds since the epoch; it starts from the cached member and changes
     * only when the picker reports a date.
     */
    private Long birthdayTime = null;
    /**
     * Sex code to submit, set in update from the checked radio button; if neither button is
     * checked it keeps its previous value.
     */
    private String sex;
    private Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_info);
    }

    @Override
    protected void handler(int status) {

    }

    @Override
    protected void initView() {
        tvTitle.setText("修改信息");
        member = (Member) BaseApplication.getInstance().cache.get("member");
        birthdayTime = member.getBirthday();
        loadMemberInfo();
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        finish();
    }


    private void loadMemberInfo(){
        try{
            // A sex string that is not a number throws and is only logged, and a number other than
            // 0 or 1 checks neither button.
            switch (Integer.parseInt(member.getSex())){
                case SEX_MALE:
                    rbMale.setChecked(true);
                    break;
                case SEX_FEMALE:
                    rbFeMale.setChecked(true);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // A birthday of 0 leaves the text as laid out; otherwise seconds become milliseconds, e.g.
        // 86400 gives Date(86400000), shown as 1970-01-02 in a UTC time zone.
        if (member.getBirthday()!=0){
            tvBirthday.setText(getTime(new Date(member.getBirthday()*1000)));
        }

        //时间选择器
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        pvTime.setRange(TIME_WHEEL_START_YEAR, TIME_WHEEL_END_YEAR);
        pvTime.setTime(new Date(member.getBirthday()*1000));
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                tvBirthday.setText(getTime(date));
                pvTime.setTime(date);
                // Dividing by 1000 stores seconds and drops any milliseconds, e.g. 86400500 ms
                // becomes 86400.
                birthdayTime = date.getTime()/1000;
            }
        });
    }


    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @OnClick(R.id.tv_member_info_birthday)
    void pickTime() {
        // Resets the wheel to the saved member birthday each time it opens, so a date picked
        // earlier but not yet committed is not what the wheel shows, though the text and
        // birthdayTime still hold it.
        if (member!=null&&member.getBirthday()>0){
            pvTime.setTime(new Date(member.getBirthday()*1000));
        }
        pvTime.show();
    }

    @OnClick(R.id.tv_member_info_commit)
    void commit(){
        update();
    }

    public void update(){
        switch (rgGender.getCheckedRadioButtonId()) {
            case R.id.rb_member_info_male:
                sex = "0";
                break;
            case R.id.rb_member_info_female:
                sex = "1";
                break;
        }

        // The blocking request runs on Schedulers.io, and results come back on the main thread so
        // the toasts and finish run on the UI thread.
        Observable.create(new Observable.OnSubscribe<JsonResult>() {
            @Override
            public void call(Subscriber<? super JsonResult> subscriber) {
                JsonResult JsonResult = null;
                Map<String, Object> formData = new HashMap<>();
                formData.put("sex", sex);
                formData.put("birthday", birthdayTime);
                Map header = new HashMap<>();
                header.put("token", member.getToken());
                header.put("ver", "1");
                try {
                    JsonResult = JSON.parseObject(HttpUtils.postFormData(MemberInfoActivity.this, "user/UpdateInfo",
                            formData, header), JsonResult.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                    return;
                }
                // If the request threw IOException, the error is passed to the error handler instead.
                subscriber.onNext(JsonResult);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JsonResult>() {
                    @Override
                    public void call(JsonResult result) {
                        LogUtils.loge("loginResult", JSON.toJSONString(result));
                        // The server's message is shown whatever the status; any status other than
                        // 1 leaves the member and the screen unchanged.
                        CommonUtils.showToast(MemberInfoActivity.this, result.getMsg());
                        if (result.getStatus() == 1) {
                            member.setBirthday(birthdayTime);
                            member.setSex(sex);
                            // Stores the updated member under the "member" key, the same key
                            // initView reads from the cache.
                            BaseApplication.getInstance().saveSharePreferenceAndCache("member", member);
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.loge("loginResult", String.valueOf(throwable));
                        // Request errors end here with a fixed failure toast, and the screen stays
                        // open so the user can submit again.
                        CommonUtils.showToast(MemberInfoActivity.this, "提交失败");
                    }
                });
    }
}
