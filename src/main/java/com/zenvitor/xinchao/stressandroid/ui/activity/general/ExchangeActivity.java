package com.zenvitor.xinchao.stressandroid.ui.activity.general;

/**
 * The discount-code exchange page: the web page named by "webViewUrl", shown in the app's web view
 * with its JS bridge (login and pay).
 */
public class ExchangeActivity extends WebViewActivity {
}
