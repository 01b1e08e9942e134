package ad.selector;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encoding of request bodies as the backend expects them: UTF-8 text as Base64 (no line breaks).
 * decrypt reverses encrypt; text that is not Base64 comes back unchanged.
 */
public class CryptoUtil {

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }
}
