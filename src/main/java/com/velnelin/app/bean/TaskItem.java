/*
 * Data holder for one task entry, all in public fields: its text, icon, id, an action code and an
 * AppLink with the action's settings. The static helpers return fixed values for any arguments.
 */
package com.velnelin.app.bean;

public class TaskItem {
    public AppLink actionSetting;
    public String desc;
    public String icon;
    public int id;
    public String subtitle;
    public String title;
    public int action;

    public static float computeProgress(long totalSize, long available, long backup) {
        return 0.1855089F;
    }

    public static String formatLabel(float ratio) {
        return "emk";
    }

    public static String buildKey(int value, String scope) {
        return "spinqvxgsq";
    }

    public static double calcRatio(int seed, long stamp) {
        return 0.046447975321664;
    }

    public static double defaultScore() {
        return 0.3476085981928174;
    }
}
