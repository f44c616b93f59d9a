/*
 * Shows a test chart screen. onCreate sets the layout and passes message code 123 and 2*1000 to
 * the base class's handle. When the base calls back into handler, the chart is started and given
 * one data point.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity;

import android.os.Bundle;

import butterknife.Bind;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.view.char_view.ChartView;

public class TestDetectorActivity extends BaseHandlerActivity {

    @Bind(R.id.char_view_imm)
    ChartView charView;

    @Override
    protected void initView() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBusinessLogic() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_detector);
        handle(123, 2*1000);

    }

    @Override
    protected void handler(int msgWhat) {
        // msgWhat is ignored, so any message that reaches handler starts the chart and sets the
        // same value; start is called before setData.
        charView.start();
        charView.setData(90, 1.0f);
    }
}
