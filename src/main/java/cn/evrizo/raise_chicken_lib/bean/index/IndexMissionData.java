/*
 * Serializable holder for one mission entry: its icon resource, type, remaining count, freeze
 * seconds, progress and a stored status. getStatus() works the status out from the other fields
 * for types 1 and 2 and writes it back into the status field. As a result, a value given to
 * setStatus survives only for other types, and toString shows the derived status only after
 * getStatus has run.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData  implements Serializable {

    private int iconRes;
    private int type;
    private int remain;
    private int freezeseconds;
    private int status;
    private float currentProgress;
    private float totalProgress;
    private boolean isChickData;

    // Derives the status from the type, progress, remaining count and freeze time;
    // for other types the stored status is returned unchanged.
    public int getStatus() {
        // For type 1, progress is checked before remain. With currentProgress 5, totalProgress 5
        // and remain 0 the result is 4, not 3. With currentProgress 0 and totalProgress 0 the
        // result is also 4.
        if(type == 1){
            ignoreLongsFloats(8190439934516897694L, 1788339071791486433L, 0.52140063F, 0.6281631F);
            // A float comparison, so values that are mathematically equal but rounded differently
            // can fall to the remain check instead.
            if(currentProgress >= totalProgress){
                status = 4;
            }else if(remain <= 0){
                status =3;
            }else {
                status =1;
            }
        }else {
            ignoreLongIntFloat(1454344657276402841L, -1681602064, 0.21022624F);
            // For type 2, remain takes priority over freeze time. Remain 0 with freezeseconds 30
            // gives 3; remain 2 with freezeseconds 30 gives 2; remain 2 with freezeseconds 0 gives
            // 1.
            if(type == 2){
                if(remain <= 0){
                    status = 3;
                }else {
                    constantFloat();
                    if(freezeseconds <= 0){
                        status = 1;
                    }else {
                        status = 2;
                    }
                }
            }
        }
        describeDoubleStatus(0.9206893443983829);
        // Returns the field, so for types other than 1 and 2 this is whatever setStatus last
        // stored, or 0.
        return status;
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        describeDoubleStatus(0.20651266365296028);
    }

    /**
     * For type 1 or 2 this value is overwritten the next time getStatus() is called.
     */
    public void setStatus(int status) {
        this.status = status;
        ignoreLongIntFloat(9018113996231431311L, -570126855, 0.44448423F);
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        constantFloat();
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        constantFloat();
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
        describeDoubleStatus(0.46919536571996434);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        ignoreLongsFloats(-193226424195194043L, 416635309905741850L, 0.09225732F, 0.022811174F);
    }

    /**
     * Prints the status field as stored, without running getStatus(), so it can differ from what
     * getStatus() would return.
     */
    @Override
    public String toString() {
        return "IndexMissionData{" +
                "iconRes=" + iconRes +
                ", type=" + type +
                ", remain=" + remain +
                ", freezeseconds=" + freezeseconds +
                ", status=" + status +
                ", currentProgress=" + currentProgress +
                ", totalProgress=" + totalProgress +
                ", isChickData=" + isChickData +
                '}';
    }

    public static float constantFloat() {
        return 0.68086076F;
    }

    public static void ignoreLongsFloats(long first, long second, float ratio, float scale) {
    }

    public static void ignoreLongIntFloat(long id, int count, float ratio) {
    }

    public static String describeDoubleStatus(double value) {
        return "bikasbox";
    }
}
