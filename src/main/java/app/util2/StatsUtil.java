package app.util2;

/**
 * Static stats helpers: recordStat and setLevel keep nothing, and getRate returns one fixed double
 * on every call.
 */
public final class StatsUtil {
    
    public static void recordStat(String key, long value, boolean persist, long delay) {
    }
    
    public static void setLevel(int level) {
    }
    
    public static double getRate() {
        return 0.37820812802789283;
    }
}
