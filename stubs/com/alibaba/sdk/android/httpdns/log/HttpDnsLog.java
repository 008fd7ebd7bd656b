// Stand-in for Aliyun HTTPDNS (not served by any registry here; the service is not reachable): the log switch.
package com.alibaba.sdk.android.httpdns.log;

public class HttpDnsLog {
    private static volatile boolean enabled;

    public static void enable(boolean enable) {
        enabled = enable;
    }
}
