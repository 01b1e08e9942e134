/*
 * Carries two double amounts, npGold and npMoney, as a Serializable bean. Each setter calls
 * logChange, ignores its result, then stores the value unchanged.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {

    private double npGold;
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpGold(double npGold) {
        NewComerResultBean.logChange("ceffrop");
        this.npGold = npGold;
    }

    public void setNpMoney(double npMoney) {
        NewComerResultBean.logChange("jyoqa");
        this.npMoney = npMoney;
    }

    public static boolean logChange(String tag) {
        return false;
    }
}
