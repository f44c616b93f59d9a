/*
 * Checks that AuthCheckSubscriber signs the member out only for a result with status 3. Status 2
 * leaves the login in place. Status 3 clears the cached member and sets the isUpdateUser
 * preference.
 */
package com.zenvitor.xinchao.stressandroid.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvitor.xinchao.stressandroid.TestApp;
import com.zenvitor.xinchao.stressandroid.TestServer;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthCheckSubscriberTest {

    @Test
    public void onlyStatus3SignsTheMemberOut() {
        // TestServer.start sets the API base property before agreed runs the app's second start
        // step, so the app is set up before the member is saved.
        TestServer.start();
        TestApp.agreed();
        BaseApplicationLike app = BaseApplicationLike.getInstance();
        Member member = new Member();
        member.setHtid("1001");
        member.setToken("t1");
        app.saveSharePreferenceAndCache("member", member);
        assertTrue(CommonUtils.isLogin());

        JsonResult result = new JsonResult();
        result.setStatus(2);
        // onNext is called directly, with no Rx stream around it, and a status of 2 must keep the
        // member signed in.
        new AuthCheckSubscriber(app) {}.onNext(result);
        assertTrue(CommonUtils.isLogin());

        result.setStatus(3);
        new AuthCheckSubscriber(app) {}.onNext(result);
        assertFalse(CommonUtils.isLogin());
        assertNull(app.getMember());
        assertTrue(app.appPreferences.getBoolean("isUpdateUser", false));
    }
}
