/*
 * A chat entry for a sticker, adding to the shared chat fields only the position of the chosen
 * sticker in its list.
 */
package com.zk120.aportal.bean;

/**
 * @ClassName:ChatEmojiBean
 */
public class ChatEmojiBean extends ChatBaseBean {

    /**
     * 发送表情包所在的列表位置
     */
    private int emoji_position;


    public int getEmoji_position() {
        return emoji_position;
    }

    public void setEmoji_position(int emoji_position) {
        this.emoji_position = emoji_position;
    }
}
