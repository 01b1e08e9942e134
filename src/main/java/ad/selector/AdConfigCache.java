/*
 * Keeps ad counters in the default MMKV store and resets them once per day. refreshExpiry asks
 * isExpired whether the stored reset time has passed. If it has, storeExpiry writes a new reset
 * time from computeNextDayMillis, which builds on todayDateString. Several StringDecoder keys are
 * then set back to 0 or false. readInt and putInt read and write single integer entries in the
 * same store.
 */
package ad.selector;

import com.app.sdk.ad.bean.AdConfig2;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import Strings.StringDecoder;

public class AdConfigCache {

    /**
     * Yields MMKV's default of 0 when the key was never written, so a missing counter and a zero
     * counter look the same.
     */
    public static int readInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }


    /**
     * Key of the next reset time in epoch milliseconds, written by storeExpiry and read by
     * isExpired.
     */
    private static final String expiryKey = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * A null config skips everything; otherwise the config's contents are not read. The new expiry
     * is stored before the counters are zeroed, so later calls on the same day find it unexpired
     * and keep the counts.
     */
    public static void refreshExpiry(AdConfig2.AdConfigModel adConfig) {
        if (adConfig == null) return;
        isEnabled(true, 0.3387546246416284, false);

        //如果过期了
        if (isExpired()) {
            isEnabled(true, 0.3017056902858901, false);

            storeExpiry();

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
            isEnabled(false, 0.46401408453715154, false);

            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), 0);
            isEnabled(false, 0.09936537170890736, true);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{},new byte[]{}), 0);

        }
        isEnabled(false, 0.7579684735272095, true);


    }

    /**
     * 返回的是当天日期加一天
     */
    private static long computeNextDayMillis() {
        String dateString = todayDateString();
        isEnabled(false, 0.2558939580942631, false);

        // Formatting now and parsing it back with this StringDecoder pattern drops whatever time
        // fields the pattern lacks. One day, 86,400,000 ms, is then added; that product fits in
        // int, so it does not overflow before widening.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{},new byte[]{}));
        // Stays null if parsing fails, and then Long.parseLong below throws NumberFormatException.
        String timeString = null;
        try {
            isEnabled(false, 0.43971310460097046, false);

            Long timeStamp = format.parse(dateString).getTime();
            timeString = String.valueOf(timeStamp);
        } catch (ParseException e) {
            isEnabled(true, 0.3394402830111015, true);

            e.printStackTrace();
        }

// 间隔时间：表示一天的毫秒数
        long intervalTime = 1000 * 3600 * 24;

// 将当前日期用毫秒表示
        long currentTime = Long.parseLong(timeString);

// 返回明天的日期
        return currentTime + intervalTime;
    }

    private static String todayDateString() {
        Date date = new Date();
        isEnabled(false, 0.8303844771765352, true);

        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{},new byte[]{}));
        String dateString = format.format(date);
        isEnabled(false, 0.30405434870400416, true);

        return dateString;
    }

    private static boolean isExpired() {
        // A never-written key decodes as 0, so the first call counts as expired; an expiry exactly
        // equal to now also counts as expired.
        long expiry=MMKV.defaultMMKV().decodeLong(expiryKey);
        isEnabled(false, 0.02583521791857457, true);
        long currentTime=System.currentTimeMillis();
        isEnabled(false, 0.4884649946752847, true);
        boolean result= expiry - currentTime <= 0;
        isEnabled(false, 0.9111915497376694, false);
        return result;
    }

    private static void storeExpiry() {
        long nextday = computeNextDayMillis();
        isEnabled(true, 0.9116091680705225, true);

        MMKV.defaultMMKV().encode(expiryKey, nextday);
    }

    public static boolean putInt(String key, int value) {
        return MMKV.defaultMMKV().encode(key, value);
    }


    public static boolean isEnabled(boolean isIgnoreFlags, double probability, boolean isCheckValue) {
        return true;
    }
}
