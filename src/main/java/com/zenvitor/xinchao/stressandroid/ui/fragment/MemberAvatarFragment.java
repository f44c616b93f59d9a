/*
 * Edits the cached member's avatar and display name. initData reads the cached member, fills the
 * form and builds a Qiniu upload manager. It also subscribes to two RxBus events: an image URI,
 * kept as the pending avatar, and a WeChat profile, which is routed through handle(200) to
 * onHandle. Saving needs a non-empty name. With a pending image, saving fetches an upload token on
 * an IO thread, uploads the file and passes the resulting URL to updateAvatar; otherwise it calls
 * updateAvatar with no URL. onDestroyView releases both bus subscriptions before unbinding the
 * views.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.busModel.GetWechatAvatarModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.MemberAvatarCameraModel;
import com.zenvitor.xinchao.stressandroid.model.result.HeadImgToken;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.ui.activity.setting.MemberAvatarActivity;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.ImageUtils2;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MemberAvatarFragment extends BaseFragment3 {

    private int pageNum;

    @Bind(R.id.root_view_avatar)
    RelativeLayout rootViewAvatar;
    @Bind(R.id.dw_avatar_avatar)
    SimpleDraweeView dwAvatar;
    @Bind(R.id.et_avatar_username)
    EditText etUserName;

    /**
     * Latest WeChat profile from the bus; it is stored before handle(200) so that onHandle can
     * read it.
     */
    private GetWechatAvatarModel wechatModel;

    /**
     * Kept so onDestroyView can unsubscribe, then set to null so a repeated call skips it.
     */
    private Subscription cameraSubscription;
    private Subscription wechatSubscription;

    /**
     * Loaded from the application cache in initData; its token authenticates the token request,
     * and its image URL and name seed the form.
     */
    private Member member;

    @OnClick(R.id.dw_avatar_avatar)
    void onClickAvatar() {
        // Reaches the popup through the activity's static instance, so this only works while that
        // instance is set.
        MemberAvatarActivity.instance.showAvatarPopup();
    }


    /**
     * Created once in initUploader and reused for every upload.
     */
    UploadManager uploadManager;
    /**
     * Pending local image from the camera bus event; null sends a save straight to updateAvatar
     * without an upload.
     */
    private Uri avatarUri;
    /**
     * Filled by fetchTokenAndUpload before uploadAvatar runs; supplies the target file name, the
     * upload token and the base URL that the uploaded key is appended to.
     */
    private HeadImgToken headImgToken;
    private String avatarUrl;

    @OnClick(R.id.tv_avatar_commit)
    void onClickSave(){
        String userName = etUserName.getText().toString();
        // A blank name stops the save with a toast before any network work starts.
        if (StringUtils.isEmpty(userName)) {
            CommonUtils.showToast(getActivity(), "用户名不能为空");
            return;
        }
        // With a picked image, the final URL reaches updateAvatar only from the upload callback,
        // after the token request and the upload have both succeeded.
        if (avatarUri != null) {
            fetchTokenAndUpload(avatarUri);

        } else {
            updateAvatar(null,  false);
        }
    }

    /**
     * Stores the page number under "num" in the arguments bundle so it survives fragment
     * recreation; onCreate reads it back.
     */
    public static MemberAvatarFragment newInstance(int num) {
        MemberAvatarFragment fragment = new MemberAvatarFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("num", num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the fragment was created without arguments.
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;

    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_member_avatar;
    }

    @Override
    protected void initData() {
        // The cast result is dereferenced right below, so a member must already be cached under
        // "member" when the views are set up.
        member = (Member) BaseApplicationLike.getInstance().cache.get("member");
        subscribeCameraModel();
        subscribeWechatAvatar();
        if (!TextUtils.isEmpty(member.getImgurl())) {
            ImageLoader.loadRoundImage(getContext(), member.getImgurl(), dwAvatar, R.mipmap.ic_launcher);
        } else {
            ImageLoader.loadRoundImage(getContext(), "res:///" + R.mipmap.ic_launcher, dwAvatar, R.mipmap.ic_launcher);
        }

        etUserName.setText( "" + member.getMemberName());
        // Set up here so the manager exists before any save can reach uploadAvatar.
        initUploader();


    }

    @Override
    protected void initListener() {

    }

    /**
     * A URI in the event replaces the pending avatar and previews it; a null URI clears the
     * pending image but leaves the current preview as it is.
     */
    private void subscribeCameraModel() {
        cameraSubscription = RxBus.getDefault().toObserverable(MemberAvatarCameraModel.class).subscribe(new Action1<MemberAvatarCameraModel>() {
            @Override
            public void call(MemberAvatarCameraModel model) {
                Uri handleUri = model.getUri();
                if (handleUri == null) {
                    avatarUri = null;
                } else {
                    avatarUri = handleUri;
                    ImageUtils2.loadRoundImage(getActivity(), avatarUri, dwAvatar, R.mipmap.ic_launcher);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Only stores the model here; the name, image and updateAvatar call happen in onHandle for
     * code 200.
     */
    private void subscribeWechatAvatar(){
        wechatSubscription = RxBus.getDefault().toObserverable(GetWechatAvatarModel.class).subscribe(new Action1<GetWechatAvatarModel>() {
            @Override
            public void call(GetWechatAvatarModel model) {
                wechatModel = model;
                handle(200);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    @Override
    protected void onHandle(int what) {
        // 200 is the only code this fragment sends. It fills the name and image from the WeChat
        // model and passes that remote URL to updateAvatar with isRemote true, skipping the token
        // and upload steps.
        if (what == 200) {
            etUserName.setText(wechatModel.getUserName());
            ImageLoader.loadRoundImage(getActivity(), wechatModel.getImgUrl(), dwAvatar, R.mipmap.ic_launcher);
            updateAvatar(wechatModel.getImgUrl(), true);
        }
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the views are unbound stops bus events from reaching the view
        // fields after unbind clears them.
        if (cameraSubscription != null) {
            cameraSubscription.unsubscribe();
            cameraSubscription = null;
        }
        if (wechatSubscription != null) {
            wechatSubscription.unsubscribe();
            wechatSubscription = null;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initUploader(){
        // Files of 512 KB or more go up in 256 KB pieces; for example, a 1 MB image is sent as 4
        // pieces and a 300 KB image as one request.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)  //分片上传时，每片的大小
                .putThreshhold(512 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时
                .responseTimeout(60) // 服务器响应超时
                .zone(com.qiniu.android.common.FixedZone.zone0) // 设置区域
                .build();
        uploadManager = new UploadManager(config);
    }

    private void uploadAvatar(Uri uri){
        // The URI's path is used directly as a local file path.
        File file = new File(uri.getPath());
        String fileName = headImgToken.getFilename();
        String token = headImgToken.getUpToken();
        // Uploads under the file name the server assigned; the trailing null passes no extra
        // upload options.
        uploadManager.put(file, fileName, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    // The avatar URL is the token's base URL, a slash and the returned key; for
                    // example, base "host/img" and key "a.jpg" give "host/img/a.jpg".
                    updateAvatar(headImgToken.getUrl() + "/" + key,  false);
                } else {
                    CommonUtils.showToast(getActivity(), "上传图片错误");
                }
            }
        }, null);
    }

    /**
     * Makes the token request on an IO thread. On the main thread it turns the response data into
     * headImgToken and starts the upload with the same URI.
     */
    private void fetchTokenAndUpload(final Uri uri){
        Observable.create(new Observable.OnSubscribe<JsonResult>() {
            @Override
            public void call(Subscriber<? super JsonResult> subscriber) {
                Map<String, String> params = new HashMap<>();
                // The member's token and a fixed "ver" of 1 are the request parameters.
                params.put("token", member.getToken());
                params.put("ver", "1");
                String url = ServerConfig.getReleaseServer() + "migrate/user/GetHeadImgToken";
                JsonResult result = null;
                try {
                    result = JSON.parseObject(HttpUtils.getByMap(getActivity(), url, null, params), JsonResult.class);

                } catch (IOException e) {
                    e.printStackTrace();
                    // Routes the failure to the error callback below, which shows the upload-error
                    // toast; the return keeps onNext from also firing.
                    subscriber.onError(e);
                    return;
                }
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

        .subscribe(new Action1<JsonResult>() {
            @Override
            public void call(JsonResult result) {
                if (result != null) {
                    // Round-trips the generic data payload through JSON to convert it into
                    // HeadImgToken.
                    headImgToken = JSON.parseObject(JSON.toJSONString(result.getData()), HeadImgToken.class );
                    // A null result or token ends the save here with no toast.
                    if (headImgToken != null) {
                        uploadAvatar(uri);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                CommonUtils.showToast(getActivity(), "上传图片错误");
            }
        });
    }

    private void updateAvatar(final String url, final boolean isRemote){
    }

    @OnClick(R.id.root_view_avatar)
    public void onClickRootView(){
        // Tapping the background hides the soft keyboard shown for the name field.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etUserName.getWindowToken(), 0);
    }
}
