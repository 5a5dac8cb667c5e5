// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served by the registry): a date/time picker dialog
// with a wheel for each field switched on by setType; the submitted time is kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * The library fits the day wheel to the month and every wheel to the range; here days always run 1
 * to 31, only years follow the range, and submit cuts the choice, e.g. 31 February to 28 or 29.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar shown = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        clamp(shown);
        int firstYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int lastYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        int[] min = {firstYear, 1, 1, 0, 0, 0};
        int[] max = {lastYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                int value = shown.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                wheels[i] = addWheel(min[i], max[i], value, options.labels[i]);
            }
        }
    }

    private void clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar chosen = (Calendar) shown.clone();
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            int value = wheels[i] != null ? wheels[i].getValue() : shown.get(FIELDS[i]);
            if (FIELDS[i] == Calendar.MONTH && wheels[i] != null) {
                value--;
            }
            if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                value = Math.min(value, chosen.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            chosen.set(FIELDS[i], value);
        }
        clamp(chosen);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), v);
        }
    }
}
