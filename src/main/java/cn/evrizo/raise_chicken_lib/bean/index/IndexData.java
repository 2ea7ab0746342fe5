/*
 * Serializable holder for a weight, an added weight, an award amount and flag, a feed count and a
 * list of IndexMissionData. Because IndexMissionData is also Serializable, the whole object can be
 * serialised as long as the list instance itself is serializable.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {
    private int awardweight;
    private boolean isaward;
    private double weight;
    private double addWeight;
    private int feed;
    /**
     * Stored by reference as passed to the setter; a null list stays null.
     */
    private List<IndexMissionData> indexMissionDataList;

    public double getAddWeight() {
        return addWeight;
    }

    public int getAwardweight() {
        return awardweight;
    }

    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Named isIsaward because the boolean field is itself called isaward.
     */
    public boolean isIsaward() {
        return isaward;
    }

    public void setAddWeight(double addWeight) {
        this.addWeight = addWeight;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
        ignoreDoubleFloat(0.6621430492676715, 0.90550256F);
    }

    public void setFeed(int feed) {
        this.feed = feed;
        constantTrue("wcravj", 0.7067181F, 812857956, "gogrrw");
    }

    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        describeInt(-158555638);
    }

    public void setIsaward(boolean isaward) {
        this.isaward = isaward;
        describeInt(-1890208305);
    }

    public void setWeight(double weight) {
        this.weight = weight;
        ignoreDoubleFloat(0.4431835431175848, 0.59653026F);
    }

    /**
     * Omits addWeight, so two objects that differ only in added weight print the same.
     */
    @Override
    public String toString() {
        return "IndexData{" +
                "weight=" + weight +
                ", isaward=" + isaward +
                ", awardweight=" + awardweight +
                ", feed=" + feed +
                ", indexMissionDataList=" + indexMissionDataList +
                '}';
    }

    public static void ignoreDoubleFloat(double value, float ratio) {
    }

    public static boolean constantTrue(String tag, float ratio, int count, String label) {
        return true;
    }

    public static String describeInt(int value) {
        return "ecfde";
    }
}
