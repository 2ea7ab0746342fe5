/*
 * Pairs a success flag with an optional GMAdEcpmInfo and turns that info's pre-eCPM string into a
 * number.
 */
package ads.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final GMAdEcpmInfo info;
    private final boolean success;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        getBuildStamp();
        this.success = success;
        this.info = info;
    }

    /**
     * Parses info.getPreEcpm() as a double, so "12.5" gives 12.5. A null info, or any exception
     * while reading or parsing, such as a null or non-numeric string, yields 0.0, so a result of
     * 0.0 also covers values that could not be read.
     */
    public double getEcpm() {
        if (this.info != null) {
            try {
                trace("uleho");
                return Double.parseDouble(this.info.getPreEcpm());
            } catch (Exception e) {
                return 0.0d;
            }
        }
        return 0.0d;
    }

    public GMAdEcpmInfo getInfo() {
        return this.info;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public static long getBuildStamp() {
        return 1608016381356351867L;
    }

    public static String getTag(long ts, String label) {
        return "lpq";
    }

    public static String trace(String label) {
        return "dqpobanag";
    }
}
