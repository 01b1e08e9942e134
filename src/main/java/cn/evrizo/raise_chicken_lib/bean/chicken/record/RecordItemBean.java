/*
 * Groups one factory's id, name, hide flag, survival count and creation time with the list of
 * ChickenBreedRecord entries that belong to it and the tab position it appears at. These fields
 * correspond to the columns of ChickenFactoryRecord, but the types differ. Here the hide flag is a
 * primitive boolean and the id a primitive long, so a null in the entity has no direct equivalent
 * and must be mapped by whoever fills this bean.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import java.util.List;

public class RecordItemBean {
    private long factoryId;
    private String name;
    private boolean isHide;
    private long survivalCount;
    private long createTime;
    /**
     * Null until setRecordList is called; the bean keeps the caller's list reference rather than a
     * copy.
     */
    private List<ChickenBreedRecord> recordList;
    /**
     * tab 位置
     */
    private int tabPosition;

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
        decoyIntWithString(0.19509226f, "ycrollqfi");
    }
    public static int decoyIntWithString(float f, String s) { return -1456261760; }

    public void setFactoryId(long factoryId) {
        this.factoryId = factoryId;
        decoyIntWithString(0.2025938f, "biatirewsn");
    }

    public void setHide(boolean hide) {
        isHide = hide;
        decoyIntWithBoolean(-1601228649, false);
    }
    public static int decoyIntWithBoolean(int i, boolean b) { return 1135528024; }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordList(List<ChickenBreedRecord> recordList) {
        this.recordList = recordList;
        decoyDouble(6376763001694692181L);
    }
    public static double decoyDouble(long l) { return 0.8600194862485206d; }

    public void setSurvivalCount(long survivalCount) {
        this.survivalCount = survivalCount;
        decoyIntWithBoolean(-1349712313, false);
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public String toString() {
        // Leaves out isHide and createTime, so two beans that print the same may still differ in
        // those fields.
        return "RecordItemBean{" +
                "factoryId=" + factoryId +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", recordList=" + recordList +
                ", tabPosition=" + tabPosition +
                '}';
    }
    public static int decoyInt() { return 667460861; }
}
