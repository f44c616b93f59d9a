/*
 * Shows a paged list of past deep-breathing records fetched from the server, requesting 20 per
 * call. initView builds the adapter over idLists and loads page 0. Scrolling to the end loads the
 * page held in startIndex, and pull-to-refresh empties the list and starts again from page 0. Each
 * non-empty response is appended to idLists and advances startIndex by one, so the list, adapter
 * and page counter are shared by all three paths.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.DeepProIDList;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.DeepProIDListAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:   历史记录列表
 */

public class DeepProHistoryListActivity extends BaseHandlerActivity {
	@Bind(R.id.tv_title_title)
	FangZhengTextView tvTitleTitle;
	@Bind(R.id.rv_breathe_deep_pro_list)
	MyRecyclerView rvBreatheDeepProList;
	@Bind(R.id.ptr_recyclerView)
	StressRefreshLayout ptrRecyclerView;
	/**
	 * Backing list handed to the adapter in initView. Entries are added or cleared here, and then
	 * the adapter is told to redraw.
	 */
	private List<DeepProIDList> idLists ;
	private DeepProIDListAdapter adapter;
	/**
	 * Next page number to request, not an item offset. It starts at 0 and goes up by one only when
	 * a page comes back with at least one entry.
	 */
	int startIndex = 0;
	@Bind(R.id.tv_empty_view)
	TextView tvEmptyView;

	@Override
	protected void initView() {
		tvTitleTitle.setText("历史记录");
		idLists = new ArrayList<>();
		adapter = new DeepProIDListAdapter(this,idLists);
		rvBreatheDeepProList.setLayoutManager(new LinearLayoutManager(this));
		rvBreatheDeepProList.setAdapter(adapter);
		// Loads the first page directly. startIndex is still 0 here, so the next load-more asks
		// for page 1 once this page arrives with entries.
		loadData(0,20);
	}

	@Override
	protected void setListener() {
		// Load-more reuses the current startIndex, so after a page comes back empty the next
		// load-more asks for the same page again.
		rvBreatheDeepProList.setOnLoadMoreListener(() ->{
							loadData(startIndex,20);
		});
		ptrRecyclerView.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// The list is cleared and the adapter refreshed before the request, so the old
				// rows are gone while the first page loads.
				idLists.clear();
				adapter.notifyDataSetChanged();
				startIndex = 0;//刷新将序号清0
				loadData(startIndex,20);
			}
		});
		// The refresh header stays in its loading state for at least 2000 ms, even if the response
		// comes back sooner.
		ptrRecyclerView.setLoadingMinTime(2000);
	}

	@Override
	protected void handler(int flag) {

	}

	@Override
	protected void initBusinessLogic() {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deep_pro_list);
		ButterKnife.bind(this);
	}

	@OnClick(R.id.tv_title_back)
	public void onClickBack() {
		finish();
	}

	/**
	 * 加载数据
	 *
	 * @param pageIndex 当前页码
	 * @param pageSize  每页条目
	 */
	private void loadData(int pageIndex, int pageSize) {
		final String url = ServerConfig.getReleaseServer() + "migrate/sync/GetHbpList";
		Map<String, String> map = new HashMap<String, String>();
		Map<String, String> stringStringMap = new HashMap<String, String>();
		stringStringMap.put("ver", "1");
		try {
			stringStringMap.put("token", BaseApplicationLike.getInstance().getMember().getToken());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// p is the page number and c the page size; the version and token travel in the second
		// map.
		map.put("p", String.valueOf(pageIndex));
		map.put("c", String.valueOf(pageSize));
		HttpUtils.getByMap(this, url, map, stringStringMap, new AuthCheckSubscriber(this) {
			@Override
			public void onCompleted() {
				super.onCompleted();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// The field is checked for null because the ViewBinder's unbind sets it to null,
				// and a response can arrive after that.
				if (ptrRecyclerView != null) {
					ptrRecyclerView.refreshComplete();
				}
			}

			@Override
			public void onNext(JsonResult jsonResult) {
				super.onNext(jsonResult);
				//刷新完毕
				if (ptrRecyclerView != null) {
					ptrRecyclerView.refreshComplete();
				}
				// Any other status leaves the list, the counter and the empty view untouched; only
				// the refresh state is ended above.
				if (jsonResult.getStatus() == 1) {
					List<DeepProIDList> list = JSON.parseArray(JSON.toJSONString(jsonResult.getData()), DeepProIDList.class);
					if (CollectionUtils.isEmpty(list)){
						// The empty-state text appears only when the very first page is empty; an
						// empty later page keeps the rows already shown.
						if (startIndex == 0){
							tvEmptyView.setVisibility(View.VISIBLE);
						}
					}else{
						tvEmptyView.setVisibility(View.GONE);
						idLists.addAll(list);
						// Example: after page 0 and page 1 each return entries, startIndex is 2
						// and the next load-more requests p=2.
						startIndex++;
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
	}
}
