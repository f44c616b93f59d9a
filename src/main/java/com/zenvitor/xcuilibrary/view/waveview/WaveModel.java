package com.zenvitor.xcuilibrary.view.waveview;

import android.graphics.Path;

/**
 * 波形model
 */
public class WaveModel {

    /** 波形路径 */
    private Path path = new Path();
    /** 波形振幅 */
    private float amplitude;
    /** 波形颜色 */
    private int color;
    /** 波形运动速度 */
    private float speed;
    /** 波形高度百分比 */
    private float heightRate = 1.0f;
    /** 波形周期 */
    private int periodCount = 1;
    /** 波形初始相位 */
    private float phase;
    /** 角速度 */
    private double omega;

    /**
     * 获取波形振幅
     *
     * @return
     */
    public float getWaveAmplitude() {
        return amplitude;
    }

    /**
     * 设置波形振幅
     *
     * @param amplitude
     */
    public void setWaveAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }

    /**
     * 获取波形颜色
     *
     * @return
     */
    public int getWaveColor() {
        return color;
    }

    /**
     * 设置波形颜色
     *
     * @param waveColor
     */
    public void setWaveColor(int waveColor) {
        this.color = waveColor;
    }

    /**
     * 获取波形运动速度
     *
     * @return
     */
    public float getWaveSpeed() {
        return speed;
    }

    /**
     * 设置波形运动速度
     *
     * @param speed
     */
    public void setWaveSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * 获取波形高度百分比
     *
     * @return
     */
    public float getHeightRate() {
        return heightRate;
    }

    /**
     * 设置波形高度百分比
     *
     * @param heightRate
     */
    public void setHeightRate(float heightRate) {
        // Stores the complement, so getHeightRate returns 1 - heightRate. Passing 0.3 stores 0.7,
        // which drawFillDown uses as a baseline 70% of the height down from the top. The default
        // of 1.0 puts it at the bottom edge.
        this.heightRate = 1 - heightRate;
    }

    /**
     * 获取周期
     *
     * @return
     */
    public int getPeriodCount() {
        return periodCount;
    }

    public void setPeriodCount(int periodCount) {
        this.periodCount = periodCount;
    }

    /**
     * 获取波形初始相位
     *
     * @return
     */
    public float getWavePhase() {
        return phase;
    }

    /**
     * 设置波形初始相位
     *
     * @param phase
     */
    public void setWavePhase(float phase) {
        this.phase = phase;
    }

    /**
     * 获取正余弦角速度
     *
     * @return
     */
    public double getOmega() {
        return omega;
    }

    /**
     * 计算角速度
     *
     * @param viewWidth
     */
    public void setOmega(int viewWidth) {
        // 角速度 = 2π * 周期数 / 控件宽度
        omega = 2 * periodCount * Math.PI / viewWidth;
    }

    /**
     * 获取波形
     *
     * @return
     */
    public Path getPath() {
        // The same Path is reused, and the drawing code resets it every frame.
        return path;
    }

}
