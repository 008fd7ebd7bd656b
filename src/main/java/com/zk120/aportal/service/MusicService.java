/*
 * Runs a service that mirrors the shared MusicControl player in an ongoing foreground notification
 * with play/pause, previous, next and close buttons. On creation it registers itself as the
 * player's listener and registers a broadcast receiver. It then builds the RemoteViews layout from
 * the player's book info bundle and posts the notification; the cover art loads asynchronously and
 * reposts it. Button taps arrive as package-prefixed broadcasts in the receiver, which drives
 * MusicControl. The listener callbacks currentPlayCatalog and setAudioState edit the shared
 * notifyLayout and repost, and onGoOutPlayer stops the service, whose onDestroy unregisters the
 * receiver.
 */
package com.zk120.aportal.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zk120.aportal.R;
import com.zk120.aportal.activity.AudioPlayerActivity;
import com.zk120.aportal.listener.OnAudioServiceListener;

public class MusicService extends Service implements OnAudioServiceListener {
    /**
     * Suffixes appended to the package name to form the broadcast actions. The same concatenation
     * builds the PendingIntents, the IntentFilter and the comparisons in the receiver, so all
     * three must stay in step.
     */
    private final String AUDIO_PLAYER_PLAY = "audio_player_play";
    private final String AUDIO_PLAYER_PRE = "audio_player_pre";
    private final String AUDIO_PLAYER_NEXT = "audio_player_next";
    private final String AUDIO_PLAYER_EXIT = "audio_player_exit";

    /**
     * Must match the id passed to NotificationCompat.Builder in createForeNotification, or on API
     * 26+ the notification targets a channel that was never created.
     */
    private final String CHANNEL_ID = "CHANNEL_AUDIO_PLAYER";
    private final String CHANNEL_NAME = "CHANNEL_AUDIO_PLAYER";

    /**
     * Shared player from MusicControl.getInstance(); the service reads chapter and play state from
     * it and forwards button actions to it.
     */
    private MusicControl musicControl;

    /**
     * One RemoteViews instance is reused for every repost. Each update mutates it and then calls
     * createForeNotification so the change becomes visible.
     */
    private RemoteViews notifyLayout;
    /**
     * Book metadata read once in onCreate; both the notification text and the extras of the
     * tap-through intent come from it.
     */
    private Bundle mBookInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        musicControl = MusicControl.getInstance();
        // Notification channels exist only from API 26, so older versions skip creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        // Listener and receiver are hooked up before the first notification is posted, so
        // callbacks and taps that arrive right after can update it.
        musicControl.setOnAudioServiceListener(this);
        REGESTER_RECEIVER();
        mBookInfo = musicControl.getBookInfo();
        notifyLayout = new RemoteViews(getPackageName(), R.layout.notify_audio_player);

        //press play or pause
        Intent play_pause_intent = new Intent(getPackageName() + AUDIO_PLAYER_PLAY);
        // All four broadcasts share request code 0 but remain distinct PendingIntents because
        // their actions differ. From API 31 the PendingIntent is immutable; below that
        // FLAG_UPDATE_CURRENT is used.
        PendingIntent play_pause_pintent = PendingIntent.getBroadcast(this, 0, play_pause_intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        notifyLayout.setOnClickPendingIntent(R.id.notify_audio_player_play, play_pause_pintent);

        // press pre
        Intent pre_intent = new Intent(getPackageName() + AUDIO_PLAYER_PRE);
        PendingIntent pre_pintent = PendingIntent.getBroadcast(this, 0, pre_intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        notifyLayout.setOnClickPendingIntent(R.id.notify_audio_player_pre, pre_pintent);

        // press next
        Intent next_intent = new Intent(getPackageName() + AUDIO_PLAYER_NEXT);
        PendingIntent next_pintent = PendingIntent.getBroadcast(this, 0, next_intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        notifyLayout.setOnClickPendingIntent(R.id.notify_audio_player_next, next_pintent);

        //press close
        Intent close_intent = new Intent(getPackageName() + AUDIO_PLAYER_EXIT);
        // The condition is written the other way round but picks the same flag as the three
        // buttons above.
        PendingIntent close_pintent = PendingIntent.getBroadcast(this, 0, close_intent, Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);
        notifyLayout.setOnClickPendingIntent(R.id.notify_audio_player_close, close_pintent);


        // The title is wrapped in 《 》 brackets, e.g. a book_title of "Herbs" shows as 《Herbs》.
        notifyLayout.setTextViewText(R.id.notify_audio_player_book_name, "《" + mBookInfo.getString("book_title") + "》");
        notifyLayout.setTextViewText(R.id.notify_audio_player_chapter_name, musicControl.getCurrentChapterName());
        // Posted at once so the service enters the foreground without waiting for the cover image.
        createForeNotification();

        // When the bitmap is ready it goes into the shared layout and the notification is rebuilt,
        // replacing the first one because both use id 1002.
        Glide.with(this).asBitmap().load(mBookInfo.getString("book_img")).into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        notifyLayout.setImageViewBitmap(R.id.notify_audio_player_book_img, resource);
                        createForeNotification();
                    }
                }
        );
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A plain Binder exposes no methods, so binding gives clients no API; control goes through
        // MusicControl and the broadcasts.
        return new Binder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with REGESTER_RECEIVER in onCreate. Unregistering a receiver that is not
        // registered throws IllegalArgumentException, so the two calls must stay balanced.
        UNREGESTER_RECEIVER();
    }

    /**
     * Subscribes to all four button actions, each built as package name plus suffix, exactly as
     * the intents in onCreate are built.
     */
    private void REGESTER_RECEIVER() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(getPackageName() + AUDIO_PLAYER_PLAY);
        intentFilter.addAction(getPackageName() + AUDIO_PLAYER_PRE);
        intentFilter.addAction(getPackageName() + AUDIO_PLAYER_NEXT);
        intentFilter.addAction(getPackageName() + AUDIO_PLAYER_EXIT);
        registerReceiver(mAudioPlayerReceiver, intentFilter);
    }

    private void UNREGESTER_RECEIVER() {
        unregisterReceiver(mAudioPlayerReceiver);
    }

    private BroadcastReceiver mAudioPlayerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dispatches by comparing the action with the same package-prefixed strings; an action
            // that matches none of them is ignored.
            if (intent.getAction().equals(getPackageName() + AUDIO_PLAYER_PLAY)) {
                if (musicControl != null) {
                    // Toggles play state: a playing player is paused and a paused one resumed.
                    // Only the resume branch also calls setAudioState(true).
                    if (musicControl.isPlaying()) {
                        musicControl.pausePlay();
                    } else {
                        musicControl.continuePlay();
                        musicControl.setAudioState(true);
                    }
                }

            } else if (intent.getAction().equals(getPackageName() + AUDIO_PLAYER_PRE)) {
                if (musicControl != null) {
                    musicControl.playChapterPre();
                }

            } else if (intent.getAction().equals(getPackageName() + AUDIO_PLAYER_NEXT)) {
                if (musicControl != null) {
                    musicControl.playChapterNext();
                }
            } else if (intent.getAction().equals(getPackageName() + AUDIO_PLAYER_EXIT)) {
                if (musicControl != null) {
                    // The close button hands teardown to the player rather than stopping the
                    // service here.
                    musicControl.onDestroy();
                }
            }
        }
    };

    @Override
    public void currentPlayCatalog(String catalogName) {
        // Receives the new chapter name, shows it in the layout and reposts.
        notifyLayout.setTextViewText(R.id.notify_audio_player_chapter_name, catalogName);
        createForeNotification();
    }

    @Override
    public void onGoOutPlayer() {
        // Requests that the service stop; once it is destroyed, onDestroy unregisters the
        // receiver.
        stopSelf();
    }

    @Override
    public void setAudioState(boolean isPlaying) {
        // Shows the pause icon while playing and the play icon while paused, so the button shows
        // the action a tap will take.
        notifyLayout.setImageViewResource(R.id.notify_audio_player_play, isPlaying ? R.drawable.notify_audio_player_pause : R.drawable.notify_audio_player_play);
        createForeNotification();
    }

    /**
     * Rebuilds and reposts the whole notification from notifyLayout and mBookInfo on every call.
     * Below API 26 nothing is posted and startForeground is never called.
     */
    public void createForeNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Intent notificationIntent = new Intent(this, AudioPlayerActivity.class);
            // Extras are copied from mBookInfo so that tapping the notification reopens
            // AudioPlayerActivity on the same book. isNewCreat false and start_index 0 are fixed
            // values.
            notificationIntent
                    .putExtra("isNewCreat", false)
                    .putExtra("book_catalog", mBookInfo.getString("book_catalog"))
                    .putExtra("start_index", 0)
                    .putExtra("book_type", mBookInfo.getInt("book_type"))
                    .putExtra("book_id", mBookInfo.getInt("book_id"))
                    .putExtra("volume_id", mBookInfo.getString("volume_id"))
                    .putExtra("book_title", mBookInfo.getString("book_title"))
                    .putExtra("book_img", mBookInfo.getString("book_img"))
                    .putExtra("book_author", mBookInfo.getString("book_author"))
                    .putExtra("collect_id", mBookInfo.getInt("collect_id"))
                    .putExtra("price", mBookInfo.getString("price"))
                    .putExtra("isTry", mBookInfo.getBoolean("isTry"));
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP clears any
            // activities stacked above an existing AudioPlayerActivity in its task.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // On API 31 and up FLAG_IMMUTABLE is added. FLAG_UPDATE_CURRENT replaces the extras of
            // a matching PendingIntent that is still alive.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            // The same layout serves the collapsed, expanded and heads-up views. Of the two
            // setPriority calls, the builder keeps the last one, PRIORITY_DEFAULT.
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setPriority(NotificationCompat.PRIORITY_MAX)//设置通知重要度（通知显示和提示时使用）
                    .setOngoing(true)//user can't swipe away
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setCustomContentView(notifyLayout)
                    .setCustomBigContentView(notifyLayout)
                    .setCustomHeadsUpContentView(notifyLayout)
                    .setContentIntent(pendingIntent)
                    .setCategory(Notification.CATEGORY_TRANSPORT)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .build();
            // Reusing id 1002 makes each call replace the current notification rather than add
            // another.
            startForeground(1002, notification);
        }
    }
}
