/*
 * Fragment base that adds web-page sharing through the Umeng share SDK and parsing of order JSON
 * for payment, on top of the loading-dialog fragment. Subclasses must implement both onResult(int)
 * and onResult(int, int).
 */
package com.zenvitor.xinchao.stressandroid.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcpaysdklibrary.model.OrderInfo;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepProPrice;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public abstract class SharePayFragment extends RxLoadingFragment {
    private static final int REQUEST_CODE = 196;
    private OrderInfo payInfo;
    private String payMsg;

    /**
     * 分享
     * @param share_media 分享平台
     * @param umShareListener 回调监听
     * @param shareData 分享数据
     */
    public void shareWeb(SHARE_MEDIA share_media, UMShareListener umShareListener, DeepProPrice.ShareDataBean shareData) {
        // Builds a web share from the bean's URL, title and description with a fixed thumbnail,
        // then shares to the chosen platform from the host activity, reporting the outcome to
        // umShareListener; shareData must not be null.
        UMImage thumb = new UMImage(getContext(), "https://static.example/images/common/photo.png");
        UMWeb web = new UMWeb(shareData.getShare_url());
        web.setTitle(shareData.getShare_title());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(shareData.getShare_desc());//描述
        new ShareAction(this.getActivity())
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener).share();
    }

    /**
     * A separate two-argument overload that subclasses implement alongside onResult(int).
     */
    protected abstract void onResult(int code, int status);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent's view is returned unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * 初始化支付信息
     *
     * @param msg
     */
    public void initPayMsg(String msg) {
        // fastjson maps the JSON text onto OrderInfo and replaces any earlier payInfo; malformed
        // JSON makes parseObject throw.
        payInfo = JSON.parseObject(msg, OrderInfo.class);
    }
}
