/*
 * Activity base that adds web-page sharing and payment hooks on top of the Realm and dispatch
 * base. shareWeb builds a web share from the given share data with a fixed thumbnail image.
 * initWebPay parses a JSON payload into a WebPayModel kept in a field. checkPay hands a PayModel
 * to CoinPay, which reports back through payResult and needRefreshList, both empty here.
 */
package com.zenvitor.xinchao.stressandroid.base;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xinchao.stressandroid.model.WebPayModel;
import com.zenvitor.xinchao.stressandroid.model.deep_pro_activation.DeepProPrice;
import com.zenvitor.xinchao.stressandroid.model.pay.PayModel;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public abstract class BasePayActivity extends BaseHandlerActivity {

    private WebPayModel payModel;


    private static final int LOGIN_REQUEST = 0xc4;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the base setContentView, so views are bound and initView and setListener have
        // already run.
        initPayResultBus();
    }

    private void initPayResultBus() {
    }

    public void shareWeb(SHARE_MEDIA shareMedia, UMShareListener listener, DeepProPrice.ShareDataBean shareDataBean) {
        // The thumbnail comes from one fixed remote image, the same for every share.
        UMImage thumb = new UMImage(this, "https://static.example/images/common/photo.png");

        // Link, title and description come from shareDataBean; a null bean throws before any share
        // starts.
        UMWeb web = new UMWeb(shareDataBean.getShare_url());
        web.setTitle(shareDataBean.getShare_title());
        web.setThumb(thumb);
        web.setDescription(shareDataBean.getShare_desc());

        new ShareAction(this).setPlatform(shareMedia)
                .withMedia(web)
                .setCallback(listener)
                .share();
    }

    public void initWebPay(String data) {
        // Replaces any earlier model; fastjson maps the JSON fields onto WebPayModel.
        payModel = JSON.parseObject(data, WebPayModel.class);
    }
    protected void payResult(int payResultCode,int uid) {
    }

    /** The old version's pay check of a paid item (CoinPay); the answer comes to payResult and needRefreshList. */
    public void checkPay(PayModel model) {
        CoinPay.check(this, model, this::payResult, this::needRefreshList);
    }

    protected void payResult(int type, int resultCode, String id) {
    }

    public void needRefreshList(int code) {
    }

}
