/*
 * Turns an epoch-millisecond creation time into a Chinese relative-age label, and a count of
 * seconds into a Chinese hours/minutes/seconds string. The String overload parses its argument and
 * hands it to the long overload. That overload compares the elapsed seconds against the constant
 * thresholds below in ascending order, so the first matching band wins. Both helpers are static
 * and keep no state.
 */
package com.zk120.aportal.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatCurrentData {
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_30minutes = 30 * 60;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 24 * 60 * 60;
    private static final int seconds_of_15days = seconds_of_1day * 15;
    private static final int seconds_of_30days = seconds_of_1day * 30;
    private static final int seconds_of_6months = seconds_of_30days * 6;
    private static final int seconds_of_1year = seconds_of_30days * 12;

    /**
     * Returns an empty string when creat_time is not a decimal long, for example "abc" or null.
     */
    public static String getTimeRange(String creat_time) {
        String timeRange = "";
        try {
            timeRange =  getTimeRange(Long.valueOf(creat_time));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return timeRange;
    }

    public static String getTimeRange(long creat_time) {
        String timeRange = "";
        Date date = new Date();//当前时间
        Date create = new Date();
        try {
            create = new Date(creat_time);//创建时间
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }

        long intervalMilli = date.getTime() - create.getTime();//结果是毫秒
        // Elapsed whole seconds; a creation time in the future gives a negative value and so lands
        // in the first band.
        int seconds = (int) (intervalMilli / 1000);

        // Example bands: 30 s gives "刚刚", 1500 s gives "25分钟前", 1800 to 3599 s gives "半小时前", 7300
        // s gives "2小时前", and 15 days or more prints the creation date itself.
        if (seconds < 60) {
            timeRange = "刚刚";
        } else if (seconds < seconds_of_30minutes) {
            timeRange = (seconds / 60) + "分钟前";
        } else if (seconds < seconds_of_1hour) {
            timeRange = "半小时前";
        } else if (seconds < seconds_of_1day) {
            timeRange = (seconds / 3600) + "小时前";
        } else if (seconds < seconds_of_15days) {
            timeRange = (seconds / 86400) + "天前";
        } else {
            timeRange = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(create);
        }
        return timeRange;
    }
    /**
     * Returns "00:00" for zero or negative input and "M分S秒" under an hour. From one hour up to 99
     * hours it returns "H时M分S秒", and once whole hours exceed 99 (time of at least 360000) it
     * returns "99:59:59". Example: 125 gives "2分5秒"; 3725 gives minute 62, then hour 1, minute 2
     * and second 3725-3600-120=5, so "1时2分5秒".
     */
    public static String secToTime(long time) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = minute + "分" + second +"秒";
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = hour + "时"+minute + "分" + second + "秒";
            }
        }
        return timeStr;
    }
}
