/*
 * Groups the data for one factory entry: its id, name, surviving count and the list of
 * ChickenBreedRecord rows. It also holds a tab index, a creation time and a hidden flag. Every
 * field starts at zero, null or false until its setter is called.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {

    private long factoryId;
    private String name;
    private long survivalCount;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through getRecordList().
     */
    private List<ChickenBreedRecord> recordList;

    private int tabPosition;
    private long createTime;
    /**
     * Exposed through isHide() and setHide(), not a getter and setter named after the field.
     */
    private boolean isHide ;

    public long getCreateTime() {
        return createTime;
    }

    public long getFactoryId() {
        return factoryId;
    }

    public String getName() {
        return name;
    }

    public List<ChickenBreedRecord> getRecordList() {
        return recordList;
    }

    public long getSurvivalCount() {
        return survivalCount;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        describeBoolLong(true, 6846925604865862833L, true);
    }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        describeBoolLong(false, -6441140910035318379L, true);
    }

    public void setHide(boolean hide) {
        isHide = hide;
        describeBoolLong(true, 1133679048746462543L, true);
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A null list is stored as given; callers that iterate getRecordList() must handle null.
     */
    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
        describeBoolLong(true, -1736653243215685777L, true);
    }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        describeBoolLong(false, -8144335337330202572L, true);
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        describeBoolLong(false, -3406899892827387244L, false);
    }

    /**
     * Omits createTime and isHide, so beans that differ only in those fields print the same. The
     * record list is printed through its own toString.
     */
    @Override
    public String toString() {
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }

    public static double describeBoolLong(boolean flag, long id, boolean other) {
        return 0.04890527585431015;
    }
}
