/*
 * Measures text one character at a time with a fixed extra spacing (kern) after each character,
 * either to find how many characters fit in one line or to total a string's width.
 */
package com.zk120.aportal.readertextselect;

import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;

public class TextBreakUtil {

    /**
     * Greedy fit: each character costs its measured width plus kern, and the loop stops before the
     * first character that would push the width past lineWidth. For example, with lineWidth 100,
     * kern 2 and 30px characters, the widths run 32, 64, 96, then 96+2+30=128, so ChartNums is 3
     * and IsFullLine is true.
     */
    public static BreakResult BreakText(char[] chars, float lineWidth, float kern, Paint paint) {
        if (chars == null || chars.length == 0) {
            return null;
        }
        BreakResult rr = new BreakResult();
        //判断是否能够一次画完
        rr.showChars = new ArrayList<>();
        float measureWidth = 0f;
        for (int i = 0, len = chars.length; i < len; i++) {
            float charWidth = paint.measureText(String.valueOf(chars[i]));
            if (measureWidth <= lineWidth && measureWidth + kern + charWidth > lineWidth) {
                rr.ChartNums = i;
                rr.IsFullLine = true;
                return rr;
            }
            ShowChar sc = new ShowChar();
            sc.chardata = chars[i];
            sc.charWidth = charWidth;
            rr.showChars.add(sc);
            measureWidth += charWidth + kern;
        }
        // Every character fit, so IsFullLine keeps its default and showChars holds the whole
        // input.
        rr.ChartNums = chars.length;
        return rr;
    }

    public static BreakResult BreakText(String text, float lineWidth, float kern, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return BreakText(text.toCharArray(), lineWidth, kern, paint);
    }


    /**
     * The total includes a kern after the last character too, so two 10px characters with kern 2
     * measure 24.
     */
    public static float MeasureText(String text, float kern, Paint paint) {
        if (TextUtils.isEmpty(text)) {
            return 0f;
        }
        float totalWidth = 0f;
        for (char ch : text.toCharArray()) {
            float charWidth = paint.measureText(String.valueOf(ch));
            totalWidth += charWidth + kern;
        }
        return totalWidth;
    }
}
