/*
 * Shows the heart rate reported by a band and talks to the rest of the app only through the shared
 * main-thread event bus. Tapping detect posts the plain string "startBandDetect". Each
 * BandRateModel posted on the bus updates the rate text. Closing the screen posts
 * "disconnectBandConnect" and then unregisters. Events reach receivedBandHbr only after initView
 * has registered this activity.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.band;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BandRateModel;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.squareup.otto.Subscribe;

public class BandDetectorActivity extends BaseHandlerActivity {

    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.tv_band_hbr)
    TextView tvBandHbr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_detector);
        // Binding must follow setContentView, or the required views are not found.
        ButterKnife.bind(this);
    }

    @Override
    protected void handler(int msgInt) {

    }

    @Override
    protected void initView() {
        MainThreadBus.getInstance().register(this);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBusinessLogic() {
    }

    @OnClick(R.id.tv_title_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.bt_band_detector)
    public void onClickDetector() {
        // The request is a bare string on the bus, so whatever handles it matches on this exact
        // text.
        MainThreadBus.getInstance().post("startBandDetect");
    }

    @Subscribe
    public void receivedBandHbr(BandRateModel rateModel) {
        // Appending "" turns the value into a String, so setText takes the text overload and not a
        // resource id.
        tvBandHbr.setText(rateModel.getHbr() + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The post comes before unregister, so a disconnect request goes out however the screen is
        // closed, including the back button.
        MainThreadBus.getInstance().post("disconnectBandConnect");
        MainThreadBus.getInstance().unregister(this);
    }
}
