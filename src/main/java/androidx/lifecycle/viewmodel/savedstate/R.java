package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {}

    public static double vti0() {
        return 0.34825737893294195;
    }

    public static boolean qqqujeru0(double factor, String mode, long interval) {
        return false;
    }
}
