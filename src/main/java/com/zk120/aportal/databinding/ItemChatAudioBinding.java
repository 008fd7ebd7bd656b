/*
 * Binds the audio chat item layout, giving typed access to an avatar image, a container view, a
 * content text and a send time text under a LinearLayout root. inflate builds
 * R.layout.item_chat_audio and passes it to bind, which resolves the four children in a fixed
 * order and throws on the first one absent. Any instance it returns therefore carries four
 * non-null child views.
 */
package com.zk120.aportal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zk120.aportal.R;

public final class ItemChatAudioBinding implements ViewBinding {
    public final SimpleDraweeView myAvatar;

    /**
     * A child container separate from the root, found by its own id.
     */
    public final RelativeLayout myChat;

    public final TextView myMsgContent;

    public final TextView sendTime;

    private final LinearLayout rootView;

    private ItemChatAudioBinding(LinearLayout rootView, SimpleDraweeView myAvatar,
            RelativeLayout myChat, TextView myMsgContent, TextView sendTime) {
        this.rootView = rootView;
        this.myAvatar = myAvatar;
        this.myChat = myChat;
        this.myMsgContent = myMsgContent;
        this.sendTime = sendTime;
    }

    /**
     * The order is avatar, chat, content, time. The id variable tracks the lookup in progress so
     * the error names the right view.
     */
    public static ItemChatAudioBinding bind(@NonNull View rootView) {
        int id;
        missing_block: {
            id = R.id.my_avatar;
            SimpleDraweeView myAvatar = ViewBindings.findChildViewById(rootView, id);
            if (myAvatar == null)
                break missing_block;
            id = R.id.my_chat;
            // The generic lookup casts to RelativeLayout on assignment, so a view of another type
            // under my_chat throws ClassCastException.
            RelativeLayout myChat = ViewBindings.findChildViewById(rootView, id);
            if (myChat == null)
                break missing_block;
            id = R.id.my_msg_content;
            TextView myMsgContent = ViewBindings.findChildViewById(rootView, id);
            if (myMsgContent == null)
                break missing_block;
            id = R.id.send_time;
            TextView sendTime = ViewBindings.findChildViewById(rootView, id);
            if (sendTime == null)
                break missing_block;
            return new ItemChatAudioBinding((LinearLayout)rootView, myAvatar, myChat, myMsgContent, sendTime);
        }
        // If send_time is absent, the three views already found are dropped and the message names
        // send_time.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; if attaching was requested, addView does it next.
        View root = inflater.inflate(R.layout.item_chat_audio, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
