/*
 * Shows a full-screen, transparent dialog that loads a web page and slides a bottom panel
 * (rl_knowledge) in and out as the page is scrolled. setArguments supplies the URL and the play
 * flag. onCreateDialog builds the window, binds the views and starts the page load. Load progress
 * drives a thin bar inside the web view. When loading finishes, and when the reader reaches or
 * leaves the bottom, a message on messageHandler starts a 500 ms ObjectAnimator on the translation
 * property. The animator's end callbacks update expand, which the scroll handler reads to choose
 * the next slide.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.home.meditation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.zenvitor.xcuilibrary.dialog.BaseDialogFragment;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.view.MyWebView;

import java.util.Objects;

public class SevenKnowledgeClassDialogFragment extends BaseDialogFragment {
     /**
      * Package-private so the ButterKnife binding class can assign it. The bound views are null
      * until onCreateDialog binds them.
      */
     @BindView(R.id.wv)
     MyWebView webView;
     @BindView(R.id.rl_knowledge)
     RelativeLayout knowledgeRelativeLayout;
     @BindView(R.id.tv_know)
     TextView knowTextView;




    /**
     * Most recent slide animation. The scroll handler checks whether it is still running before
     * asking for another.
     */
    private ObjectAnimator slideAnimator;
    /**
     * Slide fraction from 0 (panel at rest) to 1 (panel pushed down by its full height). It is
     * written only through setTranslation.
     */
    private float translation = 0.0f;
    /**
     * True after a slide to 1 has finished and false after a slide back to 0 has finished. A
     * cancelled animation leaves it unchanged.
     */
    private boolean expand = false;
    private static final int MSG_COLLAPSE = 1;
    private static final int MSG_EXPAND = 2;
    /**
     * Read from the SHOWPLAY argument. It picks the button label and is attached as the tag of the
     * clicked view in iknow.
     */
    private boolean showPlay = false;

    private String url = "";

    private RoundCornerProgressBar progressBar;
    private Dialog dialog;

    private View.OnClickListener clickListener;


    /**
     * Runs slide requests on the looper of the thread that created the fragment. Codes other than
     * the two constants are ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COLLAPSE:

                    collapsePanel();
                    break;
                case MSG_EXPAND:

                    expandPanel();
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.rl_dialog)
    void dismissLayout() {
        // dismissAllowingStateLoss avoids an exception if the tap arrives after the host's state
        // has been saved.
        this.dismissAllowingStateLoss();
    }

    @OnClick(R.id.tv_know)
    void iknow(View v) {
        // The dialog is dismissed first. The listener then gets the tapped view with showPlay as a
        // Boolean tag, so it can read the flag through getTag.
        this.dismissAllowingStateLoss();
        v.setTag(showPlay);
        if (null != clickListener) {
            clickListener.onClick(v);
        }
    }


    @Override
    public void setArguments(@Nullable Bundle agrs) {
        // Arguments are parsed here rather than in onCreateDialog, so they must be set before the
        // dialog is created. A null bundle throws NullPointerException from requireNonNull.
        // Missing keys fall back to an empty URL and false.
        super.setArguments(agrs);
        url = Objects.requireNonNull(agrs).getString("URL", "");
        showPlay = agrs.getBoolean("SHOWPLAY", false);


    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // requireNonNull on getActivity means the fragment must be attached when the dialog is
        // built.
        dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.Theme_AppCompat_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_meditation_knowledge);
        // A touch outside does not cancel the dialog. Dismissal goes through the rl_dialog and
        // tv_know handlers instead.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (null == window) return dialog;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            /*19：4.4版本一上支持状态栏修改。*/
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        WindowManager.LayoutParams lp = Objects.requireNonNull(window).getAttributes();
        // MATCH_PARENT on both sides, together with a background whose alpha is zero, makes the
        // dialog window cover the screen with nothing drawn behind the layout.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // Binding must come before setupWebView and setupScrollListener, because both dereference
        // the bound views.
        ButterKnife.bind(this, dialog);
        setupWebView();
        setupScrollListener();
        return dialog;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        knowTextView.setText(showPlay ? "开始练习" : "我知道了");
        // The bar is added as a child of the web view at position 0,0, with full width and a
        // height taken from a dimension resource. The AbsoluteLayout params carry that position.
        // Its radius is 0.
        progressBar = new RoundCornerProgressBar(getContext(), null);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.dimen5px), 0, 0));
        progressBar.setProgressBackgroundColor(getResources().getColor(R.color.white));
        progressBar.setProgressColor(getResources().getColor(R.color.colorAccent));
        progressBar.setRadius(0);
        webView.addView(progressBar);

        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.setWebViewClient(new PageFinishedWebViewClient());
        webView.loadUrl(url);
    }

    private void setupScrollListener() {
        // Each scroll offset the web view reports through its own listener is checked against the
        // bottom of the content.
        webView.setOnCustomScroolChangeListener((l, t, oldl, oldt) -> onWebScrolled(l, t, oldl, oldt));
    }

    /**
     * Example: content height 1000 at scale 2.0 gives 2000 px. With an 800 px view scrolled to
     * 1198, the remainder is 2, which is within 3, so a collapse is sent if the panel was out.
     * Events that find the panel already in the matching state send nothing.
     */
    private void onWebScrolled(int l, int t, int oldl, int oldt) {
        //距离内容底部不超过3像素时视为已滑到底部
        if ((webView.getContentHeight() * webView.getScale() - webView.getHeight() - webView.getScrollY()) <= 3) {
            // expand changes only when an animation ends, so scroll events during a running 500 ms
            // slide still see the old state and are ignored.
            if (null != slideAnimator && slideAnimator.isRunning()) {
                return;
            }
            if (expand) {
                messageHandler.sendEmptyMessage(MSG_COLLAPSE);
            }
        } else {
            // Same guard as the bottom branch: no new slide is requested while one is running.
            if (null != slideAnimator && slideAnimator.isRunning()) {
                return;
            }
            if (!expand) {
                messageHandler.sendEmptyMessage(MSG_EXPAND);
            }
        }
    }

    private class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100. The bar shows intermediate values and is set to GONE on
            // completion.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @SuppressLint("JavascriptInterface")
    private class PageFinishedWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // When loading finishes, the panel slides into view from fully hidden, because
            // collapsePanel animates translation from 1 to 0.
            messageHandler.sendEmptyMessage(MSG_COLLAPSE);
        }

    }


    private void expandPanel() {
        // Animates translation from 0 to 1, calling setTranslation each frame. The panel's bottom
        // margin moves from 0 to minus its height over 500 ms.
        slideAnimator = ObjectAnimator.ofFloat(this, "translation", 0.0f, 1.0f);
        slideAnimator.setDuration(500);
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // expand flips only when the slide completes.
                expand = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        slideAnimator.start();
    }

    private void collapsePanel() {
        // Reverse of expandPanel: the slide starts at 1, fully shifted down, and returns to 0.
        slideAnimator = ObjectAnimator.ofFloat(this, "translation", 1.0f, 0.0f);
        slideAnimator.setDuration(500);
        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel is made visible as the slide starts. The null check skips this if the
                // views are not bound.
                if (null == knowledgeRelativeLayout)
                    return;
                knowledgeRelativeLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                expand = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        slideAnimator.start();
    }

    /**
     * Getter paired with setTranslation for the animated property.
     */
    public float getTranslation() {
        return translation;
    }

    @Keep
    public void setTranslation(float translation) {
        this.translation = translation;
        if (null == knowledgeRelativeLayout)
            return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) knowledgeRelativeLayout.getLayoutParams();
        // Example: a 200 px panel at translation 0.5 gets bottomMargin -100, and at 1 it gets
        // -200. setLayoutParams then requests a new layout.
        params.bottomMargin = (int) (-knowledgeRelativeLayout.getHeight() * translation);
        knowledgeRelativeLayout.setLayoutParams(params);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        // The stored listener is called by iknow after dismissal. Null means no callback.
        this.clickListener = listener;
    }
}
