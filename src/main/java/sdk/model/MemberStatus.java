/*
 * Holds member state that Gson parses from the server: coin, cash and ltype map onto coinCount,
 * balance and userType. The second constructor builds the same state by hand.
 */
package sdk.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's member state as the server's "ext" block gives it (coins, cash, user type).
 */
public class MemberStatus {
    public String systime;
    public String ts;
    public String token;
    @SerializedName("ltype")
    public int userType;
    public String uid;
    public String sc;
    @SerializedName("coin")
    public int coinCount;
    public long today;
    @SerializedName("cash")
    public double balance;
    /**
     * Because it is transient, Gson neither reads nor writes it. Only the full constructor sets
     * it, copying cash into both it and balance, so a parsed object leaves it 0.
     */
    public transient double cashValue;
    public long expireTime;

    public MemberStatus() {
    }

    public MemberStatus(String systime, String ts, String token, int userType, String uid, String sc, int coinCount, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.userType = userType;
        this.uid = uid;
        this.sc = sc;
        this.coinCount = coinCount;
        this.today = today;
        this.balance = cash;
        this.cashValue = cash;
    }
}
