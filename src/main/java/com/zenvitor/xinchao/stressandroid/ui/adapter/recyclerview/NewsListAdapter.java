/*
 * Shows a list of news messages in a RecyclerView and turns a tap on an item into an in-app jump.
 * Binding parses each item's jsondata to choose between plain text, an HTML WebView and an image.
 * A tap parses the same jsondata and, when its func_link is supported, asks the server about the
 * linked function. The result then either offers share-code activation dialogs, dispatches to a
 * purchase or list screen, or stores the returned record in Realm and opens its player,
 * downloading missing deep-breathe files in parallel first. One lazily created loading dialog is
 * shown and dismissed across these asynchronous steps, and pendingJsondata carries the tapped item
 * across activation so the jump can be replayed.
 */
package com.zenvitor.xinchao.stressandroid.ui.adapter.recyclerview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.AttentionModel;
import com.zenvitor.xinchao.stressandroid.model.DeepBreathePremierMusicGuide;
import com.zenvitor.xinchao.stressandroid.model.ImmBattleId;
import com.zenvitor.xinchao.stressandroid.model.ImmResource;
import com.zenvitor.xinchao.stressandroid.model.JumpFunction;
import com.zenvitor.xinchao.stressandroid.model.MusicPlusModel;
import com.zenvitor.xinchao.stressandroid.model.mine.NewsJsondata;
import com.zenvitor.xinchao.stressandroid.model.mine.NewsModel;
import com.zenvitor.xinchao.stressandroid.model.XinChaoFileDownloadListener;
import com.zenvitor.xinchao.stressandroid.model.busModel.DownLoadModel;
import com.zenvitor.xinchao.stressandroid.model.database.DeepBreatheStudy;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepProHasShareCode;
import com.zenvitor.xinchao.stressandroid.model.imm.ImmBattle;
import com.zenvitor.xinchao.stressandroid.model.pay.BreatheDeepPayModel;
import com.zenvitor.xinchao.stressandroid.model.pay.ImmPayModel;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.AttentionService;
import com.zenvitor.xinchao.stressandroid.service.BreatheDeepService;
import com.zenvitor.xinchao.stressandroid.service.MusicPlusPlayService;
import com.zenvitor.xinchao.stressandroid.ui.activity.AttentionActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.attention.AttentionListActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepPremierRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.breathe.BreatheDeepRunActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.WebViewActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.music_plus.MusicPlusActivity;
import com.zenvitor.xinchao.stressandroid.ui.activity.music_plus.MusicPlusListActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.CollectionUtils;
import com.zenvitor.xinchao.stressandroid.utils.FuncLinkUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.view.ProgressWebView;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.FileUtils;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.MyHolder> {

    /**
     * Used as the context for inflation, dialogs, intents and services, and finished by several
     * jump paths; handleJsondata does nothing when it is null.
     */
    private Activity activity;
    /**
     * Kept by reference, so positions index straight into the caller's list and getItemCount reads
     * its current size on every call.
     */
    private List<NewsModel> newsList;

    public NewsListAdapter(Activity activity, List<NewsModel> newsInfoList) {
        this.activity = activity;
        this.newsList = newsInfoList;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so layout params resolve.
        return new MyHolder(LayoutInflater.from(activity).inflate(R.layout.item_news_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        // A fresh formatter per bind, giving year/month/day text for the date label.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        holder.webView.setProgressEnable(false);

        // created_at is in seconds and Date wants milliseconds, so 1500000000 becomes
        // 1500000000000; the L suffix keeps the product in long arithmetic.
        long longDate = newsList.get(position).getCreated_at() * 1000L;
        System.out.println("NewTime=" + longDate);
        Date dat = new Date();
        dat.setTime(longDate);

        // The formatter uses the device's default time zone, so the same timestamp can show a
        // different day on different devices.
        holder.tvNewsDate.setText(sdf.format(dat));
        holder.tvSendName.setText(newsList.get(position).getSendname());
        holder.tvNewsContent.setText(newsList.get(position).getContent());

        // 1.msgtype == 3 , 显示 html
        switch (newsList.get(position).getMsgtype()) {
            // For msgtype 3 the content string is treated as a full HTML document; an empty
            // content leaves the WebView untouched here.
            case 3:
                if (!TextUtils.isEmpty(newsList.get(position).getContent())) {
                    // A null encoding lets the charset named in the MIME type apply to the HTML
                    // text.
                    holder.webView.loadData(newsList.get(position).getContent(), "text/html; charset=UTF-8", null);
                    holder.webView.setVisibility(View.VISIBLE);
                }
                break;
        }

        // 2.显示 img
        NewsJsondata jsondata = JSON.parseObject(newsList.get(position).getJsondata(), NewsJsondata.class);
        // When parsing gives no object, image and footer are both hidden, so a recycled holder
        // does not keep the previous item's image or footer.
        if (jsondata != null) {

            if (!TextUtils.isEmpty(jsondata.getImg())) {

                // Hides the WebView while the image is shown, but the msgtype check further down
                // runs later and sets the WebView's final visibility.
                holder.webView.setVisibility(View.GONE);
                holder.dwNewsImg.setVisibility(View.VISIBLE);

                // Any non-empty img string is handed to the image loader as-is; no URL check
                // happens here.
                ImageUtils2.loadImage(activity, jsondata.getImg(), holder.dwNewsImg, null);
            } else {
                // Explicitly hidden because holders are reused and may still show an earlier
                // item's image.
                holder.dwNewsImg.setVisibility(View.GONE);
            }

            // 3.show text_footer
            String text_footer = !TextUtils.isEmpty(jsondata.getText_footer()) ? jsondata.getText_footer() : "";
            // A missing footer becomes an empty string so the TextView never receives null, and
            // the same emptiness test decides its visibility.
            holder.tvFooter.setText(text_footer);
            holder.tvFooter.setVisibility(TextUtils.isEmpty(jsondata.getText_footer()) ? View.GONE : View.VISIBLE);
        } else {
            holder.dwNewsImg.setVisibility(View.GONE);
            holder.tvFooter.setVisibility(View.GONE);
        }

        // Set on every bind so each reused WebView has the same handler; any link tapped inside
        // the HTML opens WebViewActivity, and returning true keeps the row's WebView from
        // navigating itself.
        holder.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("webViewUrl", url));
                Log.i("qing", "shouldOverrideUrlLoading..." + url);
                return true;
            }
        });

        // Final switch between the two content views: msgtype 3 shows the WebView in place of the
        // text, any other type shows the text and hides the WebView.
        if (3 == newsList.get(position).getMsgtype()) {
            holder.tvNewsContent.setVisibility(View.GONE);
            holder.webView.setVisibility(View.VISIBLE);
        } else {
            holder.tvNewsContent.setVisibility(View.VISIBLE);
            holder.webView.setVisibility(View.GONE);
        }

        // The position is captured at bind time and looked up again only when the row is tapped.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));

        // 显示 已读/未读
        if ("1".equals(newsList.get(position).getIsnew())) {
            // Only the exact string "1" shows the unread label; any other value, including null,
            // shows the read label.
            holder.tvIsRead.setText("未读");
        } else {
            holder.tvIsRead.setText("已读");
        }
    }

    /**
     * Parses jsondata again at tap time instead of reusing the bind result; a null result makes
     * handleJsondata return without action.
     */
    private void onItemClick(int position, View v) {
        handleJsondata(JSON.parseObject(newsList.get(position).getJsondata(), NewsJsondata.class));
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }


    /**
     * Row views, filled by ButterKnife from item_news_list; onBindViewHolder assumes every field
     * is bound.
     */
    final class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dw_news_icon)
        SimpleDraweeView dwNewsIcon;
        @Bind(R.id.tv_news_date)
        TextView tvNewsDate;
        @Bind(R.id.tv_news_content)
        TextView tvNewsContent;
        @Bind(R.id.tv_send_name)
        TextView tvSendName;
        @Bind(R.id.webView)
        ProgressWebView webView;
        @Bind(R.id.dw_news_img)
        SimpleDraweeView dwNewsImg;
        @Bind(R.id.tv_isRead)
        TextView tvIsRead;
        @Bind(R.id.tv_news_text_footer)
        TextView tvFooter;

        public MyHolder(View itemView) {
            super(itemView);
            // Must run in the constructor so the @Bind fields are set before the adapter binds any
            // data.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Two routes: when FuncLinkUtils accepts func_link, the server is queried and its answer picks
     * the jump; otherwise a non-empty web_link opens in WebViewActivity, and with neither nothing
     * happens.
     */
    private void handleJsondata(NewsJsondata jsondata) {
        if (jsondata != null && activity != null) {
            if (FuncLinkUtils.isSupportedInetntCode(activity, jsondata.getFunc_link())) {
                String url = ServerConfig.getReleaseServer() + "migrate/func/query";
                Map<String, String> params = new HashMap<>();
                Map<String, String> headers = new HashMap<>();
                // Both ids are sent as their string forms, so an unset numeric id goes out as its
                // default value rather than being left out.
                params.put("func_type", String.valueOf(jsondata.getFunc_type()));
                params.put("func_id", String.valueOf(jsondata.getFunc_id()));

                headers.put("ver", "1");
                // Any exception while reading the token is only printed, and the request is still
                // sent without a token header.
                try {
                    headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The subscriber's completion and error overrides only defer to
                // AuthCheckSubscriber; all routing happens in onNext.
                HttpUtils.getByMap(activity, url, params, headers, new AuthCheckSubscriber(activity) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(JsonResult result) {
                        super.onNext(result);
                        // Only status 1 is acted on; any other status leaves the tap without
                        // visible effect.
                        if (result.getStatus() == 1) {
                            // The loading dialog is raised before branching, and each branch below
                            // dismisses it at its own point.
                            NewsListAdapter.this.showLoadingDialog();
                            // The generic data object is turned back into JSON text and reparsed,
                            // which converts it into a typed JumpFunction.
                            String rawData = JSON.toJSONString(result.getData());
                            JumpFunction jumpFunction = JSON.parseObject(rawData, JumpFunction.class);
                            // A have_auth of 0 sends the tap to share-code activation when the
                            // server lists share codes, and to dispatchFunc when it does not.
                            if (jumpFunction.getHave_auth() == 0) {
                                if (jumpFunction.getPayfunc_info() != null && !CollectionUtils.isEmpty(jumpFunction.getPayfunc_info().getHassharecode())) {
                                    try {
                                        /* 获取到新闻Json数据 */
                                        pendingJsondata = jsondata;
                                        // pendingJsondata is saved before the dialogs appear so a
                                        // successful activation can replay this same tap.
                                        activateShareCodes(jumpFunction.getPayfunc_info().getHassharecode());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    dispatchFunc(jsondata, jumpFunction);
                                }
                                // Dismissed right after the activation dialogs are created; those
                                // dialogs stay up on their own.
                                NewsListAdapter.this.dismissLoadingDialog();
                            } else {
                                // The authorised path switches on the news item's func_type, while
                                // dispatchFunc switches on the server's func_type.
                                switch (jsondata.getFunc_type()) {
                                    case 1:
                                    case 3:
                                        NewsListAdapter.this.dismissLoadingDialog();
                                        // Types 1 and 3 store the whole resource as JSON under
                                        // immResourceReference in app preferences and upsert its
                                        // battle list into Realm.
                                        ImmResource resource = JSON.parseObject(JSON.toJSONString(result.getData()), ImmResource.class);
                                        if (resource != null) {
                                            BaseApplicationLike.getInstance().appPreferences.put("immResourceReference", JSON.toJSONString(resource));
                                            Realm realm = Realm.getDefaultInstance();
                                            // A RuntimeException during the write cancels the
                                            // transaction and is rethrown, so a partial battle
                                            // list is never committed.
                                            realm.beginTransaction();
                                            try {
                                                realm.createOrUpdateAllFromJson(ImmBattle.class, resource.getBattle_list());
                                                realm.commitTransaction();
                                            } catch (RuntimeException e) {
                                                realm.cancelTransaction();
                                                throw e;
                                            }
                                            realm.close();
                                            // After storing, the news item and the battle id are
                                            // posted on the main-thread bus and this activity
                                            // finishes, leaving subscribers to continue the flow.
                                            MainThreadBus.getInstance().post(jsondata);
                                            System.out.println("immId:" + jumpFunction.getBattle_id());
                                            MainThreadBus.getInstance().post(new ImmBattleId(jumpFunction.getBattle_id()));
                                            activity.finish();
                                        }
                                        break;
                                    case 2:
                                        // Type 2 stores the returned record locally and opens it;
                                        // storeAndOpen dismisses the loading dialog itself.
                                        storeAndOpen(jumpFunction);
                                        break;
                                }
                            }
                        }
                    }
                });
            } else {
                if (!TextUtils.isEmpty(jsondata.getWeb_link())) {
                    // Fallback for links FuncLinkUtils does not support: the plain web link opens
                    // in the in-app browser.
                    activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("webViewUrl", jsondata.getWeb_link()));
                }
            }
        }
    }

    /**
     * Handles the case without authorisation, choosing by the server's func_type: 1 posts a check
     * event and finishes, 2 opens a list screen, 3 posts an ImmPayModel and finishes; any other
     * value does nothing.
     */
    private void dispatchFunc(NewsJsondata jsondata, JumpFunction jumpFunction) {
        switch (jumpFunction.getFunc_type()) {
            case 1:
                MainThreadBus.getInstance().post("jumpCheckDeepProBuy");
                activity.finish();
                break;
            case 2:
                jumpToActivity(jumpFunction);
                break;
            case 3:
                // The battle id is sent as a string along with its name and the fixed "7"
                // argument.
                MainThreadBus.getInstance().post(new ImmPayModel(String.valueOf(jumpFunction.getBattle_id()), jumpFunction.getBattle_name(), "7"));
                activity.finish();
                break;
        }
    }

    /**
     * Maps mtype to the matching list screen with the item id as jumpBuyId; mtype values other
     * than 50, 23 and 35 open nothing.
     */
    private void jumpToActivity(JumpFunction jumpFunction) {
        switch (jumpFunction.getMtype()) {
            case 50:
                activity.startActivity(new Intent(activity, MusicPlusListActivity.class).putExtra("jumpBuyId", jumpFunction.getId()));
                break;
            case 23:
                activity.startActivity(new Intent(activity, BreatheDeepActivity.class).putExtra("jumpBuyId", jumpFunction.getId()));
                break;
            case 35:
                activity.startActivity(new Intent(activity, AttentionListActivity.class).putExtra("jumpBuyId", jumpFunction.getId()));
                break;
        }
    }

    /**
     * Writes the server's JumpFunction JSON into Realm as the model that matches its mtype (an
     * upsert by primary key), then reads the managed object back by id and opens it; a null
     * argument does nothing.
     */
    private void storeAndOpen(JumpFunction jumpFunction) {
        if (jumpFunction != null) {
            Realm realm = Realm.getDefaultInstance();
            switch (jumpFunction.getMtype()) {
                case 50:
                    try {
                        realm.beginTransaction();
                        try {
                            // The same JSON text is reused as the model's JSON, so only fields
                            // whose names match the model's are stored.
                            realm.createOrUpdateObjectFromJson(MusicPlusModel.class, JSON.toJSONString(jumpFunction));
                            realm.commitTransaction();
                        } catch (RuntimeException e) {
                            realm.cancelTransaction();
                            throw e;
                        }

                        try {
                            // If the lookup finds nothing, getId on null throws; the inner catch
                            // prints it, nothing opens, and the dialog is still dismissed below.
                            MusicPlusModel musicPlusModel = realm.where(MusicPlusModel.class).equalTo("id", jumpFunction.getId()).findFirst();
                            // The playback service is started before the screen that uses it.
                            activity.startService(new Intent(activity, MusicPlusPlayService.class));
                            activity.startActivity(new Intent(activity, MusicPlusActivity.class).putExtra("musicPlusId", musicPlusModel.getId()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismissLoadingDialog();
                    break;
                case 23:
                    // Dismissed before storing because openStudy may raise the same shared loading
                    // dialog for downloads, and a later dismiss here would hide it.
                    dismissLoadingDialog();
                    try {
                        realm.beginTransaction();
                        try {
                            realm.createOrUpdateObjectFromJson(DeepBreatheStudy.class, JSON.toJSONString(jumpFunction));
                            realm.commitTransaction();
                        } catch (RuntimeException e) {
                            realm.cancelTransaction();
                            throw e;
                        }

                        try {
                            // DeepBreatheStudy ids are matched as strings, unlike the numeric ids
                            // used for the other two models.
                            DeepBreatheStudy study = realm.where(DeepBreatheStudy.class).equalTo("id", String.valueOf(jumpFunction.getId())).findFirst();
                            // Called while the Realm instance below is still open, since the study
                            // is a managed object.
                            openStudy(study);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 35:
                    try {
                        realm.beginTransaction();
                        try {
                            realm.createOrUpdateObjectFromJson(AttentionModel.class, JSON.toJSONString(jumpFunction));
                            realm.commitTransaction();
                        } catch (RuntimeException e) {
                            realm.cancelTransaction();
                            throw e;
                        }
                        try {
                            AttentionModel attentionModel = realm.where(AttentionModel.class).equalTo("id", jumpFunction.getId()).findFirst();
                            activity.startService(new Intent(activity, AttentionService.class));
                            activity.startActivity(new Intent(activity, AttentionActivity.class).putExtra("attentionId", attentionModel.getId()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    dismissLoadingDialog();
                    break;
            }
            // One Realm instance per call, closed after the switch, including when mtype matches
            // no case.
            realm.close();
        }
    }

    /**
     * Chooses between opening the study, asking for payment, and downloading its missing files.
     */
    private void openStudy(DeepBreatheStudy study) {

        boolean isExistGuide = false;
        boolean isExistBgm = false;

        // If either music_guide or bgmurl is empty, no guide check is needed and the guide counts
        // as present; otherwise the study reports whether its guide file exists.
        if (TextUtils.isEmpty(study.getMusic_guide()) || TextUtils.isEmpty(study.getBgmurl())) {
            isExistGuide = true;
        } else if (study.isMusicGuideExist()) {
            isExistGuide = true;
        }

        // Background music presence is taken from the study without regard to whether a bgm URL is
        // set.
        if (study.isBgmExist()) {
            isExistBgm = true;
        }

        boolean isCanOpen = true;
        if (!isExistGuide || !isExistBgm) {
            isCanOpen = false;
        }

        // Opens only when the main file exists, guide and bgm checks pass, and no purchase is
        // needed; needcoin 1 picks the premier run screen, any other value the standard one.
        if (study.isExist() && isCanOpen && !isPurchaseRequired(study)) {
            activity.startService(new Intent(activity, BreatheDeepService.class));
            if (1 == study.getNeedcoin()) {
                activity.startActivity(new Intent(activity, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", study.getId()));
            } else {
                activity.startActivity(new Intent(activity, BreatheDeepRunActivity.class).putExtra("deepBreathe", study.getId()));
            }
        } else {
            if (isPurchaseRequired(study)) {
                // The pay request goes out on RxBus with the study id, its description and the
                // fixed "3" argument.
                RxBus.getDefault().post(new BreatheDeepPayModel(study.getId(), study.getMusicdesc(), "3"));
            } else {
                // An empty bgm URL or guide leads to the two-file basic download; otherwise the
                // full set including guides is fetched.
                if (TextUtils.isEmpty(study.getBgmurl()) || TextUtils.isEmpty(study.getMusic_guide())) {
                    downloadBasicFiles(study);
                } else {
                    downloadStudyFiles(study);
                }
            }
        }
    }

    /**
     * Builds the full download list (bgm, any missing guides, then main music) and starts it under
     * the loading dialog.
     */
    private void downloadStudyFiles(DeepBreatheStudy study) {

        showLoadingDialog();

        String fileName1 = study.getRealPath();
        String fileName2 = study.getBgmRealPath();

        // Here presence means only that a local bgm path is known, not that the file is on disk.
        boolean isBgmExist = !TextUtils.isEmpty(fileName2);

        List<DownLoadModel> downLoadList = new ArrayList<>();

        if (isBgmExist) {
            downLoadList.add(new DownLoadModel(study.getBgmurl(), fileName2, study.getBgmurl_etag()));
        }

        if (study.getMusicGuideModel() != null && study.getMusicGuideModel().size() > 0) {
            for (DeepBreathePremierMusicGuide musicGuide : study.getMusicGuideModel()) {
                // Guides already on disk for the current curver are skipped, since their paths
                // depend on that version.
                if (!musicGuide.isGuideExist(study.getCurver())) {
                    downLoadList.add(new DownLoadModel(musicGuide.getGuide_url(), musicGuide.getGuideRealPath(study.getCurver()), musicGuide.getGuide_url_etag()));
                }
            }
        }

        // The main music file is always added last, whatever else is queued.
        downLoadList.add(new DownLoadModel(study.getMusicurl(), fileName1, study.getMusicurl_etag()));

        downloadFiles(downLoadList, study);
    }

    /**
     * Starts every file in downLoadList at once; the listener gets the same list, keeping each
     * file's expected etag alongside it.
     */
    private void downloadFiles(List<DownLoadModel> downLoadList, DeepBreatheStudy study) {

        XinChaoFileDownloadListener fileDownloadListener = new XinChaoFileDownloadListener(activity, downLoadList) {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("Download", "connected:isContinue:" + isContinue + "|||" + soFarBytes + "/" + totalBytes);
            }

            @Override
            public void totalProgress(float percent) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // Opens only after the study reports main, bgm and guide files all present, and
                // this path always uses the premier run screen; the dialog is dismissed either
                // way.
                if (study.isExist() && study.isBgmExist() && study.isMusicGuideExist()) {
                    activity.startService(new Intent(activity, BreatheDeepService.class));
                    activity.startActivity(new Intent(activity, BreatheDeepPremierRunActivity.class).putExtra("deepBreathe", study.getId()));
                }
                NewsListAdapter.this.dismissLoadingDialog();
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                // A file whose etag does not match is deleted so a retry does not resume from bad
                // bytes; a failed delete is only printed.
                try {
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(activity, "下载错误，请重新下载");
                NewsListAdapter.this.dismissLoadingDialog();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };

        // parallel
        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(fileDownloadListener);

        final List<BaseDownloadTask> tasks = new ArrayList<>();

        // Each entry becomes a task with its URL and local path; the etag is not set on the task
        // itself.
        for (DownLoadModel s : downLoadList) {
            final BaseDownloadTask task = FileDownloader.getImpl()
                    .create(s.getUrl())
                    .setPath(s.getFileName());
            tasks.add(task);
        }

        // Progress callbacks are turned off, so totalProgress and progress reporting are not
        // relied on here.
        queueSet.disableCallbackProgressTimes();

        // all files download at the same time, each retried once on failure
        queueSet.setAutoRetryTimes(1);
        // downloadTogether runs the tasks in parallel; start must come after the set is
        // configured.
        queueSet.downloadTogether(tasks);

        queueSet.start();
    }

    /**
     * Downloads exactly main music and bgm, using both URLs even when one is empty, and opens the
     * standard run screen once both report present.
     */
    private void downloadBasicFiles(DeepBreatheStudy study) {

        showLoadingDialog();

        String fileName1 = study.getRealPath();
        String fileName2 = study.getBgmRealPath();

        List<DownLoadModel> downLoadList = new ArrayList<>();
        downLoadList.add(new DownLoadModel(study.getMusicurl(), fileName1, study.getMusicurl_etag()));
        downLoadList.add(new DownLoadModel(study.getBgmurl(), fileName2, study.getBgmurl_etag()));

        XinChaoFileDownloadListener fileDownloadListener = new XinChaoFileDownloadListener(activity, downLoadList) {

            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Log.e("Download", "pending:" + soFarBytes + "/" + totalBytes);
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                Log.e("Download", "connected:isContinue:" + isContinue + "|||" + soFarBytes + "/" + totalBytes);
            }

            @Override
            public void totalProgress(float percent) {
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

            }

            @Override
            public void onCompleteAndEtagTrue(BaseDownloadTask task) {
                // Unlike the full download, guides are not checked and the standard run screen is
                // used.
                if (study.isExist() && study.isBgmExist()) {
                    activity.startService(new Intent(activity, BreatheDeepService.class));
                    activity.startActivity(new Intent(activity, BreatheDeepRunActivity.class).putExtra("deepBreathe", study.getId()));
                }
                NewsListAdapter.this.dismissLoadingDialog();
            }

            @Override
            public void checkEtagError(BaseDownloadTask task) {
                try {
                    FileUtils.forceDelete(new File(task.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                CommonUtils.showToast(activity, "下载错误，请重新下载");
                NewsListAdapter.this.dismissLoadingDialog();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        };

        // parallel
        final FileDownloadQueueSet queueSet = new FileDownloadQueueSet(fileDownloadListener);

        final List<BaseDownloadTask> tasks = new ArrayList<>();
        for (DownLoadModel s : downLoadList) {
            final BaseDownloadTask task = FileDownloader.getImpl()
                    .create(s.getUrl())
                    .setPath(s.getFileName());
            tasks.add(task);
        }

        queueSet.disableCallbackProgressTimes();

        // all files download at the same time, each retried once on failure
        queueSet.setAutoRetryTimes(1);
        queueSet.downloadTogether(tasks);

        queueSet.start();
    }

    /**
     * A null study never needs purchase. Otherwise purchase is not needed when (logged in or
     * needcoin is not 1) and (needcoin is 0 or musicurl is non-empty); e.g. needcoin 1 while
     * logged out needs purchase, needcoin 1 while logged in with a musicurl does not.
     */
    private boolean isPurchaseRequired(DeepBreatheStudy island) {

        boolean isPurchaseRequired = true;

        if (island == null) {
            isPurchaseRequired = false;
        } else {
            if ((CommonUtils.isLogin() || !"1".equals(String.valueOf(island.getNeedcoin()))) && (island.getNeedcoin() == 0 || !TextUtils.isEmpty(island.getMusicurl()))) {
                isPurchaseRequired = false;
            }
        }

        return isPurchaseRequired;
    }

    /**
     * loading dialog
     */
    private Dialog loadingDialog;

    /**
     * Builds the shared dialog: transparent, centred, content-sized, and cancellable by an outside
     * touch, so the user can close it while a request is still running.
     */
    private void createLoadingDialog() {
        // 得到加载view
        View v = View.inflate(activity, R.layout.dialog_loading, null);
        // 创建自定义样式dialog
        loadingDialog = new Dialog(activity, R.style.loading_dialog);
        Window window = loadingDialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setGravity(Gravity.CENTER);

        loadingDialog.setContentView(v, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT));
        loadingDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Created lazily on first use and shown only if not already showing; every flow shares this
     * one dialog, so any dismiss hides it for all.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            createLoadingDialog();
        }
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates one dialog per share code, all shown at once; an empty list shows none.
     */
    private void activateShareCodes(List<JumpFunction.HassharecodeBean> hassharecode) throws Exception {
        for (JumpFunction.HassharecodeBean bean : hassharecode) {
            showActivateDialog(bean);
        }
    }

    /**
     * Each call builds a new dialog that is not stored, so its lifetime is tied to its own close
     * and activate handlers; a null bean shows nothing.
     */
    private void showActivateDialog(JumpFunction.HassharecodeBean hassharecodeBean) {

        if (hassharecodeBean != null) {
            // 得到加载view
            View v = View.inflate(activity, R.layout.dialog_deep_breathe_buy_activate, null);
            // 创建自定义样式dialog
            Dialog dialog = new Dialog(activity, R.style.loading_dialog);
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setGravity(Gravity.CENTER);

            dialog.setContentView(v, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));

            ImageView imgDialogClose = (ImageView) v.findViewById(R.id.img_dialog_close);
            TextView tvActivate = (TextView) v.findViewById(R.id.tv_activate);
            ImageView imgActivateLogo = (ImageView) v.findViewById(R.id.img_activate_logo);
            TextView tvShareContent = (TextView) v.findViewById(R.id.tv_share_content);
            ImageUtils2.loadImage(activity, hassharecodeBean.getPicurl(), imgActivateLogo, null);
            // The description is followed on a new line by a fixed line saying the user has a free
            // activation privilege.
            tvShareContent.setText(hassharecodeBean.getDesc() + "\n" + "拥有免费激活特权");

            // Closing drops the code from the cached member, while activating asks the server to
            // redeem it.
            imgDialogClose.setOnClickListener(view -> onCloseClicked(dialog, hassharecodeBean, view));

            tvActivate.setOnClickListener(view -> onActivateClicked(dialog, hassharecodeBean, view));

            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

        }

    }

    /**
     * Dismisses first, then removes the code from the locally cached member; a failure there is
     * only printed.
     */
    final void onCloseClicked(Dialog dialog, JumpFunction.HassharecodeBean hassharecodeBean, View view) {
        dialog.dismiss();

        try {
            String sharecode = hassharecodeBean.getSharecode();
            removeLocalShareCode(sharecode);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The loading dialog stays up until activateShareCode's response or error dismisses it.
     */
    final void onActivateClicked(Dialog dialog, JumpFunction.HassharecodeBean hassharecodeBean, View view) {
        dialog.dismiss();
        showLoadingDialog();
        activateShareCode(hassharecodeBean.getSharecode());
    }

    /**
     * Removes every entry whose code matches from the cached member's list and saves the member
     * back under "member"; a null or empty list is left unsaved.
     */
    private void removeLocalShareCode(String shareCode) throws Exception {
        Member member = BaseApplicationLike.getInstance().getMember();
        List<DeepProHasShareCode> hassharecode = member.getHassharecode();
        if (hassharecode != null && hassharecode.size() != 0) {
            for (int i = 0; i < hassharecode.size(); i++) {
                if (TextUtils.equals(shareCode, hassharecode.get(i).getSharecode())) {
                    hassharecode.remove(i);
                }
            }
            member.setHassharecode(hassharecode);
            BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
        }

    }

    /**
     * Sends the code as a signed form POST, with the same version header and best-effort token
     * handling as the function query.
     */
    private void activateShareCode(String shareCode) {
        String url = ServerConfig.getReleaseServer() + "migrate/share/ActivateShareCode";
        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        params.put("sharecode", shareCode);
        headers.put("ver", "1");
        try {
            headers.put("token", BaseApplicationLike.getInstance().getMember().getToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.postFormDataAndSig(activity, url, params, headers, new AuthCheckSubscriber(activity) {

            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors only hide the loading dialog; the code stays in the cached list.
                NewsListAdapter.this.dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult result) {
                super.onNext(result);
                NewsListAdapter.this.dismissLoadingDialog();
                // Status 23 shows a toast that the activation slots are used up and drops the code
                // locally; status 1 shows a success toast, drops the code and replays the saved
                // tap, which queries the server again; other statuses only dismiss the dialog.
                if (result.getStatus() == 23) {
                    CommonUtils.showToast(activity, "啊 ~~\n手慢了\n激活名额被抢光了");
                    try {
                        removeLocalShareCode(shareCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (result.getStatus() == 1) {
                    CommonUtils.showToast(activity, "激活成功");
                    try {
                        removeLocalShareCode(shareCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (pendingJsondata != null) {
                        handleJsondata(pendingJsondata);
                    }
                }
            }
        });
    }

    /**
     * The news item whose tap led to share-code dialogs, set in handleJsondata and read only after
     * a successful activation.
     */
    private NewsJsondata pendingJsondata;

}
