/*
 * Builds a SpannableString of the text with a foreground colour span over each match of the
 * keyword. The keyword is compiled as a regular expression, and compiled again as a literal string
 * if it is not valid syntax.
 */
package com.zk120.aportal.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.zk120.aportal.MRApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class KeyWordUtil {

    /**
     * Colours every match of keyword (a regular expression; typed text that is no valid one is taken
     * literally) in text with the colour resource colorRes.
     */
    public static SpannableString matcherSearchTitleForegroundColor(int colorRes, String text, String keyword) {
        // A null text gives an empty SpannableString, so the result is never null.
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return s;
        }
        Pattern pattern;
        try {
            pattern = Pattern.compile(keyword);
        } catch (PatternSyntaxException e) {
            // For example "c++" fails to compile as a pattern, so it is quoted and matches the
            // three characters literally.
            pattern = Pattern.compile(Pattern.quote(keyword));
        }
        int color = ContextCompat.getColor(MRApplication.getInstance(), colorRes);
        Matcher m = pattern.matcher(s);
        while (m.find()) {
            // Zero-length matches, such as "a*" at a place with no "a", are skipped because the
            // span would cover nothing. Matcher.find still moves past them.
            if (m.end() > m.start()) {
                s.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
