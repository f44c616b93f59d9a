// Stand-in for the sleepbot datetimepicker's TimePickerDialog (only on the support library where served), as an
// androidx DialogFragment around a RadialPickerLayout: "确定" hands the picked hour and minute to the listener.
package com.sleepbot.datetimepicker.time;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

public class TimePickerDialog extends DialogFragment {
    public interface OnTimeSetListener {
        void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute);
    }

    private OnTimeSetListener listener;
    /**
     * Set only by newInstance and never saved, so a recreated dialog shows midnight and has no
     * listener; the library's dialog restores its hour and minute from saved state.
     */
    private int hour, minute;
    private boolean is24Hour;

    public static TimePickerDialog newInstance(OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourMode) {
        TimePickerDialog dialog = new TimePickerDialog();
        dialog.listener = listener;
        dialog.hour = hourOfDay;
        dialog.minute = minute;
        dialog.is24Hour = is24HourMode;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        final RadialPickerLayout picker = new RadialPickerLayout(requireContext());
        picker.setIs24HourView(is24Hour);
        picker.setHour(hour);
        picker.setMinute(minute);
        root.addView(picker);
        Button submit = new Button(requireContext());
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            hour = picker.getHour();
            minute = picker.getMinute();
            dismiss();
            if (listener != null) {
                listener.onTimeSet(picker, hour, minute);
            }
        });
        root.addView(submit);
        dialog.setContentView(root);
        return dialog;
    }
}
