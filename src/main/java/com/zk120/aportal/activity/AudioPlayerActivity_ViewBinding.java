/*
 * Binds the player screen's views and clicks in ButterKnife's generated form. The constructor
 * looks up each id under the root view and stores it into the matching activity field. For every
 * clickable id it also attaches a DebouncingOnClickListener that forwards to onViewClicked.
 * Clickable views are kept in this object so unbind can detach their listeners. unbind then nulls
 * the activity fields and may run only once.
 */
package com.zk120.aportal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public class AudioPlayerActivity_ViewBinding implements Unbinder {

    public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw an IllegalStateException naming the
     * description string when an id is missing. A layout without one of these views therefore
     * fails here.
     */
    public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.vip_try_listening, "field 'vipTryListening' and method 'onViewClicked'");
        target.vipTryListening = Utils.castView(view, R.id.vip_try_listening, "field 'vipTryListening'", ImageView.class);
        vipTryListeningView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // pending one, so rapid taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler are looked up and cast in one call. They are not kept
        // here, since unbind only has to clear their field.
        target.book_image = Utils.findRequiredViewAsType(source, R.id.book_image, "field 'book_image'", SimpleDraweeView.class);
        target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
        target.bookAuthor = Utils.findRequiredViewAsType(source, R.id.book_author, "field 'bookAuthor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.audio_player_timer, "field 'audioPlayerTimer' and method 'onViewClicked'");
        target.audioPlayerTimer = Utils.castView(view, R.id.audio_player_timer, "field 'audioPlayerTimer'", TextView.class);
        audioPlayerTimerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bookshelf_join, "field 'bookshelfJoinBtn' and method 'onViewClicked'");
        target.bookshelfJoinBtn = Utils.castView(view, R.id.bookshelf_join, "field 'bookshelfJoinBtn'", TextView.class);
        bookshelfJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.audio_player_progress = Utils.findRequiredViewAsType(source, R.id.audio_player_progress, "field 'audio_player_progress'", SeekBar.class);
        target.audio_player_time = Utils.findRequiredViewAsType(source, R.id.audio_player_time, "field 'audio_player_time'", TextView.class);
        target.audio_player_total_time = Utils.findRequiredViewAsType(source, R.id.audio_player_total_time, "field 'audio_player_total_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.audio_player_chapter_pre, "field 'audio_player_chapter_pre' and method 'onViewClicked'");
        target.audio_player_chapter_pre = Utils.castView(view, R.id.audio_player_chapter_pre, "field 'audio_player_chapter_pre'", ImageView.class);
        chapterPreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_player_chapter_next, "field 'audio_player_chapter_next' and method 'onViewClicked'");
        target.audio_player_chapter_next = Utils.castView(view, R.id.audio_player_chapter_next, "field 'audio_player_chapter_next'", ImageView.class);
        chapterNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_player_play, "field 'audio_player_play' and method 'onViewClicked'");
        target.audio_player_play = Utils.castView(view, R.id.audio_player_play, "field 'audio_player_play'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The back, backward, forward, catalog and exit views have no field in the activity. Only
        // their listener is bound, and each view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_player_backward, "method 'onViewClicked'");
        backwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_player_forward, "method 'onViewClicked'");
        forwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_player_catalog, "method 'onViewClicked'");
        catalogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.audio_player_exit, "method 'onViewClicked'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        AudioPlayerActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.vipTryListening = null;
        target.book_image = null;
        target.bookTitle = null;
        target.bookAuthor = null;
        target.audioPlayerTimer = null;
        target.bookshelfJoinBtn = null;
        target.audio_player_progress = null;
        target.audio_player_time = null;
        target.audio_player_total_time = null;
        target.audio_player_chapter_pre = null;
        target.audio_player_chapter_next = null;
        target.audio_player_play = null;

        // Removing the listeners drops the anonymous classes' hold on the activity through target.
        vipTryListeningView.setOnClickListener(null);
        vipTryListeningView = null;
        audioPlayerTimerView.setOnClickListener(null);
        audioPlayerTimerView = null;
        bookshelfJoinView.setOnClickListener(null);
        bookshelfJoinView = null;
        chapterPreView.setOnClickListener(null);
        chapterPreView = null;
        chapterNextView.setOnClickListener(null);
        chapterNextView = null;
        playView.setOnClickListener(null);
        playView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        backwardView.setOnClickListener(null);
        backwardView = null;
        forwardView.setOnClickListener(null);
        forwardView = null;
        catalogView.setOnClickListener(null);
        catalogView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }

    /**
     * Null after unbind; this is what the guard in unbind checks.
     */
    private AudioPlayerActivity target;

    /**
     * These views are held only so unbind can remove their click listeners.
     */
    private View vipTryListeningView;
    private View audioPlayerTimerView;
    private View bookshelfJoinView;
    private View chapterPreView;
    private View chapterNextView;
    private View playView;
    private View backBtnView;
    private View backwardView;
    private View forwardView;
    private View catalogView;
    private View exitView;
}
