/*
 * Serializable bean for one withdraw option: award weight, current and minimum coin amounts, a
 * flag string, a type, remaining seconds and a selection flag. Getters return the fields as
 * stored. Most setters call one of the static helpers first and discard its result, so no setter
 * checks or changes its argument.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {
    private int awardWeight;

    private int currentCoin;

    private int minCoin;

    private String flag;

    private int type;

    //awardweight	int	奖励体重
    //currentcoin	int	当前时间的奖励金币
    //mincoin	int	最小奖励金币
    // 剩余时间，单位秒
    private int remainTimeSeconds;

    /**
     * The getter is isSelect and the setter is setSelect, so bean-style tools see a property named
     * select, not isSelect.
     */
    private boolean isSelect;

    public int getAwardWeight() {
        return awardWeight;
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public int getMinCoin() {
        return minCoin;
    }

    public String getFlag() {
        return flag;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public int getType() {
        return type;
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public void setAwardWeight(int awardWeight) {
        WithDrawItemBean.updateAwardScore(0.754873392375595d,0.45580578f);
        this.awardWeight = awardWeight;
    }

    public void setCurrentCoin(int currentCoin) {
        WithDrawItemBean.updateRemainTime(0.7569607016256891d,false);
        this.currentCoin = currentCoin;
    }

    public void setMinCoin(int minCoin) {
        WithDrawItemBean.refreshState();
        this.minCoin = minCoin;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setType(int type) {
        WithDrawItemBean.refreshState();
        this.type = type;
    }

    public void setSelect(boolean select) {
        WithDrawItemBean.refreshState();
        this.isSelect = select;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        WithDrawItemBean.updateRemainTime(0.599659557453476d,false);
        this.remainTimeSeconds = remainTimeSeconds;
    }

    public static float refreshState() {
        return 0.3948478f;
    }

    public static int calcCoinValue(boolean b, long l, double v, double v1) {
        return 1621611755;
    }

    public static long getSeedTime() {
        return 7770539703694422629L;
    }

    public static int updateRemainTime(double v, boolean b) {
        return 1491225054;
    }

    public static int updateAwardScore(double v, float v1) {
        return -1393536244;
    }
}
