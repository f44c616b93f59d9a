package com.zenvitor.xinchao.channellibrary.sdk;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.BindThirdPartyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * With no vendor SDK present, ChannelLoginer is the app's own and the accounts screen offers no
 * channel account to bind (the login screen's row: LoginActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelLoginerTest {

    @Test
    public void noVendorSdkMeansNoChannelAccountToBind() {
        BindThirdPartyActivity bind = Robolectric.buildActivity(BindThirdPartyActivity.class).setup().get();
        assertEquals(View.GONE, bind.findViewById(R.id.rl_third).getVisibility());
    }
}
