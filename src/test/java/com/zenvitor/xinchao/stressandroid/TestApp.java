package com.zenvitor.xinchao.stressandroid;

import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.MusicHost;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives the app in tests: the start step after the terms, questionnaire answers through the
 * app's own requests; lets the app run; reads the app's toasts (sign-in: AppTest.signIn).
 */
public final class TestApp {
    private TestApp() {
    }

    /** The user agreed to the terms on an earlier start: the app then runs its second start step at once. */
    public static void agreed() {
        BaseApplicationLike.getInstance().appPreferences.put("hasReadNote", true);
        BaseApplicationLike.getInstance().initSecStep();
    }

    /**
     * Lets the app run for ms milliseconds of its clock and of real time (Rx delays run on real
     * time), with the download service as MusicHost runs it.
     */
    public static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            MusicHost.run(RuntimeEnvironment.getApplication(), 50);
            Thread.sleep(45);
        }
    }

    /** The text of the latest toast, also of the app's own toast layout (CommonUtils.showToast). */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.tv_toast_content)).getText().toString();
    }

    /** Posts answers to a questionnaire as the test screen does (evaluation/result); the result JSON. */
    public static String postResult(int evaluation, String answers) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("evaluation", String.valueOf(evaluation));
        params.put("result", answers);
        String answer = HttpUtils.postFormDataAndSig(RuntimeEnvironment.getApplication(), ServerConfig.getReleaseServer() + "evaluation/result", params, new HashMap<>());
        return JSON.toJSONString(JSON.parseObject(answer, JsonResult.class).getData());
    }
}
