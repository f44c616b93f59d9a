// Stand-in for PickerView's OptionsPickerView (com.bigkoo:pickerview 2.x, before the Builder API): a dialog with one
// wheel over the items; "确定" hands the picked index to the listener.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Context context;
    private ArrayList<T> items = new ArrayList<>();
    private int selected;
    private String title;
    private boolean cyclic;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        this.context = context;
    }

    public void setPicker(ArrayList<T> optionsItems) {
        items = optionsItems;
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        // This stub shows a plain Dialog with only a confirm button. PickerView's own picker
        // slides into the window with both cancel and confirm buttons in its top bar.
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        root.addView(titleView);
        final NumberPicker wheel = new NumberPicker(context);
        if (!items.isEmpty()) {
            String[] texts = new String[items.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(texts.length - 1);
            wheel.setDisplayedValues(texts);
            wheel.setWrapSelectorWheel(cyclic);
            wheel.setValue(Math.min(Math.max(selected, 0), texts.length - 1));
        }
        root.addView(wheel);
        Button submit = new Button(context);
        submit.setText("确定");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null && !items.isEmpty()) {
                listener.onOptionsSelect(wheel.getValue(), 0, 0);
            }
        });
        root.addView(submit);
        dialog.setContentView(root);
        dialog.show();
    }
}
