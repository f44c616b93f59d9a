/*
 * Shows a two-column grid of meditations for the tag id passed in as the "id" argument. Tag 15 is
 * sent to a separate collection list. Data comes from the server when online and from the Realm
 * cache when offline. Pull-to-refresh, load-more and onResume all go through dispatchLoad, which
 * picks loadByTag or loadCollection; both append to the shared meditations list the adapter shows
 * and write fetched items back to Realm. A click opens a course screen, a meditation screen or a
 * payment dialog, and when the dialog opens the clicked position is remembered so a later
 * successful load can open that item.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.MyRecyclerView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.meditation.MeditationModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.SimpleMeditationActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.meditation.Topic7DaysActivity;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.MeditationListAdapter;
import com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview.meditation.MeditationGirdManager;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.VipPayDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.NetworkUtils;
import com.zenvitor.xinchao.stressandroid.view.refresh.StressRefreshLayout;
import com.shuhao.uiimageview.UIImageView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MeditationListItem extends Fragment {

    /**
     * Page number of the last successful tag request, where the page is the list size divided by
     * 10. The value -1 forces the next loadByTag to fetch, and a match with the current page skips
     * the request.
     */
    private int lastLoadedPage = -1;//上一次加载页数
    private int tagId = 0;//标签id

    /**
     * Position clicked when the payment dialog was shown. It is only meaningful while pendingOpen
     * is true, and goes back to -1 when the dialog closes or the item is opened.
     */
    private int pendingPosition = -1;
    /**
     * Set in onPause and cleared in onResume; while it is true, a click on a locked item neither
     * shows the dialog nor remembers the position.
     */
    private boolean paused = false;
    /**
     * True from the moment the payment dialog is shown until the dialog closes or a reload opens
     * the remembered item.
     */
    private boolean pendingOpen = false;

    private View rootView;

    /**
     * ButterKnife fills these fields in onCreateView, and the loaders toggle the empty-state image
     * and text.
     */
    @BindView(R.id.tv_no_collect)
    TextView noCollectTextView;

    @BindView(R.id.iv_no_collect)
    UIImageView noCollectImageView;

    @BindView(R.id.rv_music_plus)
    MyRecyclerView rvBreatheDeep;
    @BindView(R.id.ptr_recyclerView)
    StressRefreshLayout refreshLayout;//刷新控件

    /**
     * 传递参数：
     * url
     * title
     * content
     */
    private Bundle vipArguments = new Bundle();

    /**
     * One list shared by the adapter, both loaders and the click handler. Loaders append pages to
     * it and refresh clears it, so click positions index straight into it.
     */
    private List<MeditationModel> meditations = new ArrayList<>();

    /**
     * Built with the big item type; setupRecyclerView gives it the same list object.
     */
    private MeditationListAdapter adapter = new MeditationListAdapter(MeditationListAdapter.TYPE_BIG);

    /**
     * One dialog instance reused for every locked item; its argument bundle is rewritten before
     * each show.
     */
    private VipPayDialogFragment vipDialog = new VipPayDialogFragment();

    /**
     * Builds the fragment with the tag id in its arguments; setArguments reads it back into tagId.
     */
    public static MeditationListItem newInstance(int id) {
        MeditationListItem fragment = new MeditationListItem();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Reads the tag id as soon as arguments are set, defaulting to -1 when the key is absent.
        // A null bundle throws here.
        tagId = Objects.requireNonNull(args).getInt("id", -1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(
                R.layout.fragment_meditation_item,
                container,
                false);
        // Must run before setupRecyclerView and bindListeners, which both use the bound views.
        ButterKnife.bind(this, rootView);

        setupRecyclerView();
        bindListeners();

        return rootView;
    }

    private void setupRecyclerView() {
        MeditationGirdManager layoutManager = new MeditationGirdManager(getContext(), 2);
        rvBreatheDeep.setLayoutManager(layoutManager);
        rvBreatheDeep.setAdapter(adapter);

        // Hands over the list object itself, so later clear and add calls on meditations change
        // what the adapter holds.
        adapter.setData(meditations);
    }

    private void bindListeners() {
        // Closing the dialog drops the remembered click, so a later load will not open that item.
        vipDialog.setCloseListener(this::resetPendingState);
        adapter.setOnItemClickListener(this::onItemClick);
        rvBreatheDeep.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // When offline, the pull ends at once and the current list is kept rather than
                // cleared.
                if (!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {
                    CommonUtils.showLongToast("未联网，请联网！");
                    refreshLayout.refreshComplete();
                    return;
                }
                // Full reload. Clearing the list makes loadByTag compute page 0 (0 / 10), which
                // differs from the reset -1, so it fetches; loadCollection starts again at page 0.
                meditations.clear();
                lastLoadedPage = -1;
                collectionPage = 0;
                dispatchLoad(tagId);
            }
        });
        // Sets the minimum time the refresh header stays in its loading state to 2000.
        refreshLayout.setLoadingMinTime(2000);
    }

    private void resetPendingState() {
        pendingPosition = -1;
        pendingOpen = false;
    }

    private void onItemClick(View v, int position) {
        // Ignores clicks on positions past the end of the list, for example after a refresh
        // cleared it.
        if (position >= meditations.size()) return;

        // An item with a non-zero class hour opens the multi-day course screen with no access
        // check.
        if (meditations.get(position).getClass_hour() != 0) {
            startActivity(
                    new Intent(getContext(), Topic7DaysActivity.class)
                            .putExtra("meditationId", meditations.get(position).getId()));
        } else {
            Member member = BaseApplicationLike.getInstance().getMember();

            // Opens the item directly when needcoin is 0, the member's is_vip is 1, or the item's
            // have_func is 1; otherwise the payment dialog path follows.
            if (meditations.get(position).getNeedcoin() == 0 || (member != null && member.getIs_vip() == 1) || meditations.get(position).getHave_func() == 1) {
                CommonUtils.initDirectory();
                startActivity(
                        new Intent(getContext(), SimpleMeditationActivity.class)
                                .putExtra("meditationId", meditations.get(position).getId()));
            } else {
                // Runs queued fragment transactions so an earlier show of the dialog is seen by
                // isAdded and findFragmentByTag. This keeps quick repeated taps from adding the
                // dialog twice.
                Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
                if (!vipDialog.isAdded() && getActivity().getSupportFragmentManager().findFragmentByTag("meditation_vip") == null) {
                    if (!paused) {
                        pendingOpen = true;
                        pendingPosition = position;
                            /*
                            传递参数：
                            url
                            title
                            content
                             */
                        vipArguments.putString("url", meditations.get(position).getResurlext());
                        vipArguments.putString("title", meditations.get(position).getMusicdesc());
                        vipArguments.putString("content", meditations.get(position).getResdesc());
                        vipArguments.putBoolean("is_class", false);
                        vipArguments.putInt("func_type", meditations.get(position).getFunc_type());
                        vipArguments.putInt("func_id", meditations.get(position).getFunc_id());
                        vipArguments.putString("favor", meditations.get(position).getPrice());
                        vipArguments.putString("origin", meditations.get(position).getPrice_origin());
                        // Every key above is written again before the bundle is attached, so
                        // values from a previous item do not carry over.
                        vipDialog.setArguments(vipArguments);
                        vipDialog.show(getActivity().getSupportFragmentManager(), "meditation_vip");
                    }
                }
            }
        }
    }

    /**
     * Load-more uses the same page logic as a refresh but does not clear the list; when offline it
     * only shows a toast.
     */
    private void onLoadMore() {
        if (!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {
            CommonUtils.showLongToast("未联网，请联网！");
        } else {
            dispatchLoad(tagId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * Fetches the next page for a tag, or rebuilds the list from the cache when offline. It does
     * nothing unless the fragment is resumed.
     */
    private void loadByTag(int tag) {
        if (!isResumed()) {
            return;
        }
        if (!NetworkUtils.isConnected(Objects.requireNonNull(getContext()))) {//判断有没有网络
            meditations.clear();

            Realm realm = Realm.getDefaultInstance();
            try {
                // Reads every cached meditation and filters by tag in memory. copyFromRealm
                // detaches each match so it stays usable after the realm is closed below.
                RealmResults<MeditationModel> models = realm.where(MeditationModel.class).findAll();
                for (MeditationModel model : models) {
                    if (CommonUtils.isContain(model.getMusic_tag(), tag + "")) {
                        meditations.add(realm.copyFromRealm(model));
                    }
                }
            } finally {
                realm.close();
            }

            // When no cached item matches, the adapter is not updated and the empty-state views
            // keep their previous visibility.
            if (meditations.size() > 0) {
                adapter.setData(meditations);
                noCollectImageView.setVisibility(View.INVISIBLE);
                noCollectTextView.setVisibility(View.INVISIBLE);
            }
        } else {
            // The next page index comes from the list size, assuming pages of 10: with 20 or 23
            // items p is 2.
            int p = meditations.size() / 10;
            noCollectImageView.setVisibility(View.INVISIBLE);
            noCollectTextView.setVisibility(View.INVISIBLE);
            // If the previous request already covered this page, no request is made. For example,
            // after a page-2 reply with the list still at 20 items, p stays 2 until the list
            // grows.
            if (lastLoadedPage == p) {
                //如果上次页码和这次页码相同就不刷新
                refreshLayout.refreshComplete();
                adapter.notifyDataSetChanged();
                return;
            }

            String url = ServerConfig.getReleaseServer() + "stress/meditation/getTagMeditation";

            Map<String, String> map = new HashMap<>();
            map.put("p", String.valueOf(p));
            map.put("tag_id", String.valueOf(tag));

            HttpUtils.getByMap(
                    getContext(),
                    url,
                    map,
                    null,
                    new AuthCheckSubscriber(getContext()) {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Skips UI work if the bound views were cleared before the reply
                            // arrived.
                            if (refreshLayout == null) return;
                            refreshLayout.refreshComplete();
                            // Cancels any transaction left open on this thread's realm instance
                            // before closing it.
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                if (realm.isInTransaction())
                                    realm.cancelTransaction();
                            } finally {
                                realm.close();
                            }
                        }

                        @Override
                        public void onNext(JsonResult jsonResult) {
                            super.onNext(jsonResult);
                            if (refreshLayout == null) return;
                            refreshLayout.refreshComplete();
                            if (jsonResult == null) {
                                return;
                            }
                            if (jsonResult.getStatus() == 1) {
                                // Recorded even when the page comes back empty. So an empty page-2
                                // reply at 20 items blocks further page-2 requests until a refresh
                                // or resetP.
                                lastLoadedPage = p;

                                // Only a non-empty page is appended, saved and shown; an empty one
                                // leaves the list and the empty-state views as they are.
                                if (JSON.parseArray(jsonResult.getData().toString(),
                                        MeditationModel.class).size() > 0) {
                                    List<MeditationModel> tempModels =
                                            JSON.parseArray(jsonResult.getData().toString(),
                                                    MeditationModel.class);
                                    meditations.addAll(tempModels);
                                    Realm realm = Realm.getDefaultInstance();
                                    try {
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        // Writes the whole accumulated list, not just the new
                                        // page. insertOrUpdate replaces cached rows that have the
                                        // same primary key.
                                        realm.executeTransaction(realm1 -> saveMeditations(realm1));
                                    } finally {
                                        realm.close();
                                    }
                                    adapter.setData(meditations);

                                    noCollectImageView.setVisibility(View.INVISIBLE);
                                    noCollectTextView.setVisibility(View.INVISIBLE);
                                }

                                // Retries the click remembered when the dialog opened. If the item
                                // at that position now passes the same access check, the dialog is
                                // dismissed and the item opened; otherwise the dialog stays.
                                if (pendingOpen) {
                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    if (meditations.get(pendingPosition).getNeedcoin() == 0 || (member != null && member.getIs_vip() == 1) || meditations.get(pendingPosition).getHave_func() == 1) {
                                        vipDialog.dismiss();
                                        CommonUtils.initDirectory();
                                        startActivity(
                                                new Intent(getContext(), SimpleMeditationActivity.class)
                                                        .putExtra("meditationId", meditations.get(pendingPosition).getId()));
                                        pendingPosition = -1;
                                        pendingOpen = false;
                                    }
                                }
                            } else {
                                // A non-success status keeps the list and shows the server's
                                // message.
                                CommonUtils.showToast(getContext(),jsonResult.getMsg());
                            }
                        }

                        private void saveMeditations(Realm realm) {
                            realm.insertOrUpdate(meditations);
                        }
                    }
            );
        }
    }

    /**
     * Page counter for the collection request, separate from lastLoadedPage. Only a non-empty
     * reply advances it, and pull-to-refresh resets it to 0.
     */
    private int collectionPage = 0;

    /**
     * Loads the collection list. With no member it shows the empty state; offline it shows cached
     * items with collection_status 1; otherwise it appends the next server page.
     */
    private void loadCollection() {
        // Returns before the views are bound.
        if (noCollectImageView == null)
            return;
        Member member = BaseApplicationLike.getInstance().getMember();
        // With no member, the list is emptied and the empty-state views are shown.
        if (member == null) {
            meditations.clear();
            try {
                adapter.setData(meditations);
            } catch (Exception e) {}
            refreshLayout.refreshComplete();
            noCollectImageView.setVisibility(View.VISIBLE);
            noCollectTextView.setVisibility(View.VISIBLE);
            return;
        }

        if (!NetworkUtils.isConnected(getContext())) {
            meditations.clear();
            Realm realm = Realm.getDefaultInstance();
            try {
                // Offline, the whole list is replaced by cached items whose collection_status is
                // 1, and an empty result shows the empty-state views.
                meditations.addAll(realm.copyFromRealm(realm
                        .where(MeditationModel.class)
                        .equalTo("collection_status", 1)
                        .findAll()));
            } finally {
                realm.close();
            }
            adapter.setData(meditations);
            adapter.notifyDataSetChanged();
            noCollectImageView.setVisibility(meditations.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            noCollectTextView.setVisibility(meditations.size() > 0 ? View.INVISIBLE : View.VISIBLE);
        } else {

            String url = ServerConfig.getReleaseServer() + "stress/meditation/getCollection";

            Map<String, String> map = new HashMap<>();
            // Each online call asks for the current collectionPage, so repeated calls, such as one
            // per onResume, walk forward through the pages.
            map.put("p", String.valueOf(collectionPage));

            HttpUtils.getByMap(
                    getContext(),
                    url,
                    map,
                    null,
                    new AuthCheckSubscriber(getContext()) {
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                if (realm.isInTransaction())
                                    realm.cancelTransaction();
                            } finally {
                                realm.close();
                            }
                        }

                        @Override
                        public void onNext(JsonResult jsonResult) {
                            super.onNext(jsonResult);
                            // A null reply empties the list.
                            if (jsonResult == null) {
                                meditations.clear();
                                adapter.setData(meditations);
                                refreshLayout.refreshComplete();
                                return;
                            }
                            if (jsonResult.getStatus() == 1) {
                                // An empty page returns before collectionPage advances or
                                // refreshComplete runs, so the next call asks for the same page
                                // again.
                                if (JSON.parseArray(jsonResult.getData().toString(), MeditationModel.class).size() == 0)
                                    return;
                                collectionPage++;
                                meditations.addAll(JSON.parseArray(jsonResult.getData().toString(), MeditationModel.class));
                                Realm realm = Realm.getDefaultInstance();
                                try {
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    // Saves the whole list to the cache, as loadByTag does.
                                    realm.executeTransaction(realm1 -> saveMeditations(realm1));
                                } finally {
                                    realm.close();
                                }

                                adapter.setData(meditations);
                                refreshLayout.refreshComplete();

                                noCollectImageView.setVisibility(meditations.size() > 0
                                        ? View.INVISIBLE :
                                        View.VISIBLE);
                                noCollectTextView.setVisibility(meditations.size() > 0
                                        ? View.INVISIBLE :
                                        View.VISIBLE);

                                // The same remembered-click retry as in loadByTag.
                                if (pendingOpen) {
                                    Member member = BaseApplicationLike.getInstance().getMember();
                                    if (meditations.get(pendingPosition).getNeedcoin() == 0 || (member != null && member.getIs_vip() == 1) || meditations.get(pendingPosition).getHave_func() == 1) {
                                        vipDialog.dismiss();
                                        CommonUtils.initDirectory();
                                        startActivity(
                                                new Intent(getContext(), SimpleMeditationActivity.class)
                                                        .putExtra("meditationId", meditations.get(pendingPosition).getId()));
                                        pendingPosition = -1;
                                        pendingOpen = false;
                                    }
                                }
                            } else {
                                // A non-success status clears the list, unlike loadByTag, which
                                // keeps it.
                                meditations.clear();
                                adapter.setData(meditations);
                                refreshLayout.refreshComplete();
                            }
                        }

                        private void saveMeditations(Realm realm) {
                            realm.insertOrUpdate(meditations);
                        }
                    }
            );
        }
    }

    /**
     * Single entry point for refresh, load-more and resume: tag 15 goes to loadCollection and
     * every other tag to loadByTag. It does nothing before the refresh view is bound.
     */
    private void dispatchLoad(int tag) {
        if (refreshLayout == null)
            return;
        if (tag == 15) {
            loadCollection();
            // Ends the refresh indicator right away, because the collection request answers
            // asynchronously.
            refreshLayout.refreshComplete();
        } else {
            loadByTag(tag);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Reloads on every resume. For a tag list whose size has not changed since the last
        // successful load, loadByTag's page check skips the request.
        dispatchLoad(tagId);
    }

    /**
     * External reload that only runs while the fragment is resumed; it keeps the current list and
     * page counters.
     */
    public void refresh() {
        if (!isResumed()) {
            return;
        }
        dispatchLoad(tagId);
    }

    /**
     * Clears the list and starts the pull-to-refresh animation, whose onRefreshBegin resets the
     * counters and reloads.
     */
    public void refreshUI() {
        meditations.clear();
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    /**
     * Lets callers force the next loadByTag to send a request even when the list size has not
     * changed.
     */
    public void resetP() {
        lastLoadedPage = -1;
    }

}
