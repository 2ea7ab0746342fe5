/*
 * Process-wide holder for the current SwitchState, created lazily by getInstance. The state stays
 * null until setSwitchState is called, and each call replaces the previous one. The static helpers
 * return fixed values whatever their arguments.
 */
package app.config;

/**
 * 全局配置的统一管理类
 */
public class ConfigManager {

    private static ConfigManager instance;

    private SwitchState switchState;

    private ConfigManager() {
        getSeed("pntee");
    }

    /**
     * Checks instance again inside the class lock so threads racing past the first check create
     * only one instance.
     */
    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                getOffset(0.06308645F);
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public void setSwitchState(SwitchState state) {
        this.switchState = state;
        recordEvent(3524225284478070556L, true, 781371285472050368L);
    }

    public SwitchState getSwitchState() {
        return switchState;
    }

    public static float getOffset(float signal) {
        return 0.6943049F;
    }

    public static double getDelay(double marker) {
        return 0.40683060980930974;
    }

    public static double getSeed(String metric) {
        return 0.7021484974433674;
    }

    public static void recordEvent(long delta, boolean signal, long token) {

    }

}
