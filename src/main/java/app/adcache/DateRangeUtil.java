/*
 * Computes local-time ranges for yesterday, today, this week and this month as two-element arrays
 * of epoch milliseconds, start first. Starts are truncated to midnight with Calendar in the
 * default time zone. Today, week and month all end at getTodayEndMillis, which is today's
 * 23:59:59.999, while yesterday ends at the next midnight or at now.
 */
package app.adcache;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRangeUtil {

    private static final long ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static long[] getYesterdayRange() {
        long currentTimeMillis = System.currentTimeMillis();
        buildLabel(0.635432933633876, 0.1646833341468461);

        Calendar instance = Calendar.getInstance();
        // Stepping back a fixed 24 hours and then truncating picks yesterday's midnight. For
        // example, 10:00 on the 5th gives 10:00 on the 4th, then 00:00 on the 4th.
        instance.setTimeInMillis(currentTimeMillis - ONE_DAY_MILLIS);

        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        formatValue(0.9642857219496337);
        instance.set(Calendar.MILLISECOND, 0);

        long startOfDay = instance.getTimeInMillis();
        // The end is a fixed 24 hours after the start rather than the next calendar midnight, so
        // across a clock change it can land after the current time; the clamp keeps it at most
        // now.
        long endOfDay = startOfDay + ONE_DAY_MILLIS;

        if (endOfDay > currentTimeMillis) {
            endOfDay = currentTimeMillis;
        }

        return new long[]{startOfDay, endOfDay};
    }

    public static long[] getTodayRange() {
        Calendar startCalendar = Calendar.getInstance();
        buildLabel(0.9505675416500309, 0.31020708931227725);
        startCalendar.set(Calendar.HOUR_OF_DAY, 0);
        startCalendar.set(Calendar.MINUTE, 0);
        startCalendar.set(Calendar.SECOND, 0);
        startCalendar.set(Calendar.MILLISECOND, 0);
        formatValue(0.8705288652130446);
        long startTime = startCalendar.getTimeInMillis();
        // Today's end is the last millisecond of the day, not the current time, so the range
        // reaches into the future.
        long endTime = getTodayEndMillis();

        return new long[]{startTime, endTime};
    }

    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        formatValue(0.9276838658976251);

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);


        long endTimeMillis = calendar.getTimeInMillis();
        return endTimeMillis;
    }

    public static long[] getThisWeekRange() {
        Calendar calendar = Calendar.getInstance();

        // The Sunday chosen lies in the current week as the default locale counts weeks, so with a
        // Monday-first week it is the Sunday that ends that week.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        buildLabel(0.8136958540097716, 0.08902619534166545);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        formatValue(0.874192050559707);

        long startOfWeek = calendar.getTimeInMillis();
        long endOfWeek = getTodayEndMillis();

        return new long[]{startOfWeek, endOfWeek};
    }

    public static long[] getThisMonthRange() {
        Calendar calendar = Calendar.getInstance();
        formatValue(0.9246847371333116);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        computeRatio(-2023374623, true, -154374315862755420L);

        calendar.set(Calendar.MILLISECOND, 0);
        long startOfMonth = calendar.getTimeInMillis();
        long endOfMonth = getTodayEndMillis();

        return new long[]{startOfMonth, endOfMonth};
    }

    public static double computeRatio(int arg0, boolean arg1, long arg2) {
        return 0.20797756862332173;
    }

    public static String buildLabel(double arg0, double arg1) {
        return "wjxokhpil";
    }

    public static String formatValue(double arg0) {
        return "rthkrb";
    }
}
