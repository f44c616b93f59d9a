/*
 * Shows the preparation screen where the user picks which of four steps to begin from before
 * launching ImmediatelyBandActivity. Each step tap sets startAt to the step's number, from 1 to 4.
 * The tap also redraws the steps: the chosen step and every later one are shown as selected, and
 * every earlier step and its connector turn grey. The start button closes this screen and passes
 * startAt to the next activity as the "ImmStartStep" extra.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.immediately;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

/**
 * 即刻戴环准备界面
 */
public class ImmediatelyBandReadyActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_jc)
    TextView tvJc;
    @Bind(R.id.tv_jm)
    TextView tvJm;
    @Bind(R.id.tv_tj)
    TextView tvTj;
    @Bind(R.id.tv_tz)
    TextView tvTz;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    /**
     * Starting step from 1 to 4; the default of 1 means starting from the first step if the user
     * taps start without choosing.
     */
    int startAt = 1;

    @Override
    protected void handler(int msgCode) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_immediately_ready);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        CommonUtils.setStatusBarColor(this, Color.parseColor("#393A3E"));
    }

    @Override
    protected void initBusinessLogic() {
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.tv_jc, R.id.tv_jm, R.id.tv_tj, R.id.tv_tz, R.id.tv_imm_ready_start})
    public void onClick(View view) {
        switch (view.getId()) {
            // For example, tapping tv_tj sets startAt to 3, greys tvJc, tvJm, view1 and view2, and
            // keeps tvTj, view3 and tvTz selected.
            case R.id.tv_jc:
                startAt = 1;
                setJcEnable(true);
                setJmEnable(true);
                setTjEnable(true);
                setTzEnable(true);
                break;
            case R.id.tv_jm:
                startAt = 2;
                setJcEnable(false);
                setJmEnable(true);
                setTjEnable(true);
                setTzEnable(true);
                break;
            case R.id.tv_tj:
                setJcEnable(false);
                setJmEnable(false);
                setTjEnable(true);
                setTzEnable(true);

                startAt = 3;
                break;
            case R.id.tv_tz:
                setJcEnable(false);
                setJmEnable(false);
                setTjEnable(false);
                setTzEnable(true);

                startAt = 4;
                break;
            case R.id.tv_imm_ready_start:
                // Finishing first removes this screen from the back stack, so pressing back from
                // the next activity does not return here.
                finish();
                startActivity(new Intent(this, ImmediatelyBandActivity.class).putExtra("ImmStartStep", startAt));
                break;
        }
    }


    /**
     * Each setter pairs a step with the connector after it: enabled shows the selected artwork,
     * disabled shows the not-selected artwork and a flat grey connector.
     */
    private void setJcEnable(boolean isEnable) {
        if (isEnable) {
            tvJc.setBackgroundResource(R.mipmap.rapid_dec_start_jc_selected);
            view1.setBackgroundResource(R.mipmap.rapid_dec_start_1);
        } else {
            tvJc.setBackgroundResource(R.mipmap.rapid_dec_start_jc_not_selected);
            view1.setBackgroundColor(Color.parseColor("#86888A"));
        }
    }

    private void setJmEnable(boolean isEnable) {
        if (isEnable) {
            tvJm.setBackgroundResource(R.mipmap.rapid_dec_start_jm_selected);
            view2.setBackgroundResource(R.mipmap.rapid_dec_start_2);
        } else {
            tvJm.setBackgroundResource(R.mipmap.rapid_dec_start_jm_not_selected);
            view2.setBackgroundColor(Color.parseColor("#86888A"));
        }
    }

    private void setTjEnable(boolean isEnable) {
        if (isEnable) {
            tvTj.setBackgroundResource(R.mipmap.rapid_dec_start_tj_selected);
            view3.setBackgroundResource(R.mipmap.rapid_dec_start_3);
        } else {
            tvTj.setBackgroundResource(R.mipmap.rapid_dec_start_tj_not_selected);
            view3.setBackgroundColor(Color.parseColor("#86888A"));
        }
    }

    /**
     * The last step has no connector after it, so only its own background changes.
     */
    private void setTzEnable(boolean isEnable) {
        if (isEnable) {
            tvTz.setBackgroundResource(R.mipmap.rapid_dec_start_tz_selected);
        } else {
            tvTz.setBackgroundResource(R.mipmap.rapid_dec_start_tz_not_selected);
        }
    }
}
