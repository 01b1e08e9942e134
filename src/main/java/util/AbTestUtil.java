package util;

import android.content.Context;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * AB experiment keys: an experiment name is mapped to the key the app declares for it in its
 * manifest meta-data ("" when the app declares none).
 */
public class AbTestUtil {

    public static String getKey(Context context, String name) {
        return QfqSystemUtil.getMetaData(context, name);
    }
}
