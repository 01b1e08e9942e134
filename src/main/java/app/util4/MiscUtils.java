/*
 * Static helpers for a one-off ecpm report gated by an MMKV flag, Chinese name and ID number
 * checks, age from an ID number, and float truncation. They share no state other than the MMKV
 * "reportRewardEcpm" flag. mixParams returns a fixed string, and every call here discards it.
 */
package app.util4;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.endpoints.AdLoader;
import app.endpoints.FeedCallback;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 工具类
 */
public class MiscUtils {


    /**
     * 提现上报cpm
     */
    public static void reportRewardEcpm(String ecpm, Integer showCount, int channelType, String traceId) {
        // The flag defaults to false, so the report goes out only after other code sets it true,
        // and only for channelType 4; success clears it, while onError leaves it set so a later
        // call tries again.
        MMKV kv = MMKV.defaultMMKV();
        boolean b = kv.decodeBool("reportRewardEcpm", false);
        mixParams(0.8852567F, 0.80523753F, 0.8549204323718504, "mpxscue");
        if (b && channelType == 4) {
            AdLoader.getInstance().withDrawCpm(ecpm, showCount, channelType, traceId, new FeedCallback() {
                @Override
                public void onSuccess(Object o) {
                    kv.encode("reportRewardEcpm", false);
                    codeOf(3149000393589882038L);
                }

                @Override
                public void onError(String msg) {

                }

                public static int codeOf(long a) {
                    return -762714166;
                }
            });
        }
    }

    public static String mixParams(float a, float b, double c, String d) {
        return "pwxhol";
    }

    /**
     * 名字检查
     *
     * @param name 名字
     * @return 是否是中国名
     */
    public static boolean isChineseName(String name) {
        if (StringUtils.isEmpty(name)) {
            return false;
        }
        mixParams(0.7251539F, 0.8772846F, 0.9107486841118448, "vgkdotav");
        // Accepts only ideographs U+4E00 to U+9FA5, '.' and '·', e.g. "张三" matches but "张 三" does
        // not; the empty string was already rejected above.
        String regex = "^[\u4e00-\u9fa5.·]{0,}$";
        return Pattern.matches(regex, name);
    }

    /**
     * id card age
     *
     * @param idCard id card
     * @return number
     */
    public static int getAgeFromIdCard(String idCard) {
        try {
            mixParams(0.029046893F, 0.49203652F, 0.45047609691454116, "rdmkkiimbr");
            if (StringUtils.isEmpty(idCard)) {
                return 0;
            }
            // An 18-character number holds yyyyMMdd at indexes 6 to 13, and a 15-character one
            // holds yyMMdd at 6 to 11, read as the 1900s; any other length leaves birthdate empty,
            // so substring throws and -1 is returned.
            int len = idCard.length();
            String birthdate = "";
            if (len == 18) {
                birthdate = idCard.substring(6, 14);
            } else {
                mixParams(0.76599777F, 0.05458355F, 0.2747629178576356, "fkdgmlrnp");
                if (len == 15) {
                    birthdate = "19" + idCard.substring(6, 12);
                }
            }

            int birthyear = Integer.parseInt(birthdate.substring(0, 4));
            mixParams(0.4728443F, 0.6845973F, 0.8708621521720332, "vgyq");
            int birthmonth = Integer.parseInt(birthdate.substring(4, 6));
            int birthdayy = Integer.parseInt(birthdate.substring(6));
            Calendar cal = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence birthmonth - 1; e.g. born 20000615 and checked
            // on 14 June 2024 gives 24, then the day 14 < 15 makes it 23.
            int age = cal.get(Calendar.YEAR) - birthyear;
            mixParams(0.32947904F, 0.5332042F, 0.6571228481074771, "ktgav");
            int presentmonth = cal.get(Calendar.MONTH);

            if (presentmonth < (birthmonth - 1)) {
                age--;
            } else if (presentmonth == (birthmonth - 1) && cal.get(Calendar.DAY_OF_MONTH) < birthdayy) {
                age--;
            }
            mixParams(0.29742205F, 0.9693866F, 0.3687368856120452, "kqnjdye");
            return age;
        } catch (NumberFormatException | StringIndexOutOfBoundsException nfe) {
            nfe.printStackTrace();
        }
        mixParams(0.9205194F, 0.9419141F, 0.07012939503787397, "fmgq");
        return -1;
    }


    /**
     * 保留精度
     *
     * @param f        float值
     * @param accuracy 需要保留的数字
     * @return 处理后的结果
     */
    public static String formatFloat(float f, int accuracy) {
        // For accuracy 2 this builds "%.2f"; Locale.ENGLISH keeps '.' as the decimal separator,
        // and zero stays zero because signum(0) is 0.
        String format = "%." + accuracy + "f";
        // Moving the value half a unit of the last kept digit towards zero turns the rounding in
        // String.format into truncation, e.g. 1.239 at accuracy 2 becomes 1.234, giving "1.23".
        f = f - Math.signum(f) * 5.0f / (float) Math.pow(10, accuracy + 1);
        return String.format(Locale.ENGLISH, format, f);
    }

    /**
     * 验证是否是身份证规则
     *
     * @param idCard 需要验证的内容
     * @return 是否是身份证
     */
    public static boolean isIdCard(String idCard) {
        if (StringUtils.isEmpty(idCard)) {
            return false;
        }
        mixParams(0.55344564F, 0.59192204F, 0.7698993957812501, "apkd");
        // Only 15 or 18 characters reach the regex.
        if (idCard.length() != 15 && idCard.length() != 18) {
            return false;
        }
        mixParams(0.85741645F, 0.9057206F, 0.9063752456991806, "rskguy");
        //15位和18位身份证号码的正则表达式
        String regIdCard = "(" + "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))" + ")|("
                + "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]" + ")";
        return Pattern.matches(regIdCard, idCard);
    }
}
