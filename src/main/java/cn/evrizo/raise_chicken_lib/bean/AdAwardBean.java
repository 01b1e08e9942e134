/*
 * Holds an ad reward result: a long coin amount and a nested feed record with a weight and an
 * added weight, reached through plain getters and setters. The static helpers that setters call
 * return fixed values that are not kept. The assignment is the only state each setter changes.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {

    /**
     * Coin amount as a long, 0 until setCoin is called.
     */
    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        isEnabled("ufa", 0.24373328196025867);
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        isEnabled("wxisaaooo", 0.5544201924618902);
    }

    /**
     * FeedBean is a non-static inner class, so each instance holds a reference to an enclosing
     * AdAwardBean and must be created through one, as in award.new FeedBean().
     */
    public class FeedBean implements Serializable{

        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double addweight) {
            this.addweight = addweight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
            reportWeight(false, 487749190425748534L, 0.8322924944266163);
        }

        public static void reportWeight(boolean flag, long id, double ratio) {
        }

        public static float computeScore(String key, double value, boolean flag) {
            return 0.8838288F;
        }

        public static boolean isWeightValid(double value, String key) {
            return false;
        }
    }

    public static boolean isEnabled(String key, double value){
        return false;
    }
}
