/*
 * Runs the avatar and nickname setup screen: a ViewPager of pages plus a bottom popup for choosing
 * gallery, camera or cancel. It talks to other code through RxBus. AvatarPagerChangeModel events
 * move the pager, and when an event carries both an image URL and a user name they are reposted as
 * a GetWechatAvatarModel. A Uri delivered to omCameraBack is posted as a MemberAvatarCameraModel.
 * The static instance lets outside code reach the live activity, for example to call
 * showAvatarPopup. initView builds the pager, the bus subscription and the popup, and onDestroy
 * unsubscribes.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.setting;

import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseCameraActivity;
import com.zenvitor.xinchao.stressandroid.base.RxBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.AvatarPagerChangeModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.GetWechatAvatarModel;
import com.zenvitor.xinchao.stressandroid.model.busModel.MemberAvatarCameraModel;
import com.zenvitor.xinchao.stressandroid.ui.adapter.pager.AvatarPagerAdapter;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.StringUtils;

import rx.Subscription;
import rx.functions.Action1;

public class MemberAvatarActivity extends BaseCameraActivity {

    /**
     * Assigned in onCreate and cleared in onDestroy if it still points at the instance being
     * destroyed.
     */
    public static MemberAvatarActivity instance = null;

    @Bind(R.id.pager_member_avatar)
    ViewPager pagerAvatar;


    @Bind(R.id.tv_title_title)
    TextView tvTitle;

    AvatarPagerAdapter avatarAdapter;

    FragmentManager fragmentManager;

    private Subscription changePageSub;

    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops bus events from calling setCurrentItem on a destroyed activity's
        // pager; nulling the field makes a repeated call a no-op.
        if (changePageSub != null) {
            changePageSub.unsubscribe();
            changePageSub = null;
        }
        // The static is cleared only when it still points here, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void handler(int i) {

    }

    @Override
    protected void initView() {
        tvTitle.setText("设置头像及昵称");

        fragmentManager = this.getSupportFragmentManager();

        avatarAdapter = new AvatarPagerAdapter(fragmentManager);

        pagerAvatar.setAdapter(avatarAdapter);

        // Two pages on each side stay alive; with index 1 selected, pages 0 to 3 stay attached
        // instead of being rebuilt on swipe.
        pagerAvatar.setOffscreenPageLimit(2);
        // The screen opens on the page at index 1, not the first page.
        pagerAvatar.setCurrentItem(1);

        initChangePageSub();

        initAvatarPopWindow();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initBusinessLogic() {

    }

    @Override
    protected void omCameraBack(Uri uri) {
        MemberAvatarCameraModel model = new MemberAvatarCameraModel();
        model.setUri(uri);
        RxBus.getDefault().post(model);
    }

    private void initChangePageSub() {
        changePageSub = RxBus.getDefault().toObserverable(AvatarPagerChangeModel.class).subscribe(new Action1<AvatarPagerChangeModel>() {
            @Override
            public void call(AvatarPagerChangeModel model) {
                // The pager scrolls smoothly to whichever page the event names.
                pagerAvatar.setCurrentItem(model.getPage(), true);

                // Both values must be non-empty; otherwise only the page changes and nothing is
                // reposted.
                if (!StringUtils.isEmpty(model.getImgUrl()) && !StringUtils.isEmpty(model.getUserName())) {
                    GetWechatAvatarModel wechatAvatarModel = new GetWechatAvatarModel();
                    wechatAvatarModel.setImgUrl(model.getImgUrl());
                    wechatAvatarModel.setUserName(model.getUserName());
                    RxBus.getDefault().post(wechatAvatarModel);
                }
            }
        }, new Action1<Throwable>() {
            // Errors are swallowed. In RxJava 1 an error also ends the subscription, so no later
            // page changes would arrive.
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    private PopupWindow popSetAvatar;

    /**
     * Toggles the popup. If it is showing it is dismissed; otherwise it is shown at the bottom
     * over vg_avatar and the background is dimmed to 0.5 alpha. Nothing happens before
     * initAvatarPopWindow has created it.
     */
    public void showAvatarPopup() {
        if (popSetAvatar != null) {
            if (popSetAvatar.isShowing()) {
                popSetAvatar.dismiss();
            } else {
                popSetAvatar.showAtLocation((View) findViewById(R.id.vg_avatar), Gravity.BOTTOM, 0, 0);
                CommonUtils.backgroundAlpha(this, 0.5f);
            }
        }
    }

    /**
     * The three labels map in order to buttons general_1, general_2 and general_3: gallery,
     * camera, cancel. The dismiss listener restores alpha 1, undoing the dimming however the popup
     * closes.
     */
    private void initAvatarPopWindow() {
        popSetAvatar = CommonUtils.getSelectPopWindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.btn_dialog_pop_select_general_1:
                        openGallery();
                        popSetAvatar.dismiss();
                        break;

                    case R.id.btn_dialog_pop_select_general_2:
                        openCamera();
                        popSetAvatar.dismiss();
                        break;

                    case R.id.btn_dialog_pop_select_general_3:
                        popSetAvatar.dismiss();
                        break;
                }
            }
        }, "从相册中选一张", "拍照", "取消");
        popSetAvatar.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                CommonUtils.backgroundAlpha(MemberAvatarActivity.this, 1f);
            }
        });
    }

}
