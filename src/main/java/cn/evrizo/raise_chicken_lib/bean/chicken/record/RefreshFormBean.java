/*
 * Carries one ChickenBreedRecord together with an alive count and two int positions, itemPosition
 * and recordItemPosition. Each value is stored only through its setter, and nothing here relates
 * the count to the record.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    private ChickenBreedRecord chickenBreedRecord;
    private long aliveCount;
    private int itemPosition;
    /**
     * Kept separate from itemPosition; both default to 0 when unset, which is also a valid first
     * index.
     */
    private int recordItemPosition;

    public long getAliveCount() {
        return aliveCount;
    }

    public ChickenBreedRecord getChickenBreedRecord() {
        return chickenBreedRecord;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getRecordItemPosition() {
        return recordItemPosition;
    }

    public void setAliveCount(long aliveCount) {
        this.aliveCount = aliveCount;
    }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        describeLongString(2578192269806819897L, false, "okkdijuqj", 0.5657745022530706);
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        describeLongString(-3412318554120727674L, true, "ynfjw", 0.03676186516206137);
    }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
    }

    public static String describeLongString(long id, boolean flag, String tag, double ratio) {
        return "elywrrl";
    }
}
