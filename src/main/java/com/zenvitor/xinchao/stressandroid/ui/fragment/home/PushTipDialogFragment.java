/*
 * A dialog fragment that fills the screen over a transparent background and offers either to open
 * this app's notification settings or to close. openPushSetting picks the settings screen by
 * Android version and then dismisses the dialog; close only dismisses it. Both use
 * dismissAllowingStateLoss, so they still work after the host has saved its state.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;

import java.util.Objects;

/**
 * Asks the user to turn on notifications; the button opens the app's notification settings.
 */
public class PushTipDialogFragment extends BaseDialogFragment {

    void openPushSetting() {
        Intent intent;
        // On Android 8.0 (API 26) and later, the app's own notification settings screen is opened
        // by package name. Older versions open the app details page through a package: URI
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().getPackageName(), null));
        }
        startActivity(intent);
        // Dismisses after starting the settings screen, so the prompt is gone when the user comes
        // back.
        dismissAllowingStateLoss();
    }

    void close() {
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // Builds its own Dialog with the AppCompat dialog theme; the one from super is not used.
        Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_push_tip);
        // A touch outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Both sizes match the parent, so the window covers the whole screen and not just the
            // content's size.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            // A fully transparent background, so only what the layout itself draws covers the
            // screen behind it.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        // Binds the fragment's annotated views and handlers to the dialog's content; this works
        // only because the content view is already set.
        ButterKnife.bind(this, dialog);
        return dialog;
    }
}
