/*
 * Bottom sheet that offers either to delete or to report a comment or reply, depending on whether
 * it belongs to the current user. The opener passes the target type, id, owner and list position
 * as arguments. Delete calls the comment or reply endpoint and, on success, hands type, id and
 * position back through ReleaseCommentListener.deleteComment. Report opens ReportFragment. Every
 * click handled in onClick also closes this sheet.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.ReleaseCommentListener;
import com.zk120.aportal.utils.Utils;

public class CommentReportFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {

    /**
     * 1 means a top-level comment, and any other value means a reply. Deletion picks its endpoint
     * from this value.
     */
    private int target_type;
    private int target_id;
    private int user_id;
    /**
     * The opener's row index, passed back unchanged to deleteComment so the right row can be
     * removed.
     */
    private int position;
    private ReportFragment mReportFragment;
    private ReleaseCommentListener mReleaseCommentListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        //设置点击外部隐藏
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawableResource(R.color.dialog_bg);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransBottomSheetDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(!Utils.isNightMode(getContext()), 0.2f).init();
        return inflater.inflate(R.layout.fragment_comment_report, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        if (getArguments() != null) {
            // With an argument missing, the defaults are type 1, id 0, owner 0 and position 0.
            target_type = getArguments().getInt("target_type", 1);//评论类型
            target_id = getArguments().getInt("target_id", 0);//评论或回复Id
            user_id = getArguments().getInt("user_id", 0);
            position = getArguments().getInt("position", 0);
        }
        TextView cancelTv = view.findViewById(R.id.close_dialog_btn);
        TextView deleteTv = view.findViewById(R.id.comment_delete);
        TextView reportTv = view.findViewById(R.id.comment_report);
        // Exactly one of delete and report is visible. Delete appears only when the target's owner
        // is the current user.
        deleteTv.setVisibility(user_id == Utils.getUserId() ? View.VISIBLE : View.GONE);
        reportTv.setVisibility(user_id == Utils.getUserId() ? View.GONE : View.VISIBLE);
        cancelTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        reportTv.setOnClickListener(this);
    }

    private void deleteComments(final Context context) {
        // The toast uses the context captured at click time, because onClick dismisses this sheet
        // right after starting the request.
        MarkLoader.getInstance().deleteComments(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object data) {
                Utils.showToast(context, "评论删除成功");
                if (mReleaseCommentListener != null)
                    mReleaseCommentListener.deleteComment(target_type, target_id, position);
            }
        }, target_id);
    }

    private void deleteReplyComments(final Context context) {
        MarkLoader.getInstance().deleteReplyComments(new ProgressSubscriber<Object>(getContext(), false) {
            @Override
            public void onSuccess(Object data) {
                Utils.showToast(context, "评论删除成功");
                if (mReleaseCommentListener != null)
                    mReleaseCommentListener.deleteComment(target_type, target_id, position);
            }
        }, target_id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_delete:
                // Only the request endpoint differs between the two types. Both callbacks report
                // the same type, id and position.
                if (target_type == 1) {
                    deleteComments(view.getContext());
                } else {
                    deleteReplyComments(view.getContext());
                }
                break;
            case R.id.comment_report:
                // ReportFragment is created once and given only the target type and id.
                if (mReportFragment == null) {
                    mReportFragment = new ReportFragment();
                }
                final Bundle bundle = new Bundle();
                bundle.putInt("target_type", target_type);
                bundle.putInt("target_id", target_id);
                mReportFragment.setArguments(bundle);
                if (!mReportFragment.isAdded())
                    mReportFragment.show(getFragmentManager(), "举报列表Dialog");
                break;
        }
        // Runs for every click, including the close button, which has no case of its own.
        dismiss();
    }

    @Override
    public int getHeight() {
        // Overrides the base height with WRAP_CONTENT.
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public void setReleaseCommentListener(ReleaseCommentListener releaseCommentListener) {
        mReleaseCommentListener = releaseCommentListener;
    }
}
