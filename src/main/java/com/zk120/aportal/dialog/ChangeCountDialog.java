/*
 * A dialog that scales a gram amount by a multiplier held as integer tenths in times. Values 1 to
 * 9 mean 0.1 to 0.9, and 10 to 1000 in steps of 10 mean 1 to 100. The plus and minus buttons
 * update the multiplier label and a rounded gram preview. OK passes times / 10 to the
 * TimesListener, if one is set, and closes.
 */
package com.zk120.aportal.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.utils.Utils;

public class ChangeCountDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView timesView, changeCount;
    private TimesListener timesListener;
    /**
     * In tenths: 10 means 1x, the starting value.
     */
    private int times = 10;
    private int mDrugCount;


    public ChangeCountDialog(@NonNull Context context, int drugCount) {
        super(context, R.style.tips_dialog_style);
        mContext = context;
        this.mDrugCount = drugCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_count_dialog);
        ImmersionBar.with((Activity) mContext, this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .init();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        timesView = findViewById(R.id.times);
        TextView currentCount = findViewById(R.id.current_count);
        changeCount = findViewById(R.id.change_count);
        View subtractTimesBtn = findViewById(R.id.subtract_times_btn);
        View addTimesBtn = findViewById(R.id.add_times_btn);
        View dialogOk = findViewById(R.id.dialog_ok);
        View dialogCancel = findViewById(R.id.dialog_cancel);
        addTimesBtn.setOnClickListener(this);
        subtractTimesBtn.setOnClickListener(this);
        dialogOk.setOnClickListener(this);
        dialogCancel.setOnClickListener(this);

        currentCount.setText(mDrugCount + "克");
        changeCount.setText(mDrugCount + "克");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_times_btn:
                // Below 10 it steps by 1, and from 10 it steps by 10 up to a ceiling of 1000. For
                // example, 9 becomes 10, 10 becomes 20, and at 1000 nothing changes.
                if (times >= 10 && times < 990) {
                    times += 10;
                } else if (times < 10) {
                    times += 1;
                }
                // Example labels: times 20 shows "2", and times 5 shows "0.5".
                timesView.setText((times >= 10 ? ("" + times / 10) : ("0." + times)));
                // Adding 0.5 before truncating rounds half up, and the result never drops below 1
                // gram. For example, 15 g at times 3 gives 4.5 + 0.5, so 5 g. 2 g at times 1 gives
                // 0.7, which truncates to 0 and is raised to 1 g.
                changeCount.setText(Math.max((int) (mDrugCount * times / 10f + 0.5f), 1) + "克");
                break;
            case R.id.subtract_times_btn:
                // Above 10 it steps down by 10, and from 10 down to 2 it steps by 1, with a floor
                // of 1. For example, 20 becomes 10, 10 becomes 9, and 1 stays 1.
                if (times > 10) {
                    times -= 10;
                } else if (times <= 10 && times > 1) {
                    times -= 1;
                }
                timesView.setText((times >= 10 ? ("" + times / 10) : ("0." + times)));
                changeCount.setText(Math.max((int) (mDrugCount * times / 10f + 0.5f), 1) + "克");
                break;
            case R.id.dialog_ok:
                if (timesListener != null) {
                    // Reports the multiplier as a float; for example, times 5 reports 0.5.
                    timesListener.setTimesListener(times / 10f);
                }
                dismiss();
                break;
            case R.id.dialog_cancel:
                dismiss();
                break;
            default:
        }

    }

    public interface TimesListener {
        void setTimesListener(float times);
    }

    /**
     * Returns this so it can be chained after the constructor. Without a listener, OK just closes
     * the dialog.
     */
    public ChangeCountDialog setTimesListener(TimesListener timesListener) {
        this.timesListener = timesListener;
        return this;
    }
}
