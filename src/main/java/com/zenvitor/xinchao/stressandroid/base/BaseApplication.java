package com.zenvitor.xinchao.stressandroid.base;

/**
 * The manifest's Application. Its state lives in BaseApplicationLike.
 */
public class BaseApplication extends BaseApplicationLike {
}
