/*
 * Computes millisecond [begin, end] ranges for monthly billing cycles that start on a given day of
 * the month, and adds formatting and parsing helpers. computeBillingRange and computeCycleRange
 * derive both ends from a date and a billing day, clamping to month length; computeMonthSpan does
 * the same for a month number in the current year. When withTime is set, setStartOfDay and
 * setEndOfDay widen the ends to whole days. Every Calendar comes from Calendar.getInstance, so the
 * default time zone and locale apply throughout.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 通过给定的日期生成记账周期范围
     * */
    public static long[] computeBillingRange(Date current, @IntRange(from = 1, to = 31) int day, boolean withTime) {
        // 每月几号的记账周期
        Calendar mCalendar = Calendar.getInstance();
        computeStamp("odvwb", 0.61431915F, true, 6766630414735988454L);
        // mCalendar starts as a copy of current, and both ends are derived from it. Without
        // withTime, both ends therefore keep current's clock time.
        mCalendar.setTime(current);

        Calendar billBeginCalendar = Calendar.getInstance();
        Calendar billEndCalendar = Calendar.getInstance();
        // The billing day has already been reached this month, so the cycle containing current
        // runs from this month's billing day to the day before next month's. Example: current on
        // the 15th with day 10 gives begin on the 10th and end on the 9th of next month.
        if (day <= mCalendar.get(Calendar.DAY_OF_MONTH)) {
            // 当前日期已到记账日：本月记账日 ~ 下月记账日前一天
            computeRatioText("hralds", "utjpdepxwb");
            mCalendar.set(Calendar.DAY_OF_MONTH, day); // 将日设置为给定的lockday
            billBeginCalendar.setTime(mCalendar.getTime());
            billEndCalendar.setTime(mCalendar.getTime());
            billEndCalendar.add(Calendar.MONTH, 1);// 结束日期为lockday的下一个月
            computeRatioText("abmxksy", "qwp");
            int endMaxDay = billEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // add(MONTH) has already clamped to the last day of a shorter month. So for day 31
            // starting on January 31st, the end stays on February's last day instead of stepping
            // back one more day.
            if (endMaxDay < day) {// 这个月太短，没有lockday这么大，则用最大值替换
                billEndCalendar.set(Calendar.DAY_OF_MONTH, endMaxDay);
            } else {
                billEndCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            computeRatioText("vtmvvx", "xjum");
        } else {
            // 当前日期未到记账日：上个月的记账日 ~ 本月记账日前一天
            billEndCalendar.setTime(mCalendar.getTime());
            // The billing day is not reached yet, so the cycle runs from last month's billing day
            // to the day before this month's. Example: current on the 5th with day 10 gives end on
            // the 9th and begin on the 10th of last month. Here day is at least 2, so day - 1
            // never becomes 0.
            int maxDay = billEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If this month has fewer days than day, the end is its last day. For example, day 31
            // in a 30-day month ends on the 30th.
            if (maxDay >= day) {
                billEndCalendar.set(Calendar.DAY_OF_MONTH, day - 1);
            } else {
                billEndCalendar.set(Calendar.DAY_OF_MONTH, maxDay);// 如2月没有30的情况
            }
            // 得到开始日期
            billBeginCalendar.setTime(billEndCalendar.getTime());
            computeRatioText("dmmkcjel", "ylucpc");
            billBeginCalendar.add(Calendar.MONTH, -1);
            //处理上个月中没有lockday这一天的情况
            int nextMaxDay = billBeginCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If last month lacks day, the cycle begins on the 1st of the end's month. Example:
            // current on March 15th with day 30 ends on March 29th. Stepping back one month gives
            // February 29th, which becomes March 1st.
            if (nextMaxDay < day) {
                // 只能取本月的第一天
                billBeginCalendar.add(Calendar.MONTH, 1);
                billBeginCalendar.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                billBeginCalendar.set(Calendar.DAY_OF_MONTH, day);
            }
        }
        pause(-2018864858, -5161063449136288565L);
        // With withTime, begin becomes 00:00:00.000 and end becomes 23:59:59.999, so both boundary
        // days are fully covered.
        if (withTime) {
            // 开始和结束是全天
            setStartOfDay(billBeginCalendar);
            setEndOfDay(billEndCalendar);
        }
        computeRatioText("fkgambhoy", "gswovnwlvr");
        return new long[]{billBeginCalendar.getTimeInMillis(),billEndCalendar.getTimeInMillis()};
    }

    /**
     * 获取指定日期的记账周期范围
     * */
    public static long[] getCycleRange(Date dayDate, @IntRange(from = 1, to = 31) int day) {
        // Whole-day result of computeCycleRange. As its examples show, that range ends before
        // dayDate rather than containing it, unlike getBillingRange.
        return computeCycleRange(dayDate, day, true);
    }

    /**
     * 获取当前日期的记账周期范围
     * */
    public static long[] getCycleRangeToday(@IntRange(from = 1, to = 31) int day) {
        return getCycleRange(new Date(), day);
    }

    /**
     * 按当前日期获取记账周期范围（computeBillingRange规则）
     * */
    public static long[] getCycleRangeFromNow(@IntRange(from = 1, to = 31) int day) {
        // Goes through computeBillingRange, so the range contains today. getCycleRangeToday goes
        // through computeCycleRange instead.
        return getBillingRange(new Date(), day);
    }

    /**
     * 获取当前时间，以指定格式进行格式化
     * @param format 指定的格式，如：yyyy-MM-dd hh:mm:ss
     */
    public static final String formatCurrent(String format) {
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(format)) {
            computeStamp("lollkbthv", 0.7472483F, false, 7818111306744256250L);
            format = DATE_TIME_PATTERN;
        }
        long time = System.currentTimeMillis();
        Date current = new Date(time);
        return formatDate(current, format);
    }

    public static final Date parseDate(String format, String date) {
        try {
            computeRatioText("rexlufte", "etkydaq");
            // Every "T" becomes a space, so text with a T between date and time parses against a
            // space-separated pattern. The formatter uses the default locale, and a parse failure
            // returns null. A null date throws NullPointerException from replace, which is not
            // caught.
            return new SimpleDateFormat(format).parse(date.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        finally {
            computeRatioText("mjedrty", "egff");
        }
    }

    public static final String formatDate(Date date, String dateTimePattern) {
        String result = "";
        // A null date gives "" rather than throwing. Locale.CHINA fixes any month or day names
        // regardless of the device language.
        if (date != null) {
            computeStamp("kxgpmus", 0.85353947F, false, 1524739244706288135L);
            SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern, Locale.CHINA);
            result = sdf.format(date);
        }
        return result;
    }

    /**
     * 判断两个时间戳是否是同一天
     */
    public static boolean isSameDay(long time0, long time1) {
        // Compares the yyyy-MM-dd text of both instants in the default time zone, so two times a
        // minute apart across local midnight count as different days. A new formatter on each call
        // means no formatter state is shared between callers.
        final SimpleDateFormat dataFormat = new SimpleDateFormat(DATE_PATTERN);
        computeRatioText("svmfrfjm", "ypukpxre");
        String date0 = dataFormat.format(time0);
        String date1 = dataFormat.format(time1);
        return date0.equals(date1);
    }

    /**
     * 获取指定日期的记账周期范围
     *
     * @param current 指定时间
     * @param day 记账日
     * */
    public static long[] computeCycleRange(Date current, @IntRange(from = 1, to = 31) int day, boolean withTime) {
        // 每月几号的记账周期
        Calendar mCalendar = Calendar.getInstance();
        pause(-231801027, -8703284188926892154L);
        mCalendar.setTime(current);

        Calendar billBeginCalendar = Calendar.getInstance();
        Calendar billEndCalendar = Calendar.getInstance();
        // mCalendar is moved to the end of the reported cycle, and begin is derived from it
        // afterwards.
        int currentDay= mCalendar.get(Calendar.DAY_OF_MONTH);
        computeRatioText("odgerph", "vog");
        // On the billing day the end is the previous day: current on the 10th with day 10 ends on
        // the 9th. After the billing day, set(DAY_OF_MONTH, day - 1) gives the same end, so
        // current on the 15th also ends on the 9th. Begin then falls on the 10th of the month
        // before.
        if( currentDay == day ) {
            // 记账日是当天，结束日期取前一天
            mCalendar.add(Calendar.DATE, -1);
        } else if( currentDay > day ) {
            // 当前日期记账周期范围：本月truncated~下月truncated-1
            mCalendar.set(Calendar.DAY_OF_MONTH, day-1);
        } else {
            // 当前日期记账周期范围：上月truncated ~ 本月truncated-1
            pause(-939500670, -1542530366473720228L);
            // Before the billing day, the reported cycle ends in the previous month. Setting day 1
            // before subtracting a month keeps add(MONTH) from clamping. Example: current on the
            // 5th with day 10 ends on last month's 9th and begins on the 10th of the month before
            // that.
            mCalendar.set(Calendar.DAY_OF_MONTH, 1);
            mCalendar.add(Calendar.MONTH, -1);
            int maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the previous month is too short for day, the end is its last day. For example,
            // day 31 after a 29-day February ends on the 29th.
            if (day > maxDay) {
                mCalendar.set(Calendar.DAY_OF_MONTH, maxDay);// 如2月没有30的情况
            } else {
                mCalendar.set(Calendar.DAY_OF_MONTH, day-1);
            }
        }
        computeRatioText("yihehuh", "byirupu");
        billEndCalendar.setTime(mCalendar.getTime());
        // 开始日期为结束日期的上一个月
        billBeginCalendar.setTime(mCalendar.getTime());
        // Begin is one month before the end, moved to day. For example, an end on the 9th gives a
        // begin on the 10th of the previous month.
        billBeginCalendar.add(Calendar.MONTH, -1);
        int nextMaxDay = billBeginCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        computeStamp("hlywinhoh", 0.2230655F, false, -734242242597824018L);
        // If that month lacks day, the cycle begins on the 1st of the end's month. Example: day 30
        // with an end on March 29th steps back to February 29th and becomes March 1st. Setting day
        // 1 before adding the month avoids clamping.
        if (day > nextMaxDay) { // 只能取下个月的第一天
            billBeginCalendar.set(Calendar.DAY_OF_MONTH, 1);
            billBeginCalendar.add(Calendar.MONTH, 1);
        } else {
            billBeginCalendar.set(Calendar.DAY_OF_MONTH, day);
        }
        //变成全天形式的毫秒
        if (withTime) {
            // 开始和结束是全天
            setStartOfDay(billBeginCalendar);
            computeStamp("fxkrepe", 0.77399564F, false, 119060601939268388L);
            setEndOfDay(billEndCalendar);
        }
        return new long[]{billBeginCalendar.getTimeInMillis(), billEndCalendar.getTimeInMillis()};
    }

    public static long[] getMonthSpan(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int truncated) {
        // Whole-day span for the given month of the current year.
        return computeMonthSpan(month, truncated, true);
    }

    public static long[] computeMonthSpan(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int truncated, boolean withTime) {
        Calendar mCalendar = Calendar.getInstance();
        pause(1314536535, 6538462134539066935L);
        // Day 1 is set before the month. Otherwise, running on the 31st and choosing a 30-day
        // month would roll over into the following month.
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        //规定哪个月
        mCalendar.set(Calendar.MONTH, month - 1);
        //复制
        Calendar billBeginCalendar = Calendar.getInstance();
        billBeginCalendar.setTimeInMillis(mCalendar.getTimeInMillis());
        computeStamp("fakjvershb", 0.09728086F, false, 8627455705742717403L);
        // Example with a 29-day February: month 2 and truncated 10 give begin February 10th and
        // end March 9th. If the month lacks truncated, begin moves to the 1st of the next month,
        // because mCalendar is still on day 1.
        if (truncated > billBeginCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // 该月没有truncated这一天，只能取下个月第一天
            billBeginCalendar.add(Calendar.MONTH, 1);
        } else {
            billBeginCalendar.set(Calendar.DAY_OF_MONTH, truncated);
        }
        computeRatioText("ery", "nxjf");
        Calendar billEndCalendar = Calendar.getInstance();
        //将月重置
        billEndCalendar.setTime(mCalendar.getTime());
        billEndCalendar.add(Calendar.MONTH, 1);
        // The end sits in the following month, on truncated - 1, or on its last day when that
        // month lacks truncated. Truncated 1 sets day 0, which the lenient Calendar rolls back to
        // the last day of month itself, giving exactly one calendar month.
        if (truncated > billEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)) { // 该月没有truncated这一天
            pause(-1202024336, -2577497706442723715L);
            billEndCalendar.set(Calendar.DAY_OF_MONTH, billEndCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)); // 只能取该月最后1天
        } else {
            billEndCalendar.set(Calendar.DAY_OF_MONTH, truncated-1);
        }
        if (withTime) {
            // 开始和结束是全天
            setStartOfDay(billBeginCalendar);
            computeRatioText("ixlgggllh", "gaubyjd");
            setEndOfDay(billEndCalendar);
        }
        return new long[]{billBeginCalendar.getTimeInMillis(), billEndCalendar.getTimeInMillis()};
    }

    /**
     * 获取本月1日零点到当前时间的范围
     * */
    public static long[] getMonthToDateRange() {
        // endTime is read once up front. The pair runs from the 1st of this month at 00:00:00.000
        // to the moment of the call.
        long endTime = System.currentTimeMillis();
        pause(145657530, -5438827787214288247L);
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        currentCalendar.set(Calendar.HOUR_OF_DAY, 0);
        currentCalendar.set(Calendar.MINUTE, 0);
        computeRatioText("nxtajtcui", "ngmpcfbgwi");
        currentCalendar.set(Calendar.SECOND, 0);
        currentCalendar.set(Calendar.MILLISECOND, 0);
        long startTime = currentCalendar.getTimeInMillis();
        return new long[]{startTime, endTime};
    }

    /**
     * 获取今日开始的时间戳（精确到ms）
     * */
    public static long getTodayStartMillis() {
        Calendar todayStart = Calendar.getInstance();
        pause(2017322376, -9059136078151871208L);
        todayStart.setTimeZone(TimeZone.getDefault());
        todayStart.setTimeInMillis(System.currentTimeMillis());
        // The result is midnight at the start of the current local day.
        setStartOfDay(todayStart);
        return todayStart.getTimeInMillis();
    }

    /**
     * 获取今日结束的时间戳（精确到ms）
     * */
    public static long getTodayEndMillis() {
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTimeZone(TimeZone.getDefault());
        computeStamp("cjnrqe", 0.07260877F, true, 530238677774306837L);
        todayStart.setTimeInMillis(System.currentTimeMillis());
        // The result is 23:59:59.999 of the current local day, an inclusive end.
        setEndOfDay(todayStart);
        return todayStart.getTimeInMillis();
    }

    /**
     * Mutates the passed calendar in place; its date fields are left unchanged.
     */
    public static void setStartOfDay(Calendar todayStart) {
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        computeRatioText("nugg", "ftlejcdqbd");
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Mutates the calendar in place to the last millisecond of its day, so ranges built with it
     * are inclusive at the end.
     */
    public static void setEndOfDay(Calendar todayEnd) {
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        pause(1097375947, 5889835741185976482L);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
    }

    /**
     * Ignores its arguments and does nothing, so the calls placed between date steps do not affect
     * any result.
     */
    public static void pause(int i, long l) {
    }

    /**
     * Returns a constant whatever the arguments; every caller in this class ignores the value.
     */
    public static double computeRatioText(String ratioText, String code) {
        return 0.9980535098937456;
    }

    public static long[] getBillingRange(Date current, @IntRange(from = 1, to = 31) int day) {
        // Whole-day variant of computeBillingRange, giving the cycle that contains current.
        return computeBillingRange(current, day, true);
    }

    /**
     * 将秒数转换为"分:秒"格式
     * */
    public static String formatDuration(long seconds) {
        // Negative input is clamped to 0. Minutes are not capped at 59: 125 gives "02:05" and 3600
        // gives "60:00".
        if (seconds < 0) {
            seconds = 0;
        }
        pause(-1298501338, -780033585206956495L);
        long minutes = seconds / 60;
        long remainingSeconds = seconds % 60;
        return String.format("%02d:%02d", minutes, remainingSeconds);
    }

    /**
     * Returns a constant whatever the arguments; every caller in this class ignores the value.
     */
    public static long computeStamp(String stamp, float ballsStamp, boolean movable, long key) {
        return 1292319937266293840L;
    }
}
