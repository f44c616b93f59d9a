package com.zenvitor.xinchao.stressandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenvitor.xinchao.stressandroid.model.result.Member;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helpers: a member signed in on the replacement server, raw API calls, waiting for the app. */
public final class AppTest {
    private AppTest() {
    }

    /** After the terms' start step, signs in by phone code on the server and keeps the member as the app's login does. */
    public static Member signIn(String mobile) throws Exception {
        TestApp.agreed();
        return AccountTests.signIn(mobile);
    }

    /** One API call as the member with this token (or none); answers the whole envelope. */
    public static JSONObject api(String token, String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(TestServer.start() + path + query).openConnection();
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (InputStream in = c.getInputStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** An unpaid order of these goods, as the pay screens place it; answers its number. */
    public static String order(String token, String goodsId) throws Exception {
        JSONObject answer = api(token, "order", "goods_id", goodsId, "order_vendor_ids", "[1,2]");
        return JSON.parseObject(answer.getString("data")).getString("order_number");
    }

    /** The order that the screen's payer (the app's own channel, PayHandler) holds for the pay SDKs. */
    public static com.zenvitor.xcpaysdklibrary.model.OrderInfo payerOrder(Object screen) {
        Object channel = org.robolectric.util.ReflectionHelpers.getField(screen, "xcPayImp");
        return org.robolectric.util.ReflectionHelpers.getField(org.robolectric.util.ReflectionHelpers.getField(channel, "payer"), "orderInfo");
    }

    /** The row the list's adapter makes for this position. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of the TextView with this id under view. */
    public static String text(android.view.View view, String id) {
        return ((android.widget.TextView) view.findViewById(id(id))).getText().toString();
    }

    /** Pays the member's newest order as the pay provider would (the test-only paid path). */
    public static void payNewestOrder(String token, String records) throws Exception {
        String number = api(token, records, "p", "0").getJSONArray("data").getJSONObject(0).getString("order_number");
        TestServer.server().payOrder(number);
    }

    /** Runs the main looper (and the app's clock) until done is true, for at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out; last toast: " + lastToast());
        }
    }

    /** A tap; the looper then runs, as between two real taps (ButterKnife takes one tap per frame). */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the debounce re-arms through a post on the tapped view, which waits while the view is detached
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    /** The text of the newest toast (the app's toasts carry their text in tv_toast_content). */
    public static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        android.widget.TextView text = toast.getView() == null ? null : toast.getView().findViewById(id("tv_toast_content"));
        return text != null ? text.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    public static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                RuntimeEnvironment.getApplication().getPackageName());
    }
}
