/*
 * Fixed reader themes. Each pairs three ARGB colour ints, used directly for text, page and
 * selection highlight, with two colour resource ids for the menus that must still be resolved
 * through resources. getReadTheme recovers a theme from a stored page colour and text colour.
 */
package com.zk120.aportal.reader;

import com.zk120.aportal.R;

/**
 * Page colours of the reader's themes, with the colour resources of the menus drawn over them.
 */
public enum ReadTheme {
    /**
     * The arguments follow the constructor's order: text colour, page background, selection
     * background, menu text resource, menu background resource.
     */
    DEFAULT(0xFF333333, 0xFFF7F3EA, 0x553F8EF7, R.color.read_menu_black_text, R.color.white),
    GREEN(0xFF2E3B2F, 0xFFCCE8CF, 0x553F8EF7, R.color.read_menu_black_text, R.color.white),
    BROWN(0xFF4A3B2A, 0xFFE6D3B3, 0x553F8EF7, R.color.read_menu_black_text, R.color.white),
    BLUE(0xFF2B3A4A, 0xFFD4E3F0, 0x553F8EF7, R.color.read_menu_black_text, R.color.white),
    NIGHT(0xFF8C8C8C, 0xFF1C1C1E, 0x55FFFFFF, R.color.read_default_menu_text, android.R.color.black);

    private final int textColor;
    private final int pageBackground;
    private final int textSelectBgColor;
    private final int menuTextColorRes;
    private final int menuBackgroundRes;

    ReadTheme(int textColor, int pageBackground, int textSelectBgColor, int menuTextColorRes, int menuBackgroundRes) {
        this.textColor = textColor;
        this.pageBackground = pageBackground;
        this.textSelectBgColor = textSelectBgColor;
        this.menuTextColorRes = menuTextColorRes;
        this.menuBackgroundRes = menuBackgroundRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getPageBackground() {
        return pageBackground;
    }

    public int getTextSelectBgColor() {
        return textSelectBgColor;
    }

    public int getMenuTextColorRes() {
        return menuTextColorRes;
    }

    public int getMenuBackgroundRes() {
        return menuBackgroundRes;
    }

    /**
     * The theme with these page colours, or null when they match none.
     */
    public static ReadTheme getReadTheme(int pageBackground, int textColor) {
        // Only page background and text colour are compared, because the other values repeat
        // across themes. Every page background differs, so at most one theme matches, and a
        // background saved with a different text colour gives null.
        for (ReadTheme theme : values()) {
            if (theme.pageBackground == pageBackground && theme.textColor == textColor) return theme;
        }
        return null;
    }
}
