/*
 * Runs an outgoing audio-only call to one patient. initView binds the websocket service, sets up
 * the RTC engine, plays a ringback tone and asks for a token for a "userId_patientId" channel; the
 * token callback joins that channel and starts a 40-second no-answer timer. When the remote user
 * comes online, the timer is cancelled, the ringback stops and the in-call layout with a running
 * clock appears. Remote hang-up, local hang-up, cancel and timeout each send an audio websocket
 * message with its own service_id, then call finish(), which leaves the channel and closes the
 * screen 1.5 seconds later.
 */
package com.zk120.aportal.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.facebook.drawee.view.SimpleDraweeView;
import com.gyf.immersionbar.ImmersionBar;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.RtcTokenBean;
import com.zk120.aportal.dialog.TipsDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.im.JWebSocketClientService;
import com.zk120.aportal.utils.FileUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.ChatAudioFloatWindow;

import java.io.File;

/**
 * The patient fields come from the launch intent, and the views are injected by
 * RtcAudioChatActivity_ViewBinding before initView runs.
 */
public class RtcAudioChatActivity extends BaseActivity {
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.state_des)
    TextView stateDes;
    @BindView(R.id.chat_time)
    Chronometer chatTime;
    @BindView(R.id.mute_audio)
    TextView muteAudio;
    @BindView(R.id.hang_up)
    TextView hangUp;
    @BindView(R.id.hand_free)
    TextView handFree;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    /**
     * Created lazily, either by the minimize button or by onStop. It is kept so that timer,
     * removeRemoteUser, onRestart, finish and onDestroy can update or dismiss the same window.
     */
    private ChatAudioFloatWindow chatAudioFloatWindow;
    /**
     * Obtained once in initView and used by every call-control path; each callback and click case
     * checks it for null first.
     */
    private AliRtcEngine mAliRtcEngine;
    /**
     * Decimal text of the long patient id, used both in the channel id and as to_user_id in every
     * outgoing message.
     */
    private String patient_user_id;
    private String patient_name;
    private String patient_avatar;
    /**
     * Stays null until onServiceConnected runs; every end-of-call message is sent through it.
     */
    private JWebSocketClientService jWebSClientService;
    /**
     * No-answer timeout, posted on userAvatar's handler so that removeCallbacks on the same view
     * can cancel it.
     */
    private Runnable actionNoResponse;

    /**
     * The patient id travels as a long and getBundleExtras turns it back into text, so 42 becomes
     * "42".
     */
    public static void startActivity(Context context, long patient_user_id, String patient_name, String patient_avatar) {
        Intent intent = new Intent(context, RtcAudioChatActivity.class)
                .putExtra("patient_user_id", patient_user_id)
                .putExtra("patient_name", patient_name)
                .putExtra("patient_avatar", patient_avatar);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getLong returns 0 for a missing extra, which would make the id "0".
        patient_user_id = String.valueOf(extras.getLong("patient_user_id"));
        patient_name = extras.getString("patient_name");
        patient_avatar = extras.getString("patient_avatar");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtc_audio_chat;
    }

    @Override
    public void initView() {
        // Keeps the screen on while the call screen exists; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindService();
        userAvatar.setImageURI(patient_avatar);
        userName.setText(patient_name);
        AliRtcEngine.setH5CompatibleMode(0);
        // Because of this guard, engine setup, ringback and channel join happen only on the first
        // initView of this instance.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            mAliRtcEngine.setAudioOnlyMode(true);
            // The call starts on the earpiece; the hand_free button switches the speaker later.
            mAliRtcEngine.enableSpeakerphone(false);
            // The ringback starts before the asynchronous token request, so the caller hears it
            // while the request is pending.
            startAudioEffect();
            joinChannel();
        }
    }

    private void bindService() {
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; onDestroy releases this
        // binding through the same conn object.
        bindService(bindIntent, conn, Context.BIND_AUTO_CREATE);
    }

    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Log.e("TreatmentChatActivity", "服务与活动成功绑定");
            JWebSocketClientService.JWebSocketClientBinder binder1 = (JWebSocketClientService.JWebSocketClientBinder) binder;
            // The service reference is kept for sending call-state messages from the timeout,
            // hang-up, cancel and remote-offline paths.
            jWebSClientService = binder1.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only logs; jWebSClientService keeps its last reference.
            Log.e("TreatmentChatActivity", "服务与活动成功断开");
        }
    };

    private void startAudioEffect() {
        // The engine plays effects from a file path, so the raw resource is copied into the cache
        // directory on first use and the existing file is reused afterwards.
        String fileDir = FileUtil.getExternalCacheDirPath(mContext, "mp3");
        File path = new File(fileDir, "call_incoming_bg_music.mp3");
        if (!path.exists()) {
            try {
                path = FileUtil.writeFile(getResources().openRawResource(R.raw.call_incoming_bg_music), fileDir + File.separator + "call_incoming_bg_music.mp3");
            } catch (Exception e) {
                // The exception is only printed, and path keeps pointing at the cache location.
                e.printStackTrace();
            }
        }
        // Effect id 1 links this sound to the stopAudioEffect(1) calls in addRemoteUser and
        // finish.
        mAliRtcEngine.playAudioEffect(1, path.getAbsolutePath(), -1, false);
    }

    private void joinChannel() {
        // Joins the local user id and the patient id; for example, user 15 and patient 42 give
        // "15_42".
        String channel_id = Utils.getUserId() + "_" + patient_user_id;
        getRtcToken(channel_id);
    }

    private void getRtcToken(String channel_id) {
        // The request is asynchronous; joining and arming the timeout happen only in onSuccess.
        MarkLoader.getInstance().getRtcToken(new ProgressSubscriber<RtcTokenBean>(mContext, false) {
            @Override
            public void onSuccess(RtcTokenBean rtcTokenBean) {
                if (mAliRtcEngine == null) {
                    return;
                }
                AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
                authInfo.setAppId(rtcTokenBean.getApp_id());
                authInfo.setNonce(rtcTokenBean.getNonce());
                authInfo.setGslb(new String[]{"https://rgslb.rtc.aliyuncs.com"});
                authInfo.setTimestamp(rtcTokenBean.getTimestamp());
                authInfo.setToken(rtcTokenBean.getToken());
                authInfo.setChannelId(channel_id);
                // The engine takes the user id as a string, so the numeric id is concatenated with
                // "".
                authInfo.setUserId(Utils.getUserId() + "");

                // The doctor's name is passed as this participant's display name in the channel.
                mAliRtcEngine.joinChannel(authInfo, Utils.getDoctorName(mContext));
                // Runs when nobody answers: it shows a toast, sends an audio message with
                // service_id 7 and body "0", then ends the call through finish().
                actionNoResponse = new Runnable() {
                    @Override
                    public void run() {
                        showToast("对方无应答");
                        JSONObject o = new JSONObject();
                        o.put("action", "doctor_send");
                        o.put("to_user_id", patient_user_id);
                        o.put("service_id", 7);
                        o.put("msg_type", "audio");
                        o.put("msg_body", "0");
                        o.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                        o.put("send_tag", System.currentTimeMillis());
                        o.put("dont_push", 1);
                        jWebSClientService.sendMsg(null, o.toJSONString());
                        finish();
                    }
                };
                // 40 * 1000 = 40000 ms after joining; addRemoteUser cancels it when the patient
                // comes online.
                userAvatar.postDelayed(actionNoResponse, 40 * 1000);
            }

        }, Utils.getUserId(), channel_id);
    }

    private AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result, String conference, String userId, int elapsed) {
            // Engine callbacks are moved to the UI thread before the toasts are shown.
            runOnUiThread(() -> {
                // A result of 0 means the join succeeded; any other value is shown as an error
                // code.
                if (result == 0) {
                    //加入频道成功
                    showToast("加入频道成功");
                } else {
                    //加入频道失败
                    showToast("加入频道失败 错误码: " + result);
                }
            });
        }

        @Override
        public void onLeaveChannelResult(int result, AliRtcEngine.AliRtcStats stats) {
            runOnUiThread(() -> {
                if (result == 0) {
                    showToast("离开频道成功");
                } else {
                    showToast("离开频道失败 错误码: " + result);
                }
            });
        }

        @Override
        public void onOccurError(int error, String message) {
            // Only the codes listed in processOccurError trigger any action; all other errors are
            // ignored.
            processOccurError(error);
        }

        @Override
        public void onNetworkQualityChanged(String userId,
                                            AliRtcEngine.AliRtcNetworkQuality upQuality,
                                            AliRtcEngine.AliRtcNetworkQuality downQuality) {
        }
    };

    private AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(String userId, int elapsed) {
            addRemoteUser(userId);
        }

        @Override
        public void onRemoteUserOffLineNotify(String userId, AliRtcEngine.AliRtcUserOfflineReason reason) {
            removeRemoteUser(userId);
        }
    };

    /**
     * Switches the screen to the connected state, but only for a user id the engine currently
     * reports in the channel.
     */
    private void addRemoteUser(final String userId) {
        runOnUiThread(() -> {
            if (mAliRtcEngine == null) {
                return;
            }
            // 当前频道内用户
            final AliRtcEngine.AliRtcUserInfo aliRtcUserInfo = mAliRtcEngine.getUserInfo(userId);
            // If getUserInfo returns null, nothing changes and the no-answer timer keeps running.
            if (aliRtcUserInfo != null) {

                // The timeout is cancelled first so that an answered call is not ended by the
                // 40-second timer.
                userAvatar.removeCallbacks(actionNoResponse);
                mAliRtcEngine.stopAudioEffect(1);
                showToast("已接通" + userId);
                stateDes.setVisibility(View.GONE);
                chatTime.setVisibility(View.VISIBLE);
                muteAudio.setVisibility(View.VISIBLE);
                muteAudio.setEnabled(true);
                hangUp.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                handFree.setVisibility(View.VISIBLE);
                // timer restarts the clock from now, so a repeated online notification resets the
                // displayed duration.
                timer();
            }
        });
    }

    private void timer() {
        // Setting the base to the current elapsedRealtime makes the clock start at 00:00. The
        // floating window gets the same base so both clocks agree.
        chatTime.setBase(SystemClock.elapsedRealtime());
        chatTime.start();
        if (chatAudioFloatWindow != null) {
            chatAudioFloatWindow.setChatTime(chatTime.getBase());
        }
    }

    /**
     * Runs when any remote user goes offline and ends the call. It sends service_id 4 with the
     * clock text as the body, for example "02:15".
     */
    private void removeRemoteUser(String userId) {
        runOnUiThread(() -> {
            Toast.makeText(getApplicationContext(), "对方已挂断，聊天结束", Toast.LENGTH_SHORT).show();
            if (chatAudioFloatWindow != null) {
                // The window stays up with the hang-up state until the delayed close in finish()
                // dismisses it.
                chatAudioFloatWindow.setAudioStateImg(R.drawable.iocn_audio_hang_up);
                chatAudioFloatWindow.setAudioState("通话结束");
            }
            JSONObject o = new JSONObject();
            o.put("action", "doctor_send");
            o.put("to_user_id", patient_user_id);
            o.put("service_id", 4);
            o.put("msg_type", "audio");
            o.put("msg_body", chatTime.getText().toString());
            o.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
            o.put("send_tag", System.currentTimeMillis());
            o.put("dont_push", 1);
            jWebSClientService.sendMsg(null, o.toJSONString());
            finish();
        });
    }

    /**
     * Two specific engine error codes open a dialog that ends the call; every other code falls
     * through to the default case.
     */
    private void processOccurError(int error) {
        switch (error) {
            case 16908812:
            case 33620229:
                noSessionExit(error);
                break;
            default:
                break;
        }
    }


    private void noSessionExit(int error) {
        // The dialog is built on the UI thread. Confirming it calls finish(), which also leaves
        // the channel.
        runOnUiThread(() -> new AlertDialog.Builder(mContext)
                .setTitle("ErrorCode : " + error)
                .setMessage("发生错误，请退出房间")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                })
                .create().show());

    }

    /**
     * One handler serves all five buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.mute_audio, R.id.hang_up, R.id.hand_free, R.id.cancel_btn, R.id.rtc_scale_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mute_audio:
                if (mAliRtcEngine != null) {
                    // The selected state is set from the publish state before the toggle, so after
                    // the click, selected means the microphone is no longer published.
                    muteAudio.setSelected(mAliRtcEngine.isLocalAudioStreamPublished());
                    mAliRtcEngine.publishLocalAudioStream(!mAliRtcEngine.isLocalAudioStreamPublished());
                }
                break;
            case R.id.hang_up:
                // Without a network connection the click does nothing and the call stays up. When
                // connected, the button is disabled before the message is sent.
                if (Utils.isConnectNetWork(mContext)) {
                    hangUp.setEnabled(false);
                    showToast("已挂断，聊天结束");
                    JSONObject o = new JSONObject();
                    o.put("action", "doctor_send");
                    o.put("to_user_id", patient_user_id);
                    // Same message shape as a remote hang-up: service_id 4 with the elapsed clock
                    // text as the duration.
                    o.put("service_id", 4);
                    o.put("msg_type", "audio");
                    o.put("msg_body", chatTime.getText().toString());
                    o.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                    o.put("send_tag", System.currentTimeMillis());
                    o.put("dont_push", 1);
                    jWebSClientService.sendMsg(null, o.toJSONString());
                    finish();
                }
                break;
            case R.id.hand_free:
                if (mAliRtcEngine != null) {
                    // selected is set to the opposite of the current speaker state, so it matches
                    // the state enableSpeakerphone switches to.
                    handFree.setSelected(!mAliRtcEngine.isSpeakerOn());
                    mAliRtcEngine.enableSpeakerphone(!mAliRtcEngine.isSpeakerOn());

                }
                break;
            case R.id.rtc_scale_btn:
                // Minimizing needs overlay permission. Without it, the permission dialog appears
                // and nothing else happens until the button is pressed again.
                if (showDialogPermission()) {
                    moveTaskToBack(false);
                    overridePendingTransition(0, 0);
                    if (chatAudioFloatWindow == null) {
                        chatAudioFloatWindow = new ChatAudioFloatWindow(mContext);
                        // A visible clock means the call is connected, so the window continues the
                        // same timer; otherwise it shows the waiting-to-answer state.
                        if (chatTime.getVisibility() == View.VISIBLE) {
                            chatAudioFloatWindow.setChatTime(chatTime.getBase());
                        } else {
                            chatAudioFloatWindow.setAudioState("等待接听");
                        }
                    }
                    chatAudioFloatWindow.show();
                }
                break;
            case R.id.cancel_btn:
                if (Utils.isConnectNetWork(mContext)) {
                    cancelBtn.setEnabled(false);
                    showToast("聊天已取消");
                    JSONObject o = new JSONObject();
                    o.put("action", "doctor_send");
                    o.put("to_user_id", patient_user_id);
                    // Cancelling before an answer sends service_id 2 with body "0"; addRemoteUser
                    // hides this button once the call connects.
                    o.put("service_id", 2);
                    o.put("msg_type", "audio");
                    o.put("msg_body", "0");
                    o.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                    o.put("send_tag", System.currentTimeMillis());
                    o.put("dont_push", 1);
                    jWebSClientService.sendMsg(null, o.toJSONString());
                    finish();

                }
                break;
        }

    }

    private boolean showDialogPermission() {
        // Below API 23 no runtime overlay check exists, so the method returns true; from API 23
        // on, it asks Settings.canDrawOverlays.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(mContext)) {
            return true;
        } else {
            TipsDialog dialog = new TipsDialog(RtcAudioChatActivity.this);
            dialog.setTitle("浮窗权限请求");
            dialog.setContentText("请开启悬浮窗权限，以正常使用音视频通话最小化功能，点去开启，找到" + getString(R.string.app_name) + "，然后允许");
            dialog.setContentTextColor(0xFF999999);
            dialog.setOkText("去开启");
            dialog.setSureClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // Opens the system overlay settings page for this package. The method still
                    // returns false, so the window is not shown on this click.
                    startActivityForResult(intent, 0);
                }
            }).show();
            return false;
        }
    }

    /**
     * The empty body disables the back button, so the call ends only through the buttons, the
     * timeout or engine events.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Every end-of-call path goes through here. The engine leaves the channel, stops the ringback
     * and unpublishes the microphone right away, while the real finish, the window dismissal and
     * the no-animation transition wait 1500 ms.
     */
    @Override
    public void finish() {
        if (mAliRtcEngine != null) {
            mAliRtcEngine.leaveChannel();
            mAliRtcEngine.stopAudioEffect(1);
            mAliRtcEngine.publishLocalAudioStream(false);
        }
        chatTime.stop();
        userAvatar.postDelayed(() -> {
            super.finish();
            if (chatAudioFloatWindow != null) {
                chatAudioFloatWindow.dismiss();
            }
            overridePendingTransition(0, 0);
        }, 1500);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the full screen removes the floating window, because the call is visible
        // again.
        if (chatAudioFloatWindow != null) {
            chatAudioFloatWindow.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The global flag is true from the first resume and is reset only in onDestroy.
        Constants.isRtc = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When the screen is hidden without ending the call, for example by pressing Home, the
        // floating window keeps the call visible. An existing window from minimize is shown again
        // rather than recreated.
        if (!isFinishing()) {
            if (chatAudioFloatWindow == null) {
                chatAudioFloatWindow = new ChatAudioFloatWindow(mContext);
                if (chatTime.getVisibility() == View.VISIBLE) {
                    chatAudioFloatWindow.setChatTime(chatTime.getBase());
                } else {
                    chatAudioFloatWindow.setAudioState("等待接听");
                }
            }
            chatAudioFloatWindow.show();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAliRtcEngine != null) {
            // Releases the engine after the channel was left in finish() on the normal end paths.
            mAliRtcEngine.destroy();
        }
        if (chatAudioFloatWindow != null) {
            chatAudioFloatWindow.dismiss();
            chatAudioFloatWindow = null;
        }
        Constants.isRtc = false;
        // Removing the timeout here keeps it from firing after the activity is destroyed.
        userAvatar.removeCallbacks(actionNoResponse);
        // Pairs with the bindService call in initView.
        unbindService(conn);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

}
