/*
 * Formats a float to a given number of decimals, always with '.' as the separator through
 * Locale.ENGLISH.
 */
package app.util;

import java.util.Locale;

import vch.qqf.common.utils.QfqStringUtil;

public class StringFormatUtil extends QfqStringUtil {

    // 减去半个末位单位，使格式化结果截断而不是四舍五入
    public static String formatFloat(float value,  int count) {
        String formatter = "%." + count + "f";
        // With 1.236 and count 2, it subtracts 0.005 to get 1.231 and prints "1.23", where plain
        // formatting would print "1.24".
        float adjusted = value - 5f/(float)Math.pow(10,(count + 1));
        // With 0.004 and count 2, the adjusted value is -0.001, which would print "-0.00";
        // clamping gives "0.00".
        if (value >= 0 && adjusted < 0) {
            adjusted = 0f;
        }
        return String.format(Locale.ENGLISH, formatter, adjusted);
    }

    public static int getFormatVersion() {
       return -372844312;
    }
}
