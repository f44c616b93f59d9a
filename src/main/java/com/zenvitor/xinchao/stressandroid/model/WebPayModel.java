package com.zenvitor.xinchao.stressandroid.model;

/**
 * Pay request a web page hands to the app.
 */
public class WebPayModel {
}
