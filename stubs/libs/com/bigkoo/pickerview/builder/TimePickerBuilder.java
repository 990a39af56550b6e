// Replaces Android-PickerView (com.bigkoo.pickerview) TimePickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final TimePickerView view;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        view = new TimePickerView(context, listener);
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public TimePickerBuilder setType(boolean[] type) {
        view.type = type;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        view.startDate = startDate;
        view.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        view.date = date;
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        view.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /** The stand-in always writes each label right after its number. */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        return this;
    }

    /**
     * Returns the view made in the constructor on every call, whereas the library builds a new
     * view per call.
     */
    public TimePickerView build() {
        return view;
    }
}
