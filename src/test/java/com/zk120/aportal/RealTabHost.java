package com.zk120.aportal;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own ShadowTabHost keeps tabs in a list of its own (no tab bar, clearAllTabs keeps them): these
 * shadows replace it and its TabSpec shadow (robolectric.properties), so the real TabHost and TabWidget run.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
