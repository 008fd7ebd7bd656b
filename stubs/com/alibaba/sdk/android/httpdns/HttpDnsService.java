// Stand-in for Aliyun HTTPDNS (not served by any registry here; the service is not reachable): never has an answer, so callers use the system resolver.
package com.alibaba.sdk.android.httpdns;

public class HttpDnsService {

    HttpDnsService() {
    }

    /** No HTTPDNS answer is ever cached here: null. */
    public String getIpByHostAsync(String host) {
        return null;
    }
}
