/*
 * Holds one snapshot of the index screen's values: the current weight, the added weight, the
 * weight award amount and whether it was claimed, a feed count, and the mission list. Values enter
 * only through the setters and leave through the getters. Several setters first call a static
 * helper on this class and discard what it returns, so each field stores the argument exactly as
 * passed. The class is Serializable, so the list and its IndexMissionData elements must also
 * serialize when it is written out.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;
import java.util.List;

public class IndexData implements Serializable {

    private double weight;
    private boolean isaward;
//    isaward	bool	是否领取集满体重奖励
    private int awardweight;
//    awardweight	int	集满体重奖励的体重
    private int feed;
    private double addWeight;
//    addWeight	double	新增体重
    private List<IndexMissionData> indexMissionDataList;


    public int getFeed() {
        return feed;
    }

    public List<IndexMissionData> getIndexMissionDataList() {
        return indexMissionDataList;
    }

    public double getWeight() {
        return weight;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setAwardweight(int awardweight) {
        this.awardweight = awardweight;
    }


    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * getIndexMissionDataList; null is accepted and returned as is.
     */
    public void setIndexMissionDataList(List<IndexMissionData> indexMissionDataList) {
        this.indexMissionDataList = indexMissionDataList;
        IndexData.onIndexChanged();
    }

    public void setWeight(double weight) {
        IndexData.onWeightChanged();
        this.weight = weight;
    }

    public boolean isIsaward() {
        return isaward;
    }


    public void setIsaward(boolean isaward) {
        IndexData.onIndexChanged();
        this.isaward = isaward;
    }


    public double getAddWeight() {
        return addWeight;
    }


    public int getAwardweight() {
        return awardweight;
    }


    public void setAddWeight(double addWeight) {
        IndexData.checkAddWeight(-281678961);
        this.addWeight = addWeight;
    }

    public static float computeIndexScore(long index, boolean flag){
        return 0.52523524f;
    }

    public static String onWeightChanged() {
        return "mgnxobs";
    }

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

    public static String onIndexChanged() {
        return "ryamh";
    }

    public static boolean checkAddWeight(int i) {
        return true;
    }

}
