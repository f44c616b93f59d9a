/*
 * Draws a seven-day bar chart on a grid 19 units high and 8 columns wide. Columns 0–6 hold the
 * days, from six days ago through today, and the Y labels sit just right of the seventh column.
 * onMeasure picks a text size so that 8 widths of a full date label fit, and onSizeChanged derives
 * the unit and column sizes from the final size. onDraw paints the grid, then the labels, then the
 * bars. Records arrive per day through addDetectorRecord and are drawn as up to three thin
 * gradient bars per column. Each bar is as tall as hbr + br, where 150 equals 15 grid units.
 */
package com.zenvitor.xinchao.stressandroid.view.char_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.zenvitor.xinchao.stressandroid.model.database.DetectorRecord;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * 【首页 近7日测量 】直方图
 */

public class HistogramView extends View {
    //轴画笔
    private Paint axisPaint;
    //虚线画笔
    private Paint dashedPaint;
    //柱状图画笔
    private Paint barPaint;
    //Y轴方向划分的单位数
    private final float gridUnitCount = 19;
    //X轴方向划分的列数
    private final float columnSlots = 8;
    //X轴柱状图的宽度
    private float columnWidth;
    //Y轴上一个网格块的高度
    private float unitHeight;
    //控件总高度
    private int measuredHeight;
    //控件总宽度
    private int measuredWidth;
    //绘制用颜色
    private int gridColor;
    private int axisColor;
    private int dashColor;
    private int labelColor;
    /**
     * In the bar gradient, barStartColor is at the top end and barEndColor is toward the baseline.
     */
    private int barStartColor;
    private int barEndColor;
    //左下角坐标轴上的字体矩形
    private Rect textBounds;
    //X轴日期标签
    private List<String> dateLabels;
    //7个柱状图矩形
    private RectF barRect;
    //屏幕尺寸
    private DisplayMetrics displayMetrics;
    //初始日期的坐标字体大小
    private int textSize=60;
    //上下文对象
    private Context context;
    //近7日的记录集合
    private Hashtable<Integer, RealmResults<DetectorRecord>> recordsByDay;
    //延申控件高度的比值
    private float barHeightScale=0f;

    public HistogramView(Context context) {
        super(context);
        initResources(context);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initResources(context);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initResources(context);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Lowers the text size one step at a time until 8 copies of a full date label fit the
        // offered width. The view width then becomes exactly 8 label widths, which can be less
        // than the spec width.
        axisPaint.getTextBounds("00月00日", 0, "00月00日".length(), textBounds);
        while(MeasureSpec.getSize(widthMeasureSpec)<textBounds.width()*columnSlots){
            textSize--;
            axisPaint.setTextSize(textSize);
            axisPaint.getTextBounds("00月00日", 0, "00月00日".length(), textBounds);
        }
        measuredWidth = (int) (textBounds.width()*columnSlots);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // The height uses the spec size only in EXACTLY mode; in any other mode it is a quarter of
        // the screen height.
        measuredHeight = resolveSize(MeasureSpec.getMode(heightMeasureSpec), displayMetrics.heightPixels/4, MeasureSpec.getSize(heightMeasureSpec));
        //设置控件宽高
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * 赋值
     * @param w    当前宽度
     * @param h    当前高度
     * @param oldw 过去宽度
     * @param oldh 过去高度
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.measuredHeight = h;
        // For example, h = 380 gives 20 px units, and w = 800 gives 100 px columns.
        unitHeight = h / gridUnitCount;
        columnWidth = w / columnSlots;
        // This gives unitHeight / 10 px per point. With 20 px units, a record with hbr + br = 100
        // is 200 px tall, so its top rising from the 17-unit baseline reaches the "100" grid line
        // at 7 units.
        barHeightScale=15* unitHeight/150;
        super.onSizeChanged(w, h, oldw, oldh);

    }


    /**
     * 初始化控件资源
     */
    private void initResources(Context context) {
        // Kept so onMeasure can look up the WindowManager for the screen height.
        this.context=context;
        gridColor = Color.parseColor("#D2D3D4");
        axisColor = Color.parseColor("#94A3AD");
        dashColor = Color.parseColor("#FEADCB");
        labelColor = Color.parseColor("#C8C9CA");
        barEndColor = Color.parseColor("#91CEF3");
        barStartColor = Color.parseColor("#FEADCB");
        //指定为软件加速
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        axisPaint.setTextSize(textSize);
        dashedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dashedPaint.setColor(dashColor);
        // Draws 30 px dashes with 20 px gaps, with the pattern shifted by 2 px.
        dashedPaint.setPathEffect(new DashPathEffect(new float[]{30, 20},2f));
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);
        dateLabels = new ArrayList<>();
        recordsByDay = new Hashtable<>();
        displayMetrics = new DisplayMetrics();
        textBounds = new Rect();
        barRect = new RectF();
        initDates();
    }

    /**
     * 根据日期偏移量加入对应的数据集
     * @param offset 日期偏移量
     * @param records 对应的数据集
     */
    public void addDetectorRecord(int offset, RealmResults<DetectorRecord> records){
        // Offset 0 maps to the rightmost column, 6, and offset 6 maps to column 0, which matches
        // the label order from initDates. A repeated offset replaces the earlier results.
        recordsByDay.put(6-offset, records);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制网格
        drawGrid(canvas);
        //绘制左右两侧以及X轴坐标字体
        drawLabels(canvas);
        //绘制柱状图
        drawBars(canvas);
    }

    /**
     * 绘制网格
     */
    private void drawGrid(Canvas canvas) {
        //绘制三个横实线
        axisPaint.setColor(gridColor);
        axisPaint.setStrokeWidth(2f);
        // Lines at 2, 7 and 12 units match the 150, 100 and 50 labels. They span only the seven
        // day columns.
        canvas.drawLine(0, 2 * unitHeight, columnWidth * (columnSlots -1), 2 * unitHeight, axisPaint);
        canvas.drawLine(0, 7 * unitHeight, columnWidth * (columnSlots -1), 7 * unitHeight, axisPaint);
        canvas.drawLine(0, 12 * unitHeight, columnWidth * (columnSlots -1), 12 * unitHeight, axisPaint);
        //绘制X轴并且绘制8条垂直短线
        axisPaint.setColor(axisColor);
        axisPaint.setStrokeWidth(2f);
        // The X axis sits at 17 units, which equals measuredHeight - 2 units, the baseline that
        // drawBars uses.
        canvas.drawLine(0, 17 * unitHeight, columnWidth * (columnSlots -1), 17 * unitHeight, axisPaint);
        for (int i = 0; i < columnSlots; i++) {
            // Draws 8 ticks at the column boundaries, each rising 8 px from the axis; the last one
            // is at the axis's right end.
            canvas.drawLine(i * columnWidth, 17 * unitHeight, i * columnWidth, 17 * unitHeight-8, axisPaint);
        }
        //绘制虚线
        canvas.drawLine(0, 8.5f*unitHeight, columnWidth *( columnSlots -1), 8.5f*unitHeight, dashedPaint);
    }

    /**
     * 绘制字体标签
     */
    private void drawLabels(Canvas canvas) {
        //绘制Y轴标签
        axisPaint.setColor(labelColor);
        // The labels sit 20 px right of the grid. Adding half the text height to a line's y places
        // the label's vertical middle on that line.
        axisPaint.getTextBounds("150", 0, "150".length(), textBounds);
        canvas.drawText("150", columnWidth * (columnSlots -1) + 20, 2 * unitHeight+textBounds.height()/2, axisPaint);
        canvas.drawText("100", columnWidth * (columnSlots -1) + 20, 7 * unitHeight+textBounds.height()/2, axisPaint);
        canvas.drawText("50", columnWidth * (columnSlots -1) + 20, 12 * unitHeight+textBounds.height()/2, axisPaint);
        //绘制X轴标签
        axisPaint.setColor(axisColor);
        // The first label's height is reused for every label, so all of them share one baseline
        // just below the axis.
        float ascend=0f;
        for (int i = 0; i < columnSlots-1; i++) {
            axisPaint.getTextBounds(dateLabels.get(i), 0, dateLabels.get(i).length(), textBounds);
            if(i==0) {
                ascend = textBounds.height();
            }
            // Each label is centred in its column; for example, column 2's label is centred at 2.5
            // × columnWidth.
            canvas.drawText(dateLabels.get(i), columnWidth * (0.5f + i) - textBounds.width() / 2, 17 * unitHeight +ascend +10, axisPaint);
        }
    }

    /**
     * 绘制柱形图
     */
    private void drawBars(Canvas canvas) {
        //每一天的条目数不一，最多绘制三条
        for (int index : recordsByDay.keySet()) {
            // Each key is the column index set by addDetectorRecord.
            RealmResults<DetectorRecord> records = recordsByDay.get(index);
            //当天记录多于三次，只绘制前三次
            if(records.size()>3){
                // Three slots per column: the first bar sits at 1/6 of the column and each of the
                // next two a third further on. With 100 px columns and index 1, the bars are at x
                // = 116.7, 150 and 183.3.
                float start=index*columnWidth;
                for (int i = 0; i < 3; i++) {
                    if(i==0){
                        start+=columnWidth/(3*2);
                    }else{
                        start+=columnWidth/3;
                    }
                    // The gradient runs from the bar top to the baseline, with stops at the smaller
                    // and larger of the record's hbr and br shares. For example, hbr 60 and br 40 give 0.4 and 0.6.
                    LinearGradient lg = new LinearGradient(start, measuredHeight - unitHeight * 2 -(records.get(i).getHbr()+records.get(i).getBr())*barHeightScale, start, measuredHeight - unitHeight * 2
                            , new int[]{barStartColor, barEndColor}, new float[]{1.f * Math.min(records.get(i).getHbr(), records.get(i).getBr()) / (records.get(i).getHbr()+records.get(i).getBr()), 1.f * Math.max(records.get(i).getHbr(), records.get(i).getBr()) / (records.get(i).getHbr()+records.get(i).getBr())}, Shader.TileMode.CLAMP);
                    // Bars are 10 px wide, centred on start, and run from their top down to the
                    // baseline at measuredHeight - 2 units, with 5 px rounded corners.
                    barRect.set(start-5, measuredHeight - unitHeight * 2-(records.get(i).getHbr()+records.get(i).getBr())*barHeightScale, start+5, measuredHeight - unitHeight * 2);
                    barPaint.setShader(lg);
                    canvas.drawRoundRect(barRect, 5, 5, barPaint);
                }
            }else if(records.size()==1) {
                //当天只有一次记录
                LinearGradient lg = new LinearGradient((float)((index+0.5)*columnWidth), measuredHeight-unitHeight*2-(records.get(0).getHbr()+records.get(0).getBr())*barHeightScale, (float)((index+0.5)*columnWidth), measuredHeight-unitHeight*2
                        , new int[] {barStartColor,barEndColor }, new float[] { 1.f*Math.min(records.get(0).getHbr(), records.get(0).getBr())/(records.get(0).getHbr()+records.get(0).getBr()), 1.f*Math.max(records.get(0).getHbr(), records.get(0).getBr()) / (records.get(0).getHbr()+records.get(0).getBr())}, Shader.TileMode.CLAMP);
                // A single record is centred in its column, for example at x = 150 for index 1
                // with 100 px columns.
                barRect.set((float)((index+0.5)*columnWidth-5), measuredHeight - unitHeight * 2-(records.get(0).getHbr()+records.get(0).getBr())*barHeightScale, (float)((index+0.5)*columnWidth+5), measuredHeight - unitHeight * 2);
                barPaint.setShader(lg);
                canvas.drawRoundRect(barRect, 5, 5, barPaint);
            }else{
                //当天两到三次记录
                float start=index*columnWidth;
                // n records get n equal slots, with a bar at the centre of each. For n = 2, index
                // 1 and 100 px columns, the bars are at x = 125 and 175. An empty result also
                // takes this branch and draws nothing.
                for (int i = 0; i < records.size(); i++) {
                    if(i==0){
                        start+=columnWidth/(records.size()*2);

                    }else{
                        start+=columnWidth/records.size();

                    }
                    LinearGradient lg = new LinearGradient(start, measuredHeight - unitHeight * 2 -(records.get(i).getHbr()+records.get(i).getBr())*barHeightScale, start, measuredHeight - unitHeight * 2
                            , new int[]{barStartColor, barEndColor}, new float[]{1.f * Math.min(records.get(i).getHbr(), records.get(i).getBr()) / (records.get(i).getHbr()+records.get(i).getBr()), 1.f * Math.max(records.get(i).getHbr(), records.get(i).getBr()) / (records.get(i).getHbr()+records.get(i).getBr())}, Shader.TileMode.CLAMP);
                    barRect.set(start-5, measuredHeight - unitHeight * 2-(records.get(i).getHbr()+records.get(i).getBr())*barHeightScale, start+5, measuredHeight - unitHeight * 2);
                    barPaint.setShader(lg);
                    canvas.drawRoundRect(barRect, 5, 5, barPaint);
                }
            }
        }
    }

    /**
     * 初始日期集合
     */
    private void initDates() {
        Calendar calendarPre7 = Calendar.getInstance();// 此时打印它获取的是系统当前时间
        calendarPre7.setTime(new Date());
        // Starting six days back makes the seven labels end at today.
        calendarPre7.add(Calendar.DAY_OF_MONTH, -6);
        int preMonth=calendarPre7.get(Calendar.MONTH) + 1;
        SimpleDateFormat format=new SimpleDateFormat("MM月dd日");
        dateLabels.add(format.format(calendarPre7.getTime()));
        for (int i = 1; i < 7; i++) {
            calendarPre7.add(Calendar.DAY_OF_MONTH, 1);
            // Only the first label, and any label where the month changes, gets the full
            // month-and-day form; the others show just the day number.
            if(preMonth!=(calendarPre7.get(Calendar.MONTH) + 1)){//里底部日期跨月时，直接添加整标题
                dateLabels.add(format.format(calendarPre7.getTime()));
                preMonth=calendarPre7.get(Calendar.MONTH) + 1;
            }else{
                dateLabels.add(calendarPre7.get(Calendar.DAY_OF_MONTH) + "");
            }
        }
    }

    /**
     * 定制自己的测量视图尺寸
     * @param specMode    测量模式
     * @param defaultSize 默认大小
     * @param size        视图大小
     */
    private int resolveSize(int specMode, int defaultSize, int size) {
        // AT_MOST and UNSPECIFIED both return defaultSize unchanged.
        int result = defaultSize;
        switch (specMode) {
            case MeasureSpec.EXACTLY://精确定义了大小，用系统给的测量大小(即视图大小)
                result = size;
                break;
            default:
                break;
        }
        return result;
    }
}
