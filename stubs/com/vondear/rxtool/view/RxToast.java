// Stand-in for RxTool (not served by any registry here): the toasts this app calls.
package com.vondear.rxtool.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class RxToast {

    /** Plain short toast from the application (RxTool takes no context here). */
    public static void normal(String message) {
        Toast.makeText(appContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static Toast custom(Context context, String message, Drawable icon, int tintColor, int textColor,
                               int duration, boolean withIcon, boolean shouldTint) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        layout.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(context, 8));
        background.setColor(shouldTint ? tintColor : 0xCC000000);
        layout.setBackground(background);
        if (withIcon && icon != null) {
            ImageView iconView = new ImageView(context);
            Drawable drawable = icon.mutate();
            if (shouldTint) {
                drawable.setTint(textColor);
            }
            iconView.setImageDrawable(drawable);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(context, 24), dp(context, 24));
            lp.rightMargin = dp(context, 8);
            layout.addView(iconView, lp);
        }
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(textView);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(duration);
        return toast;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * RxTool's toasts use the context given to RxTool.init; this stub instead looks up the
     * application through ActivityThread by reflection and throws IllegalStateException if that
     * fails.
     */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
