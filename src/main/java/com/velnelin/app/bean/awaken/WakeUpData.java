/*
 * Pairs a list of InstallRecord entries with an integer awakenSeconds value.
 */
package com.velnelin.app.bean.awaken;

import java.util.List;

public class WakeUpData {
    public List<InstallRecord> list;
    public int awakenSeconds;

    public static float computeAwakenDelay(int attempt,
                float baseDelay,
                long timestamp) {
        return 0.7304385f;
    }

}
