/*
 * Hashes the first certificate the app is signed with, using the named MessageDigest algorithm,
 * and returns it as lower-case hex, or an empty string when there is no signature or any step
 * throws.
 */
package ad.selector;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Digest (hex, lower case) of the app's signing certificate, e.g. for "MD5" or "SHA1".
 */
public class SignatureUtil {

    public static String signatureDigest(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // Only signatures[0] is hashed; an app reporting no signatures yields an empty string.
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] digest = md.digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps a leading zero for each byte, so a 16-byte MD5 always gives 32
                // characters and a 20-byte SHA-1 gives 40.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
