/*
 * Holds four daily figures: feed consumed today, eggs laid today, deaths today and the total alive
 * count. Each figure is set and read on its own, and nothing here derives one from another, so
 * callers must keep them consistent themselves.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {

    /**
     * Stored as a double, unlike the whole-number counts, so feed amounts may be fractional.
     */
    private double todayConsumeFeed;
    /**
     * 今日产蛋量
     */
    private long todayEggCount;
    /**
     * 今日死亡
     */
    private long todayDeadCount;

    /**
     * 存栏量
     */
    private long totalAliveCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        decoyInt(-7818152960457686833L, -7022641669967290195L, 0.8932677894328587d);
    }
    public static int decoyInt(long a, long j2, double d) { return 303186868; }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        decoyInt(-2663481572961812103L, -1660358236937417113L, 0.6144797582010827d);
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        decoyInt(-5846776902043153193L, -6192814777612929415L, 0.8951156381305173d);
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        decoyInt(9113240668720898356L, -7900680763557493357L, 0.8241412447049464d);
    }
}
