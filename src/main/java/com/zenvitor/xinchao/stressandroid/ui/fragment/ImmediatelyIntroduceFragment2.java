/*
 * One page of a step-by-step introduction. Each instance takes a page number, and once the
 * activity is created it shows the tip-text image and the photo for that step. newInstance stores
 * the number in the arguments, onCreate reads it back, and onActivityCreated maps it to a pair of
 * drawables. The bound image fields are released in onDestroyView.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment3;

public class ImmediatelyIntroduceFragment2 extends BaseFragment3 {
    private int pageNum;

    public static ImmediatelyIntroduceFragment2 newInstance(int pageNum) {
        ImmediatelyIntroduceFragment2 f = new ImmediatelyIntroduceFragment2();

        // Supply pageNum input as an argument.
        Bundle args = new Bundle();
        args.putInt("num", pageNum);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, this defaults to page 1, so the switch below shows the step2
        // images.
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Bind(R.id.img_imm_intro_tips)
    ImageView imgImmIntroTips;
    @Bind(R.id.img_imm_intro_photo)
    ImageView imgImmIntroPhoto;

    @Override
    protected void onPageChanged(int pageNum) {

    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_imm_introduce2;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls imgImmIntroTips and imgImmIntroPhoto through the generated ViewBinder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Page numbers are one below the step in the resource names: page 1 shows step2, and page
        // 5 shows step6. Any other value, such as 0 from a bundle without "num", matches no case
        // and leaves both images as the layout set them.
        switch (pageNum) {
            case 1:
                imgImmIntroTips.setImageResource(R.mipmap.help_rapid_dec_step2_text);
                imgImmIntroPhoto.setImageResource(R.mipmap.help_rapid_dec_step2_picture);
                break;
            case 2:
                imgImmIntroTips.setImageResource(R.mipmap.help_rapid_dec_step3_text);
                imgImmIntroPhoto.setImageResource(R.mipmap.help_rapid_dec_step3_picture);
                break;
            case 3:
                imgImmIntroTips.setImageResource(R.mipmap.help_rapid_dec_step4_text);
                imgImmIntroPhoto.setImageResource(R.mipmap.help_rapid_dec_step4_picture);
                break;
            case 4:
                imgImmIntroTips.setImageResource(R.mipmap.help_rapid_dec_step5_text);
                imgImmIntroPhoto.setImageResource(R.mipmap.help_rapid_dec_step5_picture);
                break;
            case 5:
                imgImmIntroTips.setImageResource(R.mipmap.help_rapid_dec_step6_text);
                imgImmIntroPhoto.setImageResource(R.mipmap.help_rapid_dec_step6_picture);
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
