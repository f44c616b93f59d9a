/*
 * A page fragment that fetches the user's profile from the WEIXIN platform through the UMeng share
 * API and broadcasts the result over RxBus. onCreate reads the page number from the arguments, and
 * initData obtains the UMShareAPI for the host activity. The bound click handlers either start the
 * fetch or post a switch to page 1 without profile data. The fetch callback dismisses the loading
 * dialog on completion, error or cancel. On success it posts an AvatarPagerChangeModel for page 1
 * that carries the avatar URL and user name.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.AvatarPagerChangeModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.GetWechatAvatarModel;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class GetWechatAvatarFragment extends BaseFragment3 {
    private int pageNum;
    private UMShareAPI shareApi;

    public static GetWechatAvatarFragment newInstance(int pageNum) {
        GetWechatAvatarFragment f = new GetWechatAvatarFragment();

        Bundle args = new Bundle();
        args.putInt("num", pageNum);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to 1 only when no arguments were set; arguments without a "num" key give 0
        // from getInt.
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_member_get_wechat_avatar;
    }

    @Override
    protected void initData() {
        // shareApi is assigned only here, so fetchWechatInfo depends on initData having run before
        // any click.
        shareApi = UMShareAPI.get(getActivity());
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onPageChanged(int pageNum) {

    }

    @Bind(R.id.dw_avatar_getwechat_avatar)
    ImageView dwAvatar;

    /**
     * Both the avatar image and its label lead here, matching the listeners the ViewBinder
     * installs for these two ids.
     */
    @OnClick({R.id.dw_avatar_getwechat_avatar, R.id.tv_avatar_get_wechat_avatar})
    public void onClickGetWechatAvatar() {
        fetchWechatInfo(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.tv_avatar_default)
    void changeToDefaultPager(){
        // The posted model has page 1 and no image URL or name, so listeners get the page switch
        // without profile data.
        AvatarPagerChangeModel pagerChangeModel = new AvatarPagerChangeModel();
        pagerChangeModel.setPage(1);
        RxBus.getDefault().post(pagerChangeModel);
    }

    GetWechatAvatarModel avatarModel;

    /**
     * The loading dialog opens before the asynchronous request; onComplete, onError and onCancel
     * each dismiss it, and onStart does nothing.
     */
    private void fetchWechatInfo(SHARE_MEDIA platform) {
        showLoadingDialog();
        shareApi.getPlatformInfo(getActivity(), platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                dismissLoadingDialog();
                // Results for any other platform post nothing, but the dialog has already been
                // dismissed above.
                if(share_media == SHARE_MEDIA.WEIXIN){

                    AvatarPagerChangeModel pagerChangeModel = new AvatarPagerChangeModel();
                    pagerChangeModel.setPage(1);
                    // The URL is set only when iconurl is non-empty and not the literal "/0". For
                    // example, an iconurl of "/0" leaves the image URL unset, while the name is
                    // still posted.
                    if(!TextUtils.equals("/0",map.get("iconurl")) && !TextUtils.isEmpty(map.get("iconurl"))) {
                        pagerChangeModel.setImgUrl(map.get("iconurl"));
                    }
                    pagerChangeModel.setUserName(map.get("name"));
                    RxBus.getDefault().post(pagerChangeModel);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // A message containing "2008" shows a fixed prompt, and only for WEIXIN. Any other
                // message is shown after a failure prefix. The dialog is dismissed after the toast
                // in both branches.
                if (throwable.getMessage().contains("2008")) {
                    if (share_media == SHARE_MEDIA.WEIXIN) {
                        CommonUtils.showToast(getActivity(), "请先安装微信");
                    }
                } else {
                    CommonUtils.showToast(getActivity(), "失败：" + throwable.getMessage());
                }
                dismissLoadingDialog();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                dismissLoadingDialog();
            }
        });
    }
}
