/*
 * Shows one comment line. When a reply target's nickname is present, it is shown as the prefix
 * "回复", the nickname in the theme colour, a full-width colon and then the comment.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zk120.aportal.R;

/**
 * A reply line: "回复<nickname>：<comment>" with the nickname coloured, or just the comment.
 */
public class CommentListTextView extends AppCompatTextView {

    public CommentListTextView(Context context) {
        super(context);
    }

    public CommentListTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CommentInfo info) {
        // A null comment becomes an empty string, so both setText and append always get text.
        String comment = info.getComment() == null ? "" : info.getComment();
        if (TextUtils.isEmpty(info.getTonickname())) {
            setText(comment);
            return;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder("回复");
        // The span start is taken after the prefix, so only the nickname is coloured. Example:
        // "回复" has length 2, so a nickname "Li" spans 2 to 4.
        int start = sb.length();
        sb.append(info.getTonickname());
        sb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)),
                start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append("：").append(comment);
        setText(sb);
    }

    public static class CommentInfo {
        private String tonickname;
        private String comment;

        public String getTonickname() {
            return tonickname;
        }

        public void setTonickname(String tonickname) {
            this.tonickname = tonickname;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
