/*
 * doTask clears the view on the UI thread and runs trace on a new thread. trace resolves the host,
 * takes the first address and pings it with TTL 1, 2 and so on up to 30, parsing each output for
 * the replying address and time. Lines reach the view only through append, which posts them to the
 * UI thread. The volatile mRunning flag is cleared in a finally block, so a later doTask can start
 * again even after a failure.
 */
package com.zk120.aportal.diagno;

import android.app.Activity;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A route trace to one host, written line by line into a TextView: the host's addresses, then one
 * ping per hop with a growing TTL until the host answers. Where the system ping cannot be run, it
 * falls back to one reachability test.
 */
public class TraceTask {

    private static final int MAX_HOPS = 30;
    private static final Pattern FROM = Pattern.compile("[Ff]rom ([^\\s:]+)");
    /**
     * Captures the digits, dots and ms unit, with or without a space, so "time=12.3 ms" gives
     * "12.3 ms".
     */
    private static final Pattern TIME = Pattern.compile("time=([\\d.]+ ?ms)");

    private final Activity mActivity;
    private final String mHost;
    private final TextView mResultView;
    private volatile boolean mRunning;

    public TraceTask(Activity activity, String host, TextView resultView) {
        mActivity = activity;
        mHost = host;
        mResultView = resultView;
    }

    /**
     * Starts a trace in the background; ignored while one is running.
     */
    public void doTask() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mActivity.runOnUiThread(() -> mResultView.setText(""));
        new Thread(() -> {
            try {
                trace();
            } finally {
                mRunning = false;
            }
        }).start();
    }

    private void trace() {
        InetAddress target;
        try {
            append("开始诊断：" + mHost);
            InetAddress[] addresses = InetAddress.getAllByName(mHost);
            StringBuilder sb = new StringBuilder();
            for (InetAddress address : addresses) {
                sb.append(address.getHostAddress()).append(' ');
            }
            append("DNS解析：" + sb.toString().trim());
            // getAllByName throws rather than returning an empty array, so index 0 exists here;
            // only this first address is traced.
            target = addresses[0];
        } catch (Exception e) {
            append("DNS解析失败：" + e.getMessage());
            return;
        }
        String ip = target.getHostAddress();
        for (int ttl = 1; ttl <= MAX_HOPS; ttl++) {
            String output;
            try {
                output = ping(ip, ttl);
            } catch (Exception e) {
                // If ping cannot run at any hop, one reachability test replaces the rest of the
                // trace; lines already appended stay in the view.
                reachability(target);
                return;
            }
            Matcher from = FROM.matcher(output);
            Matcher time = TIME.matcher(output);
            // A hop with no reply line shows as *, and a time is added only when the output
            // contains one.
            String hop = from.find() ? from.group(1) : "*";
            append(ttl + "\t" + hop + (time.find() ? "\t" + time.group(1) : ""));
            if (ip.equals(hop) || output.contains("bytes from " + ip)) {
                append("诊断结束：已到达 " + ip);
                return;
            }
        }
        append("诊断结束：" + MAX_HOPS + "跳内未到达 " + ip);
    }

    private String ping(String ip, int ttl) throws Exception {
        // Passing an array keeps the ip as one argument with no shell parsing; -c 1 sends one
        // packet, -W 2 waits up to 2 seconds, and -t sets the TTL.
        Process process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-W", "2", "-t", String.valueOf(ttl), ip});
        StringBuilder sb = new StringBuilder();
        // The output is read to its end before waitFor, so ping cannot stall on a full pipe while
        // this thread waits.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        // 1 is "no answer"; 2 means ping itself could not run (no permission, unknown option)
        if (process.waitFor() == 2) {
            throw new IllegalStateException("ping unavailable");
        }
        return sb.toString();
    }

    private void reachability(InetAddress target) {
        long start = System.currentTimeMillis();
        try {
            boolean reachable = target.isReachable(3000);
            append(reachable ? "可以连通 " + target.getHostAddress() + "\t" + (System.currentTimeMillis() - start) + "ms"
                    : "无法连通 " + target.getHostAddress());
        } catch (Exception e) {
            append("连通测试失败：" + e.getMessage());
        }
    }

    private void append(String line) {
        mActivity.runOnUiThread(() -> mResultView.append(line + "\n"));
    }
}
