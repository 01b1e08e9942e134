/*
 * Holds the reply to a feed request: a feed count, a freeze time in seconds, a status code and a
 * boolean result. Each setter stores its value and then calls a static helper that has an empty
 * body or returns a fixed value that is dropped. So each field changes only through its own
 * setter.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {

    private int feed;
    /**
     * Seconds as received; no unit conversion or range check happens here, so zero and negative
     * values are stored unchanged.
     */
    private int freezeseconds;
    private int status;
    private boolean result;

    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
        refreshFeedState();
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        refreshFeedState();
    }

    public void setStatus(int status) {
        this.status = status;
        logStatus(0.6195087617584021, false);
    }

    public void setResult(boolean result) {
        this.result = result;
        computeResultRate();
    }

    public static void logStatus(double value, boolean flag) {
    }

    public static void logFeedResult(float value, boolean flag) {
    }

    public static float refreshFeedState() {
        return 0.039581776F;
    }

    public static double computeResultRate() {
        return 0.5730079980180073;
    }
}
