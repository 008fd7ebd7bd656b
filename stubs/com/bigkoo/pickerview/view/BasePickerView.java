// Stand-in for Android-PickerView (com.contrarywind, not served by any registry here): written from this app's calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Bottom dialog: a top bar (id rv_topbar when the app defines it) with cancel, title and submit,
 * above a row of NumberPicker columns.
 */
public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Dialog mDialog;
    protected final LinearLayout mContentContainer;
    protected final LinearLayout mWheels;
    private final TextView mTitle;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        mContentContainer = new LinearLayout(context);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(Color.WHITE);

        RelativeLayout topBar = new RelativeLayout(context);
        // The top bar gets the rv_topbar id only when the app itself declares that resource;
        // otherwise it has no id and findViewById cannot find it, unlike the library, whose own
        // layout always carries that id.
        int topBarId = context.getResources().getIdentifier("rv_topbar", "id", context.getPackageName());
        if (topBarId != 0) {
            topBar.setId(topBarId);
        }
        TextView cancel = barButton(context, options.textContentCancel, options.textColorCancel);
        cancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams cancelParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cancelParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBar.addView(cancel, cancelParams);
        TextView submit = barButton(context, options.textContentConfirm, options.textColorConfirm);
        submit.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        RelativeLayout.LayoutParams submitParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        submitParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        topBar.addView(submit, submitParams);
        mTitle = new TextView(context);
        mTitle.setText(options.textContentTitle);
        mTitle.setTextColor(options.textColorTitle);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        topBar.addView(mTitle, titleParams);
        mContentContainer.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        mWheels = new LinearLayout(context);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheels.setGravity(Gravity.CENTER);
        mWheels.setBackgroundColor(options.bgColorWheel);
        mContentContainer.addView(mWheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A Dialog is always used here, and isDialog only chooses centre or bottom gravity,
        // whereas the library attaches a non-dialog picker to the activity's decor view.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mContentContainer);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
    }

    private static TextView barButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        // Button text is fixed at 17sp here and textSizeSubmitCancel is ignored, unlike the
        // library, which applies that option to both buttons.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        button.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 15);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    protected NumberPicker addColumn(boolean cyclic) {
        NumberPicker picker = new NumberPicker(mPickerOptions.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has no text colour or size setters before API 29, so on older devices
        // textColorCenter and textSizeContent are ignored here, while the library's own wheel view
        // applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mPickerOptions.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
                    mPickerOptions.context.getResources().getDisplayMetrics()));
        }
        picker.setTag(cyclic);
        mWheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /** Shows items[0..] in the column and selects index (clamped into range). */
    protected static void setColumn(NumberPicker picker, String[] items, int index) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(items.length - 1, 0));
        picker.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
        picker.setValue(Math.max(0, Math.min(index, items.length - 1)));
        picker.setWrapSelectorWheel((Boolean) picker.getTag());
    }

    protected static String withLabel(Object item, String label) {
        return String.valueOf(item) + (label == null ? "" : label);
    }

    protected abstract void onSubmit();

    public void setTitleText(String text) {
        mTitle.setText(text);
    }

    public View findViewById(int id) {
        return mContentContainer.findViewById(id);
    }

    public void show() {
        mDialog.show();
    }

    protected void dismiss() {
        mDialog.dismiss();
    }
}
