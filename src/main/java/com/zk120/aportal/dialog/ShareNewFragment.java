/*
 * Bottom-sheet share panel. onViewCreated runs initView, which copies the argument Bundle into
 * fields and wires each button to this fragment's onClick. The five share buttons hand url,
 * imageUrl, title and des to ShareUtils with a different SHARE_MEDIA target, copy-link puts url on
 * the clipboard, and feedback opens a ReaderFeedbackFragment built from id, volume_id, detail_id,
 * type and title. The three is_* arguments are used directly as View visibility values, and their
 * sum decides which of three spacer views shows. Every click, the close button included, ends by
 * dismissing the sheet.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zk120.aportal.R;
import com.zk120.aportal.reader.ReaderFeedbackFragment;
import com.zk120.aportal.utils.Utils;
import com.zk120.umeng.ShareUtils;

/**
 * @Description: 分享时用
 */
public class ShareNewFragment extends BaseFullBottomSheetFragment implements View.OnClickListener {

    /**
     * Book identifiers and type; they are only forwarded to the feedback dialog and play no part
     * in sharing.
     */
    private int id;
    private String volume_id;
    private String detail_id;
    private int type;
    private String title;
    private String des;
    private String imageUrl;
    private String url;
    /**
     * Each is_* field holds a View visibility constant (VISIBLE or GONE), not a boolean; it goes
     * straight into setVisibility and into the spacer sum.
     */
    private int is_feedback;
    private int is_delete;
    private int is_report;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public int getHeight() {
        // Height reported to the base sheet class: WRAP_CONTENT rather than a fixed pixel value.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Tapping outside the sheet closes it, and the window background comes from the dialog_bg
        // colour.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.dialog_bg);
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
        // Inflating with a null parent means the root's layout_* attributes from the XML are not
        // applied.
        return inflater.inflate(R.layout.fragment_share_dialog, null, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View mView) {
        Bundle arguments = getArguments();
        // With no arguments every field keeps its Java default: strings are null and the is_* ints
        // are 0, so all three optional buttons show as VISIBLE rather than taking the GONE
        // fallback below.
        if (arguments != null) {
            id = arguments.getInt("id", 0);
            volume_id = arguments.getString("volume_id");
            detail_id = arguments.getString("detail_id");
            // Missing keys fall back to type 2, empty strings and GONE; volume_id and detail_id
            // have no fallback and may be null.
            type = arguments.getInt("type", 2);
            title = arguments.getString("title", "");
            des = arguments.getString("des", "");
            imageUrl = arguments.getString("imageUrl", "");
            url = arguments.getString("url", "");
            is_delete = arguments.getInt("is_delete", View.GONE);
            is_report = arguments.getInt("is_report", View.GONE);
            is_feedback = arguments.getInt("is_feedback", View.GONE);
        }
        TextView dialogCancelBtn = mView.findViewById(R.id.close_dialog_btn);
        TextView shareWechat = mView.findViewById(R.id.share_wechat);
        TextView shareQq = mView.findViewById(R.id.share_qq);
        TextView shareWeibo = mView.findViewById(R.id.share_weibo);
        TextView shareWechatZone = mView.findViewById(R.id.share_wechat_zone);
        TextView shareQqZone = mView.findViewById(R.id.share_qq_zone);
        TextView shareCopyLink = mView.findViewById(R.id.share_copy_link);
        TextView shareDelete = mView.findViewById(R.id.share_delete);
        TextView shareReport = mView.findViewById(R.id.share_report);
        TextView shareFeedback = mView.findViewById(R.id.share_feedback);


        View shareTemp2 = mView.findViewById(R.id.share_temp_2);
        View shareTemp3 = mView.findViewById(R.id.share_temp_3);
        View shareTemp4 = mView.findViewById(R.id.share_temp_4);

        dialogCancelBtn.setOnClickListener(this);
        shareWechat.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareWeibo.setOnClickListener(this);
        shareWechatZone.setOnClickListener(this);
        shareQqZone.setOnClickListener(this);
        shareCopyLink.setOnClickListener(this);
        shareDelete.setVisibility(is_delete);
        shareReport.setVisibility(is_report);
        shareFeedback.setVisibility(is_feedback);
        shareDelete.setOnClickListener(this);
        shareReport.setOnClickListener(this);
        shareFeedback.setOnClickListener(this);


        // With only VISIBLE (0) and GONE (8), the sum counts hidden buttons. A sum of 0 shows
        // share_temp_2, 8 (one hidden) shows share_temp_3 and 16 (two hidden) shows share_temp_4,
        // while 24 shows none. Example: delete VISIBLE, report GONE and feedback GONE give
        // 0+8+8=16, so only share_temp_4 appears.
        shareTemp2.setVisibility(is_delete + is_report + is_feedback == 0 ? View.VISIBLE : View.GONE);
        shareTemp3.setVisibility(is_delete + is_report + is_feedback == View.GONE ? View.VISIBLE : View.GONE);
        shareTemp4.setVisibility(is_delete + is_report + is_feedback == View.GONE * 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Created on the first feedback tap and reused on later taps for the life of this fragment
     * instance.
     */
    private ReaderFeedbackFragment mReaderFeedbackFragment;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_copy_link:
                Utils.CopyText(getActivity(), url, "已复制到剪贴板");
                break;
            case R.id.share_wechat:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.WEIXIN, url, imageUrl, title, des);
                break;
            case R.id.share_weibo:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.SINA, url, imageUrl, title, des);
                break;
            case R.id.share_qq:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.QQ, url, imageUrl, title, des);
                break;
            case R.id.share_wechat_zone:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, url, imageUrl, title, des);
                break;
            case R.id.share_qq_zone:
                ShareUtils.shareLinkAndAvatar(getActivity(), SHARE_MEDIA.QZONE, url, imageUrl, title, des);
                break;
            case R.id.share_feedback://反馈
                if (mReaderFeedbackFragment == null) {
                    mReaderFeedbackFragment = new ReaderFeedbackFragment();
                }
                // A fresh Bundle is set on every tap, so a reused feedback fragment gets the
                // current values; select_text prefixes the title to mark feedback from the detail
                // page.
                Bundle bundle = new Bundle();
                bundle.putInt("book_id", id);
                bundle.putString("volume_id", volume_id);
                bundle.putString("detail_id", detail_id);
                bundle.putInt("book_type", type);
                bundle.putString("select_text", "详情页反馈_" + title);
                bundle.putBoolean("is_text_reader", false);
                mReaderFeedbackFragment.setArguments(bundle);
                // Skips show() when the instance is already added, since adding the same fragment
                // twice throws IllegalStateException.
                if (!mReaderFeedbackFragment.isAdded()) {
                    mReaderFeedbackFragment.show(getFragmentManager(), "反馈Dialog");
                }
                break;
            default:
                break;
        }
        // Reached from every button, including close_dialog_btn, which only falls to default; the
        // feedback dialog is shown before this sheet goes away.
        dismiss();
    }
}
