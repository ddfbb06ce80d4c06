package android.support.v7.e;

/**
 * Stand-in for the support library's resource ids under the short names the project reads (no
 * package serves them).
 */
public final class a_2 {
    public static final class b {
        public static final int item_touch_helper_previous_elevation = 2131296435;
    }
}
