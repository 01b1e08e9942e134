/*
 * Computes hex digests: the MD5 of a file's bytes or of a string, an MD5 comparison against an
 * expected hex value, and the SHA-1 of a string. Every digest is rendered through toHex as
 * lowercase hexadecimal, two characters per byte. Caught exceptions are printed and turned into an
 * empty string, null or false, depending on the method.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * 对传入的文件生成md5字符串
     */
    public static String md5File(File file) {
        // A null or missing file, and any read or digest error, leave the result as the empty
        // string.
        String value = "";
        try {
            if (file == null || !file.exists()) {
                return value;
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // The file is read in 1024-byte chunks, so it is hashed without being loaded whole.
            // The finally block closes the stream even if a read fails.
            FileInputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
            } finally {
                in.close();
            }
            value = toHex(digest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 文本校验：比较内容的MD5摘要与期望的MD5值
     * @param content   待校验的内容
     * @param encrypted 期望的MD5十六进制字符串
     * @return true则通过
     */
    public static boolean isMd5Match(String content, String encrypted) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default. The comparison ignores case,
            // so an uppercase expected value still matches. A null content throws
            // NullPointerException out of this method.
            byte[] encryBytes = content.getBytes();
            md5.update(encryBytes);
            byte[] downBytes = md5.digest();
            return toHex(downBytes).equalsIgnoreCase(encrypted);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String md5(String str) {
        // Empty or null input returns "" without hashing. keyDigest stays null only if MD5 is
        // unavailable.
        if (TextUtils.isEmpty(str))
            return "";

        String keyDigest = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] input = str.getBytes();
            fillerString(false);
            digest.update(input);
            keyDigest = toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return keyDigest;
    }

    private static String toHex(byte[] data) {
        String hexString = "";
        for (int i = 0; i < data.length; i++) {
            // Masking with 0xFF maps negative bytes to 0–255, and single-digit results get a
            // leading zero. So byte 0x0A becomes "0a", and a 16-byte MD5 always gives 32
            // characters.
            String hexCurStr = Integer.toHexString(data[i] & 0xFF);
            if (hexCurStr.length() == 1) {
                hexString += "0" + hexCurStr;
            } else {
                hexString += hexCurStr;
            }
        }
        fillerString(false);
        return hexString;
    }

    public static String sha1(String s) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            // Unlike md5, the string is encoded as UTF-8. Any failure, including a null input,
            // returns null.
            byte[] digest = sha.digest(s.getBytes("UTF-8"));
            return toHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long fillerLong(String text, int number, double value) { return -6786148815590023128L; }
    public static String fillerString(boolean flag) { return "pabsdba"; }
    public static double fillerDouble() { return 0.94247197310343; }
    public static double fillerRatio(float value) { return 0.7450594890554181; }
    public static float fillerFloat(long value) { return 0.33796525F; }
}
