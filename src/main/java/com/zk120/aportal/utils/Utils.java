package com.zk120.aportal.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.yalantis.ucrop.UCrop;
import com.zk120.aportal.MRApplication;
import com.zk120.aportal.activity.LoginActivity;
import com.zk120.aportal.http.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers used across the app, grouped by section. Login state comes from
 * Constants.userLoginInfo, and the doctor fields come from SpUtil. There are UI, network and
 * version helpers, string, hash and AES encoding, date arithmetic, list lookup, UCrop launching
 * and picture compression. Two pieces of static state are shared by all callers: the last accepted
 * click time and the cached emoji resource list. qualityCompress reports back through
 * ImageCompressListener on its own worker thread.
 */
public class Utils {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more digits. matches() needs the
     * whole string to fit.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * A single timestamp for the whole app, so an accepted tap on one guarded control also blocks
     * every other guarded control for a second.
     */
    private static long lastClickTime;
    /**
     * Filled on the first call to getEmojiDraRes and reused after that.
     */
    private static List<Integer> emojiDraRes;

    /**
     * Both methods run on the worker thread that qualityCompress starts, not on the main thread.
     * Each run ends with exactly one of the two calls.
     */
    public interface ImageCompressListener {
        void onSuccess(File file);

        void onError(String error);
    }

    // ---------- login ----------

    public static boolean isLogin() {
        // Being logged in only means the login info object is set; the token is not checked here.
        return Constants.userLoginInfo != null;
    }

    /**
     * -1 when nobody is logged in.
     */
    public static long getUserId() {
        return isLogin() ? Constants.userLoginInfo.getUser_id() : -1;
    }

    public static String getAccessTolen() {
        // Returns "" rather than null when nobody is logged in.
        return isLogin() ? Constants.userLoginInfo.getAccessToken() : "";
    }

    /**
     * Opens the login screen when nobody is logged in; true means the caller may go on.
     */
    public static boolean isLoginToLoginPage(Context context) {
        if (isLogin()) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Read from shared preferences; -1 means no doctor is stored. The name and avatar below
     * default to "".
     */
    public static int getDoctorId(Context context) {
        return SpUtil.getInt(context, Constants.USER_DOCTOR_ID, -1);
    }

    public static String getDoctorName(Context context) {
        return SpUtil.getString(context, Constants.USER_DOCTOR_NAME, "");
    }

    public static String getDoctorAvatar(Context context) {
        return SpUtil.getString(context, Constants.USER_DOCTOR_AVATAR, "");
    }

    // ---------- ui ----------

    /**
     * Safe from any thread: the toast is posted to the main thread.
     */
    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context is captured, so the posted toast does not keep an Activity alive
        // until it runs.
        Context appContext = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show());
    }

    public static boolean isNightMode(Context context) {
        // Only the night bits of uiMode are compared; a "not set" or "no" value gives false.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static void CopyText(Context context, String text, String toast) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        showToast(context, toast);
    }

    public static void closeSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void openSoftKeyboard(EditText editText) {
        // The view must be focused before showSoftInput, which otherwise does not show the
        // keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * True when called again within one second of the last accepted call.
     */
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        // A rejected call does not move lastClickTime, so steady tapping cannot stretch the block.
        // If a call is accepted at t, a call at t+400 gives true and one at t+1000 gives false.
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * Static emoji pictures res/drawable/emoji_1, emoji_2, … in order; the index is what chat messages carry.
     */
    public static List<Integer> getEmojiDraRes() {
        if (emojiDraRes == null) {
            emojiDraRes = emojiRes("emoji_");
        }
        return emojiDraRes;
    }

    /**
     * The shown forms of the same emoji: the static pictures serve for both.
     */
    public static List<Integer> getEmojiGifRes() {
        // Returns the very same cached list object as getEmojiDraRes.
        return getEmojiDraRes();
    }

    private static List<Integer> emojiRes(String prefix) {
        Context context = MRApplication.getInstance();
        List<Integer> list = new ArrayList<>();
        // Numbers are looked up from 1 upward until getIdentifier returns 0. A gap ends the list,
        // so emoji_1 to emoji_3 plus emoji_5 give three entries.
        for (int i = 1; ; i++) {
            int id = context.getResources().getIdentifier(prefix + i, "drawable", context.getPackageName());
            if (id == 0) {
                return list;
            }
            list.add(id);
        }
    }

    // ---------- system ----------

    public static boolean isConnectNetWork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * "WIFI", "2G", "3G", "4G", "5G", "MOBILE" (unknown mobile type) or "NONE".
     */
    public static String checkNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Wi-Fi is reported before any mobile subtype is checked.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Any other connection type that is not mobile, such as ethernet, is also reported as
        // "MOBILE".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "MOBILE";
        }
        // The mobile subtype is grouped into a generation. Subtypes not listed fall to "MOBILE".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void goToSetNotification(Context context) {
        Intent intent;
        // From Android O (API 26) the app's own notification settings page opens; older versions
        // open the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to look up the package gives "".
            return "";
        }
    }

    /**
     * True when newVersion is higher than oldVersion, comparing dotted numbers part by part.
     */
    public static boolean compareVersion(String newVersion, String oldVersion) {
        if (TextUtils.isEmpty(newVersion) || TextUtils.isEmpty(oldVersion)) {
            return false;
        }
        // The dot is escaped, because split takes a regular expression.
        String[] a = newVersion.split("\\.");
        String[] b = oldVersion.split("\\.");
        // Missing parts count as 0, so "1.2" against "1.2.0" gives false, and "1.10" against "1.9"
        // compares 10 with 9 and gives true.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parseIntOrZero(a[i]) : 0;
            int y = i < b.length ? parseIntOrZero(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parseIntOrZero(String s) {
        try {
            // Non-digits are removed first, so "3beta" reads as 3. An empty rest, or one too large
            // for an int, throws and gives 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------- text and numbers ----------

    public static boolean isMobileNO(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    public static String getPrice2f(float price) {
        // Locale.CHINA keeps "." as the decimal separator. For example, 3.5f becomes "3.50".
        return String.format(Locale.CHINA, "%.2f", price);
    }

    public static String msgToMd5(String msg) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(msg.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes negative bytes print as two hex digits, so the result is
                // always 32 lowercase hex characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // This also catches a null msg, whose getBytes call throws, so the result is "" rather
            // than an exception.
            return "";
        }
    }

    /**
     * -1 stands for "not set" and becomes null, so Retrofit leaves the query parameter out.
     */
    public static String intToNull(int value) {
        return value == -1 ? null : String.valueOf(value);
    }

    public static String longToNull(long value) {
        // The same -1 rule as intToNull, for long ids.
        return value == -1 ? null : String.valueOf(value);
    }

    /**
     * AES/CBC/PKCS5Padding of data with the given key and iv, Base64 without line breaks; "" when it fails.
     */
    public static String base64Encrypt(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The UTF-8 byte length of key picks AES-128, 192 or 256 (16, 24 or 32 bytes). Any
            // other length, or an iv that is not 16 bytes, throws during init and the method
            // returns "".
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // ---------- dates ----------

    /**
     * Calendar days from date1 to date2 (negative when date2 is earlier).
     */
    public static int differentDays(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        // Only the calendar day fields are used, turned into UTC midnights, so the time of day and
        // daylight-saving shifts do not count. 23:00 on one day to 01:00 on the next gives 1.
        // Date.UTC takes the year minus 1900.
        long start = Date.UTC(c1.get(Calendar.YEAR) - 1900, c1.get(Calendar.MONTH), c1.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        long end = Date.UTC(c2.get(Calendar.YEAR) - 1900, c2.get(Calendar.MONTH), c2.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return (int) ((end - start) / (24L * 60 * 60 * 1000));
    }

    /**
     * Parses a server time, by default "yyyy-MM-dd HH:mm:ss" (a plain "yyyy-MM-dd" is accepted too); null when unreadable.
     */
    public static Date parseServerTime(String serverTime, String format) {
        if (TextUtils.isEmpty(serverTime)) {
            return null;
        }
        // A given format is the only one tried. With null, the full pattern is tried first, and a
        // date-only string falls through to the second pattern and is read as midnight.
        String[] formats = format != null ? new String[]{format} : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String f : formats) {
            try {
                // A new SimpleDateFormat is made on each call, because instances are not safe to
                // share between threads. parse(String) also accepts text left over after a match.
                return new SimpleDateFormat(f, Locale.CHINA).parse(serverTime);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public static String getDateStr(Date date, String format) {
        // A null date gives "" instead of throwing.
        return date == null ? "" : new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    // ---------- lists ----------

    /**
     * The first element that equals(key), or null; the element classes define what a key matches.
     */
    public static <T> T itemOfList(List<T> list, Object key) {
        int index = indexOfList(list, key);
        return index < 0 ? null : list.get(index);
    }

    public static <T> int indexOfList(List<T> list, Object key) {
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            T item = list.get(i);
            // equals is called on the element with the key as argument, so the element's class
            // decides what counts as a match. Null elements are skipped.
            if (item != null && item.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    // ---------- pictures ----------

    /**
     * Crops freely, keeping the picture's own proportions as a start.
     */
    public static void initUCrop(Activity activity, Uri uri) {
        UCrop.Options options = new UCrop.Options();
        // Free-style mode lets the user drag the crop frame to any shape.
        options.setFreeStyleCropEnabled(true);
        UCrop.of(uri, cropDestination(activity)).withOptions(options).start(activity);
    }

    /**
     * Square crop, scaled down to at most maxWidth x maxHeight (used for avatars).
     */
    public static void initUCrop(Activity activity, Uri uri, int maxWidth, int maxHeight) {
        // An aspect ratio of 1:1 fixes the frame to a square; the maximum size only limits the
        // saved result.
        UCrop.of(uri, cropDestination(activity)).withAspectRatio(1, 1).withMaxResultSize(maxWidth, maxHeight).start(activity);
    }

    private static Uri cropDestination(Activity activity) {
        // The crop output goes into the app cache, named by the current time in milliseconds.
        return Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
    }

    /**
     * Re-encodes the picture at path as JPEG at the given quality into the cache, on a worker thread.
     * A file that is no picture (e.g. a voice recording) is handed on unchanged.
     */
    public static void qualityCompress(String path, String fileName, int quality, ImageCompressListener listener) {
        // A plain thread is used, so the listener must post any UI work to the main thread itself.
        new Thread(() -> {
            File source = new File(path);
            if (!source.exists()) {
                listener.onError("文件不存在：" + path);
                return;
            }
            // decodeFile returns null for data it cannot decode as a picture. Such a file is
            // passed to onSuccess unchanged.
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                listener.onSuccess(source);
                return;
            }
            File dir = new File(MRApplication.getInstance().getCacheDir(), "compress");
            // mkdirs' result is ignored, because a directory that already exists is fine.
            dir.mkdirs();
            // The same fileName overwrites the earlier output in the compress folder.
            File target = new File(dir, fileName + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                // The quality runs from 0 to 100, and the output is always JPEG whatever the
                // source format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } catch (Exception e) {
                listener.onError(e.getMessage());
                return;
            } finally {
                // Try-with-resources closes the stream first. The bitmap is then recycled whether
                // the write worked or threw.
                bitmap.recycle();
            }
            // Reached only after the stream closed without error, so the target file is complete.
            listener.onSuccess(target);
        }).start();
    }
}
