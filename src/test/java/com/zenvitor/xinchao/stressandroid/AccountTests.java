package com.zenvitor.xinchao.stressandroid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;
import cn.smssdk.SMSSDK;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Helpers of the account tests: lets the app and the stand-in server run, taps views as a user
 * can, reads the last toast, and signs a member up on the server as another device would.
 */
public final class AccountTests {
    private AccountTests() {
    }

    /**
     * The replacement server and the host's part (MusicHost: the music service, frames on the clock);
     * ButterKnife's click debounce and the SMS listeners start afresh.
     */
    public static void host() {
        TestServer.start();
        TestApp.agreed();
        MusicHost.start(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        SMSSDK.unregisterAllEventHandler();
    }

    /**
     * Lets the app run for about ms milliseconds: its looper and clock, and in real time the server's
     * replies and the app's Rx delays.
     */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the app until the condition holds (at most 10 s of waiting). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /**
     * A tap as the user makes it: only on an enabled view; the app then handles what it posted.
     * ButterKnife re-arms its click debounce by a message to the first test's looper queue, which
     * later tests no longer run, so the tap re-arms it as that message does.
     */
    public static void tap(View view) {
        assertTrue("view is disabled: " + view, view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** The text of the newest toast (the app's toasts carry their own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (t != null && !t.isEmpty()) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Signs up (or in) by phone on the server and keeps the member as the app does after a login. */
    public static Member signIn(String mobile) throws Exception {
        Member member = JSON.parseObject(phoneLogin(mobile).toJSONString(), Member.class);
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        return member;
    }

    /** Signs in with a platform account (e.g. "fb=test_facebook&fb_name=Ann") and keeps the member. */
    public static Member signInWith(String platformFields) throws Exception {
        Member member = JSON.parseObject(platformLogin(platformFields).toJSONString(), Member.class);
        BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        return member;
    }

    /** A platform login on the server from another device: the member JSON with a new token. */
    public static JSONObject platformLogin(String platformFields) throws Exception {
        return post("user/Login_s2", "mode=2&appid=3&" + platformFields, null).getJSONObject("data");
    }

    /** A phone login on the server from another device: the member JSON with a new token. */
    public static JSONObject phoneLogin(String mobile) throws Exception {
        post("user/sendVerifyCode", "mobile=" + mobile, null);
        String code = TestServer.server().sentCode(mobile);
        return post("user/Login_s2", "mode=4&appid=3&country_code=86&mobile=" + mobile + "&code=" + code, null)
                .getJSONObject("data");
    }

    public static JSONObject post(String path, String form, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(readAll(in), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }
}
