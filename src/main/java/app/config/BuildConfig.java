package app.config;

/**
 * 项目配置
 */
public final class BuildConfig {

    public static final String APP_ID = "vch.qfq.bugly";

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static float getFactor(long input, long position) {
        return 0.87194693F;
    }

    public static float getScore(String input, float position, String content, long scale) {
        return 0.36215478F;
    }

}
