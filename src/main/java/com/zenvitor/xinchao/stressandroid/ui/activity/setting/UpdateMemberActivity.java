/*
 * Lets a logged-in member edit their nickname, sex, birthday and avatar. It starts from the member
 * cached in the application object and writes accepted changes back to that cache. initView fills
 * the views from the cached member and builds the date picker. The sex row, the birthday row and
 * the date callback change the activity's sex and birthdayTime fields, which updateData posts to
 * user/UpdateInfo. Avatar changes take their own path: camera permission, the picker dialog, a
 * square crop, takeSuccess, an upload token, the Qiniu upload, and finally saveMemberAvatar
 * posting the stored URL. isPauseView and mHasSaveInstanceState gate the sex and avatar dialogs,
 * so no fragment is shown while paused or after state was saved.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseCameraActivity;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.HeadImgToken;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.service.IntegralTaskManager;
import com.zenvitor.xinchao.stressandroid.ui.fragment.home.RequestRightBottomDialogFragment;
import com.zenvitor.xinchao.stressandroid.ui.fragment.mine.setting.UpdateMemberDialogFragment;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONObject;

/**
 * The base camera activity supplies getTakePhoto and calls back takeSuccess, takeFail and
 * takeCancel. The date picker calls back onDateSet through the listener interface.
 */
public class UpdateMemberActivity extends BaseCameraActivity implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.et_update_nickname)
    EditText etUpdateNickname;
    @BindView(R.id.tv_sex_text)
    TextView tvSexText;
    @BindView(R.id.layout_sex)
    RelativeLayout layoutSex;
    @BindView(R.id.tv_birthday_text)
    TextView tvBirthdayText;
    @BindView(R.id.layout_birthday)
    RelativeLayout layoutBirthday;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_update_htid)
    TextView tvUpdateHtid;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_webview_share)
    TextView tvWebviewSave;
    @BindView(R.id.dw_avatar_avatar)
    ImageView dwAvatarAvatar;

    /**
     * One Bundle instance is given as arguments to both the sex dialog and the avatar dialog. The
     * TEXT1 to TEXT3 and navigation bar keys are overwritten just before each show, so each dialog
     * sees the labels set last.
     */
    private Bundle bundle = new Bundle();
    /**
     * True between onPause and onResume; the sex and avatar dialogs are not shown while it is set.
     */
    private boolean isPauseView = false;
    private static final int REQUEST_CAMERA = 101;

    private Member member;
    private HeadImgToken imgToken;
    private UploadManager uploadManager;
    /**
     * Seconds since the epoch, not milliseconds. loadData multiplies by 1000 before building a
     * Date, and onDateSet divides by 1000. For example, 946684800 becomes a Date of 946684800000
     * ms.
     */
    private long birthdayTime;//出生年月日
    private static final String DATEPICKER_TAG = "datepicker";
    private DatePickerDialog datePickerDialog;
    /**
     * Used only to seed the date picker's initial year, month and day in loadData.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * Holds "1" for male or "2" for female once chosen in the sex dialog; loadData shows any other
     * value as 秘密.
     */
    private String sex;
    /**
     * Local path of the last taken or picked image. It is set in takeSuccess and shown from disk
     * once the server accepts the new avatar URL.
     */
    private String imgPath;
    private static final int LOGIN_REQUEST = 402;
    /**
     * Set in onSaveInstanceState and cleared in onResume. Showing a DialogFragment after state has
     * been saved makes the fragment manager throw, so every dialog show checks this first.
     */
    private boolean mHasSaveInstanceState;
    /**
     * The avatar and sex dialogs are separate instances, so each keeps its own select listener and
     * its own fragment tag ("set" or "sex").
     */
    private UpdateMemberDialogFragment setUpdateMemberDialogFragment = new UpdateMemberDialogFragment();//设置头像

    private UpdateMemberDialogFragment sexUpdateMemberDialogFragment = new UpdateMemberDialogFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_member);
        ButterKnife.bind(this);
        // In immersive mode the title bar is pushed down by the stored status bar height. If that
        // height was never stored, 50 is used.
        if (CommonUtils.setImmersiveMode(this)) {
            RelativeLayout layout = (RelativeLayout) findViewById(com.zenvitor.xinchao.stressandroid.R.id.layout_general_title_bg);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dimen90px));
            int top = BaseApplicationLike.getInstance().appPreferences.getInt("statusBarHeight", 50);
            layoutParams.setMargins(0, top, 0, 0);
            layout.setLayoutParams(layoutParams);
        }
        CommonUtils.setStatusBarColor(this, Color.parseColor("#31ABF1"));
    }

    @Override
    protected void handler(int messageCode) {

    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView() {
        // The order matters: the upload manager and both dialog listeners are set up before
        // loadData fills the views, so any later tap finds them ready.
        tvTitleTitle.setText("修改资料");
        initQiniu();
        initAvatarPopWindow();
        initSexPopWindow();
        loadData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request is handled. A successful result returns at once; any other result
        // finishes the activity only if the member is still not logged in.
        if (requestCode == LOGIN_REQUEST) {
            if (resultCode == RESULT_OK) {
                return;
            } else {
                if (!CommonUtils.isLogin()) {
                    finish();
                }
            }
        }
    }

    /**
     * Copies the cached member into the views. With no cached member it returns before
     * datePickerDialog is built; the birthday click returns on a null member before touching the
     * picker.
     */
    private void loadData() {
        member = BaseApplicationLike.getInstance().getMember();
        if (member == null) return;
        // A birthday of 0 means unset. birthdayTime then becomes the current time in seconds while
        // the label stays blank, so saving without picking a date sends today.
        if (0 == member.getBirthday()) {
            birthdayTime = System.currentTimeMillis() / 1000;
            tvBirthdayText.setText("");
        } else {
            birthdayTime = member.getBirthday();
            tvBirthdayText.setText(getTime(new Date(birthdayTime * 1000)));
        }
        String stHtid = member.getHtid();
        String stNickName = member.getMemberName();
        sex = member.getSex();
        String imgurl = member.getImgurl();
        // A stored avatar URL wins. Each sex branch below loads its own default icon only when the
        // URL is empty.
        if (!TextUtils.isEmpty(imgurl)) {
            ImageLoader.loadImageWithApply(this, imgurl, RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(this, 2), -1)), dwAvatarAvatar);
        }
        switch (member.getSex()) {
            case "1":
                tvSexText.setText("男");
                if(TextUtils.isEmpty(imgurl)){
                    ImageLoader.loadImageWithApply(this, R.mipmap.icon_user_male, RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(this, 2), -1)), dwAvatarAvatar);
                }
                break;
            case "2":
                tvSexText.setText("女");
                if(TextUtils.isEmpty(imgurl)){
                    ImageLoader.loadImageWithApply(this, R.mipmap.icon_user_female, RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(this, 2), -1)), dwAvatarAvatar);
                }
                break;
            default:
                tvSexText.setText("秘密");
                if(TextUtils.isEmpty(imgurl)){
                    ImageLoader.loadImageWithApply(this, R.mipmap.icon_user_default, RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(this, 2), -1)), dwAvatarAvatar);
                }
                break;
        }
        etUpdateNickname.setText(stNickName);
        tvUpdateHtid.setText(getString(R.string.str_update_member_info_htid, stHtid));
        // The picker opens on today when the birthday is unset, or else on the saved day; for
        // example, 946684800 seconds seeds the calendar with 946684800000 ms.
        if (member.getBirthday() == 0) {
            calendar.setTimeInMillis(new Date().getTime());
        } else {
            calendar.setTimeInMillis(birthdayTime * 1000);
        }
        datePickerDialog = DatePickerDialog.newInstance(UpdateMemberActivity.this, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH), false);
    }

    @OnClick({R.id.iv_back, R.id.tv_webview_share, R.id.layout_sex, R.id.layout_birthday})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_sex:
                // executePendingTransactions makes isAdded and findFragmentByTag reflect earlier
                // show calls, so a quick double tap cannot add the sex dialog twice.
                if (!mHasSaveInstanceState) {
                    getSupportFragmentManager().executePendingTransactions();
                    if (!sexUpdateMemberDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("sex") == null && !isPauseView) {
                        bundle.putString("TEXT1", "男");
                        bundle.putString("TEXT2", "女");
                        bundle.putString("TEXT3", "取消");
                        bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
                        bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
                        sexUpdateMemberDialogFragment.setArguments(bundle);
                        sexUpdateMemberDialogFragment.show(getSupportFragmentManager(), "sex");
                    }
                }
                break;
            case R.id.layout_birthday:
                // The picker is built in loadData only when a member exists, so the null check
                // must come before isAdded.
                if (member == null) return;
                if (datePickerDialog.isAdded()) return;
                Calendar calendar1 = Calendar.getInstance();
                // Years offered run from 1910 through the current year; onDateSet still rejects
                // days later than today.
                datePickerDialog.setYearRange(1910, calendar1.get(Calendar.YEAR));
                datePickerDialog.setCloseOnSingleTapDay(false);
                datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
                break;
            case R.id.tv_webview_share:
                updateData();
                break;

        }
    }

    public void updateData() {
        // An empty nickname stops the save before the loading dialog appears, so nothing is left
        // to dismiss.
        if (TextUtils.isEmpty(etUpdateNickname.getText().toString())) {
            CommonUtils.showToast(UpdateMemberActivity.this, "用户名不能为空");
            return;
        }
        showLoadingDialog();
        // The birthday goes out as whole seconds in text, e.g. "946684800". The token header comes
        // from the cached member.
        Map<String, String> formDatas = new HashMap<>();
        formDatas.put("sex", sex);
        formDatas.put("name", etUpdateNickname.getText().toString().trim());
        formDatas.put("birthday", String.valueOf(birthdayTime));
        Map<String, String> headDatas = new HashMap<>();
        headDatas.put("token", member.getToken());
        headDatas.put("ver", "1");
        HttpUtils.postFormDataAndSig(UpdateMemberActivity.this, ServerConfig.getReleaseServer() + "user/UpdateInfo", formDatas, headDatas, new AuthCheckSubscriber(UpdateMemberActivity.this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult stressXcResult) {
                dismissLoadingDialog();
                CommonUtils.showToast(UpdateMemberActivity.this, stressXcResult.getMsg());
                // The server's message is shown whatever the result, but only status 1 counts as
                // success and lets the local update go ahead.
                if (stressXcResult.getStatus() != 1) return;
                // The info-complete task fires only when a birthday object exists and the sex code
                // parses above zero, so "1" or "2" qualifies and "0" does not.
                if (member.getBirthday() != null && Integer.parseInt(sex) > 0) {
                    IntegralTaskManager.getInstance().completeTaskItem(UpdateMemberActivity.this, 0, 0, "PERFECT_INFORMATION", 0, isPauseView);//完成资料完善

                }
                // The cached member changes only after the server accepts. It is saved under
                // "member", the isUpdateUser flag is set, and the screen closes.
                member.setBirthday(birthdayTime);
                member.setSex(sex);
                member.setName(etUpdateNickname.getText().toString().trim());
                member.setIsfirst(0);
                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
                finish();
            }
        });
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // The Date starts from now, so the current time of day is kept. Picking today therefore
        // falls at or before the current time and passes the check below, while tomorrow is
        // rejected.
        Date date = new Date();
        // 先置为1号，避免当前日数超过所选月份天数时溢出到下个月
        date.setDate(1);
        date.setMonth(month);
        // Date counts years from 1900, so 1990 is stored as 90. The month arrives on the same
        // zero-based scale the picker was seeded with from Calendar.MONTH.
        date.setYear(year - 1900);
        date.setDate(day);
        if (date.getTime() > System.currentTimeMillis()) {
            CommonUtils.showToast(UpdateMemberActivity.this, "日期有误，不能超过当前日期！");
            return;
        }
        tvBirthdayText.setText(getTime(date));
        long longDate = date.getTime();
        // Integer division drops the milliseconds, matching the seconds unit the server and
        // loadData use.
        birthdayTime = longDate / 1000;
    }

    /**
     * Formats a date as year, month and day with Chinese unit characters, e.g. 1990年05月17日. A new
     * formatter is built on each call.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(date);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mHasSaveInstanceState = true;
    }


    private void initAvatarPopWindow() {// 初始化拍照,相册选择窗口
        // Both the gallery and camera paths use a 1:1 crop done by the photo library's own
        // cropper, so the avatar is always square.
        final CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        setUpdateMemberDialogFragment.setSelectListener(new UpdateMemberDialogFragment.OnPosSelectListener() {
            @Override
            public void selectPos(int position) {
                // Position 0 picks from the gallery and 1 takes a photo; any other position, such
                // as cancel, does nothing.
                switch (position) {
                    case 0://相册
                        getTakePhoto().onPickFromGalleryWithCrop(com.zenvitor.xinchao.stressandroid.ui.crop.UriGenerator.generateUri(UpdateMemberActivity.this), options);
                        break;
                    case 1:
                        getTakePhoto().onPickFromCaptureWithCrop(com.zenvitor.xinchao.stressandroid.ui.crop.UriGenerator.generateUri(UpdateMemberActivity.this), options);
                        break;
                }
            }
        });
    }


    private void initSexPopWindow() {//性别窗口初始化
        sexUpdateMemberDialogFragment.setSelectListener(new UpdateMemberDialogFragment.OnPosSelectListener() {
            @Override
            public void selectPos(int position) {
                // Only positions 0 and 1 change sex; other positions leave the previous value and
                // label as they were.
                switch (position) {
                    case 0://男
                        sex = "1";
                        tvSexText.setText("男");
                        break;
                    case 1:
                        sex = "2";
                        tvSexText.setText("女");
                        break;
                }
            }
        });

    }

    @OnClick(R.id.dw_avatar_avatar)
    void showAvatarPopup() {
        //提前获取是否有相机权限,保证进入拍照界面有权限
        RxPermissions rxPermission = new RxPermissions(this);
        // Without camera permission an explanation dialog is shown first. The runtime request is
        // made only from Android M on, since earlier versions have no runtime permission requests.
        boolean permission = rxPermission.isGranted(Manifest.permission.CAMERA);//是否允许调用摄像头
        if (!permission) {
            CommonUtils.showRequestRightDialog(this, getSupportFragmentManager(), "请打开相机权限",
                    "该功能需要调用相机，用于更换头像",
                    new RequestRightBottomDialogFragment.SureRequestListener() {
                        @Override
                        public void sureRequest() {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA},
                                        REQUEST_CAMERA);
                            }
                        }
                    });
        } else {
            // Same gating as the sex dialog, under the "set" tag; onRequestPermissionsResult
            // repeats it once the permission is granted.
            if (!mHasSaveInstanceState) {
                getSupportFragmentManager().executePendingTransactions();
                if (!setUpdateMemberDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("set") == null && !isPauseView) {
                    bundle.putString("TEXT1", "从相册中选一张");
                    bundle.putString("TEXT2", "拍照");
                    bundle.putString("TEXT3", "取消");
                    bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
                    bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
                    setUpdateMemberDialogFragment.setArguments(bundle);
                    setUpdateMemberDialogFragment.show(getSupportFragmentManager(), "set");
                }
            }
        }
    }

    private void initQiniu() {//初化七牛
        // Files larger than 512 KB are uploaded in 256 KB chunks. A 300 KB image goes in one
        // request, while a 1 MB image goes in four chunks.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)        //分片上传时，每片的大小
                .putThreshhold(512 * 1024)   // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时，单位秒
                .responseTimeout(60)          // 服务器响应超时，单位秒
                .zone(com.qiniu.android.common.FixedZone.zone0)        // 设置七牛云存储空间所在区域
                .build();

        uploadManager = new UploadManager(config);
    }

    /**
     * Needs imgToken filled in by doUpload first. The storage key and upload token both come from
     * it, and a successful upload saves the token's base URL joined to the key with "/".
     */
    private void upLoadQiniu(final String imgUrl) {//上传七牛
        File file = new File(imgUrl);
        String key = imgToken.getFilename();
        String upToken = imgToken.getUpToken();
        // The final null argument leaves the upload options at the SDK's defaults.
        uploadManager.put(file, key, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    saveMemberAvatar(imgToken.getUrl() + "/" + key);//修改头像
                } else {
                    // The loading dialog opened in takeSuccess is dismissed on every failure
                    // branch of this chain, here and in doUpload.
                    dismissLoadingDialog();
                    CommonUtils.showToast(UpdateMemberActivity.this, "上传图片错误");
                }
            }
        }, null);
    }

    /**
     * First step after a crop: fetch an upload token from the server, then hand the local file to
     * upLoadQiniu. With no cached member nothing is requested.
     */
    private void doUpload(final String imgUrl) {
        if (member != null) {
            HttpUtils.getByMap(this, ServerConfig.getReleaseServer() + "user/GetHeadImgToken", null, null, new AuthCheckSubscriber(this) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissLoadingDialog();
                    toastFail();
                }

                @Override
                public void onNext(JsonResult stressXcResult) {
                    if (stressXcResult == null) {
                        dismissLoadingDialog();
                        toastFail();
                        return;
                    }
                    // The generic data payload is turned into a JSON string and parsed back, which
                    // converts it into a typed HeadImgToken.
                    imgToken = JSON.parseObject(JSON.toJSONString(stressXcResult.getData()), HeadImgToken.class);
                    if (imgToken != null) {
                        upLoadQiniu(imgUrl);
                    } else {
                        dismissLoadingDialog();
                    }
                }
            });
        }
    }

    /**
     * Posts only the imgurl field, with no extra headers. An empty URL is left out, which would
     * send an empty form.
     */
    private void saveMemberAvatar(String imgUrl) {//修改头像
        Map<String, String> formDatas = new HashMap<>();
        if (!TextUtils.isEmpty(imgUrl)) {
            formDatas.put("imgurl", imgUrl);
        }
        HttpUtils.postFormDataAndSig(UpdateMemberActivity.this, ServerConfig.getReleaseServer() + "user/UpdateInfo", formDatas, null, new AuthCheckSubscriber(UpdateMemberActivity.this) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onNext(JsonResult stressXcResult) {
                dismissLoadingDialog();
                if (stressXcResult == null) return;
                CommonUtils.showToast(UpdateMemberActivity.this, stressXcResult.getMsg());
                if (stressXcResult.getStatus() != 1) return;
                // After the server accepts, the member and the avatar view point at the local file
                // rather than the remote URL, which avoids downloading the image again. The
                // activity stays open.
                if (!TextUtils.isEmpty(imgPath)) {
                    member.setImgurl("file://" + imgPath);
                    ImageLoader.loadImageWithApply(UpdateMemberActivity.this, Uri.parse("file://" + imgPath).toString(), RequestOptions.bitmapTransform(new RoundedCornersTransformation(CommonUtils.dip2px(UpdateMemberActivity.this, 2), -1)), dwAvatarAvatar);
                }
                BaseApplicationLike.getInstance().saveSharePreferenceAndCache("member", member);
                BaseApplicationLike.getInstance().saveSharePreference("isUpdateUser", true);
            }
        });
    }

    private void toastFail() {
        CommonUtils.showToast(UpdateMemberActivity.this, "上传图片失败,请稍后再试");
    }

    @Override
    public void takeSuccess(TResult result) {
        // The path is kept in imgPath so saveMemberAvatar can show the same file once the server
        // accepts it.
        imgPath = result.getImage().getOriginalPath();
        showLoadingDialog();
        doUpload(imgPath);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        toastFail();
    }

    @Override
    public void takeCancel() {
        CommonUtils.showToast(UpdateMemberActivity.this, "用户取消");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Read by the dialog gates and passed to the integral task call in updateData.
        this.isPauseView = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isPauseView = false;
        // Both flags are cleared together, so dialogs can show again once the activity is back in
        // front.
        mHasSaveInstanceState = false;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array comes from a request that was interrupted, and it is ignored.
        if (grantResults.length == 0) return;
        //权限回来判断SP
        if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
            boolean isRequestPermission = BaseApplicationLike.getInstance().appPreferences.getBoolean("request.camera.by.app.setting", false);
            if (isRequestPermission) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 100);
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    BaseApplicationLike.getInstance().saveSharePreference("request.camera.by.app.setting", true);
                }
            }
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // When the permission is granted, the avatar dialog opens at once under the same gates
            // as in showAvatarPopup.
            if (!mHasSaveInstanceState) {
                getSupportFragmentManager().executePendingTransactions();
                if (!setUpdateMemberDialogFragment.isAdded() && getSupportFragmentManager().findFragmentByTag("set") == null && !isPauseView) {
                    bundle.putString("TEXT1", "从相册中选一张");
                    bundle.putString("TEXT2", "拍照");
                    bundle.putString("TEXT3", "取消");
                    bundle.putInt("NavigationBarHeight", CommonUtils.getNavigationBarHeight(this) + CommonUtils.dip2px(this, 15));
                    bundle.putBoolean("HasNavigationBar", CommonUtils.checkHasNavigationBar(this));
                    setUpdateMemberDialogFragment.setArguments(bundle);
                    setUpdateMemberDialogFragment.show(getSupportFragmentManager(), "set");
                }
            }
        }
    }
}
