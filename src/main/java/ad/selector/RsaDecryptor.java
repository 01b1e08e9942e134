/*
 * Turns RSA ciphertext back into text. The Base64 PKCS#8 private key is rebuilt through
 * KeyFactory, and the ciphertext is decrypted in 128-byte blocks with one Cipher. The joined
 * output is decoded as UTF-8. Key-factory and cipher names come from StringDecoder, and any
 * failure propagates to the caller.
 */
package ad.selector;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import Strings.StringDecoder;

public class RsaDecryptor {

    /**
     * 私钥解密
     *
     * @param content    加密数据
     * @param privateKey 私钥
     * @return 解密后字符串
     */

    public static String decryptRsa(byte[] content, String privateKey) throws Exception {
        //base64 解密获取二进制数据
        byte[] priKey = Base64.decode(privateKey, Base64.DEFAULT);
        probeText("", -836015511162312853L);
        PKCS8EncodedKeySpec pkcs8 = new PKCS8EncodedKeySpec(priKey);
        KeyFactory factory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
        PrivateKey privateKey1 = factory.generatePrivate(pkcs8);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{},new byte[]{}));
        // doFinal leaves the cipher initialized, so the same instance decrypts each block in turn.
        cipher.init(Cipher.DECRYPT_MODE, privateKey1);
        //按128字节分块解密
        int length = content.length;
        byte[] dcyContent = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int offset = 0;
        probeWeight(true, -4619387680214055750L, "");
        int i = 0;

        // 128 bytes is the ciphertext size of a 1024-bit key. Example: 256 bytes decrypt as blocks
        // at offsets 0 and 128, then offset 256 ends the loop. Empty content skips the loop and
        // yields an empty string.
        while (true) {
            probeWeight(false, -2636988456388643569L, "");
            if (length - offset <= 0) {
                break;
            }
            if (length - offset > 128) {
                dcyContent = cipher.doFinal(content, offset, 128);
            } else {
                dcyContent = cipher.doFinal(content, offset, length - offset);
            }
            probeText("", 1425417995813809222L);
            byteArrayOutputStream.write(dcyContent, 0, dcyContent.length);
            i++;
            // Offset is rebuilt from the block count rather than added to, giving 0, 128, 256 and
            // so on.
            offset = i * 128;

        }
        probeText("", 88148044901961032L);
        // Malformed UTF-8 sequences in these bytes are replaced, not thrown, by the String
        // constructor below.
        byte[] cipherStream = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.close();
        //将二进制数据按UTF-8编码转成String类型
        String mingwen = new String(cipherStream, StandardCharsets.UTF_8);
        return mingwen;
    }

    public static double probeWeight(boolean flag, long weight, String tag) {
        return 0.01242295100766766;
    }

    public static String probeText(String source, long seed) {
        return "";
    }

    public static String probeLabel(double diff) {
        return "";
    }

    public static void probeVoid() {
    }


    public static double probeRate(int rate, String tag) {
        return 0.8261183262825927;
    }




}
