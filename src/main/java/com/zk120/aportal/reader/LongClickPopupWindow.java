/*
 * Shows a small action bar beside a text selection and passes the chosen action, with the selected
 * text, back to a listener. show stores the selection's start index and line text, then places the
 * window or moves it. onClick closes the bar and calls the matching listener method with whatever
 * show stored last. show must run before any button can be tapped, since the buttons act on those
 * stored values.
 */
package com.zk120.aportal.reader;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;
import com.zk120.reader.bean.LineBean;

/**
 * Tool bar over a long-press selection: copy, quote, note, look up and feedback. It is not
 * focusable, so a tap on the page reaches the page view, which clears the selection and closes it.
 */
public class LongClickPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Only note receives the start index; the other actions receive the text alone.
     */
    public interface LongClickPopupWindowListener {
        void feedback(String text);

        void copy(String text);

        void note(int startIndex, String text);

        void query(String text);

        void reference(String text);
    }

    private final LongClickPopupWindowListener mListener;
    /**
     * Both are set by each show call and read by onClick; a later show replaces them.
     */
    private int mStartIndex;
    private String mText;

    public LongClickPopupWindow(FragmentActivity activity, LongClickPopupWindowListener listener) {
        super(activity);
        mListener = listener;
        View view = LayoutInflater.from(activity).inflate(R.layout.popwindow_long_click, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(false);
        setOutsideTouchable(false);
        view.findViewById(R.id.copy_btn).setOnClickListener(this);
        view.findViewById(R.id.reference_btn).setOnClickListener(this);
        view.findViewById(R.id.note_btn).setOnClickListener(this);
        view.findViewById(R.id.query_btn).setOnClickListener(this);
        view.findViewById(R.id.feedback_btn).setOnClickListener(this);
    }

    /**
     * Shows the bar above the selection in lineBean, or below it when there is no room above,
     * centred on slideX within parent.
     */
    public void show(RelativeLayout parent, int startIndex, float slideX, LineBean lineBean) {
        mStartIndex = startIndex;
        mText = lineBean.getText();
        View content = getContentView();
        // Measured without limits, so the bar's width and height are known before it is placed.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int gap = Utils.dp2px(parent.getContext(), 8);
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        // x centres the bar on slideX, clamped inside the parent: with parent width 1080 and bar
        // width 400, slideX 100 gives max(0, -100) = 0 and slideX 1000 gives min(800, 680) = 680.
        // The parent's window position is then added.
        int x = location[0] + Math.max(0, Math.min((int) slideX - width / 2, parent.getWidth() - width));
        // The bar goes above the line when top minus height minus gap is at least 0, otherwise
        // below it: with height 120 and gap 24, a top of 300 places it at 156, while a top of 100
        // sends it to bottom plus 24.
        int y = location[1] + (lineBean.getTop() - height - gap >= 0 ? (int) lineBean.getTop() - height - gap : (int) lineBean.getBottom() + gap);
        // An open bar is moved rather than shown again; -1 keeps its current width and height.
        if (isShowing()) update(x, y, -1, -1);
        else showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before dispatching, so the bar closes whichever button fires, even for an id
        // that matches no case.
        dismiss();
        switch (v.getId()) {
            case R.id.copy_btn:
                mListener.copy(mText);
                break;
            case R.id.reference_btn:
                mListener.reference(mText);
                break;
            case R.id.note_btn:
                mListener.note(mStartIndex, mText);
                break;
            case R.id.query_btn:
                mListener.query(mText);
                break;
            case R.id.feedback_btn:
                mListener.feedback(mText);
                break;
            default:
        }
    }
}
