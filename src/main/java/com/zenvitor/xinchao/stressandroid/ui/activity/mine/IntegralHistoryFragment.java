/*
 * Lists the user's point history in a vertical list loaded from the server. Each time the view is
 * created, it is inflated and bound, the list gets a linear layout and the adapter, and a fetch
 * starts. A status-1 response replaces the held list with the parsed entries and hands it to the
 * adapter. Other statuses change nothing, and errors go only to the base subscriber.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.mine.integral.IntegralTaskInfo;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.mine.IntegralHisAdapter;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class IntegralHistoryFragment extends Fragment {

    @BindView(R.id.rv_integral_his)
    RecyclerView recyclerView;

    private View rootView;

    private IntegralHisAdapter historyAdapter;
    /**
     * Cleared and refilled on each successful load, so repeated loads do not duplicate entries.
     */
    private List<IntegralTaskInfo> integralTasks = new ArrayList<>();

    public IntegralHistoryFragment() {
        // The adapter is created with the fragment, so the same instance is reused when the view
        // is recreated.
        historyAdapter = new IntegralHisAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.activity_integral_history, container, false);
        ButterKnife.bind(this, rootView);
        setupRecyclerView();
        return rootView;
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(historyAdapter);
        // Loading starts after the adapter is attached, so results go into the list already on
        // screen.
        loadHistory();
    }

    private void loadHistory() {
        String server = ServerConfig.getReleaseServer();
        String url = server + "point/history";

        HttpUtils.getByMap(getContext(), url,null, null,
                new AuthCheckSubscriber(getContext()) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(JsonResult jsonResult) {
                        super.onNext(jsonResult);
                        // A status other than 1 leaves the current list as it is.
                        if (jsonResult.getStatus() != 1) {

                        } else {
                            integralTasks.clear();
                            integralTasks.addAll(JSON.parseArray(jsonResult.getData().toString(), IntegralTaskInfo.class));

                            historyAdapter.setData(integralTasks);
                        }
                    }
                });
    }
}
