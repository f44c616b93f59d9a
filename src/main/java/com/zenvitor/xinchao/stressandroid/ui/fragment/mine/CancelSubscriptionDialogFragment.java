/*
 * Shows a full-screen confirmation dialog asking whether to cancel the item named by the title
 * argument. setArguments must run before the dialog is created, because onCreateDialog builds the
 * prompt from the stored title. Confirming dismisses the dialog and posts a vip/unsubscribe
 * request. The server's status is then passed to the optional listener as 1 for success or 0
 * otherwise.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.mine;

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

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.AuthCheckSubscriber;
import com.zenvitor.xinchao.stressandroid.config.ServerConfig;
import com.zenvitor.xinchao.stressandroid.model.result.JsonResult;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.HttpUtils;

import java.util.Objects;

public class CancelSubscriptionDialogFragment extends BaseDialogFragment {
    private Dialog dialog;
    public static final String TITLE_KEY = "title";
    /**
     * Read from the TITLE_KEY argument, empty when that key is absent, and placed into the prompt
     * text.
     */
    private String title;

    @BindView(R.id.tv_title)
    TextView titleTextView;

    /**
     * Optional. When set, it receives callBack(1) after a successful unsubscribe and callBack(0)
     * after any other status.
     */
    private PhoneLoginDialogFragment.LoginStatusListener loginStatusListener;

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        // Dismisses first and then sends the request; the result arrives later through the
        // subscriber, not through this dialog.
        dismissAllowingStateLoss();
        submitUnsubscribe();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        title = args.getString(TITLE_KEY, "");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_cancel_subscription);
        // A tap outside the dialog content does not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        // The window fills the screen, and with the transparent background set below, the layout
        // alone decides what is drawn around its content.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Must bind before refreshTitle, which writes to titleTextView.
        ButterKnife.bind(this, dialog);

        refreshTitle();

        return dialog;
    }

    private void refreshTitle(){
        // Wraps title in fixed Chinese prompt text; with no title argument, only the fixed text is
        // shown.
        titleTextView.setText("是否取消"+title+"项目？");
    }

    private void submitUnsubscribe() {
        String url = ServerConfig.getReleaseServer() + "vip/unsubscribe";

        // Posts to vip/unsubscribe with null for both parameter arguments. The overrides below
        // call through to AuthCheckSubscriber and add handling only in onNext.
        HttpUtils.postFormDataAndSig(getContext(), url, null, null, new AuthCheckSubscriber(getContext()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JsonResult jsonResult) {
                super.onNext(jsonResult);
                // Status 1 means success. Any other value shows the server's message as a toast
                // and reports 0.
                if (jsonResult.getStatus() != 1) {
                    CommonUtils.showToast(CancelSubscriptionDialogFragment.this.getContext(), jsonResult.getMsg());
                    if (loginStatusListener != null) {
                        loginStatusListener.callBack(0);
                    }
                } else {
                    if (loginStatusListener != null) {
                        loginStatusListener.callBack(1);
                    }
                }
            }
        });
    }

    public void setLoginStatusListener(PhoneLoginDialogFragment.LoginStatusListener loginStatusListener) {
        this.loginStatusListener = loginStatusListener;
    }
}
