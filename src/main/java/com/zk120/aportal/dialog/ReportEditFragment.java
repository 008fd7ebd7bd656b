/*
 * Collects a written explanation for a report in a bottom sheet. It sends that text with
 * MarkLoader.report, together with the target id and the two report types taken from the
 * arguments. The keyboard is raised shortly after the view is created, and a keyboard listener
 * dismisses the sheet once the keyboard stays hidden for 300 ms. Submitting trims the text, starts
 * the request, clears the field and dismisses the sheet 100 ms later, so the success toast can
 * appear after the sheet is gone.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.vondear.rxtool.RxKeyboardTool;
import com.zk120.aportal.R;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;

public class ReportEditFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {

    /**
     * Without arguments, target_id and target_type stay 0 and type stays null; all three are sent
     * unchanged with the report.
     */
    private int target_id;
    private String type;//举报子类类型

    private int target_type;//举报父类类型

    TextView releaseCommentBtn;//提交

    private TextView limitNum;

    EditText commentEt;//输入框


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).
                statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).
                keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE).
                setOnKeyboardListener(new OnKeyboardListener() {
                    Handler handler = new Handler();
                    Runnable runnable = () -> {
                        // The keyboard also hides when the screen is left, so this may run after its state is saved.
                        dismissAllowingStateLoss();
                    };
                    private long currentTimeMillis;

                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        System.out.println("isPopup:" + isPopup + ":" + keyboardHeight);
                        if (!isPopup) {
                            currentTimeMillis = System.currentTimeMillis();
                            handler.postDelayed(runnable, 300);
                        } else {
                            if (System.currentTimeMillis() - currentTimeMillis < 300) {
                                handler.removeCallbacks(runnable);
                            }
                        }
                    }
                }).
                init();
        return inflater.inflate(R.layout.fragment_dialog_report_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            target_id = getArguments().getInt("target_id");
            type = getArguments().getString("type");
            target_type = getArguments().getInt("target_type");
        }
        View closeCommentBtn = view.findViewById(R.id.close_comment_btn);
        releaseCommentBtn = view.findViewById(R.id.release_comment_btn);
        commentEt = view.findViewById(R.id.comment_et);
        limitNum = view.findViewById(R.id.limit_num);
        closeCommentBtn.setOnClickListener(this);
        releaseCommentBtn.setOnClickListener(this);
        // The hint marks the explanation as required, and the submit check in onClick rejects
        // blank text.
        commentEt.setHint("举报详细说明（必填）");
        commentEt.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                releaseCommentBtn.setEnabled(s.toString().length() > 0);
                // The counter counts every character, so 12 typed characters read 12/400.
                limitNum.setText("" + s.toString().length() + "/400");
            }
        });
        commentEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                RxKeyboardTool.showSoftInput(getContext(), commentEt);
            }
        }, 300);
    }

    private void report(String content) {
        // The request can finish after the sheet has closed; only onSuccess is overridden here.
        MarkLoader.getInstance().report(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object object) {
                // Uses the edit field's context because getContext() returns null once the
                // fragment is detached. That can happen before the response arrives, since the
                // sheet dismisses 100 ms after submitting.
                Utils.showToast(commentEt.getContext(), "举报成功");
            }
        }, target_type, target_id, type, content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_comment_btn:
                // Clearing focus and hiding the keyboard also triggers the keyboard listener's 300
                // ms dismissal.
                commentEt.clearFocus();
                Utils.closeSoftKeyboard(commentEt);
                break;
            case R.id.release_comment_btn:
                // Whitespace-only input counts as empty. The toast appears, nothing is sent, and
                // the sheet stays open because this returns before the delayed dismiss.
                if (TextUtils.isEmpty(commentEt.getText().toString().trim())) {
                    Utils.showToast(getContext(), "评论内容不能为空！");
                    return;
                } else {
                    Utils.closeSoftKeyboard(commentEt);
                }
                report(commentEt.getText().toString().trim());
                // Clearing runs afterTextChanged, which disables the submit button and resets the
                // counter to 0/400.
                commentEt.setText("");

                // Both close and a sent report reach the dismissal posted 100 ms later; only a
                // blank submit returns before it.
                break;

        }
        (new Handler()).postDelayed(this::dismiss, 100);

    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
