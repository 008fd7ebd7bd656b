// Stand-in for Tencent TPNS push (not served by any registry here; no push service reaches this process): the notification action types.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0),
    delete(1);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
