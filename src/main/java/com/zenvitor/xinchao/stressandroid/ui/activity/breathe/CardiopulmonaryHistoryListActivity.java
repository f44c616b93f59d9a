/*
 * Lists cardiopulmonary history records fetched page by page from the hbp/getDetailList endpoint.
 * All loaded rows accumulate in cardiopulmonaryHistoryItems, which feeds the sticky-header
 * adapter, replaces the whole Realm copy after each page, and supplies the savedata string that an
 * item click passes to the detail screen. Loads start from initBusinessLogic, from scrolling to
 * the last row, and from a "NET_CONNECT" bus message. Two guards in getHistoryData stop duplicate
 * or concurrent requests. The bus registration made in initView is paired with the unregister in
 * onDestroy.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.CardiopulmonaryHistoryItem;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MyStickyListHeadersAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CardiopulmonaryHistoryListActivity extends BaseHandlerActivity {
  @BindView(R.id.list)
  StickyListHeadersListView stickyListHeadersListView;
  @BindView(R.id.iv_empty_view)
  UIImageView emptyImageView;
  @BindView(R.id.tv_empty_view)
  TextView emptyTextView;
  @BindView(R.id.tv_title)
  TextView titleTextView;

  private List<CardiopulmonaryHistoryItem> cardiopulmonaryHistoryItems;
  private MyStickyListHeadersAdapter myStickyListHeadersAdapter;
  /**
   * lastP is the last page that loaded successfully, and its starting value of -1 lets page 0
   * through the first guard.
   */
  private int pageIndex = 0, lastP = -1;
  /**
   * False while a request is outstanding; both onNext and onError set it back to true.
   */
  private boolean isFinish = true;

  @OnClick(R.id.iv_back)
  void goBack() {
    finish();
  }

  @Override
  protected void handler(int msg) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_cardiopulmonary_list);
  }

  @Override
  protected void initView() {
    // Registers the activity with the bus so exitMsg and refreshMsg can receive events.
    MainThreadBus.getInstance().register(this);

    if (CommonUtils.setImmersiveMode(this)) {
      // 沉浸式模式下标题栏下移状态栏高度
      RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
      RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          (int) getResources().getDimension(R.dimen.dimen90px)
      );
      linearParams.setMargins(0, BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50), 0, 0);
      layout.setLayoutParams(linearParams);
    }

    // 修改标题背景高度
    if (CommonUtils.isMaxAspect2(this)) {
      RelativeLayout layout = findViewById(R.id.layout_general_title_bg);
      RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          (int) getResources().getDimension(R.dimen.dimen90px)
      );
      linearParams.topMargin = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50) + CommonUtils.dip2px(this, 8);
      layout.setLayoutParams(linearParams);
    }

    CommonUtils.changeStatusLightTextColor(this, true);

    cardiopulmonaryHistoryItems = new ArrayList<>();
    myStickyListHeadersAdapter = new MyStickyListHeadersAdapter(this);

    stickyListHeadersListView.setAdapter(myStickyListHeadersAdapter);
    stickyListHeadersListView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // When the last row is on screen, the next page is loaded. The guards in getHistoryData
        // stop repeats while a page is loading or already loaded.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
          getHistoryData();
        }
      }

      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {

      }
    });

    titleTextView.setText(("历史记录"));
  }

  @Override
  protected void setListener() {
    myStickyListHeadersAdapter.setOnItemClickListener((view, position) -> {
      // The click position indexes the activity's own list directly, so the adapter's row order
      // must match it.
      String saveData = cardiopulmonaryHistoryItems.get(position).getSavedata();

      // A null or empty savedata shows a toast and nothing opens; otherwise the string becomes the
      // "SAVE" extra that the detail activity reads.
      if (TextUtils.isEmpty(saveData)) {
        CommonUtils.showToast(CardiopulmonaryHistoryListActivity.this, "新版本不支持打开旧版本数据!");
      } else {
        startActivity(new Intent(this, CardiopulmonaryHistoryDetailActivity.class).putExtra("SAVE", saveData));
      }
    });
  }

  @Override
  protected void initBusinessLogic() {
    ImageLoader.loadImage(this, CommonUtils.idToUri(Objects.requireNonNull(this), R.mipmap.report_record_no), emptyImageView);

    getHistoryData();
  }

  private void getHistoryData() {
    // The page index is the number of loaded rows divided by 5. Trace: 0 rows requests page 0.
    // Receiving 5 rows sets lastP to 0, so the next call computes 1 and fetches page 1. If page 1
    // brings only 2 rows, the total is 7, 7/5 = 1 ≤ lastP 1, and no further request is made. An
    // empty first page likewise stops paging at 0.
    pageIndex = cardiopulmonaryHistoryItems.size() / 5;

    if (pageIndex <= lastP) {
      return;
    }

    // This blocks a second request while one is in flight, since onScroll can fire many times near
    // the bottom.
    if (!isFinish) {
      return;
    }

    isFinish = false;

    String url = ServerConfig.getReleaseServer() + "hbp/getDetailList";
    Map<String, String> params = new HashMap<>();

    params.put("p", String.valueOf(pageIndex));

    HttpUtils.getByMap(BaseApplicationLike.getInstance(), url, params, null, new AuthCheckSubscriber(BaseApplicationLike.getInstance()) {
      @Override
      public void onCompleted() {
        super.onCompleted();
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);

        e.printStackTrace();

        isFinish = true;

        if (CardiopulmonaryHistoryListActivity.this.realm != null && CardiopulmonaryHistoryListActivity.this.realm.isInTransaction()) {
          CardiopulmonaryHistoryListActivity.this.realm.cancelTransaction();
        }
      }

      @Override
      public void onNext(JsonResult jsonResult) {
        super.onNext(jsonResult);

        isFinish = true;

        // On a null result or a status other than 1, the list and lastP stay unchanged, so the
        // same page can be requested again later.
        if (jsonResult == null || jsonResult.getStatus() != 1) {
          return;
        }

        cardiopulmonaryHistoryItems.addAll(JSON.parseArray(jsonResult.getData().toString(), CardiopulmonaryHistoryItem.class));

        // The transaction deletes every stored history item and then inserts the full in-memory
        // list, so the stored copy always mirrors all pages loaded so far rather than just the
        // latest one.
        realm.executeTransaction(this::saveHistoryToRealm);

        myStickyListHeadersAdapter.setData(cardiopulmonaryHistoryItems);
        // lastP moves forward only after a successful page, which is what lets a failed page be
        // retried.
        lastP = pageIndex;

        // The two conditions are equivalent: the empty text and image show only when no rows have
        // loaded.
        emptyTextView.setVisibility(cardiopulmonaryHistoryItems.size() > 0 ? View.GONE : View.VISIBLE);
        emptyImageView.setVisibility(cardiopulmonaryHistoryItems.size() <= 0 ? View.VISIBLE : View.GONE);
      }

      private void saveHistoryToRealm(Realm realm) {
        realm.where(CardiopulmonaryHistoryItem.class).findAll().deleteAllFromRealm();
        realm.insertOrUpdate(cardiopulmonaryHistoryItems);
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    MainThreadBus.getInstance().unregister(this);
  }

  @Subscribe
  public void exitMsg(SmoothToTabModel smoothToTabModel) {
    if (isFinishing()) {
      return;
    }

    // A "HOME" tag closes this screen; any other tag is ignored.
    if (smoothToTabModel.getTag().equals("HOME")) {
      finish();
    }
  }

  @Subscribe
  public void refreshMsg(String msg) {
    if (isFinishing()) {
      return;
    }

    // Retries loading after a network reconnect, still subject to the page and in-flight guards in
    // getHistoryData.
    if (msg.equals("NET_CONNECT")) {
      getHistoryData();
    }
  }
}
