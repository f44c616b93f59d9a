/*
 * Shows a full-screen share sheet with share targets, a cancel button and a dismissing backdrop.
 * Callers pass JSON under the "SHARE_DATA" argument. setArguments stores it, and share parses it
 * into a ShareData to build the shared web link, falling back to fixed defaults. onCreateDialog
 * styles the window, binds views and lifts the content above a navigation bar. Each share handler
 * calls share with a platform; share starts the share action, sends its outcome to MobclickAgent,
 * notifies closeListener and dismisses, as cancel also does, while the backdrop only dismisses.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.model.ShareData;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * 分享的选择dialog
 */
public class SettingBottomDialogFragment extends BaseDialogFragment {
    private Dialog dialog;
    /**
     * 调用分享的json数据
     */
    private String shareData;

    /**
     * Used when there is no share data or when its title is null.
     */
    private String defaultDescription = "发现一枚暖心应用，心潮APP";
    private String defaultTitle = "心如潮汐·昼夜起伏";

    @BindView(R.id.ll_show)
    LinearLayout showLinearLayout;

    //分享到微信
    @OnClick(R.id.ll_share_wechat)
    void shareByWechat() {
        // The share handlers differ only in the SHARE_MEDIA value passed to share.
        share(SHARE_MEDIA.WEIXIN);
    }

    //分享到微信朋友圈
    @OnClick(R.id.ll_share_wechat_zone)
    void shareByWechatZone() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    //分享到新浪微博
    @OnClick(R.id.ll_share_sina)
    void shareBySina() {
        share(SHARE_MEDIA.SINA);
    }

    //分享到QQ
    @OnClick(R.id.ll_share_qq)
    void shareByQQ() {
        share(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.btn_share_cancel)
    void cancelShare() {
        // closeListener is optional. Cancel notifies it before dismissing, while the backdrop
        // handler below dismisses without notifying.
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.ll_show)
    void clickNone() {
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Null args throw NullPointerException; a missing key leaves shareData null.
        shareData = Objects.requireNonNull(args).getString("SHARE_DATA", null);
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_bottom_setting_share);
        dialog.setCanceledOnTouchOutside(false);
        //修改Dialog样式
        Window window = dialog.getWindow();
        if (window == null) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams wl = Objects.requireNonNull(window).getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        //修为透明
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        ButterKnife.bind(this, dialog);
        // Adds the navigation bar height to CommonUtils.dip2px of 15 and stores the result in the
        // inherited style field. For example, a bar height of 126 and a converted value of 45 give
        // a margin of 171.
        style = CommonUtils.getNavigationBarHeight(getActivity()) + CommonUtils.dip2px(Objects.requireNonNull(getContext()), 15.0F);
        // dismissed is used here to hold whether a navigation bar is present.
        dismissed = CommonUtils.checkHasNavigationBar(getActivity());
        //有导航栏时把内容抬到导航栏之上
        if (dismissed) {
            // The cast assumes the content's parent is a RelativeLayout; any other parent type
            // throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showLinearLayout.getLayoutParams();
            layoutParams.bottomMargin = style;
            showLinearLayout.setLayoutParams(layoutParams);
        }
        setupLayout();
        return dialog;
    }

    /**
     * 设置分享的内容
     *
     * @param shareMedia 分享的方式
     */
    public void share(SHARE_MEDIA shareMedia) {
        UMWeb web;//设置标题和描述
        // Every share uses the same fixed remote image as its thumbnail.
        UMImage image = new UMImage(getContext(), "https://assets.example/images/common/photo.png");
        if (null != shareData) {
            //存在标题和相关内容就使用 否则使用默认值
            ShareData shareDataModel = JSON.parseObject(shareData, ShareData.class);
            // Only the title chooses between supplied and default content; with a non-null title,
            // the URL and message are used even if they are null.
            if (shareDataModel.getSetShareTitle() != null) {
                web = new UMWeb(shareDataModel.getSetShareUseMainURL());
                web.setTitle(shareDataModel.getSetShareTitle());
                web.setDescription(shareDataModel.getSetShareMessage());
            } else {
                web = new UMWeb("https://www.company.example");
                web.setTitle(defaultTitle);
                web.setDescription(defaultDescription);
            }
        } else {
            web = new UMWeb("https://www.company.example");
            web.setTitle(defaultTitle);
            web.setDescription(defaultDescription);
        }
        // The thumbnail is attached last so that both branches above share it.
        web.setThumb(image);
        //初始化分享的内容
        final Context appContext = Objects.requireNonNull(getContext()).getApplicationContext();
        new ShareAction(getActivity()).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Map<String, Object> map = new HashMap<>();
                        // Records the platform enum's name, for example "WEIXIN" after a
                        // successful share to the first target.
                        map.put("ShareWay", share_media.name());
                        MobclickAgent.onEventObject(appContext, "MainShareSuccess", map);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        HashMap<String, Object> map = new HashMap<>();
                        // Error and cancel events carry only a constant entry, not the platform or
                        // the error.
                        map.put("emptyValue", "1");
                        MobclickAgent.onEventObject(appContext, "MainShareError", map);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("emptyValue", "1");
                        MobclickAgent.onEventObject(appContext, "MainShareCancel", map);
                    }
                }).share();
        // Runs right after share() starts, without waiting for any outcome callback, so the sheet
        // closes while sharing is still in progress.
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismissAllowingStateLoss();
    }

    private void setupLayout() {

    }
}
