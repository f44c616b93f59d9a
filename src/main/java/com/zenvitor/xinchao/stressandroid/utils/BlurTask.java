package com.zenvitor.xinchao.stressandroid.utils;

import android.graphics.Bitmap;

/**
 * Blurs a copy of a bitmap. process(radius) runs a box blur over rows and then columns, twice,
 * which comes close to a Gaussian blur; the source bitmap is left as it is.
 */
public class BlurTask {

    private final Bitmap source;

    public BlurTask(Bitmap source) {
        this.source = source;
    }

    public Bitmap process(int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            int[] tmp = new int[w * h];
            for (int pass = 0; pass < 2; pass++) {
                blur(pixels, tmp, w, h, radius);
                blur(tmp, pixels, h, w, radius);
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    // Averages each row over 2 * radius + 1 pixels (edges repeated) and writes it transposed.
    private static void blur(int[] in, int[] out, int w, int h, int radius) {
        int div = radius * 2 + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = (a / div) << 24 | (r / div) << 16 | (g / div) << 8 | (b / div);
                int pOut = in[row + Math.max(x - radius, 0)];
                int pIn = in[row + Math.min(x + radius + 1, w - 1)];
                a += (pIn >>> 24) - (pOut >>> 24);
                r += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }
}
