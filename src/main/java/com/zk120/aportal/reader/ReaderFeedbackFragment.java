/*
 * Shows a bottom sheet where the reader types feedback about a place in a book and sends it
 * through `MarkLoader.feedbackBook`. `initData` reads the book, volume and detail identifiers, the
 * book type and the selected text from the arguments. These values are sent along with the trimmed
 * input. An empty submission shows a toast and leaves the sheet open. Otherwise the sheet is
 * dismissed first and the request then starts, with a success toast when it completes.
 */
package com.zk120.aportal.reader;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;

public class ReaderFeedbackFragment extends BaseFullBottomSheetFragment {

    /**
     * These identifiers are not used here; they are passed unchanged to the feedback request.
     */
    private int book_id;
    private String volume_id;
    private String detail_id;
    private int book_type;
    private boolean is_text_reader;
    private String select_text;
    private EditText mFeedbackContent;
    private TextView mContentCount;
    private TextWatcherListener textWatcherListener;

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle saveInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(saveInstanceState);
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
        // Resizes with the soft keyboard so the input box stays visible while typing.
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        return inflater.inflate(R.layout.fragment_dialog_reader_feedback, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        // With no arguments, the ids stay 0 or null and the text reader flag stays false.
        if (getArguments() != null) {
            book_id = getArguments().getInt("book_id");
            volume_id = getArguments().getString("volume_id");
            detail_id = getArguments().getString("detail_id");
            book_type = getArguments().getInt("book_type");
            select_text = getArguments().getString("select_text");
            is_text_reader = getArguments().getBoolean("is_text_reader");
        }
        mFeedbackContent = view.findViewById(R.id.feedback_content);
        mContentCount = view.findViewById(R.id.content_count);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> dismiss());
        // The text is trimmed before `feedbackBook` checks it, so whitespace-only input counts as
        // empty.
        view.findViewById(R.id.commit_btn).setOnClickListener(v -> feedbackBook(mFeedbackContent.getText().toString().trim()));
        view.findViewById(R.id.select_text).setVisibility(is_text_reader ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.select_text)).setText(select_text);
        // Turning off view-state saving stops the input from restoring its text when the fragment
        // is recreated.
        mFeedbackContent.setSaveEnabled(false);
        mFeedbackContent.removeTextChangedListener(textWatcherListener);
        mFeedbackContent.addTextChangedListener(textWatcherListener = new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter on each edit; for example, 12 characters shows "12/400".
                mContentCount.setText(s.toString().length() + "/400");
            }
        });
    }

    private void feedbackBook(String feedback) {
        if (TextUtils.isEmpty(feedback)) {
            Utils.showToast(getContext(), "反馈内容不可以为空哦，请输入您的宝贵意见");
            return;
        }
        // The sheet closes before the request is sent, so the request's progress display and
        // result appear without the sheet.
        dismiss();
        MarkLoader.getInstance().feedbackBook(new ProgressSubscriber<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object feedbackObj) {
                // The success toast takes its context from the retained input view instead of the
                // dismissed fragment; if that field was never set, the toast is skipped.
                if (mFeedbackContent == null) return;
                Utils.showToast(mFeedbackContent.getContext(), "成功反馈");
            }
        }, book_id, volume_id, detail_id, book_type, feedback, select_text);
    }


}
