/*
 * Drop-down menu for a prescription screen. Taps on its entries arrive in onViewClicked through
 * ButterKnife's binding. Some entries are forwarded to a PrescriptionMenuListener, one opens a web
 * page, and one asks for a template name in a dialog. Every tap ends by closing the popup.
 */
package com.zk120.aportal.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.Utils;

public class PrescriptionMenuPopupWindow extends PopupWindow {
    private Context mContext;
    private PrescriptionMenuListener prescriptionMenuListener;

    public interface PrescriptionMenuListener {
        void addUsedPrescription(String templateName);

        void changeCount();

        void clearDrug();
    }

    public PrescriptionMenuPopupWindow(Context context, PrescriptionMenuListener prescriptionMenuListener) {
        super(context);
        mContext = context;
        this.prescriptionMenuListener = prescriptionMenuListener;
        View inflate = LayoutInflater.from(context).inflate(R.layout.popwindow_prescription_menu, null);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(inflate);
        // Focusable, so the popup takes input focus and, with outside touches enabled, closes when
        // the user taps elsewhere.
        setFocusable(true);
        setOutsideTouchable(true);
        ButterKnife.bind(this, inflate);
    }

    public void show(View anchor) {
        // Shifted 15 dp left and 15 dp down from the default drop-down position below the anchor.
        showAsDropDown(anchor, Utils.dp2px(mContext, -15), Utils.dp2px(mContext, 15));
    }

    @OnClick({R.id.go_chat, R.id.change_count, R.id.clear_drug, R.id.load_used_prescription, R.id.add_used_prescription, R.id.check_survey})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.change_count:
                if (prescriptionMenuListener != null) {
                    prescriptionMenuListener.changeCount();
                }
                break;
            case R.id.clear_drug:
                if (prescriptionMenuListener != null) {
                    prescriptionMenuListener.clearDrug();
                }
                break;
            case R.id.load_used_prescription:
                // Opens the web page at Constants.webUrl plus "/selectprescription", passing the
                // frequently_prescription string along; no listener is called.
                CommonWebActivity.startActivity(mContext, mContext.getString(R.string.frequently_prescription), Constants.webUrl + "/selectprescription");
                break;
            case R.id.add_used_prescription:
                // The name is forwarded only when the name dialog calls back, which can happen
                // after this popup has closed, so the listener is checked for null again at that
                // point.
                new AddPrescriptionNameDialog(mContext).
                        setDialogClickListener(templateName -> {
                            if (prescriptionMenuListener != null) {
                                prescriptionMenuListener.addUsedPrescription(templateName);
                            }
                        }).show();
                break;
            // go_chat and check_survey have no case of their own, so tapping them only closes the
            // popup.
            default:
                break;
        }
        dismiss();
    }
}
