/*
 * Holds the integer resource IDs that the rest of the code passes to Android lookups, grouped into
 * nested classes by kind: layouts, view IDs and strings. RateDialog reads its layout, its title
 * string and its two button IDs from here. Some fields are set in static initializer blocks and
 * the rest have constant initializers. All of them are final, so each value is fixed once the
 * class is loaded.
 */
package com.app.res;

public final class ResourceIds {

    /**
     * Layout IDs, passed to calls such as setContentView to inflate a layout.
     */
    public static final class Layouts {
        /**
         * This is assigned in the static block below rather than inline, so unlike the fields with
         * constant initializers it is not a compile-time constant. Callers read it from this class
         * at run time, and it cannot serve as a switch case label.
         */
        public static final int dialog_rate;

        static {
            dialog_rate = 2131492924;
        }

        /**
         * The remaining layout IDs have constant initializers, so the compiler may inline their
         * values into any class that reads them.
         */
        public static final int notification_action = 2131492943;
        public static final int notification_action_tombstone = 2131492944;
        public static final int notification_media_action = 2131492945;
        public static final int notification_media_cancel_action = 2131492946;
        public static final int notification_template_big_media = 2131492947;
        public static final int notification_template_big_media_custom = 2131492948;
        public static final int notification_template_big_media_narrow = 2131492949;
        public static final int notification_template_big_media_narrow_custom = 2131492950;
        public static final int notification_template_custom_big = 2131492951;
        public static final int notification_template_icon_group = 2131492952;
        public static final int notification_template_lines_media = 2131492953;
        public static final int notification_template_media = 2131492954;
        public static final int notification_template_media_custom = 2131492955;
        public static final int notification_template_part_chronometer = 2131492956;
        public static final int notification_template_part_time = 2131492957;
    }

    /**
     * View IDs, used with findViewById and compared against View.getId().
     */
    public static final class ViewIds {

        /**
         * Both rate IDs are set in the static block, so they are not compile-time constants.
         * RateDialog compares a clicked view's ID against rate_loved with ==, which works for any
         * int, constant or not.
         */
        public static final int rate_hated;
        public static final int rate_loved;
        static {
            rate_hated = 2131296490;
            rate_loved = 2131296491;
        }

        public static final int action0 = 2131296266;
        public static final int action_container = 2131296274;
        public static final int action_divider = 2131296276;
        public static final int action_image = 2131296277;
        public static final int action_text = 2131296283;
        public static final int actions = 2131296284;
        public static final int async = 2131296306;
        public static final int blocking = 2131296310;
        public static final int bottom = 2131296311;
        public static final int cancel_action = 2131296349;
        public static final int chronometer = 2131296356;
        public static final int end = 2131296395;
        public static final int end_padder = 2131296396;
        public static final int forever = 2131296411;
        public static final int icon = 2131296419;
        public static final int icon_group = 2131296420;
        public static final int info = 2131296426;
        public static final int italic = 2131296428;
        public static final int item_touch_helper_previous_elevation = 2131296435;
        public static final int left = 2131296440;
        public static final int line1 = 2131296442;
        public static final int line3 = 2131296443;
        public static final int media_actions = 2131296448;
        public static final int none = 2131296468;
        public static final int normal = 2131296469;
        public static final int notification_background = 2131296470;
        public static final int notification_main_column = 2131296471;
        public static final int notification_main_column_container = 2131296472;
        public static final int right = 2131296494;
        public static final int right_icon = 2131296495;
        public static final int right_side = 2131296496;
        public static final int start = 2131296540;
        public static final int status_bar_latest_event_content = 2131296541;
        public static final int tag_transition_group = 2131296547;
        public static final int tag_unhandled_key_event_manager = 2131296548;
        public static final int tag_unhandled_key_listeners = 2131296549;
        public static final int text = 2131296550;
        public static final int text2 = 2131296552;
        public static final int time = 2131296560;
        public static final int title = 2131296562;
        public static final int top = 2131296566;
    }

    /**
     * String resource IDs, passed to calls such as setTitle that take a resource ID in place of
     * text.
     */
    public static final class DialogStrings {
        /**
         * A blank final field must be assigned exactly once in the static block below, or the
         * class does not compile.
         */
        public static final int dialog_rate_title;
        public static final int dialog_rate_hated = 2131689595;
        public static final int dialog_rate_loved = 2131689596;
        public static final int status_bar_notification_info_overflow = 2131689672;

        static {
            dialog_rate_title = 2131689597;
        }
    }
}
