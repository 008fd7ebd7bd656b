/*
 * Plays a book's chapter audio through one shared MediaPlayer, moving through a catalog list one
 * chapter at a time. setData loads the catalog and starts MusicService, then calls getBookAudio,
 * which takes a cached audio bean or fetches one and passes its URL to play. Each completion
 * callback moves on to the next chapter. A 100 ms Timer pushes progress to the listener and the
 * float window, and a Handler countdown pauses playback after a chosen time or at the end of the
 * chapter. Methods that touch the player need setData or play to have run first, and onDestroy
 * releases everything.
 */
package com.zk120.aportal.service;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.zk120.aportal.MRApplication;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.CommonWebActivity;
import com.zk120.aportal.bean.BookAudioBean;
import com.zk120.aportal.bean.BookDetailBean;
import com.zk120.aportal.http.Constants;
import com.zk120.aportal.http.MarkLoader;
import com.zk120.aportal.http.reftrofit.ProgressSubscriber;
import com.zk120.aportal.listener.OnAudioListener;
import com.zk120.aportal.listener.OnAudioServiceListener;
import com.zk120.aportal.utils.AppManager;
import com.zk120.aportal.utils.Utils;
import com.zk120.aportal.views.AudioPlayerFloatWindow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * <pre>
 *     desc   : 音频播放控制工具
 * </pre>
 */
public class MusicControl implements View.OnClickListener {

    /**
     * Working copy of the book's chapters, replaced as a whole by setData; index and every chapter
     * lookup point into this list.
     */
    private final List<BookDetailBean.CatalogBean> mCatalogBeans = new ArrayList<>();
    private static final MusicControl INSTANCE = new MusicControl();

    /**
     * Created lazily by setData or play and reused across books; released and set to null only by
     * onDestroy.
     */
    private MediaPlayer player;
    private int index;
    private Bundle bookInfo;
    /**
     * Becomes true 200 ms after playback starts, or at once in continuePlay; updateSeekBar reports
     * nothing while it is false.
     */
    private boolean isPrepare = false;
    /**
     * Set by setAudioTimerClose(1): stop when the current chapter ends, so the next chapter is
     * prepared but held paused.
     */
    private boolean isChapterPlayCompleteClose = false;
    private Timer timer;
    private int player_state = 0;     //  0:播放停止  1 播放模式  2 暂停模式 3结束模式

    private Handler mHandler;
    private Runnable timerCloseRunnable;
    /**
     * Seconds left on the sleep countdown; a negative value makes timerCloseRunnable pause
     * playback and stop rescheduling.
     */
    private int remaining_time;
    /**
     * Increased on every play request; an async fetch compares it with the value it captured, so a
     * late response for an older request does not start playback.
     */
    private int playRequestSeq;
    private OnAudioListener mOnAudioListener;
    private OnAudioServiceListener mOnAudioServiceListener;

    public static MusicControl getInstance() {
        return INSTANCE;
    }

    public void setOnAudioListener(OnAudioListener onAudioListener) {
        this.mOnAudioListener = onAudioListener;
    }

    public void setOnAudioServiceListener(OnAudioServiceListener mOnAudioServiceListener) {
        this.mOnAudioServiceListener = mOnAudioServiceListener;
    }

    /**
     * With isPlay false this only prefetches and caches the chapter's audio bean. With isPlay true
     * it plays the chapter, skipping forward past chapters without a URL: if chapter 3 has none,
     * chapter 4 is tried, and on the last chapter playback stops. A logged-out user tears the
     * whole player down.
     */
    public void getBookAudio(int index, boolean isPlay) {
        if (!Utils.isLogin()) {
            onDestroy();
            return;
        }
        if (isPlay) {
            playRequestSeq++;
            // The UI and service are told about the target chapter before its audio is loaded.
            setAudioState(true);
            if (mOnAudioListener != null) mOnAudioListener.currentPlayCatalog(index);
            if (mOnAudioServiceListener != null)
                mOnAudioServiceListener.currentPlayCatalog(mCatalogBeans.get(index).getT());
        }
        // A locked chapter stops playback; the purchase toast appears only while the float window
        // exists.
        if (!mCatalogBeans.get(index).isCan_read()) {
            if (mAudioPlayerFloatWindow != null) {
                setAudioState(false);
                Utils.showToast(AppManager.getInstance().currentActivity(), "后续章节属示例书苑付费内容，听完整版请购买此书或开通VIP");
            }
            stopPlay();
            return;
        }
        BookAudioBean bookAudioBean = mCatalogBeans.get(index).getBookAudioBean();
        if (bookAudioBean != null) {
            if (isPlay) {
                // Consecutive cached chapters with empty URLs recurse once per chapter until one
                // plays or the list ends.
                if (bookAudioBean.getAudioInfo() == null || TextUtils.isEmpty(bookAudioBean.getAudioInfo().getPlay_url())) {
                    int i = index + 1;
                    if (i < mCatalogBeans.size()) {
                        getBookAudio(i, true);
                    } else {
                        stopPlay();
                    }
                } else {
                    // The completion callback chains playback to the next chapter, which is how a
                    // whole book plays through.
                    play(index, bookAudioBean.getAudioInfo().getPlay_url(), mediaPlayer -> {
                        int i = index + 1;
                        if (i < mCatalogBeans.size()) {
                            getBookAudio(i, true);
                        } else {
                            stopPlay();
                        }
                    });
                }
            }
        } else {
            // Captured now so onSuccess can tell whether a newer play request arrived during the
            // fetch.
            final int requestSeq = playRequestSeq;
            final BookDetailBean.CatalogBean catalogBean = mCatalogBeans.get(index);
            MarkLoader.getInstance().getBookAudio(new ProgressSubscriber<BookAudioBean>
                    (MRApplication.getInstance(), false) {
                @Override
                public void onSuccess(BookAudioBean list) {
                    super.onSuccess(list);
                    // The bean is cached even for a stale or prefetch response, so a later request
                    // for this chapter skips the network.
                    catalogBean.setBookAudioBean(list);
                    // Example: two quick taps on next raise playRequestSeq from 5 to 7; the
                    // response captured at 6 only caches its bean, and only the request at 7
                    // plays.
                    if (isPlay && requestSeq == playRequestSeq) {
                        if (list.getAudioInfo() == null || TextUtils.isEmpty(list.getAudioInfo().getPlay_url())) {
                            int i = index + 1;
                            if (i < mCatalogBeans.size()) {
                                getBookAudio(i, true);
                            } else {
                                stopPlay();
                            }
                        } else {
                            play(index, list.getAudioInfo().getPlay_url(), mediaPlayer -> {
                                int i = index + 1;
                                if (i < mCatalogBeans.size()) {
                                    getBookAudio(i, true);
                                } else {
                                    stopPlay();
                                }
                            });
                        }
                    }
                }
            }, mCatalogBeans.get(index).getId());
        }
    }

    public void setData(Context mContext, Bundle bookInfo, List<BookDetailBean.CatalogBean> catalogBeans, int index) {
        mCatalogBeans.clear();
        mCatalogBeans.addAll(catalogBeans);
        // The player survives a change of book; only its data source is reset in play.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener((mp, what, extra) -> {
                // Returning false makes MediaPlayer also call the completion listener, so an audio
                // error moves on to the next chapter.
                player.reset();
                isPrepare = false;
                player_state = 0;
                Utils.showToast(AppManager.getInstance().currentActivity(), "服务器音频数据异常，请退出重进或联系客服");
                return false;
            });
        }
        this.bookInfo = bookInfo;
        this.index = index;
        // From API 26 a service started from the background must be started as a foreground
        // service.
        if (Build.VERSION.SDK_INT >= 26) {
            mContext.startForegroundService(new Intent(mContext, MusicService.class));
        } else {
            mContext.startService(new Intent(mContext, MusicService.class));
        }
        getBookAudio(index, true);
    }

    /**
     * Loads videoUrl into the player for chapter page and starts it asynchronously;
     * onCompletionListener decides what follows the chapter.
     */
    public void play(int page, String videoUrl, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener((mp, what, extra) -> {
                player.reset();
                isPrepare = false;
                player_state = 0;
                Utils.showToast(AppManager.getInstance().currentActivity(), "服务器音频数据异常，请退出重进或联系客服");
                return false;
            });
        } else {
            // A used player must be reset to the idle state before setDataSource is allowed again.
            player.reset();
            isPrepare = false;
            player_state = 0;
        }
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(onCompletionListener);
            player.setDataSource(MRApplication.getInstance(), Uri.parse(videoUrl));
            player.prepareAsync();
            player.setOnPreparedListener(mp -> {
                // Chapter-end sleep mode: the chapter is prepared but held paused at position 0
                // with the progress cleared, and the mode is turned off.
                if (isChapterPlayCompleteClose) {
                    if (player_state == 1) {
                        pausePlay();
                    }
                    setAudioState(false);
                    player_state = 2;
                    index = page;
                    isChapterPlayCompleteClose = false;
                    if (mOnAudioListener != null) mOnAudioListener.updateSeekBar(0, player.getDuration());
                    if (mAudioPlayerFloatWindow != null) mAudioPlayerFloatWindow.setProgress(0, player.getDuration());
                } else {
                    player_state = 1;
                    mp.start();
                    setAudioState(true);
                    new Handler().postDelayed(() -> isPrepare = true, 200);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            player.reset();
            isPrepare = false;
            player_state = 0;
            setAudioState(false);
            Utils.showToast(AppManager.getInstance().currentActivity(), "服务器音频数据异常，请退出重进或联系客服");
        }
        // index moves to page even when loading failed, so continuePlay and the chapter navigation
        // work from this chapter.
        this.index = page;
        addTimer();
        int i = page + 1;
        // Prefetches the next readable chapter's audio bean without playing it, so moving on does
        // not wait for the network.
        if (i < mCatalogBeans.size() && mCatalogBeans.get(i).isCan_read() && mCatalogBeans.get(i).getBookAudioBean() == null) {
            getBookAudio(i, false);
        }
    }

    /**
     * Creates the progress timer only once; it runs on the Timer's own thread every 100 ms after a
     * 5 ms delay, and only onDestroy cancels it.
     */
    public void addTimer() {
        if (timer == null) {
            timer = new Timer();
            TimerTask mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (player != null && player.isPlaying()) {
                        updateSeekBar();
                    }
                }
            };
            timer.schedule(mTimerTask, 5, 100);
        }
    }

    public void updateSeekBar() {
        if (player != null && isPrepare) {
            int duration = player.getDuration();
            int currentPosition = player.getCurrentPosition();
            if (isChapterPlayCompleteClose) {
                // In chapter-end mode the countdown follows the time left in the chapter instead
                // of counting down on its own.
                remaining_time = (duration - currentPosition) / 1000;
            }
            if (mOnAudioListener != null) mOnAudioListener.updateSeekBar(currentPosition, duration);
            if (mAudioPlayerFloatWindow != null) mAudioPlayerFloatWindow.setProgress(currentPosition, duration);
        }
    }

    /**
     * type 0 cancels the countdown, 1 stops at the end of the chapter, and 2, 3 and 4 count down
     * 15, 30 and 60 minutes; any other value changes nothing but clearing chapter-end mode.
     */
    public void setAudioTimerClose(int type) {
        isChapterPlayCompleteClose = false;
        if (mHandler == null) mHandler = new Handler();
        if (timerCloseRunnable == null) {
            // Built once and reused; each run shows mm:ss, for example 905 s as 15:05 and 0 as the
            // label, then reposts itself one second later.
            timerCloseRunnable = () -> {
                if (remaining_time >= 0) {
                    int mins = remaining_time / 60;
                    int seconds = remaining_time % 60;
                    String min;
                    String second;
                    if (mins < 10) {
                        min = "0" + mins;
                    } else {
                        min = "" + mins;
                    }
                    if (seconds < 10) {
                        second = "0" + seconds;
                    } else {
                        second = "" + seconds;
                    }
                    if (mOnAudioListener != null) mOnAudioListener.setAudioPlayerTimer(remaining_time == 0 ? "定时关闭" : (min + ":" + second));
                    mHandler.postDelayed(timerCloseRunnable, 1000);
                    // In chapter-end mode updateSeekBar sets remaining_time, so the countdown is
                    // not decreased here.
                    if (!isChapterPlayCompleteClose) {
                        remaining_time--;
                    }
                } else {
                    if (player_state == 1) {
                        pausePlay();
                    }
                }
            };
        }
        switch (type) {
            case 0:
                mHandler.removeCallbacks(timerCloseRunnable);
                break;
            case 1:
                isChapterPlayCompleteClose = true;
                // Needs a prepared player; duration 300000 ms at position 120500 ms gives 179
                // seconds.
                remaining_time = (player.getDuration() - player.getCurrentPosition()) / 1000;
                // Removing pending runs before posting keeps a single countdown chain, even when
                // the mode is chosen again.
                mHandler.removeCallbacks(timerCloseRunnable);
                mHandler.post(timerCloseRunnable);
                break;
            case 2:
                //15分钟
                remaining_time = 15 * 60;
                mHandler.removeCallbacks(timerCloseRunnable);
                mHandler.post(timerCloseRunnable);
                break;
            case 3:
                //30分钟
                remaining_time = 30 * 60;
                mHandler.removeCallbacks(timerCloseRunnable);
                mHandler.post(timerCloseRunnable);
                break;
            case 4:
                //60分钟
                remaining_time = 60 * 60;
                mHandler.removeCallbacks(timerCloseRunnable);
                mHandler.post(timerCloseRunnable);
                break;
            default:
                break;
        }
    }

    /**
     * State 2 is what lets continuePlay resume from the paused position.
     */
    public void pausePlay() {
        player_state = 2;
        player.pause();
        setAudioState(false);
    }

    /**
     * From paused (2) the player resumes where it stopped; from stopped (3) the current chapter is
     * loaded again from its start; states 0 and 1 do nothing.
     */
    public void continuePlay() {
        if (player_state == 2) {
            player.start();
            player_state = 1;
            isPrepare = true;
            setAudioState(true);
        } else if (player_state == 3) {
            getBookAudio(index, true);
        }
    }

    /**
     * Clears the progress displays and sets state 3, so a later continuePlay reloads the chapter
     * instead of resuming.
     */
    public void stopPlay() {
        if (mOnAudioListener != null) mOnAudioListener.updateSeekBar(0, 0);
        if (mAudioPlayerFloatWindow != null) mAudioPlayerFloatWindow.setProgress(0, 0);
        setAudioState(false);
        player_state = 3;
        player.stop();
    }

    public void seekTo(int progress) {
        player.seekTo(progress);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekToBackward() {
        // Jumps back 15 s, clamped at 0: position 10000 ms seeks to 0.
        player.seekTo(Math.max(0, player.getCurrentPosition() - 15 * 1000));
        updateSeekBar();
    }

    public void seekToForward() {
        // Jumps ahead 15 s, clamped to one second before the end: duration 60000 ms at position
        // 50000 ms seeks to 59000.
        player.seekTo(Math.min(player.getDuration() - 1000, player.getCurrentPosition() + 15 * 1000));
        updateSeekBar();
    }

    public int getCurrentIndex() {
        return index;
    }

    public String getCurrentChapterName() {
        return mCatalogBeans.get(index).getT();
    }

    public Bundle getBookInfo() {
        return bookInfo;
    }

    /**
     * Does nothing on the first chapter; the previous chapter still goes through the lock and URL
     * checks.
     */
    public void playChapterPre() {
        if (index == 0) {
            return;
        }
        getBookAudio(index - 1, true);
    }

    /**
     * Does nothing on the last chapter.
     */
    public void playChapterNext() {
        if (index + 1 >= mCatalogBeans.size()) {
            return;
        }
        getBookAudio(index + 1, true);
    }

    /**
     * Sends the play or pause state to each listener that is present and to the float window.
     */
    public void setAudioState(boolean isPlay) {
        if (mOnAudioListener != null) mOnAudioListener.setAudioState(isPlay);
        if (mOnAudioServiceListener != null) mOnAudioServiceListener.setAudioState(isPlay);
        if (mAudioPlayerFloatWindow != null) mAudioPlayerFloatWindow.setAudioState(isPlay);
    }

    public boolean isStartAudioPlayerActivity(int book_id, String entity_id) {
        return mAudioPlayerFloatWindow != null && mAudioPlayerFloatWindow.isStartAudioPlayerActivity(book_id, entity_id);
    }

    private AudioPlayerFloatWindow mAudioPlayerFloatWindow;

    /**
     * 更新音频悬浮窗
     */
    public void setAudioPlayerFloatView(String bookName, int book_id, int vip_type, String book_cover, String item_id, String item_time, String sub_type, int book_order, String uuid, boolean can_read) {
        // The window is created once and given this controller; later calls only refresh its data.
        if (mAudioPlayerFloatWindow == null) {
            mAudioPlayerFloatWindow = new AudioPlayerFloatWindow(MRApplication.getInstance(), this);
        }
        mAudioPlayerFloatWindow.setData(bookName, getCurrentIndex(), book_id, vip_type, book_cover,
                item_id, item_time, sub_type, book_order, uuid, can_read);
        // Needs a non-null player, so setData must have run before the float view is set.
        mAudioPlayerFloatWindow.setProgress(player.getCurrentPosition(), player.getDuration());
        setAudioState(player.isPlaying());
    }

    /**
     * 显示声音悬浮窗
     */
    public void showAudioPlayerFloatWindow(FrameLayout view) {
        if (mAudioPlayerFloatWindow != null)
            mAudioPlayerFloatWindow.attach(view);
    }

    public void detachAudioPlayerFloatWindow() {
        if (mAudioPlayerFloatWindow != null) mAudioPlayerFloatWindow.detach();
    }

    public void dismissAudioPlayerFloatWindow() {
        if (mAudioPlayerFloatWindow != null) mAudioPlayerFloatWindow.dismiss();
    }

    /**
     * Cancels the timer and the countdown before releasing the player, so neither runs against a
     * released player. stopPlay runs before release because it calls player.stop. The listeners
     * are told the player is closing and then cleared, but the catalog list is kept.
     */
    public void onDestroy() {
        bookInfo = null;
        player_state = 0;
        isPrepare = false;
        isChapterPlayCompleteClose = false;
        if (timer != null) timer.cancel();
        timer = null;
        if (mHandler != null && timerCloseRunnable != null) {
            mHandler.removeCallbacks(timerCloseRunnable);
        }
        mHandler = null;
        timerCloseRunnable = null;
        if (player != null) {
            stopPlay();
            player.release();
            player = null;
        }
        if (mAudioPlayerFloatWindow != null) mAudioPlayerFloatWindow.dismiss();
        mAudioPlayerFloatWindow = null;
        if (mOnAudioListener != null) {
            mOnAudioListener.onGoOutPlayer();
        }
        if (mOnAudioServiceListener != null) {
            mOnAudioServiceListener.onGoOutPlayer();
        }
        mOnAudioListener = null;
        mOnAudioServiceListener = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.audio_player_close:
                onDestroy();
                break;
            case R.id.audio_player_play:
                if (mAudioPlayerFloatWindow != null) {
                    if (isPlaying()) {
                        pausePlay();
                    } else {
                        if (mCatalogBeans.get(index).isCan_read()) {
                            continuePlay();
                            setAudioState(true);
                        } else {
                            CommonWebActivity.startActivity(AppManager.getInstance().currentActivity(),
                                    "会员中心", Constants.webUrl2 + "/pages/vip/vip");
                            setAudioState(false);
                        }
                    }
                }
                break;
        }
    }

}
