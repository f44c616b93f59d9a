/*
 * Shows one tip image and its text, chosen by the number passed to newInstance. The number is
 * stored in the arguments, read into tipIndex in onCreate, and used by initView to pick the image
 * and the string.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.imm;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.RxLoadingFragment;
import com.shuhao.uiimageview.UIImageView;

/**
 * 按序号显示提示图片和文字.
 */
public class ImmTipsFragment extends RxLoadingFragment {

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.dw_tips)
    UIImageView dwTips;

    /**
     * The tip number. Values 1, 2 and 3 select a tip; any other value leaves the views as the
     * layout sets them.
     */
    private int tipIndex;

    @Override
    protected void initView() {
        // For example, newInstance(2) stores num 2, so this shows imm_smile with
        // str_imm_symptom_3.
        switch (tipIndex) {
            case 1:
                dwTips.setImageResource(R.mipmap.imm_breath);
                tvTips.setText(getString(R.string.str_imm_symptom_2));
                break;
            case 2:
                dwTips.setImageResource(R.mipmap.imm_smile);
                tvTips.setText(getString(R.string.str_imm_symptom_3));
                break;
            case 3:
                dwTips.setImageResource(R.mipmap.imm_finger);
                tvTips.setText(getString(R.string.str_imm_symptom_4));
                break;
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResult(int code) {
    }

    public static ImmTipsFragment newInstance(int num) {
        Bundle args = new Bundle();
        // The number goes into the arguments, which Android keeps when it recreates the fragment,
        // unlike a field set here.
        args.putInt("num", num);
        ImmTipsFragment fragment = new ImmTipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_imm_question2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments this falls back to tip 1. A bundle without num gives 0, which matches
        // no case.
        tipIndex = getArguments() != null ? getArguments().getInt("num") : 1;
    }
}
