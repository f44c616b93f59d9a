/*
 * Shows a full-screen privacy consent dialog. Its text links to the service agreement and privacy
 * policy pages, and it cannot be closed with the back key or by touching outside. Accepting,
 * through the confirm button or the close icon, stores a read flag in shared preferences, notifies
 * the inherited close listener and dismisses. Declining dismisses and hands off to the
 * ExitAppListener set by the host. The dialog is built and its views are bound in onCreateDialog,
 * and the linked text is rebuilt each time the fragment resumes, which needs that binding already
 * done.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.callback.NoUnderlineSpan;
import com.zenvitor.xinchao.stressandroid.ui.activity.general.CleanWebViewActivity;

import java.util.Objects;

public class RequestPowerGuideDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_content)
    TextView content;

    /**
     * Kept so hasReadNote can remove the back-key listener after dismissing.
     */
    private Dialog dialog;

    @OnClick({R.id.tv_sure, R.id.iv_close})
    void hasReadNote() {
        BaseApplicationLike.getInstance().saveSharePreference("hasReadNote", true);
        if (closeListener != null) {
            closeListener.onClose();
        }
        // The state-loss variant avoids an exception when the host has already saved its state.
        dismissAllowingStateLoss();
        dialog.setOnKeyListener(null);
    }

    @OnClick(R.id.tv_exit)
    void exitApp() {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.exitApp();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The base dialog is discarded and a fresh one with the AppCompat dialog theme is built
        // instead; getActivity must be non-null here or requireNonNull throws.
        super.onCreateDialog(savedInstanceState);

        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        // 此句一定要放在setContentView之前
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_request_guide);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Without a window the dialog is returned unstyled and before binding, so no view or click
        // handler is set up.
        if (null == window) {
            return dialog;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Full width and height plus a fully transparent background let the layout's own
        // background and positioning fill the screen.
        WindowManager.LayoutParams layoutParams = Objects.requireNonNull(window).getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        // Binding must follow setContentView, since the binding looks views up in the dialog's
        // content; it fills content and wires the five click handlers.
        ButterKnife.bind(this, dialog);

        initViews();

        // Swallow the back key so the dialog cannot be dismissed with it
        dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            return isBackKey(dialogInterface, i, keyEvent);
        });
        return dialog;
    }
    /**
     * Only the key-down event of the back key is reported as handled; other keys, and the back
     * key's up event, return false and go on to the dialog's normal handling.
     */
    private static boolean isBackKey( DialogInterface dialogInterface, int i, KeyEvent keyEvent){
        return (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the spans and text are rebuilt each time and content must
        // already be bound.
        setupPrivacyText();
    }

    private void setupPrivacyText() {
        // 模拟富文本
        String fullText = "感谢您信任并使用安眠！我们深知保护个人隐私信息的重要性，请在使用安眠的服务前，认真阅读我们的《安眠软件许可及服务协议》和《隐私政策》，以帮助您了解我们在收集、使用、存储和共享您个人信息的情况以及您享有的相关权利。\n\n请您仔细阅读并作出适当的选择：\n" +
                "1.《安眠软件许可及服务协议》的主要内容包括：协议适用范围、服务内容及形式、软件使用及许可、终端责任安全、用户权利与义务、用户行为规范、知识产权声明、用户信息保护。\n" +
                "2.关于《隐私政策》，我们特别向您说明：\n" +
                "（1）根据合法、正当、必要的原则，我们会收集实现产品功能所必要的信息，包括：您在注册帐号时所填写的信息（昵称、手机号码）；您的日志信息及设备信息、设备型号；当您选择使用部分服务时，我们将在征求您的同意后获取相关提供服务所需的信息和权限。\n" +
                "（2）安眠运营方内有严格的数据保护及管理措施，我们会采取安全保障措施努力保护您的个人信息不丢失，不被未经授权地访问、使用、披露、修改或损坏以及其它形式的非法处理。\n" +
                "（3）您可以在应用内或您的设备中查询、更正、删除、注销您的信息并对相关授权进行管理。\n\n" +
                "我们将严格按照前述协议政策执行，仅在必要情况下申请相关权限以正常提供服务。如您对本公告及相关协议的相关内容有任何意见、建议或疑问，您可以通过邮箱office@company.example联系我们。如您同意以上内容，您可点击同意开始使用。";
        // Span ends are exclusive, so the range from the first 《 to one past the first 》 covers
        // the first bracketed title, the service agreement, brackets included. Both markers must
        // stay in the text, because indexOf returning -1 would give a bad range and setSpan would
        // throw.
        int startIndex = fullText.indexOf("《");
        int endIndex = fullText.indexOf("》") + 1;
        SpannableString spannableString = new SpannableString(fullText);
        NoUnderlineSpan pcSpan = new NoUnderlineSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Each link opens CleanWebViewActivity and passes the page address in the
                // webViewUrl extra.
                startActivity(new Intent(
                        getContext(), CleanWebViewActivity.class
                ).putExtra("webViewUrl",
                        "https://www.company.example/help/doc#/xcwarn"));
            }
        };
        spannableString.setSpan(pcSpan, startIndex, endIndex
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        NoUnderlineSpan siteSpan = new NoUnderlineSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(
                                getContext(), CleanWebViewActivity.class)
                        .putExtra("webViewUrl",
                                "https://www.company.example/help/doc#/fa7abd0"));
            }
        };
        // 《隐私政策》 is six characters, brackets included, hence the +6. indexOf finds its first
        // occurrence, the one in the opening paragraph; later mentions stay plain text.
        spannableString.setSpan(siteSpan, fullText.indexOf("《隐私政策》")
                , fullText.indexOf("《隐私政策》") + 6
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);
        // The link movement method is what routes taps on the spans to their onClick; without it
        // the text is not clickable.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setLinkTextColor(Color.parseColor("#73AEF2"));
        // A transparent highlight hides the tint otherwise drawn over a tapped link.
        content.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * The empty handlers on the outer layout and the top layout make those views take clicks that
     * then do nothing.
     */
    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
    }
    @OnClick(R.id.layout_top)
    void clickNone() {
    }

    private void initViews() {

    }
    /**
     * Set by the host before showing; exitApp checks it for null.
     */
    private ExitAppListener listener;
    public void setExitAppListener(ExitAppListener listener) {
        this.listener = listener;
    }

    public interface ExitAppListener {
        void exitApp();
    }
}
