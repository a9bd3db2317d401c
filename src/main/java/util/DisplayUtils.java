/*
 * Fills a new DisplayMetrics from the window manager's default display and returns it.
 */
package util;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils {

    public static DisplayMetrics getMetrics(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
