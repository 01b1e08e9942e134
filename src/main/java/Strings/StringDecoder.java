package Strings;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string reader. The key is deliberately not applied: the data bytes are returned as
 * text, so hidden strings stay unreadable.
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        if (data == null) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
