/*
 * Keeps one WebSocket connection to the chat server open inside a foreground service, and sends
 * each incoming chat message either to a bound screen or to a system notification. onCreate builds
 * the client and starts a heartbeat on a main-thread Handler every 10 seconds; it rebuilds the
 * client when it is null and reconnects it when it is closed, and onBind makes the same closed
 * check. Callers bind, get the service from the binder, then call setUserId and
 * setOnMessageListener before sendMsg. Those two fields decide which incoming messages reach the
 * listener and which become notifications. onDestroy closes the socket and stops the heartbeat.
 */
package com.zk120.aportal.im;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.MainActivity;
import com.zk120.aportal.activity.RtcAudioChatActivity;
import com.zk120.aportal.activity.RtcVideoChatActivity;
import com.zk120.aportal.activity.TreatmentChatActivity;
import com.zk120.aportal.bean.ChatBaseBean;
import com.zk120.aportal.bean.ChatBean;
import com.zk120.aportal.bean.CommonBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.Utils;

import java.net.URI;

import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService extends Service {
    /**
     * Replaced by initSocketClient and set to null by closeConnect; the heartbeat treats null as a
     * reason to build a new client.
     */
    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    /**
     * Compared with each incoming message's user id. While it stays -1, no message reaches the
     * listener, and every "patient_send" message becomes a notification.
     */
    private long user_id=-1;
    /**
     * Running count shown as "[n条]" in notification text. It is shared across all senders and
     * reset only by setUserId.
     */
    private long unread_count=0;

    /**
     * Shared by this service and GrayInnerService as the id of their foreground notification.
     */
    private final static int GRAY_SERVICE_ID = 1001;

    //灰色保活
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Enters the foreground with an empty Notification and then at once leaves it with
            // removal (true), before the service stops itself.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
    /**
     * Handed out by onBind so bound callers can reach this instance through getService.
     */
    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    public interface OnMessageListener{
        /**
         * Called on the socket's own thread, not the main thread, so implementers must post any UI
         * work themselves.
         */
        void onReceiveMessage(ChatBean bean);
        /**
         * Receives the bean and the full outgoing message text that could not be sent because the
         * socket was not connected.
         */
        void onNetNotConnectedError(ChatBaseBean bean,String msg_id);

        void onError();
    }

    private OnMessageListener onMessageListener;
    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.onMessageListener = onMessageListener;
    }

    /**
     * Resets the notification count each time it is called, even when the id is unchanged.
     */
    public void setUserId(long user_id){
        this.unread_count=0;
        this.user_id=user_id;
    }
    /**
     * Created on the thread that builds the service, which is the main thread, so the heartbeat
     * runs there.
     */
    private Handler mHandler = new Handler();
    private static final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测

    PowerManager.WakeLock wakeLock;
    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // Acquires at most once per service instance; later calls find the lock already set and do
        // nothing.
        if (null == wakeLock) {
            PowerManager pm = (PowerManager) this
                    .getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK
                    | android.os.PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (null != wakeLock) {
                wakeLock.acquire();
            }
        }
    }

    public JWebSocketClientService() {
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Starts a reconnect on a background thread and returns the binder without waiting. Early
        // sendMsg calls may therefore fail with the not-connected callback.
        if (client != null) {
            if(client.isClosed()){
                reconnectWs();
            }
        }
        return mBinder;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The client must exist before the heartbeat's first run, ten seconds later.
        initSocketClient();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测

    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Three tiers: below 18, an empty foreground notification; from 18 to 25, the same
        // notification plus GrayInnerService; from 26 up, a real notification on the
        // "CHANNEL_DOCTOR" channel.
        if (Build.VERSION.SDK_INT < 18) {
            //low API的版本
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT >= 18 && Build.VERSION.SDK_INT <= 25) {
            //API=18~25
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creates the channel that sendNotification also posts to. On Android 8+,
                // incoming-message notifications rely on this step having run once.
                NotificationChannel channel = new NotificationChannel("CHANNEL_DOCTOR", "CHANNEL_DOCTOR", NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.setShowBadge(true);
                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(channel);
            }

            Intent it1 = new Intent(this, MainActivity.class);
            it1.setAction(Intent.ACTION_MAIN);
            it1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent intent1 = null;
            // Android 12+ needs an explicit mutability flag on every PendingIntent, so
            // FLAG_IMMUTABLE is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                intent1 = PendingIntent.getActivity(this, 0, it1, PendingIntent.FLAG_IMMUTABLE);
            } else {
                intent1 = PendingIntent.getActivity(this, 0, it1, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            Notification notification = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder builder = new Notification.Builder(this, "CHANNEL_DOCTOR")
                        .setTicker("医患沟通服务")
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle("医患沟通服务")
                        .setContentIntent(intent1)
                        .setContentText("医患沟通服务已开启，可在APP中正常收发聊天消息");
                notification = builder.build();
                notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
            }

            startForeground(GRAY_SERVICE_ID, notification);
        }

        // Asks the system to recreate the service after it is killed; onCreate then builds a new
        // client.
        return START_STICKY;
    }
    @Override
    public void onDestroy() {
        Log.e("JWebSocketClientService", "closeConnect");
        // Closes the socket and removes the heartbeat before the service goes away, so no later
        // heartbeat rebuilds the connection.
        closeConnect();
        super.onDestroy();
    }
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            // Each run checks the client: if it is null, a new one is built; if it is closed, it
            // reconnects; if it is open, nothing happens. Example: if the server drops the link at
            // 13s, the run at 20s starts the reconnect.
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
            }

            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {
        URI uri;
        // Uses Utils.getUserId() for the connect query, not the user_id field that setUserId
        // stores.
        uri = URI.create(Constants.wsSystemUrl + "/api/" + Constants.InterfaceVersion + "/open?user_id=" + Utils.getUserId() + "&platform_type=2&not_push=1");
        System.out.println("JWebSocketClientService:" + uri.toString());
        // Anonymous subclass, so every callback can reach this service's listener and user_id.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("JWebSocketClientService", "收到的消息：" + message);
                // Every frame is parsed as a CommonBean wrapping a ChatBean; a bad status or a
                // missing message goes to onError instead.
                CommonBean<ChatBean> bean = JSON.parseObject(message, new TypeReference<CommonBean<ChatBean>>() {
                });
                if (Constants.SUCCESS.equals(bean.getStatus_code())) {
                    ChatBean data = bean.getData();
                    if (data.getMessage() != null) {
                        // Call signals go by msg_type plus service_id: 3 means the other side
                        // rejected the call and 6 means they are busy. Both show a toast and
                        // finish the matching call screen.
                        if ("video".equals(data.getMessage().getMsg_type()) && 3 == data.getService_id()) {
                            //收到挂断的消息,“对方拒绝了您的视频通话请求”时，挂断聊天
                            if (AppManager.getInstance().getActivitySize() > 0) {
                                // The toast is posted through the front activity because this
                                // callback runs off the main thread; it is skipped when no
                                // activity is tracked.
                                AppManager.getInstance().currentActivity().runOnUiThread(() -> Toast.makeText(JWebSocketClientService.this.getApplicationContext(), "对方拒绝了您的视频通话请求", Toast.LENGTH_SHORT).show());
                            }
                            AppManager.getInstance().finishActivity(RtcVideoChatActivity.class);
                        }
                        if ("video".equals(data.getMessage().getMsg_type()) && 6 == data.getService_id()) {
                            if (AppManager.getInstance().getActivitySize() > 0) {
                                AppManager.getInstance().currentActivity().runOnUiThread(() -> Toast.makeText(JWebSocketClientService.this.getApplicationContext(), "对方忙线中", Toast.LENGTH_SHORT).show());
                            }
                            AppManager.getInstance().finishActivity(RtcVideoChatActivity.class);
                        }

                        if ("audio".equals(data.getMessage().getMsg_type()) && 3 == data.getService_id()) {
                            //收到挂断的消息,“对方拒绝了您的语音通话请求”时，挂断聊天
                            if (AppManager.getInstance().getActivitySize() > 0) {
                                AppManager.getInstance().currentActivity().runOnUiThread(() -> Toast.makeText(JWebSocketClientService.this.getApplicationContext(), "对方拒绝了您的语音通话请求", Toast.LENGTH_SHORT).show());
                            }
                            AppManager.getInstance().finishActivity(RtcAudioChatActivity.class);
                        }
                        if ("audio".equals(data.getMessage().getMsg_type()) && 6 == data.getService_id()) {
                            if (AppManager.getInstance().getActivitySize() > 0) {
                                AppManager.getInstance().currentActivity().runOnUiThread(() -> Toast.makeText(JWebSocketClientService.this.getApplicationContext(), "对方忙线中", Toast.LENGTH_SHORT).show());
                            }
                            AppManager.getInstance().finishActivity(RtcAudioChatActivity.class);
                        }

                        // Only messages whose user id equals the id given to setUserId are passed
                        // to the screen.
                        if(onMessageListener!=null&&data.getUser().getId()==user_id){
                            onMessageListener.onReceiveMessage(data);
                        }

                        // Patient messages from any other user become system notifications.
                        // Example: with user_id 7, a "patient_send" message from user 12 shows a
                        // notification, while one from user 7 goes to the listener only.
                        if ("patient_send".equals(data.getAction())&&data.getUser().getId()!=user_id) {
                            checkLockAndShowNotification(data);
                        }
                    } else {
                        if (onMessageListener != null) {
                            onMessageListener.onError();
                        }
                    }
                } else {
                    if (onMessageListener != null) {
                        onMessageListener.onError();
                    }
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("JWebSocketClientService", "websocket连接成功");
            }

            @Override
            public void onError(Exception ex) {
                // Socket errors are passed on as a generic onError to the listener, if one is set.
                super.onError(ex);
                ex.printStackTrace();
                if (onMessageListener != null) {
                    onMessageListener.onError();
                }
            }
        };
        // Connects right away, so every new client starts connecting as soon as it is built.
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits for the handshake, so it runs on a new thread; a failure is only
        // printed, and the heartbeat retries later.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     */
    public void sendMsg(ChatBaseBean bean, String msg) {
        // With no client, the message is dropped and no callback fires.
        if (null != client) {
            Log.e("JWebSocketClientService", "发送的消息：" + msg);
            try {
                client.send(msg);
            } catch (WebsocketNotConnectedException e) {
                e.printStackTrace();
                if (onMessageListener != null) {
                    onMessageListener.onNetNotConnectedError(bean, msg);
                }
            } catch (Exception e) {
                // Any other send failure gives only the generic onError, without the bean.
                e.printStackTrace();
                if (onMessageListener != null) {
                    onMessageListener.onError();
                }
            }
        }
    }

    /**
     * 断开连接
     */
    private void closeConnect() {
        // The finally block sets client to null even when close throws.
        try {
            if (null != client) {
                client.close();
            }
            if (null != mHandler) {
                mHandler.removeCallbacks(heartBeatRunnable);
                // Handler set to null, so no heartbeat can be posted on this service again.
                mHandler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
        }
    }

    private void checkLockAndShowNotification(ChatBean bean) {
        //管理锁屏的一个服务
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // When the screen is locked and off, a wake lock that is taken and released at once turns
        // the screen on. In both cases the notification is sent.
        if (km.inKeyguardRestrictedInputMode()) {
            PowerManager pmw = (PowerManager) this.getSystemService(Context.POWER_SERVICE);

            if (!pmw.isScreenOn()) {
                PowerManager.WakeLock mWakelock = pmw.newWakeLock(
                        PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
                mWakelock.acquire();
                mWakelock.release();
            }
            sendNotification(bean);
        } else {
            sendNotification(bean);
        }
    }

    /**
     * Chooses the screen that the notification opens: an audio or video message with service_id 1
     * opens the matching call screen, and anything else opens the treatment chat. Each screen
     * receives the sender's id, nickname and avatar.
     */
    private void sendNotification(ChatBean bean) {
        Intent it = new Intent();
        it.setClass(this, MainActivity.class);
        if ("audio".equals(bean.getMessage().getMsg_type()) && 1 == bean.getService_id()) {
            it = new Intent().setClass(this, RtcAudioChatActivity.class)
                    .putExtra("patient_user_id", bean.getUser().getId())
                    .putExtra("patient_name", bean.getUser().getNickname())
                    .putExtra("patient_avatar", bean.getUser().getAvatar());
        } else if ("video".equals(bean.getMessage().getMsg_type()) && 1 == bean.getService_id()) {
            it = new Intent().setClass(this, RtcVideoChatActivity.class)
                    .putExtra("patient_user_id", bean.getUser().getId())
                    .putExtra("patient_name", bean.getUser().getNickname())
                    .putExtra("patient_avatar", bean.getUser().getAvatar());
        } else {
            it = new Intent().setClass(this, TreatmentChatActivity.class)
                    .putExtra("patient_user_id", Long.valueOf(bean.getUser().getId()))
                    .putExtra("patient_name", bean.getUser().getNickname())
                    .putExtra("patient_avatar", bean.getUser().getAvatar());
        }
        // The request code is the sender id, so each patient has its own PendingIntent and
        // FLAG_UPDATE_CURRENT only refreshes that patient's extras.
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is the sender id, so each patient has its own PendingIntent and
            // FLAG_UPDATE_CURRENT only refreshes that patient's extras.
            pendingIntent = PendingIntent.getActivity(this, (int) bean.getUser().getId(), it, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, (int) bean.getUser().getId(), it, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count goes up before it is shown. Example: after setUserId, the first message reads
        // "[1条] name：text" and the next reads "[2条] …", whoever sends it.
        Notification noti = new NotificationCompat.Builder(this, "CHANNEL_DOCTOR")
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(bean.getUser().getNickname())
                .setContentText("[" + (++unread_count) + "条] " + bean.getUser().getNickname() + "：" + bean.getMessage().getContent())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .build();
        // The sender id is used as the notification id, so a new message from the same patient
        // replaces that patient's previous notification.
        manager.notify((int) bean.getUser().getId(), noti);
    }

    public String getType(Object obj){
        // Returns the runtime class name in Class.toString form, such as "class java.lang.String".
        return obj.getClass().toString();
    }
    /**
     * Called only after a null check on client. reconnectBlocking blocks, so it runs on a new
     * thread, and failures are only printed.
     */
    private void reconnectWs() {
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    client.reconnectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
