/*
 * Turns counts into readable text. Durations are split over a descending list of units with
 * Chinese unit names. Byte counts are scaled by powers of 1024 and given a K to E prefix, with
 * either an "iB" or a "B" suffix. The duration and size wrappers fix the unit tables, precision
 * and separators, then delegate to formatUnits and formatBytes, which hold all the arithmetic.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
    /**
     * Walks the units from largest to smallest, taking the whole count of each and keeping the
     * remainder; unitName must be at least as long as unit, and zero yields "0" plus the last
     * name. With formatDuration, 3661 builds " 1小时 1分钟 1秒" and the leading separator is cut off at
     * the end. Once a larger unit has appeared, empty smaller units print as 0, so 3601 gives "1小时
     * 0分钟 1秒".
     */
    public static String formatUnits(long seconds, int[] unit, String[] unitName, String separator) {
        if (seconds == 0) {
            return "0" + unitName[unitName.length - 1];
        }
        String space = (separator == null ? "" : separator);
        boolean negative = seconds < 0;
        seconds = Math.abs(seconds);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < unit.length; ++i) {
            if (seconds >= unit[i]) {
                long result = seconds / unit[i];
                sb.append(space).append(result).append(unitName[i]);
                seconds -= result * unit[i];
            } else {
                if (sb.length() > 0) {
                    //已有更大单位时补0
                    sb.append(space).append("0").append(unitName[i]);
                }

            }
        }
        String pre = "";

        //添加负号
        pre = (negative ? "-" : pre);
        return (pre + sb.substring(space.length()));
    }

    public static String formatMillis(long millis) {
        // Integer division drops the sub-second part, so 1999 ms formats as "1秒".
        return formatDuration(millis / 1000);
    }

    public static String formatBinarySize(long bytes) {

        return formatBytes(bytes, 2, " ", true);
    }

    public static String formatBytes(long bytes, int precision, String unit, boolean binaccuracy) {
        boolean negativeFlag = bytes < 0; //标示负数
        long v = Math.abs(bytes);
        //<1K
        if (v < 1024L) {
            return bytes + " B";
        }

        //找到数量级
        int unitIndex = 0;
        // Shifts right by 10 bits until fewer than 1024*1024 remain, so the division by 1024 below
        // lands in the unit at unitIndex in "KMGTPE"; both the shifts and FLOOR rounding truncate.
        // 1536 bytes stays at index 0 and becomes 1.5, which formatBinarySize prints as "1.5 KiB".
        // stripTrailingZeros turns 1024 bytes into "1".
        for (long i = 1024L * 1024; v >= i; ) {
            unitIndex += 1;
            v >>= 10;
        }

        precision = precision < 0 ? 0 : precision;

        return String.format("%s%s%s%c%s",
                negativeFlag ? "-" : "",
                BigDecimal.valueOf(v).divide(BigDecimal.valueOf(1024), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(),
                unit == null ? "" : unit,
                "KMGTPE".charAt(unitIndex),
                binaccuracy ? "iB" : "B"); //两种计量单位
    }

    public static String formatDuration(long seconds) {
        return formatUnits(seconds, new int[]{24 * 60 * 60, 60 * 60, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    public static String formatBytesShort(long bytes) {
        return formatBytes(bytes, 2, "", false);
    }
    public static long fillerLong(double first, String text, boolean flag, double second) { return 1546937927976984790L; }
}
