/*
 * Lets a presenter append fetched discover items, clear the list, show a toast and end
 * pull-to-refresh.
 */
package com.zenvitor.xinchao.stressandroid.callback;

import com.zenvitor.xinchao.stressandroid.model.result.DiscoverModel;

import java.util.List;

public interface DiscoverView {
    void refreshPtrAdapter(List<DiscoverModel> discoverModels);

    void clearDiscoverModels();

    void showToast(String msg);

    void ptrRefreshComplete();
}
