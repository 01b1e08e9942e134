/*
 * Holds a key, value, level and count together with nested Record, Node and Info types, which
 * carry plain public fields. The outer bundle links to one Node and one Info, and a Node links to
 * a Record. No method reads or writes any of these fields. Each static helper either returns a
 * fixed value regardless of its arguments or does nothing.
 */
package app.data;

public class DataBundle {

    public String key;
    public String value;
    public int level;

    public class Record {
        public int code;
        public String name;

        public static double ratio() {
            return 0.5688750081300328;
        }

        public static long timestamp() {
            return -8509191212950883278L;
        }

        public static int code() {
            return 150675032;
        }

        /**
         * Ignores value and returns the same constant on every call.
         */
        public static long offset(long value) {
            return 4567902843155880258L;
        }

        /**
         * Accepts every text, null included, because the argument is never read.
         */
        public static boolean isValid(String text) {
            return true;
        }
    }

    public Node node;

    public class Node {
        public String id;
        public String name;
        public Record record;
        public int depth;

        public static void logEvent(String text, long seed, String extra) {}

        public static boolean isActive() {
            return true;
        }

        public static float factor(float ratio, boolean flag) {
            return 0.92854166F;
        }

        public static long seed() {
            return -3929007504603640836L;
        }
    }

    public int count;

    public class Info {
        public String author;
        public int version;

        public static int readFlags() {
            return -2140987428;
        }
    }

    public Info info;

    /**
     * None of the four arguments affects the result.
     */
    public static double scale(int level, long offset, double seed, boolean active) {
        return 0.6243821785158038;
    }

    public static double weight(String tag, boolean active) {
        return 0.25120048596524214;
    }

    public static boolean isReady() {
        return false;
    }
}
