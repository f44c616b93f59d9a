package com.zenvitor.xinchao.stressandroid.ui.activity.general;

/**
<<<<<<< HEAD
 * The discount-code exchange page: the web page named by "webViewUrl", shown in the app's web view
 * with its JS bridge (login and pay).
=======
 * The discount-code exchange page: the web page of the "webViewUrl" extra, with the app's web
 * bridge (login, pay and jumps) of WebViewActivity.
>>>>>>> account
 */
public class ExchangeActivity extends WebViewActivity {
}
