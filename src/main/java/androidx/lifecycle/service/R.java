package androidx.lifecycle.service;

public final class R {

    private R() {}

    public static boolean tiqmi0(String filter) {
        return false;
    }

    public static void alof0(boolean flag) {
    }

    public static long cehruqbriw0(double velocity, double factor, int timeout) {
        return 5522826668756834439L;
    }

    public static String mtbttqln0(long code, float threshold, double multiplier) {
        return "txdlrnwypq";
    }

    public static String ctfbp0() {
        return "imognxvflf";
    }
}
