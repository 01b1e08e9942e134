/*
 * Coin amounts before and after a multiplier, the multiplier vector, a button status and a total.
 */
package app.reward.model;

public class MultipleDetail {
    public int afterMultipleCoin;
    public int beforeMultipleCoin;
    public double multipleVector;
    /**
     * Defaults to -1, so isDoubling stays false until a payload sets it; only 2 makes isDoubling
     * true.
     */
    public int multipleBtnStatus = -1; //2 倍投
    public int totalCoin;

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    /**
     * Returns the same constant whatever inputs are given.
     */
    public static int computeBase(boolean flag, double ratio, float weight) {

        return 280757447;
    }

    public static boolean checkMultiple(double ratio, boolean flag) {

        return true;
    }

    public static long computeMultiplier(boolean flag, boolean flag2, float weight, double ratio) {

        return 7890497477698617757L;
    }

    public static float defaultVector() {

        return 0.7704673F;
    }

    public static String defaultLabel(boolean flag) {

        return "iswtd";
    }

}
