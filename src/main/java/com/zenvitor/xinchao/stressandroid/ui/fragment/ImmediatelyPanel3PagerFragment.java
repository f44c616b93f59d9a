/*
 * Third page of the panel, holding a switch that mirrors the "immDetector" preference.
 * onCreateView inflates through the base class and binds the switch. onActivityCreated then loads
 * the stored value, which is true when never set, and attaches a listener that writes each change
 * back to the application's preferences.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseApplicationLike;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.view.font.FangzhengSwitch;

public class ImmediatelyPanel3PagerFragment extends BaseLayoutFragment {
    private int pageNum;

    public static ImmediatelyPanel3PagerFragment newInstance(int pageNum) {
        ImmediatelyPanel3PagerFragment f = new ImmediatelyPanel3PagerFragment();

        // Supply pageNum input as an argument.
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
        return R.layout.fragment_imm_panel3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    //迅速减压面板(第3页)
    @Bind(R.id.switch_imm_detector)
    FangzhengSwitch switchImmDetector;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        switchImmDetector.setChecked(BaseApplicationLike.getInstance().appPreferences.getBoolean("immDetector",true));
        // The listener is attached after setChecked, so loading the saved value does not write the
        // same value back.
        switchImmDetector.setOnCheckedChangeListener((buttonView, isChecked) -> immDetectorOnCheckChange(buttonView,isChecked));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding must happen here because onActivityCreated, which runs after onCreateView,
        // reads switchImmDetector.
        ButterKnife.bind(this,view);
        return view;
    }

    /**
     * Static, so it holds no reference to the fragment. It stores isChecked under the same
     * "immDetector" key that onActivityCreated reads.
     */
    final static void immDetectorOnCheckChange(CompoundButton view, boolean isChecked){
        BaseApplicationLike.getInstance().appPreferences.put("immDetector",isChecked);
    }
}
