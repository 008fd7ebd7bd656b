/*
 * Asks the user to confirm refunding a consultation fee and reports the choice through
 * ConsultTypeListener. showDialog stores the price and the listener before showing the dialog, so
 * both are set when createView binds the views and runs initView. The close_consult row toggles a
 * selection mark that starts selected. The OK button turns that mark into 0 or 1 for the listener,
 * and both OK and cancel dismiss the dialog.
 */
package com.zk120.aportal.dialog;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk120.aportal.R;

public class RefundSureDialog extends BaseDialogFragment {


    @BindView(R.id.rl_dialog_content)
    LinearLayout rlDialogContent;
    @BindView(R.id.refund_fee)
    TextView refundFee;
    @BindView(R.id.close_consult_btn)
    ImageView closeConsultBtn;

    private String mPrice;

    private ConsultTypeListener mListener;

    /**
     * Returns the dialog that was shown; the tag "RefundSureDialog" lets the fragment manager find
     * it later.
     */
    public static RefundSureDialog showDialog(FragmentManager fragmentManager, String price, ConsultTypeListener consultTypeListener) {
        RefundSureDialog refundConsultDialog = new RefundSureDialog();
        refundConsultDialog.setPrice(price);
        refundConsultDialog.setmListener(consultTypeListener);
        refundConsultDialog.show(fragmentManager, "RefundSureDialog");
        return refundConsultDialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_refund_sure, null);
        // Binding must come before initView, which reads rlDialogContent, refundFee and
        // closeConsultBtn.
        ButterKnife.bind(this, v);
        initView();
        return v;
    }

    private void initView() {
        // Without an activity, the animation and the price text are skipped and the layout's
        // defaults stay.
        if (getActivity() == null) {
            return;
        }
        showAnimation();
        refundFee.setText("您将退还本次患者咨询费用"+"(" + mPrice + ")，\n是否确认？");

        // Starts selected, so pressing OK without touching the toggle reports 0.
        closeConsultBtn.setSelected(true);
    }


    private void setPrice(String price) {
        this.mPrice = price;
    }

    private void showAnimation() {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        // Alpha runs from 1 to 1, so only the scale changes: the content grows from nothing to
        // full size over 300 ms at a constant rate.
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(rlDialogContent, scaleX, scaleY, alpha).setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public interface ConsultTypeListener {
        void setConsultType(int type);
    }

    @OnClick({R.id.close_consult, R.id.dialog_cancel, R.id.dialog_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_consult:
                closeConsultBtn.setSelected(!closeConsultBtn.isSelected());
                break;
            case R.id.dialog_cancel:
                dismiss();
                break;
            case R.id.dialog_ok:
                if (mListener != null) {
                    // A selected mark gives 0 and a cleared mark gives 1. With no listener set,
                    // the dialog still dismisses.
                    mListener.setConsultType(closeConsultBtn.isSelected() ? 0 : 1);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setmListener(ConsultTypeListener mListener) {
        this.mListener = mListener;
    }
}
