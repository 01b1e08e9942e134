/*
 * Describes one mission entry and works out its status from the counters it holds. The type
 * constants pick the rule set and the status constants are the possible results. getStatus
 * recomputes status from type, minCoin, currentCoin, awardWeight, currentWeight, remain and
 * freezeseconds on every call and writes it back into the field. Setters only store values, so all
 * inputs should be set before the status is read.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class IndexMissionBean implements Serializable {


    public static final int MISSION_CHECKIN=1;
    public static final int MISSION_ALL_ANSWER=2;

    private int type;

    public static final int MISSION_STATUS_DOING= 1;//可完成
    public static final int MISSION_STATUS_LOCK= 2;//锁定
    public static final int MISSION_STATUS_DONE= 3;//完成
    public static final int MISSION_STATUS_NO_GET=4;//未领取

    private int status;
    private int resIcon;

    private int awardWeight;
    private double currentWeight;
    private int currentCoin;
    private int minCoin;

    private int remain;//剩余数量
    private int freezeseconds;



    public int getType() {
        return type;
    }

    public int getAwardWeight() {
        return awardWeight;
    }

    /**
     * Example: with MISSION_CHECKIN, minCoin 100, remain 0 and currentCoin 120, the remain branch
     * first sets DONE, then the coin check replaces it with NO_GET, returning 4. A type matching
     * neither constant skips both branches and returns whatever setStatus last stored, or 0.
     */
    public int getStatus() {

        if(type==MISSION_CHECKIN){
            isMissionDone();
            // A positive minCoin selects the coin rule; zero or negative falls through to the
            // weight rule.
            if(minCoin>0){
                if(remain>0){
                    status=MISSION_STATUS_DOING;
                }else{//没有次数了
                    getMissionLabel();
                    status=MISSION_STATUS_DONE;
                }
                // Runs after the remain check, so reaching the coin target replaces either DOING
                // or DONE.
                if(currentCoin>=minCoin){//积分达标了
                    status=MISSION_STATUS_NO_GET;
                }
            }else{
                computeMissionWeight(0.07718887783837936);
                if(awardWeight>0){//奖励的重量
                    // The int awardWeight is promoted to double: with awardWeight 5 and
                    // currentWeight 5.0 the target counts as reached, whatever remain is.
                    if(currentWeight>=awardWeight){//达标了
                        status=MISSION_STATUS_NO_GET;
                    }else{
                        if(remain>0){
                            status=MISSION_STATUS_DOING;
                        }else{
                            buildMissionHint(0.39669538F, 0.06069672F, "rxdwuikjno");
                            status=MISSION_STATUS_DONE;//没次数了
                        }

                    }

                }else{
                    status=MISSION_STATUS_DONE;
                }
            }

        }else if(type==MISSION_ALL_ANSWER){
            if(remain>0){
                // Checked only when remain is above zero; with remain 0 the mission is DONE even
                // if a freeze time is still set.
                if(freezeseconds>0){//接着在锁
                    getMissionLabel();
                    status=MISSION_STATUS_LOCK;
                }else{
                    status=MISSION_STATUS_DOING;
                }
            }else{
                isMissionDone();
                status=MISSION_STATUS_DONE;
            }
        }
        return status;
    }

    public int getResIcon() {
        return resIcon;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public double getCurrentWeight() {
        return currentWeight;
    }

    public void setType(int type) {
        this.type = type;
        computeMissionWeight(0.85880082595014);
    }

    /**
     * A value set here lasts only for other types; for the two mission types the next getStatus
     * call overwrites it.
     */
    public void setStatus(int status) {
        this.status = status;
        isMissionDone();
    }

    public void setResIcon(int resIcon) {
        this.resIcon = resIcon;
        getMissionLabel();
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        computeCoinThreshold(true, 0.2842943F);
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        buildMissionHint(0.2773698F, 0.24746281F, "hhjaliriq");
    }

    public void setCurrentWeight(double currentWeight) {
        this.currentWeight = currentWeight;
        getMissionLabel();
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        getMissionLabel();
    }

    public static int computeMissionWeight(double value) {
        return 600746414;
    }

    public static boolean isMissionDone() {
        return false;
    }

    public static String getMissionLabel() {
        return "gulnl";
    }

    public static int computeCoinThreshold(boolean flag, float value) {
        return -298949073;
    }

    public static String buildMissionHint(float first, float second, String key) {
        return "jsccqxqscw";
    }
}
