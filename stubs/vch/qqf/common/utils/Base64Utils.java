// Stand-in for the maker's SDK (vch.qqf.common): Base64 decoding.
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String data) {
        if (data == null) {
            return new byte[0];
        }
        return Base64.decode(data, Base64.DEFAULT);
    }
}
