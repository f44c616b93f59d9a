package com.zenvitor.xinchao.stressandroid.utils;

/**
 * Every method has an empty body, so these calls produce no output.
 */
public class LogUtils {

	/**
	 * Warn(what can you do?)
	 * @param tag tag
	 * @param str str
	 */
	public static void loge(String tag, String str) {
    }

	public static void loge(Object tag, String str) {
    }

	/**
	 * Debug Use
	 * @param tag tag
	 * @param str str
	 */
	public static void logv(String tag, String str) {
    }

    public static void println(Object content) {
    }
}
