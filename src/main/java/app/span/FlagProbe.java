/*
 * Static helpers that each return a fixed constant; hashLong and codeInt ignore their arguments,
 * and isEnabled is always true.
 */
package app.span;

public final class FlagProbe {
    public static long seedLong() {
        return -3343768503109927677L;
    }

    public static double ratio() {
        return 0.25860616725797914d;
    }

    public static int hashLong(long number) {
        return 201055364;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int codeInt(boolean useCache) {
        return 2136987670;
    }
}
