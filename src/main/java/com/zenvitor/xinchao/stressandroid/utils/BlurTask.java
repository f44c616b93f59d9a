package com.zenvitor.xinchao.stressandroid.utils;

import android.graphics.Bitmap;

/**
 * Blurs a bitmap with a box blur (one horizontal and one vertical pass).
 */
public class BlurTask {
    private final Bitmap source;

    public BlurTask(Bitmap source) {
        this.source = source;
    }

    /**
     * @return a blurred copy; the source stays as it is
     */
    public Bitmap process(int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        blur(pixels, tmp, w, h, radius, 1, w);
        blur(tmp, pixels, h, w, radius, w, 1);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * Averages each pixel with its neighbours within radius along lines of the given length;
     * step moves along a line and lineStep from one line to the next.
     */
    private static void blur(int[] in, int[] out, int length, int lines, int radius, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
