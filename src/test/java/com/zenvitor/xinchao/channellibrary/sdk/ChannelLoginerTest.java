package com.zenvitor.xinchao.channellibrary.sdk;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.BindThirdPartyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no vendor SDK present, ChannelLoginer is the app's own and the login screens offer no channel login. */
@RunWith(RobolectricTestRunner.class)
public class ChannelLoginerTest {

    @Test
    public void noVendorSdkMeansNoChannelLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(View.GONE, login.findViewById(R.id.btn_third).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_third_text).getVisibility());
        BindThirdPartyActivity bind = Robolectric.buildActivity(BindThirdPartyActivity.class).setup().get();
        assertEquals(View.GONE, bind.findViewById(R.id.rl_third).getVisibility());
    }
}
