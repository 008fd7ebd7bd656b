package com.zk120.aportal.im;

import android.os.Build;
import android.util.Log;

import java.net.URI;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLParameters;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;

/**
 * WebSocket client speaking the RFC 6455 draft. These callbacks only log; the service overrides
 * onMessage, onOpen and onError to do real work.
 */
public class JWebSocketClient extends WebSocketClient {

    /** Whether the SSL parameters carry the host name check; if not, it runs after the TLS handshake. */
    private boolean mHostChecked;

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()");
    }

    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        //重写一下防止报错
        try {
            // The base SSL setup (the host name check) runs only on API 24 and above; older
            // releases keep the parameters unchanged. Any exception is printed and swallowed, and
            // then the host name is checked after the TLS handshake instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.onSetSSLParameters(sslParameters);
                mHostChecked = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWebsocketHandshakeReceivedAsClient(WebSocket conn, ClientHandshake request, ServerHandshake response) throws InvalidDataException {
        super.onWebsocketHandshakeReceivedAsClient(conn, request, response);
        if (!mHostChecked && hasSSLSupport()
                && !HttpsURLConnection.getDefaultHostnameVerifier().verify(uri.getHost(), getSSLSession())) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "host name does not match the certificate");
        }
    }
}
