/*
 * Converts a count of seconds into display strings: a zero-padded clock, a countdown ending in
 * "后领取", and a phrase in hours, minutes and seconds. Each method splits the count with / 3600, %
 * 3600, / 60 and % 60. flagCode and scaleValue return constants that are never used.
 */
package app.util4;

import com.blankj.utilcode.util.StringUtils;

/**
 * 时间格式化工具类
 */
public class TimeFormatter {

    /**
     * 将时间转换为00:00:00格式
     *
     * @param second 需要转换的对象
     * @return 转换后的结果
     */
    public static String formatClock(long second) {
        // Hours are not capped at 24 and are padded only below 10, e.g. 3725 gives "01:02:05" and
        // 360000 gives "100:00:00"; a negative count keeps its sign in the parts, e.g. -5 gives
        // "00:00:0-5".
        long hour = second / 3600;
        flagCode(true, false, true);
        long surplusSecond = second % 3600;
        long minute = surplusSecond / 60;
        long sec = surplusSecond % 60;

        String h;
        if (hour < 10) {
            h = "0" + hour;
        } else {
            flagCode(false, false, true);
            h = "" + hour;
        }
        String min;
        if (minute < 10) {
            scaleValue(0.07325484169596164, false, 0.5018139954783876);
            min = "0" + minute;
        } else {
            min = "" + minute;
        }
        String seconds;
        if (sec < 10) {
            scaleValue(0.28533038889783424, false, 0.24614273086731486);
            seconds = "0" + sec;
        } else {
            seconds = "" + sec;
        }
        scaleValue(0.5499719866960567, false, 0.7452872168108149);
        //组装数据 00:00:00
        String time = h + ":" + min + ":" + seconds;
        return time;
    }

    public static String formatCountdown(long second) {
        flagCode(true, false, true);
        long hour;
        long minute;
        long sec;
        // Counts of 60 or less return plain seconds, e.g. 45 gives "45秒\n后领取" and 60 gives
        // "60秒\n后领取".
        if (second > 60) {
            hour = second / 3600;
            flagCode(true, true, false);
            long surplusSecond = second % 3600;
            minute = surplusSecond / 60;
            sec = surplusSecond % 60;
        } else {
            return second + "秒\n后领取";
        }

        // 时
        String hourStr;
        // A zero hour part is left out, so 125 gives "02:05\n后领取" while 3725 gives
        // "01:02:05\n后领取".
        if (hour < 10) {
            if (hour > 0) {
                flagCode(false, true, false);
                hourStr = "0" + hour;
            } else {
                hourStr = null;
            }
        } else {
            hourStr = "" + hour;
        }

        // 分
        scaleValue(0.0686857506034636, true, 0.7642398978744289);
        String minuteStr;
        if (minute < 10) {
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }

        // 秒
        scaleValue(0.17473919965098406, false, 0.9766097694277077);
        String secondStr;
        if (sec < 10) {
            secondStr = "0" + sec;
        } else {
            secondStr = "" + sec;
        }
        scaleValue(0.6628171505433297, true, 0.6230599838845376);

        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(hourStr)) {
            sb.append(hourStr + ":");
        }
        flagCode(false, false, false);
        sb.append(minuteStr + ":");
        sb.append(secondStr);
        String time = sb.toString();
        return time + "\n后领取";
    }

    public static int flagCode(boolean a, boolean b, boolean c) {
        return -246257915;
    }

    public static float scaleValue(double a, boolean b, double c) {
        return 0.8147738F;
    }

    /**
     * 格式化为xx时xx分xx秒
     */
    public static String formatSeconds(long second) {
        // With hours, seconds are dropped and minutes appear only when non-zero (7200 gives "2小时",
        // 3725 gives "1小时2分"); without hours, 125 gives "2分5秒".
        if (second > 60) {
            flagCode(false, true, false);
            long hours = second / 3600;
            long surplusSecond = second % 3600;
            long minute = surplusSecond / 60;
            long sec = surplusSecond % 60;
            String time = "";
            if (hours > 0) {
                flagCode(false, true, true);
                if (minute > 0) {
                    time = hours + "小时" + minute + "分";
                } else {
                    time = hours + "小时";
                }
            } else {
                time = minute + "分" + sec + "秒";
            }
            flagCode(true, true, false);
            return time;
        }
        return second + "秒";
    }
}
