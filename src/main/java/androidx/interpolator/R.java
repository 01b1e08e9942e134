package androidx.interpolator;

public final class R {

    private R() {}

    public static float kafwthlql0(String input, float initial, boolean flag) {
        return 0.1716491F;
    }

    public static boolean ptegueoi0(long interval) {
        return false;
    }

    public static double qkk0(double curve, int steps, double velocity, long elapsed) {
        return 0.18991546413977034;
    }

    public static long vufeb0(String salt, String hash) {
        return 3810392404386390096L;
    }
}
