/*
 * Shows a bottom sheet where the reader writes a note on a text selection or an image, and hands
 * the trimmed text to the host through one of two listener interfaces. Once the view exists,
 * `initData` copies the arguments bundle into fields and wires the views. The commit button checks
 * the text, closes the keyboard and dismisses the sheet. It then calls the image listener if one
 * is set, and the text listener's update or add method depending on `isUpdate`. Listeners must be
 * set through the setters before commit, and if both are set, both are called.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.dialog.BaseFullBottomSheetFragment;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.Utils;

public class ReaderAddNoteFragment extends BaseFullBottomSheetFragment {

    private int char_index;
    private String select_text;
    private int image_id;
    private String image_url;
    /**
     * Starts as an empty string, but `initData` overwrites it with the bundle value whenever
     * arguments exist.
     */
    private String note_content = "";
    private boolean is_text_reader;
    private EditText mNoteContent;
    private TextView mContentCount;
    private ImageView mSyncCircleSelector;
    /**
     * Drives three things: the update callback instead of add, the commit label, and hiding the
     * share-toggle row.
     */
    private boolean isUpdate = false;
    private String tag_id;
    /**
     * Not used here; it is passed back unchanged to `updateNote` so the host can find the edited
     * item.
     */
    private int position;
    private OnAddNoteListener mOnAddNoteListener;
    private OnImageAddNoteListener mOnImageAddNoteListener;
    /**
     * Kept in a field so `initData` can remove the previous watcher before adding a new one, so
     * watchers do not stack up if it runs again.
     */
    private TextWatcherListener textWatcherListener;

    /**
     * Returns wrap content so the sheet is only as tall as its content.
     */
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
        // The cast relies on the base class building a `BottomSheetDialog`; a tap outside the
        // sheet cancels it.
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
        // Uses a dark status-bar font except in night mode, and resizes with the soft keyboard so
        // the edit box stays above it.
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
        return inflater.inflate(R.layout.fragment_dialog_reader_add_note, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(view);
    }

    private void initData(View view) {
        // With no arguments, the ints stay 0, the strings stay null, the booleans stay false, and
        // `note_content` keeps its empty default.
        if (getArguments() != null) {
            char_index = getArguments().getInt("char_index");
            select_text = getArguments().getString("select_text");
            image_id = getArguments().getInt("image_id");
            image_url = getArguments().getString("image_url");
            note_content = getArguments().getString("note_content");
            tag_id = getArguments().getString("tag_id");
            isUpdate = getArguments().getBoolean("isUpdate");
            position = getArguments().getInt("position");
            is_text_reader = getArguments().getBoolean("is_text_reader");
        }
        mNoteContent = view.findViewById(R.id.note_content);
        mContentCount = view.findViewById(R.id.content_count);
        mSyncCircleSelector = view.findViewById(R.id.sync_circle_selector);
        // The share toggle starts selected, so a new note is sent with `is_share` 1 unless the
        // user taps it off.
        mSyncCircleSelector.setSelected(true);
        mSyncCircleSelector.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        mNoteContent.setText(note_content);
        //如果是更新，选择朋友圈隐藏
        view.findViewById(R.id.circle_ll).setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.dismiss_btn).setOnClickListener(v -> {
            Utils.closeSoftKeyboard(mNoteContent);
            dismiss();
        });
        TextView commitBtn = view.findViewById(R.id.commit_btn);
        commitBtn.setText(isUpdate ? "完成" : "发布");
        commitBtn.setOnClickListener(v -> {
            // Whitespace-only input is rejected; for example, "   " trims to empty, a toast is
            // shown and the sheet stays open.
            if (TextUtils.isEmpty(mNoteContent.getText().toString().trim())) {
                Utils.showToast(mNoteContent.getContext(), "笔记内容不可以为空哦");
                return;
            }
            Utils.closeSoftKeyboard(mNoteContent);
            // The callbacks run after `dismiss()`, but they read the text from the retained
            // `mNoteContent` field, so it is still available.
            dismiss();
            // The image callback does not check `isUpdate`, so an image note always goes through
            // the add path.
            if (mOnImageAddNoteListener != null){
                mOnImageAddNoteListener.addNote(image_id, image_url, mNoteContent.getText().toString().trim(), mSyncCircleSelector.isSelected() ? 1 : 0);
            }
            if (mOnAddNoteListener != null) {
                if (isUpdate) {
                    mOnAddNoteListener.updateNote(tag_id, mNoteContent.getText().toString().trim(), position);
                } else {
                    // The toggle state is turned into 1 when selected and 0 when not.
                    mOnAddNoteListener.addNote(char_index, select_text, mNoteContent.getText().toString().trim(), mSyncCircleSelector.isSelected() ? 1 : 0);
                }
            }
        });
        // The quoted selection is shown only for the text reader; its text is set either way.
        view.findViewById(R.id.select_text).setVisibility(is_text_reader ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.select_text)).setText(select_text);
        // Turning off view-state saving stops the edit box from restoring its own text on
        // recreation, so its content always comes from `note_content`.
        mNoteContent.setSaveEnabled(false);
        mNoteContent.removeTextChangedListener(textWatcherListener);
        mNoteContent.addTextChangedListener(textWatcherListener = new TextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the counter on every edit; for example, 25 characters shows "25/1000".
                mContentCount.setText(s.toString().length() + "/1000");
            }
        });
        // The initial `setText` ran before the watcher was attached, so the counter is set once by
        // hand here.
        mContentCount.setText(mNoteContent.getText().toString().length() + "/1000");
        // The 100 ms delay lets the view attach before the keyboard is asked to open.
        mNoteContent.postDelayed(() -> Utils.openSoftKeyboard(mNoteContent), 100);
    }

    public void setOnAddNoteListener(OnAddNoteListener mOnAddNoteListener) {
        this.mOnAddNoteListener = mOnAddNoteListener;
    }

    public void setOnImageAddNoteListener(OnImageAddNoteListener listener) {
        this.mOnImageAddNoteListener = listener;
    }

    /**
     * The host implements this for text notes. `addNote` creates a note at a character index, and
     * `updateNote` replaces an existing note's text.
     */
    public interface OnAddNoteListener {
        void addNote(int char_index, String select_text, String note_content, int is_share);

        void updateNote(String tag_id, String note_content, int position);
    }

    /**
     * The host implements this for notes attached to an image, which are identified by id and url.
     */
    public interface OnImageAddNoteListener {
        void addNote(int image_id, String image_url, String note_content, int is_share);
    }
}
