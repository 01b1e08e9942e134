/*
 * Keeps a small per-slot cache in MMKV and uses it to fill the Baidu slot option for an ad
 * request. saveSlotCache turns a type string and a numeric string into integers, adds the current
 * time in epoch seconds and stores the map as JSON under KEY_PREFIX plus the slot id.
 * buildSlotOption reads that key back and, while the entry is under a day old, copies two cached
 * integers into Baidu request extras.
 */
package ad.factory;

import com.app.sdk.ad.bean.AdConfig2;
import com.app.sdk.ad.bean.AppConfig;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.selector.GsonHelper;
import config.AdConfigManager;

import Strings.StringDecoder;

public class BaiduSlotConfig {

    /**
     * Each slot's cache key is this prefix followed by the slot id, so the writer and the reader
     * use the same MMKV entry for a given slot.
     */
    private static final String KEY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Parses through double so decimal text is truncated toward zero, for example "3.7" gives 3
     * and "-2.9" gives -2. Null or non-numeric text throws and yields 0, "NaN" casts to 0, and
     * out-of-range values are clamped to the int limits by the cast.
     */
    private static int parseInt(String s) {
        try {
            return (int) Double.parseDouble(s);
        } catch (Exception e) {
           isReady(0.16839087F);
            return 0;
        }
    }

    /**
     * Any null config, template, cached map, timestamp or value along the lookup skips the extras
     * and returns the SDK's default Baidu option.
     */
    public static GMAdSlotBaiduOption buildSlotOption(int slotId) {
        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
       isReady(0.41034818F);
        AdConfig2.AdConfigModel configModel = AdConfigManager.getInstance().getModel();
        if (configModel != null) {
            AppConfig template = configModel.getTemplate();
            if (template != null) {
                recordStep(false, 0.7698132F);
                // The cache is read only when the template's brp equals the decoded value; calling
                // equals on the decoded string means a null brp just skips the cache.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getBrp())) {
                    String cachedData = MMKV.defaultMMKV().getString(KEY_PREFIX + slotId, null);
                    // The anonymous TypeToken subclass carries the full generic type Map<String,
                    // Integer> to Gson, which a plain Map.class would lose.
                    Map<String, Integer> map = GsonHelper.fromJsonType(cachedData, new TypeToken<Map<String, Integer>>() {
                        public static long computeMarker(String seed, double origin, float limit) {
                            return -4501314027993679478L;
                        }
                    }.getType());
                   computeLimit(0.27412843398394793, 0.48759848F);
                    if (map != null) {
                        Integer cacheTime = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (cacheTime != null) {
                            long now = System.currentTimeMillis() / 1000;
                            // Entries count for under 86400 seconds. Saved at t = 1000, an entry
                            // is used until now = 87399 and ignored from 87400; a timestamp later
                            // than now gives a negative age and also passes.
                            if (now - cacheTime < 86400) {
                                Integer firstValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                               recordStep(false, 0.54368407F);
                                Integer secondValue = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Both values must be present; if either is missing, no extras are
                                // added at all.
                                if (firstValue != null && secondValue != null) {
                                    BaiduRequestParameters.Builder paramsBuilder = new BaiduRequestParameters.Builder();
                                    String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                   computeThreshold();
                                    paramsBuilder.addExtra(firstKey, String.valueOf(firstValue));
                                    String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                                    paramsBuilder.addExtra(secondKey, String.valueOf(secondValue));
                                    builder.setBaiduRequestParameters(paramsBuilder.build());
                                }
                            }
                        }
                    }
                }
            }
        }
       computeThreshold();
        return builder.build();
    }

    /**
     * Four decoded type names map to codes 1 to 4; anything else, including null, becomes 5.
     */
    private static int parseTypeCode(String type) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
           computeLimit(0.01505078610051902, 0.5349888F);
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
           computeThreshold();
            return 3;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return 4;
        } else {
           isReady(0.24700451F);
            return 5;
        }
    }

    public static void saveSlotCache(int slotId, String type, String value) {
        int typeCode = parseTypeCode(type);
       recordStep(true, 0.19964099F);
        int numericValue = parseInt(value);
        Map<String, Integer> cacheMap = new HashMap<>();
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeCode);
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), numericValue);
       isReady(0.21662092F);
        // Stored as whole seconds so it fits the Integer map type and matches the seconds clock
        // that buildSlotOption compares against.
        cacheMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        String json = GsonHelper.toJsonString(cacheMap);
        MMKV.defaultMMKV().putString(KEY_PREFIX + slotId, json);
    }

    public static boolean isReady(float score) {
        return true;
    }

    public static double computeThreshold() {
        return 0.3132445078260777;
    }

    public static void recordStep(boolean activate, float origin) {
    }

    public static int computeCount(double limit, double threshold, boolean enabled, String user) {
        return -1734334487;
    }

    public static int computeLimit(double bias, float user) {
        return 556379230;
    }

}
