/*
 * Exposes a native library named HBCalc to Java. The library is loaded when the class is first
 * initialized, and every method here is native, so all state and computation live in that library
 * rather than in this class.
 */
package com.zenvitor.heartbreath.util;

public class HBCalc {
    static {
        System.loadLibrary("HBCalc");
    }

    /* 内存操作 */
    public native int Add(double a, double b, double calcInterval, long max);
    public native void InitData(); // 初始化
    // 计算相关
    public native void StartCalc(); // 开始计算
    public native void CalcEmotion(); // 计算
    public native int GetFinish(); // 判断有没有完成
    public native void SetCanfinish(int canfinish); // 设置能否完成
    // 读取计算结果
    public native int GetHbr();
    public native int GetBr();
    public native int GetEmotion();
    public native int GetHappiness();
    public native int GetPressure();
    public native int GetBalance();
    public native int GetX();
    public native int GetFrameRate();
}
