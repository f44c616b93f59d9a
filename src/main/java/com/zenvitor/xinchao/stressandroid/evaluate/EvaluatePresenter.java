/*
 * Loads one page of evaluation entries from the release server's getEvaluate endpoint and hands
 * them to a DiscoverView. getData builds the query from fixed platform and source values plus
 * paging, and the anonymous subscriber handles the reply. Both onError and onNext end
 * pull-to-refresh. Status 1 clears the list on a pull-down refresh before appending the parsed
 * items, and any other status shows the server message.
 */
package com.zenvitor.xinchao.stressandroid.evaluate;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.callback.DiscoverView;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.DiscoverModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluatePresenter {

    private String networkErrorTip = "网络错误,请检查联网状态";
    /**
     * May be null; every view call below checks it first.
     */
    private DiscoverView view;

    public EvaluatePresenter(DiscoverView view) {
        this.view = view;
    }

    /**
     * start and count go into the query unchanged as strings; pull_down_to_refresh only decides
     * whether the old list is cleared on success.
     */
    public void getData(int start, final int count, boolean pull_down_to_refresh) {
        String url = ServerConfig.getReleaseServer() + "getEvaluate";

        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("platform", "1");
        params.put("source", "1");

        //分页
        params.put("start", String.valueOf(start));
        params.put("count", String.valueOf(count));
        HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Toasts only when the device reports no connection; any error still ends the
                // refresh below.
                if (!NetworkUtils.isConnected(BaseApplicationLike.getInstance())) {
                    if (view != null) {
                        view.showToast(networkErrorTip);
                    }
                }
                if (view != null) {
                    view.ptrRefreshComplete();
                }
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                // Ends the refresh before any check, so it stops even for a null result or a
                // failed status.
                if (view != null) {
                    view.ptrRefreshComplete();
                }
                if (jsonResult == null) {
                    if (!NetworkUtils.isConnected(BaseApplicationLike.getInstance())) {
                        if (view != null) {
                            view.showToast(networkErrorTip);
                        }
                    }
                    return;
                }
                if (jsonResult.getStatus() == 1) {
                    if (pull_down_to_refresh) {
                        if (view != null) {
                            view.clearDiscoverModels();
                        }
                    }
                    // Round-trips the generic payload through a JSON string to turn it into
                    // DiscoverModel objects.
                    List<DiscoverModel> discoverModels = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), DiscoverModel.class);
                    // An empty page appends nothing, yet on a pull-down refresh the list was
                    // already cleared above, so it is left empty.
                    if (discoverModels == null || discoverModels.size() == 0) {
                        //没数据
                    } else {
                        if (view != null) {
                            view.refreshPtrAdapter(discoverModels);
                        }
                    }
                } else {
                    // Any status other than 1 shows the server message when that message is
                    // non-empty.
                    if (!TextUtils.isEmpty(jsonResult.getMsg())) {
                        if (view != null) {
                            view.showToast(jsonResult.getMsg());
                        }
                    }
                }
            }
        });
    }
}
