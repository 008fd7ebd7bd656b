/*
 * Limits what can be typed into a text field to a non-negative decimal amount. It allows only
 * digits and one point, at most two decimals, no other digit right after a lone 0, no point as the
 * first character, and a total no greater than Integer.MAX_VALUE. Returning the typed text accepts
 * it; returning "" or the span being replaced refuses it.
 */
package com.zk120.aportal.views;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {
    private static final String POINTER = ".";
    private static final int MAX_VALUE = 2147483647;
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;

    /**
     * Matches any run of digits and points, several points included, so a pasted "2.3.4" passes
     * here and is only refused when parsing below.
     */
    Pattern mPattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = mPattern.matcher(source);

        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString())) {//只能输入一个小数点
                    return "";
                }
                int pointerIndex = destText.indexOf(".");
                //小数点超过两位后则无法输入
                if (dend - pointerIndex > 2) {
                    return dest.subSequence(dstart, dend);
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                    return "";
                }
                // A field holding just "0" takes only a point next, so "0" then "5" is refused
                // while "0" then "." gives "0.".
                if (!POINTER.equals(source.toString()) && ZERO.equals(destText)) {//第一位不为0
                    return "";
                }
            }
        }

        // The candidate is the old text followed by the new text; "12" + "." gives "12.", which
        // Double.parseDouble reads as 12.0.
        String totalText = destText + sourceText;
        //数字范围不正确
        double totalValue;
        try {
            totalValue = Double.parseDouble(totalText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        if (totalValue > MAX_VALUE) {
            return dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
