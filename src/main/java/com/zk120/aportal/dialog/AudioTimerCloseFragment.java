/*
 * Shows a wrap-content bottom sheet listing five timer choices, with one row highlighted. The
 * highlighted index comes from setSelectedSection, and -1 means none. Row taps go straight to the
 * host activity, which must implement BaseQuickAdapter.OnItemClickListener; the sheet neither
 * closes nor moves the highlight on a tap. The close button dismisses it.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zk120.aportal.R;

import java.util.Arrays;
import java.util.List;

public class AudioTimerCloseFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {

    private AudioTimerCloseAdapter mAdapter;
    private List<String> mTimers;
    /**
     * Copied into the adapter only when the view is built, so it must be set before the sheet is
     * shown; later calls change only this field.
     */
    private int mSelectedSection = -1;

    public AudioTimerCloseFragment() {
        // Positions 0 to 4 are what the activity's item listener receives and what
        // setSelectedSection indexes; for example, 2 is 15分钟.
        mTimers = Arrays.asList("不开启",
                "播完当前章节",
                "15分钟",
                "30分钟",
                "60分钟");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);//点背景关闭
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_timer_close, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View mRootView) {
        RecyclerView mRecyclerView = mRootView.findViewById(R.id.mRecyclerView);
        TextView close_dialog_btn = mRootView.findViewById(R.id.close_dialog_btn);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AudioTimerCloseAdapter(mTimers);
        mAdapter.setSelectedSection(mSelectedSection);
        mRecyclerView.setAdapter(mAdapter);
        // This cast throws unless the host activity implements the adapter's item listener.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) getActivity());
        close_dialog_btn.setOnClickListener(this);
    }

    public void setSelectedSection(int selectedSection) {
        mSelectedSection = selectedSection;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    @Override
    public int getHeight() {
        // Overrides the base height with wrap-content.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 定时关闭ADAPTER
     */
    public class AudioTimerCloseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * 选中的位置
         */
        private int selectedSection = -1;

        public AudioTimerCloseAdapter(List<String> data) {
            super(R.layout.item_audio_timer_close, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            TextView titleView = ((TextView) holder.itemView);
            titleView.setText(item);
            // A row is highlighted when its position equals selectedSection; for example, 3
            // highlights 30分钟.
            titleView.setSelected(selectedSection == holder.getBindingAdapterPosition());
        }

        /**
         * Rebinds every row so the previous highlight is cleared.
         */
        public void setSelectedSection(int selectedSection) {
            this.selectedSection = selectedSection;
            notifyDataSetChanged();
        }
    }
}
