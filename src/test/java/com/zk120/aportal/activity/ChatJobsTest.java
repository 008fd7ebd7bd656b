/*
 * Exercises the treatment chat screen end to end under Robolectric. A logged-in doctor gets a chat
 * socket service that is created by hand and registered for binding, and the chat opens with a
 * patient's history. Each test then drives sending, images, voice, refunds, calls or reconnection.
 * Outgoing socket frames are checked as recorded requests starting with "WS ", HTTP calls through
 * requested, and screen changes through the next started intent. The service field is shared by
 * loginWithService and the @After hook, so a test that creates a service has it destroyed
 * afterwards.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zk120.aportal.AppTest;
import com.zk120.aportal.R;
import com.zk120.aportal.bean.LoginBean;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.im.JWebSocketClientService;
import com.zk120.aportal.utils.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import io.reactivex.observers.DisposableObserver;
import standin.StandIn;

/** Chat with a patient, refund, calls, the chat connection. */
public class ChatJobsTest extends AppTest {

    private JWebSocketClientService service;

    /** The chat connection ends with its test, as the service does when Android destroys it. */
    @After
    public void closeService() {
        if (service != null) service.onDestroy();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's password login, then its login-success path. */
    private static void loginAsDoctor() {
        // The later assertions on doctor 12 and user 7 in request paths and channel ids depend on
        // this account.
        login("13800000001");
    }

    /** Logged in, with the chat service created as Android creates it for a bind, its socket open. */
    private void loginWithService() {
        loginAsDoctor();
        // Created directly rather than through bindService. Its binder is then registered with the
        // shadow application, so a bindService for this component receives it.
        service = Robolectric.buildService(JWebSocketClientService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), JWebSocketClientService.class),
                service.onBind(new Intent()));
        // Tests touch service.client only after this wait, so a socket that is still connecting
        // cannot fail a send.
        waitFor(() -> service.client.isOpen());
    }

    private static Activity from() {
        // A fresh bare Activity is launched each time to start the chat from, so its next started
        // intent is the chat's.
        return launch(Activity.class, new Intent(app(), Activity.class)).get();
    }

    /**
     * rows is the history size the chat must reach: 8 for patient 101 and 2 for patient 104 in
     * these tests.
     */
    private TreatmentChatActivity openChat(long patient, String name, int rows) {
        Activity from = from();
        TreatmentChatActivity.startActivity(from, patient, name, null);
        TreatmentChatActivity chat = launch(TreatmentChatActivity.class, shadowOf(from).getNextStartedActivity()).get();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return chat;
    }

    private static View row(Activity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition finds only holders bound by a layout pass. The list is
        // therefore measured and laid out here at 720 by 8000 px, tall enough to hold the whole
        // history. In these tests, newly sent and received messages appear at position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean sent(String part) {
        for (String r : StandIn.requests()) {
            // Socket frames are told apart from HTTP requests by the "WS " prefix. The match is a
            // plain substring test, so part must carry the JSON quoting exactly as it was sent.
            if (r.startsWith("WS ") && r.contains(part)) return true;
        }
        return false;
    }

    private static boolean toasted(String text) {
        for (android.widget.Toast t : shadowOf(app()).getShownToasts()) {
            // A toast with its own view is compared on the first TextView inside it. Toasts
            // without a view are skipped here and left to ShadowToast.showedToast.
            if (t.getView() != null && text.contentEquals(find(t.getView(), TextView.class).getText())) return true;
        }
        return org.robolectric.shadows.ShadowToast.showedToast(text);
    }

    private static Intent started(Activity a) {
        // Each call consumes the next started intent of a, so two calls in a row see two different
        // launches. A launch the test does not need must still be drained.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void chatHistorySendingAndAPatientsMessage() {
        loginWithService();
        TreatmentChatActivity chat = openChat(101, "赵一鸣", 8);
        assertTrue(requested("/doctors/12/messages?") && requested("user_id=101"));
        assertEquals("好的，谢谢张医生！", ((TextView) row(chat, 0).findViewById(R.id.his_msg_content)).getText().toString());

        EditText input = chat.findViewById(R.id.chatInputEt);
        // Input of whitespace only is refused with a toast, before any frame is sent.
        input.setText("  ");
        click(chat.findViewById(R.id.chat_send_btn));
        assertEquals("不能发送空白消息哦", latestToast());
        input.setText("注意休息，多喝温水");
        click(chat.findViewById(R.id.chat_send_btn));
        waitFor(() -> sent("\"msg_body\":\"注意休息，多喝温水\""));
        // The newest bubble must leave its loading state before the next action starts.
        waitFor(() -> row(chat, 0).findViewById(R.id.send_state_loading).getVisibility() != View.VISIBLE);

        click(chat.findViewById(R.id.chat_emoji_btn));
        RecyclerView emoji = chat.findViewById(R.id.emojiRecyclerView);
        // The emoji panel holds eight entries. The third is tapped, after the same manual layout
        // used for the chat rows so that its holder exists.
        assertEquals(8, emoji.getAdapter().getItemCount());
        emoji.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        emoji.layout(0, 0, 720, 800);
        click(emoji.findViewHolderForAdapterPosition(2).itemView);
        waitFor(() -> sent("\"msg_type\":\"emoji\""));

        click(chat.findViewById(R.id.chat_send_follow_up_btn));
        waitFor(() -> sent("\"msg_type\":\"follow_up\""));
        // Its bubble opens the sheet it sent.
        waitFor(() -> row(chat, 0).findViewById(R.id.send_state_loading).getVisibility() != View.VISIBLE);
        click(row(chat, 0).findViewById(R.id.my_sheet_ll));
        // The URL of the sent follow-up sheet carries doctor 12 and sheet 603.
        assertTrue(started().getStringExtra("url").endsWith("/patient?doctor_id=12&visit_sheet_id=603"));

        click(chat.findViewById(R.id.chat_send_quick_reply_btn));
        Intent quick = started(chat);
        assertTrue(quick.getBooleanExtra("isChat", false));
        // Request code 1004 with a content extra is fed back as the quick-reply result. The chosen
        // text lands in the input rather than being sent.
        shadowOf(chat).receiveResult(quick, 1004, new Intent().putExtra("content", "请按时服药，一周后复诊。"));
        assertEquals("请按时服药，一周后复诊。", input.getText().toString());

        click(chat.findViewById(R.id.send_survey_btn));
        assertTrue(started(chat).getStringExtra("url").endsWith("/surveylist?user_id=101"));
        click(chat.findViewById(R.id.chat_send_prescription_btn));
        Intent prescript = started(chat);
        assertEquals(OnlinePrescriptActivity.class.getName(), prescript.getComponent().getClassName());

        // A message pushed from patient 101, whose chat is open, must show as the newest incoming
        // bubble and lead to a read request.
        StandIn.sendPatientMessage("{\"user_id\":101,\"msg_body\":\"药收到了\"}");
        waitFor(() -> row(chat, 0).findViewById(R.id.his_msg_content) != null
                && "药收到了".contentEquals(((TextView) row(chat, 0).findViewById(R.id.his_msg_content)).getText()));
        waitFor(() -> requested("/msg/read/"));
    }

    @Test
    public void chatImageBubblesAndResend() throws Exception {
        loginWithService();
        TreatmentChatActivity chat = openChat(101, "赵一鸣", 8);
        click(row(chat, 3).findViewById(R.id.his_msg_img));
        assertEquals(ImgFullscreenActivity.class.getName(), started(chat).getComponent().getClassName());
        click(row(chat, 1).findViewById(R.id.my_prescription_ll));
        assertTrue(started(chat).getStringExtra("url").contains("/prescriptionlist?doctor_id="));

        // Both the newer media permission and the older storage permissions are granted, so
        // whichever the app checks passes.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(chat.findViewById(R.id.chat_send_img_btn));
        // The image button opens a popup window, and its album entry fires the picker intent that
        // is taken next.
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btnChooseFromAlbum));
        Intent pick = started(chat);
        File picture = new File(chat.getCacheDir(), "tongue.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 PNG written to the cache is returned as the picked file. Sending it must
            // produce both a multipart upload and an img frame.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> sent("\"msg_type\":\"img\""));
        assertTrue(requested("[multipart"));

        // With the socket closed, sending text fails. After 5 s of looper time the network toast
        // shows, the bubble shows its fail mark, and no frame carries the text.
        service.client.closeBlocking();
        EditText input = chat.findViewById(R.id.chatInputEt);
        input.setText("在吗");
        click(chat.findViewById(R.id.chat_send_btn));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("请检查网络连接！", latestToast());
        View fail = row(chat, 0).findViewById(R.id.send_state_fail);
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertFalse(sent("在吗"));
        // Another 10 s lets the service reconnect, and tapping the fail mark then resends the same
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor(() -> service.client.isOpen());
        click(fail);
        waitFor(() -> sent("在吗"));
    }

    @Test
    public void voiceMessageIsRecordedUploadedAndSent() throws Exception {
        loginWithService();
        TreatmentChatActivity chat = openChat(101, "赵一鸣", 8);
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);
        click(chat.findViewById(R.id.chat_voice_btn));
        View button = chat.findViewById(R.id.send_voice);
        assertEquals(View.VISIBLE, button.getVisibility());
        long t = android.os.SystemClock.uptimeMillis();
        // Pressing the hold-to-talk button starts a recording. Its file path is read from the
        // button's private mAudioManager field through reflection.
        button.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The microphone: Robolectric's MediaRecorder writes nothing, so the recording's file gets some bytes here.
        java.lang.reflect.Field recorder = button.getClass().getDeclaredField("mAudioManager");
        recorder.setAccessible(true);
        String path = ((com.zk120.aportal.utils.AudioManager) recorder.get(button)).getCurrentFilePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[2048]);
        }
        // The release comes 1200 ms after the press, both in looper time and in the event's
        // timestamp.
        settle(1200);
        button.onTouchEvent(android.view.MotionEvent.obtain(t, t + 1200, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        waitFor(() -> sent("\"msg_type\":\"voice\""));
        assertTrue(requested("[multipart"));
    }

    /**
     * Returns the first DialogFragment whose dialog exists, or null while none is showing, so it
     * can be polled.
     */
    private DialogFragment dialogOf(TreatmentChatActivity chat) {
        for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    @Test
    public void refundConfirmedSendsTheRefundMessage() {
        loginWithService();
        TreatmentChatActivity chat = openChat(101, "赵一鸣", 8);
        click(chat.findViewById(R.id.chat_send_refund_btn));
        waitFor(() -> dialogOf(chat) != null);
        View dialog = dialogOf(chat).getView();
        // For patient 101 the refund dialog shows a fee containing 30.00. Confirming it posts the
        // order request with consult_type 0 and sends a trade_end frame.
        assertTrue(((TextView) dialog.findViewById(R.id.refund_fee)).getText().toString().contains("30.00"));
        click(dialog.findViewById(R.id.dialog_ok));
        waitFor(() -> requested("POST") && requested("/doctors/order?") && sent("\"msg_type\":\"trade_end\""));
        assertTrue(requested("consult_type=0"));
    }

    @Test
    public void refundRefusedShowsTheReason() {
        loginWithService();
        // For patient 104, with a history of two rows, the refund ends in the toast below and no
        // trade_end frame goes out.
        TreatmentChatActivity chat = openChat(104, "李德明", 2);
        click(chat.findViewById(R.id.chat_send_refund_btn));
        waitFor(() -> "问诊已结束，无法退款。".equals(latestToast()));
        assertFalse(sent("trade_end"));
    }

    /**
     * The first tap only shows the permission notice. Whatever it started is drained, so the
     * intent returned is the call screen started by the second tap. The second tap must also send
     * a frame carrying service_id 1.
     */
    private Intent callFromChat(int button, String type) {
        loginWithService();
        TreatmentChatActivity chat = openChat(101, "赵一鸣", 8);
        click(chat.findViewById(button));
        assertEquals("语音通话跟视频通话需要用户允许开通语音、照相机等权限！", latestToast());
        // Android 13 and later never grant WRITE_EXTERNAL_STORAGE.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.MODIFY_AUDIO_SETTINGS);
        started(chat);
        click(chat.findViewById(button));
        waitFor(() -> sent("\"msg_type\":\"" + type + "\"") && sent("\"service_id\":1"));
        return started(chat);
    }

    /**
     * Tapping the scale button shows a tips dialog with the title checked below. The dialog is
     * dismissed so the call screen can go on.
     */
    private static void minimizeAsksForOverlayPermission(Activity call) {
        click(call.findViewById(R.id.rtc_scale_btn));
        android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("浮窗权限请求", ((TextView) tips.findViewById(R.id.title)).getText().toString());
        tips.dismiss();
    }

    @Test
    public void audioCallJoinsMutesAndCancels() {
        Intent audio = callFromChat(R.id.chat_send_voice_btn, "audio");
        assertEquals(RtcAudioChatActivity.class.getName(), audio.getComponent().getClassName());
        // The controller is kept so the activity can be taken through pause, stop and destroy
        // after it finishes.
        org.robolectric.android.controller.ActivityController<RtcAudioChatActivity> controller = launch(RtcAudioChatActivity.class, audio);
        RtcAudioChatActivity call = controller.get();
        waitFor(() -> requested("/voice/token?") && requested("channel_id=7_101"));
        waitFor(() -> "加入频道成功".equals(latestToast()));
        // Until the patient answers only 取消 shows: the timer and the in-call controls come with the answer.
        for (int id : new int[]{R.id.chat_time, R.id.mute_audio, R.id.hang_up, R.id.hand_free}) assertFalse(call.findViewById(id).isShown());
        // Mute and hands-free are clicked while not shown, and each click leaves its button
        // selected.
        click(call.findViewById(R.id.mute_audio));
        assertTrue(call.findViewById(R.id.mute_audio).isSelected());
        click(call.findViewById(R.id.hand_free));
        assertTrue(call.findViewById(R.id.hand_free).isSelected());
        minimizeAsksForOverlayPermission(call);
        // Cancelling before an answer shows the 聊天已取消 toast and sends a service_id 2 frame. The
        // activity is finishing after the 1600 ms settle.
        click(call.findViewById(R.id.cancel_btn));
        assertTrue(toasted("聊天已取消"));
        waitFor(() -> sent("\"service_id\":2"));
        settle(1600);
        assertTrue(call.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the call screen must leave the static Constants.isRtc flag false.
        assertFalse(com.zk120.aportal.http.Constants.isRtc);
    }

    @Test
    public void videoCallJoinsSwitchesCameraAndHangsUp() {
        Intent video = callFromChat(R.id.chat_send_video_btn, "video");
        assertEquals(RtcVideoChatActivity.class.getName(), video.getComponent().getClassName());
        RtcVideoChatActivity call = launch(RtcVideoChatActivity.class, video).get();
        waitFor(() -> requested("/voice/token?") && requested("channel_id=7_101"));
        for (int id : new int[]{R.id.chat_time, R.id.hang_up, R.id.change_camera}) assertFalse(call.findViewById(id).isShown());
        click(call.findViewById(R.id.change_camera));
        minimizeAsksForOverlayPermission(call);
        click(call.findViewById(R.id.hang_up));
        // Hanging up is reported by a frame of the video type carrying service_id 4.
        assertTrue(toasted("已挂断，聊天结束"));
        waitFor(() -> sent("\"msg_type\":\"video\"") && sent("\"service_id\":4"));
    }

    @Test
    public void connectionReconnectsAndNotifiesForAnotherChat() throws Exception {
        loginWithService();
        assertTrue(requested("/api/v1/open?user_id=7&platform_type=2&not_push=1"));
        // With user 101 set on the service, a message from user 103 raises a notification whose id
        // is 103.
        service.setUserId(101);
        StandIn.sendPatientMessage("{\"user_id\":103,\"msg_body\":\"今晚又失眠了\"}");
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(nm).getNotification(103) != null);
        Notification n = shadowOf(nm).getNotification(103);
        assertEquals("[1条] 孙婉清：今晚又失眠了", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's content intent opens the chat for patient_user_id 103.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(TreatmentChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(103L, open.getLongExtra("patient_user_id", 0));

        service.client.closeBlocking();
        // The heartbeat looks every 10 s of looper time, and one that comes while the socket is still closing passes it by.
        waitFor(() -> {
            // Each poll advances the looper by one second, so the reconnect happens whenever the
            // next heartbeat check finds the socket closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return service.client.isOpen();
        });
    }
}
