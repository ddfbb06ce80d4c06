package android.support.v4.view;

import android.view.View;

/**
 * Stand-in for the support library's view helper under the short name the project calls (no
 * package serves it): elevation get and set.
 */
public class u {
    public static float n(View view) {
        return view.getElevation();
    }

    public static void a(View view, float elevation) {
        view.setElevation(elevation);
    }
}
