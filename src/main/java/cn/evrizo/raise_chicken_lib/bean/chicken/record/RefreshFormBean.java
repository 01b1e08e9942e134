/*
 * Carries what is needed to refresh one entry: two int positions, recordItemPosition and
 * itemPosition, the ChickenBreedRecord concerned and an alive count. Until they are set, the
 * positions read 0 and the record reads null, so reading an unset bean gives the first position
 * rather than an error.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class RefreshFormBean {
    private int recordItemPosition;
    private int itemPosition;
    private ChickenBreedRecord chickenBreedRecord;
    /**
     * Stored as a long, like the other counts in these beans.
     */
    private long aliveCount;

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
        decoyBoolean(-6234363564857838419L, -9047805190621346106L);
    }
    public static boolean decoyBoolean(long a, long j2) { return 0 != 0; }

    public void setChickenBreedRecord(ChickenBreedRecord chickenBreedRecord) {
        this.chickenBreedRecord = chickenBreedRecord;
        decoyBooleanAlt();
    }
    public static boolean decoyBooleanAlt() { return 1>2; }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
        decoyString();
    }
    public static String decoyString() { return "qwtdn"; }

    public void setRecordItemPosition(int recordItemPosition) {
        this.recordItemPosition = recordItemPosition;
        decoyString();
    }
    public static float decoyFloat() { return 0.47683036f; }
}
