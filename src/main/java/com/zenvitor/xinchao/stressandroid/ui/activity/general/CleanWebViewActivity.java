/*
 * onCreate sets the layout, initView finds the web view and title, setListener wires the back
 * button and title updates, and initBusinessLogic loads the page. The last two use webView, so
 * initView must run before them. Back first walks the web view's history and leaves the activity
 * only when none remains.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.general;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragmentActivity;
import com.zenvitor.xinchao.stressandroid.model.result.ShareModel;
import com.zenvitor.xinchao.stressandroid.view.ProgressWebView;

/**
 * A plain web page (the legal documents): a back button, the page title and the page of the
 * "webViewUrl" extra, with no bridge to the app.
 */
public class CleanWebViewActivity extends BaseFragmentActivity {

    private ProgressWebView webView;
    private TextView titleTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_webview);
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.web_clean);
        titleTextView = findViewById(R.id.tv_title);
    }

    @Override
    protected void setListener() {
        // Routed through onBackPressed so the button also steps back through page history.
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        webView.setOnTitleReceiveHandler(new ProgressWebView.TitleListener() {
            @Override
            public void handleTitle(String title) {
                titleTextView.setText(title);
            }

            @Override
            public void onReceiveShareInfo(ShareModel shareModel) {
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
        String url = getIntent().getStringExtra("webViewUrl");
        // A missing or empty extra loads nothing and leaves the web view's settings untouched.
        if (!TextUtils.isEmpty(url)) {
            // Set before loadUrl so the first page already runs with JavaScript and DOM storage.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
