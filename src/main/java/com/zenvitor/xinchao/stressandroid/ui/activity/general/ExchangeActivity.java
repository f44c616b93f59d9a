package com.zenvitor.xinchao.stressandroid.ui.activity.general;

/**
 * The discount-code exchange page: the web page of the "webViewUrl" extra, with the app's web
 * bridge (login, pay and jumps) of WebViewActivity.
 */
public class ExchangeActivity extends WebViewActivity {
}
