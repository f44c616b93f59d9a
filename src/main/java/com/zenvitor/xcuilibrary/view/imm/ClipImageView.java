/*
 * Fills the view with drawColor and XORs a bitmap over it on an offscreen layer, so the bitmap's
 * opaque pixels cut holes in the colour and its transparent areas leave the colour showing.
 * setResId loads the source and clears the cached scaled copy. onDraw rebuilds that copy stretched
 * to the view's exact width and height, so the aspect ratio is not kept. Until a source is set,
 * only the plain colour is drawn.
 */
package com.zenvitor.xcuilibrary.view.imm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 利用PorterDuffXfermode的XOR特性，将setColor填充色与图片做异或混合，镂空图片区域
 */
public class ClipImageView extends View {

    private Bitmap srcBitmap;
    private Bitmap scaledBitmap;
    private Paint paint ; // 绘制画笔
    private Xfermode xfermode;

    private int drawColor;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        drawColor = Color.WHITE;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.XOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cached: computed once, at the view size seen on the first draw that has a source.
        // setResId clears it so the new image is scaled again.
        if(scaledBitmap == null && srcBitmap != null){
            scaledBitmap = scaleBitmap(srcBitmap,getWidth(),getHeight()); // 图片尺寸缩放
        }
        // The layer keeps the XOR inside this view's own colour fill instead of letting it cut
        // into whatever lies underneath.
        canvas.saveLayer(0,0,getWidth(),getHeight(),
                null,Canvas.ALL_SAVE_FLAG); // 创建离屏保存层
        canvas.drawColor(drawColor); // 绘制底层颜色区
        // 图片与底层颜色区做异或混合
        paint.setXfermode(xfermode);
        if(scaledBitmap != null){
            canvas.drawBitmap(scaledBitmap,0,0,paint);
        }
        paint.setXfermode(null);

        canvas.restore();
    }

    /*对外提供的方法*/
    public void setDrawColor(int color){
        drawColor = color;
        paint.setColor(color);
        invalidate();
    }
    public void setResId(int resId){
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded; onDraw
        // then draws only the colour.
        srcBitmap = BitmapFactory.decodeResource(getResources(),resId);
        scaledBitmap = null;
        invalidate();
    }

    /** 缩放图片到指定大小 */
    private Bitmap scaleBitmap(Bitmap bm , float w, float h){
        // Each axis is scaled on its own: a 200x100 bitmap in a 400x400 view gets sx 2 and sy 4.
        float sy = h / bm.getHeight();
        float sx = w / bm.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(sx,sy);
        // The last argument, true, turns on filtering, so stretched pixels are smoothed rather
        // than blocky.
        Bitmap resizeBmp = Bitmap.createBitmap(bm,0,0,bm.getWidth(),bm.getHeight(),matrix,true);
        return resizeBmp;
    }
}
