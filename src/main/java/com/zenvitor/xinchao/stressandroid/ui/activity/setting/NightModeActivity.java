/*
 * Shows and edits the night mode settings: a main switch, an auto switch and a daily time window,
 * all kept in appPreferences. initView reads the window (default 22:00 to 06:00) and a stored
 * state code, then sets the switches. setListener routes switch changes through checkNightMode,
 * which writes the state code back and applies it. Turning the auto switch on first runs two
 * chained time pickers, start then end, and only the end pick saves the window and calls
 * checkNightMode.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerFragmentActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.font.FangzhengSwitch;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NightModeActivity extends BaseHandlerFragmentActivity {
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.switch_night_mode)
    FangzhengSwitch switchNightMode;
    @Bind(R.id.switch_night_mode_auto)
    FangzhengSwitch switchAutoNightMode;
    @Bind(R.id.tv_time_text)
    TextView tvTimeText;
    /**
     * Window bounds in 24-hour time. The start pair is overwritten as soon as a start time is
     * picked, but nothing is saved until the end time is picked too.
     */
    private int startHour, startMinute, endHour, endMinute;

    @Override
    protected void handler(int what) {

    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("夜间模式");
        //获取时间
        startHour = BaseApplicationLike.getInstance().appPreferences.getInt("nightModeStartHour", 22);
        startMinute = BaseApplicationLike.getInstance().appPreferences.getInt("nightModeStartMinute", 0);
        endHour = BaseApplicationLike.getInstance().appPreferences.getInt("nightModeEndHour", 6);
        endMinute = BaseApplicationLike.getInstance().appPreferences.getInt("nightModeEndMinute", 0);
        setTimeText();
        //0未选中，1选中，2选中和自动开启
        int val = BaseApplicationLike.getInstance().appPreferences.getInt("appNightModeState", 0);
        // State codes: 0 means both off, 1 means main on only, 2 means main and auto on; any other
        // stored value leaves the switches as the layout set them.
        switch (val) {
            case 0:
                switchNightMode.setChecked(false);
                switchAutoNightMode.setChecked(false);
                break;
            case 1:
                switchNightMode.setChecked(true);
                switchAutoNightMode.setChecked(false);
                break;
            case 2:
                switchNightMode.setChecked(true);
                switchAutoNightMode.setChecked(true);
                break;
        }
        // The auto switch is only usable while night mode is on, and checkNightMode keeps the same
        // rule after each change.
        switchAutoNightMode.setEnabled(switchNightMode.isChecked());
    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {
        switchNightMode.setOnCheckedChangeListener((buttonView, isChecked) -> checkNightMode());
        // Checking auto does not save state 2 yet; that happens through checkNightMode once both
        // times are chosen. Unchecking it stores state 1, since it can only be toggled while the
        // main switch is on.
        switchAutoNightMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                setNightModeTime();
            } else {
                checkNightMode();
            }
        });
    }

    private TimePickerDialog timePickerDialogStart, timePickerDialogEnd;

    private void setNightModeTime() {
        CommonUtils.showToast(this, "请设置开始时间");
        timePickerDialogStart = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                startHour = hourOfDay;
                startMinute = minute;
                setNightTimeEnd();
            }
        }, startHour, startMinute, false);
        // Not cancelable, so back or an outside tap cannot dismiss the picker, and the
        // start-then-end sequence is only left by choosing a time.
        timePickerDialogStart.setCancelable(false);
        timePickerDialogStart.show(getSupportFragmentManager(), "NightModeStartTime");
    }

    private void setNightTimeEnd() {
        CommonUtils.showToast(this, "请设置终止时间");
        timePickerDialogEnd = TimePickerDialog.newInstance(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                endHour = hourOfDay;
                endMinute = minute;
                // All four values are written together here, so the stored window never pairs a
                // new start with an old end. No check is made that end follows start; an overnight
                // window such as 22:00 to 06:00 is stored as is.
                BaseApplicationLike.getInstance().appPreferences.put("nightModeStartHour", startHour);
                BaseApplicationLike.getInstance().appPreferences.put("nightModeStartMinute", startMinute);
                BaseApplicationLike.getInstance().appPreferences.put("nightModeEndHour", endHour);
                BaseApplicationLike.getInstance().appPreferences.put("nightModeEndMinute", endMinute);
                setTimeText();
                checkNightMode();
                CommonUtils.showToast(NightModeActivity.this, "设置成功");
            }
        }, endHour, endMinute, false);
        timePickerDialogEnd.setCancelable(false);
        timePickerDialogEnd.show(getSupportFragmentManager(), "NightModeEndTime");
    }

    private void setTimeText() {
        // Only hour and minute are set on today's calendar; the date and seconds do not matter
        // because the pattern prints just HH:mm, so the defaults show as 22:00 and 06:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, startMinute);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.set(Calendar.HOUR_OF_DAY, endHour);
        calendarEnd.set(Calendar.MINUTE, endMinute);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        String dateString = "每天" + format.format(new Date(calendar.getTimeInMillis())) +
                "至" + format.format(new Date(calendarEnd.getTimeInMillis())) + "自动开启夜间模式";
        tvTimeText.setText(dateString);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_night_mode);

        // Binding must come after setContentView, since the views are looked up in the content
        // view just set.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Maps the two switches to the state code read by initView. Main off gives 0 and
     * setNightMode(false) whatever auto shows; main on with auto off gives 1 and
     * setNightMode(true); both on gives 2 and defers to checkAutoMode.
     */
    private void checkNightMode() {
        boolean open = switchNightMode.isChecked();
        boolean openAuto = switchAutoNightMode.isChecked();
        switchAutoNightMode.setEnabled(open);
        if (!open) {
            BaseApplicationLike.getInstance().appPreferences.put("appNightModeState", 0);
            setNightMode(false);
        } else {
            if (!openAuto) {
                BaseApplicationLike.getInstance().appPreferences.put("appNightModeState", 1);
                setNightMode(true);
            } else {
                BaseApplicationLike.getInstance().appPreferences.put("appNightModeState", 2);
                checkAutoMode();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
