package entity;

/**
 * State of the red-packet group's money box: whether a reward can be taken now, and the seconds
 * left until it can.
 */
public class MoneyBoxInfo {
    public boolean isCanAward;
    public long countDownTime;
}
