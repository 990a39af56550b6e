// Replaces Android-PickerView (com.bigkoo.pickerview) OptionsPickerView: a dialog of one to three linked (or independent) columns.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> nItems2, nItems3;
    private boolean linked;
    private final int[] selected = new int[3];
    private boolean cancelable = true;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        linked = true;
    }

    /** Independent columns: the second and third lists do not depend on the first. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        linked = false;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
    }

    /**
     * Here the flag feeds AlertDialog.setCancelable, so false also stops a tap outside from
     * closing the dialog, while the library's flag covers only the back key.
     */
    public void setKeyBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * Builds a new AlertDialog of NumberPicker columns on each call instead of the library's wheel
     * views; only the confirm button writes the picked indexes back into the selection.
     */
    public void show() {
        LinearLayout columns = new LinearLayout(context);
        NumberPicker[] pickers = new NumberPicker[3];
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            columns.addView(pickers[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(pickers[0], items1, selected[0]);
        refill(pickers, selected[1], selected[2]);
        pickers[0].setOnValueChangedListener((p, oldVal, newVal) -> refill(pickers, 0, 0));
        pickers[1].setOnValueChangedListener((p, oldVal, newVal) -> { if (linked) fill(pickers[2], column3(pickers), 0); });
        new AlertDialog.Builder(context)
                .setView(columns)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    for (int i = 0; i < 3; i++) selected[i] = pickers[i].getVisibility() == NumberPicker.VISIBLE ? pickers[i].getValue() : 0;
                    listener.onOptionsSelect(selected[0], selected[1], selected[2], null);
                })
                .show();
    }

    private void refill(NumberPicker[] pickers, int option2, int option3) {
        if (linked) {
            fill(pickers[1], items2 == null || items2.size() <= pickers[0].getValue() ? null : items2.get(pickers[0].getValue()), option2);
            fill(pickers[2], column3(pickers), option3);
        } else {
            fill(pickers[1], nItems2, option2);
            fill(pickers[2], nItems3, option3);
        }
    }

    private List<T> column3(NumberPicker[] pickers) {
        if (items3 == null || items3.size() <= pickers[0].getValue()) return null;
        List<List<T>> lists = items3.get(pickers[0].getValue());
        return lists == null || lists.size() <= pickers[1].getValue() ? null : lists.get(pickers[1].getValue());
    }

    private static void fill(NumberPicker picker, List<?> items, int selection) {
        picker.setVisibility(items == null || items.isEmpty() ? NumberPicker.GONE : NumberPicker.VISIBLE);
        if (items == null || items.isEmpty()) return;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setWrapSelectorWheel(false);
        picker.setValue(Math.max(0, Math.min(selection, labels.length - 1)));
    }
}
