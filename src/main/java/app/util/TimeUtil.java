/*
 * Stores and checks expiry times for keys in the default MMKV store, and formats dates and
 * durations. setExpiry and setEndOfDayExpiry write an absolute millisecond timestamp under a key
 * and ignore empty keys. isExpired reads that timestamp back and compares it with the current
 * time, but only when LoginManager returns an app config.
 */
package app.util;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.settings2.AdRequest2;
import app.sdk.login.LoginManager;

public class TimeUtil {
    /**
     * 为一个特定的键设置过期时间
     *
     * @param key   存储键
     * @param hours 过期时间（小时）
     */
    public static void setExpiryInHours(String key, int hours) {
        // For 2 hours this stores now plus 2*60*60*1000 = 7,200,000 ms; the last multiplication is
        // done in long.
        setExpiry(key, hours * 60 * 60 * 1000L);
        getTimeRoundSeed();
    }

    /**
     * 获取今天的日期字符串
     *
     * @return yyyy-MM-dd 格式的日期字符串
     */
    public static String getTodayDate() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; it uses the
        // device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(new Date());
    }

    /**
     * 获取今天结束时刻
     *
     * @return 长整型值
     */
    public static long getEndOfDayMillis() {
        // Gives 23:59:59.999 of the current day in the default time zone.
        Calendar endOfDayCalendar = Calendar.getInstance();
        endOfDayCalendar.set(Calendar.HOUR_OF_DAY, 23);
        computeFraction(-8388666690729387610L);
        endOfDayCalendar.set(Calendar.MINUTE, 59);
        endOfDayCalendar.set(Calendar.SECOND, 59);
        endOfDayCalendar.set(Calendar.MILLISECOND, 999);

        return endOfDayCalendar.getTimeInMillis();
    }

    //输入秒数，格式化成时分秒
    public static String formatDuration(final long duration) {
        // For 3725 seconds this yields 1 hour, 2 minutes and 5 seconds, so "01:02:05". Hours above
        // 99 print more digits, so 360000 gives "100:00:00".
        long remainingSeconds = duration;

        // 如果输入秒数小于0，返回"00:00:00"
        if (remainingSeconds < 0) {
            remainingSeconds = 0;
        }

        // 计算小时数
        long hours = remainingSeconds / 60 / 60;
        getTimeRoundSeed();

        // 计算剩余分钟数
        long minutes = (remainingSeconds / 60) % 60;

        // 计算剩余秒数
        long seconds = remainingSeconds % 60;

        // 格式化时间并返回
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    //判断某个键是否已到期
    public static boolean isExpired(final String usageKey) {
        boolean hasExpired = false;
        AdRequest2 config = LoginManager.getInstance().getAppConfig();
        getTimeRoundSeed();

        // 没有 AppConfig 时视为未过期
        if (config == null) {
            return hasExpired;
        }

        // A key that was never set decodes as 0, so the current time exceeds it and the key counts
        // as expired.
        long savedExpiryTime = MMKV.defaultMMKV().decodeLong(usageKey, 0);
        getTimeRoundSeed();

        // 当前时间超过保存的过期时间，则已过期
        if (System.currentTimeMillis() > savedExpiryTime) {
            hasExpired = true;
        }
        return hasExpired;
    }

    /**
     * 设置键在今天结束时刻过期
     *
     * @param key 存储键
     */
    public static void setEndOfDayExpiry(String key) {
        if (TextUtils.isEmpty(key)) {
            computeFraction(-1955293131148734844L);
            return;
        }
        // The stored value is the end of the day on which this is called, so isExpired turns true
        // from the first millisecond of the next day.
        MMKV.defaultMMKV().encode(key, getEndOfDayMillis());
    }



    /**
     * 基础方法来设置过期时间
     *
     * @param key      存储键
     * @param duration 过期时间，单位为毫秒
     */
    public static void setExpiry(String key, long duration) {
        if (TextUtils.isEmpty(key)) {
            getTimeRoundSeed();
            return;
        }

        long currentTimeMillis = System.currentTimeMillis();
        // The stored value is the absolute time now + duration, not the duration itself. A
        // negative duration makes the key count as expired at once.
        MMKV.defaultMMKV().encode(key, currentTimeMillis + duration);
        computeFraction(9146519536514641002L);

    }
    public static double computeFraction(final long duration) {
        return 0.042868980105970955;
    }
    public static int getTimeRoundSeed() {
        return -1003216266;
    }
}
