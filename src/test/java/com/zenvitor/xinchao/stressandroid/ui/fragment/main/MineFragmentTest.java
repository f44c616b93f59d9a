/*
 * Checks the Mine tab of MainActivity through the shared AccountTests helpers. setUp starts the
 * test host. openMineTab sets the launch state, builds MainActivity, waits for the launch overlay
 * to hide, taps the Mine entry and returns the MineFragment found among the attached fragments.
 * One test signs in first and checks the header, the update dot, the hidden scan button, the two
 * rows' target screens and the share dialog. The other runs signed out and checks that the header
 * asks for login and that exactly one login screen is started.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.main;

import static com.zenvitor.xinchao.stressandroid.AccountTests.run;
import static com.zenvitor.xinchao.stressandroid.AccountTests.tap;
import static com.zenvitor.xinchao.stressandroid.AccountTests.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zenvitor.xinchao.stressandroid.AccountTests;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.MainActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.mine.BuyHistoryActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.UpdateMemberActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Mine tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() {
        AccountTests.host();
    }

    /** MainActivity as SplashActivity opens it; once its launch screen is gone, the Mine tab. */
    private static MineFragment openMineTab() throws Exception {
        // The app state is set before MainActivity is built. isShowAd is false here, unlike in the
        // scan test, which sets it true.
        BaseApplicationLike.getInstance().setAppKilled(false);
        BaseApplicationLike.getInstance().saveSharePreference("isShowAd", false);
        // setHomeOnClick is a static call, so this resets CommonUtils state to the same value at
        // the start of each test.
        CommonUtils.setHomeOnClick(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // until polls until the launch overlay rl_splash is no longer visible, and only then is
        // the Mine entry tapped.
        until(() -> main.findViewById(R.id.rl_splash).getVisibility() != View.VISIBLE);
        tap(main.findViewById(R.id.ll_me));
        run(1000);
        // The fragment is found by type among the manager's fragments. If none is a MineFragment,
        // the helper throws an AssertionError rather than returning null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    @Test
    public void headerShowsTheSignedInMember() throws Exception {
        // signIn returns the Member the server created, so the expected name comes from it rather
        // than from a literal.
        Member member = AccountTests.signIn("13800000025");
        MineFragment fragment = openMineTab();
        MainActivity main = (MainActivity) fragment.getActivity();
        View mine = fragment.getView();

        assertEquals(member.getMemberName(), ((TextView) mine.findViewById(R.id.tv_mine_user_name)).getText().toString());
        // A fresh account is not VIP and holds no money, so these fields show the not-VIP string
        // and 0.00.
        assertEquals(main.getString(R.string.str_is_not_vip), ((TextView) mine.findViewById(R.id.tv_vip_time)).getText().toString());
        assertEquals("0.00", ((TextView) mine.findViewById(R.id.tv_balance)).getText().toString());
        // the server's latest version (2) is newer than this build (1): the update dot shows
        assertEquals(View.VISIBLE, mine.findViewById(R.id.view_red_circle).getVisibility());
        // a member whose number does not start with 2 or 3 gets no scan button
        assertEquals(View.GONE, mine.findViewById(R.id.iv_scan).getVisibility());

        // the header opens the profile, the purchase row its list
        tap(mine.findViewById(R.id.rl_jump_user_info));
        // Each tap is checked by popping the next started Intent, so the two asserts see the
        // profile screen and then the purchase list, in that order.
        assertEquals(UpdateMemberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(mine.findViewById(R.id.ll_buy));
        assertEquals(BuyHistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the share sheet carries the server's share text (online parameters of the activity center)
        tap(mine.findViewById(R.id.ll_mine_share));
        // The share dialog is found by its tag share, and its SHARE_DATA argument must contain the
        // expected share text.
        DialogFragment share = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("share");
        assertTrue(share.getArguments().getString("SHARE_DATA").contains("晴岚减压"));
        tap(share.getDialog().findViewById(R.id.ll_share_wechat));
        // Choosing a share target dismisses the sheet, so the fragment is no longer added.
        assertFalse(share.isAdded());
    }

    @Test
    public void signedOutHeaderAsksForLogin() throws Exception {
        // There is no signIn call here, so the tab opens signed out; setUp only starts the host.
        MineFragment fragment = openMineTab();
        MainActivity main = (MainActivity) fragment.getActivity();
        View mine = fragment.getView();

        assertEquals(main.getString(R.string.str_need_login), ((TextView) mine.findViewById(R.id.tv_mine_user_name)).getText().toString());
        // The message count badge stays hidden when no member is signed in.
        assertEquals(View.GONE, mine.findViewById(R.id.tv_news_num).getVisibility());
        tap(mine.findViewById(R.id.ll_login));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A null after the login Intent shows that the tap started exactly one screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
