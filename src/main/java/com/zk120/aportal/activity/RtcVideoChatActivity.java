/*
 * Runs an outgoing one-to-one video call from the doctor's side to a patient whose id, name and
 * avatar arrive in the launch intent. initView sets up the RTC engine listeners, starts the camera
 * preview and a looping ringtone, then fetches a token and joins a channel named from both user
 * ids. A 40-second timer ends the call if the patient never comes online. Engine notifications are
 * moved to the UI thread, where they swap the remote video into the large frame, start the call
 * clock, or send an end-of-call message over the bound websocket service and finish. When the
 * activity is minimised or stopped, the video in the large frame moves to a floating window, and
 * onRestart takes it back.
 */
package com.zk120.aportal.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.alivc.rtc.AliRtcRemoteUserInfo;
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
import com.zk120.aportal.views.ChatVideoFloatWindow;

import java.io.File;
import java.io.InputStream;

import org.webrtc.sdk.SophonSurfaceView;

/**
 * 音视频聊天界面
 */
public class RtcVideoChatActivity extends BaseActivity {

    @BindView(R.id.sf_local_view_fl)
    FrameLayout sfLocalViewFl;
    @BindView(R.id.sf_remote_view_fl)
    FrameLayout sfRemoteViewFl;
    @BindView(R.id.sf_local_view)
    SophonSurfaceView mLocalView;
    @BindView(R.id.sf_remote_view)
    SophonSurfaceView sfRemoteView;
    @BindView(R.id.user_info_ll)
    LinearLayout userInfoLl;
    @BindView(R.id.user_avatar)
    SimpleDraweeView userAvatar;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.hand_free)
    TextView handFree;
    @BindView(R.id.change_camera)
    TextView changeCamera;
    @BindView(R.id.hang_up)
    TextView hangUp;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.chat_time)
    Chronometer chatTime;
    @BindView(R.id.shadow)
    View shadow;

    /**
     * patient_user_id is kept as a String because it is concatenated into the channel name, put
     * into outgoing messages and passed to the engine's getUserInfo lookup.
     */
    private String patient_user_id, patient_name, patient_avatar;
    /**
     * True while mLocalView sits in the large frame sfLocalViewFl. createCanvasIfNull sets it to
     * false, and the frame-swap click flips it.
     */
    private boolean isLocalView = true;
    /**
     * The binding only stores the service reference. jWebSClientService stays null until
     * onServiceConnected runs after bindService.
     */
    private ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("TreatmentChatActivity", "服务与活动成功绑定");
            jWebSClientService = ((JWebSocketClientService.JWebSocketClientBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("TreatmentChatActivity", "服务与活动成功断开");
        }
    };
    private JWebSocketClientService jWebSClientService;
    private AliRtcEngine mAliRtcEngine;
    /**
     * Holds the surface view that was taken out of the large frame and handed to the floating
     * window, so onRestart can put that same view back.
     */
    private SophonSurfaceView currentVideo;
    /**
     * Created only after joinChannel succeeds in getRtcToken. It is posted on userAvatar, so
     * userAvatar.removeCallbacks in addRemoteUser and onDestroy cancels it.
     */
    private Runnable actionNoResponse;
    /**
     * Created lazily in onStop or by the minimise button. It is dismissed in onRestart, in the
     * delayed part of finish, and in onDestroy.
     */
    private ChatVideoFloatWindow chatVideoFloatWindow;

    /**
     * The patient id is passed as a long. getBundleExtras reads it back with getLong and turns it
     * into a string.
     */
    public static void startActivity(Context context, long patient_user_id, String patient_name, String patient_avatar) {
        Intent intent = new Intent(context, RtcVideoChatActivity.class)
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
        // If the extra is absent, getLong yields 0, so the id becomes "0".
        patient_user_id = String.valueOf(extras.getLong("patient_user_id"));
        patient_name = extras.getString("patient_name");
        patient_avatar = extras.getString("patient_avatar");
    }

    @Override
    public void initView() {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindService();
        userAvatar.setImageURI(patient_avatar);
        userName.setText(patient_name);
        AliRtcEngine.setH5CompatibleMode(0);
        // The guard makes the engine setup run once per activity instance. Both listeners are set
        // before joinChannel so the join result and remote-user notifications reach them, and the
        // local canvas is configured before startPreview so the preview has a view to render into.
        if (mAliRtcEngine == null) {
            mAliRtcEngine = AliRtcEngine.getInstance(getApplicationContext());
            // SDK相关事件，如加入频道失败、发布/取消发布结果等通知回调
            mAliRtcEngine.setRtcEngineEventListener(mEventListener);
            // 网络质量，上下线通知，daserver及token过期等SDK相关通知回调
            mAliRtcEngine.setRtcEngineNotify(mEngineNotify);
            initLocalView();
            startPreview();
            startAudioEffect();
            joinChannel();
        }
    }

    /**
     * 绑定websocket服务
     */
    private void bindService() {
        // BIND_AUTO_CREATE creates the service if it is not running. The matching unbindService is
        // in onDestroy.
        bindService(new Intent(mContext, JWebSocketClientService.class), conn, Context.BIND_AUTO_CREATE);
    }

    private void initLocalView() {
        // The local view starts in the large frame. A transparent format with no on-top or
        // media-overlay ordering keeps the buttons and the shadow layer drawn above it.
        mLocalView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        mLocalView.setZOrderOnTop(false);
        mLocalView.setZOrderMediaOverlay(false);
        AliRtcEngine.AliRtcVideoCanvas aliRtcVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
        aliRtcVideoCanvas.view = mLocalView;
        aliRtcVideoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        // 设置本地预览视频参数
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(aliRtcVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    /**
     * 开始预览
     */
    private void startPreview() {
        // Without an engine there is nothing to preview. Any exception from the engine is only
        // printed, and the view stays hidden.
        if (mAliRtcEngine == null) {
            return ;
        }
        try {
            mAliRtcEngine.startPreview();
            // The view is made visible 200 ms after preview starts. The shadow layer is then faded
            // to alpha 0 over 800 ms, so the camera image shows through gradually.
            mLocalView.postDelayed(() -> {
                mLocalView.setVisibility(View.VISIBLE);
                shadow.animate()
                        .alpha(0.0F)
                        .setDuration(800)
                        .setInterpolator(new AccelerateInterpolator());
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通话音效循环播放
     */
    private void startAudioEffect() {
        // The ringtone is cached as a file in the external cache "mp3" directory. The first call
        // copies it out of the raw resource, and later calls reuse the existing file.
        String path = FileUtil.getExternalCacheDirPath(mContext, "mp3");
        File mp3 = new File(path, "call_incoming_bg_music.mp3");
        //音频在本地外部存储
        if (!mp3.exists()) {
            try {
                InputStream inputStream = getResources().openRawResource(R.raw.call_incoming_bg_music);
                mp3 = FileUtil.writeFile(inputStream, path + File.separator + "call_incoming_bg_music.mp3");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Effect id 1 is the same id passed to stopAudioEffect(1) in addRemoteUser and finish. The
        // -1 count keeps the tone looping until one of those stops it.
        mAliRtcEngine.playAudioEffect(1, mp3.getAbsolutePath(), -1, false);
    }

    /**
     * 加入频道并开始聊天
     */
    private void joinChannel() {
        // The channel name joins the doctor's user id and the patient id with an underscore. For
        // example, user 15 calling patient 42 gives "15_42".
        String channel_id = Utils.getUserId() + "_" + patient_user_id;
        getRtcToken(channel_id);
    }

    /**
     * 获取音视频token
     */
    private void getRtcToken(String channel_id) {
        // The token request sends the doctor's user id and the channel name. The join happens only
        // in the success callback, so nothing joins if the request fails.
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
                // The engine user id is the doctor's user id as a string, the same value that
                // prefixes the channel name.
                authInfo.setUserId(Utils.getUserId() + "");

                // The doctor's display name is passed as the name shown in the channel.
                mAliRtcEngine.joinChannel(authInfo, Utils.getDoctorName(mContext));

                //如果40s没回应，自动结束通话
                actionNoResponse = new Runnable() {
                    @Override
                    public void run() {
                        showToast("对方无应答");
                        // The no-answer message carries msg_body "0" and service_id 7. The hang-up
                        // path uses 4 and the cancel path uses 2, with the same other fields.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("action", "doctor_send");
                        jsonObject.put("to_user_id", patient_user_id);
                        jsonObject.put("service_id", 7);
                        jsonObject.put("msg_type", "video");
                        jsonObject.put("msg_body", "0");   //通话秒数，0即未接通
                        jsonObject.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                        jsonObject.put("send_tag", System.currentTimeMillis());
                        jsonObject.put("dont_push", 1);
                        jWebSClientService.sendMsg(null, jsonObject.toJSONString());
                        finish();
                    }
                };
                userAvatar.postDelayed(actionNoResponse, 40000);

            }
        }, Utils.getUserId(), channel_id);
    }

    /**
     * Only camera video tracks change the display; the audio track argument is not read. The
     * engine's stored canvas for the uid is reused if it already has a view. Otherwise
     * createCanvasIfNull builds one and rearranges the frames.
     */
    private void updateRemoteDisplay(final String uid, final AliRtcEngine.AliRtcAudioTrack audioTrack, final AliRtcEngine.AliRtcVideoTrack videoTrack) {
        runOnUiThread(() -> {
            if (mAliRtcEngine == null) {
                return;
            }
            AliRtcRemoteUserInfo remoteUserInfo = mAliRtcEngine.getUserInfo(uid);
            // A missing user entry means the remote side has probably already left, so the layout
            // is left untouched.
            if (remoteUserInfo == null) {
                // 此时可能已经收到离开通知，屏幕不处理显示界面。
                Log.e(TAG_LOG, "updateRemoteDisplay remoteUserInfo = null, uid = " + uid);
                return;
            }
            AliRtcEngine.AliRtcVideoCanvas viewHolder = remoteUserInfo.getCameraCanvas();
            if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                AliRtcEngine.AliRtcVideoCanvas canvas = createCanvasIfNull(viewHolder);

                mAliRtcEngine.setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
            }
        });
    }

    /**
     * Returns the canvas unchanged when it already has a view. On the first track, it binds
     * sfRemoteView into the large frame and moves mLocalView into the small frame. That makes the
     * remote picture the large one by default and sets isLocalView to false.
     */
    private AliRtcEngine.AliRtcVideoCanvas createCanvasIfNull(AliRtcEngine.AliRtcVideoCanvas canvas) {
        boolean isNewView = false;
        if (canvas == null || canvas.view == null) {
            isNewView = true;
        }
        if (isNewView) {
            canvas = new AliRtcEngine.AliRtcVideoCanvas();
            canvas.view = sfRemoteView;
            canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
            sfRemoteView.setZOrderOnTop(false);
            sfRemoteView.setZOrderMediaOverlay(false);
            // The cast assumes both parents are FrameLayouts. sfRemoteView is inserted at index 0
            // so the large frame's other children stay above it. That view is recorded in
            // currentVideo for the floating-window hand-off.
            if (mLocalView.getParent() != null && sfRemoteView.getParent() != null) {
                FrameLayout parent1 = (FrameLayout) mLocalView.getParent();
                FrameLayout parent2 = (FrameLayout) sfRemoteView.getParent();
                parent1.removeView(mLocalView);
                parent2.removeView(sfRemoteView);
                parent1.addView(sfRemoteView, 0);
                currentVideo = sfRemoteView;
            }
            //设置默认大窗为远端视频
            sfRemoteViewFl.removeAllViews();
            // The small local view gets on-top and media-overlay ordering so its surface draws
            // above the large remote surface instead of being hidden by it.
            mLocalView.setZOrderOnTop(true);
            mLocalView.setZOrderMediaOverlay(true);
            sfRemoteViewFl.addView(mLocalView);
            isLocalView = false;
        }
        return canvas;
    }

    /**
     * The remote user coming online is treated as the call being answered. It cancels the
     * no-answer timer, stops the ringtone, and swaps the waiting controls for the in-call controls
     * before starting the clock.
     */
    private void addRemoteUser(final String uid) {
        runOnUiThread(() -> {
            if (mAliRtcEngine == null) {
                return;
            }
            AliRtcRemoteUserInfo userInfo = mAliRtcEngine.getUserInfo(uid);
            // If the engine has no record of the uid yet, nothing changes, and the no-answer timer
            // keeps running.
            if (userInfo != null) {
                //主动接通，取消计时运作
                userAvatar.removeCallbacks(actionNoResponse);
                mAliRtcEngine.stopAudioEffect(1);
                showToast("已接通" + uid);
                userInfoLl.setVisibility(View.GONE);
                sfRemoteViewFl.setVisibility(View.VISIBLE);
                chatTime.setVisibility(View.VISIBLE);
                changeCamera.setVisibility(View.VISIBLE);
                hangUp.setVisibility(View.VISIBLE);
                cancelBtn.setVisibility(View.GONE);
                handFree.setVisibility(View.INVISIBLE);
                timer();
            }
        });
    }


    /**
     * 基于系统开机开始计时时间，适用于计时或其他需要及时性的功能
     */
    private void timer() {
        // The base is set to the current elapsed-realtime, so the chronometer counts from the
        // moment of answer and keeps counting through device sleep. An open floating window
        // receives the same base so both show the same duration.
        chatTime.setBase(SystemClock.elapsedRealtime());
        chatTime.start();
        if(chatVideoFloatWindow != null) {
            chatVideoFloatWindow.setChatTime(chatTime.getBase());
        }
    }

    /**
     * 远端用户下线回调
     */
    private void removeRemoteUser(final String uid) {
        // Runs on the UI thread because engine notifications may come from another thread.
        // msg_body is the chronometer's text at that moment, for example "03:25", and service_id
        // is 4, as in the hang-up button.
        runOnUiThread(() -> {
            Toast.makeText(getApplicationContext(), "对方已挂断，聊天结束", Toast.LENGTH_SHORT).show();
            if (chatVideoFloatWindow != null) {
                chatVideoFloatWindow.setVideoState("通话结束");
            }
            // 对方已挂断，结束聊天
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "doctor_send");
            jsonObject.put("to_user_id", patient_user_id);
            jsonObject.put("service_id", 4);
            jsonObject.put("msg_type", "video");
            jsonObject.put("msg_body", chatTime.getText().toString());
            jsonObject.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
            jsonObject.put("send_tag", System.currentTimeMillis());
            jsonObject.put("dont_push", 1);
            jWebSClientService.sendMsg(null, jsonObject.toJSONString());
            finish();
        });
    }

    /**
     * Only the two listed codes lead to the exit dialog. Every other error code is ignored.
     */
    private void processOccurError(int error) {
        switch (error) {
            case 16908812:
            case 33620229:
                // 提示退出房间
                noSessionExit(error);
                break;
        }
    }

    /**
     * The dialog is built on the UI thread because onOccurError is called from the engine.
     * Confirming it dismisses the dialog and finishes through the overridden finish.
     */
    private void noSessionExit(int error) {
        this.runOnUiThread(() -> new AlertDialog.Builder(mContext)
                .setTitle("ErrorCode : " + error)
                .setMessage("发生错误，请退出房间")
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    finish();
                })
                .create().show());
    }

    /**
     * Leaves the channel, stops the ringtone and stops publishing, then freezes the chronometer.
     * The real finish, the floating-window dismissal and the no-animation transition run 1500 ms
     * later. The engine itself is destroyed afterwards in onDestroy.
     */
    @Override
    public void finish() {
        //先关闭mAliRtcEngine
        if (mAliRtcEngine != null) {
            mAliRtcEngine.leaveChannel();
            //同时停止playAudioEffect
            mAliRtcEngine.stopAudioEffect(1);
            //停止发布本地音视频
            mAliRtcEngine.publishLocalVideoStream(false);
            mAliRtcEngine.publishLocalAudioStream(false);
        }
        chatTime.stop();
        sfLocalViewFl.postDelayed(() -> {
            super.finish();
            if (chatVideoFloatWindow != null) {
                chatVideoFloatWindow.dismiss();
            }
            overridePendingTransition(0, 0);
        }, 1500);

    }

    /**
     * Runs when the activity comes back from the background. It closes the floating window and, if
     * the large frame is empty, moves currentVideo back into it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (chatVideoFloatWindow != null) {
            chatVideoFloatWindow.dismiss();
        }
        if (sfLocalViewFl.getChildCount() <= 0 && currentVideo != null) {
            // A view can have only one parent, so it is detached from the floating window's
            // container before being added to the large frame.
            if (currentVideo.getParent() != null) {
                FrameLayout parent = (FrameLayout) currentVideo.getParent();
                parent.removeView(currentVideo);
            }
            sfLocalViewFl.addView(currentVideo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isRtc is set on every resume and cleared only in onDestroy, so it stays true while the
        // call runs in the background.
        Constants.isRtc = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only a stop that is not part of finishing moves the video into a floating window. The
        // window shows the shared clock base if the call was answered and the chronometer is
        // visible; otherwise it shows a waiting label.
        if (!isFinishing()) {
            if (chatVideoFloatWindow == null) {
                chatVideoFloatWindow = new ChatVideoFloatWindow(mContext);
                if (chatTime.getVisibility() == View.VISIBLE) {
                    chatVideoFloatWindow.setChatTime(chatTime.getBase());
                } else {
                    chatVideoFloatWindow.setVideoState("等待接听");
                }
            }
            // Only a surface view in the large frame's first slot is handed over. If the minimise
            // button has already moved it, the slot is empty and nothing happens.
            if (sfLocalViewFl.getChildAt(0) instanceof SophonSurfaceView) {
                currentVideo = (SophonSurfaceView) sfLocalViewFl.getChildAt(0);
                sfLocalViewFl.removeView(currentVideo);
                chatVideoFloatWindow.show(currentVideo);
            }
        }
    }

    @Override
    protected void onDestroy() {
        //确保关闭mAliRtcEngine
        if (mAliRtcEngine != null) {
            // Releases the engine and cancels a pending no-answer runnable so it cannot send after
            // the activity is gone. It also unbinds the websocket service and drops the
            // keep-screen-on flag added in initView.
            mAliRtcEngine.destroy();
        }
        if (chatVideoFloatWindow != null) {
            chatVideoFloatWindow.dismiss();
            chatVideoFloatWindow = null;
        }
        Constants.isRtc = false;
        userAvatar.removeCallbacks(actionNoResponse);
        unbindService(conn);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
    }

    /**
     * Join and leave results only produce toasts, shown on the UI thread. Errors are routed to
     * processOccurError. The other overrides do nothing beyond the base behaviour.
     */
    private final AliRtcEngineEventListener mEventListener = new AliRtcEngineEventListener() {
        @Override
        public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
            runOnUiThread(() -> {
                if (result == 0) {
                    showToast("加入频道成功");
                } else {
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
            processOccurError(error);
        }

        @Override
        public void onNetworkQualityChanged(String userId, AliRtcEngine.AliRtcNetworkQuality upQuality, AliRtcEngine.AliRtcNetworkQuality downQuality) {
        }

        @Override
        public void onVideoSubscribeStateChanged(String uid, AliRtcEngine.AliRtcSubscribeState oldState, AliRtcEngine.AliRtcSubscribeState newState, int elapseSinceLastState, String channel) {
            super.onVideoSubscribeStateChanged(uid, oldState, newState, elapseSinceLastState, channel);
        }

        @Override
        public void onSubscribeStreamTypeChanged(String uid, AliRtcEngine.AliRtcVideoStreamType oldState, AliRtcEngine.AliRtcVideoStreamType newState, int elapseSinceLastState, String channel) {
            super.onSubscribeStreamTypeChanged(uid, oldState, newState, elapseSinceLastState, channel);
        }
    };

    /**
     * Maps engine notifications to the three remote-user helpers: online to addRemoteUser, offline
     * to removeRemoteUser, and track available to updateRemoteDisplay. Each helper moves its work
     * to the UI thread.
     */
    private final AliRtcEngineNotify mEngineNotify = new AliRtcEngineNotify() {
        @Override
        public void onRemoteUserOnLineNotify(String uid, int elapsed) {
            addRemoteUser(uid);
        }

        @Override
        public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
            removeRemoteUser(uid);
        }

        @Override
        public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
            updateRemoteDisplay(uid, audioTrack, videoTrack);
        }
    };

    /**
     * 检查悬浮窗权限，没有时弹窗引导开启
     *
     * @return 是否已有悬浮窗权限
     */
    private boolean showDialogPermission() {
        // Below Android 6.0 the overlay permission needs no runtime grant, so the method returns
        // true. On newer versions without the permission, it shows a dialog whose button opens
        // this app's overlay settings page, and it returns false so the caller does not minimise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {
                new TipsDialog(this)
                        .setTitle("浮窗权限请求")
                        .setContentText("请开启悬浮窗权限，以正常使用音视频通话最小化功能，点去开启，找到" + getString(R.string.app_name) + "，然后允许")
                        .setContentTextColor(0xFF999999)
                        .setOkText("去开启")
                        .setSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 0);
                            }
                        }).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Left empty so the back key cannot leave an active call. The user must hang up, cancel or
     * minimise.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtc_video_chat;
    }

    @OnClick({R.id.change_camera, R.id.rtc_scale_btn, R.id.hang_up, R.id.hand_free, R.id.sf_remote_view_fl, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_camera:
                // This is reached only after the remote user is online, because addRemoteUser is
                // what makes the button visible.
                mAliRtcEngine.switchCamera();
                break;
            case R.id.rtc_scale_btn:
                // moveTaskToBack triggers onStop only after this handler returns. By then the
                // floating window exists and the video has already left the large frame, so onStop
                // neither recreates the window nor moves a view again.
                if (showDialogPermission()) {
                    moveTaskToBack(false);
                    overridePendingTransition(0, 0);
                    if (chatVideoFloatWindow == null) {
                        chatVideoFloatWindow = new ChatVideoFloatWindow(mContext);
                        if (chatTime.getVisibility() == View.VISIBLE) {
                            chatVideoFloatWindow.setChatTime(chatTime.getBase());
                        } else {
                            chatVideoFloatWindow.setVideoState("等待接听");
                        }
                    }
                    if (sfLocalViewFl.getChildAt(0) instanceof SophonSurfaceView) {
                        currentVideo = (SophonSurfaceView) sfLocalViewFl.getChildAt(0);
                        sfLocalViewFl.removeView(currentVideo);
                        chatVideoFloatWindow.show(currentVideo);
                    }
                }
                break;
            case R.id.hang_up:
                // Without a network connection the tap does nothing. The button is disabled right
                // away, so a second tap during finish's 1.5-second delay cannot send a second
                // message.
                if (Utils.isConnectNetWork(mContext)) {
                    hangUp.setEnabled(false);
                    showToast("已挂断，聊天结束");
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("action", "doctor_send");
                    jsonObject.put("to_user_id", patient_user_id);
                    jsonObject.put("service_id", 4);
                    jsonObject.put("msg_type", "video");
                    jsonObject.put("msg_body", chatTime.getText().toString());
                    jsonObject.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                    jsonObject.put("send_tag", System.currentTimeMillis());
                    jsonObject.put("dont_push", 1);
                    jWebSClientService.sendMsg(null, jsonObject.toJSONString());
                    finish();
                }
                break;
            case R.id.cancel_btn:
                // Cancel is shown only before the call is answered, so msg_body is "0" and
                // service_id is 2. The button is disabled for the same double-tap reason as
                // hang-up.
                if (Utils.isConnectNetWork(mContext)) {
                    cancelBtn.setEnabled(false);
                    showToast("聊天已取消");
                    //取消聊天
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("action", "doctor_send");
                    jsonObject.put("to_user_id", patient_user_id);
                    jsonObject.put("service_id", 2);
                    jsonObject.put("msg_type", "video");
                    jsonObject.put("msg_body", "0");  //通话秒数，0即未接通
                    jsonObject.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                    jsonObject.put("send_tag", System.currentTimeMillis());
                    jsonObject.put("dont_push", 1);
                    jWebSClientService.sendMsg(null, jsonObject.toJSONString());
                    finish();
                }
                break;
            case R.id.sf_remote_view_fl://点击远程、本地视频转换显示大小
                // Swapping is allowed only once the patient is present in the engine, looked up by
                // patient_user_id. Whichever view ends up in the small frame gets media-overlay
                // ordering so it stays visible above the large surface.
                if (mAliRtcEngine != null && mAliRtcEngine.getUserInfo(patient_user_id) != null) {
                    if (isLocalView) {
                        sfLocalViewFl.removeAllViews();
                        sfRemoteViewFl.removeAllViews();
                        sfRemoteView.setZOrderOnTop(false);
                        sfRemoteView.setZOrderMediaOverlay(false);
                        sfLocalViewFl.addView(sfRemoteView);
                        mLocalView.setZOrderOnTop(true);
                        mLocalView.setZOrderMediaOverlay(true);
                        sfRemoteViewFl.addView(mLocalView);
                        isLocalView = false;
                    } else {
                        sfLocalViewFl.removeAllViews();
                        sfRemoteViewFl.removeAllViews();
                        mLocalView.setZOrderOnTop(false);
                        mLocalView.setZOrderMediaOverlay(false);
                        sfLocalViewFl.addView(mLocalView);
                        sfRemoteView.setZOrderOnTop(true);
                        sfRemoteView.setZOrderMediaOverlay(true);
                        sfRemoteViewFl.addView(sfRemoteView);
                        isLocalView = true;
                    }
                }
                break;
            default:
        }
    }

}
