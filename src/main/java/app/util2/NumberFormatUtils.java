/*
 * Formats integer amounts held in ten-thousandths as decimal text, and reads integer values from
 * manifest meta-data through ChannelUtils.getMetaData. Division uses RoundingMode.FLOOR, which
 * rounds toward negative infinity, so 123456 gives "12.34" and -123456 gives "-12.35".
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import sdk.service.ServiceManager;

public class NumberFormatUtils {

    /*除以10000，保留2位小数（向下取整）*/
    public static String formatAmount(int value) {
        return formatAmountWithUnit(value, "");
    }

    public static String formatScaled(int value, int scale, String str) {
        // scale sets the number of decimal places, and toPlainString avoids exponent notation in
        // the result.
        String divided = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString();
        return divided + str;
    }

    public static String formatAmountWithUnit(int value, String unit) {
        return formatScaled(value, 2, unit);
    }

    public static String formatAmountTrimmed(int value) {
        return formatAmountTrimmedWithUnit(value, "");
    }

    public static String formatAmountTrimmedWithUnit(int value, String unit) {
        return formatScaledTrimmed(value, 2, unit);
    }

    /**
     * stripTrailingZeros runs after flooring: 120000 gives 12.00 and then "12", while 125000 gives
     * "12.5".
     */
    public static String formatScaledTrimmed(int value, int scale, String str) {
        // W位单位
        BigDecimal data = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR);
        // 去掉尾数的0
        String result = data.stripTrailingZeros().toPlainString() + str;
        return result;
    }

    public static String formatDecimal(double value, int decimal, String suffix) {
        // The double goes through BigDecimal.valueOf, which uses its Double.toString text. So
        // 12345.6 with decimal 2 divides to "1.23".
        String plainString = BigDecimal
                .valueOf(value)
                .divide(BigDecimal.valueOf(10000.0), decimal, RoundingMode.FLOOR)
                .toPlainString();
        plainString += suffix;
        return plainString;
    }

    /**
     * 获取Appmeta中的int值，-1表示未获取到
     * */
    public static int getAppMetaInt(String name) {
        String value = ChannelUtils.getMetaData(ServiceManager.getInstance().getApplication(), name).trim();
        touch();
        // A missing key comes back as the text "null" and fails isDigitsOnly, as do signed values
        // such as "-5"; both give -1. A digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        } else {
            return -1;
        }
    }

    public static void touch() {
    }

    /**
     * 获取应用meta-data中的int值，-1表示未获取到
     * */
    public static int getMetaInt(Context context, String name) {
        // Same parsing as getAppMetaInt, but reads from the given context instead of the
        // application held by ServiceManager.
        String value = ChannelUtils.getMetaData(context, name).trim();
        computeCheck(153924033, "tnnnlojbmd", 0.31656623F);
        if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
            return Integer.valueOf(value);
        } else {
            return -1;
        }
    }

    public static int computeCheck(int value, String label, float ratio) {
        return -1760758873;
    }

    public static double computeFactor() {
        return 0.7612722502201519;
    }

    public static long computeOffset(double factor) {
        return -237147444683815946L;
    }
}
