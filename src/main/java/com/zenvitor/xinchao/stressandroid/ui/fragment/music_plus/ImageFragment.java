/*
 * Shows a music page built from a circular cover, a one-line lyric ticker and three faint circles.
 * The URL, LRC and DES arguments are stored by setArguments. initView then lays out the views,
 * schedules the circle animation, loads the cover and parses the lyrics into two parallel lists
 * sorted by time. After that, Otto bus events drive the page: each "ROTATION" string turns the
 * cover a small step, and each Integer time is passed through a handler that refreshes the lyric
 * at most once per second. Tapping the page posts a tab-switch model with target 0.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.music_plus;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zenvitor.xcuilibrary.view.RadiusCircleView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.service.ImageLoader;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.zenvitor.xinchao.stressandroid.utils.ScreenUtils;
import com.shuhao.uiimageview.UIImageView;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImageFragment extends BaseLayoutFragment {

    /**
     * These views are assigned directly by ImageFragment_ViewBinding, which is why the fields
     * cannot be private.
     */
    @BindView(R.id.img_music_small)
    UIImageView simpleDraweeView;
    @BindView(R.id.ts_lrc)
    TextSwitcher lrcTextSwitcher;
    @BindView(R.id.rl_show)
    LinearLayout showLinearLayout;
    @BindView(R.id.uiv)
    UIImageView uiImageView;
    @BindView(R.id.iv_bg)
    UIImageView bgImageView;
    @BindView(R.id.rcv_top)
    RadiusCircleView topRadiusCircleView;
    @BindView(R.id.rcv_middle)
    RadiusCircleView middleRadiusCircleView;
    @BindView(R.id.rcv_bottom)
    RadiusCircleView bottomRadiusCircleView;

    /**
     * Message codes for the handler: re-enable lyric updates, refresh the lyric line, and start
     * the circle animation.
     */
    private static final int MSG_ENABLE_UPDATE = 10001;
    private static final int MSG_UPDATE_LRC = 10002;
    private static final int MSG_START_ANIMATION = 10003;
    private String url;
    private String des;
    private String lrc;
    private ObjectAnimator rotationAnimator;
    // 默认60秒一圈
    private int rotationCount = 0, cycleDuration;
    private float rotationStep = 0, rotation = 0;
    /**
     * canUpdate is the throttle flag for lyric refreshes. It is cleared in setCurrentTime and set
     * again by MSG_ENABLE_UPDATE one second later.
     */
    private boolean canUpdate = true;
    private int currentTime;
    private String currentLrc = "";
    /**
     * Animated from 0 to 1 by rotationAnimator and passed to the three circle views through
     * setRate.
     */
    private float rate = 0;
    /**
     * lrcTimes holds times in milliseconds and lrcLines the matching text. The two lists always
     * share the same index order, sorted by ascending time.
     */
    private List<Long> lrcTimes = new ArrayList<>();
    private List<String> lrcLines = new ArrayList<>();
    private SmoothToTabModel tabModel = new SmoothToTabModel();

    /**
     * Passes the arguments in a Bundle. The overridden setArguments reads them into fields
     * straight away.
     */
    public static Fragment newInstance(String url, String lrc, String des) {
        Fragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putString("DES", des);
        bundle.putString("LRC", lrc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        url = Objects.requireNonNull(args).getString("URL", "");
        des = Objects.requireNonNull(args).getString("DES", "");
        lrc = Objects.requireNonNull(args).getString("LRC", "");
    }

    @Override
    protected void initView() {
        cycleDuration = 60 * 1000;
        // 360 * 40 / 60000 = 0.24 degrees per ROTATION event, so 1500 events make one full turn.
        // That is 60 s if an event arrives every 40 ms.
        rotationStep = 360 * 40 / (float) cycleDuration;
        // Sets the rotation pivot 100dp from the image's top-left corner, so the cover spins
        // around that point.
        simpleDraweeView.setPivotX(dpToPx(100));
        simpleDraweeView.setPivotY(dpToPx(100));
        lrcTextSwitcher.setFactory(this::createLrcTextView);
        // ObjectAnimator finds setRate and getRate by the property name "rate" at runtime, so
        // those methods must keep their names and stay public.
        rotationAnimator = ObjectAnimator.ofFloat(this, "rate", 0.0f, 1.0f);
        rotationAnimator.setDuration(1200);
        Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_bottom_in2);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slide_top_out2);
        lrcTextSwitcher.setInAnimation(inAnim);
        lrcTextSwitcher.setOutAnimation(outAnim);
        ImageLoader.loadImage(getContext(), CommonUtils.idToUri(Objects.requireNonNull(getContext()), R.mipmap.line_bg), bgImageView);

        topRadiusCircleView.setAlpha(0.1768f);
        RelativeLayout.LayoutParams topRadiusCircleViewParams = (RelativeLayout.LayoutParams) topRadiusCircleView.getLayoutParams();
        // Each circle is placed horizontally relative to the screen centre. This one starts 56.5dp
        // left of centre, the next 95.5dp right of it, and the last 159.5dp left of it.
        topRadiusCircleViewParams.leftMargin = (int) (ScreenUtils.getScreenWidth(getContext()) / 2f - dpToPx(56.5f));
        topRadiusCircleView.setLayoutParams(topRadiusCircleViewParams);

        middleRadiusCircleView.setAlpha(0.0747f);
        RelativeLayout.LayoutParams middleRadiusCircleViewParams = (RelativeLayout.LayoutParams) middleRadiusCircleView.getLayoutParams();
        middleRadiusCircleViewParams.leftMargin = (int) (ScreenUtils.getScreenWidth(getContext()) / 2f + dpToPx(95.5f));
        middleRadiusCircleView.setLayoutParams(middleRadiusCircleViewParams);

        bottomRadiusCircleView.setAlpha(0.2f);
        RelativeLayout.LayoutParams bottomRadiusCircleViewParams = (RelativeLayout.LayoutParams) bottomRadiusCircleView.getLayoutParams();
        bottomRadiusCircleViewParams.leftMargin = (int) (ScreenUtils.getScreenWidth(getContext()) / 2f - dpToPx(159.5f));
        bottomRadiusCircleView.setLayoutParams(bottomRadiusCircleViewParams);

        // Delays the circle animation start by 100 ms. It then runs 1200 ms, driving rate from 0
        // to 1.
        handler.sendEmptyMessageDelayed(MSG_START_ANIMATION, 100);
        loadCircleImage(url);
        // The des argument is passed along but parseLrc does not read it.
        parseLrc(lrc, des);
    }

    /**
     * Factory for the TextSwitcher's two views. The size is applied as raw pixels from dimen20px.
     */
    private View createLrcTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.dimen20px));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.parseColor("#FF9B9B9B"));
        return textView;
    }

    /**
     * rotation is recomputed from the count instead of being added to, and is set as a negative
     * value so the cover turns counter-clockwise. For example, count 1501 gives 360.24, which
     * wraps to 0.24.
     */
    private void advanceRotation() {
        rotationCount++;
        rotation = rotationStep * rotationCount;
        if (rotation > 360) {
            rotation -= 360;
        }
        simpleDraweeView.setRotation(-rotation);
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_music_plus_image;
    }

    @Override
    protected void initData() {
        showLinearLayout.setOnClickListener(this::onSmallImageClick);
    }

    /**
     * Posts the shared SmoothToTabModel with target 0. LrcFragment posts target 1 the same way.
     */
    private void onSmallImageClick(View view) {
        tabModel.setTarget(0);
        MainThreadBus.getInstance().post(tabModel);
    }

    private void loadCircleImage(String url) {
        // Appends a fixed query suffix to url and crops the loaded image into a circle.
        ImageLoader.loadImageWithApply(getActivity(), url + "?imageView2/1/w/510/h/510", RequestOptions.bitmapTransform(new CircleCrop()), simpleDraweeView);
    }

    /**
     * Runs on the thread whose Looper was current when the fragment was constructed.
     * MSG_UPDATE_LRC sets the switcher text only when the line changes, so the slide animations
     * play only for a new lyric. The null check covers a message arriving after the views have
     * been unbound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ENABLE_UPDATE:
                    ImageFragment.this.canUpdate = true;
                    break;
                case MSG_UPDATE_LRC:
                    if (!ImageFragment.this.currentLrc.equals(ImageFragment.this.getLyricAt(ImageFragment.this.currentTime))) {
                        ImageFragment.this.currentLrc = ImageFragment.this.getLyricAt(ImageFragment.this.currentTime);
                        // 歌词滚动布局
                        if (lrcTextSwitcher != null)
                            lrcTextSwitcher.setText(ImageFragment.this.getLyricAt(ImageFragment.this.currentTime));
                    }
                    break;
                case MSG_START_ANIMATION:
                    rotationAnimator.start();
                    break;
                default:
                    break;
            }
        }
    };

    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Rebuilds both lists from scratch. A line with several timestamps, such as
     * "[00:01.00][00:05.00]Hi", adds one entry per timestamp with the same text. Each time goes
     * after every existing time less than or equal to it, so equal times keep their file order.
     */
    private void parseLrc(String lrcStr, String text) {
        lrcLines.clear();
        lrcTimes.clear();
        String[] lrcSplits = lrcStr.split("\n");
        for (String lrcSplit : lrcSplits) {
            String[] lrcLine = splitLrcLine(lrcSplit);
            // Lines with no text after the last ']' are skipped. For "[00:10.00]", split drops the
            // trailing empty string and leaves a single element.
            if (lrcLine == null || lrcLine.length < 2) {
                continue;
            }
            String words = lrcLine[lrcLine.length - 1];
            for (int i = 0; i < lrcLine.length - 1; i++) {
                // Element 0 is already in milliseconds after splitLrcLine, so only the later
                // timestamps still need parseTimestamp.
                long t = Long.parseLong(i == 0 ? lrcLine[0] : parseTimestamp(lrcLine[i]));
                int pos = 0;
                while (pos < lrcTimes.size() && lrcTimes.get(pos) <= t) {
                    pos++;
                }
                lrcTimes.add(pos, t);
                lrcLines.add(pos, words);
            }
        }
    }

    /**
     * Removes every '[' and splits on ']'. "[00:12.50]Hello" becomes {"12500", "Hello"}, with the
     * first element already converted to milliseconds.
     */
    private String[] splitLrcLine(String lrcLine) {
        String[] str = lrcLine.replaceAll("\\[", "").split("\\]");
        str[0] = parseTimestamp(str[0]);
        return str;
    }

    /**
     * Treats ':' and '.' alike, so "00:12.50" becomes {"00", "12", "50"}, which gives 0 * 60000 +
     * 12 * 1000 + 50 * 10^(3-2) = 12500 ms. Non-numeric minutes are caught and give "0". A failure
     * in the fraction keeps the minutes and seconds already added. Input needs at least a minutes
     * field and a seconds field.
     */
    private String parseTimestamp(String time) {
        String[] raw = time.replaceAll(":", "\\.").split("\\.");
        long timeInMillis = 0;
        try {
            long minutes = Long.parseLong(raw[0].trim());
            long seconds = Long.parseLong(raw[1].trim());
            timeInMillis = minutes * 60 * 1000 + seconds * 1000;
            if (raw.length > 2) {
                // The fraction is scaled by its number of digits: "5" gives 500, "50" gives 500
                // and "500" gives 500. The product is a double, which the compound assignment
                // narrows back to long.
                timeInMillis += Long.parseLong(raw[2].trim()) * Math.pow(10, 3 - raw[2].length());
            }
        } catch (NumberFormatException ie) {
            ie.printStackTrace();
        }
        return String.valueOf(timeInMillis);
    }

    /**
     * The latest time is always stored, but a refresh is queued at most once per 1000 ms. Times
     * that arrive while canUpdate is false are shown by the next refresh after the window.
     */
    private void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
        if (canUpdate) {
            canUpdate = false;
            handler.sendEmptyMessage(MSG_UPDATE_LRC);
            handler.sendEmptyMessageDelayed(MSG_ENABLE_UPDATE, 1000);
        }
    }

    private String getLyricAt(long time) {
        if (lrcLines.size() == 0) {
            return "";
        }
        int mIndex = -1;
        for (int i = 0; i < lrcLines.size(); i++) {
            if (i == lrcLines.size() - 1) {
                mIndex = lrcLines.size() - 1;
                break;
            }
            if (i == 0 && time < lrcTimes.get(0)) {
                break;
            }
            if (lrcTimes.get(i) <= time && time <= lrcTimes.get(i + 1)) {
                mIndex = i;
                break;
            }
        }
        if (mIndex == -1) {
            return "";
        }
        if (mIndex < lrcLines.size()) {
            return lrcLines.get(mIndex);
        } else {
            return "";
        }
    }

    /**
     * Otto subscriber for String posts; only "ROTATION" advances the cover. requireNonNull throws
     * if the fragment is no longer attached to an activity.
     */
    @Subscribe
    public void rotation(String msg) {
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        if (msg.equals("ROTATION")) {
            advanceRotation();
        }
    }

    /**
     * Otto subscriber for Integer posts, treated as the playback time and compared with the
     * millisecond timestamps.
     */
    @Subscribe
    public void updateTime(Integer integer) {
        if (Objects.requireNonNull(getActivity()).isFinishing()) {
            return;
        }
        setCurrentTime(integer);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public float getRate() {
        return rate;
    }

    /**
     * Called by rotationAnimator on each frame and passes the same 0 to 1 progress to all three
     * circles.
     */
    public void setRate(float rate) {
        this.rate = rate;
        topRadiusCircleView.setRate(rate);
        middleRadiusCircleView.setRate(rate);
        bottomRadiusCircleView.setRate(rate);
    }
}
