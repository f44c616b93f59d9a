package com.zenvitor.xinchao.stressandroid.model;

/**
 * Redirect request a web page hands to the app.
 */
public class WebRedirect {
}
