package com.zk120.aportal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandIn;

/**
 * Base of the job tests: the servers' stand-in runs, its data is back at the start state, and the app starts
 * from its manifest as Robolectric starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppTest.SelfSetMatrix.class)
public abstract class AppTest {

    /**
     * Robolectric's legacy Matrix (its graphics on every machine here) empties a matrix that is set from itself, as
     * uCrop's crop view does after each move; Android's keeps the values, and so does this shadow.
     */
    @org.robolectric.annotation.Implements(value = android.graphics.Matrix.class, isInAndroidSdk = false)
    public static class SelfSetMatrix extends org.robolectric.shadows.ShadowLegacyMatrix {
        @org.robolectric.annotation.RealObject
        private android.graphics.Matrix real;

        @org.robolectric.annotation.Implementation
        @Override
        protected void set(android.graphics.Matrix src) {
            if (src != real) super.set(src);
        }
    }

    /**
     * An exception that no thread catches ends the app on Android; Bugly, set up after consent, ends the whole JVM
     * when it finds no system handler to pass it to. This one is there first, and the test in which it fires fails.
     */
    private static final java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void startStandIn() throws Exception {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("uncaught in " + thread.getName());
                e.printStackTrace();
                uncaught.add(e);
            });
        }
        uncaught.clear();
        StandIn.start();
        StandIn.reset();
        // Each test gets a new application, but the sandbox keeps static fields: drop the app's cached state.
        for (String name : new String[]{"sp", "title_sp", "search_sp", "version_sp"}) {
            clearStatic(com.zk120.aportal.utils.SpUtil.class, name);
        }
        clearStatic(com.zk120.aportal.utils.SpVoiceUtil.class, "sp");
        com.zk120.aportal.http.Constants.userLoginInfo = null;
        // Activities of earlier tests are neither on the app's stack nor subscribed to its events.
        java.lang.reflect.Field stack = com.zk120.aportal.utils.AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        ((java.util.List<?>) stack.get(com.zk120.aportal.utils.AppManager.getInstance())).clear();
        clearStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        java.lang.reflect.Field lastClick = com.zk120.aportal.utils.Utils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
        // ButterKnife re-enables clicks through a message that a previous test's looper never ran.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** A user's tap: the click, then what it posted to the main looper. */
    protected static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clearStatic(Class<?> type, String name) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Logs in as LoginActivity's password login does (the stand-in's accounts all have the password abc123). */
    public static void login(String phone) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        com.zk120.aportal.http.MarkLoader.getInstance().verificationAuthCode(
                new com.zk120.aportal.http.reftrofit.ProgressSubscriber<com.zk120.aportal.bean.LoginBean>(app, false) {
                    @Override
                    public void onSuccess(com.zk120.aportal.bean.LoginBean data) {
                        com.zk120.aportal.utils.AppUtils.loginSuccess(app, data);
                    }
                }, phone, com.umeng.socialize.utils.DeviceConfig.getDeviceId(app), null, "abc123", "86", 3);
        waitFor(() -> com.zk120.aportal.http.Constants.userLoginInfo != null);
    }

    /** Runs the main looper while background work (requests to the stand-in) comes back, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            settle(50);
        }
    }

    /** Lets the main looper and real time run for the given time. */
    protected static void settle(long millis) {
        for (long t = 0; t < millis; t += 25) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static final java.util.List<ActivityController<?>> launched = new java.util.ArrayList<>();

    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup();
    }

    /** The screens a test opened close with it, as Android ends them with the process. */
    @org.junit.After
    public void closeScreens() {
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test or the app
            }
        }
        launched.clear();
        if (!uncaught.isEmpty()) throw new AssertionError("uncaught exception in another thread", uncaught.get(0));
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the latest toast, shown through Toast.makeText or as a custom view. */
    protected static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() != null) {
            return find(toast.getView(), android.widget.TextView.class).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The first view of the given type in a view tree. */
    protected static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Consent given on an earlier start: the app sets up its SDKs, as MRApplication does at start. */
    protected static void consent() {
        com.zk120.aportal.utils.SpUtil.saveBoolean(RuntimeEnvironment.getApplication(), "is_agree_privacy_agreement", true);
        MRApplication.getInstance().initSdk();
    }

    /** The next activity the app starts, waited for. */
    protected static Intent started() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The class name of the next activity the app started, or null. */
    protected static String startedName() {
        Intent next = nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static void type(Activity activity, int id, String text) {
        ((android.widget.EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void waitToast(String text) {
        waitFor(() -> text.equals(latestToast()));
    }

    /** A picture in the app's cache, as a gallery hands one back. */
    protected static android.net.Uri picture() {
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "picked_" + System.nanoTime() + ".png");
        try {
            java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/drawable/captcha_0.png"), file.toPath());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return android.net.Uri.fromFile(file);
    }

    /** The crop screen (uCrop) that the caller started: it loads the picture, its tick crops it, and its result goes back. */
    protected static void crop(Activity caller) {
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(com.yalantis.ucrop.UCrop.REQUEST_CROP, started.requestCode);
        com.yalantis.ucrop.UCropActivity screen = launch(com.yalantis.ucrop.UCropActivity.class, started.intent).get();
        com.yalantis.ucrop.view.GestureCropImageView image = find(screen.getWindow().getDecorView(), com.yalantis.ucrop.view.GestureCropImageView.class);
        waitFor(() -> image.getDrawable() != null);
        shadowOf(screen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        waitFor(screen::isFinishing);
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean requested(String part) {
        for (String request : StandIn.requests()) {
            if (request.contains(part)) return true;
        }
        return false;
    }
}
