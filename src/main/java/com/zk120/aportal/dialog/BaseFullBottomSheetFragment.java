/*
 * A bottom-sheet dialog fragment that opens fully expanded, either at a height worked out from the
 * screen size minus a top offset or wrapped to its content. The fields topOffset, isHideable and
 * isWrap are only read in onStart, so their setters must be called before the dialog starts.
 * onCreateDialog supplies a BottomSheetDialog with a transparent style. onStart then finds the
 * sheet view, sizes it through getHeight, expands it and keeps its behavior for getBehavior.
 */
package com.zk120.aportal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zk120.aportal.R;

public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {
    private int topOffset = 0;
    private boolean isHideable = true;
    private boolean isWrap = false;
    private BottomSheetBehavior<FrameLayout> behavior;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getContext() == null)
            return super.onCreateDialog(savedInstanceState);
        return new BottomSheetDialog(getContext(), R.style.TransparentBottomSheetStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        // Keeps the soft keyboard closed when the sheet first appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ((CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams()).height = getHeight();
            // Stored here only, so getBehavior returns null until onStart has run and found the
            // sheet view.
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setHideable(isHideable);
        }
    }

    public int getHeight() {
        if (isWrap)
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        // Fallback used when there is no context or no WindowManager.
        int height = 1920;
        if (null != getContext()) {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point x = new Point();
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getSize(x);
                // Example: a display 2340 pixels high with a topOffset of 200 gives a sheet 2140
                // pixels high.
                height = x.y - getTopOffset();
            }
        }
        return height;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public void setWrap(boolean wrap) {
        isWrap = wrap;
    }

    public void setHideable(boolean hideable) {
        isHideable = hideable;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

}
