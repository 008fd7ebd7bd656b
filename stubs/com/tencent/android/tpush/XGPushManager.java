// Stand-in for Tencent TPNS push (not served by any registry here; no push service reaches this process): registration, accounts and tags are kept per process and every operation succeeds at once.
package com.tencent.android.tpush;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {
    private static String token;
    private static final List<AccountInfo> accounts = new ArrayList<>();
    private static final Set<String> tags = new HashSet<>();

    public static class AccountInfo {
        public int accountType;
        public String account;

        public AccountInfo(int accountType, String account) {
            this.accountType = accountType;
            this.account = account;
        }
    }

    public enum AccountType {
        UNKNOWN(0);

        private final int value;

        AccountType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Registers this install; the token is made once per process and handed to onSuccess. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        String registered;
        synchronized (XGPushManager.class) {
            // In this stub the token is a random dashless UUID made locally and handed to
            // onSuccess at once on the calling thread; TPNS gets its token from its push server
            // and answers asynchronously.
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
            registered = token;
        }
        if (callback != null) {
            callback.onSuccess(registered, 0);
        }
    }

    /** Adds the accounts, replacing any kept account of the same type. */
    public static void upsertAccounts(Context context, List<AccountInfo> accountInfoList, XGIOperateCallback callback) {
        synchronized (XGPushManager.class) {
            for (AccountInfo info : accountInfoList) {
                Iterator<AccountInfo> it = accounts.iterator();
                while (it.hasNext()) {
                    if (it.next().accountType == info.accountType) {
                        it.remove();
                    }
                }
                accounts.add(info);
            }
        }
        if (callback != null) {
            callback.onSuccess(null, 0);
        }
    }

    public static synchronized void clearAccounts(Context context) {
        accounts.clear();
    }

    public static void clearAndAppendTags(Context context, String operateName, Set<String> tagSet, XGIOperateCallback callback) {
        synchronized (XGPushManager.class) {
            tags.clear();
            tags.addAll(tagSet);
        }
        if (callback != null) {
            callback.onSuccess(operateName, 0);
        }
    }

    public static synchronized void appendTags(Context context, String operateName, Set<String> tagSet) {
        tags.addAll(tagSet);
    }

    public static synchronized void delTags(Context context, String operateName, Set<String> tagSet) {
        tags.removeAll(tagSet);
    }

    public static synchronized void clearTags(Context context, String operateName) {
        tags.clear();
    }
}
