/*
 * Shows a full-screen dialog with an image and a scrolling lyric view, fed by the URL and LRC
 * arguments. setArguments stores the two strings. onCreateDialog then builds a transparent
 * full-screen window, binds the views and loads the image and lyric text. After that, the host can
 * call updateLrc to move the lyric view to a playback time and change the tip title. The close
 * icon and the background layout dismiss the dialog, and taps on rl_show are swallowed.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xcuilibrary.view.lrcView.LrcView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.Objects;

public class TopicDaysDialogFragment extends BaseDialogFragment {
    /**
     * Package-private for the ButterKnife binding class. All three views are null until
     * onCreateDialog binds them.
     */
    @BindView(R.id.sdv_topic)
    UIImageView simpleDraweeView;
    @BindView(R.id.lrcView_topic)
    LrcView lrcView;
    @BindView(R.id.tv_tip_title)
    TextView tipTitleTextView;

    private String url = "";
    private String lrcText = "";

    private Dialog dialog;

    @OnClick(R.id.iv_bottom_close)
    void hideDialog(){
        this.dismissAllowingStateLoss();
    }

    @OnClick(R.id.rl_dialog)
    void dismissLayout(){
        this.dismissAllowingStateLoss();
    }
    /**
     * An empty handler still makes rl_show clickable, so taps on it are consumed and do nothing.
     */
    @OnClick(R.id.rl_show)
    void clickNone(){

    }

    @Override
    public void setArguments(@Nullable Bundle agrs) {
        super.setArguments(agrs);
        // getString with no default gives null for a missing key, replacing the empty initial
        // values. setupViews reads these fields, so arguments must be set before the dialog is
        // built.
        url = agrs.getString("URL");
        lrcText = agrs.getString("LRC");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_tip_meditation);
        // A touch outside the dialog window cancels the dialog.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if(null == window)return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            /*19：4.4版本一上支持状态栏修改。*/
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // The views are bound before setupViews, which uses them.
        ButterKnife.bind(this,dialog);
        setupViews();
        return dialog;
    }
    private void setupViews(){
        lrcView.setCenter(true);
        // Glide's MultiTransformation applies these in order: first a center crop to the view's
        // bounds, then corner rounding by 4 dp passed through CommonUtils.dip2px. Because of that
        // order, the rounding lands on the cropped edges.
        ImageLoader.loadImageWithTransform(getContext(), url,
                        new MultiTransformation(
                        new CenterCrop(),
                                new RoundedCorners(CommonUtils.dip2px(Objects.requireNonNull(getContext()), 4.0f))),
                simpleDraweeView);
        //和歌词时间轴绑定
        lrcView.loadLrcStr(lrcText);
    }

    /**
     * Uses the bound views, so call it only after the dialog is created. timeMillis selects the
     * position shown in lrcView.
     */
    public void updateLrc(long timeMillis, String tipText){
        tipTitleTextView.setText(tipText);
        lrcView.updateTime(timeMillis);
    }
}
