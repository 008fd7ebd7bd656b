package com.zk120.aportal.listener;

/**
 * Comment actions the comment sheets hand back to the screen that owns the list.
 */
public interface ReleaseCommentListener {
    void releaseComment(String content);

    void replyComment(int comment_id, int reply_id, String content);

    void deleteComment(int target_type, int target_id, int position);
}
