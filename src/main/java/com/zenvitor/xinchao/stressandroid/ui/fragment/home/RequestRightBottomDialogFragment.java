/*
 * Shows a full-screen dialog with a bottom panel holding a title, detail text, a go button and a
 * close icon, with the texts taken from the fragment arguments. The go button calls the host's
 * SureRequestListener and the close icon calls the inherited close listener, and both then
 * dismiss. setArguments must be called before the dialog is created. onCreateDialog reads the
 * values it stores to fill the texts and to raise the panel above a navigation bar.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;

import java.util.Objects;

public class RequestRightBottomDialogFragment extends BaseDialogFragment {
    @BindView(R.id.rl_show)
    RelativeLayout showRelativeLayout;
    @BindView(R.id.tv_request)
    TextView requestTextView;
    @BindView(R.id.tv_request_detail)
    TextView requestDetailTextView;

    /**
     * Copied out of the arguments in setArguments; null when the key is absent.
     */
    private String title, detail;
    private Dialog dialog;

    @OnClick({R.id.iv_bottom_close})
    void close() {
        if (closeListener != null) {
            closeListener.onClose();
        }
        dismiss();
    }
    /**
     * Empty handlers on the outer layout and on the panel make both take clicks that do nothing.
     */
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
    }

    @OnClick(R.id.btn_go_request)
    public void sureRequest() {
        if (listener != null) {
            listener.sureRequest();
        }
        dismiss();
    }
    @OnClick(R.id.rl_show)
    void clickNone() {
    }

    private SureRequestListener listener;

    public void setRequestRightListener(SureRequestListener listener){
        this.listener = listener;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (null != args) {
            title = args.getString("title");
            detail = args.getString("detail");
            // The inherited fields dismissed and style hold, respectively, whether a navigation
            // bar is shown and the margin to leave for it.
            dismissed = args.getBoolean("HasNavigationBar");
            style = args.getInt("NavigationBarHeight");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // As in the consent dialog, the base dialog is discarded and getActivity must be non-null.
        super.onCreateDialog(savedInstanceState);

        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        // 此句一定要放在setContentView之前
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_request_right_bottom);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (null == window) {
            return dialog;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        WindowManager.LayoutParams windowParams = Objects.requireNonNull(window).getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        ButterKnife.bind(this, dialog);
        // Lift the panel above the navigation bar when one is present
        if (dismissed){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) showRelativeLayout.getLayoutParams();
            layoutParams.bottomMargin = style;
            showRelativeLayout.setLayoutParams(layoutParams);
        }

        // setText with a null title shows empty text.
        requestTextView.setText(title);
        requestDetailTextView.setText(detail);


        return dialog;
    }

    public interface SureRequestListener {
        void sureRequest();
    }
}
