// Stand-in for Android-PickerView (com.contrarywind, not served by any registry here): written from this app's calls.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker[] mColumns = new NumberPicker[3];
    private final int[] mSelected = new int[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mSelected[0] = options.option1;
        mSelected[1] = options.option2;
        mSelected[2] = options.option3;
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    @SuppressWarnings("unchecked")
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        mWheels.removeAllViews();
        List<T>[] lists = new List[]{options1Items, options2Items, options3Items};
        String[] labels = {mPickerOptions.label1, mPickerOptions.label2, mPickerOptions.label3};
        boolean[] cyclic = {mPickerOptions.cyclic1, mPickerOptions.cyclic2, mPickerOptions.cyclic3};
        for (int i = 0; i < 3; i++) {
            if (lists[i] == null) {
                mColumns[i] = null;
                continue;
            }
            String[] items = new String[lists[i].size()];
            for (int j = 0; j < items.length; j++) {
                items[j] = withLabel(lists[i].get(j), labels[i]);
            }
            NumberPicker column = addColumn(cyclic[i]);
            setColumn(column, items, mSelected[i]);
            int index = i;
            column.setOnValueChangedListener((picker, oldVal, newVal) -> {
                mSelected[index] = newVal;
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(mSelected[0], mSelected[1], mSelected[2]);
                }
            });
            mSelected[i] = column.getValue();
            mColumns[i] = column;
        }
    }

    public void setSelectOptions(int option1) {
        select(0, option1);
    }

    public void setSelectOptions(int option1, int option2) {
        select(0, option1);
        select(1, option2);
    }

    private void select(int column, int option) {
        mSelected[column] = option;
        if (mColumns[column] != null) {
            mColumns[column].setValue(Math.max(mColumns[column].getMinValue(), Math.min(option, mColumns[column].getMaxValue())));
            mSelected[column] = mColumns[column].getValue();
        }
    }

    @Override
    protected void onSubmit() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The view argument is always null in this stub, while the library passes the clicked
            // submit view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(mSelected[0], mSelected[1], mSelected[2], null);
        }
    }
}
