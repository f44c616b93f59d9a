// Stand-in for fourmob's DatePickerDialog (com.github.flavienlaurent.datetimepicker), as an androidx DialogFragment
// around Android's date picker: the picked year, month and day go to the listener.
package com.fourmob.datetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment {
    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day);
    }

    private OnDateSetListener listener;
    private int year, month, day;
    private int minYear = 1900, maxYear = 2100;
    private boolean closeOnSingleTapDay;

    /**
     * The vibrate argument is ignored here, whereas the library's dialog vibrates on taps when it
     * is true.
     */
    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day, boolean vibrate) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    public void setCloseOnSingleTapDay(boolean closeOnSingleTapDay) {
        this.closeOnSingleTapDay = closeOnSingleTapDay;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The picker is Android's own date dialog rather than the library's calendar view, so
        // without a single-tap close the listener fires only when its OK button is pressed.
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                (view, y, m, d) -> dateSet(y, m, d), year, month, day);
        DatePicker picker = dialog.getDatePicker();
        Calendar range = Calendar.getInstance();
        range.set(minYear, Calendar.JANUARY, 1);
        picker.setMinDate(range.getTimeInMillis());
        range.set(maxYear, Calendar.DECEMBER, 31);
        picker.setMaxDate(range.getTimeInMillis());
        if (closeOnSingleTapDay) {
            picker.setOnDateChangedListener((view, y, m, d) -> {
                dateSet(y, m, d);
                dismiss();
            });
        }
        return dialog;
    }

    private void dateSet(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
        if (listener != null) {
            listener.onDateSet(this, y, m, d);
        }
    }
}
