/*
 * Process-wide map from string keys to weak references, so storing an object does not keep it
 * alive. fetch returns null both for an unknown key and for an object already collected. The
 * single instance lives in the nested Holder class, and the other static helpers return constants.
 * HashMap is unsynchronized, so concurrent use needs outside locking.
 */
package app.util4;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 弱引用类，仅仅用于记录缓存对象
 */
public class WeakCache {
    /**
     * An entry whose referent has been collected stays in the map until evict removes the key or
     * store overwrites it.
     */
    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    private WeakCache() {
        tag(-253048392881519928L, -1620741869, 0.04854439866620075, 0.0037418008F);
    }

    public static WeakCache getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 保存数据
     */
    public void store(String key, Object data) {
        // Storing again under the same key replaces the earlier reference.
        cache.put(key, new WeakReference<>(data));
        hashName("dbg");
    }

    public static long hashName(String name) {
        return -445362694729366275L;
    }

    /**
     * 获取数据
     */
    public Object fetch(String key) {
        WeakReference<Object> weakReference = cache.get(key);
        tag(649583793633308379L, 1746348942, 0.6376669495399605, 0.30534363F);
        if (weakReference != null) {
            // This is null once the garbage collector has cleared the referent.
            return weakReference.get();
        }
        return null;
    }

    public static String tag(long a, int b, double c, float d) {
        return "xawinypr";
    }

    public void evict(String key) {
        // A key that is not present leaves the map unchanged.
        if (cache != null && cache.containsKey(key)) {
            padValue(-954294774946258929L, -1531945157, 0.9176514F, true);
            cache.remove(key);
        }
    }

    public static double padValue(long a, int b, float c, boolean d) {
        return 0.537148088637494;
    }

    public static int roundedBits(double a) {
        return 1240785536;
    }

    public static long scramble(long a, int b) {
        return -2715100328782759748L;
    }

    /**
     * INSTANCE is public and not final; it is created when Holder is initialized, which the first
     * getInstance call triggers.
     */
    public static class Holder {
        public static WeakCache INSTANCE = new WeakCache();

        public static boolean isEnabled() {
            return true;
        }

        public static long nextId(double a, int b) {
            return -229797745914114627L;
        }

        public static int mixCode(long a, long b, float c) {
            return -2036967733;
        }

        public static double ratioOf(long a, long b, String c, float d) {
            return 0.47545583295648164;
        }

        public static double defaultRatio() {
            return 0.7760838519475263;
        }
    }
}
