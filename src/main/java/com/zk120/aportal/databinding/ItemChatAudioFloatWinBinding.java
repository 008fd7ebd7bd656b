/*
 * Binds a floating-window layout, exposing a state label, a state image and a Chronometer under a
 * FrameLayout root. inflate builds R.layout.item_chat_audio_float_win and calls bind, which
 * resolves each child by id and throws on the first one absent. getRoot returns the FrameLayout
 * that was bound.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zk120.aportal.R;

public final class ItemChatAudioFloatWinBinding implements ViewBinding {
    public final TextView audioState;

    public final ImageView audioStateImg;

    /**
     * Assigned from a generic lookup, so the view under chat_time must be a Chronometer or a
     * ClassCastException results.
     */
    public final Chronometer chatTime;

    private final FrameLayout rootView;

    private ItemChatAudioFloatWinBinding(FrameLayout rootView, TextView audioState,
            ImageView audioStateImg, Chronometer chatTime) {
        this.rootView = rootView;
        this.audioState = audioState;
        this.audioStateImg = audioStateImg;
        this.chatTime = chatTime;
    }

    /**
     * Lookups run state, state image, chat time; on failure, id still holds the id of the view
     * that was not found.
     */
    public static ItemChatAudioFloatWinBinding bind(@NonNull View rootView) {
        int id;
        missing_block: {
            id = R.id.audio_state;
            TextView audioState = ViewBindings.findChildViewById(rootView, id);
            if (audioState == null)
                break missing_block;
            id = R.id.audio_state_img;
            ImageView audioStateImg = ViewBindings.findChildViewById(rootView, id);
            if (audioStateImg == null)
                break missing_block;
            id = R.id.chat_time;
            Chronometer chatTime = ViewBindings.findChildViewById(rootView, id);
            if (chatTime == null)
                break missing_block;
            return new ItemChatAudioFloatWinBinding((FrameLayout)rootView, audioState, audioStateImg, chatTime);
        }
        // For example, a layout without audio_state_img reports that name, and chat_time is never
        // looked up.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemChatAudioFloatWinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatAudioFloatWinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent, that parent's layout params apply to the root even though it is
        // not attached here.
        View root = inflater.inflate(R.layout.item_chat_audio_float_win, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
