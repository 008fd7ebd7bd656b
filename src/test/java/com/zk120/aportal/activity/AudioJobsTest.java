/*
 * Tests audiobook listening end to end: each test logs in, opens a book's detail, taps its audio
 * button and launches the player screen that this starts, then drives the shared MusicControl
 * singleton through that screen, the mini player or the notification service's broadcasts. The
 * @Before hook gives every media source a fixed three-minute length and schedules a playback error
 * for the one URL held in broken. The @After hook clears broken and destroys the singleton, so no
 * playback state carries from one test to the next.
 */
package com.zk120.aportal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zk120.aportal.R;
import com.zk120.aportal.reader.ReaderTest;
import com.zk120.aportal.service.MusicControl;
import com.zk120.aportal.service.MusicService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Listening to an audiobook and its notification service. */
public class AudioJobsTest extends ReaderTest {

    /**
     * Base of the chapter audio URLs; the broken-audio test appends a chapter file name to it to
     * get the exact source the player will be handed.
     */
    private static final String AUDIO = "https://api.ss.staging.example/files/audio/";

    /** An audio file the device's player cannot decode. */
    private static String broken;

    /** The device's player knows each chapter's audio as three minutes long, and fails on a broken file. */
    @Before
    public void hostAudio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(180000, 0);
            // String.valueOf turns a null broken into the text "null", so when no test has set it
            // the comparison matches no real chapter source and no error is scheduled.
            if (source.equals(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(String.valueOf(broken)))))
                info.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED);
            return info;
        });
    }

    @After
    public void closePlayer() {
        // broken is static and outlives the test instance, so it must be reset here or a later
        // test would still see its chapter fail.
        broken = null;
        // MusicControl is a singleton; destroying it stops playback and clears the current book so
        // the next test starts with nothing playing.
        MusicControl.getInstance().onDestroy();
    }

    /**
     * Opens the book's audio from its detail page and returns only once the singleton reports
     * playing, then settles 300 ms so the seek bar and title have caught up with the first
     * chapter.
     */
    private static AudioPlayerActivity listen(int bookId) {
        BookDetailActivity detail = detail(2, bookId);
        click(detail.findViewById(R.id.audio_btn));
        Intent intent = nextStarted();
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());
        AudioPlayerActivity activity = launch(AudioPlayerActivity.class, intent).get();
        // Playback starts asynchronously after launch, so the screen alone does not prove the
        // player is running.
        waitFor(() -> MusicControl.getInstance().isPlaying());
        settle(300);
        return activity;
    }

    private static String title(AudioPlayerActivity activity) {
        return ((TextView) activity.findViewById(R.id.book_title)).getText().toString();
    }

    private static int position(AudioPlayerActivity activity) {
        return ((SeekBar) activity.findViewById(R.id.audio_player_progress)).getProgress();
    }

    @Test
    public void listensWithPlayPauseSeekChaptersCatalogTimerBookshelfAndTheMiniPlayer() {
        login("13900000002");
        AudioPlayerActivity activity = listen(1);
        assertTrue(sent("GET", "catalog_id=101"));
        assertEquals("卷一 总论", title(activity));
        click(activity.findViewById(R.id.audio_player_play));
        assertFalse(MusicControl.getInstance().isPlaying());
        click(activity.findViewById(R.id.audio_player_play));
        assertTrue(MusicControl.getInstance().isPlaying());
        // The seek bar shows the position in milliseconds, so forward must move it at least 15000
        // past this point and backward must bring it back below that mark.
        int at = position(activity);
        click(activity.findViewById(R.id.audio_player_forward));
        settle(300);
        assertTrue(position(activity) >= at + 15000);
        click(activity.findViewById(R.id.audio_player_backward));
        settle(300);
        assertTrue(position(activity) < at + 15000);
        click(activity.findViewById(R.id.audio_player_chapter_next));
        // Chapter changes load a new source asynchronously, so the test waits until both the index
        // is 1 and playback has resumed before checking the title.
        waitFor(() -> MusicControl.getInstance().isPlaying() && MusicControl.getInstance().getCurrentIndex() == 1);
        assertEquals("卷二 辨太阳", title(activity));
        click(activity.findViewById(R.id.audio_player_chapter_pre));
        assertEquals("卷一 总论", title(activity));
        click(activity.findViewById(R.id.audio_player_catalog));
        // Index 3 in the catalog sheet is the fourth chapter, which is why its request carries
        // catalog_id=104 and its title differs from the first two.
        clickItem(sheet(activity, "伤寒辨要"), 3);
        waitFor(() -> sent("GET", "catalog_id=104") && MusicControl.getInstance().isPlaying());
        assertEquals("卷四 辨少阳", title(activity));
        // The sleep timer counts down from 15 minutes.
        click(activity.findViewById(R.id.audio_player_timer));
        // The timer sheet's third entry sets fifteen minutes, shown on the timer button as 15:00.
        clickItem(sheet(activity, "定时关闭"), 2);
        assertEquals("15:00", ((TextView) activity.findViewById(R.id.audio_player_timer)).getText().toString());
        click(activity.findViewById(R.id.bookshelf_join));
        waitFor(() -> "已在书架".equals(((TextView) activity.findViewById(R.id.bookshelf_join)).getText().toString()));
        assertTrue(sent("POST", "/api/v1/collect"));
        // Back leaves the mini player on every screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        BookDetailActivity other = detail(2, 6);
        View mini = other.findViewById(R.id.audio_player_close);
        assertNotNull(mini);
        assertTrue(MusicControl.getInstance().isPlaying());
        // After the mini player's close button, the singleton no longer answers true when asked
        // about starting the player for book 1.
        click(mini);
        assertFalse(MusicControl.getInstance().isStartAudioPlayerActivity(1, null));
    }

    @Test
    public void theNotificationShowsTheBookAndChapterAndItsButtonsDriveThePlayer() {
        login("13900000002");
        AudioPlayerActivity activity = listen(1);
        Application app = RuntimeEnvironment.getApplication();
        // The player screen starts MusicService with this intent; the test builds the service from
        // that same intent so it sees the book and chapter the screen set up.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(MusicService.class.getName(), start.getComponent().getClassName());
        ServiceController<MusicService> controller = Robolectric.buildService(MusicService.class, start).create();
        MusicService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        View shown = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("《伤寒辨要》", ((TextView) shown.findViewById(R.id.notify_audio_player_book_name)).getText().toString());
        assertEquals("卷一 总论", ((TextView) shown.findViewById(R.id.notify_audio_player_chapter_name)).getText().toString());
        String pkg = app.getPackageName();
        // Notification buttons send broadcasts whose action is the package name with the button's
        // suffix appended directly, with no separator; each play broadcast toggles play and pause.
        app.sendBroadcast(new Intent(pkg + "audio_player_play"));
        settle(100);
        assertFalse(MusicControl.getInstance().isPlaying());
        app.sendBroadcast(new Intent(pkg + "audio_player_play"));
        settle(100);
        assertTrue(MusicControl.getInstance().isPlaying());
        app.sendBroadcast(new Intent(pkg + "audio_player_next"));
        waitFor(() -> MusicControl.getInstance().getCurrentIndex() == 1 && MusicControl.getInstance().isPlaying());
        // The notification is rebuilt on a chapter change, so the last foreground notification is
        // read again rather than reusing the first view.
        shown = shadowOf(service).getLastForegroundNotification().contentView.apply(app, new FrameLayout(app));
        assertEquals("卷二 辨太阳", ((TextView) shown.findViewById(R.id.notify_audio_player_chapter_name)).getText().toString());
        assertEquals("卷二 辨太阳", title(activity));
        app.sendBroadcast(new Intent(pkg + "audio_player_pre"));
        settle(300);
        assertEquals(0, MusicControl.getInstance().getCurrentIndex());
        // Exit stops the service itself, finishes the player screen and clears the singleton's
        // book, all checked below.
        app.sendBroadcast(new Intent(pkg + "audio_player_exit"));
        settle(100);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(activity.isFinishing());
        assertEquals(null, MusicControl.getInstance().getBookInfo());
    }

    @Test
    public void listeningNeedsALogin() {
        BookDetailActivity detail = detail(2, 1);
        click(detail.findViewById(R.id.audio_btn));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A guest's tap goes to login before any audio is set up, so the singleton holds no book.
        assertEquals(null, MusicControl.getInstance().getBookInfo());
    }

    @Test
    public void lockedChaptersStopWithTheirMessageAndBrokenAudioShowsItsOwn() {
        login("13900000002");
        AudioPlayerActivity activity = listen(3);
        // Book 3 is only partly free, which the player marks with the try-listening label.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.vip_try_listening).getVisibility());
        // A locked catalog entry opens the membership page instead of playing.
        click(activity.findViewById(R.id.audio_player_catalog));
        clickItem(sheet(activity, "本草拾遗笺"), 3);
        Intent vip = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), vip.getComponent().getClassName());
        // Tapping the locked fourth entry leaves the current chapter at index 0.
        assertEquals(0, MusicControl.getInstance().getCurrentIndex());
        // From the mini player, the last free chapter runs on into a locked one, which stops with its message.
        click(activity.findViewById(R.id.audio_player_catalog));
        // The third entry (index 2) is the last free chapter, so the next chapter after it is
        // locked.
        clickItem(sheet(activity, "本草拾遗笺"), 2);
        waitFor(() -> MusicControl.getInstance().getCurrentIndex() == 2 && MusicControl.getInstance().isPlaying());
        activity.onBackPressed();
        // Called on the singleton directly because the player screen has been closed and only the
        // mini player remains.
        MusicControl.getInstance().playChapterNext();
        settle(200);
        assertEquals("后续章节属示例书苑付费内容，听完整版请购买此书或开通VIP", latestToast());
        assertFalse(MusicControl.getInstance().isPlaying());
    }

    @Test
    public void audioThePlayerCannotPlayShowsItsMessage() {
        login("13900000002");
        // The second chapter's file is broken, and chapter-next from the first chapter reaches it.
        broken = AUDIO + "102.mp3";
        AudioPlayerActivity activity = listen(1);
        click(activity.findViewById(R.id.audio_player_chapter_next));
        waitFor(() -> "服务器音频数据异常，请退出重进或联系客服".equals(latestToast()));
        // The player goes on with the next chapter.
        waitFor(() -> MusicControl.getInstance().getCurrentIndex() == 2 && MusicControl.getInstance().isPlaying());
        assertEquals("卷三 辨阳明", title(activity));
    }
}
