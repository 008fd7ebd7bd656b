/*
 * Resolves hostnames for OkHttp through the Alibaba Cloud HttpDNS SDK and falls back to the system
 * resolver. One lazily created instance holds the SDK service, and HttpMethods installs it only
 * when the privacy agreement flag is set.
 */
package com.zk120.aportal.http.reftrofit;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class OkHttpDns implements Dns {
    private static OkHttpDns instance;
    private static final Dns SYSTEM = Dns.SYSTEM;
    HttpDnsService httpdns;

    private OkHttpDns(Context context) {
        //sdk初始化，第二个参数为阿里云账户id
        httpdns = HttpDns.getService(context, "YOUR_ACCOUNT_ID");
        //关闭sdk日志
        HttpDnsLog.enable(false);
    }

    /**
     * The first caller's Context creates the service, and later calls ignore their argument.
     */
    public static OkHttpDns getInstance(Context context) {
        if (instance == null) {
            instance = new OkHttpDns(context);
        }
        return instance;
    }
    @Override
    public List<InetAddress> lookup(String host) throws UnknownHostException {
        // A non-null result is an IP literal, which InetAddress.getAllByName converts without
        // another lookup, so this path returns a single address.
        String address = httpdns.getIpByHostAsync(host);
        if (address != null) {
            InetAddress[] inetAddresses = InetAddress.getAllByName(address);
            List<InetAddress> inetAddressList = Arrays.asList(inetAddresses);
            Log.e("OkHttpDns", "inetAddresses:" + inetAddressList);
            return inetAddressList;
        }
        //httpdns未得到结果时使用系统解析
        return Dns.SYSTEM.lookup(host);
    }

}
