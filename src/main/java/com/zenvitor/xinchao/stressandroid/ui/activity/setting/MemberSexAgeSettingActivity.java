/*
 * Lets a logged-in member set a sex and a birthday, then posts both to the server's UpdateInfo
 * endpoint. Each resume either opens login or reloads the cached Member into the radio group, the
 * birthday label and the date picker. Sex is held as the string "1", "2" or the unset marker "-1",
 * and the birthday as whole seconds since the epoch. Saving is refused while sex is unset. A
 * successful save re-caches the member and finishes with RESULT_OK. Leaving by back or the title
 * button goes through a confirm dialog that finishes with RESULT_CANCELED.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MemberSexAgeSettingActivity extends BaseHandlerFragmentActivity implements DatePickerDialog.OnDateSetListener {

    @Bind(R.id.rb_sex_male)
    RadioButton rbSexMale;

    @Bind(R.id.rb_sex_female)
    RadioButton rbSexFemale;

    @Bind(R.id.rg_sex)
    RadioGroup rgSex;

    @Bind(R.id.tv_birthday)
    TextView tvBirthday;

    @Bind(R.id.tv_birthday_text)
    TextView tvBirthdayText;

    @Bind(R.id.layout_birthday)
    RelativeLayout layoutBirthday;

    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;

    @Bind(R.id.tv_webview_share)
    TextView tvWebviewShare;

    /**
     * Stays "-1" until a radio button or the loaded member sets "1" or "2"; updateData treats "-1"
     * as no choice.
     */
    String sex = "-1";

    /**
     * Used as scratch: loadData moves it to the birthday so the picker opens on that date.
     */
    final Calendar calendar = Calendar.getInstance();

    private DatePickerDialog datePickerDialog;

    public static final String DATEPICKER_TAG = "datepicker";

    /**
     * Seconds, not milliseconds: values are divided by 1000 when stored and multiplied by 1000
     * before building a Date or Calendar.
     */
    private long birthdayTime;

    private Member member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_sex_age);
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int i) {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {
        // Any other checked id leaves sex unchanged.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sex_male:
                    sex = "1";
                    break;
                case R.id.rb_sex_female:
                    sex = "2";
                    break;
            }
        });
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        blockFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from LoginActivity reloads the member.
        if (!CommonUtils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {

            // This picker opens on the calendar's current date. loadData replaces it at its end,
            // so it stays in use if loadData throws first.
            datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);

            try {
                // Any exception from loadData is printed and swallowed; whatever was set before
                // the throw keeps its value.
                loadData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.tv_webview_share)
    void onClickSave() {
        updateData();
    }

    public void updateData() {
        // Only sex is checked. The birthday sent is whatever loadData or onDateSet left in
        // birthdayTime.
        if ("-1".equals(sex)) {
            CommonUtils.showToast(this, "请选择性别");
        } else {
            showLoadingDialog();
            Map<String, String> parms = new HashMap<>();
            parms.put("sex", String.valueOf(sex));
            parms.put("birthday", String.valueOf(birthdayTime));
            Map<String, String> getparam = new HashMap<>();
            // member is assigned in loadData, so saving relies on a resume having loaded it.
            getparam.put("token", member.getToken());
            getparam.put("ver", "1");
            HttpUtils.postFormDataAndSig(this, ServerConfig.getReleaseServer() + "migrate/user/UpdateInfo", parms, getparam, new AuthCheckSubscriber(this) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    MemberSexAgeSettingActivity.this.dismissLoadingDialog();
                }

                @Override
                public void onNext(JsonResult jsonResult) {
                    MemberSexAgeSettingActivity.this.dismissLoadingDialog();
                    CommonUtils.showToast(MemberSexAgeSettingActivity.this, jsonResult.getMsg());
                    // The server message is shown in every case, but only status 1 updates the
                    // member and closes the screen.
                    if (jsonResult.getStatus() == 1) {
                        member.setBirthday(birthdayTime);
                        member.setSex(sex);
                        member.setIsfirst(0);
                        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member",member);
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            });
        }
    }


    private void loadData() throws Exception {
        member = BaseApplicationLike.getInstance().getMember();
        // A missing birthday defaults to the current time in seconds, while the label stays blank,
        // so the picker opens on today without a date being shown.
        if (member.getBirthday() == null) {
            birthdayTime = (new Date()).getTime() / 1000;
            tvBirthdayText.setText("");
        } else {
            birthdayTime = member.getBirthday();
            tvBirthdayText.setText(getTime(new Date(birthdayTime * 1000)));
        }
        // Only "1" or "2" replace sex; any other stored value leaves it at "-1".
        if ("1".equals(member.getSex()) || "2".equals(member.getSex())) {
            sex = member.getSex();
        }

        // A switch on a null String throws NullPointerException, which onResume catches. Checking
        // a button also fires the rgSex listener if it is registered, and that listener sets the
        // same value.
        switch (member.getSex()) {
            case "1":
                rbSexMale.setChecked(true);
                break;
            case "2":
                rbSexFemale.setChecked(true);
                break;
        }

        // The stored seconds are scaled to milliseconds for Calendar.
        calendar.setTimeInMillis(birthdayTime * 1000);

        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), false);
    }

    @OnClick(R.id.layout_birthday)
    public void onClickBirthDay() {
        if (member != null) {
            // isAdded stops the same dialog fragment from being shown twice when the row is tapped
            // while the picker is open.
            if (!datePickerDialog.isAdded()) {
                datePickerDialog.setYearRange(1910, 2020);
                // The dialog stays open after a day is tapped.
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
            }
        }
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        Date date = new Date();
        // start from the 1st so changing month or year cannot roll the date over
        date.setDate(1);
        // Date months are 0-based like the picker's month, and Date years count from 1900, so a
        // picked 1990 becomes 90.
        date.setMonth(month);
        date.setYear(year - 1900);
        date.setDate(day);
        tvBirthdayText.setText(getTime(date));
        // The Date keeps the current time of day from new Date(), so the stored seconds are not
        // midnight of the picked day.
        birthdayTime = date.getTime() / 1000;
    }

    public static String getTime(Date date) {
        // Formats in the default time zone, the same zone onDateSet used to build the Date.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }


    /**
     * Confirming leaves with RESULT_CANCELED; the other button only closes the dialog. Touching
     * outside does not close it, so the user must pick one.
     */
    public void blockFinish() {
        View layout = View.inflate(MemberSexAgeSettingActivity.this, R.layout.dialog_general, null);
        Dialog msgDialog = new Dialog(MemberSexAgeSettingActivity.this, R.style.loading_dialog);
        msgDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        msgDialog.setContentView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvCommit = (TextView) layout.findViewById(R.id.tv_commit);
        TextView tvCancel = (TextView) layout.findViewById(R.id.tv_cancel);

        TextView tvContent = (TextView) layout.findViewById(R.id.tv_content);
        tvContent.setText("是否退出设置");

        tvCancel.setText("继续设置");
        tvCommit.setText("退出");

        tvCommit.setOnClickListener(v -> {
            msgDialog.dismiss();
            setResult(RESULT_CANCELED);
            finish();
        });

        tvCancel.setOnClickListener(v -> msgDialog.dismiss());

        msgDialog.setCanceledOnTouchOutside(false);
        msgDialog.show();
    }

    /**
     * Back opens the same confirm dialog instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        blockFinish();
    }
}
