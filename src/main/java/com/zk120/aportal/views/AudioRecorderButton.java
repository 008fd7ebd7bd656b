/*
 * Turns a text view into a press-and-hold voice recorder. Pressing starts the recorder and shows
 * the recording dialog. Dragging outside a margin around the view switches to a cancel state.
 * Lifting does one of three things: it discards the clip, shows a too-short notice for presses
 * under 600 ms, or releases the recorder and reports the clip's length and path to the registered
 * listener. The button text and dialog content follow the state held in mCurState, and a handler
 * discards a too-short clip after a delay.
 */
package com.zk120.aportal.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zk120.aportal.R;
import com.zk120.aportal.dialog.DialogManager;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.utils.AudioManager;

public class AudioRecorderButton extends TextView implements AudioManager.AudioStateListener{
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Extra vertical margin, in pixels, allowed above and below the view before a drag counts as a
     * cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    private int mCurState = STATE_NORMAL;
    private boolean isRecording = false;
    private DialogManager mDialogManager;
    private AudioManager mAudioManager;
    /**
     * Built without a looper argument, so it runs messages on the thread that creates the view.
     * Only the dismiss message is acted on: it discards the recording and closes the dialog.
     */
    private Handler mHandler = new  Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==MSG_DIALOG_DIMISS) {
                mAudioManager.cancel();
                mDialogManager.dimissDialog();
            }
        };
    }
    ;
    public AudioRecorderButton(Context context) {
        this(context,null);
    }
    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDialogManager = new DialogManager(getContext());
        // Recordings are written under the chat voice folder taken from Constants.
        String dir = Constants.LOCAL_CHAT_VOICE_PATH;
        mAudioManager = new AudioManager(dir);
        // Registers this view so the recorder can call wellPrepared once it is ready.
        mAudioManager.setOnAudioStateListener(this);
    }
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGED = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    /**
     * 录音完成接口回调
     */
    public interface AudioFinishRecorderListener {
        void onFinish(int seconds, String filePath);
    }

    private boolean mReady;
    @Override
    public void wellPrepared() {
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    private AudioFinishRecorderListener mListener;
    public void setAudioFinishRecorderListener(
            AudioFinishRecorderListener listener) {
        mListener = listener;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Set before changeState so that the recording branch there also updates the
                // dialog.
                isRecording = true;
                changeState(STATE_RECORDING);
                mReady = true;
                // Start of the hold, compared with the release time to get the clip length.
                mStartTime = System.currentTimeMillis();
                mAudioManager.prepareAudio();
                mDialogManager.showRecordingDialog();
                System.out.println("onTouchEvent:down");
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRecording){
                    if (wantToCancel(x, y)){
                        changeState(STATE_WANT_TO_CANCEL);
                    }else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mEndTime = System.currentTimeMillis();
                // Cancelling takes priority over the length check: a slide-out discards the clip
                // however long it was held.
                if (mCurState == STATE_WANT_TO_CANCEL) {
                    mDialogManager.dimissDialog();
                    mAudioManager.cancel();
                    System.out.println("onTouchEvent:cancle");

                }else if (!isRecording||mEndTime-mStartTime<600){
                    System.out.println("onTouchEvent:tooShort");
                    mDialogManager.tooShort();
                    mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS,800);

                }else if (mCurState==STATE_RECORDING){
                    System.out.println("onTouchEvent:recording");
                    mDialogManager.dimissDialog();
                    mAudioManager.release();
                    if (mListener!=null) {
                        // Seconds are whole seconds plus one: a 2,500 ms hold gives 2500/1000 + 1
                        // = 3, and an exact 2,000 ms hold also gives 3.
                        mListener.onFinish((int) ((mEndTime-mStartTime) / 1000)+1, mAudioManager.getCurrentFilePath());
                    }
                }
                // Whichever branch ran, every release or cancel clears the recording flags and
                // returns the button to its idle text.
                reset();
                break;
        }
        return super.onTouchEvent(event);
    }

    private void reset() {
        isRecording = false;
        mReady = false;
        changeState(STATE_NORMAL);
    }

    /**
     * The cancel zone is anything left or right of the view's width, or more than 50 px above or
     * below it. With a height of 120, y = -40 keeps recording and y = 175 cancels.
     */
    private boolean wantToCancel(int x, int y) {
        if (x<0||x>getWidth()){
            return true;
        }
        if (y<-DISTANCE_Y_CANCEL||y>getHeight()+DISTANCE_Y_CANCEL){
            return true;
        }
        return false;
    }
    /**
     * Does nothing when the state is unchanged, so repeated move events do not reset the text or
     * the dialog each time.
     */
    private void changeState(int state) {
        if (mCurState!=state){
            mCurState = state;
            switch (state) {
                case STATE_NORMAL:
                    setText(R.string.str_recorder_normal);
                    break;

                case STATE_RECORDING:
                    setText(R.string.str_recorder_recording);
                    if (isRecording){
                        mDialogManager.recording();
                    }
                    break;

                case STATE_WANT_TO_CANCEL:
                    setText(R.string.str_recorder_want_cancel);
                    mDialogManager.wantToCancel();
                    break;
            }
        }
    }

    /**
     * 计时
     */
    private long mStartTime;
    private long mEndTime;
}
