/*
 * Runs a doctor-side chat screen with one patient: it pages message history in over HTTP, keeps a
 * bound socket service for live sending and receiving, and renders every message kind through one
 * multi-type adapter backed by list. An outgoing item is inserted at index 0 of list with
 * msg_state 0 and a millisecond send_tag, then parked in loadingList. It is confirmed (state 1)
 * when the socket echoes a doctor_send with the same tag, or marked -1 on failure so that the
 * resend callbacks can send it again. Images and voice clips are uploaded first, and their socket
 * message goes out only after the upload succeeds. The emoji grid, the more-actions grid and the
 * voice button share the space under the text field, and the two grids are sized from the last
 * measured keyboard height.
 */
package com.zk120.aportal.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drakeet.multitype.MultiTypeAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vondear.rxtool.RxKeyboardTool;
import com.vondear.rxtool.RxPhotoTool;
import com.zk120.aportal.R;
import com.zk120.aportal.adapter.ChatAudioViewBinder;
import com.zk120.aportal.adapter.ChatEmojiViewBinder;
import com.zk120.aportal.adapter.ChatImgViewBinder;
import com.zk120.aportal.adapter.ChatPrescriptionViewBinder;
import com.zk120.aportal.adapter.ChatRefundViewBinder;
import com.zk120.aportal.adapter.ChatSheetViewBinder;
import com.zk120.aportal.adapter.ChatSurveyViewBinder;
import com.zk120.aportal.adapter.ChatTextViewBinder;
import com.zk120.aportal.adapter.ChatVideoViewBinder;
import com.zk120.aportal.adapter.ChatVoiceViewBinder;
import com.zk120.aportal.adapter.EmojiAdapter;
import com.zk120.aportal.adapter.HealthArchiveViewBinder;
import com.zk120.aportal.adapter.PatienInfoViewBinder;
import com.zk120.aportal.bean.ArchiveBean;
import com.zk120.aportal.bean.ChatAudioBean;
import com.zk120.aportal.bean.ChatBaseBean;
import com.zk120.aportal.bean.ChatBean;
import com.zk120.aportal.bean.ChatEmojiBean;
import com.zk120.aportal.bean.ChatImgBean;
import com.zk120.aportal.bean.ChatListBean;
import com.zk120.aportal.bean.ChatRefundDetailBean;
import com.zk120.aportal.bean.ChatTextBean;
import com.zk120.aportal.bean.ChatVideoBean;
import com.zk120.aportal.bean.ChatVoiceBean;
import com.zk120.aportal.bean.EvenBusMessage;
import com.zk120.aportal.bean.PatientInfoBean;
import com.zk120.aportal.bean.PrescriptionDetailBean;
import com.zk120.aportal.bean.RefundCheckBean;
import com.zk120.aportal.bean.SheetListBean;
import com.zk120.aportal.bean.SurveyBean;
import com.zk120.aportal.dialog.ChangeAvatarPopWindow;
import com.zk120.aportal.dialog.RefundSureDialog;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.im.ChatMessageListener;
import com.zk120.aportal.im.JWebSocketClientService;
import com.zk120.aportal.listener.TextWatcherListener;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.MediaManager;
import com.zk120.aportal.utils.SpUtil;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.AudioRecorderButton;
import com.zk120.aportal.views.WrapContentLinearLayoutManager;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：聊天页面
 */
public class TreatmentChatActivity extends BaseSecondActivity implements JWebSocketClientService.OnMessageListener, ChatMessageListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.send_voice)
    AudioRecorderButton sendVoice;
    @BindView(R.id.emojiRecyclerView)
    RecyclerView emojiRecyclerView;
    @BindView(R.id.chat_more_gl)
    FrameLayout chatMoreGl;
    @BindView(R.id.chat_emoji_gl)
    FrameLayout chatEmojiGl;
    @BindView(R.id.chat_voice_btn)
    ImageView chatVoiceBtn;
    @BindView(R.id.chatInputEt)
    EditText chatInputEt;
    @BindView(R.id.chat_more_btn)
    ImageView chatMoreBtn;
    @BindView(R.id.chat_send_btn)
    TextView chatSendBtn;
    @BindView(R.id.chat_emoji_btn)
    ImageView chatEmojiBtn;

    /**
     * The title bar's right-hand text view, reused as the medical history button. It starts hidden
     * and is shown only after getArchiveId returns an archive_id above 0.
     */
    private TextView medicalHistoryBtn;
    private MultiTypeAdapter mAdapter;
    private ServiceConnection conn;
    private EmojiAdapter mEmojiAdapter;

    /**
     * Assigned only in onServiceConnected, so it is null until the asynchronous bind completes.
     * Every send on this screen goes through it, and onDestroy sets it back to null.
     */
    private JWebSocketClientService jWebSClientService;
    /**
     * Backing list for the chat adapter, with the newest entry at index 0. New and live messages
     * are inserted at 0, while history pages are appended at the end, so each higher index is an
     * older message.
     */
    private List<ChatBaseBean> list = new ArrayList<>();
    /**
     * Outgoing entries waiting for their socket echo. handleMsg matches them by send_tag and
     * removes one only when it is confirmed. A failed entry stays here, so a later resend can
     * still be confirmed.
     */
    private List<ChatBaseBean> loadingList = new ArrayList<>();

    /**
     * Paging cursor for getChatMessage. -1 asks for the first page; after each non-empty page it
     * holds the message_id of that page's last entry. onNewIntent resets it to -1.
     */
    private long msg_id = -1;
    /**
     * Null until getArchiveId succeeds. When set, it lets the history button open directly and
     * pre-fills patient name, sex and age for a new prescription.
     */
    private ArchiveBean patient_archive;
    private long patient_user_id;
    /**
     * Read from the intent; an absent extra reads as 0. A value above 0 is sent once as a card
     * after the first successful history load, then reset to 0.
     */
    private int prescription_id, survey_id;
    private String patient_name, patient_avatar;
    /**
     * Raw server messages from every page loaded so far; only initContentView reads it, to decide
     * whether to fetch the first page.
     */
    private List<ChatListBean.ChatBean> mChatBeans = new ArrayList<>();

    /**
     * The patient name read in getBundleExtras is used as the screen title; it may be null if
     * neither the extras nor the data Uri supplied one.
     */
    @Override
    protected String getFragmentTitle() {
        return patient_name;
    }

    /**
     * Keeps the title's right view and starts it hidden. A click opens the medical history
     * directly when the archive is already known. Otherwise it fetches the archive with isSkip
     * true, and getArchiveId opens the history if an archive_id above 0 comes back.
     */
    @Override
    protected void setTitleRightView(TextView textView) {
        medicalHistoryBtn = textView;
        medicalHistoryBtn.setVisibility(View.GONE);
        medicalHistoryBtn.setText(getString(R.string.medical_history));
        medicalHistoryBtn.setOnClickListener(view -> {
            if (patient_archive != null) {
                MedicalHistoryDetailActivity.startActivity(mContext, true, patient_user_id, patient_archive.getArchive_id(), patient_archive.getName());
            } else {
                getArchiveId(patient_user_id, true);
            }
        });
    }


    /**
     * Opens the chat with only the patient identity. prescription_id and survey_id are absent and
     * read as 0, so nothing is sent automatically after history loads.
     */
    public static void startActivity(Context context, long patient_user_id, String patient_name, String patient_avatar) {
        context.startActivity(new Intent(context, TreatmentChatActivity.class)
                .putExtra("patient_user_id", patient_user_id)
                .putExtra("patient_name", patient_name)
                .putExtra("patient_avatar", patient_avatar)
        );
    }

    /**
     * Also passes a prescription_id. getChatMessage sends it as a prescription card once the first
     * page loads and the socket service is bound.
     */
    public static void startActivity(Context context, long patient_user_id, String patient_name, String patient_avatar, int prescription_id) {
        context.startActivity(new Intent(context, TreatmentChatActivity.class)
                .putExtra("patient_user_id", patient_user_id)
                .putExtra("patient_name", patient_name)
                .putExtra("patient_avatar", patient_avatar)
                .putExtra("prescription_id", prescription_id)
        );
    }

    /**
     * Same as the plain launcher but carries a survey_id, which is sent as a survey card after the
     * first successful history load.
     */
    public static void startActivitySurvey(Context context, long patient_user_id, String patient_name, String patient_avatar, int survey_id) {
        context.startActivity(new Intent(context, TreatmentChatActivity.class)
                .putExtra("patient_user_id", patient_user_id)
                .putExtra("patient_name", patient_name)
                .putExtra("patient_avatar", patient_avatar)
                .putExtra("survey_id", survey_id)
        );
    }

    @Override
    public void onError() {

    }


    /**
     * Reads the patient from the extras, then lets a data Uri override them with its user_id and
     * user_name query parameters. A missing or non-numeric user_id makes Long.parseLong throw
     * NumberFormatException. Because the name is assigned after the parse, both extras values then
     * stay in place. Example: "?user_id=42&user_name=abc" gives id 42 and name abc.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        patient_user_id = extras.getLong("patient_user_id");
        patient_name = extras.getString("patient_name");
        patient_avatar = extras.getString("patient_avatar");
        prescription_id = extras.getInt("prescription_id");
        survey_id = extras.getInt("survey_id");
        Uri uri = getIntent().getData();
        if (uri != null) {
            try {
                patient_user_id = Long.parseLong(uri.getQueryParameter("user_id"));
                patient_name = uri.getQueryParameter("user_name");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_treatment_chat;
    }

    /**
     * Uses dark status-bar text unless night mode is on, and resizes the window for the keyboard.
     * When the keyboard opens, the emoji and more panels collapse without hiding the keyboard
     * (isHideKeyboard false), and the list jumps to the newest message.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(!Utils.isNightMode(mContext), 0.2f)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener((isPopup, keyboardHeight) -> {
                    if (isPopup) {
                        hideAndShowView(null, false);
                        mRecyclerView.scrollToPosition(0);
                    }
                })
                .init();
    }


    /**
     * The skeleton placeholder is drawn over the chat list itself, using one chat skeleton row
     * layout, until the first history page or an error arrives.
     */
    @Override
    protected RecyclerView getSkeletonRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected int getSkeletonLayout() {
        return R.layout.item_chat_skeleton;
    }


    @Override
    protected void initContentView() {
        // On connect, it keeps the service, tells it which patient this screen talks to, and
        // registers this activity as its message listener, so live messages reach
        // onReceiveMessage. A disconnect only logs, and jWebSClientService keeps its old
        // reference.
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Log.e("TreatmentChatActivity", "服务与活动成功绑定");
                JWebSocketClientService.JWebSocketClientBinder binder =
                        (JWebSocketClientService.JWebSocketClientBinder) service;
                jWebSClientService = binder.getService();
                jWebSClientService.setUserId(patient_user_id);
                jWebSClientService.setOnMessageListener(TreatmentChatActivity.this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Log.e("TreatmentChatActivity", "服务与活动成功断开");

            }
        };
        // Binding is asynchronous. getChatMessage therefore checks jWebSClientService for null
        // before sending a pending prescription or survey, and leaves the id in place when the
        // service is not yet bound.
        bindService();
        mAdapter = new MultiTypeAdapter();
        // The third constructor argument is true. Every new entry goes to position 0, followed by
        // scrollToPosition(0), so position 0 is where the newest message sits.
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, true);
        mRecyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // Watches global layout passes so that keyboard height changes can be measured and stored
        // (see mRecyclerViewLayoutListener); onDestroy removes it again.
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(mRecyclerViewLayoutListener);
        // Each bean class maps to exactly one row binder. Binders built with this receive the
        // activity, which implements the ChatMessageListener resend callbacks at the end of this
        // class.
        mAdapter.register(ArchiveBean.class, new HealthArchiveViewBinder());
        mAdapter.register(PatientInfoBean.class, new PatienInfoViewBinder());
        mAdapter.register(ChatTextBean.class, new ChatTextViewBinder(this));
        mAdapter.register(ChatEmojiBean.class, new ChatEmojiViewBinder(this));
        mAdapter.register(ChatImgBean.class, new ChatImgViewBinder(this));
        mAdapter.register(ChatVoiceBean.class, new ChatVoiceViewBinder(this));
        mAdapter.register(SheetListBean.SheetBean.class, new ChatSheetViewBinder(this));
        mAdapter.register(PrescriptionDetailBean.class, new ChatPrescriptionViewBinder(this));
        mAdapter.register(SurveyBean.class, new ChatSurveyViewBinder(this));
        mAdapter.register(ChatRefundDetailBean.class, new ChatRefundViewBinder(this));
        mAdapter.register(ChatVideoBean.class, new ChatVideoViewBinder(this));
        mAdapter.register(ChatAudioBean.class, new ChatAudioViewBinder(this));

        mRecyclerView.setAdapter(mAdapter);
        // From here on, the code edits list in place and then calls the adapter's notify methods
        // for the exact positions it changed.
        mAdapter.setItems(list);
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh loads the next page after the msg_id cursor and appends it to the end of
        // list. Load-more is off because live messages arrive through the socket instead.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getChatMessage(false);
        });
        // Emoji grid with 5 columns. A click sends the clicked index i as both msg_body and
        // service_id. service_id is the field that sortData and handleMsg read back as the emoji
        // position.
        emojiRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mEmojiAdapter = new EmojiAdapter(Utils.getEmojiDraRes());
        emojiRecyclerView.setAdapter(mEmojiAdapter);
        mEmojiAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ChatEmojiBean chatTextBean = new ChatEmojiBean();
            chatTextBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
            chatTextBean.setMine(true);
            chatTextBean.setMsg_state(0);
            chatTextBean.setEmoji_position(i);
            chatTextBean.setSend_tag(System.currentTimeMillis());
            JSONObject object = new JSONObject();
            object.put("action", "doctor_send");
            object.put("to_user_id", patient_user_id);
            object.put("msg_type", "emoji");
            object.put("msg_body", i);
            object.put("service_id", i);
            object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
            object.put("send_tag", chatTextBean.getSend_tag());
            object.put("dont_push", 1);
            chatTextBean.setSendMsgJson(object.toJSONString());
            // Shown at once as a pending entry (state 0) at the top, and kept in loadingList so
            // that the socket echo with the same send_tag can confirm it.
            list.add(0, chatTextBean);
            mAdapter.notifyItemRangeInserted(0, 1);
            mRecyclerView.scrollToPosition(0);
            loadingList.add(chatTextBean);
            hideAndShowView(null, true);
            // Emoji need no upload, so the socket message is sent straight away with the stored
            // JSON, which the resend callback can reuse.
            jWebSClientService.sendMsg(chatTextBean, object.toJSONString());

        });

        //监听变化
        chatInputEt.addTextChangedListener(new TextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                chatSendBtn.setVisibility(TextUtils.isEmpty(chatInputEt.getText().toString().trim()) ? View.GONE : View.VISIBLE);
                chatMoreBtn.setVisibility(TextUtils.isEmpty(chatInputEt.getText().toString().trim()) ? View.VISIBLE : View.GONE);
            }
        });
        // Called when a recording ends. The clip is listed at once as pending with its local path
        // and length in seconds, but the socket message goes out only after uploadVoiceFile
        // succeeds.
        sendVoice.setAudioFinishRecorderListener(new AudioRecorderButton.AudioFinishRecorderListener() {
            @Override
            public void onFinish(int seconds, String filePath) {
                ChatVoiceBean chatVoiceBean = new ChatVoiceBean();
                chatVoiceBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                chatVoiceBean.setFilePath(filePath);
                chatVoiceBean.setVoiceTime(seconds);
                chatVoiceBean.setMine(true);
                chatVoiceBean.setMsg_state(0);
                chatVoiceBean.setSend_tag(System.currentTimeMillis());
                list.add(0, chatVoiceBean);
                mAdapter.notifyItemRangeInserted(0, 1);
                mRecyclerView.scrollToPosition(0);
                loadingList.add(chatVoiceBean);
                uploadVoiceFile(filePath, chatVoiceBean);
            }
        });
        // Touching the list collapses the panels and hides the keyboard. Returning false leaves
        // the touch unconsumed, so the list still scrolls.
        mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            hideAndShowView(null, true);
            RxKeyboardTool.hideSoftInput(this);
            return false;
        });

        // Both panels start at the stored keyboard height, defaulting to 200 dp converted to
        // pixels, so an open panel takes the same space as the keyboard would.
        chatMoreGl.getLayoutParams().height = SpUtil.getInt(getApplicationContext(), "keyboard_height", Utils.dp2px(getApplicationContext(), 200));
        chatEmojiGl.getLayoutParams().height = SpUtil.getInt(getApplicationContext(), "keyboard_height", Utils.dp2px(getApplicationContext(), 200));
        // Loads the newest page (isTop true) only when no raw messages are held yet.
        if (mChatBeans.isEmpty()) {
            getChatMessage(true);
        }
        // isSkip false: the lookup only stores the archive and shows or hides the history button;
        // it does not navigate.
        getArchiveId(patient_user_id, false);
    }

    /**
     * Re-targets an already running screen to the patient in the new intent. The extras and Uri
     * parsing match getBundleExtras, and an empty Bundle stands in when there are no extras, so
     * the ids read as 0 and the names as null.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        patient_user_id = extras.getLong("patient_user_id");
        patient_name = extras.getString("patient_name");
        patient_avatar = extras.getString("patient_avatar");
        prescription_id = extras.getInt("prescription_id");
        survey_id = extras.getInt("survey_id");
        Uri uri = intent.getData();
        if (uri != null) {
            try {
                patient_user_id = Long.parseLong(uri.getQueryParameter("user_id"));
                patient_name = uri.getQueryParameter("user_name");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Resets paging to the first page, re-enables pull-to-refresh, and points the bound
        // service at the new patient. It shows the skeleton and empties list, then reloads with
        // isTop true, which notifies the adapter.
        msg_id = -1;
        mRefreshLayout.setEnableRefresh(true);
        if (jWebSClientService != null) {
            jWebSClientService.setUserId(patient_user_id);
        }
        if (mSkeletonScreen != null) {
            mSkeletonScreen.show();
        }
        list.clear();
        getChatMessage(true);
    }

    /**
     * Clears the notification whose id is the patient id cast to int. The cast keeps only the low
     * 32 bits, so id 12345 cancels notification 12345. It then re-syncs the send and more buttons
     * with the current input text and resumes paused playback.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel((int) patient_user_id);
        }

        chatSendBtn.setVisibility(TextUtils.isEmpty(chatInputEt.getText().toString().trim()) ? View.GONE : View.VISIBLE);
        chatMoreBtn.setVisibility(TextUtils.isEmpty(chatInputEt.getText().toString().trim()) ? View.VISIBLE : View.GONE);
        MediaManager.resume();
    }

    /**
     * Pauses playback while the screen is hidden; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    private void bindService() {
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    /**
     * Requests a history page at cursor msg_id, passing 10 as the final argument. Success converts
     * the messages into list entries; isTop true replaces the list instead of appending to it.
     */
    private void getChatMessage(boolean isTop) {
        MarkLoader.getInstance().getChatMessage(new ProgressSubscriber<ChatListBean>(mContext, false) {

            @Override
            public void onSuccess(ChatListBean chatListBean) {
                // The skeleton is hidden only while nothing is listed yet; a later page leaves the
                // list visible as it is.
                if (list.isEmpty() && mSkeletonScreen != null) {
                    mSkeletonScreen.hide();
                }
                if (mRecyclerView == null) {
                    return;
                }
                // An empty or missing page only stops the refresh spinner. The list, the cursor
                // and pull-to-refresh are left unchanged.
                if (chatListBean.getMessages() == null || chatListBean.getMessages().size() <= 0) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                // A top load discards the current entries before the new page is appended.
                if (isTop) {
                    list.clear();
                    mAdapter.notifyDataSetChanged();
                }
                // Set before sortData runs, so patient-side entries in this page and later live
                // messages use the avatar from the response.
                patient_avatar = chatListBean.getUser().getAvatar();
                mChatBeans.addAll(chatListBean.getMessages());
                // The cursor becomes the id of the page's last message. Once it is at or below
                // min_msg_id, there is nothing older and pull-to-refresh turns off. Example: a
                // page ending at id 111 with min 105 keeps refresh on; a page ending at 105 turns
                // it off.
                msg_id = chatListBean.getMessages().get(chatListBean.getMessages().size() - 1).getMessage_id();
                if (msg_id <= chatListBean.getMin_msg_id()) {
                    mRefreshLayout.setEnableRefresh(false);
                }
                mRefreshLayout.finishRefresh();

                // Converts the messages in page order and passes the index, so each entry can
                // compare its time with the next, older message in the same page.
                for (int i = 0; i < chatListBean.getMessages().size(); i++) {
                    sortData(chatListBean.getMessages().get(i), i, chatListBean.getMessages());
                }
                mAdapter.notifyDataSetChanged();

                // Pending cards are sent only once history is shown and the service is bound.
                // Zeroing the id stops a resend on later pages; if the service is still null, the
                // id is kept for the next successful load.
                if (jWebSClientService != null && prescription_id > 0) {
                    sendPrescription(prescription_id);
                    prescription_id = 0;
                }
                if (jWebSClientService != null && survey_id > 0) {
                    sendSurvey(survey_id);
                    survey_id = 0;
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                // Nothing has been listed yet, so the skeleton must not stay over the list.
                if (list.isEmpty() && mSkeletonScreen != null) {
                    mSkeletonScreen.hide();
                }
            }
        }, Utils.getAccessTolen(), Utils.getDoctorId(getApplicationContext()), patient_user_id, msg_id, 10);
    }

    /**
     * Turns one server message into a list entry by message_type and appends it; any other type is
     * dropped. Doctor-sent messages become mine with the doctor avatar, and the others use
     * patient_avatar. Every entry built here has msg_state 1, because it already exists on the
     * server.
     */
    private void sortData(ChatListBean.ChatBean chatBean, int index, List<ChatListBean.ChatBean> body) {
        switch (chatBean.getMessage_type()) {
            // Patient info and archive cards have no sender split. The archive card always shows
            // its time, and the patient info card sets none.
            case "patient_info":
                PatientInfoBean patientInfoBean = new PatientInfoBean();
                patientInfoBean.setPatient_info_id(chatBean.getService_id());
                list.add(patientInfoBean);
                break;
            case "archive":
                ArchiveBean healthArchiveBean = new ArchiveBean();
                healthArchiveBean.setArchive_id(chatBean.getService_id());
                healthArchiveBean.setCreatTime(chatBean.getCreated_time());
                healthArchiveBean.setShowTime(true);
                list.add(healthArchiveBean);
                break;
            case "text":
                if ("doctor".equals(chatBean.getSend_from())) {
                    ChatTextBean chatTextBean = new ChatTextBean();
                    chatTextBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    chatTextBean.setContent(chatBean.getContent());
                    chatTextBean.setCreatTime(chatBean.getCreated_time());
                    chatTextBean.setMine(true);
                    chatTextBean.setMsg_state(1);
                    // The page's last, oldest entry always shows its time. Any other entry shows
                    // it only when it is more than 600000 (10*60*1000) ahead of the next entry.
                    // Example: 1700000 against 1000000 is 700000 apart, so the time is shown.
                    if (index == body.size() - 1) {
                        chatTextBean.setShowTime(true);
                    } else {
                        chatTextBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatTextBean);
                } else {
                    ChatTextBean chatTextBean = new ChatTextBean();
                    chatTextBean.setAvatar(patient_avatar);
                    chatTextBean.setContent(chatBean.getContent());
                    chatTextBean.setCreatTime(chatBean.getCreated_time());
                    chatTextBean.setMine(false);
                    chatTextBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatTextBean.setShowTime(true);
                    } else {
                        chatTextBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatTextBean);
                }
                break;
            case "emoji":
                if ("doctor".equals(chatBean.getSend_from())) {
                    ChatEmojiBean chatEmojiBean = new ChatEmojiBean();
                    chatEmojiBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    chatEmojiBean.setEmoji_position(chatBean.getService_id());
                    chatEmojiBean.setCreatTime(chatBean.getCreated_time());
                    chatEmojiBean.setMine(true);
                    chatEmojiBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatEmojiBean.setShowTime(true);
                    } else {
                        chatEmojiBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatEmojiBean);
                } else {
                    ChatEmojiBean chatEmojiBean = new ChatEmojiBean();
                    chatEmojiBean.setAvatar(patient_avatar);
                    chatEmojiBean.setEmoji_position(chatBean.getService_id());
                    chatEmojiBean.setCreatTime(chatBean.getCreated_time());
                    chatEmojiBean.setMine(false);
                    chatEmojiBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatEmojiBean.setShowTime(true);
                    } else {
                        chatEmojiBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatEmojiBean);
                }
                break;
            case "img":
                if ("doctor".equals(chatBean.getSend_from())) {
                    ChatImgBean chatImgBean = new ChatImgBean();
                    chatImgBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    // Content holds the image location and is parsed as a Uri for the image
                    // binder.
                    chatImgBean.setImgURI(Uri.parse(chatBean.getContent()));
                    chatImgBean.setCreatTime(chatBean.getCreated_time());
                    chatImgBean.setMine(true);
                    chatImgBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatImgBean.setShowTime(true);
                    } else {
                        chatImgBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatImgBean);
                } else {
                    ChatImgBean chatImgBean = new ChatImgBean();
                    chatImgBean.setAvatar(patient_avatar);
                    chatImgBean.setImgURI(Uri.parse(chatBean.getContent()));
                    chatImgBean.setCreatTime(chatBean.getCreated_time());
                    chatImgBean.setMine(false);
                    chatImgBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatImgBean.setShowTime(true);
                    } else {
                        chatImgBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatImgBean);
                }
                break;
            case "voice":
                if ("doctor".equals(chatBean.getSend_from())) {
                    ChatVoiceBean chatVoiceBean = new ChatVoiceBean();
                    chatVoiceBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    // Content holds the clip path, and getLength supplies the duration shown on
                    // the voice row.
                    chatVoiceBean.setFilePath(chatBean.getContent());
                    chatVoiceBean.setVoiceTime(chatBean.getLength());
                    chatVoiceBean.setCreatTime(chatBean.getCreated_time());
                    chatVoiceBean.setMine(true);
                    chatVoiceBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatVoiceBean.setShowTime(true);
                    } else {
                        chatVoiceBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatVoiceBean);
                } else {
                    ChatVoiceBean chatVoiceBean = new ChatVoiceBean();
                    chatVoiceBean.setAvatar(patient_avatar);
                    chatVoiceBean.setFilePath(chatBean.getContent());
                    chatVoiceBean.setVoiceTime(chatBean.getLength());
                    chatVoiceBean.setCreatTime(chatBean.getCreated_time());
                    chatVoiceBean.setMine(false);
                    chatVoiceBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatVoiceBean.setShowTime(true);
                    } else {
                        chatVoiceBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatVoiceBean);
                }
                break;
            case "survey":
                if ("doctor".equals(chatBean.getSend_from())) {
                    SurveyBean surveyBean = new SurveyBean();
                    surveyBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    // Survey and follow-up cards also carry the patient id, which the binders get
                    // through setUser_id.
                    surveyBean.setService_id(chatBean.getService_id());
                    surveyBean.setCreatTime(chatBean.getCreated_time());
                    surveyBean.setUser_id(patient_user_id);
                    surveyBean.setMine(true);
                    surveyBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        surveyBean.setShowTime(true);
                    } else {
                        surveyBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(surveyBean);
                } else {
                    SurveyBean surveyBean = new SurveyBean();
                    surveyBean.setAvatar(patient_avatar);
                    surveyBean.setService_id(chatBean.getService_id());
                    surveyBean.setCreatTime(chatBean.getCreated_time());
                    surveyBean.setUser_id(patient_user_id);
                    surveyBean.setMine(false);
                    surveyBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        surveyBean.setShowTime(true);
                    } else {
                        surveyBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(surveyBean);
                }
                break;
            case "follow_up":
                if ("doctor".equals(chatBean.getSend_from())) {
                    SheetListBean.SheetBean sheetBean = new SheetListBean.SheetBean();
                    sheetBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    sheetBean.setService_id(chatBean.getService_id());
                    sheetBean.setUser_id(patient_user_id);
                    sheetBean.setCreatTime(chatBean.getCreated_time());
                    sheetBean.setMine(true);
                    sheetBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        sheetBean.setShowTime(true);
                    } else {
                        sheetBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(sheetBean);
                } else {
                    SheetListBean.SheetBean sheetBean = new SheetListBean.SheetBean();
                    sheetBean.setAvatar(patient_avatar);
                    sheetBean.setService_id(chatBean.getService_id());
                    sheetBean.setCreatTime(chatBean.getCreated_time());
                    sheetBean.setUser_id(patient_user_id);
                    sheetBean.setMine(false);
                    sheetBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        sheetBean.setShowTime(true);
                    } else {
                        sheetBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(sheetBean);
                }
                break;

            // Only call records whose service_id is above 1 are listed. The call invites this
            // screen sends carry service_id 1, so they never appear. No mine flag or state is set,
            // the doctor avatar is used for either side, and content becomes the call time.
            case "audio":
                if (chatBean.getService_id() > 1) {
                    ChatAudioBean chatAudioBean = new ChatAudioBean();
                    chatAudioBean.setAvatar(Utils.getDoctorAvatar(mContext));
                    chatAudioBean.setService_id(chatBean.getService_id());
                    chatAudioBean.setCallTime(chatBean.getContent());
                    chatAudioBean.setCreatTime(chatBean.getCreated_time());
                    if (index == body.size() - 1) {
                        chatAudioBean.setShowTime(true);
                    } else {
                        chatAudioBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatAudioBean);
                }
                break;
            case "video":
                if (chatBean.getService_id() > 1) {
                    ChatVideoBean chatVideoBean = new ChatVideoBean();
                    chatVideoBean.setAvatar(Utils.getDoctorAvatar(mContext));
                    chatVideoBean.setService_id(chatBean.getService_id());
                    chatVideoBean.setCallTime(chatBean.getContent());
                    chatVideoBean.setCreatTime(chatBean.getCreated_time());
                    if (index == body.size() - 1) {
                        chatVideoBean.setShowTime(true);
                    } else {
                        chatVideoBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatVideoBean);
                }
                break;
            case "prescription":
                // Only prescriptions the doctor sent are listed; patient-side prescription
                // messages are dropped.
                if ("doctor".equals(chatBean.getSend_from())) {
                    PrescriptionDetailBean prescriptionDetailBean = new PrescriptionDetailBean();
                    prescriptionDetailBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    prescriptionDetailBean.setDoctor_id(chatBean.getDoctor_id());
                    prescriptionDetailBean.setService_id(chatBean.getService_id());
                    prescriptionDetailBean.setCreatTime(chatBean.getCreated_time());
                    prescriptionDetailBean.setMine(true);
                    prescriptionDetailBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        prescriptionDetailBean.setShowTime(true);
                    } else {
                        prescriptionDetailBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(prescriptionDetailBean);
                }
                break;
            case "trade_end":
                if ("doctor".equals(chatBean.getSend_from())) {
                    ChatRefundDetailBean chatRefundBean = new ChatRefundDetailBean();
                    chatRefundBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                    // The refund card keeps the server message_id as a string.
                    chatRefundBean.setMsg_id(chatBean.getMessage_id() + "");
                    chatRefundBean.setCreatTime(chatBean.getCreated_time());
                    chatRefundBean.setMine(true);
                    chatRefundBean.setMsg_state(1);
                    if (index == body.size() - 1) {
                        chatRefundBean.setShowTime(true);
                    } else {
                        chatRefundBean.setShowTime((chatBean.getCreated_time() - body.get(index + 1).getCreated_time()) > 10 * 60 * 1000);
                    }
                    list.add(chatRefundBean);
                }
                break;
        }
    }


    /**
     * The socket service calls this listener. runOnUiThread makes sure list and adapter changes
     * happen on the main thread.
     */
    @Override
    public void onReceiveMessage(ChatBean chatBean) {
        runOnUiThread(() -> handleMsg(chatBean));
    }

    /**
     * A patient_send from the patient on this screen is first reported as read. The message is
     * then dispatched by msg_type: a doctor_send echo confirms a pending entry, and any other
     * action inserts a new patient entry at the top.
     */
    private void handleMsg(ChatBean chatBean) {
        if ("patient_send".equals(chatBean.getAction()) && chatBean.getUser().getId() == patient_user_id) {
            messageReaded(chatBean.getMessage().getMsg_id());
        }

        switch (chatBean.getMessage().getMsg_type()) {
            case "text":
                if ("doctor_send".equals(chatBean.getAction())) {
                    // Finds the pending entry with the echoed send_tag, marks it confirmed with
                    // the server time and recomputes showTime against the next older entry. It
                    // returns right after the remove, so the for-each loop never advances over the
                    // modified list, which would throw ConcurrentModificationException. When no
                    // tag matches, nothing is added.
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                } else {
                    ChatTextBean chatTextBean = new ChatTextBean();
                    chatTextBean.setAvatar(patient_avatar);
                    chatTextBean.setContent(chatBean.getMessage().getMsg_body());
                    chatTextBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    chatTextBean.setMine(false);
                    chatTextBean.setMsg_state(1);
                    // A live entry shows its time only when list is non-empty and the entry is
                    // more than 600000 after the current newest entry at index 0; on an empty
                    // list, no time is shown.
                    chatTextBean.setShowTime(list.size() > 0 && chatBean.getMessage().getMsg_time() - list.get(0).getCreatTime() > 10 * 60 * 1000);

                    list.add(0, chatTextBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            case "img":
                if ("doctor_send".equals(chatBean.getAction())) {
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                } else {
                    ChatImgBean chatImgBean = new ChatImgBean();
                    chatImgBean.setAvatar(patient_avatar);
                    // The image location from msg_body is parsed into a Uri, as sortData does for
                    // history images.
                    chatImgBean.setImgURI(Uri.parse(chatBean.getMessage().getMsg_body()));
                    chatImgBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    chatImgBean.setMine(false);
                    chatImgBean.setMsg_state(1);
                    chatImgBean.setShowTime(list.size() > 0 && chatBean.getMessage().getMsg_time() - list.get(0).getCreatTime() > 10 * 60 * 1000);

                    list.add(0, chatImgBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            case "voice":
                if ("doctor_send".equals(chatBean.getAction())) {
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                } else {
                    ChatVoiceBean chatVoiceBean = new ChatVoiceBean();
                    chatVoiceBean.setAvatar(patient_avatar);
                    chatVoiceBean.setFilePath(chatBean.getMessage().getMsg_body());
                    // msg_len carries the clip length in seconds, matching the msg_len field that
                    // uploadVoiceFile sends.
                    chatVoiceBean.setVoiceTime(chatBean.getMessage().getMsg_len());
                    chatVoiceBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    chatVoiceBean.setMine(false);
                    chatVoiceBean.setMsg_state(1);
                    chatVoiceBean.setShowTime(list.size() > 0 && chatBean.getMessage().getMsg_time() - list.get(0).getCreatTime() > 10 * 60 * 1000);

                    list.add(0, chatVoiceBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            case "emoji":
                if ("doctor_send".equals(chatBean.getAction())) {
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                } else {
                    ChatEmojiBean chatEmojiBean = new ChatEmojiBean();
                    chatEmojiBean.setAvatar(patient_avatar);
                    // The emoji position is read from service_id, the same field the emoji grid
                    // fills with the clicked index.
                    chatEmojiBean.setEmoji_position(chatBean.getService_id());
                    chatEmojiBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    chatEmojiBean.setMine(false);
                    chatEmojiBean.setMsg_state(1);
                    chatEmojiBean.setShowTime(list.size() > 0 && chatBean.getMessage().getMsg_time() - list.get(0).getCreatTime() > 10 * 60 * 1000);

                    list.add(0, chatEmojiBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            // The echo also copies the server's service_id onto the pending prescription card.
            // Prescription messages with any other action are ignored.
            case "prescription":
                if ("doctor_send".equals(chatBean.getAction())) {
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setService_id(chatBean.getService_id());
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                }
                break;
            // Confirms a pending refund card and copies the server's service_id onto it; trade_end
            // messages with any other action are not listed live.
            case "trade_end":
                if ("doctor_send".equals(chatBean.getAction())) {
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setService_id(chatBean.getService_id());
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                }
                break;
            // The echo replaces the 0 that sendSurvey put into service_id with the server's value.
            // A patient-sent survey is inserted as a new entry.
            case "survey":
                if ("doctor_send".equals(chatBean.getAction())) {
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setService_id(chatBean.getService_id());
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                } else {
                    SurveyBean surveyBean = new SurveyBean();
                    surveyBean.setAvatar(patient_avatar);
                    surveyBean.setService_id(chatBean.getService_id());
                    surveyBean.setUser_id(patient_user_id);
                    surveyBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    surveyBean.setMine(false);
                    surveyBean.setMsg_state(1);
                    surveyBean.setShowTime(list.size() > 0 && chatBean.getMessage().getMsg_time() - list.get(0).getCreatTime() > 10 * 60 * 1000);

                    list.add(0, surveyBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            // For follow-up cards, service_id comes only from the echo, because the click handler
            // sends none.
            case "follow_up":
                if ("doctor_send".equals(chatBean.getAction())) {
                    for (ChatBaseBean chatBaseBean : loadingList) {
                        if (chatBean.getSend_tag() == chatBaseBean.getSend_tag()) {
                            chatBaseBean.setMsg_state(1);
                            chatBaseBean.setService_id(chatBean.getService_id());
                            chatBaseBean.setCreatTime(chatBean.getMessage().getMsg_time());
                            int fail_index = list.indexOf(chatBaseBean);
                            if (fail_index == list.size() - 1) {
                                chatBaseBean.setShowTime(true);
                            } else {
                                chatBaseBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                            }
                            mAdapter.notifyItemChanged(fail_index);
                            loadingList.remove(chatBaseBean);
                            return;
                        }
                    }
                } else {
                    SheetListBean.SheetBean sheetBean = new SheetListBean.SheetBean();
                    sheetBean.setAvatar(patient_avatar);
                    sheetBean.setService_id(chatBean.getService_id());
                    sheetBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    sheetBean.setUser_id(patient_user_id);
                    sheetBean.setMine(false);
                    sheetBean.setMsg_state(1);
                    sheetBean.setShowTime(list.size() > 0 && chatBean.getMessage().getMsg_time() - list.get(0).getCreatTime() > 10 * 60 * 1000);

                    list.add(0, sheetBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            // As in history, only records with service_id above 1 are inserted, so the service_id
            // 1 invite sent when a call starts never shows; new records go to the top with the
            // doctor avatar.
            case "audio":
                if (chatBean.getService_id() > 1) {
                    ChatAudioBean chatAudioBean = new ChatAudioBean();
                    chatAudioBean.setAvatar(Utils.getDoctorAvatar(mContext));
                    chatAudioBean.setService_id(chatBean.getService_id());
                    chatAudioBean.setCallTime(chatBean.getMessage().getMsg_body());
                    chatAudioBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    int fail_index = list.indexOf(chatAudioBean);
                    if (fail_index == list.size() - 1) {
                        chatAudioBean.setShowTime(true);
                    } else {
                        chatAudioBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                    }
                    list.add(0, chatAudioBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
            case "video":
                if (chatBean.getService_id() > 1) {
                    ChatVideoBean chatVideoBean = new ChatVideoBean();
                    chatVideoBean.setAvatar(Utils.getDoctorAvatar(mContext));
                    chatVideoBean.setService_id(chatBean.getService_id());
                    chatVideoBean.setCallTime(chatBean.getMessage().getMsg_body());
                    chatVideoBean.setCreatTime(chatBean.getMessage().getMsg_time());
                    int fail_index = list.indexOf(chatVideoBean);
                    if (fail_index == list.size() - 1) {
                        chatVideoBean.setShowTime(true);
                    } else {
                        chatVideoBean.setShowTime((chatBean.getMessage().getMsg_time() - list.get(fail_index + 1).getCreatTime()) > 10 * 60 * 1000);
                    }
                    list.add(0, chatVideoBean);
                    mAdapter.notifyItemRangeInserted(0, 1);
                    mRecyclerView.scrollToPosition(0);
                }
                break;
        }
    }

    /**
     * Marks one message as read on the server. The result is ignored, and the false flag passed to
     * the subscriber is also used for background loads.
     */
    private void messageReaded(String msg_id) {
        MarkLoader.getInstance().messageReaded(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object o) {
            }
        }, msg_id);
    }

    /**
     * Uploads a picked image under "user/chat/img" with the name user_chat_<userId>_<millis>.png,
     * for example user_chat_7_123.png. Only after the upload succeeds is the socket message built,
     * with the remote path as msg_body, and stored on the bean.
     */
    private void uploadPhootoFile(String imageAbsolutePath, ChatImgBean chatImgBean) {
        String fileNema = "user_chat_" + Utils.getUserId() + "_" + System.currentTimeMillis() + ".png";
        MarkLoader.getInstance().uploadFile(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object tResult) {
                if (mRecyclerView == null) {
                    return;
                }
                JSONObject object = new JSONObject();
                object.put("action", "doctor_send");
                object.put("to_user_id", patient_user_id);
                object.put("msg_type", "img");
                object.put("msg_body", "user/chat/img" + File.separator + fileNema);
                object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                object.put("send_tag", chatImgBean.getSend_tag());
                object.put("dont_push", 1);
                // sendMsgJson is set only after a successful upload. imgFailResend relies on this
                // to choose between resending over the socket and uploading again.
                chatImgBean.setSendMsgJson(object.toJSONString());
                jWebSClientService.sendMsg(chatImgBean, object.toJSONString());
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                showToast("图片上传失败，请检查网络连接！");
                chatImgBean.setMsg_state(-1);
                mAdapter.notifyItemChanged(list.indexOf(chatImgBean));
            }
        }, imageAbsolutePath, "user/chat/img", fileNema);
    }

    /**
     * Uploads a recorded clip under "user/chat/voice", keeping the file's own name. It then sends
     * a voice message whose msg_len is the recorded seconds and whose msg_body is the remote path.
     */
    private void uploadVoiceFile(String filePath, ChatVoiceBean chatVoiceBean) {
        File file = new File(filePath);
        String fileNema = file.getName();
        MarkLoader.getInstance().uploadFile(new ProgressSubscriber<Object>(mContext, false) {
            @Override
            public void onSuccess(Object tResult) {
                if (mRecyclerView == null) {
                    return;
                }
                JSONObject object = new JSONObject();
                object.put("action", "doctor_send");
                object.put("to_user_id", patient_user_id);
                object.put("msg_type", "voice");
                object.put("msg_len", chatVoiceBean.getVoiceTime());
                object.put("msg_body", "user/chat/voice" + File.separator + fileNema);
                object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                object.put("send_tag", chatVoiceBean.getSend_tag());
                object.put("dont_push", 1);
                // As with images, sendMsgJson is only set after the upload succeeds, so
                // voiceFailResend can tell whether the file still needs uploading.
                chatVoiceBean.setSendMsgJson(object.toJSONString());
                jWebSClientService.sendMsg(chatVoiceBean, object.toJSONString());
            }

            @Override
            public void onError(String errorCode, String msg) {
                super.onError(errorCode, msg);
                showToast("文件上传失败，请检查网络连接！");
                chatVoiceBean.setMsg_state(-1);
                mAdapter.notifyItemChanged(list.indexOf(chatVoiceBean));
            }
        }, filePath, "user/chat/voice", fileNema);
    }


    /**
     * Fetches the patient's archive and stores it, even when the view is gone. The history button
     * appears only for an archive_id above 0. With isSkip true, it then opens the medical history,
     * using the activity's own patient id for the navigation.
     */
    private void getArchiveId(long patient_user_id, boolean isSkip) {
        MarkLoader.getInstance().getArchiveId(new ProgressSubscriber<ArchiveBean>(mContext, false) {

            @Override
            public void onSuccess(ArchiveBean archiveBean) {
                patient_archive = archiveBean;
                if (mRecyclerView == null) {
                    return;
                }
                medicalHistoryBtn.setVisibility(archiveBean.getArchive_id() > 0 ? View.VISIBLE : View.GONE);
                if (isSkip && archiveBean.getArchive_id() > 0) {
                    MedicalHistoryDetailActivity.startActivity(mContext, true, TreatmentChatActivity.this.patient_user_id, archiveBean.getArchive_id(), archiveBean.getName());
                }
            }
        }, Utils.getDoctorId(mContext), patient_user_id);
    }

    /**
     * Asks the server whether a refund is allowed, with the progress indicator on. If it is, a
     * dialog shows the price and passes the chosen consult_type to refund. Otherwise the server's
     * reason is shown, or a default message when the reason is empty.
     */
    private void checkRefund() {
        MarkLoader.getInstance().checkRefund(new ProgressSubscriber<RefundCheckBean>(mContext, true) {
            @Override
            public void onSuccess(RefundCheckBean refundCheckBean) {
                if (mRecyclerView == null) {
                    return;
                }
                if (refundCheckBean.isCan_refund()) {
                    RefundSureDialog.showDialog(getSupportFragmentManager(), refundCheckBean.getPrice(), consult_type -> refund(refundCheckBean.getOrder_id(), consult_type));
                } else {
                    showToast(TextUtils.isEmpty(refundCheckBean.getReason()) ? "此订单不能发起退款操作" : refundCheckBean.getReason());
                }
            }
        }, Utils.getDoctorId(mContext), patient_user_id);
    }

    /**
     * Requests the refund. On success it builds a trade_end card: the socket JSON carries the
     * order_id from the check, and the card's service_id comes from the refund response. The card
     * is listed and tracked in loadingList so that the echo can confirm it.
     */
    private void refund(int order_id, int consult_type) {
        MarkLoader.getInstance().refund(new ProgressSubscriber<RefundCheckBean>(mContext, true) {
            @Override
            public void onSuccess(RefundCheckBean refundCheckBean) {
                if (mRecyclerView == null) {
                    return;
                }
                ChatRefundDetailBean detailBean = new ChatRefundDetailBean();
                detailBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                detailBean.setMine(true);
                detailBean.setMsg_state(0);
                detailBean.setService_id(refundCheckBean.getOrder_id());
                detailBean.setConsult_type(consult_type);
                detailBean.setSend_tag(System.currentTimeMillis());
                JSONObject object = new JSONObject();
                object.put("action", "doctor_send");
                object.put("to_user_id", patient_user_id);
                object.put("msg_type", "trade_end");
                object.put("msg_body", "退还咨询费");
                object.put("service_id", order_id);
                object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                object.put("send_tag", detailBean.getSend_tag());
                detailBean.setSendMsgJson(object.toJSONString());
                jWebSClientService.sendMsg(detailBean, object.toJSONString());

                list.add(0, detailBean);
                mAdapter.notifyItemRangeInserted(0, 1);
                mRecyclerView.scrollToPosition(0);
                loadingList.add(detailBean);
            }
        }, Utils.getDoctorId(mContext), patient_user_id, consult_type);
    }


    /**
     * Camera (5001) and gallery (5002) results are both turned into code 50000 when successful,
     * and that code is also what super receives. The camera image location comes from
     * RxPhotoTool's static field; the gallery one comes from the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Uri uri = null;
        if (requestCode == 5001) {
            if (resultCode == Activity.RESULT_OK) {
                requestCode = 50000;
                uri = RxPhotoTool.imageUriFromCamera;
            }
        } else if (requestCode == 5002) {
            if (resultCode == Activity.RESULT_OK) {
                requestCode = 50000;
                uri = data.getData();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A picked image is listed at once as pending, and the upload starts from its absolute
        // path. The socket send follows only after uploadPhootoFile succeeds.
        if (requestCode == 50000 && resultCode == RESULT_OK && uri != null) {
            ChatImgBean chatImgBean = new ChatImgBean();
            chatImgBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
            chatImgBean.setImgURI(uri);
            chatImgBean.setMine(true);
            chatImgBean.setMsg_state(0);
            chatImgBean.setSend_tag(System.currentTimeMillis());
            list.add(0, chatImgBean);
            mAdapter.notifyItemRangeInserted(0, 1);
            mRecyclerView.scrollToPosition(0);
            loadingList.add(chatImgBean);
            hideAndShowView(null, true);
            uploadPhootoFile(RxPhotoTool.getImageAbsolutePath(this, uri), chatImgBean);
        } else if (requestCode == 1004 && resultCode == 1004) {
            String quick_content = data.getStringExtra("content");
            chatInputEt.setText(quick_content);
            chatInputEt.postDelayed(() -> {
                chatInputEt.setFocusable(true);
                chatInputEt.setFocusableInTouchMode(true);
                chatInputEt.requestFocus();
                chatInputEt.setSelection(quick_content.length());
                RxKeyboardTool.showSoftInput(getApplicationContext(), chatInputEt);
            }, 200);
        }
    }

    /**
     * Runs the delayed failure marking in onNetNotConnectedError.
     */
    private Handler mHandler = new Handler();

    /**
     * Keeps the visible frame bottom from the previous layout pass. The first pass only records a
     * baseline, and any later change scrolls to the newest message. A change of more than 15% of
     * the root height is taken as a keyboard height.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mRecyclerViewLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private int lastVisibleViewHeight;

        @Override
        public void onGlobalLayout() {
            if (mRecyclerView == null) {
                return;
            }
            int mNewHeight = mRecyclerView.getRootView().getHeight();
            Rect bounds = new Rect();
            mRecyclerView.getWindowVisibleDisplayFrame(bounds);
            if (lastVisibleViewHeight == 0) {
                lastVisibleViewHeight = bounds.bottom;
            }
            if (lastVisibleViewHeight != bounds.bottom) {
                mRecyclerView.scrollToPosition(0);
                // Example: with a root height of 2000, a bottom moving from 2000 to 1150 is a
                // change of 850, which is above 300 and is saved as the keyboard height.
                int systemSizeChange = Math.abs(lastVisibleViewHeight - bounds.bottom);
                lastVisibleViewHeight = bounds.bottom;
                // The stored value, defaulting to 282 dp, is compared first so an unchanged height
                // is not written again; the new height resizes both panels.
                if (systemSizeChange > mNewHeight * 0.15 && systemSizeChange != SpUtil.getInt(getApplicationContext(), "keyboard_height", Utils.dp2px(getApplicationContext(), 282))) {
                    SpUtil.saveInt(getApplicationContext(), "keyboard_height", systemSizeChange);
                    chatMoreGl.getLayoutParams().height = systemSizeChange;
                    chatEmojiGl.getLayoutParams().height = systemSizeChange;
                }
            }
        }
    };

    /**
     * The socket service reports a send it could not make. After 5000 ms the entry is marked
     * failed (-1) and redrawn, and a toast asks the user to check the network.
     */
    @Override
    public void onNetNotConnectedError(ChatBaseBean chatBaseBean, String errorMsg) {
        mHandler.postDelayed(() -> {
            showToast("请检查网络连接！");
            chatBaseBean.setMsg_state(-1);
            mAdapter.notifyItemChanged(list.indexOf(chatBaseBean));
        }, 5000);
    }

    /**
     * Every time this screen finishes, the main page is also started through AppManager.
     */
    @Override
    public void finish() {
        super.finish();
        AppManager.getInstance().startMainPage(mContext);
    }

    /**
     * Releases media playback and detaches this activity from the service before dropping the
     * reference. Resetting the service user to -1 leaves no patient selected; the layout listener
     * is then removed and the service unbound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        mHandler = null;
        jWebSClientService.setOnMessageListener(null);
        jWebSClientService.setUserId(-1);
        jWebSClientService = null;
        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(mRecyclerViewLayoutListener);
        unbindService(conn);
    }

    /**
     * Returns the input area to its base state: both panels and the voice button are hidden and
     * the text field is shown. A given child panel is shown with ADJUST_PAN; otherwise the window
     * goes back to ADJUST_RESIZE. The keyboard is hidden only when asked.
     */
    private void hideAndShowView(View childView, boolean isHideKeyboard) {
        chatMoreGl.setVisibility(View.GONE);
        chatEmojiGl.setVisibility(View.GONE);
        sendVoice.setVisibility(View.GONE);
        chatInputEt.setVisibility(View.VISIBLE);
        if (childView != null) {
            childView.setVisibility(View.VISIBLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        if (isHideKeyboard) {
            RxKeyboardTool.hideSoftInput(this);
        }
    }

    /**
     * Other screens request a survey or prescription card through bus events that carry the id to
     * send.
     */
    @Override
    public void onMessageEvent(EvenBusMessage message) {
        switch (message.getMsgCode()) {
            case sendSurvey:
                sendSurvey(message.getId());
                break;
            case sendPrescription:
                sendPrescription(message.getId());
                break;
        }
    }

    /**
     * Sends a survey card with service_id 0 and the chosen survey_id in its own field. The echo in
     * handleMsg later writes the server's service_id onto the pending card.
     */
    private void sendSurvey(int survey_id) {
        SurveyBean sheetBean = new SurveyBean();
        sheetBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
        sheetBean.setMine(true);
        sheetBean.setMsg_state(0);
        sheetBean.setUser_id(patient_user_id);
        sheetBean.setSend_tag(System.currentTimeMillis());
        JSONObject object = new JSONObject();
        object.put("action", "doctor_send");
        object.put("to_user_id", patient_user_id);
        object.put("msg_type", "survey");
        object.put("msg_body", "survey");
        object.put("service_id", 0);
        object.put("survey_id", survey_id);
        object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
        object.put("send_tag", sheetBean.getSend_tag());
        sheetBean.setSendMsgJson(object.toJSONString());
        list.add(0, sheetBean);
        mAdapter.notifyItemRangeInserted(0, 1);
        mRecyclerView.scrollToPosition(0);
        loadingList.add(sheetBean);
        hideAndShowView(null, true);
        jWebSClientService.sendMsg(sheetBean, object.toJSONString());
    }


    /**
     * Sends a prescription card whose service_id is the prescription id. Unlike the text, emoji,
     * image and voice sends, this message carries no dont_push field.
     */
    private void sendPrescription(int prescription_id) {
        PrescriptionDetailBean prescriptionDetailBean = new PrescriptionDetailBean();
        prescriptionDetailBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
        prescriptionDetailBean.setMine(true);
        prescriptionDetailBean.setMsg_state(0);
        prescriptionDetailBean.setDoctor_id(Utils.getDoctorId(getApplicationContext()));
        prescriptionDetailBean.setService_id(prescription_id);
        prescriptionDetailBean.setSend_tag(System.currentTimeMillis());
        JSONObject object = new JSONObject();
        object.put("action", "doctor_send");
        object.put("to_user_id", patient_user_id);
        object.put("msg_type", "prescription");
        object.put("msg_body", "prescription");
        object.put("service_id", prescription_id);
        object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
        object.put("send_tag", prescriptionDetailBean.getSend_tag());
        prescriptionDetailBean.setSendMsgJson(object.toJSONString());
        list.add(0, prescriptionDetailBean);
        mAdapter.notifyItemRangeInserted(0, 1);
        mRecyclerView.scrollToPosition(0);
        loadingList.add(prescriptionDetailBean);
        hideAndShowView(null, true);
        jWebSClientService.sendMsg(prescriptionDetailBean, object.toJSONString());
    }

    /**
     * Dispatches the input bar and more-panel buttons; several branches build a socket message
     * with the same doctor_send fields.
     */
    @OnClick({R.id.chat_send_img_btn, R.id.chat_send_quick_reply_btn, R.id.chat_send_prescription_btn, R.id.chat_send_follow_up_btn,
            R.id.send_survey_btn, R.id.chat_send_refund_btn, R.id.chat_send_video_btn, R.id.chat_send_voice_btn, R.id.chat_voice_btn, R.id.chat_emoji_btn
            , R.id.chat_send_btn, R.id.chat_more_btn, R.id.chat_complaint_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_send_img_btn:
                new ChangeAvatarPopWindow(this).showBottom();
                break;
            case R.id.chat_send_follow_up_btn:
                // A follow-up card is sent without a service_id; the echo fills it in.
                SheetListBean.SheetBean sheetBean = new SheetListBean.SheetBean();
                sheetBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                sheetBean.setUser_id(patient_user_id);
                sheetBean.setMine(true);
                sheetBean.setMsg_state(0);
                sheetBean.setSend_tag(System.currentTimeMillis());
                JSONObject object = new JSONObject();
                object.put("action", "doctor_send");
                object.put("to_user_id", patient_user_id);
                object.put("msg_type", "follow_up");
                object.put("msg_body", "follow_up");
                object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                object.put("send_tag", sheetBean.getSend_tag());
                sheetBean.setSendMsgJson(object.toJSONString());
                list.add(0, sheetBean);
                mAdapter.notifyItemRangeInserted(0, 1);
                mRecyclerView.scrollToPosition(0);
                loadingList.add(sheetBean);
                hideAndShowView(null, true);
                jWebSClientService.sendMsg(sheetBean, object.toJSONString());
                break;
            case R.id.chat_send_quick_reply_btn:
                QuickReplyActivity.startActivity(mContext, true);
                break;
            case R.id.chat_send_prescription_btn:
                // When the archive is known, the prescription screen is opened pre-filled with the
                // patient's name, sex and age.
                if (patient_archive != null) {
                    OnlinePrescriptActivity.startActivity(mContext, true, patient_user_id, patient_archive.getName(), patient_archive.getSex(), patient_archive.getAge());
                } else {
                    OnlinePrescriptActivity.startActivity(mContext, true, patient_user_id);
                }
                break;
            case R.id.send_survey_btn:
                CommonWebActivity.startActivity(mContext, getResources().getString(R.string.survery_order), Constants.webUrl + "/surveylist?user_id=" + patient_user_id);
                break;
            case R.id.chat_send_refund_btn:
                hideAndShowView(null, true);
                checkRefund();
                break;
            // The checks short-circuit. BLUETOOTH_CONNECT (index 2) is checked only from Android
            // S, and WRITE_EXTERNAL_STORAGE (index 4) only below Tiramisu. The first missing
            // permission schedules a request for the whole array and shows the toast.
            case R.id.chat_send_video_btn:
                if (checkSelfPermission(REQUESTED_PERMISSIONS[0], CAPTURE_VIDEO_OUTPUT)
                        && checkSelfPermission(REQUESTED_PERMISSIONS[1], CAPTURE_VIDEO_OUTPUT)
                        && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || checkSelfPermission(REQUESTED_PERMISSIONS[2], CAPTURE_VIDEO_OUTPUT))
                        && checkSelfPermission(REQUESTED_PERMISSIONS[3], CAPTURE_VIDEO_OUTPUT)
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkSelfPermission(REQUESTED_PERMISSIONS[4], CAPTURE_VIDEO_OUTPUT))) {
                    // A call starts only with a network connection and while Constants.isRtc is
                    // false. The invite goes out with a null bean, so nothing is listed or
                    // tracked, and then the call screen opens.
                    if (Utils.isConnectNetWork(mContext) && !Constants.isRtc) {
                        object = new JSONObject();
                        object.put("action", "doctor_send");
                        object.put("to_user_id", patient_user_id);
                        object.put("service_id", 1);
                        object.put("msg_type", "video");
                        object.put("msg_body", "0");
                        object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                        object.put("send_tag", System.currentTimeMillis());
                        object.put("dont_push", 1);
                        jWebSClientService.sendMsg(null, object.toJSONString());
                        RtcVideoChatActivity.startActivity(mContext, patient_user_id, patient_name, patient_avatar);
                        hideAndShowView(null, true);
                    }
                } else {
                    showToast("语音通话跟视频通话需要用户允许开通语音、照相机等权限！");
                }
                break;
            // Same permission and network checks as video, but the invite's msg_type is audio and
            // RtcAudioChatActivity is opened.
            case R.id.chat_send_voice_btn:
                if (checkSelfPermission(REQUESTED_PERMISSIONS[0], CAPTURE_VIDEO_OUTPUT)
                        && checkSelfPermission(REQUESTED_PERMISSIONS[1], CAPTURE_VIDEO_OUTPUT)
                        && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || checkSelfPermission(REQUESTED_PERMISSIONS[2], CAPTURE_VIDEO_OUTPUT))
                        && checkSelfPermission(REQUESTED_PERMISSIONS[3], CAPTURE_VIDEO_OUTPUT)
                        && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkSelfPermission(REQUESTED_PERMISSIONS[4], CAPTURE_VIDEO_OUTPUT))) {
                    if (Utils.isConnectNetWork(mContext) && !Constants.isRtc) {
                        object = new JSONObject();
                        object.put("action", "doctor_send");
                        object.put("to_user_id", patient_user_id);
                        object.put("msg_type", "audio");
                        object.put("service_id", 1);
                        object.put("msg_body", "0");
                        object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                        object.put("send_tag", System.currentTimeMillis());
                        object.put("dont_push", 1);
                        jWebSClientService.sendMsg(null, object.toJSONString());
                        RtcAudioChatActivity.startActivity(mContext, patient_user_id, patient_name, patient_avatar);
                        hideAndShowView(null, true);
                    }
                } else {
                    showToast("语音通话跟视频通话需要用户允许开通语音、照相机等权限！");
                }
                break;
            case R.id.chat_voice_btn:
                getPermission();
                break;
            case R.id.chat_emoji_btn:
                hideAndShowView(chatEmojiGl, true);
                break;
            case R.id.chat_send_btn:
                // Trimmed empty text is refused with a toast; the trimmed text is what is sent and
                // shown.
                if (TextUtils.isEmpty(chatInputEt.getText().toString().trim())) {
                    showToast("不能发送空白消息哦");
                    return;
                }
                object = new JSONObject();
                object.put("action", "doctor_send");
                object.put("to_user_id", patient_user_id);
                object.put("msg_type", "text");
                object.put("msg_body", chatInputEt.getText().toString().trim());
                object.put("doctor_id", Utils.getDoctorId(getApplicationContext()));
                object.put("send_tag", System.currentTimeMillis());
                object.put("dont_push", 1);
                ChatTextBean chatTextBean = new ChatTextBean();
                chatTextBean.setAvatar(Utils.getDoctorAvatar(getApplicationContext()));
                chatTextBean.setContent(chatInputEt.getText().toString().trim());
                chatTextBean.setMine(true);
                chatTextBean.setMsg_state(0);
                // The send_tag is read back from the JSON, so the pending entry and the payload
                // share the same value that the echo is matched against.
                chatTextBean.setSend_tag(object.getLong("send_tag"));
                chatTextBean.setSendMsgJson(object.toJSONString());
                list.add(0, chatTextBean);
                mAdapter.notifyItemRangeInserted(0, 1);
                jWebSClientService.sendMsg(chatTextBean, object.toJSONString());
                mRecyclerView.scrollToPosition(0);
                loadingList.add(chatTextBean);

                // The input is cleared, and the buttons are reset directly rather than through the
                // text watcher.
                chatInputEt.setText("");
                chatSendBtn.setVisibility(View.GONE);
                chatMoreBtn.setVisibility(View.VISIBLE);
                break;
            case R.id.chat_more_btn:
                hideAndShowView(chatMoreGl, true);
                break;
            case R.id.chat_complaint_btn:
                hideAndShowView(null, true);
                CommonWebActivity.startActivity(mContext, "投诉", Constants.webUrl2 + "/pages/chat/chatcomplaint?to_user_id=" + patient_user_id + "&type=1");
                break;
        }

    }

    /**
     * Handles the result of the voice permission request. When granted, it toggles between the
     * hold-to-record button and the text field, hiding the keyboard for voice and reopening it for
     * text; otherwise a toast explains that voice may not work.
     */
    private Consumer<Boolean> consumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean isAllGranted) throws Exception {
            if (isAllGranted) {
                chatMoreGl.setVisibility(View.GONE);
                chatEmojiGl.setVisibility(View.GONE);
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                if (chatInputEt.getVisibility() == View.VISIBLE) {
                    sendVoice.setVisibility(View.VISIBLE);
                    chatInputEt.setVisibility(View.GONE);
                    RxKeyboardTool.hideSoftInput(TreatmentChatActivity.this);
                } else {
                    sendVoice.setVisibility(View.GONE);
                    chatInputEt.setVisibility(View.VISIBLE);
                    RxKeyboardTool.showSoftInput(TreatmentChatActivity.this, chatInputEt);
                }
            } else {
                Toast.makeText(mContext, "未授权相关权限，可能无法使用语音功能", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Request code used for the call permission requests, together with the permission list that
     * checkSelfPermission requests in full.
     */
    private static final int CAPTURE_VIDEO_OUTPUT = 111;
    private static final String[] REQUESTED_PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Returns true when the one permission is already granted. Otherwise it requests the full
     * REQUESTED_PERMISSIONS array after 1500 ms and returns false right away, so the calling click
     * does nothing this time.
     */
    private boolean checkSelfPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this,
                permission)
                != PackageManager.PERMISSION_GRANTED) {
            mRecyclerView.postDelayed(() -> {
                ActivityCompat.requestPermissions(this, REQUESTED_PERMISSIONS, requestCode);
            }, 1500);
            return false;
        }
        return true;
    }

    /**
     * Voice input needs microphone and storage access. From Tiramisu on, READ_MEDIA_AUDIO replaces
     * the storage pair, and the combined grant result goes to consumer.
     */
    private void getPermission() {
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
        }
        new RxPermissions(this).request(permissions).subscribe(consumer);
    }

    /**
     * Sends the stored JSON again with its original send_tag and marks the entry pending. The
     * entry never left loadingList, so the echo can still confirm it.
     */
    @Override
    public void textFailResend(ChatBaseBean chatTextBean, String jsonString) {
        jWebSClientService.sendMsg(chatTextBean, jsonString);
        chatTextBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(chatTextBean));
    }

    @Override
    public void emojiFailResend(ChatEmojiBean chatEmojiBean, String jsonString) {
        jWebSClientService.sendMsg(chatEmojiBean, jsonString);
        chatEmojiBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(chatEmojiBean));
    }

    /**
     * A non-empty sendMsgJson means the upload already succeeded, so only the socket message is
     * resent. Otherwise the image is uploaded again from its Uri. Either way, the entry shows as
     * pending.
     */
    @Override
    public void imgFailResend(ChatImgBean chatImgBean, String jsonString) {
        if (!TextUtils.isEmpty(chatImgBean.getSendMsgJson())) {
            jWebSClientService.sendMsg(chatImgBean, jsonString);
        } else {
            if (chatImgBean.getImgURI() != null) {
                uploadPhootoFile(RxPhotoTool.getImageAbsolutePath(this, chatImgBean.getImgURI()), chatImgBean);
            }
        }
        chatImgBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(chatImgBean));
    }

    @Override
    public void voiceFailResend(ChatVoiceBean chatVoiceBean, String jsonString) {

        // Same choice as for images: resend over the socket when the upload had already succeeded,
        // otherwise upload the clip again from its local path.
        if (!TextUtils.isEmpty(chatVoiceBean.getSendMsgJson())) {
            jWebSClientService.sendMsg(chatVoiceBean, jsonString);
        } else {
            if (chatVoiceBean.getFilePath() != null) {
                uploadVoiceFile(chatVoiceBean.getFilePath(), chatVoiceBean);
            }
        }
        chatVoiceBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(chatVoiceBean));
    }

    @Override
    public void sheetFailResend(SheetListBean.SheetBean sheetBean, String jsonString) {
        jWebSClientService.sendMsg(sheetBean, jsonString);
        sheetBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(sheetBean));
    }

    @Override
    public void prescriptionFailResend(PrescriptionDetailBean prescriptionDetailBean, String jsonString) {
        jWebSClientService.sendMsg(prescriptionDetailBean, jsonString);
        prescriptionDetailBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(prescriptionDetailBean));
    }


    @Override
    public void surveyFailResend(SurveyBean surveyBean, String jsonString) {
        jWebSClientService.sendMsg(surveyBean, jsonString);
        surveyBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(surveyBean));
    }

    @Override
    public void refundFailResend(ChatRefundDetailBean refundDetailBean, String jsonString) {
        jWebSClientService.sendMsg(refundDetailBean, jsonString);
        refundDetailBean.setMsg_state(0);
        mAdapter.notifyItemChanged(list.indexOf(refundDetailBean));
    }

    /**
     * Resending a call just repeats the click, so the permission and network checks run again and
     * a new send_tag is used.
     */
    @Override
    public void audioResend() {
        findViewById(R.id.chat_send_voice_btn).callOnClick();
    }

    @Override
    public void videoResend() {
        findViewById(R.id.chat_send_video_btn).callOnClick();
    }
}
