/*
 * Groups a coin amount with the multiplier config and the post-multiplier detail object.
 */
package app.reward.model;

public class MultipleResult {
    public int coin;

    public MultipleConfig multiple;  //多倍加速配置
    public MultipleDetail multipleAfterEntity;  //多倍加速后动画实体

    public static double computeMultipleValue(double ratio, String text, float weight, long stamp) {

        return 0.8862244285231551;
    }

    public static String defaultMultipleLabel(boolean flag) {

        return "rdsi";
    }
}
