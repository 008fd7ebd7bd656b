// Stand-in for ethanhua Skeleton (not served by any registry here): written from this app's calls; no shimmer animation.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mSkeletonResID;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        swap(mActualView, skeletonView());
    }

    @Override
    public void hide() {
        if (mSkeletonView != null) {
            swap(mSkeletonView, mActualView);
        }
    }

    private View skeletonView() {
        if (mSkeletonView == null) {
            ViewGroup parent = (ViewGroup) mActualView.getParent();
            mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mSkeletonResID, parent, false);
        }
        return mSkeletonView;
    }

    private static void swap(View from, View to) {
        if (!(from.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) from.getParent();
        int index = parent.indexOfChild(from);
        parent.removeView(from);
        parent.addView(to, index, from.getLayoutParams());
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;
        /**
         * Shimmer, colour, angle and duration are stored but never read, so this stub shows the
         * skeleton layout without motion, while the library runs a shimmer over it when shimmer is
         * on.
         */
        private boolean mShimmer = true;
        private int mShimmerColor;
        private int mShimmerAngle;
        private int mShimmerDuration;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            mShimmer = shimmer;
            return this;
        }

        public Builder color(int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        public Builder angle(int shimmerAngle) {
            mShimmerAngle = shimmerAngle;
            return this;
        }

        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
