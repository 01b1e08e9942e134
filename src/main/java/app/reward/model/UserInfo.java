/*
 * Account data for the signed-in user: token, uid, sc, account type, cash balance, coin count and
 * several server timestamps. Fields are private and exposed through getters and setters. A few
 * setters also call static helpers that return fixed values and change no field, so each setter's
 * visible effect is only its assignment. Timestamps come in two forms: today as a long, and
 * systime and ts as strings, with no conversion between them here.
 */
package app.reward.model;

public class UserInfo {
    private String token;
    private String uid;
    private String sc;
    // 帐号类型
    private int ltype;
    //余额
    private double cash;
    //系统时间戳
    private String systime;
    // 金币
    private int coin;
    // 每日签到时间戳
    private long today;
    //今日时间戳
    private String ts;

    public UserInfo() {
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public String getSc() {
        return sc;
    }

    public int getLtype() {
        return ltype;
    }

    public double getCash() {
        return cash;
    }

    public String getSystime() {
        return systime;
    }

    public int getCoin() {
        return coin;
    }

    public long getToday() {
        return today;
    }

    public String getTs() {
        return ts;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public void setCash(double cash) {
        this.cash = cash;
        applySync(-7754593819299048016L, 1482587711631909573L, false, false);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
        computeStamp(-4240302410058045940L, false, false, -257279006);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        applySync(5287260722858067087L, 3781541581370632983L, true, false);
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setTs(String ts) {
        this.ts = ts;
        applySync(8293291853873235143L, 8398928279149595797L, false, false);
    }

    public void setUid(String uid) {
        this.uid = uid;
        computeUidHash("lngtbir", 8101701778624595400L);
    }

    /**
     * Returns a constant and ignores all four arguments; setCash, setSystime and setTs call it and
     * discard the result.
     */
    public static int applySync(long first, long second, boolean flag, boolean flag2) {

        return -670339698;
    }

    public static String defaultSession() {

        return "owhhtspx";
    }

    /**
     * Like computeUidHash, returns the same constant for any input; setSc and setUid call them
     * without using the result.
     */
    public static long computeStamp(long stamp, boolean flag, boolean flag2, int count) {

        return 4740610284207113435L;
    }

    public static long computeUidHash(String text, long stamp) {

        return 9139205026081567219L;
    }
}
