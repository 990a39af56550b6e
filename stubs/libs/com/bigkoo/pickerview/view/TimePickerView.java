// Replaces Android-PickerView (com.bigkoo.pickerview) TimePickerView: a dialog of date/time columns limited to a range.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate, endDate, date;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};

    public TimePickerView(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        Calendar initial = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        // Only the year column takes bounds from the range; months and days stay full, where the
        // library narrows them at range ends, so confirm clamps the result instead.
        int[] min = {startDate != null ? startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {endDate != null ? endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        LinearLayout columns = new LinearLayout(context);
        NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            final String label = labels[i] == null ? "" : labels[i];
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setFormatter(value -> value + label);
            int value = initial.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            pickers[i].setValue(Math.max(min[i], Math.min(max[i], value)));
            if (type[i]) columns.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(context)
                .setView(columns)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = (Calendar) initial.clone();
                    picked.set(Calendar.DAY_OF_MONTH, 1);
                    for (int i = 0; i < 6; i++) {
                        if (type[i] && i != 2) picked.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
                    }
                    int day = type[2] ? pickers[2].getValue() : initial.get(Calendar.DAY_OF_MONTH);
                    // Day 31 in a 30-day month becomes 30 here; the library's day column lists
                    // only valid days.
                    picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    if (startDate != null && picked.before(startDate)) picked = (Calendar) startDate.clone();
                    if (endDate != null && picked.after(endDate)) picked = (Calendar) endDate.clone();
                    listener.onTimeSelect(picked.getTime(), null);
                })
                .show();
    }
}
