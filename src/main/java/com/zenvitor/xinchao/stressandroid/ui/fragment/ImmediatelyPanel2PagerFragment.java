/*
 * Second page of a pager panel. Its only behaviour is a usage label that opens
 * ImmediatelyIntroduceActivity when tapped. The page number passed to newInstance is stored in the
 * arguments and read back in onCreate, defaulting to 1 when there are none.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import butterknife.Bind;
import butterknife.OnClick;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.ui.activity.immediately.ImmediatelyIntroduceActivity;
import com.zenvitor.xinchao.stressandroid.view.font.FangZhengTextView;

public class ImmediatelyPanel2PagerFragment extends BaseLayoutFragment {
    private int pageNum;

    public static ImmediatelyPanel2PagerFragment newInstance(int pageNum) {
        ImmediatelyPanel2PagerFragment f = new ImmediatelyPanel2PagerFragment();

        Bundle args = new Bundle();
        args.putInt("num", pageNum);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_imm_panel2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    // 迅速减压面板页面(第2页): 使用方式描述具体点击事件
    @Bind(R.id.tv_imm_panel2_how)
    FangZhengTextView tvImmPanel2How;

    @OnClick(R.id.tv_imm_panel2_how)
    public void onClick() {
        // getContext is only available while the fragment is attached, so this click must arrive
        // then. No extras are put on the Intent.
        Intent intent = new Intent(getContext(), ImmediatelyIntroduceActivity.class);
        startActivity(intent);
    }
}
