/*
 * Collects the text of a new comment or a reply in a bottom sheet and passes it to a
 * ReleaseCommentListener. The caller's arguments choose the mode: an empty replyUserName gives the
 * new-comment layout, and any name gives the reply layout with that name in the hint. The keyboard
 * opens shortly after the view is created, and the listener set up in onCreateView dismisses the
 * sheet when the keyboard stays hidden, so hiding the keyboard and closing the sheet go together.
 * Without setReleaseCommentListener, the buttons still clear the field or close the sheet but send
 * nothing.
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
import com.zk120.aportal.listener.ReleaseCommentListener;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;

public class ReleaseCommentEditFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {
    private int target_id;

    private int type;
    private int comment_id;
    private int reply_id;
    /**
     * Empty or null selects new-comment mode in onViewCreated; any name selects reply mode.
     */
    private String replyUserName;

    private TextView releaseCommentBtn;
    private TextView replyCommentBtn;
    private TextView limitNum;
    private EditText commentEt;

    private ReleaseCommentListener releaseCommentListener;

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
        return inflater.inflate(R.layout.fragment_dialog_release_comment_edit, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, all ids stay 0 and replyUserName stays null, which gives new-comment
        // mode.
        if (getArguments() != null) {
            target_id = getArguments().getInt("target_id");
            type = getArguments().getInt("type");
            comment_id = getArguments().getInt("comment_id");
            reply_id = getArguments().getInt("reply_id");
            replyUserName = getArguments().getString("replyUserName");
        }
        View closeCommentBtn = view.findViewById(R.id.close_comment_btn);
        releaseCommentBtn = view.findViewById(R.id.release_comment_btn);
        replyCommentBtn = view.findViewById(R.id.reply_comment_btn);
        commentEt = view.findViewById(R.id.comment_et);
        limitNum = view.findViewById(R.id.limit_num);
        closeCommentBtn.setOnClickListener(this);
        releaseCommentBtn.setOnClickListener(this);
        replyCommentBtn.setOnClickListener(this);
        // Only one of the title and footer bars is visible: the title in new-comment mode and the
        // footer in reply mode.
        view.findViewById(R.id.title_fl).setVisibility(TextUtils.isEmpty(replyUserName) ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.footer_fl).setVisibility(TextUtils.isEmpty(replyUserName) ? View.GONE : View.VISIBLE);
        commentEt.setHint(TextUtils.isEmpty(replyUserName) ? "留下你的想法和观点…" : "回复 " + replyUserName + ":");
        commentEt.setBackgroundResource(TextUtils.isEmpty(replyUserName) ? R.color.f8f8f8_bg : android.R.color.transparent);
        commentEt.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any character enables the buttons, including spaces. The release and reply
                // buttons check the trimmed text again on click.
                releaseCommentBtn.setEnabled(s.toString().length() > 0);
                replyCommentBtn.setEnabled(s.toString().length() > 0);
                // The counter shows the raw length with spaces included, so typing "ab " shows
                // 3/1000.
                limitNum.setText("" + s.toString().length() + "/1000");
            }
        });
        // The keyboard is raised 300 ms after the view is created. Hiding it later is what the
        // keyboard listener turns into a dismissal.
        commentEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                RxKeyboardTool.showSoftInput(getContext(), commentEt);
            }
        }, 300);
    }

    public void setReleaseCommentListener(ReleaseCommentListener releaseCommentListener) {
        this.releaseCommentListener = releaseCommentListener;
    }

    /**
     * Every handled click ends with dismissal posted 100 ms later. Only a blank new comment or
     * reply returns before that and leaves the sheet open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_comment_btn:
                // Clearing focus and hiding the keyboard also sets off the keyboard listener's
                // delayed dismissal, in addition to the one posted at the end of onClick.
                commentEt.clearFocus();
                Utils.closeSoftKeyboard(commentEt);
                break;
            case R.id.release_comment_btn:
                if (TextUtils.isEmpty(commentEt.getText().toString().trim())) {
                    Utils.showToast(getContext(), "评论内容不能为空！");
                    return;
                } else {
                    Utils.closeSoftKeyboard(commentEt);
                }

                if (releaseCommentListener != null) {
                    // The text is trimmed before it is sent, so "  hi  " arrives as "hi".
                    releaseCommentListener.releaseComment(commentEt.getText().toString().trim());
                }
                // Clearing the field runs afterTextChanged, which disables both buttons and resets
                // the counter to 0/1000 before the sheet closes.
                commentEt.setText("");

                break;
            case R.id.reply_comment_btn:
                if (TextUtils.isEmpty(commentEt.getText().toString().trim())) {
                    Utils.showToast(getContext(), "评论内容不能为空！");
                    return;
                }
                if (releaseCommentListener != null) {
                    // The reply is sent with the ids from the arguments and the trimmed text.
                    releaseCommentListener.replyComment(comment_id, reply_id, commentEt.getText().toString().trim());
                }
                break;
        }
        (new Handler()).postDelayed(this::dismiss, 100);

    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
