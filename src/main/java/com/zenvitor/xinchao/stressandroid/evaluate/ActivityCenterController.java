/*
 * Requests GetOnlinePara from the release server with type 2 and ver 0 and, on a status-1 reply,
 * passes the data re-serialized as a JSON string to the MessageView given at construction.
 */
package com.zenvitor.xinchao.stressandroid.evaluate;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.callback.MessageView;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the online parameters (activity center, share data) and hands them to the view as JSON.
 */
public class ActivityCenterController {
    private MessageView view;

    public ActivityCenterController(MessageView view) {
        this.view = view;
    }

    public void initActivityCenter() {
        String url = ServerConfig.getReleaseServer() + "GetOnlinePara";
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        params.put("ver", "0");
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // A null result, any status other than 1, or a null view drops the reply silently;
                // errors reach only AuthCheckSubscriber's onError.
                if (jsonResult != null && jsonResult.getStatus() == 1 && view != null) {
                    // getData is turned back into JSON text, so the view parses it itself.
                    view.setOnlineParaModel(JSON.toJSONString(jsonResult.getData()));
                }
            }
        });
    }
}
