/*
 * Shows three vertical seek bars that read and set three volume levels on the shared
 * BreathePlayService.instance. initData sets each bar from the service's current level scaled to 0
 * to 100, and the listeners send every progress change back as a 0.0 to 1.0 float. The views must
 * already be bound, and the service instance must exist, before initData or initListeners run.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseFragment;
import com.zenvitor.xinchao.stressandroid.service.BreathePlayService;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public class BreathePanel4PagerFragment extends BaseFragment {
    private int num;

    @Bind(R.id.seek_breathe_panel_personal)
    VerticalSeekBar seekBreathePanelPersonal;
    @Bind(R.id.seek_breathe_panel_atmospherel)
    VerticalSeekBar seekBreathePanelAtmospherel;
    @Bind(R.id.seek_breathe_panel_brainwave)
    VerticalSeekBar seekBreathePanelBrainwave;

    /**
     * num is kept in the arguments so the framework can restore it when it re-creates the
     * fragment.
     */
    public static BreathePanel4PagerFragment newInstance(int num) {
        BreathePanel4PagerFragment f = new BreathePanel4PagerFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt("num", num);
        f.setArguments(args);

        return f;
    }

    /**
     * When creating, retrieve this instance's number from its arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 without arguments.
        num = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment_breathe_panel3 layout must contain all three seek bar ids for binding to
        // succeed.
        View v = inflater.inflate(R.layout.fragment_breathe_panel3, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * The int cast truncates, so a service volume of 0.257 shows as progress 25 rather than 26.
     */
    @Override
    protected void initData() {
        //值
        seekBreathePanelPersonal.setMax(100);
        seekBreathePanelAtmospherel.setMax(100);
        seekBreathePanelBrainwave.setMax(100);

        // The max of 100 is set before these calls so each level lands on the 0 to 100 scale.
        seekBreathePanelPersonal.setProgress((int) (BreathePlayService.instance.getVolume() * 100));
        seekBreathePanelAtmospherel.setProgress((int) (BreathePlayService.instance.getVolume2() * 100));
        seekBreathePanelBrainwave.setProgress((int) (BreathePlayService.instance.getVolume3() * 100));

    }

    @Override
    protected void initListeners() {
        // A progress of 35 becomes 35 / 100f = 0.35f; the float division keeps the fraction that
        // integer division would drop to 0. fromUser is not checked, so changes made in code also
        // reach the service while this listener is set.
        seekBreathePanelPersonal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                BreathePlayService.instance.setVolume(progress / 100f);
                seekBreathePanelPersonal.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
            }

        });

        // The atmosphere bar drives setVolume2 with the same progress / 100f scaling.
        seekBreathePanelAtmospherel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                BreathePlayService.instance.setVolume2(progress / 100f);
                seekBreathePanelAtmospherel.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
            }

        });


        // The brainwave bar drives setVolume3 with the same scaling.
        seekBreathePanelBrainwave.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                BreathePlayService.instance.setVolume3(progress / 100f);
                seekBreathePanelBrainwave.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view bindings need releasing here, since this fragment opens no Realm or
        // subscription.
        ButterKnife.unbind(this);
    }

}
