// Stand-in for the sleepbot datetimepicker's RadialPickerLayout (only on the support library where served):
// the time picker view that TimePickerDialog shows and hands to its listener; here Android's own TimePicker.
package com.sleepbot.datetimepicker.time;

import android.content.Context;
import android.widget.TimePicker;

public class RadialPickerLayout extends TimePicker {
    public RadialPickerLayout(Context context) {
        super(context);
    }
}
