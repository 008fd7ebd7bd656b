package com.zk120.aportal.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zk120.aportal.activity.BaseActivity;
import com.zk120.aportal.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities, fed by BaseActivity.onCreate/finish; the last one is on top.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityStack = new ArrayList<>();
    private boolean finishingAll;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(BaseActivity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(BaseActivity activity) {
        activityStack.remove(activity);
    }

    public int getActivitySize() {
        return activityStack.size();
    }

    /**
     * The top activity, or null when none is open.
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes the top activity.
     */
    public void finishActivity() {
        Activity activity = currentActivity();
        if (activity != null) {
            finish(activity);
        }
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass() == cls) {
                finish(activity);
            }
        }
    }

    public void finishAllActivity() {
        finishingAll = true;
        try {
            for (Activity activity : new ArrayList<>(activityStack)) {
                finish(activity);
            }
            activityStack.clear();
        } finally {
            finishingAll = false;
        }
    }

    /**
     * Called when a page closes: opens the main page if it is no longer underneath (e.g. the page was
     * opened from a notification), except while everything is being closed on purpose.
     */
    public void startMainPage(FragmentActivity context) {
        if (finishingAll) {
            return;
        }
        for (Activity activity : activityStack) {
            if (activity instanceof MainActivity && !activity.isFinishing()) {
                return;
            }
        }
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * Opens the screen that follows a login: a new account chooses its identity first, and the main
     * page opens only when it isn't underneath already.
     */
    public void startAfterLogin(FragmentActivity context, Class<?> next) {
        if (next == MainActivity.class) {
            startMainPage(context);
        } else {
            context.startActivity(new Intent(context, next));
        }
    }

    private void finish(Activity activity) {
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
