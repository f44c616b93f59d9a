package com.zenvitor.xinchao.stressandroid.utils;

import android.content.Context;

/**
 * JNI front of libHBCalc (src/main/c/hbcalc.c). The camera view hands in one brightness value per
 * frame; the library finds the pulse in it and answers with JSON for the resting heart rate (RH),
 * cardiopulmonary (HL) and relief session (IMM) screens. Each instance keeps its own state.
 */
public class HBCalc {
    static {
        System.loadLibrary("HBCalc");
    }

    // Native state of this instance, made on first use.
    private long handle;

    public native void SetAuthKey(Context context);

    public native void SetAge(int age);

    public native void SetSex(int sex);

    public native void SetDebugMode(int debug);

    public native void SetMinusMark(int sample);

    public native void SetIMMMode(String mode);

    public native void SetIMMStart();

    public native void SetIMMFinish(int finishType);

    public native void SetIMMMark(int mark);

    public native void SetRHStart();

    public native void SetHLStart();

    public native void SetTransFinish();

    public native void AddFrameData(double value, long timeMs);

    public native String GetRHData();

    public native String GetRHResult();

    public native String GetHLData();

    public native String GetHLResult(int mood);

    public native String LoadHLResult(String saveData);

    public native String GetIMMData();

    public native String GetIMMResult();

    public native int GetIMMMusicId();

    public native int GetVersion();

    public native String GetSig(Context context, byte[] params, String key);
}
