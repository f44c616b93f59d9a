/*
 * Application subclass that keeps a static OpenCV CascadeClassifier reachable from anywhere in the
 * process.
 */
package com.zenvitor.xinchao.stressandroid.utils;

import android.app.Application;

import org.opencv.objdetect.CascadeClassifier;

public class Declare extends Application {
    public static CascadeClassifier mJavaDetector;

}
