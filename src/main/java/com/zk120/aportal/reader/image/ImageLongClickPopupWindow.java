/*
 * A centred popup with note and feedback buttons for one page image. show records the page index
 * before the popup is displayed. Each button dismisses the popup and then passes that index to the
 * listener given at construction.
 */
package com.zk120.aportal.reader.image;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.zk120.aportal.R;

/**
 * Note and feedback actions for a long-pressed page image.
 */
public class ImageLongClickPopupWindow extends PopupWindow {

    public interface LongClickPopupWindowListener {
        void note(int pageIndex);

        void feedback(int pageIndex);
    }

    /**
     * Read when a button is clicked, not when the button was wired, so it holds the page from the
     * most recent show call.
     */
    private int mPageIndex;

    public ImageLongClickPopupWindow(FragmentActivity activity, LongClickPopupWindowListener listener) {
        super(activity);
        // Inflated with no parent, so the popup's size comes from the width and height set below
        // rather than from the layout root's params.
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_long_click_image, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being focusable and outside touchable, with a background drawable set, lets a tap
        // outside dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        view.findViewById(R.id.note_btn).setOnClickListener(v -> {
            dismiss();
            listener.note(mPageIndex);
        });
        view.findViewById(R.id.feedback_btn).setOnClickListener(v -> {
            dismiss();
            listener.feedback(mPageIndex);
        });
    }

    /**
     * Shows the actions over the middle of the page view for the page at pageIndex.
     */
    public void show(View view, int pageIndex) {
        mPageIndex = pageIndex;
        showAtLocation(view, Gravity.CENTER, 0, 0);
    }
}
