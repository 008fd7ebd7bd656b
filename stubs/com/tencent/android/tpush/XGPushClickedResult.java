// Stand-in for Tencent TPNS push (not served by any registry here; no push service reaches this process): a notification click or clear.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final long actionType;
    private final String content;
    private final String customContent;

    public XGPushClickedResult(long actionType, String content, String customContent) {
        this.actionType = actionType;
        this.content = content;
        this.customContent = customContent;
    }

    /** A NotificationAction type. */
    public long getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    /** The JSON the sender attached. */
    public String getCustomContent() {
        return customContent;
    }
}
