/*
 * Drives the card encyclopedia screen under Robolectric and checks the favourite flag, the tabs,
 * sharing and login gating. Each test either signs in a member or only starts the test server,
 * then opens the screen through open(). It then taps views and waits a fixed time, so the screen's
 * asynchronous work can finish before the assertions read shared state. That state is the pager,
 * the tab strip, the toast, the external storage folder and the favourite flag stored in the
 * default Realm for card 501.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.card;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.zenvitor.xinchao.stressandroid.AppTest;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.ui.activity.login.LoginActivity;
import com.zenvitor.xinchao.stressandroid.model.result.CardModel;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.FragmentListPagerAdapter;
import com.zenvitor.xinchao.stressandroid.ui.fragment.ItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EncyclopediaActivityTest {

    /** The cards and their tags load, a card is kept as favourite and shows under the favourites tag. */
    @Test
    public void cardsLoadAndAFavouriteShowsInTheFavouritesTag() throws Exception {
        AppTest.signIn("13800001010");
        EncyclopediaActivity activity = open();
        ViewPager cards = activity.findViewById(R.id.view_pager);
        // Four pages and four tab views are expected; the tab at index 3 is the favourites tag
        // tapped further down.
        assertEquals(4, cards.getAdapter().getCount());
        // The tab layout's first child holds one view per tab, so its child count is the number of
        // tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.commonTabLayout_encyclopedia)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());

        // The first page's fragment already has a view, because open() has set the activity up and
        // waited for the cards to load.
        ItemFragment first = (ItemFragment) ((FragmentListPagerAdapter) cards.getAdapter()).getItem(0);
        first.getView().findViewById(R.id.cb_card).performClick();
        TestApp.run(1000);
        // The test expects the first page to show card 501, so the star tap must have stored fav 1
        // on that Realm row.
        assertEquals(1, Realm.getDefaultInstance().where(CardModel.class).equalTo("id", 501).findFirst().getFav());

        // Switching to the favourites tag leaves the pager with one page, the card just kept.
        tabs.getChildAt(3).performClick();
        TestApp.run(1000);
        assertEquals(1, cards.getAdapter().getCount());

        ((ItemFragment) ((FragmentListPagerAdapter) cards.getAdapter()).getItem(0)).getView().findViewById(R.id.cb_card).performClick();
        TestApp.run(1000);
        // A second tap on the same star, now on the favourites page, must clear the flag back to
        // 0.
        assertEquals(0, Realm.getDefaultInstance().where(CardModel.class).equalTo("id", 501).findFirst().getFav());
        // The check is for INVISIBLE exactly, so GONE would fail it.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_no_collect).getVisibility());
    }

    /** The card is shared as a picture of the share card, through the share service. */
    @Test
    public void sharingACardSavesItsPictureAndHandsItToTheShareService() throws Exception {
        AppTest.signIn("13800001011");
        EncyclopediaActivity activity = open();
        activity.findViewById(R.id.layout_card_wechat).performClick();
        TestApp.run(3000);
        assertEquals("分享成功", TestApp.toastText());
        // The picture is looked for in the external storage directory plus
        // ServerConfig.screenShotDir; exactly one non-empty .png must be there, so a file left
        // from another test in that folder breaks the count.
        File[] saved = new File(Environment.getExternalStorageDirectory() + ServerConfig.screenShotDir).listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
    }

    /** Without a member the star opens the login screen and the favourites tag shows no card. */
    @Test
    public void withoutAMemberTheStarAsksForLoginAndFavouritesStayEmpty() throws Exception {
        // Only the test server is started and nobody signs in, so the screen has no member.
        TestServer.start();
        EncyclopediaActivity activity = open();
        ViewPager cards = activity.findViewById(R.id.view_pager);
        ItemFragment first = (ItemFragment) ((FragmentListPagerAdapter) cards.getAdapter()).getItem(0);
        first.getView().findViewById(R.id.cb_card).performClick();
        // Robolectric records the started Intent instead of launching it; the star tap must have
        // started LoginActivity and left the flag unset.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, Realm.getDefaultInstance().where(CardModel.class).equalTo("id", 501).findFirst().getFav());

        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.commonTabLayout_encyclopedia)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        TestApp.run(500);
        // With no member, the favourites tag yields zero pages.
        assertEquals(0, cards.getAdapter().getCount());
    }

    /** A favourite the server refuses (the sign-in has expired) is taken back. */
    @Test
    public void favouriteRefusedByTheServerIsUndone() throws Exception {
        // The token "expired" is one the test server refuses, so the favourite request fails.
        AppTest.signIn("13800001018").setToken("expired");
        EncyclopediaActivity activity = open();
        ViewPager cards = activity.findViewById(R.id.view_pager);
        ((ItemFragment) ((FragmentListPagerAdapter) cards.getAdapter()).getItem(0)).getView().findViewById(R.id.cb_card).performClick();
        TestApp.run(1000);
        // Only that some toast appeared is checked, not its wording.
        assertNotNull(TestApp.toastText());
        // The flag reads 0 again, so the star set by the tap has been undone after the refusal.
        assertEquals(0, Realm.getDefaultInstance().where(CardModel.class).equalTo("id", 501).findFirst().getFav());
    }

    private static EncyclopediaActivity open() throws InterruptedException {
        // setup() takes the activity through create, start and resume; the 1500 ms wait then lets
        // the cards and tags load before any test touches them.
        EncyclopediaActivity activity = Robolectric.buildActivity(EncyclopediaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EncyclopediaActivity.class)).setup().get();
        TestApp.run(1500);
        assertNotNull(activity);
        return activity;
    }
}
