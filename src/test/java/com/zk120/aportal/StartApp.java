package com.zk120.aportal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import standin.StandIn;

/**
 * The start command (mvn -B -ntp test -Pstart): the host's part only. Robolectric creates MRApplication from the
 * manifest; this launches the launcher activity and then each activity the app itself starts, as Android would,
 * and saves a picture of each screen under target/screens (x86_64) or prints the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, in which case the loop never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of eight ends the walk even if screens keep starting each other in a cycle.
        for (int i = 1; next != null && i <= 8; i++) {
            // asSubclass throws ClassCastException if the intent names a class that is not an
            // Activity, which ends the run.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(4000);
            show(activity, i);
            next = shadowOf(app).getNextStartedActivity();
            // The activity's own record is consulted only when the application shadow reports
            // nothing.
            if (next == null) next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /**
     * Each 50 ms step advances the main looper's clock and also sleeps for real. With a 4000 ms
     * argument that makes 80 steps.
     */
    private static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[screen " + index + "] " + activity.getClass().getSimpleName() + ":" + texts);
        // Drawing needs Robolectric's native graphics and a laid-out root; otherwise only the
        // texts are printed.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode")) && root.getWidth() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // For example, index 3 and MainActivity give target/screens/03-MainActivity.png; the
            // zero padding keeps the files in walk order.
            File file = new File(dir, String.format("%02d-%s.png", index, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[screen " + index + "] saved " + file.getAbsolutePath());
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is GONE or INVISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof WebView) {
            // Robolectric draws no web page: print what the app loaded into it.
            org.robolectric.shadows.ShadowWebView web = shadowOf((WebView) view);
            // HTML passed through loadDataWithBaseURL wins; otherwise the last loaded URL is
            // printed, which shows "null" if nothing was loaded.
            out.append(" | web: ").append(web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : web.getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
