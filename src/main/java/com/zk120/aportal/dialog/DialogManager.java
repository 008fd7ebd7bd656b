/*
 * Shows and updates a recording-status dialog on the given context. showRecordingDialog must run
 * first, because it creates the dialog, inflates its layout and keeps the icon, volume and label
 * views in fields. recording, wantToCancel and tooShort then swap the icon and label text for the
 * current state. Each of them does nothing unless the dialog exists and is showing. dimissDialog
 * closes it and clears the field, so a later showRecordingDialog builds a fresh one.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zk120.aportal.R;

/**
 * 对话框管理类
 */
public class DialogManager {

    /**
     * Null until showRecordingDialog runs, and null again after dimissDialog; every update method
     * checks it before touching the views.
     */
    private Dialog mDialog;//Dialog类
    private ImageView mIcon;//声音圈
    private ImageView mVoice;//音量等级
    private TextView mLable;//对话框显示的内容

    private Context mContext;//上下文内容

    public DialogManager(Context context) {
        mContext = context;
    }

    /**
     * 显示正在录音对话框
     */
    public void showRecordingDialog() {
        // A new dialog is built on each call, and it replaces the reference held from any earlier
        // one.
        mDialog = new Dialog(mContext, R.style.Theme_AudioDialog);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_recorder, null);
        mDialog.setContentView(view);
        mIcon = (ImageView) view.findViewById(R.id.id_recorder_dialog_icon);
        mVoice = (ImageView) view.findViewById(R.id.id_recorder_dialog_voice);
        mLable = (TextView) view.findViewById(R.id.id_recorder_dialog_label);
        mDialog.show();
    }

    /**
     * 正在录音对话框
     */
    public void recording() {
        // The three view fields are only guaranteed to be set while this dialog exists, so the
        // check also protects them.
        if (mDialog != null && mDialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.VISIBLE);
            mLable.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.drawable.icon_voice_recording);
            mLable.setText("手指上划，取消发送");
        }
    }

    /**
     * 取消录音显示
     */
    public void wantToCancel() {
        if (mDialog != null && mDialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            // The volume view is hidden in the cancel and too-short states and is shown again only
            // by recording.
            mVoice.setVisibility(View.GONE);
            mLable.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.drawable.icon_voice_cancle);
            mLable.setText("松开手指，取消发送");
        }
    }

    /**
     * 录音时间太短显示
     */
    public void tooShort() {
        if (mDialog != null && mDialog.isShowing()) {
            mIcon.setVisibility(View.VISIBLE);
            mVoice.setVisibility(View.GONE);
            mLable.setVisibility(View.VISIBLE);
            mIcon.setImageResource(R.drawable.icon_voice_short);
            mLable.setText("录音时间过短");
        }
    }

    /**
     * 关闭对话框
     */
    public void dimissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Clearing the reference turns later state calls into no-ops until the dialog is shown
            // again.
            mDialog = null;
        }
    }

    /**
     * 更新音量等级
     */
    public void updateVoiceLevel(int level) {
        if (mDialog != null && mDialog.isShowing()) {
            mContext.getResources().getIdentifier("v" + level,
                    "drawable", mContext.getPackageName());
        }
    }
}
