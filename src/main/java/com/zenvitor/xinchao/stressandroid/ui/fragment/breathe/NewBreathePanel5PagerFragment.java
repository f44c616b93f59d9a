/*
 * Lets the user set or cancel a playback timer in minutes, and shows the remaining minutes. The
 * switch enables the seek bar and posts a BreatheSetTimer request on the main-thread bus, carrying
 * the chosen minutes or -1 to cancel; releasing the seek bar posts the new minutes.
 * BreatheGetTimer events from the bus update the label and the bar, and a value of -1 resets the
 * panel and turns the switch off. Minutes are seek bar progress plus 5 throughout.
 */
package com.zenvitor.xinchao.stressandroid.ui.fragment.breathe;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenvitor.xinchao.stressandroid.R;
import com.zenvitor.xinchao.stressandroid.base.BaseLayoutFragment;
import com.zenvitor.xinchao.stressandroid.base.MainThreadBus;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheGetTimer;
import com.zenvitor.xinchao.stressandroid.model.busModel.BreatheSetTimer;
import com.zenvitor.xinchao.stressandroid.utils.CommonUtils;
import com.squareup.otto.Subscribe;

public class NewBreathePanel5PagerFragment extends BaseLayoutFragment {

    @Bind(R.id.seek_timer)
    AppCompatSeekBar seekTimer;
    @Bind(R.id.tv_timer_minute)
    TextView tvTimer;
    @Bind(R.id.switch_timer)
    SwitchCompat swTimer;

    public static NewBreathePanel5PagerFragment newInstance(int param1) {
        NewBreathePanel5PagerFragment fragment = new NewBreathePanel5PagerFragment();
        Bundle args = new Bundle();
        args.putInt("num", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The bar stays disabled until the switch is turned on.
        seekTimer.setEnabled(false);
    }

    @Override
    protected void initListeners() {
        seekTimer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 shows 5 minutes and progress 25 shows 30.
                tvTimer.setText("" + (seekBar.getProgress() + 5));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The request is sent only when the user releases the bar, not on every progress
                // step.
                MainThreadBus.getInstance().post(new BreatheSetTimer(seekBar.getProgress() + 5));
                showTimerToast(true);
            }
        });
        swTimer.setOnCheckedChangeListener((compoundButton, b) -> onTimerSwitchChanged(compoundButton, b));
    }

    /**
     * Turning the switch on sends the current progress plus 5 as minutes; turning it off sends -1
     * to cancel. Either way, a toast confirms the new state.
     */
    final void onTimerSwitchChanged(CompoundButton compoundButton, boolean b) {
        seekTimer.setEnabled(compoundButton.isChecked());
        if (compoundButton.isChecked()) {
            MainThreadBus.getInstance().post(new BreatheSetTimer(seekTimer.getProgress()+5));
        } else {
            MainThreadBus.getInstance().post(new BreatheSetTimer(-1));
        }
        showTimerToast(compoundButton.isChecked());
    }

    private void showTimerToast(boolean setTimerOrCancel) {
        if (setTimerOrCancel) {
            CommonUtils.showToast(getActivity(), "已设置定时" + (seekTimer.getProgress() + 5) + "分钟");
        } else {
            CommonUtils.showToast(getActivity(), "已关闭定时");
        }
    }

    @Override
    public int initLayoutRes() {
        return R.layout.fragment_breathe_panel5;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the three view fields from the inflated view before it is
        // returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Subscribe
    public void busTimer(BreatheGetTimer timer) {
        // -1 marks the end of the timer, so the label and bar return to 60 minutes (progress 55).
        // Unchecking a checked switch fires its listener, which also posts a cancel request and
        // shows the cancel toast.
        if (timer.getMinute() == -1) {
            CommonUtils.showToast(getActivity(), "定时结束，停止播放");
            tvTimer.setText("60");
            seekTimer.setProgress(55);
            swTimer.setChecked(false);
        } else {
            tvTimer.setText("" + timer.getMinute());
            // A remaining time of 20 minutes sets progress 15. The progress listener then writes
            // the same value to the label.
            seekTimer.setProgress(timer.getMinute() - 5);
        }
    }
}
