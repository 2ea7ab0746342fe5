/*
 * Holds a pot amount, a countdown time and an award flag as public fields; its static helpers
 * return constants and ignore every argument.
 */
package reward;

public class SavingPot {

    public int savingPot;

    public long countDownTime;

    public boolean isCanAward;

    public static double fixedRatio(float cRatio, boolean isLittleSmall, boolean flag) {
        return 0.8642119111407583;
    }

    public static String fixedCode(long elapsedRealtime, double cRatio, long shouldReward) {
        return "ynnsqty";
    }

    public static String placeholderText(double fixedRatio, float position, int currentTimes, boolean isSave) {
        return "mytynsfu";
    }
}
