/*
 * Holds one mission entry and derives its display status from the other fields each time getStatus
 * is called. Type 1 missions compare the current coin or weight with a target, while type 2
 * missions look at remain and freezeseconds. getStatus writes its result back into the status
 * field, so any value from setStatus is replaced for types 1 and 2 and kept only for other types.
 * The static helpers it calls return constants or do nothing.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {
    private int type;
    private int currentCoin;
    private double currentWeight;
    private int minCoin;
    private int awardWeight;
    private int remain;
    private int status;
    private int freezeseconds;
    private int resIcon;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public int getRemain() {
        return remain;
    }

    public int getResIcon() {
        return resIcon;
    }

    /**
     * The status codes set here are 1, 2, 3 and 4. Example: type 1 with minCoin 100, remain 2 and
     * currentCoin 150 first gets 1, then the coin check raises it to 4. With currentCoin 50 it
     * stays 1, and with remain 0 it is 3.
     */
    public int getStatus() {
        if (type == 1) {
            computeMissionSeed(true, false, -1217710648, true);
            // minCoin above 0 makes this a coin goal. The reach check runs after the remain check,
            // so a met goal returns 4 even when remain is 0.
            if (minCoin > 0) {
                if (remain > 0) {
                    status = 1;
                } else {
                    status = 3;
                }
                logMissionTag("pqihwehtds", -668959528111631738L);
                if (currentCoin >= minCoin) {
                    status = 4;
                }
            } else if (awardWeight > 0) {
                computeMissionSeed(true, false, -697396446, false);
                if (currentWeight >= awardWeight) {
                    status = 4;
                } else if (remain > 0) {
                    status = 1;
                } else {
                    computeAwardRatio("aws");
                    status = 3;
                }
            } else {
                // Neither minCoin nor awardWeight is positive, so status 3 is returned regardless
                // of remain.
                status = 3;
            }
        } else {
            computeMissionSeed(true, true, 848458211, true);
            // Types other than 1 and 2 skip every branch, so getStatus returns whatever setStatus
            // stored, or 0.
            if (type == 2) {
                if (remain > 0) {
                    if (freezeseconds > 0) {//冻结状态
                        status = 2;
                    } else {//普通状态，可以去完成任务
                        computeMissionSeed(false, true, 835941209, true);
                        status = 1;
                    }
                } else {
                    status = 3;
                }
            }
        }
        logMissionTag("gtwcujfsx", 723068055339589210L);
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        computeMissionSeed(true, true, 119859498, true);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        refreshMissionState();
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        isMissionReady(0.7362357362106234, 4184757449594599088L, true, false);
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        isMissionReady(0.8264513376204544, 4880870870040715622L, true, true);
    }

    public void setRemain(int remain) {
        this.remain = remain;
        refreshMissionState();
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        computeMissionSeed(true, true, 1944003482, true);
    }

    public void setStatus(int status) {
        this.status = status;
        isMissionReady(0.27781039635372606, 3944097482572282107L, true, false);
    }

    public void setType(int type) {
        this.type = type;
        logMissionTag("fvrqqa", 456839711810498179L);
    }

    public static boolean isMissionReady(double ratio, long seed, boolean enabled, boolean enabled1) {
        return true;
    }

    public static double computeAwardRatio(String tag) {
        return 0.4930581201907833;
    }

    public static int logMissionTag(String tag, long seed) {
        return -1522798791;
    }

    public static long computeMissionSeed(boolean enabled, boolean enabled1, int count, boolean enabled2) {
        return 4975860911210805553L;
    }

    public static void refreshMissionState() {
    }
}
