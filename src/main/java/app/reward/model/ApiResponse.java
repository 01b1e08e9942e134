/*
 * Generic response envelope: an int status, a message, a payload of type T in model, and a
 * UserInfo in ext.
 */
package app.reward.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserInfo ext;

    /**
     * Returns the same constant whatever arguments are passed.
     */
    public static float computeScore(long stamp, float weight, int count, float weight2) {

        return 0.9406331F;
    }

    public static double computeWeight(long stamp, boolean flag) {

        return 0.5129864688761296;
    }

    public static float computeFactor(boolean flag, float weight, String text) {

        return 0.043550372F;
    }
}
