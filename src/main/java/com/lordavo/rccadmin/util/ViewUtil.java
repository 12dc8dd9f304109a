/*
 * Lets an activity's content run under the status bar and then pads a chosen top view so its
 * content starts below the bar. The first call works on the window and the second on one view, so
 * a screen uses both together.
 */
package com.lordavo.rccadmin.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets a screen draw under a transparent status bar, with padding to keep its top view clear.
 */
public class ViewUtil {

    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared and the bar-background flag set for the transparent
        // colour given to setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void applyStatusBarPadding(Activity activity, View view) {
        int height = 0;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the system dimension is not found, height stays 0 and the padding is unchanged; the
        // height adds to the existing top padding, so a second call on the same view pads it
        // twice.
        if (id > 0) {
            height = activity.getResources().getDimensionPixelSize(id);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
