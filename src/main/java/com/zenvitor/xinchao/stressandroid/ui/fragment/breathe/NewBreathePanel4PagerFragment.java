/*
 * Shows three vertical sliders that mirror and set the three playback volumes of the shared
 * NewBreatheService instance. initData gives each slider a 0 to 100 range and loads the current
 * volumes scaled by 100, or 50 when no service instance exists. Each listener converts slider
 * progress back to a 0 to 1 volume and writes it to the service. Every access goes through the
 * static NewBreatheService.instance field, checked for null each time.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.os.Bundle;
import android.widget.SeekBar;

import butterknife.Bind;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.service.NewBreatheService;

public class NewBreathePanel4PagerFragment extends BaseLayoutFragment {

    private int pageNum;
    @Bind(R.id.seek_breathe_panel_personal)
    VerticalSeekBar seekBreathePanelPersonal;
    @Bind(R.id.seek_breathe_panel_atmospherel)
    VerticalSeekBar seekBreathePanelAtmospherel;
    @Bind(R.id.seek_breathe_panel_brainwave)
    VerticalSeekBar seekBreathePanelBrainwave;

    public static NewBreathePanel4PagerFragment newInstance(int param1) {
        NewBreathePanel4PagerFragment fragment = new NewBreathePanel4PagerFragment();
        Bundle args = new Bundle();
        args.putInt("num", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored from the num argument, with 1 as the default when there are no arguments.
        pageNum = getArguments() != null ? getArguments().getInt("num") : 1;
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_breathe_panel3;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        // All three bars share the same rotation and a 0 to 100 scale, which matches the factor of
        // 100 used in the volume conversions.
        seekBreathePanelPersonal.setRotationAngle(270);
        seekBreathePanelAtmospherel.setRotationAngle(270);
        seekBreathePanelBrainwave.setRotationAngle(270);
        seekBreathePanelPersonal.setMax(100);
        seekBreathePanelAtmospherel.setMax(100);
        seekBreathePanelBrainwave.setMax(100);
        // Without a service instance there are no volumes to read, so each slider starts at the
        // midpoint.
        if (NewBreatheService.instance == null) {
            seekBreathePanelPersonal.setProgress(50);
            seekBreathePanelAtmospherel.setProgress(50);
            seekBreathePanelBrainwave.setProgress(50);
        } else {
            // Volumes are multiplied by 100 and truncated to int, so a volume of 0.5 shows as 50.
            seekBreathePanelPersonal.setProgress((int) (NewBreatheService.instance.getVolume() * 100));
            seekBreathePanelAtmospherel.setProgress((int) (NewBreatheService.instance.getVolume2() * 100));
            seekBreathePanelBrainwave.setProgress((int) (NewBreatheService.instance.getVolume3() * 100));
        }
    }

    @Override
    protected void initListeners() {

        seekBreathePanelPersonal.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 75 becomes volume 0.75f. When the service is absent, the slider moves
                // but no volume is set.
                if (NewBreatheService.instance != null) {
                    NewBreatheService.instance.setVolume(progress / 100f);
                    seekBreathePanelPersonal.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same conversion as above, applied to the service's second volume.
        seekBreathePanelAtmospherel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (NewBreatheService.instance != null) {
                    NewBreatheService.instance.setVolume2(progress / 100f);
                    seekBreathePanelAtmospherel.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same conversion, applied to the third volume.
        seekBreathePanelBrainwave.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (NewBreatheService.instance != null) {
                    NewBreatheService.instance.setVolume3(progress / 100f);
                    seekBreathePanelBrainwave.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
