/*
 * Shows a saved breathing-test analysis. setArguments keeps the SAVEDATA string, and onCreateView
 * binds the views and calls bindData. bindData passes that string through HBCalc.LoadHLResult and
 * parses the returned JSON into a CardiopulmonaryInfo. From it the fragment fills two index
 * gauges, three advice texts and two colored markers on a 280dp plot. The three info icons share
 * one HeartDetectDialogFragment and one Bundle, and refuse to open while that dialog is already
 * added or the fragment is paused. A host calls refreshUI to start the gauge animations once they
 * are on screen.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zenvitor.xcuilibrary.view.breathe_view.ShapeRippleView2;
import com.zenvitor.xcuilibrary.view.breathe_view.StateIndexView;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.SmoothToTabModel;
import com.zenvitor.xinchao.stressandroid.model.database.CardiopulmonaryInfo;
import com.zenvitor.xinchao.stressandroid.utils.HBCalc;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.shuhao.uiimageview.UIImageView;

import java.util.Objects;

public class ExtendedAnalysisFragment extends Fragment {
    @BindView(R.id.shape_ripple)
    ShapeRippleView2 shapeRippleView;
    @BindView(R.id.siv_equal_index)
    StateIndexView stateIndexView;
    @BindView(R.id.siv_relax_index)
    StateIndexView relaxStateIndexView;
    @BindView(R.id.tv_explain_deep_breathe)
    TextView resultTextView;
    @BindView(R.id.tv_balance_explain)
    TextView balanceAdvTextView;
    @BindView(R.id.tv_relax_explain)
    TextView relaxAdvTextView;
    @BindView(R.id.iv_static)
    UIImageView staticImageView;
    @BindView(R.id.iv_dynamic)
    UIImageView dynamicImageView;
    @BindView(R.id.shape_ripple_dynamic)
    ShapeRippleView2 dynamicShapeRippleView;
    @BindView(R.id.rl_dynamic)
    FrameLayout dynamicFrameLayout;
    @BindView(R.id.rl_static)
    FrameLayout staticFrameLayout;

    private static final int colorTeal = Color.parseColor("#84C5BE");//浅蓝 84C5BE
    private static final int colorOrange = Color.parseColor("#FAA634");//橘色 FAA634
    private static final int colorRed = Color.parseColor("#F67974");//红色 F67974
    private static final int colorBlue = Color.parseColor("#73AEF2");//蓝色 73AEF2
    private static final int colorNavy = Color.parseColor("#4D6983");//深蓝 4D6983

    /**
     * Created in onCreateView, which sets its auth key before bindData uses it to load the result.
     */
    private HBCalc hbCalc;
    /**
     * Raw saved result from the SAVEDATA argument; it must arrive through setArguments before
     * onCreateView, otherwise bindData passes null to LoadHLResult.
     */
    private String saveData;
    /**
     * Parsed result read by every info handler and by layoutIndicators; it is non-null only after
     * bindData has run.
     */
    private CardiopulmonaryInfo cardioInfo;
    /**
     * Last value passed to refreshUI(int), returned by getCurrentY; nothing else in this class
     * reads it.
     */
    private int currentY = 0;
    /**
     * Display height in pixels, the bottom edge against which refreshUI tests each gauge's window
     * position.
     */
    private int screenHeight = 0;
    /**
     * One Bundle and one dialog instance are shared by all three info icons; each click overwrites
     * TITLE and CONTENT before showing.
     */
    private Bundle dialogArgs;
    private HeartDetectDialogFragment detectDialog;
    /**
     * True between onPause and onResume; the info handlers do nothing then, so no dialog is shown
     * while the fragment is not resumed.
     */
    private boolean isPaused = false;
    private View rootView;

    /**
     * Posts a SmoothToTabModel tagged HOME with target 1 on MainThreadBus, then finishes the host
     * activity.
     */
    @OnClick(R.id.rl_extend_more)
    void jump2target(){
        SmoothToTabModel smoothToTabModel = new SmoothToTabModel();
        smoothToTabModel.setTag("HOME");
        smoothToTabModel.setTarget(1);
        MainThreadBus.getInstance().post(smoothToTabModel);
        Objects.requireNonNull(getActivity()).finish();
    }

    /**
     * Pending fragment transactions run first, so a show still queued from an earlier tap is seen
     * by the isAdded and extends-tag checks and the shared dialog is not shown twice. The relax
     * and pressure handlers repeat these steps with their own TITLE and CONTENT.
     */
    @OnClick(R.id.iv_heart_rate_info)
    void showBalanceInfo(){
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
        if (detectDialog.isAdded() || getActivity().getSupportFragmentManager().findFragmentByTag("extends") != null) {
            return;
        }
        if (isPaused) {
            return;
        }
        // Title and content come from the peace part of the result; the dialog's setArguments
        // turns them into its display strings.
        dialogArgs.putString("TITLE","平衡指数");
        dialogArgs.putString("CONTENT",cardioInfo.getPeace().getInfo());
        detectDialog.setArguments(dialogArgs);
        detectDialog.show(Objects.requireNonNull(getFragmentManager()), "extends");
    }

    @OnClick(R.id.iv_relax_info)
    void showRelaxInfo(){
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
        if (detectDialog.isAdded() || getActivity().getSupportFragmentManager().findFragmentByTag("extends") != null) {
            return;
        }
        if (isPaused) {
            return;
        }
        dialogArgs.putString("TITLE","放松指数");
        dialogArgs.putString("CONTENT",cardioInfo.getRelax().getInfo());
        detectDialog.setArguments(dialogArgs);
        detectDialog.show(Objects.requireNonNull(getFragmentManager()), "extends");
    }

    @OnClick(R.id.iv_pressure_info)
    void showPressureInfo(){
        Objects.requireNonNull(getActivity()).getSupportFragmentManager().executePendingTransactions();
        if (detectDialog.isAdded() || getActivity().getSupportFragmentManager().findFragmentByTag("extends") != null) {
            return;
        }
        if (isPaused) {
            return;
        }
        dialogArgs.putString("TITLE","压力特征");
        dialogArgs.putString("CONTENT",cardioInfo.getPressure().getInfo());
        detectDialog.setArguments(dialogArgs);
        detectDialog.show(Objects.requireNonNull(getFragmentManager()), "extends");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching; the fragment manager adds the returned view to container.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_extended_analysis, container, false);
        // Views must be bound before bindData, which writes into them.
        ButterKnife.bind(this,rootView);
        hbCalc = new HBCalc();
        dialogArgs = new Bundle();
        detectDialog = new HeartDetectDialogFragment();
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        // Paired with the unregister in onDestroyView.
        MainThreadBus.getInstance().register(this);
        // The key is set before bindData calls LoadHLResult.
        hbCalc.SetAuthKey(getContext());
        bindData();
        return rootView;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Keeps only the SAVEDATA string, defaulting to empty when it is absent; a null Bundle
        // throws here.
        saveData = Objects.requireNonNull(args).getString("SAVEDATA","");
    }

    private void bindData(){
        cardioInfo = JSON.parseObject(hbCalc.LoadHLResult(saveData),CardiopulmonaryInfo.class);
        // Gauge progress is the value scaled to a fraction, e.g. 75 gives 0.75; the float cast
        // keeps the division from being an integer one.
        stateIndexView.setProgress((float)cardioInfo.getPeace().getValue()/100);
        balanceAdvTextView.setText(cardioInfo.getPeace().getAdv());
        relaxStateIndexView.setProgress((float)cardioInfo.getRelax().getValue()/100);
        relaxAdvTextView.setText(cardioInfo.getRelax().getAdv());
        resultTextView.setText(cardioInfo.getPressure().getAdv());
        layoutIndicators();
    }

    private void layoutIndicators(){
        // Shift the pressure coordinates into plot units centred on 100: x is offset by 100 and y
        // is flipped so larger Y values sit higher. For X1 = -40, Y1 = 30 this gives sx = 60, sy =
        // 70.
        int sx = cardioInfo.getPressure().getX1()+100;
        int dx = cardioInfo.getPressure().getX2()+100;
        int sy = 100-cardioInfo.getPressure().getY1();
        int dy = 100-cardioInfo.getPressure().getY2();
        RelativeLayout.LayoutParams lpStatic = (RelativeLayout.LayoutParams) staticFrameLayout.getLayoutParams();
        RelativeLayout.LayoutParams lpDynamic = (RelativeLayout.LayoutParams) dynamicFrameLayout.getLayoutParams();
        staticImageView.setColorFilter(pickColor(sx,sy));
        dynamicImageView.setColorFilter(pickColor(dx,dy));
        // Each unit is 280dp/200, so sx = 60 lands 84dp from the left; the static marker is pulled
        // back 10dp on both axes, giving a 74dp margin converted to pixels.
        lpStatic.leftMargin = (int) (((float)sx/200)*CommonUtils.dip2px(Objects.requireNonNull(getContext()),280) - CommonUtils.dip2px(getContext(),10));
        lpStatic.topMargin = (int) (((float)sy/200)*CommonUtils.dip2px(getContext(),280) - CommonUtils.dip2px(getContext(),10));
        staticFrameLayout.setLayoutParams(lpStatic);
        // The dynamic marker box is set to 46dp and shifted by half that, 23dp, so its centre
        // falls on the point.
        lpDynamic.leftMargin = (int) (((float)dx/200)*CommonUtils.dip2px(getContext(),280) - CommonUtils.dip2px(getContext(),23));
        lpDynamic.topMargin = (int) (((float)dy/200)*CommonUtils.dip2px(getContext(),280) - CommonUtils.dip2px(getContext(),23));
        lpDynamic.height = CommonUtils.dip2px(getContext(),46);
        lpDynamic.width = CommonUtils.dip2px(getContext(),46);
        dynamicFrameLayout.setLayoutParams(lpDynamic);
        // The ripple around the dynamic point takes the same quadrant color as its icon, while the
        // background ripple is always the navy shade.
        dynamicShapeRippleView.setDrawColor(pickColor(dx,dy));
        dynamicShapeRippleView.startAnim();
        shapeRippleView.setDrawColor(Color.parseColor("#4D6983"));
        shapeRippleView.startAnim();
    }

    // 按坐标所在象限取色，落在轴上时用深蓝
    private int pickColor(int x, int y){
        // In pressure terms, x < 100 means a negative X1 and y < 100 a positive Y1, so sx = 60, sy
        // = 70 is teal; a value of exactly 100 on either axis falls through to navy.
        if (x < 100 && y < 100){
            return colorTeal;
        }
        if (x < 100 && y > 100){
            return colorOrange;
        }
        if (x > 100 && y < 100){
            return colorBlue;
        }
        if (x > 100 && y > 100){
            return colorRed;
        }
        return colorNavy;
    }

    /**
     * Starts a gauge's animation only if its top in window coordinates is at or above the screen's
     * bottom edge (location[1] <= screenHeight); a gauge still below the screen is left for a
     * later call. The one array is reused for both gauges.
     */
    public void refreshUI(){
        final int[] location = new int[2];
        stateIndexView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            stateIndexView.startAnim();
        }
        relaxStateIndexView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            relaxStateIndexView.startAnim();
        }
    }

    /**
     * Same visibility check as refreshUI(), but first records y for getCurrentY.
     */
    public void refreshUI(int y){
        currentY = y;
        final int[] location = new int[2];
        stateIndexView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            stateIndexView.startAnim();
        }
        relaxStateIndexView.getLocationInWindow(location);
        if (screenHeight >= location[1]) {
            relaxStateIndexView.startAnim();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both ripple animations started in layoutIndicators.
        shapeRippleView.stopAnim();
        dynamicShapeRippleView.stopAnim();
    }

    public int getCurrentY() {
        return currentY;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the bus joined in onCreateView, so a recreated view registers afresh.
        MainThreadBus.getInstance().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }
}
