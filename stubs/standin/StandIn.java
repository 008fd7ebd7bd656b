// Stand-in for the app's servers (every Constants host over HTTPS on 127.0.0.1:443, the chat socket over WSS on 127.0.0.2:443).
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/*
 * Accounts (data/users.json): 13800000001 / abc123 is the certified doctor (doctor_id 12, status 2);
 * 13900000002 / abc123 is a plain user (no doctor certification, no VIP). SMS login of an unknown phone registers it.
 * Test hooks: requests(), reset(), lastSmsCode(phone), sendPatientMessage(json), expireTokens(), put(key, json).
 * A copy of this class loaded by another class loader (Robolectric sandbox) reaches the running one over HTTPS /standin/*.
 */
public class StandIn {
    static volatile Api api;

    public static void start() {
        if (System.getProperties().putIfAbsent("standin.started", "true") != null) return;
        try {
            char[] pw = "changeit".toCharArray();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
                ks.load(in, pw);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pw);
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            Api a = new Api(System.getProperty("standin.data", "stubs/standin/data"));
            HttpsServer https = HttpsServer.create(new InetSocketAddress(System.getProperty("standin.ip", "127.0.0.1"), 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ctx));
            https.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin-https");
                t.setDaemon(true);
                return t;
            }));
            https.createContext("/", ex -> handle(a, ex));
            https.start();
            Socket ws = new Socket(a);
            ws.setReuseAddr(true);
            ws.setDaemon(true);
            ws.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ctx));
            ws.start();
            if (!ws.started.await(20, TimeUnit.SECONDS)) throw new IllegalStateException("socket did not start");
            a.socket = ws;
            api = a;
            System.out.println("[standin] listening on https://" + System.getProperty("standin.ip", "127.0.0.1") + ":443 and wss://" + System.getProperty("standin.wsip", "127.0.0.2") + ":443");
        } catch (Exception e) {
            System.getProperties().remove("standin.started");
            throw new IllegalStateException("stand-in failed to start", e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        start();
        Thread.currentThread().join();
    }

    public static List<String> requests() {
        return new Gson().fromJson(control("requests", ""), new TypeToken<List<String>>() {
        }.getType());
    }

    public static void reset() {
        control("reset", "");
    }

    public static String lastSmsCode(String phone) {
        String code = control("sms", phone);
        return code.isEmpty() ? null : code;
    }

    public static void sendPatientMessage(String json) {
        control("patient_message", json);
    }

    public static void expireTokens() {
        control("expire", "");
    }

    /** Replaces a piece of the start data (a key of data/*.json) with the given JSON, as the servers' admin would. */
    public static void put(String key, String json) {
        control("put", key + " " + json);
    }

    static String control(String op, String arg) {
        Api a = api;
        if (a != null) return a.control(op, arg);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://localhost/standin/" + op).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(arg.getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new IllegalStateException("stand-in not reachable; call StandIn.start() first", e);
        }
    }

    static void handle(Api a, HttpExchange ex) {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            // One listener answers for every host. The Host header, with any port stripped, is
            // passed to a.http so it can tell the hosts apart, and paths under /standin/ go to the
            // control hooks instead.
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.replaceAll(":\\d+$", "");
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            Api.Reply r;
            if (path.startsWith("/standin/")) {
                String arg = new String(body, StandardCharsets.UTF_8);
                r = new Api.Reply(200, "text/plain; charset=utf-8",
                        a.control(path.substring(9), arg).getBytes(StandardCharsets.UTF_8));
            } else {
                r = a.http(ex.getRequestMethod(), host, path, query, ex.getRequestHeaders().getFirst("Content-Type"),
                        ex.getRequestHeaders().getFirst("Authorization"), body, ex.getRemoteAddress().getAddress().getHostAddress());
            }
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.code, r.bytes.length == 0 ? -1 : r.bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.bytes);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                byte[] b = String.valueOf(t).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    static class Socket extends WebSocketServer {
        final Api api;
        final CountDownLatch started = new CountDownLatch(1);

        Socket(Api api) {
            super(new InetSocketAddress(System.getProperty("standin.wsip", "127.0.0.2"), 443));
            this.api = api;
        }

        void sendTo(String userId, String text) {
            for (WebSocket c : new ArrayList<>(getConnections())) {
                if (c.isOpen() && (userId == null || userId.equals(c.getAttachment()))) c.send(text);
            }
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            String d = handshake.getResourceDescriptor();
            conn.setAttachment(Api.query(d.contains("?") ? d.substring(d.indexOf('?') + 1) : "").getOrDefault("user_id", ""));
            api.record("WS", "inquiry.backend.example", d, "open");
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            try {
                api.socketMessage(String.valueOf((Object) conn.getAttachment()), message);
            } catch (RuntimeException e) {
                System.out.println("[standin] bad socket message " + message + ": " + e);
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.out.println("[standin] socket error: " + ex);
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
