/*
 * Shows the report for a finished deep-breathing session, built from a DetectorData passed in the
 * intent under "deepBreatheData". initView fills the text fields, progress bars, mood images and
 * the RR bar chart, and queues LOAD_FEATURE and LOAD_CHAR so that handler draws the feature chart
 * and the heart-rate curve later. The share dialog reveals the QR image and queues one SHARE_TO_*
 * code. The matching share method then captures the whole scroll view to a PNG, hides the QR image
 * again and passes the file to shareLocalImage. setListener styles the bars and fades the title
 * bar in as the page scrolls.
 */
package com.zenvitor.xinchao.stressandroid.ui.activity.breathe;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.ShareToastListener;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseHandlerActivity;
import com.zenvitor.xinchao.stressandroid.model.DetectorData;
import com.zenvitor.xinchao.stressandroid.model.result.Member;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenShotUtils;
import com.zenvitor.xcuilibrary.view.ColorAnimProgressBar;
import com.zenvitor.xinchao.stressandroid.view.StressFeatureChartView;
import com.zenvitor.xinchao.stressandroid.view.char_view.AnimPathView;
import com.zenvitor.xinchao.stressandroid.view.char_view.BarChartDeepBreathe;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;
import com.zenvitor.xcuilibrary.view.observableScrollView.ObservableScrollView;
import com.zenvitor.xcuilibrary.view.observableScrollView.ScrollViewListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 深呼吸 专业版 结果
 */
public class BreatheDeepProResultActivity extends BaseHandlerActivity {

    /**
     * Message codes that are passed to handle and switched on in handler. Only their distinctness
     * matters, and all six values differ.
     */
    private static final int LOAD_FEATURE = 254;
    private static final int SHARE_TO_WECHAT = 160;
    private static final int LOAD_CHAR = 939;
    private static final int SHARE_TO_MOMENT = 35;
    private static final int SHARE_TO_QQ = 395;
    private static final int SHARE_TO_QZONE = 579;
    @Bind(R.id.progress_hbr)
    ColorAnimProgressBar progressHbr;
    @Bind(R.id.tv_breathe_result_time)
    TextView tvBreatheResultTime;
    @Bind(R.id.char_hbr)
    AnimPathView chartHbr;
    @Bind(R.id.tv_breathe_result_hbr_begin)
    TextView tvBreatheResultHbrBegin;
    @Bind(R.id.tv_breathe_result_hbr_max)
    TextView tvBreatheResultHbrMax;
    @Bind(R.id.tv_breathe_result_hbr_avg)
    TextView tvBreatheResultHbrAvg;
    @Bind(R.id.tv_breathe_result_hrv)
    TextView tvBreatheResultHrv;
    @Bind(R.id.tv_breathe_result_rr)
    TextView tvBreatheResultRr;
    @Bind(R.id.progress_rr)
    ColorAnimProgressBar progressRr;
    @Bind(R.id.tv_breathe_result_rmssd)
    TextView tvBreatheResultRmssd;
    @Bind(R.id.progress_rmssd)
    ColorAnimProgressBar progressRmssd;
    @Bind(R.id.feature)
    StressFeatureChartView feature;
    @Bind(R.id.tv_breathe_result_sex)
    TextView tvBreatheResultSex;
    @Bind(R.id.tv_breathe_result_age)
    TextView tvBreatheResultAge;
    @Bind(R.id.tv_feature_tips)
    TextView tvFeatureTips;
    @Bind(R.id.tv_coordetail_tips)
    TextView tvCoordetailTips;
    @Bind(R.id.tv_hrvdetail_tips)
    TextView tvHrvdetailTips;
    @Bind(R.id.tv_hbrdetail_tips)
    TextView tvHbrdetailTips;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.img_choice_final)
    ImageView imgChoiceFinal;
    @Bind(R.id.img_mood)
    ImageView imgMood;
    @Bind(R.id.tv_mood)
    TextView tvMood;
    /**
     * Assigned from the intent in initView. The init* helpers and the delayed LOAD_FEATURE and
     * LOAD_CHAR messages all read it afterward.
     */
    DetectorData data;
    @Bind(R.id.chartBar)
    BarChartDeepBreathe chartBar;
    @Bind(R.id.tv_title_title)
    FangZhengTextView tvTitleTitle;
    @Bind(R.id.view_title_bg_color)
    View viewTitleBgColor;
    @Bind(R.id.img_qrcode)
    ImageView qrCode;
    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;


    /**
     * ButterKnife wires this to the back view, and it closes the report without saving or sharing.
     */
    @OnClick(R.id.tv_title_back)
    void onClickBack() {
        // 返回
        finish();
    }

    /**
     * Only opens the dialog. The actual capture and share happen later, when the dialog queues a
     * SHARE_TO_* code.
     */
    @OnClick(R.id.tv_webview_share)
    void onClickShare() {
        showShareDialog();
    }

    /**
     * Dispatches the codes queued through handle. Codes not listed here are ignored. The chart
     * cases read data, so they depend on initView having already set it.
     */
    @Override
    protected void handler(int msg) {
        switch (msg) {
            case SHARE_TO_MOMENT:
                // 分享到朋友圈
                shareWeChatMoment();
                break;
            case SHARE_TO_QQ:
                // qq
                shareQQ();
                break;
            case SHARE_TO_QZONE:
                // qq-空间
                shareQzone();
                break;
            case SHARE_TO_WECHAT:
                // 分享到 微信
                shareWeChat();
                break;
            // Places the marker on the feature chart at the state's x and y values.
            case LOAD_FEATURE:
                // 载入 图表
                feature.setPosition(data.getState().getX(), data.getState().getY());
                break;
            // Parses the heart-rate sample string into ints and draws the curve, passing the
            // maximum and average heart rate as the two reference values.
            case LOAD_CHAR:
                // 渲染 曲线图
                chartHbr.setStaticData(CommonUtils.string2IntArray(data.getHbrarray()), data.getHbrmax(), data.getHbr());
                break;
        }
    }

    /**
     * Reads every bound view and the intent extra, so it depends on ButterKnife.bind having
     * already run. An intent without the extra leaves data null, and the first getter call below
     * throws.
     */
    @Override
    protected void initView() {
        // Sets the status bar to the same dark blue as the report header.
        CommonUtils.setStatusBarColor(this, Color.parseColor("#184864"));
        // 接收数据
        data = (DetectorData) getIntent().getSerializableExtra("deepBreatheData");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // 时间
        if (data.getCreated_at() > 0) {
            tvBreatheResultTime.setText(sdf.format(new Date(data.getCreated_at() * 1000L)));
        } else {
            tvBreatheResultTime.setText(sdf.format(new Date()));
        }
        tvBreatheResultHbrAvg.setText(data.getHbr() + "");
        // A maximum above 140 is not shown. Instead the display uses the integer midpoint of the
        // start and average rates plus 10. For example, start 81 and average 70 give (151)/2 = 75,
        // which is shown as 85.
        if (data.getHbrmax() > 140) {
            int i = (data.getHbrstart() + data.getHbr()) / 2;
            tvBreatheResultHbrMax.setText((i + 10) + "");
        } else {
            tvBreatheResultHbrMax.setText(data.getHbrmax() + "");
        }
        tvBreatheResultHrv.setText(data.getHrv() + "");
        tvBreatheResultHbrBegin.setText(data.getHbrstart() + "");
        tvBreatheResultRmssd.setText(data.getRmssd() + "");
        // 三大 分值 状态 设置
        // 分值 & 三大区间图
        tvFeatureTips.setText(data.getState().getText());
        // The coordination text carries a "%f" placeholder, and every occurrence is replaced with
        // the score's string form. A score of 82 turns "score %f" into "score 82".
        tvCoordetailTips.setText(data.getCoordetail().getText().replace("%f", data.getCoordetail().getScore() + ""));
        tvHrvdetailTips.setText(data.getHrvdetail().getText());
        tvHbrdetailTips.setText(data.getHbrdetail().getText());
        // The feature chart is positioned later through LOAD_FEATURE, not directly here.
        handle(LOAD_FEATURE, 1500);
        tvScore.setText(data.getCoordetail().getScore() + "");
        // 进度条
        initProgressHbr();
        initProgressRmssd();
        initProgressRR();
        // 选择 心情
        initMood();
        // 渲染 心率数据
        chartBar.setChartData(CommonUtils.string2IntArray(data.getRrarray()));
        // 渲染曲线图
        handle(LOAD_CHAR, 1500);
        // 加载 数据
        Member member;
        // Any exception from the member lookup is logged and treated as no member, so the report
        // still opens when no profile is available.
        try {
            member = BaseApplicationLike.getInstance().getMember();
        } catch (Exception e) {
            member = null;
            e.printStackTrace();
        }
        // Without a member, both profile lines read unknown and the method returns early. Every
        // other field has already been filled above.
        if (member == null) {
            tvBreatheResultSex.setText("性别: 未知");
            tvBreatheResultAge.setText("年龄: 未知");
            // The RR bar chart and the HBR curve are already drawn above, so they do not depend
            // on a member.
            return;
        }
        // 性别
        setSex(member.getSex());
        // Age is a nullable Integer, so a member without an age shows unknown and is not unboxed.
        Integer age = member.getAge();
        if (age == null) {
            tvBreatheResultAge.setText("年龄: 未知");
        } else {
            tvBreatheResultAge.setText("年龄: " + age);
        }
    }

    /**
     * Only "1" maps to male and "2" to female. A null, empty or any other string shows unknown,
     * because TextUtils.isEmpty accepts null.
     */
    private void setSex(String sex) {
        // 性别
        if (TextUtils.isEmpty(sex)) {
            tvBreatheResultSex.setText("性别: 未知");
        } else {
            switch (sex) {
                case "1":
                    tvBreatheResultSex.setText("性别: 男");
                    break;
                case "2":
                    tvBreatheResultSex.setText("性别: 女");
                    break;
                default:
                    tvBreatheResultSex.setText("性别: 未知");
                    break;
            }
        }
    }

    /**
     * Stage codes are two digits: 11–13, 21–23 and 31–33 each select one choice image. Any other
     * stage leaves mood at 0, and ImageView shows no image for resource 0.
     */
    private void initMood() {
        int mood = 0;
        switch (data.getStage()) {
            case 11:
                mood = R.mipmap.report_choice_amusement;
                break;
            case 12:
                mood = R.mipmap.report_choice_sleep;
                break;
            case 13:
                mood = R.mipmap.report_choice_date;
                break;
            case 21:
                mood = R.mipmap.report_choice_attention;
                break;
            case 22:
                mood = R.mipmap.report_choice_show;
                break;
            case 23:
                mood = R.mipmap.report_choice_rest;
                break;
            case 31:
                mood = R.mipmap.report_choice_eat;
                break;
            case 32:
                mood = R.mipmap.report_choice_sport;
                break;
            case 33:
                mood = R.mipmap.report_choice_medicine;
                break;
        }
        imgChoiceFinal.setImageResource(mood);

        // Happy values 1 to 5 map to mood images 0 to 4 and the matching label. Any other value
        // leaves the mood image and text untouched.
        switch (data.getHappy()) {
            case 1:
                imgMood.setImageResource(R.mipmap.report_choice_mood_0);
                tvMood.setText("很不愉快");
                break;
            case 2:
                imgMood.setImageResource(R.mipmap.report_choice_mood_1);
                tvMood.setText("不愉快");
                break;
            case 3:
                imgMood.setImageResource(R.mipmap.report_choice_mood_2);
                tvMood.setText("一般");
                break;
            case 4:
                imgMood.setImageResource(R.mipmap.report_choice_mood_3);
                tvMood.setText("愉快");
                break;
            case 5:
                imgMood.setImageResource(R.mipmap.report_choice_mood_4);
                tvMood.setText("非常愉快");
                break;
        }
    }

    /**
     * The bar spans only the detail range, so progress is the rate's offset from the range
     * minimum. Offsets below a tenth of the span, including negative ones, are raised to that
     * tenth so some fill always shows. With range 50–150 and a rate of 55, the offset 5 is below
     * 10, so the bar shows 10 of 100.
     */
    private void initProgressHbr() {
        int max = data.getHbrdetail().getRange().getMax();
        int min = data.getHbrdetail().getRange().getMin();
        int hbr = data.getHbr() - min;
        if (hbr < (max - min) / 10f) {
            // 差距 太小
            hbr = Math.round((max - min) / 10f);
        }
        progressHbr.setMax(max - min);
        progressHbr.setProgress(hbr);
    }

    /**
     * RMSSD is drawn against a fixed scale of 200, and the value is passed through without
     * clamping.
     */
    private void initProgressRmssd() {
        progressRmssd.setMax(200f);
        progressRmssd.setProgress(data.getRmssd());
    }

    /**
     * Converts the average heart rate into milliseconds per beat and draws it on a 250–2000 ms
     * scale shifted to start at 0. A rate of 75 gives 800 ms and a progress of 550 of 1750. A rate
     * of 0 would throw on the integer division.
     */
    private void initProgressRR() {
        int rr = 60 * 1000 / data.getHbr();
        progressRr.setMax(2000 - 250);
        progressRr.setProgress(rr - 250);
        tvBreatheResultRr.setText(rr + "");
    }

    /**
     * All three bars get the same square corners and colours. The scroll listener ties the title
     * bar's opacity to the scroll offset.
     */
    @Override
    protected void setListener() {
        progressHbr.setRadius(0);
        progressHbr.setProgressColor(Color.parseColor("#31A9F0"));
        progressHbr.setProgressBackgroundColor(Color.parseColor("#ECF9FF"));
        progressRr.setRadius(0);
        progressRr.setProgressColor(Color.parseColor("#31A9F0"));
        progressRr.setProgressBackgroundColor(Color.parseColor("#ECF9FF"));
        progressRmssd.setRadius(0);
        progressRmssd.setProgressColor(Color.parseColor("#31A9F0"));
        progressRmssd.setProgressBackgroundColor(Color.parseColor("#ECF9FF"));
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Negative offsets, as seen during overscroll, are clamped so the alpha never goes
                // below 0.
                if (t < 0) {
                    t = 0;
                }
                // Opacity rises linearly over the dimen200px distance. With that dimension at 200
                // px, a scroll of 100 px gives alpha 0.5. The ratio is not capped at 1 beyond that
                // point.
                float ratio = t / (float) getResources().getDimensionPixelOffset(R.dimen.dimen200px);
                viewTitleBgColor.setAlpha(ratio);
                tvTitleTitle.setAlpha(ratio);
            }
        });
    }

    @Override
    protected void initBusinessLogic() {
    }

    /**
     * The layout must be set before ButterKnife.bind, because binding looks every id up in the
     * content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deep_breathe_pro_report);
        ButterKnife.bind(this);
    }

    /**
     * Builds a full-width dialog with four share targets. Each target shows the QR image, queues
     * its SHARE_TO_* code with handle(code, 1000) and dismisses the dialog. The share method that
     * runs for that code later captures the page.
     */
    private void showShareDialog() {
        final Dialog dialog;
        View view;
        // 分享界面跳出
        LayoutInflater mInflater = LayoutInflater.from(this);
        view = View.inflate(this, R.layout.dialog_webview_share, null);
        dialog = new Dialog(this, R.style.loading_dialog);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);// 透明背景
        dialog.setContentView(view);
        LinearLayout share_wechat = (LinearLayout) view.findViewById(R.id.tv_webview_share_wechat);
        LinearLayout share_friend = (LinearLayout) view.findViewById(R.id.tv_webview_share_friend);
        LinearLayout shareQQ = (LinearLayout) view.findViewById(R.id.tv_webview_share_qq);
        LinearLayout shareQZONE = (LinearLayout) view.findViewById(R.id.tv_webview_share_qzone);
        //分享微信好友
        share_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QR image is made visible before the code is queued, so it is on screen when
                // the share method captures the scroll view and appears only in the saved image.
                qrCode.setVisibility(View.VISIBLE);
                handle(SHARE_TO_WECHAT, 1000);
                dialog.dismiss();
            }
        });
        share_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享微信朋友圈
                qrCode.setVisibility(View.VISIBLE);
                handle(SHARE_TO_MOMENT, 1000);
                dialog.dismiss();
            }
        });

        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QQ
                qrCode.setVisibility(View.VISIBLE);
                handle(SHARE_TO_QQ, 1000);
                dialog.dismiss();
            }
        });

        shareQZONE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //QZONE
                qrCode.setVisibility(View.VISIBLE);
                handle(SHARE_TO_QZONE, 1000);
                dialog.dismiss();
            }
        });

        // A tap outside the dialog dismisses it without queuing any share.
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        // 设置宽度为屏幕的宽度
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);

        dialog.show();
    }

    // 微信分享图 的 生成过程
    private void shareWeChat() {
        // 获取 scrollview 的长图
        Bitmap scrollViewBitmap = ScreenShotUtils.getBitmapByView(scrollView);
        String name = ScreenShotUtils.getScreenShotName();
        // The bitmap is saved first and then recycled, so it must not be used after this line. The
        // QR image is hidden whether or not the save worked.
        savePic(scrollViewBitmap, new File(name));
        scrollViewBitmap.recycle();

        // 去掉 二维码
        qrCode.setVisibility(View.GONE);
        // Stops here when no file exists at the path. savedOk has already shown the failure toast.
        if (!savedOk(name)) {
            return;
        }
        // 微信 分享
        ShareToastListener listener = new ShareToastListener(this);
        shareLocalImage(SHARE_MEDIA.WEIXIN, name, listener);

    }

    /**
     * Same capture, save and QR-hide sequence as shareWeChat. Only the share target differs.
     */
    private void shareWeChatMoment() {
        // 获取 scrollview 的长图
        Bitmap scrollViewBitmap = ScreenShotUtils.getBitmapByView(scrollView);
        String name = ScreenShotUtils.getScreenShotName();
        savePic(scrollViewBitmap, new File(name));
        scrollViewBitmap.recycle();

        // 去掉 二维码
        qrCode.setVisibility(View.GONE);
        if (!savedOk(name)) {
            return;
        }
        // 微信朋友圈 分享
        ShareToastListener listener = new ShareToastListener(this);
        shareLocalImage(SHARE_MEDIA.WEIXIN_CIRCLE, name, listener);
    }

    /**
     * Same capture, save and QR-hide sequence as shareWeChat, shared to QQ.
     */
    private void shareQQ() {
        // 获取 scrollview 的长图
        Bitmap scrollViewBitmap = ScreenShotUtils.getBitmapByView(scrollView);
        String name = ScreenShotUtils.getScreenShotName();
        savePic(scrollViewBitmap, new File(name));
        scrollViewBitmap.recycle();

        // 去掉 二维码
        qrCode.setVisibility(View.GONE);
        if (!savedOk(name)) {
            return;
        }
        // QQ 分享
        ShareToastListener listener = new ShareToastListener(this);
        shareLocalImage(SHARE_MEDIA.QQ, name, listener);
    }

    /**
     * Same capture, save and QR-hide sequence as shareWeChat, shared to QZONE.
     */
    private void shareQzone() {
        // 获取 scrollview 的长图
        Bitmap scrollViewBitmap = ScreenShotUtils.getBitmapByView(scrollView);
        String name = ScreenShotUtils.getScreenShotName();
        savePic(scrollViewBitmap, new File(name));
        scrollViewBitmap.recycle();

        // 去掉 二维码
        qrCode.setVisibility(View.GONE);
        if (!savedOk(name)) {
            return;
        }
        // QQ空间 分享
        ShareToastListener listener = new ShareToastListener(this);
        shareLocalImage(SHARE_MEDIA.QZONE, name, listener);
    }

    /**
     * 保存图片
     *
     * @param bitmap 要保存的图片
     * @param file   要保存的文件路径+名字 例如:file = new File(Environment.getExternalStorageDirectory().getPath() + "/DD.PNG");
     */
    private static void savePic(Bitmap bitmap, File file) {
        // Missing parent directories are created. On a write error the error is printed and the
        // partial file is deleted.
        if (file == null) {
            return;
        }
        // getParentFile is dereferenced directly, so the path must include a directory part.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (fos != null) {
                // PNG compression is lossless, so the quality value of 100 has no effect. A false
                // return means the image was not written, and the file is deleted so that savedOk
                // reports failure.
                boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                if (!ok) {
                    file.delete();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Deleting the file on error is what lets savedOk detect the failure, because it
            // checks only whether the file exists.
            file.delete();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Treats the share image as saved whenever a file exists at the path. savePic removes the file
     * on every failure it catches, so existence alone signals success here.
     */
    private boolean savedOk(String name) {
        if (new File(name).exists()) {
            return true;
        }
        CommonUtils.showToast(this, "图片保存失败");
        return false;
    }


}
