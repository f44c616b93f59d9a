/*
 * Bottom-sheet dialog with a wheel picker for a breathing exercise. When voiceMode is 1 the wheel
 * offers 1 to 30 minutes and a label shows the group count and estimated duration; otherwise the
 * wheel offers two mode choices. Arguments are read in setArguments, onCreateDialog builds a
 * full-screen transparent dialog and binds the views, and onResume fills the wheel and picks its
 * starting index. Durations come from parsing the task text returned by
 * CommonUtils.getBreatheTaskStr at different levels into BreatheStudy and summing the entry times
 * in seconds, minus the shared type7Time. Confirming passes the selected index to the listener and
 * then dismisses.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.newbreathe;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.BreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.txtConverter.DeepBreatheList;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 呼吸练习设置时间弹窗
 *
 */
public class NewBreatheSetBottomDialogFragment extends BaseDialogFragment {

    @BindView(R.id.loopView_attention)
    LoopView loopView;
    @BindView(R.id.tv_time_consume)
    TextView consumeTimeTextView;
    @BindView(R.id.ll_show)
    LinearLayout showLinearLayout;
    @BindView(R.id.tv_text)
    TextView textView;

    /**
     * Initial wheel index; -1 tells onResume to derive the index from the level-0 task duration
     * instead.
     */
    private int position = 0;
    /**
     * Only compared with 87, which decides the isMultiple flag passed to getBreatheTaskStr.
     */
    private int itemId;
    private int voiceMode;
    private String calculTimeText;
    /**
     * Seconds of the last BREATHE_TYPE_START entry parsed; each parse in onResume and
     * updateConsumeTime overwrites it, and it is subtracted from totals before they are turned
     * into minutes.
     */
    private int type7Time = 0;

    private List<String> items;
    private Dialog dialog;
    private ChoosePositionListener positionListener;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Every value is read as soon as the bundle is set; a null bundle throws
        // NullPointerException, and absent keys give the Bundle defaults 0, null or false.
        position = Objects.requireNonNull(args).getInt("POSITION");
        itemId = Objects.requireNonNull(args).getInt("ID");
        voiceMode = Objects.requireNonNull(args).getInt("VOICE_MODE");
        calculTimeText = Objects.requireNonNull(args).getString("CALCUL_TIME_TEXT");
        // The navigation bar flag and height go into the inherited fields dismissed and style,
        // which onCreateDialog uses for the panel's bottom margin.
        dismissed = Objects.requireNonNull(args).getBoolean("HasNavigationBar");
        style = Objects.requireNonNull(args).getInt("NavigationBarHeight");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog returned here is ignored; the one built below, with no title and closing on
        // outside touch, is what this method returns.
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()),
                R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_bottom_new_breathe_set);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        // Without a window there is nothing to size or bind, so the dialog is returned as is.
        if (window == null) {
            return dialog;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        // Full width and height with a transparent background let the layout draw its own backdrop
        // and bottom panel.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Binding must follow setContentView because the views are looked up in the dialog's
        // content; it also wires the click handlers.
        ButterKnife.bind(this, dialog);
        // Lifts the panel by the navigation bar height, e.g. a height of 126 px gives a 126 px
        // bottom margin.
        if (dismissed) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showLinearLayout.getLayoutParams();
            layoutParams.bottomMargin = style;
            showLinearLayout.setLayoutParams(layoutParams);
        }
        // Runs after binding because it needs loopView.
        setListener();
        return dialog;
    }

    /**
     * Rebuilt on every onResume. In minute mode, index i shows i + 1 minutes, so position 4 means
     * 5 minutes, and the label is filled from that position.
     */
    private void populateItems() {
        items = new ArrayList<>();
        if (voiceMode == 1) {
            for (int i = 1; i <= 30; i++) {
                items.add(String.valueOf(i));
            }
            consumeTimeTextView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            updateConsumeTime(position + 1, itemId == 87);
        } else {
            consumeTimeTextView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            items.add("人声引导模式");
            items.add("自由练习模式");
        }
        loopView.setItems(items);
        loopView.setDividerColor(android.graphics.Color.TRANSPARENT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // Places the label 12 dp right of the screen center, e.g. a 1080 px screen where 12 dp is
        // 36 px gives 540 + 36 = 576 px.
        layoutParams.leftMargin = (int) (ScreenUtils.getScreenWidth(Objects.requireNonNull(getContext())) / 2f) + CommonUtils.dip2px(getContext(), 12);
        textView.setLayoutParams(layoutParams);
    }

    public void setListener() {
        // Each wheel scroll recomputes the label for the newly centered index.
        loopView.setListener(position -> updateTimeForPosition(position));
    }

    private void updateTimeForPosition(int selected) {
        updateConsumeTime(selected + 1, itemId == 87);
    }

    public void setSelectPositionListener(ChoosePositionListener positionListener) {
        this.positionListener = positionListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        populateItems();
        if (position != -1) {
            loopView.setCurrentPosition(position);
        } else {
            if (TextUtils.isEmpty(calculTimeText)) {
                // Without task text nothing can be computed, so the wheel keeps its default index.
                return;
            }
            int time = 0;
            // With no explicit position, the level-0 task's total seconds minus the START time, in
            // whole minutes, gives the index: 425 s total with a 5 s START gives 420 / 60 = 7
            // minutes, which is index 6.
            BreatheStudy breatheStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(calculTimeText, 0, false), BreatheStudy.class);
            for (DeepBreatheList breatheList : breatheStudy.getBreatheList()) {
                if (DeepBreatheList.BREATHE_TYPE_START == breatheList.getBreatheType()) {
                    type7Time = breatheList.getTime();
                }
                time += breatheList.getTime();
            }
            loopView.setCurrentPosition((int) Math.floor((time - type7Time) / 60) - 1);
        }
    }

    /**
     * minute is the wheel index plus one; a value of 0 comes from position -1 and shows the
     * level-0 task's own length, moving the wheel to match.
     */
    private void updateConsumeTime(int minute, boolean isMultiple) {
        try {
            BreatheStudy breatheStudy;
            if (minute == 0) {
                int time = 0;
                int groupCount = 0;
                breatheStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(calculTimeText, 0, isMultiple), BreatheStudy.class);
                for (DeepBreatheList breatheList : breatheStudy.getBreatheList()) {
                    if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_START) {
                        type7Time = breatheList.getTime();
                    }
                    time += breatheList.getTime();
                    // Each inspiratory entry of the four nose or mouth types counts as one group.
                    if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                        groupCount++;
                    }
                }
                consumeTimeTextView.setText("共" + groupCount + "组," + "预计耗时" + (int) Math.floor((time - type7Time) / 60) + "分钟");
                loopView.setCurrentPosition((int) Math.floor((time - type7Time) / 60) - 1);
                return;
            }
            int time = 0;
            int groupCount = 0;
            // Level 1 gives the base length time, counting every entry except FINISH, and its
            // group count; level 2 gives timeDeep the same way, so timeDeep - time is the seconds
            // one level adds.
            breatheStudy = JSON.parseObject(CommonUtils.getBreatheTaskStr(calculTimeText, 1, isMultiple), BreatheStudy.class);
            for (DeepBreatheList breatheList : breatheStudy.getBreatheList()) {
                if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_START) {
                    type7Time = breatheList.getTime();
                }
                if (breatheList.getBreatheType() != DeepBreatheList.BREATHE_TYPE_FINISH) {
                    time += breatheList.getTime();
                }
                if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                    groupCount++;
                }
            }
            int timeDeep = 0;
            BreatheStudy breatheStudyDeep = JSON.parseObject(CommonUtils.getBreatheTaskStr(calculTimeText, 2, isMultiple), BreatheStudy.class);
            for (DeepBreatheList breatheList : breatheStudyDeep.getBreatheList()) {
                if (breatheList.getBreatheType() != DeepBreatheList.BREATHE_TYPE_FINISH) {
                    timeDeep += breatheList.getTime();
                }
            }

            int minuteSum = 0;
            int multiple = 1;
            int m = 0;
            if (minute * 60 > time) {
                // Estimates the first level to try with integer division: for 10 minutes with time
                // 300 and timeDeep 420, (600 - 300) / 120 + 1 = 3.
                multiple = (minute * 60 - time) / (timeDeep - time) + 1;
                int i = 0;
                // try successive task levels until one lasts at least the chosen minutes
                while (m < minute) {
                    minuteSum = 0;
                    groupCount = 0;
                    // Levels are tried from multiple upward; here every entry counts, FINISH
                    // included, and groupCount keeps the value from the last level tried.
                    BreatheStudy breatheStudyMultiple = JSON.parseObject(CommonUtils.getBreatheTaskStr(calculTimeText, i + multiple, isMultiple), BreatheStudy.class);
                    for (DeepBreatheList breatheList : breatheStudyMultiple.getBreatheList()) {
                        minuteSum += breatheList.getTime();
                        if (breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_NOSE || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_MOUTH || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_LEFT_NOSE || breatheList.getBreatheType() == DeepBreatheList.BREATHE_TYPE_INSPIRATORY_RIGHT_NOSE) {
                            groupCount++;
                        }
                    }
                    // The loop stops once the level's minutes, after removing the START time,
                    // reach the chosen minute.
                    m = (int) Math.floor((minuteSum - type7Time) / 60.0);
                    i++;
                }
            }
            // The label shows the chosen minute, not the computed m; if minute * 60 does not
            // exceed time, the level-1 group count is shown.
            consumeTimeTextView.setText("共" + groupCount + "组," + "预计耗时" + minute + "分钟");
        } catch (Exception e) {
        }
    }

    /**
     * Taps on the outer area close the dialog; dismissAllowingStateLoss also works after the state
     * has been saved.
     */
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        dismissAllowingStateLoss();
    }

    /**
     * An empty handler makes the panel consume its own taps, so they do not fall through to the
     * closing area behind it.
     */
    @OnClick(R.id.ll_show)
    void clickNone() {
    }

    @OnClick(R.id.iv_bottom_close)
    void close() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btn_set_time)
    void setTime() {
        // The listener receives the wheel's selected index; without a listener the dialog just
        // closes.
        if (positionListener != null) {
            positionListener.choosePosition(loopView.getSelectedItem());
            // Refreshes the label for the confirmed choice before closing.
            updateConsumeTime(loopView.getSelectedItem() + 1, itemId == 87);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Callback for the confirmed wheel index, set through setSelectPositionListener.
     */
    public interface ChoosePositionListener {
        void choosePosition(int timeSecond);
    }
}
