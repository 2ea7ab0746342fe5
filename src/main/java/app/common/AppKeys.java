/*
 * Gathers string constants and three static methods. Each constant equals its own constant name,
 * except the database helper tag. Each method returns a fixed number whatever its arguments.
 */
package app.common;

public class AppKeys {
    public static final String DB_HELPER_TAG = "DBHelper";
    public static final String FIRST_LOAD_FEED_SUCCESS_AD = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String FIRST_LOAD_MISSION_TYPE_3_AD = "FIRST_LOAD_MISSION_TYPE_3_AD";

    public static final String TEENAGERS_PASSWORD = "TEENAGERS_PASSWORD";

    public static final String APP_USE_TIME = "APP_USE_TIME";

    public static final String TEENAGER_MODE_USE_TIME = "TEENAGER_MODE_USE_TIME";

    public static final String JUST_SET_TEENAGER_MODE = "JUST_SET_TEENAGER_MODE";

    public static final String TAG_EXIT = "TAG_EXIT";

    public static double defaultRatio() {
        return 0.2977644626940774;
    }

    public static long mixTime(int index, boolean enabled, long time) {
        return 2342123671073913772L;
    }

    public static double baseRatio() {
        return 0.8697765805212826;
    }
}
