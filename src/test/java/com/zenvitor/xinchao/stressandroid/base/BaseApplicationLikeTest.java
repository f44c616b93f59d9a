/*
 * Tests the application object across starts. The manifest's application is the singleton.
 * getXcIniter stays null until hasReadNote is saved and onCreate runs again. A member saved
 * through preference and cache comes back after the cache is cleared, and a Long saved as a
 * preference reads back as an int.
 */
package com.zenvitor.xinchao.stressandroid.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.robolectric.RuntimeEnvironment;

import com.zenvitor.xinchao.stressandroid.model.result.Member;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationLikeTest {

    @Test
    public void manifestApplicationIsTheInstanceAndChannelWaitsForConsent() {
        BaseApplicationLike app = BaseApplicationLike.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNull(app.getXcIniter());

        app.saveSharePreference("hasReadNote", true);
        // onCreate is called by hand to act as a later start, which reads the hasReadNote
        // preference saved just before.
        app.onCreate();
        assertFalse(app.getXcIniter().interceptExitApp());
    }

    @Test
    public void memberSurvivesARestartAndSignOutRemovesIt() {
        BaseApplicationLike app = BaseApplicationLike.getInstance();
        Member member = new Member();
        member.setHtid("1001");
        member.setName("Ann");
        member.setBirthday(631152000000L);
        app.saveSharePreferenceAndCache("member", member);
        assertSame(member, app.getMember());

        // a new process: the cache is empty and onCreate reads the preference back
        app.cache.clear();
        app.onCreate();
        assertEquals("1001", app.getMember().getHtid());
        assertEquals("Ann", app.getMember().getMemberName());
        assertEquals(631152000000L, (long) app.getMember().getBirthday());

        // Removing drops both the preference and the cache entry, so the next onCreate finds no
        // member to restore.
        app.removeSharePreferenceAndCache("member");
        app.onCreate();
        assertNull(app.getMember());
    }

    @Test
    public void savedLongIsReadBackAsInt() {
        BaseApplicationLike app = BaseApplicationLike.getInstance();
        app.saveSharePreference("mainCurrentItem", 2L);
        // The value was saved as the Long 2L and is read with getInt, so the stored value must be
        // readable as an int.
        assertEquals(2, app.appPreferences.getInt("mainCurrentItem", 0));
        app.appPreferences.put("isApiRelease", false);
        assertEquals(false, app.isApiRelease());
    }
}
