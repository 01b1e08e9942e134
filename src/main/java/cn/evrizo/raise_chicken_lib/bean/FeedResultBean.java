/*
 * Carries a feed result as a current weight and an added weight; each setter stores its value and
 * then calls notifyWeightChange, whose body is empty.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class FeedResultBean implements Serializable {

    private double addweight;
    private double weight;

    public double getAddweight() {
        return addweight;
    }

    public double getWeight() {
        return weight;
    }

    public void setAddweight(double addweight) {
        this.addweight = addweight;
        notifyWeightChange(1059702030910656966L);
    }

    public void setWeight(double weight) {
        this.weight = weight;
        notifyWeightChange(-2635028091132590612L);
    }

    public static void notifyWeightChange(long id) {
    }
}
