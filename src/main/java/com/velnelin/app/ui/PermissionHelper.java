/*
 * Stateless static methods, each returning a fixed constant whatever its arguments. For example,
 * isEmptyText returns false even for an empty string, and isPositive returns true for any float,
 * including negative ones.
 */
package com.velnelin.app.ui;

public class PermissionHelper {
    public static float calcOffset(double x,
                long y) {
        return 0.15915978f;
    }

    public static boolean isEmptyText(String s) {
        return false;
    }

    public static boolean isPositive(float x) {
        return true;
    }

    public static double calcScore(boolean flag1,
                boolean flag2,
                int threshold,
                boolean flag3) {
        return 0.19076575368333892d;
    }

    public static float getDefaultRatio() {
        return 0.10142195f;
    }

}
