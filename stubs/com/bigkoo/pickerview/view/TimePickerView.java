// Stand-in for Android-PickerView (com.contrarywind, not served by any registry here): written from this app's calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] HIGHEST = {0, 11, 31, 23, 59, 59};

    private final NumberPicker[] mColumns = new NumberPicker[6];
    private final int[] mValues = new int[6];
    private final int[] mMin = new int[6];
    private final int[] mMax = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;
    private Calendar mDate;

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.startDate != null) {
            mStart = options.startDate;
        } else {
            mStart = Calendar.getInstance();
            mStart.set(1900, 0, 1, 0, 0, 0);
        }
        if (options.endDate != null) {
            mEnd = options.endDate;
        } else {
            mEnd = Calendar.getInstance();
            mEnd.set(2100, 11, 31, 23, 59, 59);
        }
        for (int i = 0; i < 6; i++) {
            if (options.type[i]) {
                NumberPicker column = addColumn(options.cyclic);
                int index = i;
                column.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    mValues[index] = mMin[index] + newVal;
                    refresh();
                });
                mColumns[i] = column;
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar date) {
        mDate = (Calendar) date.clone();
        for (int i = 0; i < 6; i++) {
            mValues[i] = date.get(FIELDS[i]);
            mMax[i] = -1;
        }
        refresh();
    }

    /** Clamps the fields, from the year down, into the range and redraws the columns whose range changed. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int highest = HIGHEST[i];
            if (field == Calendar.YEAR) {
                highest = mEnd.get(field);
            } else if (field == Calendar.DAY_OF_MONTH) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mValues[0], mValues[1], 1);
                highest = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            int lowest = field == Calendar.DAY_OF_MONTH ? 1 : field == Calendar.YEAR ? mStart.get(field) : 0;
            int min = atStart ? Math.max(lowest, mStart.get(field)) : lowest;
            int max = atEnd ? Math.min(highest, mEnd.get(field)) : highest;
            int value = Math.max(min, Math.min(max, mValues[i]));
            mValues[i] = value;
            atStart = atStart && value == mStart.get(field);
            atEnd = atEnd && value == mEnd.get(field);
            NumberPicker column = mColumns[i];
            if (column != null && (min != mMin[i] || max != mMax[i])) {
                String[] items = new String[max - min + 1];
                for (int v = min; v <= max; v++) {
                    items[v - min] = withLabel(field == Calendar.MONTH ? v + 1 : v, label(i));
                }
                setColumn(column, items, value - min);
            } else if (column != null && column.getValue() != value - min) {
                column.setValue(value - min);
            }
            mMin[i] = min;
            mMax[i] = max;
        }
    }

    private String label(int index) {
        switch (index) {
            case 0:
                return mPickerOptions.labelYear;
            case 1:
                return mPickerOptions.labelMonth;
            case 2:
                return mPickerOptions.labelDay;
            case 3:
                return mPickerOptions.labelHours;
            case 4:
                return mPickerOptions.labelMinutes;
            default:
                return mPickerOptions.labelSeconds;
        }
    }

    @Override
    protected void onSubmit() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar picked = (Calendar) mDate.clone();
            picked.set(mValues[0], mValues[1], mValues[2], mValues[3], mValues[4], mValues[5]);
            // The view argument is always null in this stub, while the library passes the clicked
            // submit view.
            mPickerOptions.timeSelectListener.onTimeSelect(picked.getTime(), null);
        }
    }
}
