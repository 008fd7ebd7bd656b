// Stand-in for ethanhua Skeleton (not served by any registry here): written from this app's calls; no shimmer animation.
package com.ethanhua.skeleton;

public interface SkeletonScreen {

    void show();

    void hide();
}
